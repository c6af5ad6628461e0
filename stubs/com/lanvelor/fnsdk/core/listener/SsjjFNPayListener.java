// Stand-in for the fusion SDK core's pay listener (outside code that cannot be had here).
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNPayListener {
	void onSucceed();

	void onFailed(String msg);

	void onCancel();
}
