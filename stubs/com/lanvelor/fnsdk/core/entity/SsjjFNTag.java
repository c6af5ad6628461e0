// Stand-in for the fusion SDK core's function names (outside code that cannot be had here).
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNTag {
	public static final String FUNC_logout = "logout";
	public static final String FUNC_showPlatformExitDialog = "showPlatformExitDialog";
}
