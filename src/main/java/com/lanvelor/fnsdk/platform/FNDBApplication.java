/*
 * Calls Baidu's application-level initialisation as soon as the app process is created.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Application;

import com.baidu.gamesdk.BDGameSDK;

public class FNDBApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BDGameSDK.initApplication(this);
    }
}
