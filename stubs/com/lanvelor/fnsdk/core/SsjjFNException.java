// Stand-in for the fusion SDK core's exception (outside code that cannot be had here).
package com.lanvelor.fnsdk.core;

public class SsjjFNException extends Exception {
	public SsjjFNException(String message) {
		super(message);
	}
}
