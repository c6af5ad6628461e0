/*
 * Application class that runs the base class's setup first, then registers a listener for
 * foreground and background changes. The listener logs on return to the foreground and tells the
 * script side when the app goes to the background.
 */
package org.cocos2dx.javascript.notify;

import android.util.Log;

import com.lanvelor.fnsdk.platform.FNDBApplication;

import org.cocos2dx.javascript.AppActivity;

public class BaseApplication extends FNDBApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        new AppFrontBackHelper().register(this,
                new AppFrontBackHelper.OnAppStatusListener() {
                    @Override
                    public void onFront() {
                        Log.i("info", "前台");
                    }

                    @Override
                    public void onBack() {
                        // Forwards the background transition to the script side under the function
                        // name onAppBackground.
                        AppActivity.callJsFunction("onAppBackground");
                    }
                });
    }
}
