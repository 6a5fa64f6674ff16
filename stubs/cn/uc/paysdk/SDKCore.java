// Stand-in for the UC pay SDK, a billing service: it answers every order unpaid.
package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {

	public static void pay(Activity activity, Intent payInfo, SDKCallbackListener listener){
		listener.onErrorResponse(new SDKError("not paid: " + payInfo.getStringExtra("product_name")
				+ " " + payInfo.getStringExtra("order_amount")));
	}
}
