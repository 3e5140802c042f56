/*
 * Keeps one shared registry of callback handlers that the rest of the program looks up through
 * getEventBuild. Each handler slot has a getter and an overloaded buidEvent setter. The getter
 * falls back to that interface's DEFAULT when nothing was registered. Because every setter returns
 * the same instance, registrations can be chained, and a handler registered once is seen by every
 * later getter call. Java picks the buidEvent overload from the argument's static type, so a
 * handler that implements two of these interfaces needs a cast to choose its slot.
 */
package com.dradanex.netty.event;

import com.alibaba.fastjson.JSONObject;

/**
 * 事件回调
 */
public class EventBuild {
    /**
     * The single shared instance, created lazily by getEventBuild; it holds every registered
     * handler.
     */
    private static EventBuild eventbuild;

    private ISendMessage<JSONObject> sendMessage;
    private IReceiveMessage receiveMessage;
    private IMessage message;
    private IConn conn;
    private ISession session;
    private IPersonInfo personInfo;
    private IGroupInfo groupInfo;
    private IOtherMessage otherMessage;


    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static EventBuild getEventBuild() {
        if (eventbuild == null) {
            eventbuild = new EventBuild();
        }
        return eventbuild;
    }

    /**
     * Stores DEFAULT into the field the first time it is read while null, so later calls skip the
     * check. Passing a null handler to buidEvent clears the field, and the next read falls back to
     * DEFAULT again.
     */
    public IConn getConn() {
        if (conn == null) {
            conn = IConn.DEFAULT;
        }
        return conn;
    }

    /**
     * Returning this allows chaining, for example
     * getEventBuild().buidEvent(conn).buidEvent(session).
     */
    public EventBuild buidEvent(IConn conn) {
        this.conn = conn;
        return this;
    }

    public ISession getSession() {
        if (session == null) {
            session = ISession.DEFAULT;
        }
        return session;
    }

    public EventBuild buidEvent(ISession session) {
        this.session = session;
        return this;
    }

    public IPersonInfo getPersonInfo() {
        if (personInfo == null) {
            personInfo = IPersonInfo.DEFAULT;
        }
        return personInfo;
    }

    public EventBuild buidEvent(IPersonInfo personInfo) {
        this.personInfo = personInfo;
        return this;
    }

    public IGroupInfo getGroupInfo() {
        if (groupInfo == null) {
            groupInfo = IGroupInfo.DEFAULT;
        }
        return groupInfo;
    }

    public EventBuild buidEvent(IGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        return this;
    }


    /**
     * The getter and setter use the raw ISendMessage type, while the field is declared for
     * JSONObject payloads.
     */
    public ISendMessage getSendMessage() {
        if (sendMessage == null) {
            sendMessage = ISendMessage.DEFAULT;
        }
        return sendMessage;
    }

    public EventBuild buidEvent(ISendMessage sendMessage) {
        this.sendMessage = sendMessage;
        return this;
    }


    public IReceiveMessage getReceiveMessage() {
        if (receiveMessage == null) {
            receiveMessage = IReceiveMessage.DEFAULT;
        }
        return receiveMessage;
    }

    public EventBuild buidEvent(IReceiveMessage receiveMessage) {
        this.receiveMessage = receiveMessage;
        return this;
    }


    public IMessage getMessage() {
        if (message == null) {
            message = IMessage.DEFAULT;
        }
        return message;
    }

    public EventBuild buidEvent(IMessage message) {
        this.message = message;
        return this;
    }

    public IOtherMessage getOtherMessage() {
        if (otherMessage == null) {
            otherMessage = IOtherMessage.DEFAULT;
        }
        return otherMessage;
    }

    public EventBuild buidEvent(IOtherMessage otherMessage) {
        this.otherMessage = otherMessage;
        return this;
    }
}
