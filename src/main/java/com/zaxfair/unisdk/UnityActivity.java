/*
 * Activity the game runs in: onCreate stores it in the static Instance and builds the UCPay
 * plug-in, and pay hands each JSON order to that plug-in as PayParams, so pay needs onCreate
 * first.
 */
package com.zaxfair.unisdk;

import android.app.Activity;
import android.os.Bundle;

import com.lu.Impl.uc.UCPay;

import org.json.JSONObject;

public class UnityActivity extends Activity {

	public static UnityActivity Instance;

	// the game calls the plug-in's dispatchEvent through it
	public IPay payPlugin;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Instance = this;
		payPlugin = new UCPay(this);
	}

	public void pay(JSONObject jsonObj){
		PayParams payParams = new PayParams();
		// A missing key gives price 0 and an empty product name.
		payParams.setPrice(jsonObj.optInt("price"));
		payParams.setProductName(jsonObj.optString("productName"));
		payPlugin.pay(payParams);
	}
}
