/*
 * Like ResultCallBack, except that success gets a code and onError also carries a detail String.
 */
package com.melsania.buy.youmaimai.interfaces;

public interface ResultCallBack1 {
   void onSuccess(int code,String message);
   void onError(int code,String message,String detail);
   void onFail(String message);

}
