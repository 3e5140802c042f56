// Stand-in for the IM server of com.dradanex.netty (no such server is available). One process
// serves what the client talks to: the socket (4-byte length + AES-encrypted protobuf Exchange,
// through the project's own ProtobufMsgDecoder/Encoder), the IM manage HTTP calls (ManageHandler)
// and the time server named in the userLogin answer (TimeServer, SNTP on UDP). It logs clients in
// by token, answers heartbeats, acknowledges and passes each message to its receivers (one-to-one
// and group, addressed by receiverIds), keeps it for a receiver that is offline and hands it over
// on login / the offline-message calls. State is kept in memory.
// Settings (system properties): imserver.host = this machine's address as the clients reach it
// (default: loopback), imserver.port / imserver.httpPort (default 0 = any free port),
// imserver.ntpPort (default 123, the port the client's NTP lookup uses).
// Run: java imserver.ImServer; the client finds the manage service through -Dim.manage.url.
package imserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.handle.ProtobufMsgDecoder;
import com.dradanex.netty.handle.ProtobufMsgEncoder;
import com.dradanex.netty.model.protobuf.ExchangeData;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.netty.bootstrap.Bootstrap;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioDatagramChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.DefaultThreadFactory;

public class ImServer {

    public static final String HOST_PROPERTY = "imserver.host";
    public static final String PORT_PROPERTY = "imserver.port";
    public static final String HTTP_PORT_PROPERTY = "imserver.httpPort";
    public static final String NTP_PORT_PROPERTY = "imserver.ntpPort";

    private static final AttributeKey<User> USER = AttributeKey.valueOf("imUser");

    private final String host;
    private final int port;
    private final int httpPort;
    private final int ntpPort;
    private EventLoopGroup group;
    private Channel socketChannel;
    private Channel httpChannel;
    private Channel timeChannel;

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byPersonalId = new HashMap<>();
    /** messages for receivers that never logged in, by the id they were addressed to */
    private final Map<String, List<Entry>> unknownBoxes = new HashMap<>();
    private final List<JSONObject> history = new ArrayList<>();

    public ImServer(String host, int port, int httpPort, int ntpPort) {
        this.host = host;
        this.port = port;
        this.httpPort = httpPort;
        this.ntpPort = ntpPort;
    }

    /** Settings from the system properties above. */
    public static ImServer fromSystemProperties() {
        return new ImServer(System.getProperty(HOST_PROPERTY, InetAddress.getLoopbackAddress().getHostAddress()),
                Integer.getInteger(PORT_PROPERTY, 0), Integer.getInteger(HTTP_PORT_PROPERTY, 0),
                Integer.getInteger(NTP_PORT_PROPERTY, 123));
    }

    public static void main(String[] args) throws Exception {
        ImServer server = fromSystemProperties().start();
        System.out.println("IM server stand-in: socket " + server.host + ":" + server.getPort()
                + ", manage " + server.manageUrl() + " (client: -D" + "im.manage.url=" + server.manageUrl() + ")");
        server.socketChannel.closeFuture().sync();
    }

    public ImServer start() {
        group = new NioEventLoopGroup(2, new DefaultThreadFactory("imserver", true));
        try {
            socketChannel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                    .childHandler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            ch.pipeline().addLast(new ProtobufMsgDecoder(ExchangeData.Exchange.getDefaultInstance()),
                                    new ProtobufMsgEncoder(), new SocketHandler());
                        }
                    }).bind(port).syncUninterruptibly().channel();
            httpChannel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                    .childHandler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(1 << 20),
                                    new ManageHandler(ImServer.this));
                        }
                    }).bind(httpPort).syncUninterruptibly().channel();
            try {
                timeChannel = new Bootstrap().group(group).channel(NioDatagramChannel.class)
                        .handler(new TimeServer()).bind(ntpPort).syncUninterruptibly().channel();
            } catch (Exception e) {
                throw new IllegalStateException("time server cannot bind UDP port " + ntpPort
                        + " (the client's NTP lookup uses 123)", e);
            }
        } catch (RuntimeException e) {
            stop();
            throw e;
        }
        return this;
    }

    public void stop() {
        for (Channel channel : new Channel[]{socketChannel, httpChannel, timeChannel}) {
            if (channel != null) {
                channel.close().syncUninterruptibly();
            }
        }
        if (group != null) {
            group.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
        }
    }

    public int getPort() {
        return ((InetSocketAddress) socketChannel.localAddress()).getPort();
    }

    public String manageUrl() {
        return "http://" + host + ":" + ((InetSocketAddress) httpChannel.localAddress()).getPort() + "/";
    }

    public synchronized boolean isOnline(String userId) {
        User user = users.get(userId);
        return user != null && user.channel != null;
    }

    /** Closes every client connection (as when the server drops its links). */
    public void dropConnections() {
        List<Channel> channels = new ArrayList<>();
        synchronized (this) {
            for (User user : users.values()) {
                if (user.channel != null) {
                    channels.add(user.channel);
                    goOffline(user);
                }
            }
        }
        for (Channel channel : channels) {
            channel.close().syncUninterruptibly();
        }
    }

    // ---- socket ----

    private final class SocketHandler extends SimpleChannelInboundHandler<ExchangeData.Exchange> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ExchangeData.Exchange exchange) {
            Channel channel = ctx.channel();
            JSONObject content = exchange.getMsgContent().isEmpty() ? new JSONObject()
                    : JSON.parseObject(exchange.getMsgContent());
            switch (exchange.getMsgType()) {
                case "login":
                    login(channel, content);
                    break;
                case "heart":
                    channel.writeAndFlush(exchange(exchange.getMsgId(), "heart", "{}"));
                    break;
                case "sendMsg":
                    sendMsg(channel, exchange.getMsgId(), content);
                    break;
                case "answerMsg":
                    answered(channel, exchange.getMsgId());
                    break;
                case "loginOut":
                    loginOut(channel);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            synchronized (ImServer.this) {
                User user = ctx.channel().attr(USER).get();
                if (user != null && user.channel == ctx.channel()) {
                    goOffline(user);
                }
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    private void login(Channel channel, JSONObject content) {
        Channel replaced = null;
        List<Entry> waiting = new ArrayList<>();
        boolean success;
        synchronized (this) {
            User user = byToken.get(content.getString("token"));
            success = user != null && user.id.equals(content.getString("imUserId"));
            if (success) {
                if (user.channel != null && user.channel != channel) {
                    replaced = user.channel;
                    replaced.attr(USER).set(null);
                }
                user.channel = channel;
                channel.attr(USER).set(user);
                // whatever arrived after the login answer goes out now
                for (Entry entry : user.box) {
                    if (!entry.handed) {
                        entry.handed = true;
                        waiting.add(entry);
                    }
                }
            }
        }
        JSONObject result = new JSONObject();
        result.put("loginResult", success ? "success" : "fail");
        channel.writeAndFlush(exchange(String.valueOf(System.currentTimeMillis()), "login", result.toJSONString()));
        for (Entry entry : waiting) {
            channel.writeAndFlush(exchange(entry.msgId(), "receiveMsg", entry.msg.toJSONString()));
        }
        if (replaced != null) {
            replaced.writeAndFlush(exchange(String.valueOf(System.currentTimeMillis()), "loginOut", "{}"));
            replaced.close();
        }
    }

    private void sendMsg(Channel channel, String msgId, JSONObject msg) {
        Map<Channel, Entry> pushes = new LinkedHashMap<>();
        synchronized (this) {
            User sender = channel.attr(USER).get();
            if (sender == null) {
                channel.close();
                return;
            }
            msg.put("msgId", msgId);
            if (!isRepeat(msg)) {
                history.add(msg);
                deliver(msg, sender, pushes);
            }
        }
        // acknowledge first, also for a resent message, so the sender stops resending
        channel.writeAndFlush(exchange(msgId, "answerMsg", ""));
        for (Map.Entry<Channel, Entry> push : pushes.entrySet()) {
            push.getKey().writeAndFlush(exchange(msgId, "receiveMsg", push.getValue().msg.toJSONString()));
        }
    }

    private boolean isRepeat(JSONObject msg) {
        for (int i = history.size() - 1; i >= 0; i--) {
            JSONObject old = history.get(i);
            if (msg.getString("msgId").equals(old.getString("msgId"))
                    && String.valueOf(msg.getString("senderId")).equals(String.valueOf(old.getString("senderId")))) {
                return true;
            }
        }
        return false;
    }

    /** Puts the message in each receiver's box; online receivers get it pushed (collected in pushes). */
    private void deliver(JSONObject msg, User sender, Map<Channel, Entry> pushes) {
        JSONArray receiverIds = msg.getJSONArray("receiverIds");
        if (receiverIds == null) {
            return;
        }
        Set<Object> seen = new HashSet<>();
        for (Object item : receiverIds) {
            String id = String.valueOf(item);
            User receiver = resolve(id);
            if (receiver == null) {
                if (seen.add(id)) {
                    box(unknownBoxes, id).add(new Entry(msg));
                }
            } else if (receiver != sender && seen.add(receiver)) {
                Entry entry = new Entry(msg);
                receiver.box.add(entry);
                if (receiver.channel != null) {
                    entry.handed = true;
                    pushes.put(receiver.channel, entry);
                }
            }
        }
    }

    private synchronized void answered(Channel channel, String msgId) {
        User user = channel.attr(USER).get();
        if (user != null) {
            for (Iterator<Entry> it = user.box.iterator(); it.hasNext(); ) {
                if (it.next().msgId().equals(msgId)) {
                    it.remove();
                }
            }
        }
    }

    private void loginOut(Channel channel) {
        synchronized (this) {
            User user = channel.attr(USER).get();
            if (user != null && user.channel == channel) {
                goOffline(user);
            }
        }
        channel.close();
    }

    /** Unconfirmed messages are handed over again on the next login. */
    private void goOffline(User user) {
        user.channel.attr(USER).set(null);
        user.channel = null;
        for (Entry entry : user.box) {
            entry.handed = false;
        }
    }

    private User resolve(String id) {
        User user = users.get(id);
        return user != null ? user : byPersonalId.get(id);
    }

    private static ExchangeData.Exchange exchange(String msgId, String msgType, String content) {
        return ExchangeData.Exchange.newBuilder().setMsgId(msgId).setMsgType(msgType).setMsgContent(content).build();
    }

    // ---- manage HTTP calls ----

    static final class ManageException extends Exception {
        final int code;

        ManageException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    synchronized JSONObject manage(String name, JSONObject params) throws ManageException {
        if ("userLogin".equals(name)) {
            return userLogin(params);
        }
        User user = checkToken(params);
        JSONObject data = new JSONObject();
        long minMsgId = params.getLongValue("minMsgId");
        switch (name) {
            case "pullAllOfflineMsg":
                data.put("offlineMsg", handOver(user.box));
                data.put("offlineSession", new JSONArray());
                data.put("isPersonChange", false);
                data.put("changGroups", new JSONArray());
                break;
            case "getOfflineSession":
                data.put("offlineSession", offlineSessions(user));
                data.put("modifyGroupMsg", new JSONArray());
                break;
            case "deleteOfflineSession":
                user.sessionMark = Math.max(user.sessionMark, user.reportedMark);
                break;
            case "pullOfflineMsg":
                data.put("offlineMsg", handOver(sessionEntries(user, params.getString("sessionType"),
                        params.getString("groupId"), params.getString("buddyId"))));
                data.put("isPersonChange", false);
                break;
            case "deleteOfflineMsg":
                confirm(user, sessionEntries(user, params.getString("type"), params.getString("groupId"),
                        params.getString("senderId")), minMsgId);
                break;
            case "deleteAllOfflineMsg":
                confirm(user, new ArrayList<>(user.box), minMsgId);
                break;
            case "getHistoryMsg":
                data.put("historyMsgList", historyPage(params));
                break;
            case "getHistoryMsgCount":
                data.put("count", historyMatches(params).size());
                break;
            default:
                throw new ManageException(404, "不支持的接口:" + name);
        }
        return data;
    }

    private JSONObject userLogin(JSONObject params) throws ManageException {
        String id = params.getString("loginUserId");
        if (id == null || id.isEmpty()) {
            throw new ManageException(400, "loginUserId缺失");
        }
        User user = users.get(id);
        if (user == null) {
            user = new User(id);
            users.put(id, user);
        }
        String personalId = params.getString("personalId");
        if (personalId != null && !personalId.isEmpty()) {
            user.personalId = personalId;
            byPersonalId.put(personalId, user);
        }
        String phoneKey = params.getString("phoneKey");
        boolean changePhone = user.phoneKey != null && phoneKey != null && !user.phoneKey.equals(phoneKey);
        if (phoneKey != null) {
            user.phoneKey = phoneKey;
        }
        if (user.token != null) {
            byToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(user.token, user);
        adopt(user, id);
        adopt(user, user.personalId);

        JSONObject data = new JSONObject();
        data.put("serverAddress", host);
        data.put("serverPort", getPort());
        data.put("token", user.token);
        data.put("timeServerAddress", host);
        data.put("getoffinemsg", true);
        // the object storage keys the app signs its chat uploads with (OssUploadUtils); the OSS stand-in checks none
        data.put("accessKeyId", "imserver");
        data.put("accessKeySecret", "imserver");
        data.put("isChangePhone", changePhone);
        data.put("modifyGroupMsg", new JSONArray());
        data.put("offlineSession", new JSONArray());
        JSONArray offline = handOver(user.box);
        String[] categories = {"systemMsg", "system", "workMsg", "work", "newFriendMsg", "newFriend"};
        for (int i = 0; i < categories.length; i += 2) {
            JSONArray list = new JSONArray();
            for (Iterator<Object> it = offline.iterator(); it.hasNext(); ) {
                JSONObject msg = (JSONObject) it.next();
                if (categories[i + 1].equals(msg.getString("type"))) {
                    list.add(msg);
                    it.remove();
                }
            }
            data.put(categories[i], list);
        }
        data.put("offlineMsg", offline);
        return data;
    }

    private void adopt(User user, String id) {
        List<Entry> waiting = id == null ? null : unknownBoxes.remove(id);
        if (waiting != null) {
            user.box.addAll(waiting);
            Collections.sort(user.box, (a, b) -> Long.compare(a.id(), b.id()));
        }
    }

    private User checkToken(JSONObject params) throws ManageException {
        String token = params.getString("token");
        if (token == null || token.isEmpty()) {
            throw new ManageException(401, "token缺失");
        }
        User user = byToken.get(token);
        if (user == null) {
            throw new ManageException(401, "token失效");
        }
        String loginUserId = params.getString("loginUserId");
        if (loginUserId != null && !loginUserId.isEmpty() && !loginUserId.equals(user.id)) {
            throw new ManageException(401, "token错误");
        }
        return user;
    }

    private static JSONArray handOver(Collection<Entry> entries) {
        JSONArray list = new JSONArray();
        for (Entry entry : entries) {
            entry.handed = true;
            list.add(entry.msg);
        }
        return list;
    }

    /** Removes handed-over messages from minMsgId on (the client has stored them). */
    private static void confirm(User user, List<Entry> entries, long minMsgId) {
        for (Entry entry : entries) {
            if (entry.handed && entry.id() >= minMsgId) {
                user.box.remove(entry);
            }
        }
    }

    private static List<Entry> sessionEntries(User user, String type, String groupId, String buddyId) {
        List<Entry> list = new ArrayList<>();
        for (Entry entry : user.box) {
            JSONObject msg = entry.msg;
            boolean match = "group".equals(type)
                    ? "group".equals(msg.getString("type")) && eq(groupId, msg.getString("groupId"))
                    : eq(type, msg.getString("type"))
                    && (eq(buddyId, msg.getString("senderId")) || eq(buddyId, msg.getString("senderPersonalId")));
            if (match) {
                list.add(entry);
            }
        }
        return list;
    }

    /** One row per session (group, or buddy by sender): its latest message and the unread count. */
    private static JSONArray offlineSessions(User user) {
        Map<String, JSONObject> sessions = new LinkedHashMap<>();
        for (Entry entry : user.box) {
            if (entry.id() <= user.sessionMark) {
                continue;
            }
            JSONObject msg = entry.msg;
            String type = msg.getString("type");
            String key = type + ":" + ("group".equals(type) ? msg.getString("groupId")
                    : msg.getString("senderPersonalId") != null ? msg.getString("senderPersonalId") : msg.getString("senderId"));
            JSONObject old = sessions.get(key);
            JSONObject row = new JSONObject();
            for (String field : new String[]{"senderId", "msgType", "msgContent", "groupId", "msgId", "type",
                    "senderPid", "senderPersonalId", "receiverPersonalId", "atGroupPersons"}) {
                if (msg.containsKey(field)) {
                    row.put(field, msg.get(field));
                }
            }
            row.put("receiverId", user.id);
            row.put("other_side_id", msg.getString("senderId"));
            row.put("unreadNum", old == null ? 1 : old.getIntValue("unreadNum") + 1);
            sessions.put(key, row);
            user.reportedMark = Math.max(user.reportedMark, entry.id());
        }
        return new JSONArray(new ArrayList<Object>(sessions.values()));
    }

    private List<JSONObject> historyMatches(JSONObject q) {
        String type = q.getString("type");
        String groupId = q.getString("imGroupId");
        Set<String> parties = new HashSet<>();
        for (String field : new String[]{"senderId", "receiverId", "senderPersonalId", "receiverPersonalId"}) {
            Object value = q.get(field);
            for (Object id : value instanceof Collection ? (Collection<?>) value : Collections.singleton(value)) {
                if (id != null && !String.valueOf(id).isEmpty()) {
                    parties.add(String.valueOf(id));
                }
            }
        }
        String keyword = q.getString("msgContent");
        String date = q.getString("msgDate");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject msg : history) {
            boolean match;
            if ("buddy".equals(type)) {
                Set<String> receivers = new HashSet<>();
                JSONArray receiverIds = msg.getJSONArray("receiverIds");
                if (receiverIds != null) {
                    for (Object id : receiverIds) {
                        receivers.add(String.valueOf(id));
                    }
                }
                receivers.add(String.valueOf(msg.getString("receiverPersonalId")));
                match = "buddy".equals(msg.getString("type"))
                        && (parties.contains(msg.getString("senderId")) || parties.contains(msg.getString("senderPersonalId")))
                        && !Collections.disjoint(parties, receivers);
            } else {
                match = "group".equals(msg.getString("type")) && eq(groupId, msg.getString("groupId"));
            }
            if (match && keyword != null && !keyword.isEmpty()) {
                match = String.valueOf(msg.getString("msgContent")).contains(keyword);
            } else if (match && date != null && !date.isEmpty()) {
                match = date.equals(day.format(new Date(id(msg))));
            }
            if (match) {
                list.add(msg);
            }
        }
        return list;
    }

    /**
     * operationType "above": the page just older than msgId, "below": just newer (both oldest first);
     * otherwise newest first, older than msgId when given.
     */
    private JSONArray historyPage(JSONObject q) {
        List<JSONObject> matches = historyMatches(q);
        Collections.sort(matches, (a, b) -> Long.compare(id(a), id(b)));
        String anchorText = q.getString("msgId");
        boolean anchored = anchorText != null && !anchorText.isEmpty();
        long anchor = anchored ? Long.parseLong(anchorText) : Long.MAX_VALUE;
        int size = q.containsKey("pageEnd") ? q.getIntValue("pageEnd") : 20;
        List<JSONObject> page = new ArrayList<>();
        String operation = q.getString("operationType");
        if ("below".equals(operation)) {
            for (JSONObject msg : matches) {
                if (id(msg) > anchor && page.size() < size) {
                    page.add(msg);
                }
            }
        } else {
            for (int i = matches.size() - 1; i >= 0 && page.size() < size; i--) {
                if (id(matches.get(i)) < anchor) {
                    page.add(matches.get(i));
                }
            }
            if ("above".equals(operation)) {
                Collections.reverse(page);
            }
        }
        return new JSONArray(new ArrayList<Object>(page));
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    private static long id(JSONObject msg) {
        try {
            return Long.parseLong(msg.getString("msgId"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<Entry> box(Map<String, List<Entry>> boxes, String id) {
        List<Entry> box = boxes.get(id);
        if (box == null) {
            box = new ArrayList<>();
            boxes.put(id, box);
        }
        return box;
    }

    private static final class User {
        final String id;
        String personalId;
        String token;
        String phoneKey;
        Channel channel;
        /** messages not yet confirmed by this user, oldest first */
        final List<Entry> box = new ArrayList<>();
        long sessionMark;
        long reportedMark;

        User(String id) {
            this.id = id;
        }
    }

    private static final class Entry {
        final JSONObject msg;
        /** handed over (pushed or in an answer) and not yet confirmed */
        boolean handed;

        Entry(JSONObject msg) {
            this.msg = msg;
        }

        String msgId() {
            return msg.getString("msgId");
        }

        long id() {
            return ImServer.id(msg);
        }
    }
}
