// Stand-in for the fusion SDK core's user entity (outside code that cannot be had here).
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNUser {
	public String uid;
	public String name;
	public String ext;
}
