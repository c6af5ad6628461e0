// Stand-in for the Baidu game SDK's exit callback (a sign-in and billing service not served here).
package com.baidu.gamesdk;

public interface OnGameExitListener {
    void onGameExit();
}
