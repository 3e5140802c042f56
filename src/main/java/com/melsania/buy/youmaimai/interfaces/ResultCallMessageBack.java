/*
 * Three-outcome callback in which success, not error, carries the extra detail String.
 */
package com.melsania.buy.youmaimai.interfaces;

public interface ResultCallMessageBack {

   void onSuccess(int code,String message,String detail);
   void onError(int code,String message);
   void onFail(String message);
}
