// Stand-in for the game center's store: asks for purchases, which stay unpaid unless a paid result comes back.
package com.doodlemobile.gamecenter.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;

public class Store {

	private static final int REQUEST_CODE = 10001;

	private final Goods[] goods;
	private final IabHelper helper = new IabHelper();
	private Activity activity;

	public Store(String base64PublicKey, Goods... goods) {
		this.goods = goods;
	}

	public void onCreate(Activity a) {
		activity = a;
	}

	public void onDestroy() {
		activity = null;
	}

	public Handler getBillingHandler() {
		return new Handler(Looper.getMainLooper(), msg -> {
			Intent buy = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", goods[msg.what].sku);
			activity.startActivityForResult(buy, REQUEST_CODE);
			return true;
		});
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE) {
			return false;
		}
		if (resultCode == Activity.RESULT_OK) {
			Purchase purchase = new Purchase(data.getStringExtra("sku"));
			for (Goods g : goods) {
				if (g.sku.equals(purchase.sku)) {
					Platform.startConsume(helper, purchase, g::onPurchaseSuccess);
				}
			}
		}
		return true;
	}
}
