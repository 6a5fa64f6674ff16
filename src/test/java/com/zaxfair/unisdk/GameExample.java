/*
 * Robolectric walk-through of the game's side. After setup it sends a Pay order of 600 for Gold
 * and then ExitSDK to the plug-in, and confirms the exit dialog with its positive button. It
 * asserts nothing and only prints the log.
 */
package com.zaxfair.unisdk;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

// The game's part: start the activity, pay an order, leave the game.
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void play() throws Exception {
		// Prints Log output, including the UnityPlayer stub's lines, to the console.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(UnityActivity.class).setup();
		IPay plugin = UnityActivity.Instance.payPlugin;
		plugin.dispatchEvent("SDK", "Pay", new JSONObject("{\"price\":600,\"productName\":\"Gold\"}"));
		plugin.dispatchEvent("SDK", "ExitSDK", new JSONObject("{}"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the click queued on the main looper, so the exit answer is sent.
		shadowOf(getMainLooper()).idle();
	}
}
