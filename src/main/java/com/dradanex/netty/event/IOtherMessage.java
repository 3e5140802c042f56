package com.dradanex.netty.event;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

/**
 * 系统公告消息
 */
public interface IOtherMessage {
    /**
     * Handlers for pushed notices such as order pushes and reminders, each receiving the raw
     * JSONObject. DEFAULT logs the JSON text of the first four kinds and drops the last.
     * EventBuild.getOtherMessage returns it when nothing is registered.
     */
    IOtherMessage DEFAULT=new IOtherMessage() {

        @Override
        public void handleOrderPushMsg(JSONObject object) {
            // toJSONString is called on the argument, so a null object throws NullPointerException
            // here.
            LogUtils.systemOutLog(object.toJSONString());
        }

        @Override
        public void handleRenewalReminderMsg(JSONObject object) {
            LogUtils.systemOutLog(object.toJSONString());
        }

        @Override
        public void handleContactMsg(JSONObject object) {
            LogUtils.systemOutLog(object.toJSONString());
        }

        @Override
        public void handleReceiveOrderCenterMsg(JSONObject object) {
            LogUtils.systemOutLog(object.toJSONString());
        }

        // Empty body, unlike the four handlers above, so these notices are neither logged nor
        // handled.
        @Override
        public void handleSurplusMsg(JSONObject object) {

        }
    };

    void handleOrderPushMsg(JSONObject object);//订单推送

    void handleRenewalReminderMsg(JSONObject object);//续费提醒

    void handleContactMsg(JSONObject object);//上传通讯录提醒

    void handleReceiveOrderCenterMsg(JSONObject object);//接单中心提醒

    /**
     * Receives notices that fall outside the four kinds above; DEFAULT ignores them.
     */
    void handleSurplusMsg(JSONObject object);
}
