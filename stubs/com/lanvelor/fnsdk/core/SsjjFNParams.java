// Stand-in for the fusion SDK core's named parameters (outside code that cannot be had here).
package com.lanvelor.fnsdk.core;

import java.util.HashMap;

public class SsjjFNParams extends HashMap<String, Object> {
	public Object getObj(String key) {
		return get(key);
	}
}
