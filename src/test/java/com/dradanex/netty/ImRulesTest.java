package com.dradanex.netty;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.event.IReceiveMessage;
import com.dradanex.netty.handle.ProtobufMsgDecoder;
import com.dradanex.netty.messagecache.impl.MessageCache;
import com.dradanex.netty.handle.ProtobufMsgEncoder;
import com.dradanex.netty.model.protobuf.ExchangeData;
import com.dradanex.netty.util.CommonUtils;
import com.dradanex.netty.util.delayqueue.ReceiveMsgTask;

import org.junit.Test;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.embedded.EmbeddedChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the IM path rests on. */
public class ImRulesTest extends ImTestSupport {

    @Test
    public void frameIsLengthThenAesCipherAndDecodesBackOnceComplete() {
        ExchangeData.Exchange sent = ExchangeData.Exchange.newBuilder()
                .setMsgId("1700000000000").setMsgType("sendMsg").setMsgContent("{\"content\":\"secret text\"}").build();
        EmbeddedChannel out = new EmbeddedChannel(new ProtobufMsgEncoder());
        out.writeOutbound(sent);
        ByteBuf frame = out.readOutbound();
        byte[] bytes = ByteBufUtil.getBytes(frame);
        assertEquals(bytes.length - 4, frame.getInt(0));
        assertFalse(new String(bytes, StandardCharsets.ISO_8859_1).contains("secret text"));

        EmbeddedChannel in = new EmbeddedChannel(new ProtobufMsgDecoder(ExchangeData.Exchange.getDefaultInstance()));
        in.writeInbound(frame.retainedSlice(0, 10));
        assertNull("half a frame waits for the rest", in.readInbound());
        in.writeInbound(frame.retainedSlice(10, bytes.length - 10));
        assertEquals(sent, in.readInbound());
    }

    @Test
    public void reconnectsAfterServerDropsTheConnection() throws Exception {
        Client carol = client("p-carol", "im-carol");
        Client dave = client("p-dave", "im-dave");
        carol.login();
        dave.login();
        await("both logged in", () -> server.isOnline("p-carol") && server.isOnline("p-dave"));

        server.dropConnections();
        await("both back", () -> server.isOnline("p-carol") && server.isOnline("p-dave"));
        carol.sendBuddy("im-dave", "after reconnect");
        await("dave gets the message", () -> dave.got("after reconnect"));
    }

    @Test
    public void offlineMessageIsHandedOverOnLogin() throws Exception {
        Client erin = client("p-erin", "im-erin");
        Client frank = client("p-frank", "im-frank");
        erin.login();
        frank.login();
        await("both logged in", () -> server.isOnline("p-erin") && server.isOnline("p-frank"));
        frank.logout();
        await("frank offline", () -> !server.isOnline("p-frank"));

        erin.sendBuddy("im-frank", "while you were away");
        Thread.sleep(500);
        assertFalse(frank.got("while you were away"));
        frank.login();
        await("frank gets it on login", () -> frank.got("while you were away"));
        await("frank back online", () -> server.isOnline("p-frank"));
    }

    @Test(timeout = 30000)
    public void msgIdFallsBackToLocalTimeWhenTheTimeServerIsSilent() throws Exception {
        server.stop();
        server = null;
        Config.TIME_SERVER_ADRESS = InetAddress.getLoopbackAddress().getHostAddress();
        long before = System.currentTimeMillis();
        long msgId = Long.parseLong(CommonUtils.msgId());
        assertTrue(msgId >= before && msgId <= System.currentTimeMillis());
    }

    @Test
    public void aMessageArrivingWhileTheCacheHandlesOthersIsHandledToo() throws Exception {
        List<String> handled = new CopyOnWriteArrayList<>();
        MessageCache cache = new MessageCache(new LinkedBlockingQueue());
        cache.setMax(10);
        cache.setFrushMessagebySecond(1);
        Thread arrival = new Thread(() -> queue(cache, "2"));
        MXClient.bulidEvent.buidEvent(new IReceiveMessage<JSONObject>() {
            @Override
            public void withdrawMsg(JSONObject message) {
            }

            @Override
            public void buddyMsg(JSONObject message, String messageType) {
                if (handled.add(messageType) && handled.size() == 1) {
                    arrival.start(); // the next message comes in from the network meanwhile
                    try {
                        arrival.join(500);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        });
        queue(cache, "1");
        cache.cacheStart();
        try {
            await("both messages handled", () -> handled.size() == 2);
        } finally {
            cache.stop();
        }
    }

    private static void queue(MessageCache cache, String msgId) {
        try {
            cache.add(new ReceiveMsgTask(msgId, JSONObject.parseObject("{\"type\":\"buddy\"}")), null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
