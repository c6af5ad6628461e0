// Plain stand-in for the cocos2d-x engine's JS bridge: there is no JS engine here, so a script is
// logged and kept in lastScript.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static String lastScript;

    public static void evalString(String value) {
        lastScript = value;
        Log.i("Cocos2dxJavascriptJavaBridge", "evalString " + value);
    }
}
