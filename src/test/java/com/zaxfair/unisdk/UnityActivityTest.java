/*
 * Robolectric tests of the activity and its pay plug-in, with UnityPlayer statically mocked so
 * every message to the game can be checked. Each test gets a fresh activity, and send wraps
 * dispatchEvent. Pay is tried with the stub's unpaid answer and with SDKCore mocked to succeed.
 * Exit is tried with both dialog buttons, and events naming another module or function must touch
 * nothing.
 */
package com.zaxfair.unisdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import com.lu.Impl.uc.UCSDK;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UnityActivityTest {

	private MockedStatic<UnityPlayer> game;
	private UnityActivity activity;

	@Before
	public void launch(){
		// Opened before setup so messages sent during onCreate are recorded too; close must shut
		// it, since Mockito refuses a second static mock of a class still mocked on the thread.
		game = mockStatic(UnityPlayer.class);
		// Cleared so startInitialisesTheSdk proves that this activity's setup sets it, not an
		// earlier test.
		UCSDK.getInstance().isOK = null;
		activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
	}

	@After
	public void close(){
		game.close();
	}

	private void send(String ModName, String FunName, String json) throws Exception {
		activity.payPlugin.dispatchEvent(ModName, FunName, new JSONObject(json));
	}

	@Test
	public void startInitialisesTheSdk(){
		assertSame(activity, UnityActivity.Instance);
		assertTrue(UCSDK.getInstance().isOK);
	}

	@Test
	public void payAnswersTheGameOnlyWhenPaid() throws Exception {
		// The stub SDKCore answers every order unpaid, so nothing may reach the game here.
		send("SDK", "Pay", "{\"price\":650,\"productName\":\"Gold\"}");
		game.verifyNoInteractions();

		Intent[] order = new Intent[1];
		try (MockedStatic<SDKCore> core = mockStatic(SDKCore.class)) {
			core.when(() -> SDKCore.pay(any(Activity.class), any(Intent.class), any(SDKCallbackListener.class)))
					.thenAnswer(call -> {
						order[0] = call.getArgument(1);
						call.<SDKCallbackListener>getArgument(2).onSuccessful(0, new Response(101));
						return null;
					});
			send("SDK", "Pay", "{\"price\":650,\"productName\":\"Gold\"}");
		}
		// A price of 650 cents becomes the amount string 6.50.
		assertEquals("6.50", order[0].getStringExtra("order_amount"));
		assertEquals("Gold", order[0].getStringExtra("product_name"));
		game.verify(() -> UnityPlayer.UnitySendMessage("SDK", "Pay", "{\"result\":\"onSuccess\"}"));
	}

	private void exitAndClick(int button) throws Exception {
		send("SDK", "ExitSDK", "{}");
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Lets the click's queued main-looper work run before the caller verifies.
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void exitAnswersTheGameOnlyWhenConfirmed() throws Exception {
		// A Stay click must leave the game unanswered; the second exit gets a new dialog.
		exitAndClick(DialogInterface.BUTTON_NEGATIVE);
		game.verifyNoInteractions();

		exitAndClick(DialogInterface.BUTTON_POSITIVE);
		game.verify(() -> UnityPlayer.UnitySendMessage("SDK", "ExitSDK", "{\"result\":\"true\"}"));
	}

	@Test
	public void otherEventsDoNothing() throws Exception {
		try (MockedStatic<SDKCore> core = mockStatic(SDKCore.class)) {
			send("Other", "Pay", "{\"price\":650,\"productName\":\"Gold\"}");
			send("Other", "ExitSDK", "{}");
			send("SDK", "Other", "{}");
			core.verifyNoInteractions();
		}
		// No dialog was shown, so ExitSDK under another module never reached the exit call.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		game.verifyNoInteractions();
	}
}
