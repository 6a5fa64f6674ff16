/*
 * Turns a string map into JSON text and passes it to UnitySendMessage, so a map of result=true
 * arrives as {"result":"true"}.
 */
package com.AneAndroid;

import com.unity3d.player.UnityPlayer;

import java.util.Map;

import org.json.JSONObject;

public class Extersion {

	// hands a result back to the game through the engine
	public static void response(String ModName, String FunName, Map<String,String> data){
		UnityPlayer.UnitySendMessage(ModName, FunName, new JSONObject(data).toString());
	}
}
