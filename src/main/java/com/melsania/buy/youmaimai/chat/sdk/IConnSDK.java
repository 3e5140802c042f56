/*
 * Turns connection callbacks from the netty IConn interface into one of three status codes. It
 * records the code on MyApplication and posts it as a ConnectStateChangeEvent on the default
 * EventBus so screens can react.
 */
package com.melsania.buy.youmaimai.chat.sdk;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.model.event.ConnectStateChangeEvent;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.dradanex.netty.event.IConn;

import org.greenrobot.eventbus.EventBus;

public class IConnSDK implements IConn {
   public static final int DISCONNECT = 0;
   public static final int CONNECTED = 1;
   public static final int RECONNECTING = 2;
   /**
    * Last reported code: DISCONNECT, CONNECTED or RECONNECTING. It starts at 0, which equals
    * DISCONNECT.
    */
   private int status;

   @Override
   public void startMessage() {                                        // 开始连接
      // A fresh connection attempt is reported with the same code as a reconnect, so subscribers
      // cannot tell the two apart.
      status = RECONNECTING;
      LogUtils.d("-会话列表-", "--------------------连接中-" + status);
      EventBus.getDefault().post(new ConnectStateChangeEvent(status));
   }

   @Override
   public void faileMessage() {                                            // 连接失败
      status = DISCONNECT;
      MyApplication.getInstance().setImStatus(status);
      LogUtils.d("-会话列表-", "--------------------连接断开-" + status);
      EventBus.getDefault().post(new ConnectStateChangeEvent(status));
   }

   @Override
   public void successfulMessage() {                                       // 连接成功
      LogUtils.d("-会话列表-", "--------------------连接成功-" + status);
      status = CONNECTED;
      MyApplication.getInstance().setImStatus(status);
      LogUtils.d("-会话列表-", "--------------------连接成功-" + status);
      EventBus.getDefault().post(new ConnectStateChangeEvent(status));
   }

   @Override
   public void reconnection() {                                            // 重连中
      status = RECONNECTING;
      MyApplication.getInstance().setImStatus(status);
      LogUtils.d("-会话列表-", "--------------------重连中-" + status);
      EventBus.getDefault().post(new ConnectStateChangeEvent(status));

   }

   @Override
   public boolean isNetworkAvailable() {
      return true;
   }


}
