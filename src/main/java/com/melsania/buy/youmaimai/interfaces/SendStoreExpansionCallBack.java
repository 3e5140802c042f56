/*
 * Callback that delivers a single result String through onResult.
 */
package com.melsania.buy.youmaimai.interfaces;

public interface SendStoreExpansionCallBack {

    void onResult(String result);
}
