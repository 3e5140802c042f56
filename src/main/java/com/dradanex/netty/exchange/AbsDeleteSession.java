/*
 * Contract for deleting one stored session, identified by its session id.
 */
package com.dradanex.netty.exchange;

public abstract class AbsDeleteSession {

    /**
     * 删除会话
     * @param sessionId
     */
    public abstract void deleteSession(String sessionId);

}
