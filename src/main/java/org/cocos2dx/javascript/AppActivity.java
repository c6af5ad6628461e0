/*
 * Runs the game's activity. onCreate builds an FNAdapterDBGame2 and inits it, and asks it to sign
 * in only after init succeeds. Resume and pause are passed on to the adapter. A static reference
 * to the last created activity lets callJsFunction run a named JavaScript function on that
 * activity's GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.platform.FNAdapterDBGame2;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate, so callJsFunction needs an activity to have been created first.
     */
    private static AppActivity sActivity;
    private FNAdapterDBGame2 mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivity = this;
        mAdapter = new FNAdapterDBGame2();
        // A failed init leads to no sign-in at all. Its message may be null, which the log then
        // shows as "null".
        mAdapter.init(this, new SsjjFNInitListener() {
            @Override
            public void onSucceed() {
                mAdapter.login(AppActivity.this);
            }

            @Override
            public void onFailed(String msg) {
                Log.e("AppActivity", "SDK init failed: " + msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdapter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAdapter.onPause();
    }

    public static void callJsFunction(final String name) {
        sActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The function is called with no arguments, so "onAppBackground" becomes the
                // script "onAppBackground()".
                Cocos2dxJavascriptJavaBridge.evalString(name + "()");
            }
        });
    }
}
