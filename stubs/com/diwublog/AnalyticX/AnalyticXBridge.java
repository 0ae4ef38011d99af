// Stand-in for the AnalyticX bridge to Flurry analytics: logs each call, sends nothing.
package com.diwublog.AnalyticX;

import android.content.Context;
import android.util.Log;

public class AnalyticXBridge {

	public static Context sessionContext;

	public static void flurryOnStartSession(String apiKey) {
		Log.i("AnalyticX", "flurryOnStartSession " + apiKey);
	}

	public static void flurrySetLogEnabled(String enabled) {
		Log.i("AnalyticX", "flurrySetLogEnabled " + enabled);
	}

	public static void flurryOnEndSession() {
		Log.i("AnalyticX", "flurryOnEndSession");
	}
}
