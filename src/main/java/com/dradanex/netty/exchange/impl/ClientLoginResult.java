/*
 * Reacts to the server's login result. The loginResult field of the msgContent JSON decides
 * between starting the message cache and logging in again with the stored credentials.
 */
package com.dradanex.netty.exchange.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.exchange.AbsLoginResult;
import com.dradanex.netty.messagecache.impl.MessageCache;
import com.dradanex.netty.model.protobuf.ExchangeData;

public class ClientLoginResult extends AbsLoginResult {

   public static final ClientLoginResult instance = new ClientLoginResult();

   @Override
   public void loginResult(ExchangeData.Exchange data) throws Exception{
      String loginResult = data.getMsgContent();
      String loginRes = JSON.parseObject(loginResult).getString("loginResult");
      if("success".equals(loginRes)){
         MessageCache.getInstance().cacheStart();
      }else{
         JSONObject json = new JSONObject();
         json.put("phoneKey", Config.PHONE_KEY);
         json.put("loginUserId", Config.USER_NAME);
         json.put("appKey", Config.APP_KEY);
        ClientLoginOn.clientLoginOn.login(json);
         System.out.print("登录失败!!!");
      }
   }
}
