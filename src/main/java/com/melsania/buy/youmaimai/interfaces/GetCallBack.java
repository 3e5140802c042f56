/*
 * Success and failure each deliver a String, and both methods may throw any Exception.
 */
package com.melsania.buy.youmaimai.interfaces;

public interface GetCallBack<T> {

    void onSuccess(String result) throws Exception;

    void onFailure(String msg) throws Exception;
}
