// Stand-in for the fusion SDK core's log manager and its stats and order server (outside code
// that cannot be had here): each event is one log line, and order ids are made here.
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;
import com.lanvelor.fnsdk.platform.FNConfig;

import java.util.Arrays;
import java.util.UUID;

public class SsjjFNLogManager {
	private static final SsjjFNLogManager sInstance = new SsjjFNLogManager();

	public static SsjjFNLogManager getInstance() {
		return sInstance;
	}

	private void log(String event, String... args) {
		Log.i("SsjjFNLogManager", event + " gameId=" + FNConfig.fn_gameId + " platformId="
				+ FNConfig.fn_platformId + " " + Arrays.toString(args));
	}

	public void logAppOpen(Activity activity) {
		log("appOpen", activity.getClass().getName());
	}

	public void logBeforeLogin() {
		log("beforeLogin");
	}

	public void logLoginFinish(String uid) {
		log("loginFinish", uid);
	}

	public void logSelectServer(String roleLevel, String uid, String roleName, String serverId) {
		log("selectServer", roleLevel, uid, roleName, serverId);
	}

	public void logCreateRole(String roleName, String uid, String serverId) {
		log("createRole", roleName, uid, serverId);
	}

	public void logRoleLevel(String roleLevel, String uid, String serverId) {
		log("roleLevel", roleLevel, uid, serverId);
	}

	public void getOrderId(String uid, String serverId, String price, String callbackInfo,
			SsjjFNOrderListener listener) {
		String orderId = UUID.randomUUID().toString().replace("-", "");
		log("orderId", orderId, uid, serverId, price, callbackInfo);
		Bundle bundle = new Bundle();
		bundle.putString("orderId", orderId);
		listener.onCompleted(bundle);
	}
}
