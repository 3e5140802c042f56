/*
 * Receives an upload's outcome: the object URL on success, and no details on failure.
 */
package com.melsania.buy.youmaimai.chat.util;

public interface UploadCallBack<T> {

    void onSuccess(String path)throws Exception;

    void onFailure()throws Exception;
}
