// Stand-in for the game center platform: handles the game's messages and listeners, shows no ad.
package com.doodlemobile.gamecenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.doodlemobile.gamecenter.fullscreen.Resources;

public class Platform {

	private static Activity activity;
	private static boolean fullScreenSmallShowing;
	private static Resources.FullScreenCloseListener closeListener;
	private static Resources.InAppBillingStartConsumeListener consumeListener;
	private static final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
		Log.i("Platform", msg.what + " " + msg.arg1 + " " + msg.arg2 + " " + msg.obj);
		if (msg.what == 9 || msg.what == 17) {
			fullScreenSmallShowing = true;
		} else if (msg.what == 16) {
			fullScreenSmallShowing = false;
			closeListener.onFullSCreenClosed();
		}
		return true;
	});

	public static void onCreate(Activity a, boolean showFullScreen, boolean showBanner) {
		activity = a;
	}

	public static void onStart() {
	}

	public static void onResume() {
	}

	public static void onDestroy() {
		activity = null;
	}

	public static Activity getActivity() {
		return activity;
	}

	public static Handler getHandler(Activity a) {
		return handler;
	}

	public static boolean isFullScreenSmallShowing() {
		return fullScreenSmallShowing;
	}

	public static boolean isFullScreenSmallIsReady() {
		return activity != null;
	}

	public static void setFullScreenCloseListener(Resources.FullScreenCloseListener l) {
		closeListener = l;
	}

	public static void setInAppBillingStartConsumeListener(Resources.InAppBillingStartConsumeListener l) {
		consumeListener = l;
	}

	// No time server answers here, so this listener is never called.
	public static void setGetServerTimeListener(Resources.GetServerTimeListener l) {
	}

	public static void startConsume(IabHelper helper, Purchase purchase, IabHelper.OnConsumeFinishedListener l) {
		consumeListener.onInAppBillingStartConsume(helper, purchase, l);
	}
}
