// Stand-in for the fusion SDK core's exit listener (outside code that cannot be had here).
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNExitListener {
	void onCompleted();
}
