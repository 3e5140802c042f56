/*
 * Reads and writes the chat conversation list (DaoSessionList rows, one per conversation for each
 * login user) and the messages inside conversations (DaoSessionInfo rows) through the greenDAO
 * session from MyApplication.getDaoInstant(). A buddy conversation is found by Imperson_id plus
 * Login_user_id, a group by Group_id plus Login_user_id, and each other named type by Session_type
 * plus Login_user_id, so those keep one row per type per account. insert() checks with
 * IsListById() and either inserts or hands off to update(), which carries the stored row's Id into
 * the new data before writing. Messages follow the same shape through insertChildrenData(),
 * IsListByIdChildrenData() and updateChildrenData(). Many writers catch and print exceptions
 * instead of passing them on.
 */
package com.melsania.buy.youmaimai.db.dao;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfoDao;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.info.DaoSessionListDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*消息会话*/
public class SessionListDao {
    private static final String TAG = "会话列表数据";

    /**
     * Deletes the single list row for one conversation of one login user. person_id is matched
     * against Login_user_id and group_id is the conversation key. There is no try block, so an
     * exception from the query, such as unique() finding more than one row, reaches the caller. No
     * match deletes nothing.
     */
    public static void deleteforMsg(String session_type, String group_id, String person_id) {
        LogUtils.d(TAG, "删除信息------session_type---: " + session_type);
        LogUtils.d(TAG, "删除信息------group_id---: " + group_id);
        LogUtils.d(TAG, "删除信息------person_id---: " + person_id);
        // For buddy the group_id argument is compared with Imperson_id, not Group_id. For example
        // deleteforMsg("buddy", "88", "7") removes the row with Imperson_id 88 that belongs to
        // login user 7.
        if (TextUtils.equals(session_type, "buddy")) {
            DaoSessionList msg = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                    where(DaoSessionListDao.Properties.Imperson_id.eq(group_id),
                            DaoSessionListDao.Properties.Login_user_id.eq(person_id)).build().unique();
            // Gson renders a missing row as the text null, so this log line also runs when nothing
            // matched.
            LogUtils.d(TAG, "删除信息------s---: " + new Gson().toJson(msg));
            if (msg != null) {
                MyApplication.getDaoInstant().getDaoSessionListDao().delete(msg);
            }
        } else {
            // Every type other than buddy, including the system-style types, is looked up by
            // Group_id here, unlike update() and select(), which find those types by Session_type.
            DaoSessionList msg = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                    where(DaoSessionListDao.Properties.Group_id.eq(group_id),
                            DaoSessionListDao.Properties.Login_user_id.eq(person_id)).build().unique();
            LogUtils.d(TAG, "删除信息------s---: " + new Gson().toJson(msg));
            if (msg != null) {
                MyApplication.getDaoInstant().getDaoSessionListDao().delete(msg);
            }
        }
    }


    /*更新会话的最后一条消息*/
    public static void updateLastMessage(DaoSessionInfo msg) {
        // Copies the preview of a DaoSessionInfo message into its list row: content, time, msg_id,
        // sender, name, type, station, session type and head image. Unread count, pin and
        // do-not-disturb are not touched. Any exception is only printed.
        LogUtils.d(TAG, "更新数据updateLastMessage=======================msg: " + msg);
        // Both branches look up the row, copy fields onto it when it is found and then call
        // update(). An exception anywhere is printed and the remaining steps are skipped.
        try {
            // A buddy preview row is keyed by the message's Imperson_id and Login_user_id.
            if (TextUtils.equals(msg.getSession_type(), "buddy")) {
                DaoSessionList message = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder()
                        .where(DaoSessionListDao.Properties.Imperson_id.eq(msg.getImperson_id()),
                                DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id()))
                        .build().unique();
                if (message != null) {
                    // A non-null msg_id means msg carries a latest message, and its preview fields
                    // replace the stored ones one for one.
                    if (msg.getMsg_id() != null) {
                        message.setLatest_msg_content(msg.getLatest_msg_content());
                        message.setLatest_msg_time(msg.getLatest_msg_time());
                        message.setMsg_id(msg.getMsg_id());
                        message.setLatest_sender_id(msg.getSender_id());
                        message.setPerson_name(msg.getPerson_name());
                        message.setMsg_type(msg.getMsg_type());
                        message.setStation_name(msg.getStation_name());
                        message.setSession_type(msg.getSession_type());
                        message.setHead_url(msg.getHead_url());
                        // Imperson_id is written back with the same value it was just matched on,
                        // so the row key stays the same.
                        message.setImperson_id(msg.getImperson_id());
                    } else {
                        message.setLatest_msg_content("");
                        message.setLatest_msg_time(0L);
                        message.setMsg_id("");
                        message.setLatest_sender_id(msg.getSender_id());
                        message.setPerson_name("");
                        message.setMsg_type("");
                        message.setStation_name("");
                        message.setSession_type(msg.getSession_type());
                        message.setHead_url("");
                        message.setImperson_id(msg.getImperson_id());
                    }
                }
                LogUtils.d(TAG, "更新数据=======================-msg.getMsg_type(): " + msg.getMsg_type());
                LogUtils.d(TAG, "更新数据=======================-msg.getSession_id(): " + msg.getSession_id());
                LogUtils.d(TAG, "更新数据=======================-msg.getLatest_msg_content(): " + msg.getLatest_msg_content());
                // Writes the row found above back to the table with the copied fields.
                MyApplication.getDaoInstant().getDaoSessionListDao().update(message);
            } else {
                // Every non-buddy type is looked up by Group_id and Login_user_id in this branch.
                DaoSessionList message = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Group_id.eq(msg.getGroup_id()),
                                DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                if (message != null) {
                    if (msg.getMsg_id() != null) {
                        message.setLatest_msg_content(msg.getLatest_msg_content());
                        message.setLatest_msg_time(msg.getLatest_msg_time());
                        message.setMsg_id(msg.getMsg_id());
                        message.setLatest_sender_id(msg.getSender_id());
                        message.setPerson_name(msg.getPerson_name());
                        message.setMsg_type(msg.getMsg_type());
                        message.setStation_name(msg.getStation_name());
                        message.setSession_type(msg.getSession_type());
                        // Unlike the buddy branch, Imperson_id is not touched here.
                        message.setHead_url(msg.getHead_url());
                    } else {
                        message.setLatest_msg_content("");
                        message.setLatest_msg_time(0L);
                        message.setMsg_id("");
                        // The group branch clears the sender id too, while the buddy branch above
                        // keeps msg's sender id when it clears a preview.
                        message.setLatest_sender_id("");
                        message.setPerson_name("");
                        message.setMsg_type("");
                        message.setStation_name("");
                        message.setSession_type(msg.getSession_type());
                        message.setHead_url("");
                    }
                }
                LogUtils.d(TAG, "更新数据=======================-msg.getMsg_type(): " + msg.getMsg_type());
                LogUtils.d(TAG, "更新数据=======================-msg.getSession_id(): " + msg.getSession_id());
                LogUtils.d(TAG, "更新数据=======================-msg.getLatest_msg_content(): " + msg.getLatest_msg_content());
                MyApplication.getDaoInstant().getDaoSessionListDao().update(message);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /*通过用户id删除会话列表用户*/
    public static void deleteforUser(String session_type, String group_id) {

        // queryAll() returns rows of every login user, so matching rows of all accounts are
        // deleted, not only the current account's.
        List<DaoSessionList> msglist = queryAll();
        if (TextUtils.equals(session_type, "buddy")) {
            for (DaoSessionList msg : msglist) {
                // Each row is compared with getImperson_id().equals(group_id), so the stored
                // Imperson_id must be non-null; a null one throws NullPointerException, which is
                // not caught here, and rows after it in the list stay.
                if (msg.getImperson_id().equals(group_id)) {
                    MyApplication.getDaoInstant().getDaoSessionListDao().delete(msg);
                }
            }
        } else {
            for (DaoSessionList msg : msglist) {
                // For any other session_type the key is Group_id, and every row of any account
                // with that Group_id is deleted one at a time.
                if (msg.getGroup_id().equals(group_id)) {
                    MyApplication.getDaoInstant().getDaoSessionListDao().delete(msg);
                }
            }
        }

    }

    /*删除所有会话用户*/
    public static void deleteall() {
        // Removes every DaoSessionList row for every login user.
        // DaoSessionInfo rows are kept.
        MyApplication.getDaoInstant().getDaoSessionListDao().deleteAll();
    }

    /*把消息保存到数据*/
    public static long insert(DaoSessionList msg) {
        // Logs the keys of the incoming row before it is stored.
        LogUtils.d(TAG, "添加数据insert，msg.getGroup_id()====: " + msg.getGroup_id());
        LogUtils.d(TAG, "添加数据insert，msg.getImperson_id()====: " + msg.getImperson_id());
        LogUtils.d(TAG, "添加数据insert，msg.getPerson_id()=====: " + msg.getPerson_id());
        LogUtils.d(TAG, "添加数据insert，msg.getSession_id()====: " + msg.getSession_id());
        LogUtils.d(TAG, "添加数据insert，msg.getId()=====: " + msg.getId());
        LogUtils.d(TAG, "添加数据insert，msg.getLogin_user_id()=====: " + msg.getLogin_user_id());
        LogUtils.d(TAG, "添加数据insert======: " + new Gson().toJson(msg));
        // Dispatches on the session type. A null type throws NullPointerException from the switch,
        // and an unknown type falls to default without writing anything.
        switch (msg.getSession_type()) {
            case "buddy":
                // A buddy row already exists when this login user has a row with the same
                // Imperson_id; if not, msg is written as a new row.
                if (!IsListById(msg.getSession_type(), msg.getLogin_user_id(), msg.getImperson_id())) {
                    // insertOrReplace() issues an INSERT OR REPLACE, so a row that collides on the
                    // primary key is replaced instead of rejected.
                    MyApplication.getDaoInstant().getDaoSessionListDao().insertOrReplace(msg);
                } else {
                    // An existing conversation is not inserted again: update() takes the stored
                    // row's Id and settings and writes msg over it.
                    update(msg);
                }
                // The result is 1 whether the row was inserted or updated.
                return 1;

            case "group":
                // Group rows are matched on Group_id for this login user.
                if (!IsListById(msg.getSession_type(), msg.getLogin_user_id(), msg.getGroup_id())) {
                    MyApplication.getDaoInstant().getDaoSessionListDao().insertOrReplace(msg);
                } else {
                    update(msg);
                }
                return 1;
            case "system":
                // For system and the later types the group_id passed in plays no part:
                // IsListById() looks for any row of this Session_type for the login user, so each
                // account holds at most one row per such type.
                if (!IsListById(msg.getSession_type(), msg.getLogin_user_id(), msg.getGroup_id())) {
                    MyApplication.getDaoInstant().getDaoSessionListDao().insertOrReplace(msg);
                } else {
                    update(msg);
                }
                return 1;
            case "systemWarning":
                if (!IsListById(msg.getSession_type(), msg.getLogin_user_id(), msg.getGroup_id())) {
                    MyApplication.getDaoInstant().getDaoSessionListDao().insertOrReplace(msg);
                } else {
                    update(msg);
                }
                return 1;
            case "work":
                if (!IsListById(msg.getSession_type(), msg.getLogin_user_id(), msg.getGroup_id())) {
                    MyApplication.getDaoInstant().getDaoSessionListDao().insertOrReplace(msg);
                } else {
                    update(msg);
                }
                return 1;
            case "newFriend":
                if (!IsListById(msg.getSession_type(), msg.getLogin_user_id(), msg.getGroup_id())) {
                    MyApplication.getDaoInstant().getDaoSessionListDao().insertOrReplace(msg);
                } else {
                    update(msg);
                }
                return 1;

            // Same insert-or-update step as above, with extra logging of msg before and after the
            // existence check.
            case "receiveOrderCenter":
                LogUtils.d(TAG, "查询所有用户数据selectAll---------------新建msg------:" + new Gson().toJson(msg));
                if (!IsListById(msg.getSession_type(), msg.getLogin_user_id(), msg.getGroup_id())) {
                    LogUtils.d(TAG, "添加数据insert======msg1111: " + msg);
                    MyApplication.getDaoInstant().getDaoSessionListDao().insertOrReplace(msg);
                } else {
                    LogUtils.d(TAG, "添加数据insert======msg2222: " + msg);
                    update(msg);
                }
                return 1;
            case "priceChange":
                LogUtils.d(TAG, "查询所有用户数据selectAll---------------新建msg------:" + new Gson().toJson(msg));
                if (!IsListById(msg.getSession_type(), msg.getLogin_user_id(), msg.getGroup_id())) {
                    LogUtils.d(TAG, "添加数据insert======msg1111: " + msg);
                    MyApplication.getDaoInstant().getDaoSessionListDao().insertOrReplace(msg);
                } else {
                    LogUtils.d(TAG, "添加数据insert======msg2222: " + msg);
                    update(msg);
                }
                return 1;
            case "receivable":
                LogUtils.d(TAG, "查询所有用户数据selectAll---------------新建msg------:" + new Gson().toJson(msg));
                if (!IsListById(msg.getSession_type(), msg.getLogin_user_id(), msg.getGroup_id())) {
                    LogUtils.d(TAG, "添加数据insert======msg1111: " + msg);
                    MyApplication.getDaoInstant().getDaoSessionListDao().insertOrReplace(msg);
                } else {
                    LogUtils.d(TAG, "添加数据insert======msg2222: " + msg);
                    update(msg);
                }
                return 1;
            case "payable":
                LogUtils.d(TAG, "查询所有用户数据selectAll---------------新建msg------:" + new Gson().toJson(msg));
                if (!IsListById(msg.getSession_type(), msg.getLogin_user_id(), msg.getGroup_id())) {
                    LogUtils.d(TAG, "添加数据insert======msg1111: " + msg);
                    MyApplication.getDaoInstant().getDaoSessionListDao().insertOrReplace(msg);
                } else {
                    LogUtils.d(TAG, "添加数据insert======msg2222: " + msg);
                    update(msg);
                }
                return 1;
            case "myTeam":
                LogUtils.d(TAG, "查询所有用户数据selectAll---------------新建msg------:" + new Gson().toJson(msg));
                if (!IsListById(msg.getSession_type(), msg.getLogin_user_id(), msg.getGroup_id())) {
                    LogUtils.d(TAG, "添加数据insert======msg1111: " + msg);
                    MyApplication.getDaoInstant().getDaoSessionListDao().insertOrReplace(msg);
                } else {
                    LogUtils.d(TAG, "添加数据insert======msg2222: " + msg);
                    update(msg);
                }
                return 1;
            case "renewalReminder":
                LogUtils.d(TAG, "查询所有用户数据selectAll---------------新建msg------:" + new Gson().toJson(msg));
                if (!IsListById(msg.getSession_type(), msg.getLogin_user_id(), msg.getGroup_id())) {
                    LogUtils.d(TAG, "添加数据insert======msg1111: " + msg);
                    MyApplication.getDaoInstant().getDaoSessionListDao().insertOrReplace(msg);
                } else {
                    LogUtils.d(TAG, "添加数据insert======msg2222: " + msg);
                    update(msg);
                }
                return 1;
            // Returns 0 and stores nothing for a session type not listed above, including an empty
            // string.
            default:
                return 0;
        }
    }

    /*更新会话*/
    public static long update(DaoSessionList msg) {
        LogUtils.d(TAG, "更新数据update========msg.getSession_type(): " + msg.getSession_type());
        LogUtils.d(TAG, "更新数据update========msg.getGroup_id(): " + msg.getGroup_id());
        try {
            // Finds the stored row for msg by the keys insert() uses, copies its identity onto msg
            // and writes msg. The switch has no default, so an unknown type changes nothing and
            // still returns 1.
            switch (msg.getSession_type()) {
                case "buddy":
                    DaoSessionList msgsession = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Imperson_id.eq(msg.getImperson_id()),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();

                    // The stored row's Id, pin flag and do-not-disturb flag are carried into msg
                    // only when the row has an Id.
                    if (msgsession.getId() != null) {
                        msg.setId(msgsession.getId());
                        // Session_id is given the same value as Id, so in the written row the two
                        // fields match.
                        msg.setSession_id(msgsession.getId());
                        // Pin and do-not-disturb come from the stored row, so an incoming msg that
                        // holds default values for them does not reset the stored settings.
                        msg.setIsTop(msgsession.getIsTop());
                        msg.setIs_not_disturb(msgsession.getIs_not_disturb());
                    }
                    // greenDAO update() writes every property of msg, so any field msg leaves
                    // empty is stored empty as well.
                    MyApplication.getDaoInstant().getDaoSessionListDao().update(msg);
                    break;
                case "group":
                    DaoSessionList message = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Group_id.eq(msg.getGroup_id()),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    // Same copy as the buddy case, keyed on Group_id. A lookup with no result
                    // fails on getId() and ends in the catch, which only prints it.
                    msg.setId(message.getId());
                    msg.setSession_id(message.getId());
                    msg.setIsTop(message.getIsTop());
                    msg.setIs_not_disturb(message.getIs_not_disturb());
                    MyApplication.getDaoInstant().getDaoSessionListDao().update(msg);
                    break;
                case "system":
                    DaoSessionList messages = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("system"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    // For system and systemWarning only the Id is carried over; pin and
                    // do-not-disturb are written as msg holds them.
                    msg.setId(messages.getId());
                    msg.setSession_id(messages.getId());
                    MyApplication.getDaoInstant().getDaoSessionListDao().update(msg);
                    break;
                case "systemWarning":
                    DaoSessionList messaged = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("systemWarning"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    msg.setId(messaged.getId());
                    msg.setSession_id(messaged.getId());
                    MyApplication.getDaoInstant().getDaoSessionListDao().update(msg);
                    break;
                case "work":
                    DaoSessionList workmsg = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("work"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    // From work on, a missing row does not end in the catch: msg is stored as a
                    // new row instead.
                    if (workmsg != null) {
                        msg.setId(workmsg.getId());
                        msg.setSession_id(workmsg.getId());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(msg);
                    } else {
                        // A plain insert() is used here rather than the insertOrReplace() that
                        // insert() uses.
                        MyApplication.getDaoInstant().getDaoSessionListDao().insert(msg);
                    }
                    break;
                case "newFriend":
                    DaoSessionList newFrientmsg = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("newFriend"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (newFrientmsg != null) {
                        msg.setId(newFrientmsg.getId());
                        msg.setSession_id(newFrientmsg.getId());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(msg);
                    } else {
                        MyApplication.getDaoInstant().getDaoSessionListDao().insert(msg);
                    }
                    break;

                case "receiveOrderCenter":
                    DaoSessionList receivemsg = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("receiveOrderCenter"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (receivemsg != null) {
                        msg.setId(receivemsg.getId());
                        msg.setSession_id(receivemsg.getId());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(msg);
                    } else {
                        MyApplication.getDaoInstant().getDaoSessionListDao().insert(msg);
                    }
                    break;
                case "priceChange":
                    DaoSessionList priceChangemsg = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("priceChange"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (priceChangemsg != null) {
                        msg.setId(priceChangemsg.getId());
                        msg.setSession_id(priceChangemsg.getId());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(msg);
                    } else {
                        MyApplication.getDaoInstant().getDaoSessionListDao().insert(msg);
                    }
                    break;
                case "receivable":
                    DaoSessionList receivablemsg = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("receivable"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (receivablemsg != null) {
                        msg.setId(receivablemsg.getId());
                        msg.setSession_id(receivablemsg.getId());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(msg);
                    } else {
                        MyApplication.getDaoInstant().getDaoSessionListDao().insert(msg);
                    }
                    break;
                case "payable":
                    DaoSessionList payablemsg = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("payable"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (payablemsg != null) {
                        msg.setId(payablemsg.getId());
                        msg.setSession_id(payablemsg.getId());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(msg);
                    } else {
                        MyApplication.getDaoInstant().getDaoSessionListDao().insert(msg);
                    }
                    break;

                case "myTeam":
                    DaoSessionList myteammsg = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("myTeam"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    LogUtils.d(TAG, "查询所有用户数据selectAll---------------manyouDATA-11-----:" + myteammsg);
                    if (myteammsg != null) {
                        msg.setId(myteammsg.getId());
                        msg.setSession_id(myteammsg.getId());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(msg);
                    } else {
                        MyApplication.getDaoInstant().getDaoSessionListDao().insert(msg);
                    }
                    break;

                case "renewalReminder":
                    DaoSessionList renewalReminder = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("renewalReminder"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    LogUtils.d(TAG, "查询所有用户数据selectAll---------------renewalReminderDATA-11-----:" + renewalReminder);
                    LogUtils.d(TAG, "查询所有用户数据selectAll---------------msg------:" + new Gson().toJson(msg));
                    LogUtils.d(TAG, "查询所有用户数据selectAll---------------renewalReminderDATA------:" + new Gson().toJson(renewalReminder));
                    // renewalReminder follows the same update-or-insert step; the lines above only
                    // log both rows as JSON.
                    if (renewalReminder != null) {
                        msg.setId(renewalReminder.getId());
                        msg.setSession_id(renewalReminder.getId());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(msg);
                    } else {
                        MyApplication.getDaoInstant().getDaoSessionListDao().insert(msg);
                    }
                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in update(), such as a session type lookup that finds more than one
            // row, ends here and is only printed.
        }
        // Always returns 1, including when the catch has run or the type
        // matched no case.
        return 1;
    }

    /*修改绑定状态*/
    public static void updateBind(DaoSessionList msg) {
        // Copies bind details from msg into the stored row. Only group sessions take new values;
        // every field listed is overwritten, including with null. Any exception is only
        // printed.
        try {
            // For buddy sessions the stored row is written back without taking any field from msg.
            if (TextUtils.equals(msg.getSession_type(), "buddy")) {
                DaoSessionList msgsession = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Imperson_id.eq(msg.getImperson_id()),
                                DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                MyApplication.getDaoInstant().getDaoSessionListDao().update(msgsession);
            } else if (TextUtils.equals(msg.getSession_type(), "group")) {
                DaoSessionList msgsession = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Group_id.eq(msg.getGroup_id()),
                                DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                // A group with no stored row for this login user is left alone.
                if (msgsession != null) {
                    msgsession.setSide_type(msg.getSide_type());
                    msgsession.setSide_name(msg.getSide_name());
                    msgsession.setGroup_name(msg.getGroup_name());
                    msgsession.setGroup_remark(msg.getGroup_remark());
                    msgsession.setState(msg.getState());
                    msgsession.setSide_head_url(msg.getSide_head_url());
                    msgsession.setSide_supplier_name(msg.getSide_supplier_name());
                    msgsession.setSide_supplier_branch(msg.getSide_supplier_branch());
                    msgsession.setSelf_supplier_name(msg.getSelf_supplier_name());
                    msgsession.setSelf_supplier_branch(msg.getSelf_supplier_branch());
                    msgsession.setSide_supplier_branch_id(msg.getSide_supplier_branch_id());
                    msgsession.setSelf_supplier_branch_id(msg.getSelf_supplier_branch_id());
                    MyApplication.getDaoInstant().getDaoSessionListDao().update(msgsession);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 更新未读数消息及更新置顶信息
     */
    public static void updateUnread_num(DaoSessionList msg) {
        // Updates the unread count. For buddy and group sessions, pin and do-not-disturb are
        // written too. A missing row is skipped. Any exception is only printed.
        LogUtils.d(TAG, "更新未读数updateUnread_num==========-msg: " + msg);
        LogUtils.d(TAG, "更新未读数updateUnread_num==========-msg.getGroup_id(): " + msg.getGroup_id());
        try {
            // Looks up the row with the keys insert() uses and copies only the fields named below
            // onto it; msg's other fields are not written.
            switch (msg.getSession_type()) {
                case "buddy":
                    DaoSessionList msgsession = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Imperson_id.eq(msg.getImperson_id()),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (msgsession != null) {
                        // Pin and do-not-disturb are copied from msg too, so a caller that only
                        // means to change the unread count of a buddy or group row must pass the
                        // current pin and do-not-disturb values.
                        msgsession.setUnread_num(msg.getUnread_num());
                        msgsession.setIsTop(msg.getIsTop());
                        msgsession.setIs_not_disturb(msg.getIs_not_disturb());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(msgsession);
                    }
                    break;
                case "group":
                    DaoSessionList message = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Group_id.eq(msg.getGroup_id()),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (message != null) {
                        message.setUnread_num(msg.getUnread_num());
                        message.setIsTop(msg.getIsTop());
                        message.setIs_not_disturb(msg.getIs_not_disturb());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(message);
                    }
                    break;
                // For system and every later type only the unread count changes; pin and
                // do-not-disturb keep their stored values.
                case "system":
                    DaoSessionList messages = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("system"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (messages != null) {
                        messages.setUnread_num(msg.getUnread_num());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(messages);
                    }
                    break;
                case "systemWarning":
                    DaoSessionList messages2 = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("systemWarning"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (messages2 != null) {
                        messages2.setUnread_num(msg.getUnread_num());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(messages2);
                    }
                    break;
                case "work":
                    DaoSessionList messages3 = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("work"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (messages3 != null) {
                        messages3.setUnread_num(msg.getUnread_num());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(messages3);
                    }
                    break;
                case "newFriend":
                    DaoSessionList messages4 = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("newFriend"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (messages4 != null) {
                        messages4.setUnread_num(msg.getUnread_num());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(messages4);
                    }
                    break;
                case "receiveOrderCenter":
                    DaoSessionList messages5 = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("receiveOrderCenter"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (messages5 != null) {
                        messages5.setUnread_num(msg.getUnread_num());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(messages5);
                    }
                    break;
                case "priceChange":
                    DaoSessionList priceChange = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("priceChange"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (priceChange != null) {
                        priceChange.setUnread_num(msg.getUnread_num());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(priceChange);
                    }
                    break;
                case "receivable":
                    DaoSessionList receivable = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("receivable"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (receivable != null) {
                        receivable.setUnread_num(msg.getUnread_num());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(receivable);
                    }
                    break;
                case "payable":
                    DaoSessionList payable = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("payable"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (payable != null) {
                        payable.setUnread_num(msg.getUnread_num());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(payable);
                    }
                    break;
                case "myTeam":
                    DaoSessionList myTeam = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("myTeam"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (myTeam != null) {
                        myTeam.setUnread_num(msg.getUnread_num());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(myTeam);
                    }
                    break;

                case "renewalReminder":
                    DaoSessionList renewalReminder = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                            where(DaoSessionListDao.Properties.Session_type.eq("renewalReminder"),
                                    DaoSessionListDao.Properties.Login_user_id.eq(msg.getLogin_user_id())).build().unique();
                    if (renewalReminder != null) {
                        renewalReminder.setUnread_num(msg.getUnread_num());
                        MyApplication.getDaoInstant().getDaoSessionListDao().update(renewalReminder);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes list exactly as given, by its own key and with no lookup; a null list is ignored. Any
     * field the caller left empty is stored empty.
     */
    public static void aloneUpdate(DaoSessionList list) {
        if (list != null) {
            MyApplication.getDaoInstant().getDaoSessionListDao().update(list);
        }
    }

    public static void delete(DaoSessionList list) {
        try {
            // Deletes the stored row that has the same session keys as list. It does not use
            // list's Id. No match deletes nothing. Any exception is only printed.
            if (TextUtils.equals(list.getSession_type(), "buddy")) {
                DaoSessionList message = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Imperson_id.eq(list.getImperson_id()),
                                DaoSessionListDao.Properties.Login_user_id.eq(list.getLogin_user_id())).build().unique();
                if (message != null) {
                    MyApplication.getDaoInstant().getDaoSessionListDao().delete(message);
                }
            } else if (TextUtils.equals(list.getSession_type(), "group")) {
                DaoSessionList message = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Group_id.eq(list.getGroup_id()),
                                DaoSessionListDao.Properties.Login_user_id.eq(list.getLogin_user_id())).build().unique();

                if (message != null) {
                    MyApplication.getDaoInstant().getDaoSessionListDao().delete(message);
                }
            } else {
                // Types other than buddy and group are found by list's own Session_type for this
                // login user.
                DaoSessionList messages = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Session_type.eq(list.getSession_type()),
                                DaoSessionListDao.Properties.Login_user_id.eq(list.getLogin_user_id())).build().unique();
                if (messages != null) {
                    MyApplication.getDaoInstant().getDaoSessionListDao().delete(messages);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteGroup(String id) {
        try {
            queryAll();
            // The match is on Group_id alone, across all login users. If more than one account
            // holds a row for the group, unique() throws and the catch only prints it.
            DaoSessionList message = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                    where(DaoSessionListDao.Properties.Group_id.eq(id)).build().unique();

            if (message != null) {
                MyApplication.getDaoInstant().getDaoSessionListDao().delete(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /*查询指定用户是否存在*/
    public static ArrayList<DaoSessionList> queryListById(String session_type, String person_id, String id) {
        // Returns every matching row as a list, so a duplicate comes back as a second element
        // instead of making unique() throw; an empty list means no match.
        if (TextUtils.equals(session_type, "buddy")) {
            return (ArrayList<DaoSessionList>) MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                    where(DaoSessionListDao.Properties.Imperson_id.eq(id),
                            DaoSessionListDao.Properties.Login_user_id.eq(person_id)).list();
        }
        // Any type other than buddy, including a null session_type, is matched on Group_id.
        return (ArrayList<DaoSessionList>) MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                where(DaoSessionListDao.Properties.Group_id.eq(id),
                        DaoSessionListDao.Properties.Login_user_id.eq(person_id)).list();
    }


    /*查询指定会话是否存在*/
    private static boolean IsListById(String session_type, String personId, String id) {
        LogUtils.d(TAG, "查询指定会话是否存在IsListById=================-----session_type: " + session_type);
        LogUtils.d(TAG, "查询指定会话是否存在IsListById=================-----personId: " + personId);
        LogUtils.d(TAG, "查询指定会话是否存在IsListById=================-----group_id: " + id);
        // Reports whether this login user already has a row for the conversation, with the same
        // keys update() uses. session_type must be non-null, since a switch on a null String
        // throws NullPointerException.
        DaoSessionList s = null;
        switch (session_type) {
            case "buddy":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Imperson_id.eq(id),
                                DaoSessionListDao.Properties.Login_user_id.eq(personId)).build().unique();
                LogUtils.d(TAG, "查询指定会话是否存在IsListById=================s: " + new Gson().toJson(s));
                break;
            case "group":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Group_id.eq(id),
                                DaoSessionListDao.Properties.Login_user_id.eq(personId)).build().unique();
                break;
            // From system on, id is ignored and the row is found by type alone for this login
            // user.
            case "system":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Session_type.eq("system"),
                                DaoSessionListDao.Properties.Login_user_id.eq(personId)).build().unique();
                break;
            case "systemWarning":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Session_type.eq("systemWarning"),
                                DaoSessionListDao.Properties.Login_user_id.eq(personId)).build().unique();
                break;
            case "work":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Session_type.eq("work"),
                                DaoSessionListDao.Properties.Login_user_id.eq(personId)).build().unique();
                break;
            case "newFriend":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Session_type.eq("newFriend"),
                                DaoSessionListDao.Properties.Login_user_id.eq(personId)).build().unique();
                break;
            case "receiveOrderCenter":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Session_type.eq("receiveOrderCenter"),
                                DaoSessionListDao.Properties.Login_user_id.eq(personId)).build().unique();
                break;
            case "priceChange":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Session_type.eq("priceChange"),
                                DaoSessionListDao.Properties.Login_user_id.eq(personId)).build().unique();
                break;
            case "receivable":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Session_type.eq("receivable"),
                                DaoSessionListDao.Properties.Login_user_id.eq(personId)).build().unique();
                break;
            case "payable":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Session_type.eq("payable"),
                                DaoSessionListDao.Properties.Login_user_id.eq(personId)).build().unique();
                break;
            case "myTeam":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Session_type.eq("myTeam"),
                                DaoSessionListDao.Properties.Login_user_id.eq(personId)).build().unique();
                break;
            case "renewalReminder":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Session_type.eq("renewalReminder"),
                                DaoSessionListDao.Properties.Login_user_id.eq(personId)).build().unique();
                break;
        }
        // True when a row was found; a type with no case leaves s null and gives false.
        return !(s == null);
    }

    /*计算新的会话id*/
    public static Long IsListByMID() {
        // Computes a session id that is larger than every stored Id by walking every row of every
        // account.
        List<DaoSessionList> muserlist = queryAll();
        LogUtils.d(TAG, "保存会话saveSessionMessage---------------.s-----: " + new Gson().toJson(muserlist));
        Long brid = 1L;
        for (DaoSessionList message : muserlist) {
            // brid jumps to one past a larger Id, otherwise it grows by one. With Ids 3 and 5: 1<3
            // gives 4, then 4<5 gives 6. With Ids 1 and 2: 1 is not below 1 so 2, then 2 is not
            // below 2 so 3. No rows returns 1.
            if (brid < message.getId()) {
                brid = message.getId() + 1;
            } else {
                brid = brid + 1;
            }
        }
        LogUtils.d(TAG, "保存会话saveSessionMessage---------------.id-----: " + brid);
        return brid;
    }


    /*排序*/
    public static List<DaoSessionList> selectAll(String login_user_id, String search_mode) {
        // Returns one login user's rows for the conversation list, pinned rows (IsTop) first and
        // then by Msg_id descending; search_mode picks the filter.
        LogUtils.d(TAG, "查询所有群列表================personId: " + login_user_id);
        LogUtils.d(TAG, "查询所有群列表================type: " + search_mode);
        // exclude_other keeps only group and buddy rows. whereOr() adds its conditions as one OR
        // group that is ANDed with the login user condition.
        if (TextUtils.equals(search_mode, "exclude_other")) {
            try {
                List<DaoSessionList> s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(login_user_id))
                        .whereOr(DaoSessionListDao.Properties.Session_type.eq("group"),
                                DaoSessionListDao.Properties.Session_type.eq("buddy"))
                        .orderDesc(DaoSessionListDao.Properties.IsTop)
                        .orderDesc(DaoSessionListDao.Properties.Msg_id).list();
                LogUtils.d(TAG, "查询所有用户数据selectAll---------------系统消息除外------:" + new Gson().toJson(s));
                return s;
            } catch (Exception e) {
                e.printStackTrace();
                // A failed query returns an empty list, not null, so callers can iterate the
                // result directly.
                return new ArrayList<>();
            }

        } else if (TextUtils.equals(search_mode, "only_worker")) {
            // only_worker keeps buddy rows whose Sender_pid equals the string SpUtil returns for
            // the key owner_id.
            try {
                List<DaoSessionList> s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(login_user_id),
                                DaoSessionListDao.Properties.Sender_pid.eq(SpUtil.getString(MyApplication.getInstance(), "owner_id")),
                                DaoSessionListDao.Properties.Session_type.eq("buddy"))
                        .orderDesc(DaoSessionListDao.Properties.IsTop)
                        .orderDesc(DaoSessionListDao.Properties.Msg_id).list();
                LogUtils.d(TAG, "查询所有用户数据selectAll---------------仅同事------:" + new Gson().toJson(s));
                return s;
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }

        } else {
            // Any other mode, including null, returns every row of the login user.
            try {
                List<DaoSessionList> s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(login_user_id))
                        .orderDesc(DaoSessionListDao.Properties.IsTop)
                        .orderDesc(DaoSessionListDao.Properties.Msg_id).list();
                LogUtils.d(TAG, "查询所有用户数据selectAll---------------s-----: " + new Gson().toJson(s));
                return s;
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }

        }
    }

    /**
     * Returns one login user's rows of one session type, pinned first and then by Msg_id
     * descending, with buddy names filled in by named().
     */
    public static List<DaoSessionList> selectForSearch(String login_user_id, String session_type, int limit) {
        try {
            if (limit == -1) {
                List<DaoSessionList> s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(login_user_id), DaoSessionListDao.Properties.Session_type.eq(session_type))
                        .orderDesc(DaoSessionListDao.Properties.IsTop).orderDesc(DaoSessionListDao.Properties.Msg_id).list();
                LogUtils.d(TAG, "查询所有用户数据selectForSearch---------------------:" + new Gson().toJson(s));
                return named(s);
            } else {
                List<DaoSessionList> s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(login_user_id), DaoSessionListDao.Properties.Session_type.eq(session_type))
                        .orderDesc(DaoSessionListDao.Properties.IsTop).orderDesc(DaoSessionListDao.Properties.Msg_id).list();
                LogUtils.d(TAG, "查询所有用户数据selectForSearch---------------------:" + new Gson().toJson(s));
                return named(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the caller gets an empty list.
            return new ArrayList<DaoSessionList>();
        }
    }

    /** A stored buddy row has no person_name: it is the person table's name, as the conversation list shows it. */
    private static List<DaoSessionList> named(List<DaoSessionList> rows) {
        // Edits the entities in memory only; nothing here writes to the database.
        for (DaoSessionList row : rows) {
            // Only buddy rows are changed; rows of other types pass through as loaded.
            if ("buddy".equals(row.getSession_type())) {
                // A name found by PersonDao.select("buddy", Imperson_id) replaces whatever name
                // the row holds.
                DaoPersonInfo person = PersonDao.select("buddy", row.getImperson_id());
                if (person != null) {
                    row.setPerson_name(person.getPerson_name());
                } else if (row.getPerson_name() == null) {
                    row.setPerson_name(Objects.toString(row.getImperson_name(), ""));
                }
            }
        }
        // Returns the same list object that was passed in.
        return rows;
    }


    /**
     * Finds a list row by login user and Session_id; a null argument is matched as an empty
     * string.
     */
    public static DaoSessionList selectBySessionId(String login_user_id, String session_id) {
        // Detaches every cached DaoSessionInfo entity first, so later DaoSessionInfo loads read
        // new objects from the database.
        MyApplication.getDaoInstant().getDaoSessionInfoDao().detachAll();
        // limit(1) with Id descending means a duplicate Session_id yields the row with the highest
        // Id instead of an exception from unique().
        DaoSessionList s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                where(DaoSessionListDao.Properties.Login_user_id.eq(login_user_id == null ? "" : login_user_id), DaoSessionListDao.Properties.Session_id.eq(session_id == null ? "" : session_id)).limit(1)
                .orderDesc(DaoSessionListDao.Properties.Id).build().unique();
        return s;
    }


    /*查询指定会话*/
    public static DaoSessionList select(String session_type, String personId, String groupId) {
        // Returns the stored row for one conversation of one login user, or null. groupId is the
        // key for buddy and group; later types ignore it. session_type must be non-null: a switch
        // on null throws NullPointerException, which is not caught here.
        LogUtils.d(TAG, "查询数据select----session_type---" + session_type);
        LogUtils.d(TAG, "查询数据select----personId---" + personId);
        LogUtils.d(TAG, "查询数据select----群ID---" + groupId);
        DaoSessionList s = null;
        switch (session_type) {
            case "buddy":
                // Buddy rows must also carry Session_type buddy, a condition update() and
                // IsListById() do not add.
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(personId),
                                DaoSessionListDao.Properties.Session_type.eq(session_type), DaoSessionListDao.Properties.Imperson_id.eq(groupId)).build().unique();
                LogUtils.d(TAG, "查询数据select-----------buddy-----s: " + new Gson().toJson(s));
                return s;

            case "group":
                // Group rows are matched on Group_id without checking Session_type.
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(personId), DaoSessionListDao.Properties.Group_id.eq(groupId)).build().unique();
                LogUtils.d(TAG, "查询数据select-----------group-----s: " + new Gson().toJson(s));
                return s;

            case "system":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(personId), DaoSessionListDao.Properties.Session_type.eq("system")).build().unique();
                LogUtils.d(TAG, "查询数据select-----------system-----s: " + new Gson().toJson(s));
                return s;
            case "systemWarning":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(personId), DaoSessionListDao.Properties.Session_type.eq("systemWarning")).build().unique();
                LogUtils.d(TAG, "查询数据select-----------systemWarning-----s: " + new Gson().toJson(s));
                return s;
            case "work":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(personId), DaoSessionListDao.Properties.Session_type.eq("work")).build().unique();
                LogUtils.d(TAG, "查询数据select-----------work-----s: " + new Gson().toJson(s));
                return s;
            case "newFriend":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(personId), DaoSessionListDao.Properties.Session_type.eq("newFriend")).build().unique();
                LogUtils.d(TAG, "查询数据select-----------newFriend-----s: " + new Gson().toJson(s));
                return s;

            case "receiveOrderCenter":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(personId), DaoSessionListDao.Properties.Session_type.eq("receiveOrderCenter")).build().unique();
                LogUtils.d(TAG, "查询数据select-----------receiveOrderCenter-----s: " + new Gson().toJson(s));
                return s;
            case "priceChange":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(personId), DaoSessionListDao.Properties.Session_type.eq("priceChange")).build().unique();
                LogUtils.d(TAG, "查询数据select----------------s: " + new Gson().toJson(s));
                return s;
            case "receivable":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(personId), DaoSessionListDao.Properties.Session_type.eq("receivable")).build().unique();
                LogUtils.d(TAG, "查询数据select----------------s: " + new Gson().toJson(s));
                return s;
            case "payable":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(personId), DaoSessionListDao.Properties.Session_type.eq("payable")).build().unique();
                LogUtils.d(TAG, "查询数据select----------------s: " + new Gson().toJson(s));
                return s;
            case "myTeam":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(personId), DaoSessionListDao.Properties.Session_type.eq("myTeam")).build().unique();
                LogUtils.d(TAG, "查询数据select-----------满有团队-----s: " + new Gson().toJson(s));
                return s;

            case "renewalReminder":
                s = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                        where(DaoSessionListDao.Properties.Login_user_id.eq(personId), DaoSessionListDao.Properties.Session_type.eq("renewalReminder")).build().unique();
                LogUtils.d(TAG, "查询数据select-----------续费提醒-----s: " + new Gson().toJson(s));
                return s;
            default:
                // An unknown type returns null, the same as a missing row.
                LogUtils.d(TAG, "查询数据select----null---");
                return null;
        }

    }

    /*查询指定会话*/
    public static DaoSessionList IsListByIdretdata(String session_type, String personId, String session_id, String groupId, String sender_id) {

        // Returns the row only when all four values match: session id, conversation key, login
        // user and the stored Latest_sender_id. A row whose latest sender has since changed is not
        // found.
        if (TextUtils.equals(session_type, "buddy")) {
            return MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                    where(DaoSessionListDao.Properties.Session_id.eq(session_id),
                            DaoSessionListDao.Properties.Imperson_id.eq(groupId),
                            DaoSessionListDao.Properties.Login_user_id.eq(personId),
                            DaoSessionListDao.Properties.Latest_sender_id.eq(sender_id)).build().unique();
        } else {
            // Any type other than buddy uses Group_id as the conversation key.
            return MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                    where(DaoSessionListDao.Properties.Session_id.eq(session_id),
                            DaoSessionListDao.Properties.Group_id.eq(groupId),
                            DaoSessionListDao.Properties.Login_user_id.eq(personId),
                            DaoSessionListDao.Properties.Latest_sender_id.eq(sender_id)).build().unique();
        }

    }

    /*查询数据保存到列表*/
    public static List<DaoSessionList> queryAll() {
        // Loads every row of every login user; callers filter the result in memory.
        List<DaoSessionList> list = MyApplication.getDaoInstant().getDaoSessionListDao().loadAll();
        return list;
    }

    /**
     * Counts the rows of all login users together.
     */
    public static long getcount() {
        return MyApplication.getDaoInstant().getDaoSessionListDao().count();
    }


    /**
     * 添加子集数据
     */
    public static void insertChildrenData(DaoSessionInfo msg) {
        // Stores a DaoSessionInfo message under its session, or updates it if it already exists.
        // The catch only prints the exception.
        try {
            // Existence is decided by IsListByIdChildrenData() with the keys of msg's session
            // type; for priceChange the list_id inside the content stands in for msg_id.
            LogUtils.d(TAG, "新增子数据insertChildrenData----数据s---: " + new Gson().toJson(msg));
            if (!IsListByIdChildrenData(msg.getSession_type(), msg.getGroup_id(), msg.getMsg_id(), msg.getLogin_user_id(), msg.getSession_id(),msg.getLatest_msg_content())) {
                // A new message keeps its own Pid unless another message row already holds it.
                if (!IsListByIdChildrenData(msg.getPid())) {
                    LogUtils.d(TAG, "新增子数据insertChildrenData----不相同---: " +msg.getPid());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().insert(msg);
                } else {
                    LogUtils.d(TAG, "新增子数据insertChildrenData----相同---: " +msg.getPid());
                    // A clash is resolved with the largest stored Pid plus one; with stored Pids 4
                    // and 9 the message gets 10.
                    Long pid = IsListByMIDChildrenData();
                    LogUtils.d(TAG, "新增子数据insertChildrenData----aa---: " + pid);
                    msg.setPid(pid);
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().insert(msg);
                }

                // SessionDao.updateInNum(0) runs after a new message is stored, not after an
                // existing one is updated.
                SessionDao.updateInNum(0);
            } else {
                // An existing message is updated in place, with no new row and no Pid change.
                updateChildrenData(msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /*更新子集数据*/
    public static void updateChildrenData(DaoSessionInfo msg) {
        LogUtils.d(TAG, "更新子数据insertChildrenData----getSession_type---: " + msg.getSession_type());
        LogUtils.d(TAG, "更新子数据insertChildrenData----Session_id---: " + msg.getSession_id());
        LogUtils.d(TAG, "更新子数据insertChildrenData----getMsg_id---: " + msg.getMsg_id());
        try {
            // Finds the stored message that matches msg and copies content, type, send state and
            // time onto it. A message that is not found makes the first setter throw, which the
            // catch prints, so nothing is written.
            switch (msg.getSession_type()) {
                case "buddy":
                    // Buddy messages are matched on login user, Imperson_id, session id and
                    // msg_id.
                    DaoSessionInfo msgsession = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Login_user_id.eq(msg.getLogin_user_id()),
                                    DaoSessionInfoDao.Properties.Imperson_id.eq(msg.getImperson_id()),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();

                    // Buddy is the one type that keeps stored values when msg's content or type is
                    // empty or its time is 0; the other types overwrite all four fields.
                    if (!TextUtils.isEmpty(msg.getLatest_msg_content())) {
                        msgsession.setLatest_msg_content(msg.getLatest_msg_content());
                    }

                    if (!TextUtils.isEmpty(msg.getMsg_type())) {
                        msgsession.setMsg_type(msg.getMsg_type());
                    }
                    if ((msg.getLatest_msg_time() != 0)) {
                        msgsession.setLatest_msg_time(msg.getLatest_msg_time());
                    }
                    if (!TextUtils.isEmpty(msg.getMsg_type())) {
                        msgsession.setMsg_type(msg.getMsg_type());
                    }
                    // Send state is always copied, even when nothing else changed.
                    msgsession.setSendState(msg.getSendState());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(msgsession);
                    break;
                case "group":
                    // Group messages are matched without the login user, on Group_id, session id
                    // and msg_id.
                    DaoSessionInfo message = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Group_id.eq(msg.getGroup_id()),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();
                    message.setLatest_msg_content(msg.getLatest_msg_content());
                    message.setMsg_type(msg.getMsg_type());
                    message.setSendState(msg.getSendState());
                    message.setLatest_msg_time(msg.getLatest_msg_time());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(message);
                    break;
                case "system":
                    // The remaining types are matched on Session_type, session id and msg_id,
                    // without the login user or a conversation key.
                    DaoSessionInfo messages = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("system"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();
                    messages.setLatest_msg_content(msg.getLatest_msg_content());
                    messages.setMsg_type(msg.getMsg_type());
                    messages.setSendState(msg.getSendState());
                    messages.setLatest_msg_time(msg.getLatest_msg_time());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(messages);
                    break;
                case "systemWarning":
                    DaoSessionInfo messaged = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("systemWarning"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();
                    messaged.setLatest_msg_content(msg.getLatest_msg_content());
                    messaged.setMsg_type(msg.getMsg_type());
                    messaged.setSendState(msg.getSendState());
                    messaged.setLatest_msg_time(msg.getLatest_msg_time());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(messaged);
                    break;
                case "work":
                    DaoSessionInfo work = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("work"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();
                    work.setLatest_msg_content(msg.getLatest_msg_content());
                    work.setMsg_type(msg.getMsg_type());
                    work.setSendState(msg.getSendState());
                    work.setLatest_msg_time(msg.getLatest_msg_time());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(work);
                    break;

                case "newFriend":
                    DaoSessionInfo newFriend = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("newFriend"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();
                    newFriend.setLatest_msg_content(msg.getLatest_msg_content());
                    newFriend.setMsg_type(msg.getMsg_type());
                    newFriend.setSendState(msg.getSendState());
                    newFriend.setLatest_msg_time(msg.getLatest_msg_time());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(newFriend);
                    break;

                case "receiveOrderCenter":
                    DaoSessionInfo receiveOrderCenter = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("receiveOrderCenter"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();
                    receiveOrderCenter.setLatest_msg_content(msg.getLatest_msg_content());
                    receiveOrderCenter.setMsg_type(msg.getMsg_type());
                    receiveOrderCenter.setSendState(msg.getSendState());
                    receiveOrderCenter.setLatest_msg_time(msg.getLatest_msg_time());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(receiveOrderCenter);
                    break;
                case "priceChange":
                    // The new content must be a JSON object; fastjson throws on other text and the
                    // catch ends the update.
                    String priceChangemsg = msg.getLatest_msg_content();
                    String substring = JSONObject.parseObject(priceChangemsg).getString("list_id");

                    // priceChange rows are matched by the list_id inside the stored JSON, not by
                    // msg_id. For list_id 12 the pattern is %"list_id":"12"%. It matches only when
                    // the stored text has no space between the colon and the quote.
                    DaoSessionInfo priceChange = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("priceChange"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Latest_msg_content.like("%" + "\"list_id\":\"" + substring + "\"%")
                            ).build().unique();
                    priceChange.setLatest_msg_content(msg.getLatest_msg_content());
                    priceChange.setMsg_type(msg.getMsg_type());
                    priceChange.setSendState(msg.getSendState());
                    priceChange.setLatest_msg_time(msg.getLatest_msg_time());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(priceChange);
                    break;
                case "receivable":
                    DaoSessionInfo receivable = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("receivable"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();
                    receivable.setLatest_msg_content(msg.getLatest_msg_content());
                    receivable.setMsg_type(msg.getMsg_type());
                    receivable.setSendState(msg.getSendState());
                    receivable.setLatest_msg_time(msg.getLatest_msg_time());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(receivable);
                    break;
                case "payable":
                    DaoSessionInfo payable = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("payable"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();
                    payable.setLatest_msg_content(msg.getLatest_msg_content());
                    payable.setMsg_type(msg.getMsg_type());
                    payable.setSendState(msg.getSendState());
                    payable.setLatest_msg_time(msg.getLatest_msg_time());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(payable);
                    break;

                case "myTeam":
                    DaoSessionInfo myTeam = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("myTeam"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();
                    myTeam.setLatest_msg_content(msg.getLatest_msg_content());
                    myTeam.setMsg_type(msg.getMsg_type());
                    myTeam.setSendState(msg.getSendState());
                    myTeam.setLatest_msg_time(msg.getLatest_msg_time());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(myTeam);
                    break;

                case "renewalReminder":
                    DaoSessionInfo renewalReminder = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("renewalReminder"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();
                    renewalReminder.setLatest_msg_content(msg.getLatest_msg_content());
                    renewalReminder.setMsg_type(msg.getMsg_type());
                    renewalReminder.setSendState(msg.getSendState());
                    renewalReminder.setLatest_msg_time(msg.getLatest_msg_time());
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(renewalReminder);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新图片视频子集数据
     */
    public static void updateChildrenImageOrVideo(DaoSessionInfo msg, String url) {

        // Rewrites the content of one image or video message as a new JSON object built from msg
        // and sets its send state to 5. Only buddy and group messages are handled; other types
        // change nothing.
        LogUtils.d(TAG, "---IMActivity---更新图片视频数据---update----getSession_type---: " + msg.getSession_type());
        LogUtils.d(TAG, "---IMActivity---更新图片视频数据---update----Session_id---: " + msg.getSession_id());
        LogUtils.d(TAG, "---IMActivity---更新图片视频数据---update----getMsg_id---: " + msg.getMsg_id());
        LogUtils.d(TAG, "---IMActivity---更新图片视频数据---update----getLatest_msg_time---: " + msg.getLatest_msg_time());
        LogUtils.d(TAG, "---IMActivity---更新图片视频数据---update----getLogin_user_id---: " + msg.getLogin_user_id());
        try {
            if (TextUtils.equals(msg.getSession_type(), "buddy")) {
                // The stored message is found by a LIKE on content that contains url. A % or _ in
                // url acts as a wildcard, and more than one match makes unique() throw.
                DaoSessionInfo msgsession = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Login_user_id.eq(msg.getLogin_user_id()),
                                DaoSessionInfoDao.Properties.Imperson_id.eq(msg.getImperson_id()),
                                DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                DaoSessionInfoDao.Properties.Latest_msg_content.like("%" +  url + "%")).build().unique();

                LogUtils.d(TAG, "---IMActivity---更新图片视频数据---update----DATA---: " + msgsession);
                String data3 = new Gson().toJson(msgsession);
                String shop = new Gson().toJson(msg);
                LogUtils.d(TAG, "---IMActivity---更新图片视频数据----DATA--s---: " + data3);
                LogUtils.d(TAG, "---IMActivity---更新图片视频数据----shop--ssss---: " + shop);
                // The new fields come from msg's own content, not from the stored row found above,
                // which supplies only its Pid.
                JSONObject data=JSONObject.parseObject(msg.getLatest_msg_content());
                JSONObject shop1=new JSONObject();

                // getString() turns numbers into text: content
                // {"url":"a.jpg","width":640,"height":480} gives url a.jpg, width "640" and height
                // "480" in the new object.
                shop1.put("url",data.getString("url"));
                shop1.put("width",data.getString("width"));
                shop1.put("height",data.getString("height"));
                // duration is copied only for video messages; every other field of the old content
                // is dropped.
                if("video".equals(msg.getMsg_type())){
                    shop1.put("duration",data.getString("duration"));
                }
                // corres_id is always written as an empty string.
                shop1.put("corres_id","");

                // Appending to an empty string stores the object's JSON text.
                msg.setLatest_msg_content(shop1+"");
                msg.setSendState(5);
                // msg takes the Pid of the stored row before it is written.
                msg.setPid(msgsession.getPid());
                MyApplication.getDaoInstant().getDaoSessionInfoDao().update(msg);
            } else if (TextUtils.equals(msg.getSession_type(), "group")) {
                // Group messages are found the same way, keyed on Group_id instead of Imperson_id.
                DaoSessionInfo message = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Login_user_id.eq(msg.getLogin_user_id()),
                                DaoSessionInfoDao.Properties.Group_id.eq(msg.getGroup_id()),
                                DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                DaoSessionInfoDao.Properties.Latest_msg_content.like("%" +   url + "%")).build().unique();
                LogUtils.d(TAG, "---IMActivity---updateChildrenData列表---update----groupDATA---: " + message);
                String data4 = new Gson().toJson(message);
                String shop2 = new Gson().toJson(msg);
                LogUtils.d(TAG, "---IMActivity---更新图片视频数据----DATA--s---: " + data4);
                LogUtils.d(TAG, "---IMActivity---更新图片视频数据----shop--ssss---: " + shop2);
                JSONObject data=JSONObject.parseObject(msg.getLatest_msg_content());
                JSONObject shop1=new JSONObject();

                shop1.put("url",data.getString("url"));
                shop1.put("width",data.getString("width"));
                shop1.put("height",data.getString("height"));
                if("video".equals(msg.getMsg_type())){
                    shop1.put("duration",data.getString("duration"));
                }
                shop1.put("corres_id","");

                msg.setLatest_msg_content(shop1+"");
                msg.setSendState(5);
                msg.setPid(message.getPid());
                MyApplication.getDaoInstant().getDaoSessionInfoDao().update(msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*更新子集数据的发送状态*/
    public static void updateChildrenErrorData(DaoSessionInfo msg) {
        // Writes only the send state of one stored message, found by the same keys as
        // updateChildrenData() except for priceChange.
        LogUtils.d(TAG, "更新子数据错误updateChildrenErrorData----getSession_type---: " + msg.getSession_type());
        LogUtils.d(TAG, "更新子数据错误updateChildrenErrorData----Session_id---: " + msg.getSession_id());
        LogUtils.d(TAG, "更新子数据错误updateChildrenErrorData----getMsg_id---: " + msg.getMsg_id());
        try {
            switch (msg.getSession_type()) {
                case "buddy":
                    DaoSessionInfo msgsession = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Login_user_id.eq(msg.getLogin_user_id()),
                                    DaoSessionInfoDao.Properties.Imperson_id.eq(msg.getImperson_id()),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();


                    // Only the send state changes; content and time stay as stored.
                    msgsession.setSendState(msg.getSendState());


                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(msgsession);
                    break;
                case "group":
                    // Group messages are matched without the login user here too.
                    DaoSessionInfo message = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Group_id.eq(msg.getGroup_id()),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();

                    message.setSendState(msg.getSendState());

                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(message);
                    break;
                case "system":
                    DaoSessionInfo messages = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("system"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();

                    messages.setSendState(msg.getSendState());

                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(messages);
                    break;
                case "systemWarning":
                    DaoSessionInfo messaged = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("systemWarning"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();

                    messaged.setSendState(msg.getSendState());

                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(messaged);
                    break;
                case "work":
                    DaoSessionInfo work = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("work"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();

                    work.setSendState(msg.getSendState());

                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(work);
                    break;
                case "newFriend":
                    DaoSessionInfo newFriend = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("newFriend"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();

                    newFriend.setSendState(msg.getSendState());

                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(newFriend);
                    break;
                case "receiveOrderCenter":
                    DaoSessionInfo receiveOrderCenter = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("receiveOrderCenter"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();

                    receiveOrderCenter.setSendState(msg.getSendState());

                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(receiveOrderCenter);
                    break;
                case "priceChange":
                    // Unlike updateChildrenData(), priceChange messages are matched here on
                    // msg_id, not on the list_id in their content.
                    DaoSessionInfo priceChange = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("priceChange"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();

                    priceChange.setSendState(msg.getSendState());

                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(priceChange);
                    break;
                case "receivable":
                    DaoSessionInfo receivable = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("receivable"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();

                    receivable.setSendState(msg.getSendState());

                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(receivable);
                    break;
                case "payable":
                    DaoSessionInfo payable = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("payable"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();

                    payable.setSendState(msg.getSendState());

                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(payable);
                    break;

                case "myTeam":
                    DaoSessionInfo myTeam = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("myTeam"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();

                    myTeam.setSendState(msg.getSendState());

                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(myTeam);
                    break;

                case "renewalReminder":
                    DaoSessionInfo renewalReminder = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                            where(DaoSessionInfoDao.Properties.Session_type.eq("renewalReminder"),
                                    DaoSessionInfoDao.Properties.Session_id.eq(msg.getSession_id()),
                                    DaoSessionInfoDao.Properties.Msg_id.eq(msg.getMsg_id())).build().unique();

                    renewalReminder.setSendState(msg.getSendState());

                    MyApplication.getDaoInstant().getDaoSessionInfoDao().update(renewalReminder);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*删除所有子会话*/
    public static void deleteallChildrenData() {
        // Removes every message row of every login user; the list rows stay.
        MyApplication.getDaoInstant().getDaoSessionInfoDao().deleteAll();
    }

    /*查询所有子会话数据*/
    private static List<DaoSessionInfo> queryAllChildrenData() {
        // Loads every message row for the Pid scan.
        List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().
                loadAll();
        return list;
    }

    /*计算新的子数据pid（当前最大pid加1）*/
    private static Long IsListByMIDChildrenData() {
        // Returns the largest stored Pid plus one and never less than 2: no rows gives 2, and
        // stored Pids 4 and 9 give 10.
        List<DaoSessionInfo> muserlist = queryAllChildrenData();
        Long pid = 1L;
        for (DaoSessionInfo message : muserlist) {
            // Each row's Pid is unboxed for the comparison, so it must be non-null.
            if (pid < message.getPid()) {
                pid = message.getPid();
            }
        }
        return pid + 1;
    }

    /*查询指定会话是否存在*/
    private static boolean IsListByIdChildrenData(String session_type, String group_id, String msg_id, String person_id, long session_id,String msg_content) {
        // Reports whether msg already has a stored message row. For most types the match is on
        // conversation key or type, msg_id, session id and login user; for priceChange it is on
        // the list_id in the content instead of msg_id.
        LogUtils.d(TAG, "查询是否存在IsListByIdChildrenData----session_type---: " + session_type);
        LogUtils.d(TAG, "查询是否存在IsListByIdChildrenData----group_id---: " + group_id);
        LogUtils.d(TAG, "查询是否存在IsListByIdChildrenData----msg_id---: " + msg_id);
        LogUtils.d(TAG, "查询是否存在IsListByIdChildrenData----session_id---: " + session_id);
        // A null type counts as not stored, so insertChildrenData() inserts the message.
        if (session_type == null) {
            return false;
        }
        switch (session_type) {
            case "buddy":
                // For buddy, the group_id argument is compared with Imperson_id.
                return !(MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Imperson_id.eq(group_id),
                                DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).build().unique() == null);

            case "group":
                return !(MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Group_id.eq(group_id),
                                DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).build().unique() == null);

            case "system":
                return !(MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Session_type.eq("system"),
                                DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).build().unique() == null);
            case "systemWarning":
                return !(MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Session_type.eq("systemWarning"),
                                DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).build().unique() == null);
            case "work":
                return !(MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Session_type.eq("work"),
                                DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).build().unique() == null);
            case "newFriend":
                return !(MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Session_type.eq("newFriend"),
                                DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).build().unique() == null);

            case "receiveOrderCenter":
                return !(MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Session_type.eq("receiveOrderCenter"),
                                DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).build().unique() == null);
            case "priceChange":
                // priceChange parses msg_content with fastjson; content that is not JSON throws
                // out of this method to the caller's catch.
                String priceChangemsg = msg_content;
                String substring = JSONObject.parseObject(priceChangemsg).getString("list_id");

                DaoSessionInfo priceChange= MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Session_type.eq("priceChange"),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Latest_msg_content.like("%" +"\"list_id\":\""+  substring +"\"%"),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).build().unique() ;
                LogUtils.d(TAG, "查询是否存在IsListByIdChildrenData----PRICECHANGEDATA---: " + priceChange);
                return !(priceChange == null);

            case "receivable":
                return !(MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Session_type.eq("receivable"),
                                DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).build().unique() == null);
            case "payable":
                return !(MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Session_type.eq("payable"),
                                DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).build().unique() == null);
            case "myTeam":
                return !(MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Session_type.eq("myTeam"),
                                DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).build().unique() == null);

            case "renewalReminder":
                return !(MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                        where(DaoSessionInfoDao.Properties.Session_type.eq("renewalReminder"),
                                DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).build().unique() == null);
            // Unknown types count as not stored.
            default:
                return false;
        }
    }

    /**
     * True when some message row already holds this Pid; with several such rows unique() throws
     * instead.
     */
    private static boolean IsListByIdChildrenData(Long pid) {
        return !(MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder().
                where(DaoSessionInfoDao.Properties.Pid.eq(pid)).build().unique() == null);

    }


    /**
     * Returns the session_id and unread_num of this login user's row of the given type, or null
     * when there is none. With several rows, limit(1) and Msg_id descending pick the one with the
     * highest Msg_id.
     */
    public static JSONObject getSessionUnReadCount(String session_type, String person_id) {
        DaoSessionList session = MyApplication.getDaoInstant().getDaoSessionListDao().queryBuilder().
                where(DaoSessionListDao.Properties.Session_type.eq(session_type),
                        DaoSessionListDao.Properties.Login_user_id.eq(person_id)).limit(1)
                .orderDesc(DaoSessionListDao.Properties.Msg_id).build().unique();
        if (session == null) {
            return null;
        }
        // The result is a fastjson object with exactly two keys, session_id and unread_num.
        JSONObject result = new JSONObject();
        result.put("session_id", session.getSession_id());
        result.put("unread_num", session.getUnread_num());
        return result;
    }

}
