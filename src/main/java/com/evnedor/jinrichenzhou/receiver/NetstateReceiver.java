package com.evnedor.jinrichenzhou.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.util.WutuSetting;

/**
 * Toggles the hint view on each connectivity broadcast and records wifi state in WutuSetting.
 */
public class NetstateReceiver extends BroadcastReceiver {

	Context context;
	TextView netHint;
	Handler handler;
	public NetstateReceiver(Context context,TextView netHint){
		this.context=context;
		this.netHint=netHint;
	}
	public NetstateReceiver(Context context,TextView netHint,Handler handler){
		this.context=context;
		this.netHint=netHint;
		this.handler=handler;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A device without a mobile radio has no mobile info, which counts as not connected. If
        // wifi has no info, nothing below runs, so the hint and the wifi flag keep their last state.
        if (wifiNetInfo!=null) {
        	// The wifi flag is only written when a view was given, so a receiver built with a null
        	// view never updates it.
        	if(netHint!=null){
	            // show the "no network" hint only when neither mobile nor wifi is connected
	            if ((mobNetInfo == null || !mobNetInfo.isConnected()) && !wifiNetInfo.isConnected()) {
	            	netHint.setVisibility(View.VISIBLE);
	            }else{
	            	netHint.setVisibility(View.GONE);
	            }
	            if(wifiNetInfo.isConnected()){
	            	WutuSetting.setIsWifi(true);
	            }else{
	            	WutuSetting.setIsWifi(false);
	            }
        	}
        }
	}

}
