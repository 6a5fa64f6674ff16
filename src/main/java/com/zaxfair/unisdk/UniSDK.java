/*
 * Creates one shared UniSDK on the first getInstance call, which owns a single SDKParams.
 */
package com.zaxfair.unisdk;

public class UniSDK {

	private static UniSDK instance ;

	private SDKParams sdkParams = new SDKParams();

	public static UniSDK getInstance(){
		if(instance == null){
			instance = new UniSDK();
		}

		return instance;
	}

	public SDKParams getSDKParams(){
		return sdkParams;
	}
}
