/*
 * Builds AppActivity under Robolectric against the static BDGameSDK and JS bridge stubs. It checks
 * what startup, a failed init, and going to and from the background leave in them. setUp clears
 * that static state, because it outlives a test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;

import org.cocos2dx.javascript.notify.BaseApplication;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Before
    public void setUp() {
        BDGameSDK.initResultCode = 0;
        BDGameSDK.loginResultCode = 0;
        BDGameSDK.sessionInvalidListener = null;
        BDGameSDK.changeAccountListener = null;
        BDGameSDK.floatViewShown = false;
        // Clears the stub's uid, so a null uid later shows that no sign-in took place.
        BDGameSDK.logout();
        Cocos2dxJavascriptJavaBridge.lastScript = null;
    }

    @Test
    public void startInitsSdkAndSignsIn() {
        Robolectric.buildActivity(AppActivity.class).setup();

        // The application handed to the stub is the test runtime's application, which is a
        // BaseApplication.
        assertTrue(BDGameSDK.application instanceof BaseApplication);
        assertSame(RuntimeEnvironment.getApplication(), BDGameSDK.application);
        BDGameSDKSetting setting = BDGameSDK.setting;
        // These are the settings the adapter passed to init: landscape, online mode, app id 0 and
        // the app key shown.
        assertEquals(BDGameSDKSetting.Orientation.LANDSCAPE, setting.getOrientation());
        assertEquals(BDGameSDKSetting.SDKMode.ONLINE, setting.getMode());
        assertEquals(0, setting.getAppID());
        assertEquals("YOUR_APP_KEY", setting.getAppKey());
        assertNotNull(BDGameSDK.sessionInvalidListener);
        assertNotNull(BDGameSDK.changeAccountListener);
        assertNotNull(BDGameSDK.getLoginUid());
        assertTrue(BDGameSDK.floatViewShown);
    }

    @Test
    public void failedInitReportsAndDoesNotSignIn() {
        BDGameSDK.initResultCode = -1;
        Robolectric.buildActivity(AppActivity.class).setup();

        // The stub describes code -1 as "error -1", yet AppActivity logs a null message, so the
        // adapter hands null to onFailed.
        assertEquals("SDK init failed: null", ShadowLog.getLogsForTag("AppActivity").get(0).msg);
        assertNull(BDGameSDK.sessionInvalidListener);
        assertNull(BDGameSDK.changeAccountListener);
        assertNull(BDGameSDK.getLoginUid());
        assertFalse(BDGameSDK.floatViewShown);
    }

    @Test
    public void onlyGoingToBackgroundReachesJs() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // The stub's GL thread is the UI thread, so the background script is already recorded when
        // stop returns.
        controller.pause().stop();
        assertEquals("onAppBackground()", Cocos2dxJavascriptJavaBridge.lastScript);

        Cocos2dxJavascriptJavaBridge.lastScript = null;
        // Coming back to the front evaluates no script at all.
        controller.restart().resume();
        assertNull(Cocos2dxJavascriptJavaBridge.lastScript);
    }
}
