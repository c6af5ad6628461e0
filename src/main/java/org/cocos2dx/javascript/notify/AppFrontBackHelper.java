/*
 * Counts the app's started activities through the lifecycle callbacks. The first start after none
 * were started calls onFront, and the stop that brings the count back to zero calls onBack.
 * register must run before any activity starts. Otherwise a start is missed, its stop takes the
 * count below zero, and neither listener method fires for that pair.
 */
package org.cocos2dx.javascript.notify;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app comes to the front (its first activity starts) or goes to the back (its last
 * started activity stops).
 */
public class AppFrontBackHelper implements Application.ActivityLifecycleCallbacks {
    private OnAppStatusListener mListener;
    /**
     * Number of activities started and not yet stopped; only the started and stopped callbacks
     * change it.
     */
    private int mStartedCount = 0;

    public void register(Application application, OnAppStatusListener listener) {
        mListener = listener;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value: 0 to 1 fires onFront, while 1 to 2 fires
        // nothing.
        if (mStartedCount++ == 0) {
            mListener.onFront();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement compares the new value: 2 to 1 fires nothing, and 1 to 0 fires onBack.
        if (--mStartedCount == 0) {
            mListener.onBack();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }
}
