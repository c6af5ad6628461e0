/*
 * Drives FNAdapterDBGame2 against the BDGameSDK stub. The stub's static codes choose each result,
 * and its static fields record what the adapter sent. Each test sets the codes, calls the adapter
 * or fires the listeners the stub kept, then checks the recorded order, user data and the user
 * events. Static stub state outlives a test, so each field a test reads is reset either by that
 * test or by setUp.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.platformsdk.PayOrderInfo;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FNAdapterDBGame2Test {
	/**
	 * Each user callback appends one string, so the expected list fixes both the kind and the
	 * order of the callbacks.
	 */
	private final List<String> events = new ArrayList<>();
	private SsjjFNUser lastUser;
	private Activity activity;
	private FNAdapterDBGame2 adapter;

	@Before
	public void setUp() {
		BDGameSDK.initResultCode = 0;
		BDGameSDK.loginResultCode = 0;
		// -31 is the code the pay test expects to come back as "failed error -31".
		BDGameSDK.payResultCode = -31;
		// The activity's own onCreate also makes an adapter that inits and signs in through the
		// same static stub, before this test's adapter exists.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		adapter = new FNAdapterDBGame2();
		adapter.setUserListener(new SsjjFNUserListener() {
			@Override
			public void onLoginSucceed(SsjjFNUser user) {
				lastUser = user;
				events.add("login " + user.uid);
			}

			@Override
			public void onLoginFailed(String msg) {
				events.add("failed " + msg);
			}

			@Override
			public void onLoginCancel() {
				events.add("cancel");
			}

			@Override
			public void onLogout() {
				events.add("logout");
			}

			@Override
			public void onSwitchUser(SsjjFNUser user) {
				events.add("switch " + user.uid);
			}
		});
		// init gets no listener; what the tests observe is the user listener set above.
		adapter.init(activity, null);
	}

	@Test
	public void signInSwitchAndSignOut() throws Exception {
		BDGameSDK.floatViewShown = false;
		// With code 0 the stub makes a fresh uid and token. The adapter reports both in the user's
		// ext JSON, together with the fixed "1.3.0" and "1258", and shows the float view.
		adapter.login(activity);
		String uid = BDGameSDK.getLoginUid();
		JSONObject ext = new JSONObject(lastUser.ext);
		assertEquals(uid, ext.getString("uid"));
		assertEquals("", ext.getString("name"));
		assertEquals("1.3.0", ext.getString("sdkVersion"));
		assertEquals("1258", ext.getString("fnpid"));
		assertEquals(FNConfigDBGame2.fn_gameId, ext.getString("fngid"));
		assertEquals(BDGameSDK.getLoginAccessToken(), ext.getString("accessToken"));
		assertTrue(BDGameSDK.floatViewShown);

		BDGameSDK.floatViewShown = false;
		// -20 is reported as cancel and -1 as "failed error -1", and neither shows the float view.
		// The stub renews the uid only on code 0, so it keeps the previous one.
		BDGameSDK.loginResultCode = -20;
		adapter.login(activity);
		BDGameSDK.loginResultCode = -1;
		adapter.login(activity);
		assertFalse(BDGameSDK.floatViewShown);

		BDGameSDK.loginResultCode = 0;
		// An invalid session with loginResultCode 0 leads to a new, successful sign-in, reported
		// as a login with the new uid.
		BDGameSDK.sessionInvalidListener.onResponse(0, "", null);
		String again = BDGameSDK.getLoginUid();
		// Calling the stub directly gives it a new uid without any adapter event.
		BDGameSDK.login((code, desc, data) -> { });
		String switched = BDGameSDK.getLoginUid();
		// These three account-change results, logout and the anti-addiction push must together add
		// one switch to that uid, then four logouts.
		BDGameSDK.changeAccountListener.onResponse(0, "", null);
		BDGameSDK.changeAccountListener.onResponse(-21, "", null);
		BDGameSDK.changeAccountListener.onResponse(-1, "", null);

		adapter.logout(activity);
		// logout clears the stub's uid.
		assertNull(BDGameSDK.getLoginUid());
		// logLoginFinish adds no user event.
		adapter.logLoginFinish(switched);
		BDGameSDK.antiAddictionListener.onResponse(1, "", 0L);

		assertEquals(Arrays.asList("login " + uid, "cancel", "failed error -1", "login " + again,
				"switch " + switched, "logout", "logout", "logout", "logout"), events);
	}

	@Test
	public void pay() {
		final List<String> results = new ArrayList<>();
		SsjjFNPayListener listener = new SsjjFNPayListener() {
			@Override
			public void onSucceed() {
				results.add("succeed");
			}

			@Override
			public void onFailed(String msg) {
				results.add("failed " + msg);
			}

			@Override
			public void onCancel() {
				results.add("cancel");
			}
		};
		SsjjFNProduct product = new SsjjFNProduct();
		product.uid = "u9";
		product.serverId = "7";
		product.callbackInfo = "cb";
		product.price = "6";
		product.rate = 10;
		// Price "6" with rate 10 gives 600 cents and ratio 10. The ext info is the order id
		// followed by "c__cb", "s__7" and "u__u9", taken from callbackInfo, serverId and uid.
		adapter.pay(activity, product, listener);
		PayOrderInfo order = BDGameSDK.lastOrder;
		String id = order.getCooperatorOrderSerial();
		// The id comes from SsjjFNLogManager, whose stub strips the dashes from a UUID, so no
		// underscore can blur the "__" separators.
		assertFalse(id.isEmpty() || id.contains("_"));
		assertEquals(id + "c__cbs__7u__u9", order.getExtInfo());
		assertEquals(600, order.getTotalPriceCent());
		assertEquals(10, order.getRatio());
		assertEquals("u9", order.getCpUid());

		// Each pay asks for a new order id; code 0 maps to succeed and -30 to cancel.
		BDGameSDK.payResultCode = 0;
		adapter.pay(activity, product, listener);
		assertNotEquals(id, BDGameSDK.lastOrder.getCooperatorOrderSerial());
		BDGameSDK.payResultCode = -30;
		product.price = "0";
		adapter.pay(activity, product, listener);
		// A zero price still sends an order, but with ratio 0 even though rate is still 10.
		assertEquals(0, BDGameSDK.lastOrder.getRatio());

		// Cleared so that the assert below shows no order reached the stub.
		BDGameSDK.lastOrder = null;
		product.price = "6.5";
		// A price with decimals is refused before any order is made, and the failure message ends
		// in "price=6.5".
		adapter.pay(activity, product, listener);
		assertNull(BDGameSDK.lastOrder);
		assertEquals(Arrays.asList("failed error -31", "succeed", "cancel",
				"failed 金额格式不正确，price=6.5"), results);
	}

	@Test
	public void enterGameReportsUserData() throws Exception {
		// The name "Hero" fills both nick and role, "12" becomes the int level, "7" is the server,
		// "S7" the region, and power is 0.
		adapter.logEnterGame("r1", "Hero", "12", "7", "S7");
		JSONObject data = new JSONObject(BDGameSDK.userData);
		assertEquals("Hero", data.getString("nick"));
		assertEquals("Hero", data.getString("role"));
		assertEquals("S7", data.getString("region"));
		assertEquals("7", data.getString("server"));
		assertEquals(12, data.getInt("level"));
		assertEquals(0, data.getInt("power"));

		BDGameSDK.userData = null;
		// An empty level means nothing is reported to the stub.
		adapter.logEnterGame("r1", "Hero", "", "7", "S7");
		assertNull(BDGameSDK.userData);
	}

	@Test
	public void exitClosesFloatViewAndDialogExits() {
		final List<String> calls = new ArrayList<>();
		BDGameSDK.floatViewShown = true;
		// exit closes the float view, then reports completion. The stub's gameExit calls its
		// listener at once, so onExit also runs inside the dialog call.
		adapter.exit(() -> calls.add("completed"));
		assertFalse(BDGameSDK.floatViewShown);
		adapter.showPlatformExitDialog(() -> calls.add("exit"));
		assertEquals(Arrays.asList("completed", "exit"), calls);
	}

	@Test
	public void capabilityQueriesAndLifecycle() {
		for (String name : new String[] {"logout", "showPlatformExitDialog", "onRequestPermissionsResult",
				"onConfigurationChanged"}) {
			assertTrue(name, adapter.isSurportFunc(name));
		}
		assertFalse(adapter.isSurportFunc("switchUser"));

		SsjjFNParams params = new SsjjFNParams();
		// invoke matches onRequestPermissionsResult whatever its case, but onConfigurationChanged
		// only in its exact case.
		assertTrue(adapter.invoke(activity, "ONREQUESTPERMISSIONSRESULT", params, null));
		assertTrue(adapter.invoke(activity, "onConfigurationChanged", params, null));
		assertFalse(adapter.invoke(activity, "onconfigurationchanged", params, null));

		// Reset so that the check shows onResume reached the stub with the activity given to init.
		BDGameSDK.resumedActivity = null;
		adapter.onResume();
		adapter.onPause();
		assertSame(activity, BDGameSDK.resumedActivity);
		assertSame(activity, BDGameSDK.pausedActivity);
	}
}
