package com.dradanex.netty;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.event.IReceiveMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test support: an ImClientHarness that keeps each message it receives whole, as its type and
 * content ("image {\"url\":...}"), for messages that carry no text, such as pictures and files.
 */
public class ImMessageHarness extends ImClientHarness {

    private final List<String> messages = new CopyOnWriteArrayList<>();

    public ImMessageHarness(String userId, String personalId) {
        super(userId, personalId);
        MXClient.bulidEvent.buidEvent(new IReceiveMessage<JSONObject>() {
            @Override
            public void withdrawMsg(JSONObject message) {
            }

            @Override
            public void buddyMsg(JSONObject message, String messageType) {
                if (message != null && message.containsKey("latest_msg_content")) {
                    messages.add(message.getString("msg_type") + " " + message.getString("latest_msg_content"));
                }
            }
        });
    }

    public List<String> messages() {
        return messages;
    }
}
