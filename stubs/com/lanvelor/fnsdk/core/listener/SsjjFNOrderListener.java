// Stand-in for the fusion SDK core's order listener (outside code that cannot be had here).
package com.lanvelor.fnsdk.core.listener;

import android.os.Bundle;

import com.lanvelor.fnsdk.core.SsjjFNException;

public interface SsjjFNOrderListener {
	void onCompleted(Bundle bundle);

	void onException(SsjjFNException e);
}
