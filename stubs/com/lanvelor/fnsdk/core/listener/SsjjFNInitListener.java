// Stand-in for the fusion SDK core's init listener (outside code that cannot be had here).
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNInitListener {
	void onSucceed();

	void onFailed(String msg);
}
