/*
 * Global, mutable ids that stay empty until set; SsjjFNLogManager adds fn_gameId and fn_platformId
 * to every event line it logs.
 */
package com.lanvelor.fnsdk.platform;

/**
 * The fusion SDK ids of the running platform. FNAdapterDBGame2's constructor fills them.
 */
public class FNConfig {
	public static String fn_gameId = "";
	public static String fn_platformId = "";
	public static String fn_platformTag = "";
}
