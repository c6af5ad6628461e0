// Stand-in for the fusion SDK core's product entity (outside code that cannot be had here).
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNProduct {
	public String uid;
	public String serverId;
	public String price;
	public String callbackInfo;
	public String productName;
	public int rate;
}
