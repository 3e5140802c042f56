/*
 * Answers history-message requests from the netty IMessage interface. It reads fields from a JSON
 * request and queries SessionDao for group or one-to-one messages, either by keyword or for a
 * single calendar day. Each returned row becomes a HistoryMsgBean in a JSONArray. Only a
 * historyMsgType of "query" reaches the database; any other value goes to queryContext.
 */
package com.melsania.buy.youmaimai.chat.sdk;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.chat.bean.HistoryMsgBean;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.dradanex.netty.event.IMessage;

import java.util.Calendar;
import java.util.List;

/**
 * 从本地数据库查询历史消息
 */

public class IMessageSDK implements IMessage {
    @Override
    public JSONArray getHistoryMsgsForLocal(JSONObject messages) {
        String historyMsgType = messages.getString("historyMsgType");
        messages.getString("operationType");
        // A missing or different type is treated as one-to-one chat, which searches by senderId
        // instead of imGroupId.
        boolean isGroup = "group".equals(messages.getString("type"));
        messages.getString("receiverId");
        String msgDate = messages.getString("msgDate");
        String msgId = messages.getString("msgId");
        String pageEnd = messages.getString("pageEnd");
        String senderId = messages.getString("senderId");
        String imGroupId = messages.getString("imGroupId");
        String msgContent = messages.getString("msgContent");
        if ("query".equals(historyMsgType)) {
            return queryHistory(isGroup, msgDate, msgId, pageEnd, senderId, imGroupId, msgContent);
        }
        return queryContext();
    }

    // 按日期或关键字查询单聊/群聊历史消息
    private JSONArray queryHistory(boolean isGroup, String msgDate, String msgId, String pageEnd,
                                   String senderId, String imGroupId, String msgContent) {
        // msgId and pageEnd arrive as strings, and empty or unparsable values fall back to 0. For
        // example, "abc" throws NumberFormatException, which is caught, the value becomes 0L and
        // the DAO call still runs.
        String personId = IMUtils.getPersonId(MyApplication.getContext());
        long msgIdValue;
        if (TextUtils.isEmpty(msgId)) {
            msgIdValue = 0L;
        } else {
            try {
                msgIdValue = Long.parseLong(msgId);
            } catch (Exception e) {
                e.printStackTrace();
                msgIdValue = 0L;
            }
        }
        int pageEndValue;
        if (TextUtils.isEmpty(pageEnd)) {
            pageEndValue = 0;
        } else {
            try {
                pageEndValue = Integer.parseInt(pageEnd);
            } catch (Exception e) {
                e.printStackTrace();
                pageEndValue = 0;
            }
        }
        List<DaoSessionInfo> list;
        if (isGroup) {
            // An empty msgDate selects the keyword search on msgContent; otherwise the date search
            // runs and msgContent is not passed to it.
            if (TextUtils.isEmpty(msgDate)) {
                list = SessionDao.selectGroupSessionByKeyWord(imGroupId, msgContent, personId, msgIdValue, pageEndValue);
            } else {
                // 查询当天 [00:00, 次日00:00) 的消息
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.parse(msgDate, "yyyy-MM-dd"));
                long startTime = calendar.getTimeInMillis();
                // Adding one calendar day, not a fixed 86,400,000 ms, puts the upper bound at the
                // next local midnight, so days of 23 or 25 hours around a clock change are fully
                // covered.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                list = SessionDao.selectGroupSessionByDate(imGroupId, startTime, calendar.getTimeInMillis(), personId, msgIdValue, pageEndValue);
            }
        } else if (TextUtils.isEmpty(msgDate)) {
            list = SessionDao.selectBuddySessionByKeyword(senderId, msgContent, personId, msgIdValue, pageEndValue);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.parse(msgDate, "yyyy-MM-dd"));
            long startTime = calendar.getTimeInMillis();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            list = SessionDao.selectBuddySessionByDate(senderId, startTime, calendar.getTimeInMillis(), personId, msgIdValue, pageEndValue);
        }
        JSONArray array = new JSONArray();
        // A null list from the DAO yields an empty array, not null.
        if (list != null) {
            for (DaoSessionInfo info : list) {
                HistoryMsgBean bean = new HistoryMsgBean();
                // Each stored msg_id must parse as a long; a non-numeric one makes Long.parseLong
                // throw out of this method.
                bean.setMsgId(Long.parseLong(info.getMsg_id()));
                bean.setMsgType(info.getMsg_type());
                bean.setSenderId(info.getSender_personal_id());
                bean.setMsgContent(info.getLatest_msg_content());
                array.add(bean);
            }
        }
        return array;
    }

    private JSONArray queryContext() {
        return new JSONArray();
    }
}
