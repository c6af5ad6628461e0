/*
 * Static settings read by the Baidu adapter: its constructor copies the fusion ids into FNConfig,
 * and init uses the app id, key, orientation and mode.
 */
package com.lanvelor.fnsdk.platform;

public class FNConfigDBGame2 {
	
	/*************************************************
	 * 以下配置需要根据游戏类型和平台类型进行替换
	 * 说明：请根据实际游戏类型和平台类型，替换不同的值
	 * 如果配置错误，会导致融合SDK初始化失败
	 * 或者融合功能异常，
	 * 请务必确认配置是否正确
	 *************************************************/
	//融合SDK统计接口需要使用的游戏ID
	public static String fn_gameId = "YOUR_FN_GAME_ID";
	//融合SDK统计接口需要使用的平台ID
	public static String fn_platformId = "1258";
	//融合平台Tag
	public static String fn_platformTag = "bidu";
	//从百度开放平台获取到该App的appId
	public static int appId = 0;
	//从百度开放平台获取到该App的appKey
	public static String appKey = "YOUR_APP_KEY";
	//控制游戏横屏显示或者竖屏显示
	public static boolean isLandScape = true;

	/*
		设置游戏模式。单机或者联网
		SDKMode.WEAK_LINE:单机模式 SDKMode.ONLINE:联网模式
	 */
	public static String mode = "ONLINE";
	//是否新区
	public static boolean isNewGame = false;
}
