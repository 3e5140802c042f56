package com.melsania.buy.youmaimai.views.zxing.android;

/**
 * Enumerates the possible sources for a barcode intent:
 *
 * 1) the native Android application
 * 2) Product Search
 * 3) someone else's web page
 * 4) none; don't know where from or doesn't matter
 *
 */
public enum IntentSource {
	/**
	 * The declaration order fixes each constant's ordinal() value.
	 */
	NATIVE_APP_INTENT, PRODUCT_SEARCH_LINK, ZXING_LINK, NONE;
}
