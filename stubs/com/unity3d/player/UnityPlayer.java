// Stand-in for the Unity engine: logs what the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	/**
	 * Only logs here, unlike Unity, where it calls the named method on the named GameObject with
	 * the message.
	 */
	public static void UnitySendMessage(String gameObject, String methodName, String message){
		Log.i("UnityPlayer", gameObject + "." + methodName + " " + message);
	}
}
