// Stand-in for the fusion SDK core's log helper (outside code that cannot be had here).
package com.lanvelor.fnsdk.core;

import android.util.Log;

public class LogUtil {
	public static void i(String msg) {
		Log.i("fnsdk", msg);
	}
}
