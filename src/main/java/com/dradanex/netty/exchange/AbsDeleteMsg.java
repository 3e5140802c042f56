package com.dradanex.netty.exchange;

/**
 * Removes one stored message, identified by its message, session and sender ids.
 */
public abstract class AbsDeleteMsg {

    /**
     * 删除消息
     * @param msgId
     * @param sessionId
     * @param userId
     */
    public abstract void deleteMsg(String msgId,String sessionId,String userId);

}
