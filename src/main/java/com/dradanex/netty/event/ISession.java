/*
 * Session and session-message storage callbacks: add, delete, update and query. Sessions can be
 * looked up by group, buddy, price change or type. DEFAULT is what EventBuild.getSession returns
 * when nothing is registered. Its queries return null, its int methods return 0, and its void
 * updates do nothing. The three single-session lookups also log a line before returning null, so
 * callers must check for a missing session.
 */
package com.dradanex.netty.event;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

public interface ISession {
    ISession DEFAULT=new ISession() {
        @Override
        public JSONArray searchSessionMsgByMsgId(JSONObject info) {
            // Null, not an empty array, for any query object.
            return null;
        }

        // Reports a count of 0 whatever the condition, so callers see no matching rows.
        @Override
        public int selectCountByCondition(JSONObject info) {
            return 0;
        }

        @Override
        public int addSession(JSONObject sessionInfo) {
            return 0;
        }

        @Override
        public int deleteSession(String sessionId) {
            return 0;
        }

        @Override
        public void updateSession(JSONObject sessionInfo) {

        }

        @Override
        public JSONArray selectSessionList(JSONObject json) {
            return null;
        }

        @Override
        public int saveSessionMessage(JSONObject sessionInfo) {
            return 0;
        }

        @Override
        public int saveSessionMsgList(JSONArray msgList) {
            return 0;
        }

        @Override
        public int deleteSessionMsg(JSONObject works) {
            return 0;
        }

        @Override
        public void updateSessionMessage(JSONObject sessionInfo) {

        }

        @Override
        public JSONArray selectSessionMessage(JSONObject json) {
            return null;
        }

        // Logs the lookup so unhandled queries show up in output, then finds nothing.
        @Override
        public JSONObject selectGroupSession(String groupId, String sellerNo) {
            LogUtils.systemOutLog("查询群会话");
            return null;
        }

        @Override
        public JSONObject selectBuddySession(String buyerNo, String sellerNo) {
            LogUtils.systemOutLog("查询好友会话");
            return null;
        }

        @Override
        public JSONObject selectPriceChangeSession(String userNo, String sellerNo) {
            LogUtils.systemOutLog("查询PriceChange会话");
            return null;
        }

        @Override
        public JSONArray selectGroupSessionMessage(JSONObject json) {
            return null;
        }

        @Override
        public JSONObject selectSessionByType(String t) {
            return null;
        }

        @Override
        public JSONObject selectOneSessionMessage(JSONObject object) {
            return null;
        }
    };

    /**
     * Takes a JSON query and returns matching messages as an array; DEFAULT yields null.
     */
    JSONArray searchSessionMsgByMsgId(JSONObject json);

    int selectCountByCondition(JSONObject info);

    JSONObject selectOneSessionMessage(JSONObject object);

    /**
     * Looks up one session by a single type string; DEFAULT returns null.
     */
    JSONObject selectSessionByType(String t);

    //添加会话
    int addSession(JSONObject sessionInfo);

    //删除会话
    int deleteSession(String sessionId);

    //更新会话
    void updateSession(JSONObject sessionInfo);

    //获取会话列表
    JSONArray selectSessionList(JSONObject json);

    //添加消息
    int saveSessionMessage(JSONObject sessionInfo);

    /**
     * Batch form of saveSessionMessage, taking a JSONArray; DEFAULT reports 0 for any list.
     */
    int saveSessionMsgList(JSONArray msgList);

    //删除消息
    int deleteSessionMsg(JSONObject works);

    //更新消息
    void updateSessionMessage(JSONObject sessionInfo);

    //获取好友消息列表
    JSONArray selectSessionMessage(JSONObject json);

    //获取群消息列表
    JSONArray selectGroupSessionMessage(JSONObject json);

    //获取群会话
    JSONObject selectGroupSession(String sid, String sellerNo);

    //获取好友会话
    JSONObject selectBuddySession(String loginno, String sellerNo);

    //获取PriceChange会话
    JSONObject selectPriceChangeSession(String userNo, String sellerNo);


}
