/*
 * Handles non-chat push messages from the netty IOtherMessage interface. Each handler re-parses
 * the incoming fastjson object into an IMMyReceiverEvent with Gson. Where the message calls for
 * it, the handler updates local customer, supplier or contact-change tables. It then posts an
 * event on the default EventBus so screens refresh. ChangeStatusBean codes tell the cases apart: 1
 * for addCustomer, 2 for other contact messages, 3 for receivable and 4 for payable.
 */
package com.melsania.buy.youmaimai.chat.sdk;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.db.dao.ContactChangeDao;
import com.melsania.buy.youmaimai.db.dao.CustomerInfoDao;
import com.melsania.buy.youmaimai.db.dao.SupplierDao;
import com.melsania.buy.youmaimai.model.event.ChangeStatusBean;
import com.melsania.buy.youmaimai.model.event.IMMyReceiverEvent;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.google.gson.Gson;
import com.dradanex.netty.event.IOtherMessage;

import org.greenrobot.eventbus.EventBus;

public class IOtherMessageSDK implements IOtherMessage {

   private static final String TAG = "IOtherMessageSDK";

   /*******************************关于订单的方法************************************/
   @Override
   public void handleOrderPushMsg(JSONObject jsonObject) {
      // Concatenating with an empty string turns the fastjson object into its JSON text, which
      // Gson can then map onto the event class.
      String data = jsonObject + "";
      IMMyReceiverEvent event = new Gson().fromJson(data, IMMyReceiverEvent.class);
      LogUtils.d(TAG, "###################-接收到订单推送消息后相关处理--getType--: " + event.getType());
      LogUtils.d(TAG, "###################-接收到订单推送消息后相关处理--getMsgContent--: " + event.getMsgContent());
      LogUtils.d(TAG, "###################-接收到订单推送消息后相关处理--handleOrderPushMsg--: " + jsonObject);
      // Posts a new event that carries over msgId, msgType, type and msgContent, with an empty
      // string as its last argument.
      EventBus.getDefault().post(new IMMyReceiverEvent(event.getMsgId(), event.getMsgType(), event.getType(), event.getMsgContent(), ""));
   }


   /*******************************关于续订提醒的方法************************************/
   @Override
   public void handleRenewalReminderMsg(JSONObject jsonObject) {
      LogUtils.d(TAG, "###################-处理续订提醒推送消息--jsonObject--: " + jsonObject);
   }

   /*******************************关于应收应付的方法************************************/
   @Override
   public void handleSurplusMsg(JSONObject jsonObject) {
      LogUtils.d(TAG, "###################-处理应收应付推送消息--jsonObject--: " + jsonObject);
      String data = jsonObject + "";
      IMMyReceiverEvent event = new Gson().fromJson(data, IMMyReceiverEvent.class);
      // msgContent holds a nested JSON object whose now_surplus, buyer_id, type and seller_id
      // fields feed the update; it must be non-null, or toString throws.
      JSONObject j = JSONObject.parseObject(event.getMsgContent().toString());
      String now_surplus = j.getString("now_surplus");
      String buyer_id = j.getString("buyer_id");
      String type = j.getString("type");
      String seller_id = j.getString("seller_id");
      // A message type other than receivable or payable writes nothing and posts nothing.
      if ("receivable".equals(event.getMsgType())) {
         CustomerInfoDao.updateSurplus(buyer_id, seller_id, type, now_surplus);
         EventBus.getDefault().post(new ChangeStatusBean(3));
      } else if ("payable".equals(event.getMsgType())) {
         SupplierDao.updateSurplus(buyer_id, seller_id, type, now_surplus);
         EventBus.getDefault().post(new ChangeStatusBean(4));
      }
   }

   @Override
   public void handleContactMsg(JSONObject jsonObject) {
      LogUtils.d(TAG, "###################-处理通讯录推送消息--jsonObject--: " + jsonObject);
      String data = jsonObject + "";
      IMMyReceiverEvent event = new Gson().fromJson(data, IMMyReceiverEvent.class);
      // msgType must be non-null, because equals is called on it; any value other than addCustomer
      // is treated as a supplier change.
      if (event.getMsgType().equals("addCustomer")) {
         ContactChangeDao.updateCustomerStatus(1);
         EventBus.getDefault().post(new ChangeStatusBean(1));
      } else {
         ContactChangeDao.updateSupplierStatus(1);
         EventBus.getDefault().post(new ChangeStatusBean(2));
      }
   }

   @Override
   public void handleReceiveOrderCenterMsg(JSONObject jsonObject) {

   }
}
