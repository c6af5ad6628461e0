// Stand-in for the fusion SDK core's adapter base class (outside code that cannot be had here).
package com.lanvelor.fnsdk.core;

import android.content.Intent;
import android.os.Bundle;

import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;

public abstract class SsjjFNAdapter {

	protected boolean isIn(String fun, String... names) {
		for (String name : names) {
			if (name.equals(fun)) {
				return true;
			}
		}
		return false;
	}

	public abstract void exit(SsjjFNExitListener listener);

	public abstract void showPlatformExitDialog(SsjjFNExitDialogListener listener);

	public void onStart() {
	}

	public void onRestart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onSaveInstanceState(Bundle outState) {
	}
}
