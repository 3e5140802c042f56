/*
 * Deletes a stored session by forwarding its id to the session store, which is taken from
 * MXClient.bulidEvent when the singleton is created.
 */
package com.dradanex.netty.exchange.impl;

import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.event.ISession;
import com.dradanex.netty.exchange.AbsDeleteSession;

public class ClientDeleteSession extends AbsDeleteSession {

   public static ClientDeleteSession instance = new ClientDeleteSession();

   private ISession session = MXClient.bulidEvent.getSession();

   @Override
   public void deleteSession(String sessionId) {
      session.deleteSession(sessionId);
   }





}
