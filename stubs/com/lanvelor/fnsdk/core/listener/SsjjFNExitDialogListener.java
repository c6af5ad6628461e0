// Stand-in for the fusion SDK core's exit dialog listener (outside code that cannot be had here).
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNExitDialogListener {
	void onExit();
}
