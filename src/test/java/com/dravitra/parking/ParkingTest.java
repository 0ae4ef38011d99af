/*
 * Runs the Parking activity under Robolectric against stubs that log instead of contacting ad,
 * analytics or billing services, then checks the logs, started intents and ad flags they leave.
 * The Platform and Store stubs handle messages on main-looper handlers, so each read goes through
 * idle() first. Purchases are simulated by returning the started billing intent as its own result.
 */
package com.dravitra.parking;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ParkingTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets its own activity, already
	 * created, started and resumed by setup().
	 */
	private final ActivityController<Parking> controller = Robolectric.buildActivity(Parking.class);
	private final Parking parking = controller.setup().get();

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String lastLog(String tag) {
		idle();
		// Idles first so that queued handler messages have been logged, then takes the newest
		// entry; this throws if the tag has no entry.
		return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
	}

	@Test
	public void startsAndStops() {
		assertSame(parking, Parking.rtnActivity());
		assertTrue(((ViewGroup) parking.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals("com.dravitra.parking", parking.getPackageName());
		// The Platform stub logs what, arg1, arg2 and obj, so setup is expected to send message 4
		// with no arguments.
		assertEquals("4 0 0 null", lastLog("Platform"));
		assertEquals("requestTapjoyConnect YOUR_TAPJOY_APP_ID", lastLog("Tapjoy"));
		controller.stop().destroy();
		assertEquals("flurryOnEndSession", lastLog("AnalyticX"));
		assertFalse(parking.isFullScreenSmallIsReady());
	}

	private void buy(int id, int resultCode) {
		parking.billing(id);
		idle();
		Intent request = shadowOf(parking).getNextStartedActivityForResult().intent;
		// Returning the request itself as the result data carries its sku extra back to
		// Store.onActivityResult.
		shadowOf(parking).receiveResult(request, resultCode, request);
	}

	@Test
	public void onlyPaidPurchaseReachesNativeSide() {
		buy(1, Activity.RESULT_CANCELED);
		assertTrue(ShadowLog.getLogsForTag("cocos2dcpp").isEmpty());
		buy(3, Activity.RESULT_OK);
		assertEquals("sendInfo 3", lastLog("cocos2dcpp"));
	}

	@Test
	public void smallFullScreenAdShowsAndHides() {
		assertTrue(parking.isFullScreenSmallIsReady());
		parking.showFullScreenSmall(true);
		idle();
		assertTrue(parking.isFullScreenSmallShowing());
		// Message 16 also calls the close listener, so Parking must register one during setup.
		parking.showFullScreenSmall(false);
		idle();
		assertFalse(parking.isFullScreenSmallShowing());
		parking.showFullScreenSmallExit(true);
		idle();
		assertTrue(parking.isFullScreenSmallShowing());
	}

	@Test
	public void bannerAndMoreGamesReachPlatform() {
		parking.showAD(true);
		// Rect prints left, top - right, bottom, which makes this a 680 by 83 rect that starts at
		// (60, 0).
		assertEquals("5 14 12 Rect(60, 0 - 740, 83)", lastLog("Platform"));
		parking.showAD(false);
		assertEquals("6 0 0 null", lastLog("Platform"));
		parking.moreGames();
		assertEquals("2 0 0 null", lastLog("Platform"));
	}

	@Test
	public void rateOpensMarketPage() {
		parking.rate();
		assertEquals("market://details?id=com.dravitra.parking", shadowOf(parking).getNextStartedActivity().getDataString());
	}

	@Test
	public void deviceChecksFollowModel() {
		assertEquals(35, parking.apiLevel());
		ShadowBuild.setModel("gt-i9100");
		// The lower-case model still matches, so the check must ignore case.
		assertTrue(parking.is9100());
		assertFalse(parking.is5508() || parking.isGalaxyY());
		ShadowBuild.setModel("GT-S5360");
		assertTrue(parking.isGalaxyY());
	}
}
