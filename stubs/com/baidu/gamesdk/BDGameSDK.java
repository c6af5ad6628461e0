// Plain stand-in for the Baidu game SDK, a sign-in and billing service not served here. It keeps
// what it is handed where a caller can read it, signs in made-up users, and answers every payment
// unpaid unless a test's own call sets payResultCode. No network, no files.
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {
    private static final String TAG = "BDGameSDK";

    public static int initResultCode = 0;
    public static int loginResultCode = 0;
    public static int payResultCode = -31;

    public static Application application;
    public static BDGameSDKSetting setting;
    public static IResponse<Void> sessionInvalidListener;
    public static IResponse<Void> changeAccountListener;
    public static IResponse<Long> antiAddictionListener;
    public static PayOrderInfo lastOrder;
    public static boolean floatViewShown;
    public static String userData;
    public static Activity resumedActivity;
    public static Activity pausedActivity;

    private static String loginUid;
    private static String accessToken;

    public static void initApplication(Application app) {
        application = app;
        Log.i(TAG, "initApplication " + app.getClass().getName());
    }

    public static void init(Activity activity, BDGameSDKSetting sdkSetting, IResponse<Void> response) {
        setting = sdkSetting;
        Log.i(TAG, "init appId=" + sdkSetting.getAppID() + " mode=" + sdkSetting.getMode()
                + " orientation=" + sdkSetting.getOrientation() + " result=" + initResultCode);
        response.onResponse(initResultCode, describe(initResultCode), null);
    }

    public static void getAnnouncementInfo(Activity activity) {
        Log.i(TAG, "getAnnouncementInfo: none");
    }

    public static void queryGameUpdateInfo(Activity activity) {
        Log.i(TAG, "queryGameUpdateInfo: up to date");
    }

    public static void setSessionInvalidListener(IResponse<Void> listener) {
        sessionInvalidListener = listener;
    }

    public static void setSuspendWindowChangeAccountListener(Activity activity, IResponse<Void> listener) {
        changeAccountListener = listener;
    }

    public static void setAntiAddictionListener(IResponse<Long> listener) {
        antiAddictionListener = listener;
    }

    public static void login(IResponse<Void> response) {
        // Sign-in answers at once with a random uid and token and shows no screen, unlike the
        // Baidu SDK, which shows its own sign-in screen and reports the result later.
        if (loginResultCode == 0) {
            loginUid = String.valueOf(Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1000000000L));
            accessToken = UUID.randomUUID().toString();
        }
        Log.i(TAG, "login result=" + loginResultCode + " uid=" + loginUid);
        response.onResponse(loginResultCode, describe(loginResultCode), null);
    }

    public static String getLoginUid() {
        return loginUid;
    }

    public static String getLoginAccessToken() {
        return accessToken;
    }

    public static void logout() {
        Log.i(TAG, "logout uid=" + loginUid);
        loginUid = null;
        accessToken = null;
    }

    public static void showFloatView(Activity activity) {
        floatViewShown = true;
    }

    public static void closeFloatView(Activity activity) {
        floatViewShown = false;
    }

    public static void pay(Activity activity, PayOrderInfo order, String extra, IResponse<PayOrderInfo> response) {
        lastOrder = order;
        Log.i(TAG, "pay " + order.getCooperatorOrderSerial() + " cents=" + order.getTotalPriceCent()
                + " result=" + payResultCode);
        response.onResponse(payResultCode, describe(payResultCode), order);
    }

    public static void reportUserData(String data) {
        userData = data;
        Log.i(TAG, "reportUserData " + data);
    }

    public static void gameExit(Activity activity, OnGameExitListener listener) {
        // The exit callback runs at once with no dialog, unlike the Baidu SDK, which first shows
        // its own exit prompt.
        listener.onGameExit();
    }

    public static void onResume(Activity activity) {
        resumedActivity = activity;
    }

    public static void onPause(Activity activity) {
        pausedActivity = activity;
    }

    private static String describe(int resultCode) {
        return resultCode == 0 ? "success" : "error " + resultCode;
    }
}
