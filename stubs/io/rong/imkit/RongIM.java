// Stand-in for RongCloud IM 2.x (not served on Maven Central): an in-process IM loop. A sent message goes
// through the send listener, is reported to the caller, and is then delivered to the receive listener as
// the server would deliver it to a logged-in peer. The app never calls connect, so the loop starts
// connected; disconnect()/logout() end it and later sends fail with NOT_CONNECTED.
package io.rong.imkit;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface LocationProvider {
        interface LocationCallback {
        }
    }

    public interface OnSendMessageListener {
        /** Returns the message to send, or null to cancel it. */
        Message onSend(Message message);

        /** errorCode is null when the message was sent. */
        boolean onSent(Message message, RongIMClient.ErrorCode errorCode);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final Set<Class<? extends MessageContent>> messageTypes = new HashSet<>();
    private static final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider> templates = new HashMap<>();
    private static ConversationClickListener conversationClickListener;
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;
    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;

    private final Map<String, UserInfo> userCache = new HashMap<>();
    private final Map<String, Group> groupCache = new HashMap<>();
    private Set<Conversation.ConversationType> readReceiptTypes = Collections.emptySet();
    private OnSendMessageListener sendMessageListener;
    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;
    private boolean connected = true;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        synchronized (messageTypes) {
            messageTypes.add(type);
        }
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) throw new IllegalArgumentException("message template without @ProviderTag");
        synchronized (templates) {
            templates.put(tag.messageContent(), provider);
        }
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
        readReceiptTypes = new HashSet<>(java.util.Arrays.asList(types));
    }

    public void enableNewComingMessageIcon(boolean enable) {
        newComingMessageIcon = enable;
    }

    public void enableUnreadMessageIcon(boolean enable) {
        unreadMessageIcon = enable;
    }

    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null) userCache.put(userInfo.getUserId(), userInfo);
    }

    public synchronized void refreshGroupInfoCache(Group group) {
        if (group != null) groupCache.put(group.getId(), group);
    }

    public synchronized void disconnect() {
        connected = false;
    }

    /** Like disconnect(), and forgets the cached user and group info. */
    public synchronized void logout() {
        connected = false;
        userCache.clear();
        groupCache.clear();
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        OnSendMessageListener listener = sendMessageListener;
        if (listener != null) {
            message = listener.onSend(message);
            if (message == null) return;
        }
        message.setUId(UUID.randomUUID().toString());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        if (callback != null) callback.onAttached(message);
        boolean online;
        synchronized (this) {
            online = connected;
        }
        if (!online) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, RongIMClient.ErrorCode.NOT_CONNECTED);
            if (listener != null) listener.onSent(message, RongIMClient.ErrorCode.NOT_CONNECTED);
            return;
        }
        message.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) callback.onSuccess(message);
        if (listener != null) listener.onSent(message, null);

        RongIMClient.OnReceiveMessageListener receiver = receiveMessageListener;
        if (receiver != null) receiver.onReceived(received(message), 0);
    }

    /** The copy a peer receives. */
    private static Message received(Message sent) {
        Message in = Message.obtain(sent.getTargetId(), sent.getConversationType(), sent.getContent());
        in.setObjectName(sent.getObjectName());
        in.setUId(sent.getUId());
        in.setSenderUserId(sent.getSenderUserId());
        in.setSentTime(sent.getSentTime());
        in.setReceivedTime(System.currentTimeMillis());
        in.setMessageDirection(Message.MessageDirection.RECEIVE);
        in.setSentStatus(Message.SentStatus.RECEIVED);
        in.setReceivedStatus(new Message.ReceivedStatus(0));
        return in;
    }
}
