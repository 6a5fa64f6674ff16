/*
 * Contract for a pay plug-in: routes game events and starts payments.
 */
package com.zaxfair.unisdk;

import org.json.JSONObject;

public interface IPay {

	void dispatchEvent(String ModName, String FunName, JSONObject jsonObj);

	void pay(PayParams payParams);
}
