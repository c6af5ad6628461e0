// Stand-in for the fusion SDK core's user listener (outside code that cannot be had here).
package com.lanvelor.fnsdk.core.listener;

import com.lanvelor.fnsdk.core.entity.SsjjFNUser;

public interface SsjjFNUserListener {
	void onLoginSucceed(SsjjFNUser user);

	void onLoginFailed(String msg);

	void onLoginCancel();

	void onLogout();

	void onSwitchUser(SsjjFNUser user);
}
