// Stand-in for the game center's listener types.
package com.doodlemobile.gamecenter.fullscreen;

import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;

public class Resources {

	public interface FullScreenCloseListener {
		void onFullSCreenClosed();
	}

	public interface InAppBillingStartConsumeListener {
		void onInAppBillingStartConsume(IabHelper mHelper, Purchase purchase,
				IabHelper.OnConsumeFinishedListener mConsumeFinishedListener);
	}

	public interface GetServerTimeListener {
		void onServerTimeRecived(long servertime);
	}
}
