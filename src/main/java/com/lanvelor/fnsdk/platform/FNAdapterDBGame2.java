/*
 * Bridges the fusion SDK's adapter interface to the Baidu game SDK. init configures and starts the
 * Baidu SDK. login and the account listeners turn the Baidu uid and access token into SsjjFNUser
 * objects for the registered user listener, and pay gets an order id from the log manager before
 * it submits a Baidu payment. Role and server details given to the log methods are kept in fields
 * so that logEnterGame can report them. Most entry points run on the activity's UI thread and
 * store the activity in mActivity, which the lifecycle, exit and listener code reuse later, so
 * init or login must run first.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;
import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNException;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNSplashManager;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListenerImpl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps per-session state (uid, activity, order id, role and server) in fields that the callbacks
 * write and later calls read.
 */
public class FNAdapterDBGame2 extends SsjjFNAdapter {
	private String mUid = "";
	private Activity mActivity;
	/**
	 * Placeholder listener so callbacks have a target before setUserListener replaces it.
	 */
	private SsjjFNUserListener mUserListener = new SsjjFNUserListenerImpl(null);
	/**
	 * Holds "orderId_uid" from the last successful order lookup, or "" after a failure.
	 */
	private String mFNSDKOrderId = "";
	private String mRoleId = "";
	private String mRoleName = "";
	private String mRoleLevel = "1";
	private String mServerId = "";
	private String mServerName = "";

	/**
	 * Copies this platform's ids into the shared FNConfig statics, which toUser later reads into
	 * each user's ext JSON.
	 */
	public FNAdapterDBGame2() {
		FNConfig.fn_gameId = FNConfigDBGame2.fn_gameId;
		FNConfig.fn_platformId = FNConfigDBGame2.fn_platformId;
		FNConfig.fn_platformTag = FNConfigDBGame2.fn_platformTag;
	}

	/**
	 * Of the four names reported as supported, invoke handles the last two.
	 */
	public boolean isSurportFunc(String fun) {
		return isIn(fun, SsjjFNTag.FUNC_logout, SsjjFNTag.FUNC_showPlatformExitDialog,
				"onRequestPermissionsResult", "onConfigurationChanged");
	}

	public void init(final Activity activity, final SsjjFNInitListener initListener) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mActivity = activity;
				SsjjFNLogManager.getInstance().logAppOpen(activity);
				SsjjFNSplashManager.showSplash(activity);

				BDGameSDKSetting sdkSetting = new BDGameSDKSetting();
				sdkSetting.setAppID(FNConfigDBGame2.appId);
				sdkSetting.setAppKey(FNConfigDBGame2.appKey);
				//设置模式：联网或者单机
				BDGameSDKSetting.SDKMode sdkMode = BDGameSDKSetting.SDKMode.ONLINE;
				// Only "ONLINE" and "WEAK_LINE" are recognised, and any other value keeps ONLINE;
				// mode must not be null because equals is called on it.
				if (FNConfigDBGame2.mode.equals("ONLINE")) {
					sdkMode = BDGameSDKSetting.SDKMode.ONLINE;
				} else if (FNConfigDBGame2.mode.equals("WEAK_LINE")) {
					sdkMode = BDGameSDKSetting.SDKMode.WEAK_LINE;
				}
				sdkSetting.setMode(sdkMode);
				sdkSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
				if (FNConfigDBGame2.isLandScape) {
					sdkSetting.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
				} else {
					sdkSetting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);
				}
				//初始化
				BDGameSDK.init(mActivity, sdkSetting, new IResponse<Void>() {
					@Override
					public void onResponse(int resultCode, String resultDesc, Void extraData) {
						switch (resultCode) {
							//此时SDK初始化成功
							case 0:
								//获取公告信息
								BDGameSDK.getAnnouncementInfo(mActivity);
								//获取游戏更新信息
								BDGameSDK.queryGameUpdateInfo(mActivity);
								//设置游戏登录状态失效监听
								setSessionInvalidListener();
								//设置账号切换监听
								setSuspendWindowChangeAccountListener();
								if (initListener != null) {
									initListener.onSucceed();
								}
								break;
							//此时SDK初始化失败
							default:
								if (initListener != null) {
									initListener.onFailed(null);
								}
								break;
						}
					}
				});
			}
		});
	}

	private void setSessionInvalidListener() {
		// When the login session expires (code 0), the login flow is started again with the stored
		// activity.
		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				//登录状态失效时重新登录
				if (resultCode == 0) {
					LogUtil.i("登录状态失效监听");
					login(mActivity);
				}
			}
		});
	}

	private void setSuspendWindowChangeAccountListener() {
		//账号切换监听
		BDGameSDK.setSuspendWindowChangeAccountListener(mActivity, new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				switch (resultCode) {
					case 0:
						//此时切换成功，重新获取UID、AccessToken
						String uid = BDGameSDK.getLoginUid();
						String accessToken = BDGameSDK.getLoginAccessToken();
						SsjjFNUser user = toUser(uid, accessToken);
						// Keeps mUid in step with the account now active, so later log calls send
						// the right uid.
						mUid = user.uid;

						if (mUserListener != null) {
							mUserListener.onSwitchUser(user);
						}
						break;
					case -21:
						LogUtil.i("切换账号失败（此时用户登录处于注销状态）");
						if (mUserListener != null) {
							mUserListener.onLogout();
						}
						break;
					default:
						//切换失败
						LogUtil.i("切换账号失败2");
						if (mUserListener != null) {
							mUserListener.onLogout();
						}
						break;
				}
			}
		});
	}

	public void setUserListener(SsjjFNUserListener listener) {
		mUserListener = listener;
	}

	public void login(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNLogManager.getInstance().logBeforeLogin();

				mActivity = activity;
				// Code 0 is success, -20 is cancel, and any other code is a failure that passes
				// Baidu's description on.
				BDGameSDK.login(new IResponse<Void>() {
					@Override
					public void onResponse(int resultCode, String resultDesc, Void extraData) {
						switch (resultCode) {
							case 0://登录成功
								//获取百度登录之后的uid
								String uid = BDGameSDK.getLoginUid();
								//获取百度账号登录之后的accessToken
								String gameAccessToken = BDGameSDK.getLoginAccessToken();
								SsjjFNUser user = toUser(uid, gameAccessToken);
								mUid = user.uid;

								mUserListener.onLoginSucceed(user);

								//登录成功打开游戏悬浮窗
								BDGameSDK.showFloatView(activity);
								break;
							case -20://登录取消
								if (mUserListener != null) {
									mUserListener.onLoginCancel();
								}
								break;
							default://登录失败
								if (mUserListener != null) {
									mUserListener.onLoginFailed(resultDesc);
								}
								break;
						}
					}
				});
			}
		});
	}

	/**
	 * Builds the ext JSON from the uid, an empty name, a fixed sdkVersion, the FNConfig platform
	 * and game ids, and the token. If a put throws, the exception is only printed and ext holds
	 * whatever was added before it.
	 */
	private SsjjFNUser toUser(String uid, String gameAccessToken) {
		JSONObject json = new JSONObject();
		try {
			json.put("uid", uid);
			json.put("name", "");
			json.put("sdkVersion", "1.3.0");
			json.put("fnpid", FNConfig.fn_platformId);
			json.put("fngid", FNConfig.fn_gameId);
			json.put("accessToken", gameAccessToken);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		SsjjFNUser user = new SsjjFNUser();
		user.uid = uid;
		user.name = "";
		user.ext = json.toString();
		return user;
	}

	public void logout(Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Logs out of Baidu, then tells the listener right away without waiting for a
				// Baidu result.
				BDGameSDK.logout();
				if (mUserListener != null) {
					mUserListener.onLogout();
				}
			}
		});
	}


	public void switchUser(Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}


	// 支付
	public void pay(final Activity activity, final SsjjFNProduct productInfo,
					final SsjjFNPayListener listener) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mActivity = activity;
				// The callback either clears the order id and reports failure, or stores the
				// server id with "_" and the uid appended. The check below reads whatever value
				// the field holds at that point.
				SsjjFNLogManager.getInstance().getOrderId(
						productInfo.uid,
						productInfo.serverId,
						productInfo.price,
						productInfo.callbackInfo,
						new SsjjFNOrderListener() {
							@Override
							public void onException(SsjjFNException eFN) {
								Log.d("mFNSDKOrderId", eFN.getMessage());
								mFNSDKOrderId = "";
								if (listener != null) {
									listener.onFailed(eFN.getMessage());
								}
							}

							@Override
							public void onCompleted(Bundle bundle) {
								mFNSDKOrderId = bundle.getString("orderId") + "_"
										+ productInfo.uid;
							}
						});
				// No order id: the failure has been reported, so nothing is paid.
				if (mFNSDKOrderId.length() == 0) {
					return;
				}

				// With "123_u9" stored, gameAccessOrderId is "123".
				String[] orderIdParts = mFNSDKOrderId.split("_");
				String gameAccessOrderId = orderIdParts[0];
				// With order "123", callbackInfo "cb", serverId "s1" and uid "u9", this gives
				// "123c__cbs__s1u__u9".
				String extInfo = gameAccessOrderId + "c__"
						+ productInfo.callbackInfo + "s__" + productInfo.serverId
						+ "u__" + productInfo.uid;
				int priceYuan = 0;
				try {
					// price must be a whole number of yuan; text such as "6.5" fails here and the
					// payment is abandoned.
					priceYuan = Integer.valueOf(productInfo.price);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					listener.onFailed("金额格式不正确，price="
							+ productInfo.price);
					return;
				}

				// Baidu takes the price in cents, so a price of "6" becomes 600.
				long totalPriceCent = priceYuan * 100;
				int ratio = 0;
				// A free order sends ratio 0; otherwise the product's rate is used.
				if (totalPriceCent == 0) {
					ratio = 0;
				} else {
					ratio = productInfo.rate;
				}

				PayOrderInfo payOrderInfo = new PayOrderInfo();
				payOrderInfo.setCooperatorOrderSerial(gameAccessOrderId);
				payOrderInfo.setProductName(productInfo.productName);
				payOrderInfo.setTotalPriceCent(totalPriceCent);
				payOrderInfo.setRatio(ratio);
				payOrderInfo.setExtInfo(extInfo);
				payOrderInfo.setCpUid(productInfo.uid);
				BDGameSDK.pay(mActivity, payOrderInfo, null,
						new IResponse<PayOrderInfo>() {
							@Override
							public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
								// Result codes other than the four below reach no listener
								// callback.
								switch (resultCode) {
									//订单提交成功
									case 0:
										if (listener != null) {
											listener.onSucceed();
										}
										break;
									//订单取消
									case -30:
										if (listener != null) {
											listener.onCancel();
										}
										break;
									//订单提交出错
									case -31:
										if (listener != null) {
											listener.onFailed(resultDesc);
										}
										break;
									//正在支付，请勿重复支付
									case -32:
										if (listener != null) {
											listener.onFailed(resultDesc);
										}
										break;

								}
							}
						});
			}
		});
	}

	// 登录完成调用
	public void logLoginFinish(String uid) {
		// mUid changes only for a non-blank uid, but the log call below still receives the raw
		// value.
		if (uid != null && uid.trim().length() > 0) {
			this.mUid = uid;
		}

		SsjjFNLogManager.getInstance().logLoginFinish(uid);

		// Any anti-addiction response, whatever its code, is reported to the listener as a logout.
		BDGameSDK.setAntiAddictionListener(new IResponse<Long>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Long extraData) {
				if(mUserListener != null){
					mUserListener.onLogout();
				}
			}
		});
	}

	// 选中服务器
	public void logSelectServer(String roleLevel, String roleName,
								String serverId) {
		this.mRoleLevel = roleLevel;
		this.mServerId = serverId;

		SsjjFNLogManager.getInstance().logSelectServer(roleLevel, mUid,
				roleName, serverId);
	}

	// 创建角色
	public void logCreateRole(String roleId, String roleName, String serverId,
							  String serverName) {
		this.mRoleId = roleId;
		this.mRoleName = roleName;
		this.mServerId = serverId;
		this.mServerName = serverName;

		SsjjFNLogManager.getInstance()
				.logCreateRole(roleName, mUid, serverId);
	}

	// 升级
	public void logRoleLevel(String roleLevel, String serverId) {
		this.mRoleLevel = roleLevel;
		this.mServerId = serverId;

		SsjjFNLogManager.getInstance().logRoleLevel(roleLevel, mUid, serverId);
	}

	// 角色登陆
	public void logEnterGame(String roleId, String roleName, String roleLevel,
							 String serverId, String serverName) {
		// Stores every role detail first, because the report below reads the fields rather than
		// the parameters.
		this.mRoleId = roleId;
		this.mRoleName = roleName;
		this.mRoleLevel = roleLevel;
		this.mServerId = serverId;
		this.mServerName = serverName;

		JSONObject userData = new JSONObject();
		try {
			// A level that is not numeric throws here, before anything is put, so no user data is
			// reported.
			int userLevel = Integer.valueOf(mRoleLevel);
			userData.put("nick", mRoleName);
			// Both nick and role carry the role name, and power is always 0.
			userData.put("role", mRoleName);
			userData.put("region", mServerName);
			userData.put("server", mServerId);
			userData.put("level", userLevel);
			userData.put("power", 0);
			BDGameSDK.reportUserData(userData.toString());
		} catch (JSONException | NumberFormatException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void exit(SsjjFNExitListener listener) {
		// Completes the exit at once without a platform dialog; showPlatformExitDialog is the path
		// that does show one.
		BDGameSDK.closeFloatView(mActivity);
		listener.onCompleted();
	}

	@Override
	public void showPlatformExitDialog(final SsjjFNExitDialogListener listener) {
		// listener.onExit runs only when Baidu's exit callback fires, so a dismissed dialog leaves
		// the game running.
		BDGameSDK.gameExit(mActivity, new OnGameExitListener() {
			@Override
			public void onGameExit() {
				if (listener != null) {
					listener.onExit();
				}
			}
		});
	}

	public void onStart() {
		super.onStart();
	}

	public void onRestart() {
		super.onRestart();
	}

	public void onResume() {
		super.onResume();
		// Passes the stored activity, not the one that is resuming, to Baidu.
		BDGameSDK.onResume(mActivity);
	}

	public void onPause() {
		super.onPause();
		BDGameSDK.onPause(mActivity);
	}

	public void onStop() {
		super.onStop();
	}

	public void onDestroy() {
		super.onDestroy();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}


	public boolean invoke(Activity activity, String key, SsjjFNParams params,
						  SsjjFNListener listener) {
		boolean isSupport = false;
		// The permissions key is matched ignoring case, but the configuration key must match
		// exactly; true means the key was handled.
		if (key.equalsIgnoreCase("onRequestPermissionsResult")) {
			isSupport = true;
		} else if (key.equals("onConfigurationChanged")) {
			isSupport = true;
			params.getObj("configuration");
		}

		return isSupport;
	}
}
