/*
 * Hosts the cocos2d-x game, whose native library is loaded in the static block, and bridges calls
 * between that native code and the Java SDKs. Native code reaches this instance through the static
 * p returned by rtnActivity. Purchases run one way: billing(id) posts the id to the store's
 * billing handler, and on success each ParkingGoods sends its index back to native code through
 * sendInfo. Lifecycle callbacks are forwarded to Platform, the store and the analytics and offer
 * SDKs. The show and moreGames methods post numbered messages to Platform's handler, and most of
 * them first check that Platform.getActivity() is non-null.
 */
package com.dravitra.parking;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.diwublog.AnalyticX.AnalyticXBridge;
import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.billing.Goods;
import com.doodlemobile.gamecenter.billing.Store;
import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.doodlemobile.gamecenter.fullscreen.Resources;
import com.sponsorpay.SponsorPay;
import com.tapjoy.TapjoyConnect;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Parking extends Cocos2dxActivity {
	
	/**
	 * Holds one goods object for each index 0 to 5. Each constructor reads skus[i], which works
	 * here because the static skus array is filled before any instance field is built.
	 */
	private Store store = new Store ("YOUR_BILLING_LICENSE_KEY",
			new ParkingGoods(0),
			new ParkingGoods(1),
			new ParkingGoods(2),
			new ParkingGoods(3),
			new ParkingGoods(4),
			new ParkingGoods(5)
			);
	
	/**
	 * Stays null until onCreate runs, so rtnActivity returns null before then.
	 */
	public static Parking p=null;

	public static native void sendInfo(int id);

	public static Object rtnActivity()  //这里的写法必须完全一致，注意是Object,没有s
	{
		return p;
	}
	
	/**
	 * Must stay below store, because field initializers run in the order they are written; moved
	 * above it, store would still be null here.
	 */
	public final  Handler billHandler = store.getBillingHandler();
	public static String[] skus = { "coin_199",
        "coin_499",
        "coin_999",
		"coin_1999",
		"coin_4999",
		"coin_9999"};

	static {
        	System.loadLibrary("cocos2dcpp");
	}
	
	public class ParkingGoods extends Goods {

		/**
		 * Serves both as the index into skus and as the value reported to native code.
		 */
		int id;
		
		public ParkingGoods(int i) {
			super(skus[i]);
			id = i;
		}

		@Override
		public void onPurchaseSuccess(Purchase purchase) {
			// For example, a successful "coin_499" purchase calls sendInfo(1).
			sendInfo(id);
		}
		
	}

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the SDKs are configured, so native calls made through rtnActivity can find
		// this activity.
		p = this;
		
		AnalyticXBridge.sessionContext = this.getApplicationContext();

		  Platform.onCreate(this,true,true);
	        
		  store.onCreate(this);

	        Platform.setFullScreenCloseListener(new Resources.FullScreenCloseListener() {
				
				@Override
				public void onFullSCreenClosed() {
					
				}
			});
	        Platform.setInAppBillingStartConsumeListener(new Resources.InAppBillingStartConsumeListener() {
				
				@Override
				public void onInAppBillingStartConsume(IabHelper mHelper,
						Purchase purchase,
						IabHelper.OnConsumeFinishedListener mConsumeFinishedListener) {
						// Consumption starts only when all three arguments are non-null. An
						// IllegalStateException from consumeAsync is printed and not rethrown.
						if (mHelper != null && purchase != null && mConsumeFinishedListener != null) {
		                    try {
		                        mHelper.consumeAsync(purchase, mConsumeFinishedListener);
		                    } catch (IllegalStateException e) {
		                        e.printStackTrace();
		                    }
		            }
				}
			});
	        Platform.setGetServerTimeListener(new Resources.GetServerTimeListener() {
				
				@Override
				public void onServerTimeRecived(long servertime) {

				}
			});

	        if (Platform.getActivity() != null) {
	        	Platform.getHandler(this).sendEmptyMessage(4);
	        }
 	}
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		
		// The arguments are red 5, green 6, blue 5, alpha 0, depth 16 and stencil 0 bits.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 0);
		return glSurfaceView;
	}
    protected void onStart() {
		super.onStart();
	
		Platform.onStart();
		// If one of these calls throws, the calls after it are skipped and the exception is
		// swallowed, so onStart still returns normally.
		try {
			AnalyticXBridge.flurryOnStartSession("YOUR_FLURRY_API_KEY");
			AnalyticXBridge.flurrySetLogEnabled("false");
			SponsorPay.start("YOUR_SPONSORPAY_APP_ID", null, null, this);
			TapjoyConnect.requestTapjoyConnect(this, "YOUR_TAPJOY_APP_ID",
					"YOUR_TAPJOY_SECRET_KEY");
		} catch (Exception ex) {
		} 

	}
    protected void onResume() {
		super.onResume();
		Platform.onResume();
	}
    protected void onStop() {
		super.onStop();
		// Ends the Flurry session that onStart began.
		AnalyticXBridge.flurryOnEndSession();

	}
    protected void onDestroy() {
		super.onDestroy();
		Platform.onDestroy();

		store.onDestroy();
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// The store sees each result first, and only results it does not handle reach the
    	// superclass.
    	if (!store.onActivityResult (requestCode, resultCode, data)) {
    		super.onActivityResult(requestCode, resultCode, data);
    	}
    }
    public void showFullScreen(boolean show){
	}
    public void showFullScreenSmall(boolean show){
	    try{
				if(show){
					if (Platform.getActivity() != null) {
						// Showing posts message 9 with a Boolean false as its payload. Hiding
						// sends 16 without the activity check, the same message the exit variant
						// uses.
						Message message=Platform.getHandler(this).obtainMessage(9, false);
						Platform.getHandler(this).sendMessage(message);
					}
				}else{
					Platform.getHandler(this).sendEmptyMessage(16);
				}
		}catch(Exception ex)
		{}

    }
    public void showFullScreenSmallExit(boolean show){
	    try{
				if(show){
					if (Platform.getActivity() != null) {
						Message message=Platform.getHandler(this).obtainMessage(17, true);
						Platform.getHandler(this).sendMessage(message);
					}
				}else{
					Platform.getHandler(this).sendEmptyMessage(16);
				}
		}catch(Exception ex)
		{}

    }
    public void showAD(boolean show){
	    try{
			if(show){
				if (Platform.getActivity() != null) {
					// The rectangle is 680 wide (60 to 740) and 83 high. It is sent as obj, with
					// arg1 14 and arg2 12.
					Rect rc = new Rect(60, 0, 740, 83);
					Message.obtain(Platform.getHandler(this), 5,
							 14, 12, rc).sendToTarget();
				}
			}else{
				Platform.getHandler(this).sendEmptyMessage(6);
			}
	    }catch(Exception ex)
	    		{}
    }
	public void moreGames(){
	    try{
			if (Platform.getActivity() != null) {
					Platform.getHandler(this).sendEmptyMessage(
							2);
				}
	    }catch(Exception ex)
	    		{}
    }

	public int apiLevel(){
		return android.os.Build.VERSION.SDK_INT;
	}
	
	public boolean is9100(){
	    boolean rtn=false;
	    try{
		String model=android.os.Build.MODEL;
		// The match ignores case but must cover the whole model string. If MODEL were null, the
		// exception would be caught and false returned.
		if(model.equalsIgnoreCase("GT-I9100"))
		{
			rtn=true;
		}
	    }catch(Exception ex){}
	    return rtn;
	    
	}
	public boolean is5508(){
		boolean rtn=false;
		try{
		String model=android.os.Build.MODEL;
		if(model.equalsIgnoreCase("GT-I5508"))
		{
			rtn=true;
		}
		}catch(Exception ex){}
		return rtn;
	}
	public boolean isGalaxyY(){
		boolean rtn=false;
		try{
		String model=android.os.Build.MODEL;
		if(model.equalsIgnoreCase("GT-s5360"))
		{
			rtn=true;
		}
		}catch(Exception ex){}
		return rtn;
	}
	public boolean isFullScreenSmallShowing(){
	    return Platform.isFullScreenSmallShowing();
	}
	public boolean isFullScreenSmallIsReady(){
	    return Platform.isFullScreenSmallIsReady();
	}
    
   /**
    * The id becomes the message's what value as it is, with no check against the range 0 to 5.
    */
   public void billing (int id) {
    	billHandler.sendEmptyMessage(id);
   }
   
    public void rate() {
    	
		try {
			// If no app can handle the market: URI, startActivity throws, the exception is
			// swallowed, and nothing opens.
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		} catch (Exception e) {

		}
	}
    
}
