/*
 * Holds one shared UC SDK setup, created lazily by getInstance. initSDK registers two callbacks on
 * UCGameSdk.defaultSdk() and only then calls its init. The callback with key 1 handles
 * payment-init results, and the callback with key 0 sets isOK when the SDK reports code 0. The
 * SDKParams overload passes through parseSDKParams before doing the same setup.
 */
package com.lu.Impl.uc;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.zaxfair.unisdk.SDKParams;

public class UCSDK {

	private static UCSDK instance ;
	
	public static String ModuleName = "SDK";
	
	public String appId;
	public String payKey;
	public int oritation ;
	/**
	 * Stays null until the init callback reports code 0, and is never set to false.
	 */
	public Boolean isOK ;
	
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static UCSDK getInstance(){
		if(instance == null){
			instance = new UCSDK();
		}
		
		return instance;
		
	}
	
	private void parseSDKParams(SDKParams params){
		
	}
	
	public void initSDK(final Activity context, SDKParams params){
		parseSDKParams(params);
		initSDK(context) ;
	}
	
	/**
	 * Both callbacks are registered before init is called, so they are already in place when init
	 * reports back.
	 */
	private void initSDK(final Activity context){

        // listener 1: payment initialisation
        UCGameSdk.defaultSdk().setCallback(1,new SDKCallbackListener(){
            @Override
            public void onSuccessful(int i, Response response) {
                Log.v("PAY_INIT_LISTENER", i + "" );
                
                if(response.getType() == 100){
                	// nothing to do for type 100
                }else if(response.getType() == 101){
                	// Type 101 responses get their message set to "00", while type 100 is left
                	// unchanged.
                	response.setMessage("00");
                }
                
            }
            
            @Override
            public void onErrorResponse(SDKError sdkError) {
                // Shows a long toast on the given activity.
                Toast.makeText(context, "支付初始化失败!", Toast.LENGTH_LONG).show();
            }
        });
		
        // listener 0: SDK initialisation, code 0 means success
        UCGameSdk.defaultSdk().setCallback(0, new UCCallbackListener<String>(){
            @Override
            public void callback(int code, String msg){
                switch(code){
                    case 0:
                    	isOK = true ;
						Log.v("UCSDK===", "OK=========");
                        break;
                    default:
                    	break;
                }
            }
        });
		
    	try {
            // Any exception thrown by init is discarded, and isOK then stays null.
            UCGameSdk.defaultSdk().init(context, new Bundle());
        } catch (Exception e) {
        }
	}
	
}
