// Stand-in for the fusion SDK core's generic listener (outside code that cannot be had here).
package com.lanvelor.fnsdk.core;

public interface SsjjFNListener {
}
