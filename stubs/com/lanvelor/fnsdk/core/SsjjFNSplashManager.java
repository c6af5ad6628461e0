// Plain stand-in for the fusion SDK core's splash screen: there is no splash art here.
package com.lanvelor.fnsdk.core;

import android.app.Activity;

public class SsjjFNSplashManager {
	public static void showSplash(Activity activity) {
		LogUtil.i("splash skipped: no splash art");
	}
}
