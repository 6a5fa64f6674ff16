// Stand-in for the UC game SDK: reports its init to the listeners and asks before the game is left.
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import java.util.HashMap;
import java.util.Map;

public class UCGameSdk {

	private static UCGameSdk instance ;

	private Map<Integer,Object> listeners = new HashMap<Integer,Object>();

	public static UCGameSdk defaultSdk(){
		if(instance == null){
			instance = new UCGameSdk();
		}
		return instance;
	}

	public void setCallback(int type, Object listener){
		listeners.put(type, listener);
	}

	@SuppressWarnings("unchecked")
	public void init(Activity activity, Bundle params){
		((UCCallbackListener<String>) listeners.get(0)).callback(0, "init succeeded");
		((SDKCallbackListener) listeners.get(1)).onSuccessful(0, new Response(100));
	}

	public void exit(Activity activity, final UCCallbackListener<String> listener){
		new AlertDialog.Builder(activity)
				.setMessage("Leave the game?")
				.setPositiveButton("Leave", (dialog, which) -> listener.callback(10, "exit"))
				.setNegativeButton("Stay", (dialog, which) -> listener.callback(11, "stay"))
				.show();
	}
}
