/*
 * Three outcomes: success with an int and a message, error with a code and a message, or failure
 * with only a message.
 */
package com.melsania.buy.youmaimai.interfaces;

public interface ResultCallBack {
   void onSuccess(int nums,String message);
   void onError(int code,String message);
   void onFail(String message);
}
