/*
 * Contract for looking up offline sessions from one string parameter.
 */
package com.dradanex.netty.exchange;

public abstract class AbsSearchOfflineSession {

    /**
     * 查询离线会话
     */
    public abstract void searchOfflineSession(String params) throws Exception;

}
