/*
 * Deletes one stored chat message by packing the message id, session id and user id into a JSON
 * object for the session store.
 */
package com.dradanex.netty.exchange.impl;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.event.ISession;
import com.dradanex.netty.exchange.AbsDeleteMsg;

public class ClientDeleteMsg extends AbsDeleteMsg {

   public static ClientDeleteMsg instance = new ClientDeleteMsg();
   /**
    * Read once when the singleton is created, so MXClient.bulidEvent must already be set.
    */
   private ISession session = MXClient.bulidEvent.getSession();

   @Override
   public void deleteMsg(String msgId, String sessionId, String userId) {

      JSONObject params = new JSONObject();
      params.put("session_id",sessionId);
      params.put("msg_id",msgId);
      params.put("sender_id",userId);
      session.deleteSessionMsg(params);
   }
}
