// Stand-in for a purchase from the in-app billing service.
package com.doodlemobile.gamecenter.billing.util;

public class Purchase {

	public final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}
}
