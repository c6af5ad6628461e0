// Plain stand-in for the cocos2d-x engine's activity: the engine cannot be had here, and without
// a GL thread, GL tasks run on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        // When called on the UI thread this runs the task at once, unlike cocos2d-x, which queues
        // it for its GL thread.
        runOnUiThread(runnable);
    }
}
