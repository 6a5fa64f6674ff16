/*
 * Bridges pay and exit requests from module events to the UC payment and game SDKs, and reports
 * results back through Extersion.response. Creating an instance first initialises the shared UCSDK
 * singleton with the parameters from UniSDK. dispatchEvent sends "Pay" events on to
 * UnityActivity.Instance.pay and "ExitSDK" events to exit(). pay builds the order intent for
 * SDKCore.pay, and both paths reply under UCSDK.ModuleName.
 */
package com.lu.Impl.uc;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.AneAndroid.Extersion;
import com.zaxfair.unisdk.IPay;
import com.zaxfair.unisdk.PayParams;
import com.zaxfair.unisdk.UniSDK;
import com.zaxfair.unisdk.UnityActivity;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UCPay implements IPay{
	
	/**
	 * Function name used both to match incoming pay events and to tag the pay result sent back.
	 */
	public static String FunName = "Pay";
	
	private Activity context ;
	
	public UCPay(Activity c){
		this.context = c;
		// Runs every time a UCPay is constructed, so SDK callbacks and init are set up again on
		// the same singleton.
		UCSDK.getInstance().initSDK(c, UniSDK.getInstance().getSDKParams());
	}
	
			
	@Override
	public void dispatchEvent(String ModName, String FunName, JSONObject jsonObj) {
		// Events for any other module, or other function names, are ignored.
		if(ModName.equals(UCSDK.ModuleName)){
			if(FunName.equals(UCPay.FunName)){
				UnityActivity.Instance.pay(jsonObj);
			}else if(FunName.equals("ExitSDK")){
				exit() ;
			}
		}
	}
	
	
	@Override
	public void pay(PayParams payParams){
		Intent payInfo = new Intent();
        payInfo.putExtra("app_name", "MartianGame");
		DecimalFormat df = new DecimalFormat("#0.00"); 
        // The price is divided by 100 and formatted with two decimals, so a price of 1999 becomes
        // "19.99" and 5 becomes "0.05".
        payInfo.putExtra("order_amount", df.format(payParams.getPrice() / 100.0F));
        payInfo.putExtra("product_name",payParams.getProductName());
        payInfo.putExtra("attach_info", "escape");
     
	    try {
	        SDKCore.pay(context, payInfo, new SDKCallbackListener() {
	                @Override
	                public void onSuccessful(int i, Response response) {
	                	// Only response type 101 leads to a success report; any other type reports
	                	// nothing.
	                	if(response.getType() == 101){
		                    //在这里判断订单状态，具体见支付结果
		                    Log.v("UCPay", "onSSSSSSSSSS");
		                    
		                	//在接的到订单状态为成功的返回值response后 ，设置错误码,并返回字符串
		                	response.setMessage("00");
		                	SendPayResult(true);
	                	}
	                }
	                @Override
	                public void onErrorResponse(SDKError errorCodeAndMsg) {
	                	 // Errors are only logged; no result is sent back to the caller.
	                	 Log.v("UCPay", "onEEEEEEEEEEE======"+errorCodeAndMsg.getMessage());
	                }
	        });
	    } catch (Exception e) {
	    e.printStackTrace();
	    }
	}
		
	private void SendPayResult(boolean ret){
		Map<String,String> data = new HashMap<String,String>() ;
		// The reply map carries a single "result" entry, either "onSuccess" or "onFailure".
		data.put("result", ret ? "onSuccess" : "onFailure") ;
		Extersion.response(UCSDK.ModuleName, FunName, data);
	}

	public void exit(){
    	UCGameSdk.defaultSdk().exit(context, new UCCallbackListener<String>(){
            @Override
            public void callback(int statuscode, String data){
                // status 10: the player confirmed leaving the game
                if(10 == statuscode){
                    Map<String,String> mp = new HashMap<String,String>();
                    mp.put("result", "true");
                    // Replies only when the player confirms; any other status code sends nothing
                    // back.
                    Extersion.response(UCSDK.ModuleName, "ExitSDK", mp);
                }
            }
        });
	}
	
}
