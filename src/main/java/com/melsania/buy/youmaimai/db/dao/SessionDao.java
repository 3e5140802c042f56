package com.melsania.buy.youmaimai.db.dao;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfoDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SessionDao {
    private static final String TAG = "会话聊天数据";
    /**
     * Process-wide counter. updateInNum overwrites it and IsListByMID adds one to it on each call.
     * Because it is static, every caller shares and changes the same value.
     */
    private static int inNum = 0;

    /**
     * Upsert keyed on login user, session_id and msg_id. If a row already has those keys, update
     * copies only the latest content and message type onto it; otherwise shop is inserted as a new
     * row. If two or more rows match, unique() in IsListById throws, the catch below prints it and
     * nothing is written.
     */
    public static void insert(DaoSessionInfo shop) {
        try {
            LogUtils.d(TAG, "---IMActivity---添加数据，如果有重复则覆盖111---getMsg_id----: " + shop.getMsg_id());
            LogUtils.d(TAG, "---IMActivity---添加数据，如果有重复则覆盖111---getLatest_msg_content----: " + shop.getLatest_msg_content());
            // This existence check uses only the three keys, while update adds a type-specific
            // key. A row found here that differs in that extra key is not found by update, which
            // then writes nothing.
            if (IsListById(shop.getLogin_user_id(), shop.getSession_id(), shop.getMsg_id())) {
                LogUtils.d(TAG, "---IMActivity---添加数据，如果有重复则覆盖---update---shop----: " + shop);
                //相同数据
                update(shop);
            }else{
                LogUtils.d(TAG, "---IMActivity---添加数据，如果有重复则覆盖---insert---shop----: " + shop);
                MyApplication.getDaoInstant().getDaoSessionInfoDao().insert(shop);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads every row of every user and deletes each one whose session_id and msg_id both match,
     * issuing one delete per row. equals is called on the stored msg_id, so a null imdid never
     * matches any row.
     */
    public static  void  deletefornullient(long session_id,String imdid){
        List<DaoSessionInfo> list = queryAll();
        for (DaoSessionInfo sessionInfo : list){
            if (sessionInfo.getSession_id()==session_id && sessionInfo.getMsg_id().equals(imdid)){
                MyApplication.getDaoInstant().getDaoSessionInfoDao().delete(sessionInfo);
            }
        }
    }
    /**
     * Deletes at most one row. The row is found by session_id, login user and msg_id plus a
     * type-specific key: the Imperson_id for "buddy", the Group_id for "group", and for any other
     * type the Session_type column equal to type. Only shop's key fields are read.
     */
    public static void delete(String type,long session_id,DaoSessionInfo shop) {
        try {
            LogUtils.d(TAG, "---IMActivity---删除数据------session_id---: "+session_id);
            LogUtils.d(TAG, "---IMActivity---删除数据------shop.getMsg_id()---: "+shop.getMsg_id());
            LogUtils.d(TAG, "---IMActivity---删除数据------shop.getGroup_id()---: "+shop.getGroup_id());
            // TextUtils.equals accepts a null type without throwing. A null type skips both named
            // branches and ends in the last one.
            if (TextUtils.equals(type, "buddy")) {
                 DaoSessionInfo DATA = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                        .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Imperson_id.eq(shop.getImperson_id()),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(shop.getLogin_user_id()),
                                DaoSessionInfoDao.Properties.Msg_id.eq(shop.getMsg_id()))
                        .build().unique();
                LogUtils.d(TAG, "---IMActivity---保存会话信息------DATA---: "+DATA);
                 // unique() returns null when no row matches, so this check turns a missing row
                 // into a silent no-op instead of a delete call with null.
                 if (DATA!=null){
                     MyApplication.getDaoInstant().getDaoSessionInfoDao().delete(DATA);//删除指定对象
                 }
            }else if (TextUtils.equals(type, "group")) {
                //type为group
                DaoSessionInfo DATA = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                        .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Group_id.eq(shop.getGroup_id()),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(shop.getLogin_user_id()),
                                DaoSessionInfoDao.Properties.Msg_id.eq(shop.getMsg_id()))
                        .build().unique();
                LogUtils.d(TAG, "---IMActivity---保存会话信息------DATA---: "+DATA);
                if (DATA!=null){
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().delete(DATA);//删除指定对象
                }
            } else {
                DaoSessionInfo DATA = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                        .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Session_type.eq(type),
                                DaoSessionInfoDao.Properties.Login_user_id.eq(shop.getLogin_user_id()),
                                DaoSessionInfoDao.Properties.Msg_id.eq(shop.getMsg_id()))
                        .build().unique();
                LogUtils.d(TAG, "---IMActivity---保存会话信息------DATA---: "+DATA);
                if (DATA!=null){
                    MyApplication.getDaoInstant().getDaoSessionInfoDao().delete(DATA);//删除指定对象
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the lookup or delete, including unique() finding more than one row,
            // is only printed and no row is removed.
        }
    }

    /**
     * Removes every row of the session across all login users and types by scanning the whole
     * table in memory. Example: with rows in sessions 5, 5 and 7 and session_id 5, both session-5
     * rows are deleted and the session-7 row stays.
     */
    public static void deleteforUser(long session_id) {
        List<DaoSessionInfo> list = queryAll();
        for (DaoSessionInfo sessionInfo : list){
            if (sessionInfo.getSession_id()==session_id){
                MyApplication.getDaoInstant().getDaoSessionInfoDao().delete(sessionInfo);
            }
        }
    }

    /**
     * Same full-table scan as deleteforUser, but matched on group id. Objects.equals is null-safe,
     * so passing null deletes every row whose group id is null.
     */
    public static void deleteforGroup(String group_id) {
        List<DaoSessionInfo> list = queryAll();
        for (DaoSessionInfo sessionInfo : list){
            if (Objects.equals(sessionInfo.getGroup_id(), group_id)){
                MyApplication.getDaoInstant().getDaoSessionInfoDao().delete(sessionInfo);
            }
        }
    }

    /**
     * Unlike deleteforGroup, this is limited to one login user, because person_id is compared with
     * Login_user_id. Matches are fetched with a query and deleted one at a time. If a delete fails
     * part way, the exception is printed and rows already deleted stay deleted.
     */
    public static void deleteforUserGroup(String group_id,String person_id) {
        LogUtils.d(TAG, "---IMActivity---删除信息------group_id---: "+group_id);
        LogUtils.d(TAG, "---IMActivity---删除信息------person_id---: "+person_id);
        try {
            List<DaoSessionInfo> sessionInfoList = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Group_id.eq(group_id),DaoSessionInfoDao.Properties.Login_user_id.eq(person_id)).list();
            for (DaoSessionInfo info : sessionInfoList){
                MyApplication.getDaoInstant().getDaoSessionInfoDao().delete(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the whole table for every login user; no filter is applied.
     */
    public static void deleteall() {
        MyApplication.getDaoInstant().getDaoSessionInfoDao().deleteAll();
    }

    /**
     * Returns true only when exactly one row has this session, login user and msg_id, and false
     * when none does. Two or more matches make unique() throw, and this method does not catch it;
     * in insert that exception is printed and nothing is written.
     */
    public static boolean IsListById(String person_id,long session_id,String msg_id) {
        DaoSessionInfo DATA = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                        DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                        DaoSessionInfoDao.Properties.Msg_id.eq(msg_id))
                .build().unique();
        LogUtils.d(TAG, "---IMActivity---添加数据，如果有重复则覆盖--IsListById-DATA----: "+DATA);
        return DATA != null;
    }

    /**
     * Replaces the shared counter. Example: after updateInNum(5), the next IsListByMID call leaves
     * it at 6.
     */
    public static void updateInNum(int ib) {
        inNum = ib;
    }
    //返回新增的信息的id
    public static Long IsListByMID() {
        // The counter is bumped here, but the id returned below is derived only from the stored
        // pids, not from inNum.
        inNum++;
        // Scans all rows of all users for the largest pid and returns it plus one. The running
        // maximum starts at 1, so an empty table, or one whose largest pid is 1 or less, yields 2.
        // Pids 3, 9 and 4 yield 10. Each stored pid is unboxed in the comparison, so every pid
        // must be non-null.
        List<DaoSessionInfo> list = queryAll();
        Long pandian = 1L;
        for (DaoSessionInfo DATA : list) {
            Long DATAId = DATA.getPid();
            if (pandian < DATAId) {
                pandian = DATAId;
            }
        }
        return pandian + 1;
    }

    /**
     * Returns 1 when exactly one row matches sender, msg_id, login user and session, and 0 when
     * none does. When several match, unique() throws and the catch path below deletes every one of
     * them and also returns 0, so the caller sees the message as absent.
     */
    public static int selectCount(long session_id,String sender_id, String msg_id,String login_user_id){
        LogUtils.d(TAG,"sqlall---查询----session_id-----------------: "+ session_id);
        LogUtils.d(TAG,"sqlall---查询----senderId-----------------: "+ sender_id);
        LogUtils.d(TAG,"sqlall---查询----msg_id-----------------: "+ msg_id);
        LogUtils.d(TAG,"sqlall---查询----personId-----------------: "+ login_user_id);
        try {
            DaoSessionInfo DATA = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Sender_id.eq(sender_id),
                            DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(login_user_id),
                            DaoSessionInfoDao.Properties.Session_id.eq(session_id))
                    .build().unique();
            LogUtils.d(TAG,"sqlall---查询----selectCount-----------------: "+ new Gson().toJson(DATA));
            if (DATA!=null)
                return 1;

            else
                return 0;
        } catch (Exception e) {
            e.printStackTrace();
            // Runs the same four-key filter again with list(), so every row behind the exception
            // can be logged and deleted. Example: two rows with msg_id "m1" in session 3 are both
            // written to the log as JSON, both deleted, and 0 is returned. If this second query
            // throws, that exception leaves the method.
            List<DaoSessionInfo> DATA = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Sender_id.eq(sender_id),
                            DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(login_user_id),
                            DaoSessionInfoDao.Properties.Session_id.eq(session_id))
                    .list();
            String jsons = new Gson().toJson(DATA);
            LogUtils.d(TAG, "sqlall---select-------------------: " + jsons);

            // 查询结果不唯一时删除全部重复记录
            List<DaoSessionInfo> users = DATA;
            for (DaoSessionInfo user : users) {
                MyApplication.getDaoInstant().getDaoSessionInfoDao().delete(user);
            }
            LogUtils.d(TAG, "sqlall---select----------结束---------: " + jsons);
            return 0;
        }

    }

    /**
     * Finds the single row of a session for a login user, choosing the third key by type: id is
     * compared with Imperson_id for "buddy" and with Group_id for "group", and for other types,
     * type itself is matched against Session_type. session_id arrives as a String and is passed to
     * eq unchanged. The result is null on no match; more than one match throws from unique(),
     * uncaught here.
     */
    public static DaoSessionInfo IsListByIdretdata(String type,String login_user_id,String session_id,String id,String imId) {
        if (TextUtils.equals(type, "buddy")) {
            return MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(login_user_id),
                            DaoSessionInfoDao.Properties.Imperson_id.eq(id))
                    .build().unique();

        }else if (TextUtils.equals(type, "group")) {
            return MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(login_user_id),
                            DaoSessionInfoDao.Properties.Group_id.eq(id))
                    .build().unique();
        }else{
            return MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(login_user_id),
                            DaoSessionInfoDao.Properties.Session_type.eq(type))
                    .build().unique();
        }
    }

    /**
     * Writes every field of info back to its stored row by key, without the lookup update()
     * performs. A null info does nothing.
     */
    public static void aloneUpdate(DaoSessionInfo info) {
        if (info != null) {
            MyApplication.getDaoInstant().getDaoSessionInfoDao().update(info);
        }
    }

    /**
     * Looks up the stored row with the same four keys delete() uses for that type, then copies
     * only the latest content and message type from shop onto it. Every other field of the stored
     * row keeps its value, and shop itself is never written.
     */
    public static void update(DaoSessionInfo shop) {
        try {
        LogUtils.d(TAG, "---IMActivity---添加数据，如果有重复则覆盖222---update----------getLatest_msg_content----: " + shop.getLatest_msg_content());
        // The branch is chosen from shop's own session type, not from a separate argument as in
        // delete().
        if (TextUtils.equals(shop.getSession_type(),"buddy")){
            DaoSessionInfo DATA = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Imperson_id.eq(shop.getImperson_id()),
                            DaoSessionInfoDao.Properties.Session_id.eq(shop.getSession_id()),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(shop.getLogin_user_id()),
                            DaoSessionInfoDao.Properties.Msg_id.eq(shop.getMsg_id()))
                    .build().unique();
            DATA.setLatest_msg_content(shop.getLatest_msg_content());
            DATA.setMsg_type(shop.getMsg_type());
            LogUtils.d(TAG, "---IMActivity---更新数据-----update---------getLatest_msg_content---: "+DATA.getLatest_msg_content());
            LogUtils.d(TAG, "---IMActivity---更新数据-----update---------getMsg_type---: "+DATA.getMsg_type());
            MyApplication.getDaoInstant().getDaoSessionInfoDao().update(DATA);
        }else if (TextUtils.equals(shop.getSession_type(),"group")){
            DaoSessionInfo DATA = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Group_id.eq(shop.getGroup_id()),
                            DaoSessionInfoDao.Properties.Session_id.eq(shop.getSession_id()),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(shop.getLogin_user_id()),
                            DaoSessionInfoDao.Properties.Msg_id.eq(shop.getMsg_id()))
                    .build().unique();
            DATA.setLatest_msg_content(shop.getLatest_msg_content());
            DATA.setMsg_type(shop.getMsg_type());
            LogUtils.d(TAG, "---IMActivity---更新数据-----update---------getLatest_msg_content---: "+DATA.getLatest_msg_content());
            LogUtils.d(TAG, "---IMActivity---更新数据-----update---------getMsg_type---: "+DATA.getMsg_type());
            MyApplication.getDaoInstant().getDaoSessionInfoDao().update(DATA);
        } else{
            DaoSessionInfo DATA = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Session_type.eq(shop.getSession_type()),
                            DaoSessionInfoDao.Properties.Session_id.eq(shop.getSession_id()),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(shop.getLogin_user_id()),
                            DaoSessionInfoDao.Properties.Msg_id.eq(shop.getMsg_id()))
                    .build().unique();
            DATA.setLatest_msg_content(shop.getLatest_msg_content());
            DATA.setMsg_type(shop.getMsg_type());
            LogUtils.d(TAG, "---IMActivity---更新数据-----update---------getLatest_msg_content---: "+DATA.getLatest_msg_content());
            LogUtils.d(TAG, "---IMActivity---更新数据-----update---------getMsg_type---: "+DATA.getMsg_type());
            MyApplication.getDaoInstant().getDaoSessionInfoDao().update(DATA);
        }
        } catch (Exception e) {
            e.printStackTrace();
            // As in delete(), any exception here is only printed. That includes a
            // duplicate match in unique() or the matched row being absent.
        }
    }

    /**
     * Bulk delete run as one SQL statement on sender, session and the type-specific key. No
     * login-user filter is applied, so matching rows of any user are removed.
     * executeDeleteWithoutDetachingEntities leaves entities already loaded into the session cache
     * in place, so objects fetched earlier still exist in memory after their rows are gone.
     * Exceptions are not caught here.
     */
    public static void deleteType(String type, long session_id, String sender_id, String id) {
        if (TextUtils.equals(type, "buddy")) {
            MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Sender_id.eq(sender_id),
                            DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Imperson_id.eq(id))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } else if (TextUtils.equals(type, "group")) {
            MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Sender_id.eq(sender_id),
                            DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Group_id.eq(id))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } else {
            MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Sender_id.eq(sender_id),
                            DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Session_type.eq(type))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * List form of IsListByIdretdata with the same keys per type. It returns every match instead
     * of requiring exactly one, so duplicates do not throw, and no match gives an empty list. The
     * cast relies on list() returning an ArrayList.
     */
    public static ArrayList<DaoSessionInfo> queryListById(String type,String login_user_id,String session_id,String imId) {
        if (TextUtils.equals(type, "buddy")) {
            return (ArrayList<DaoSessionInfo>) MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(login_user_id),
                            DaoSessionInfoDao.Properties.Imperson_id.eq(imId))
                    .list();

        }else if (TextUtils.equals(type, "group")) {
            return (ArrayList<DaoSessionInfo>) MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(login_user_id),
                            DaoSessionInfoDao.Properties.Group_id.eq(imId))
                    .list();
        }else{
            return (ArrayList<DaoSessionInfo>) MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(login_user_id),
                            DaoSessionInfoDao.Properties.Session_type.eq(type))
                    .list();
        }
    }

    /**
     * Returns all rows of one login user across every session and type, with the highest msg_id
     * first.
     */
    public static List<DaoSessionInfo> selectAll(String person_id) {
        LogUtils.d(TAG, "查询数据库msg_id-2222------------全部------------" + person_id);
        List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                .where(DaoSessionInfoDao.Properties.Login_user_id.eq(person_id))
                .orderDesc(DaoSessionInfoDao.Properties.Msg_id).list();
        LogUtils.d(TAG, "sqlall---select------全部-------------: " + new Gson().toJson(list));
        return list;
    }

    /**
     * Only rows whose Msg_type is "text" are returned. "buddy" matches id against Imperson_id,
     * "group" matches it against Group_id, and other types match type against Session_type. No
     * branch filters on session_id, so rows from all sessions with that partner or group are
     * merged.
     */
    public static List<DaoSessionInfo> selectAll(String person_id,String type,String id) {
        LogUtils.d(TAG, "查询数据库msg_id-2222------------全部personId------------" + person_id);
        LogUtils.d(TAG, "查询数据库msg_id-2222------------全部session_type------------" + type);
        LogUtils.d(TAG, "查询数据库msg_id-2222------------全部group_id------------" + id);
        if (TextUtils.equals(type, "buddy")){
            List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Msg_type.eq("text"),
                            DaoSessionInfoDao.Properties.Imperson_id.eq(id))
                    .orderDesc(DaoSessionInfoDao.Properties.Msg_id).list();
            LogUtils.d(TAG, "sqlall---select------全部-------------: " + new Gson().toJson(list));
            return list;
        }else if (TextUtils.equals(type, "group")){
            List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Group_id.eq(id),
                            DaoSessionInfoDao.Properties.Msg_type.eq("text"))
                    .orderDesc(DaoSessionInfoDao.Properties.Msg_id).list();
            LogUtils.d(TAG, "sqlall---select------全部-------------: " + new Gson().toJson(list));
            return list;
        }else{
            List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Session_type.eq(type),
                            DaoSessionInfoDao.Properties.Msg_type.eq("text"))
                    .orderDesc(DaoSessionInfoDao.Properties.Msg_id).list();
            LogUtils.d(TAG, "sqlall---select------全部-------------: " + new Gson().toJson(list));
            return list;
        }

    }

    /**
     * loadAll returns every row regardless of login user. deleteforUser, deleteforGroup,
     * deletefornullient and IsListByMID rely on it for full scans, so their cost grows with the
     * whole table.
     */
    public static List<DaoSessionInfo> queryAll() {
        return MyApplication.getDaoInstant().getDaoSessionInfoDao().loadAll();
    }

    /**
     * The branches filter differently. "buddy" keeps rows of the session and user whose
     * Latest_msg_time lies between the parsed startTime and endTime, both ends inclusive as with
     * SQL BETWEEN, in ascending order, and ignores group_id, offset and limit. "group" also
     * filters on the group id and returns one page. Any other type returns every row of that type
     * for the user, ignoring session, times and paging. newId is not used as a filter.
     */
    public static List<DaoSessionInfo> select(String type,long session_id,String group_id,String person_id,String startTime,String endTime,String newId,int offset,int limit) {
        LogUtils.d(TAG, "------查询会话数据------session_id----: " + session_id);
        try {
            // type.equals throws on a null type, and startTime and endTime must parse as long.
            // Both failures, like query errors, reach the catch and produce an empty list instead
            // of an exception.
            if (type.equals("buddy")) {
                List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                        .where(DaoSessionInfoDao.Properties.Latest_msg_time
                                        .between(Long.parseLong(startTime),Long.parseLong(endTime)),
                                      DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Session_type.eq("buddy"))
                        .orderAsc(DaoSessionInfoDao.Properties.Msg_id).list();
                LogUtils.d(TAG, "------------查询会话数据---个人---select--sqlall-----111: " + new Gson().toJson(list));
                return list;
            }
            else if (type.equals("group")){
                // offset is a page index, not a row count: offset*limit rows are skipped. Example:
                // offset 2 and limit 20 skip the 40 newest rows and take the next 20; the reverse
                // below then puts that page in ascending msg_id order.
                List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                        .where(DaoSessionInfoDao.Properties.Latest_msg_time
                                        .between(Long.parseLong(startTime),Long.parseLong(endTime)),
                                      DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Group_id.eq(group_id),
                                DaoSessionInfoDao.Properties.Session_type.eq("group"))
                        .offset(offset*limit).limit(limit)
                        .orderDesc(DaoSessionInfoDao.Properties.Msg_id).list();
                LogUtils.d(TAG, "------------查询会话数据---群群群群群群群---select--s--: " + new Gson().toJson(list));
                Collections.reverse(list);
                return list;
            }else {
                List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                        .where(DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                                DaoSessionInfoDao.Properties.Session_type.eq(type))
                        .orderAsc(DaoSessionInfoDao.Properties.Msg_id).list();
                LogUtils.d(TAG, "------------查询会话数据---群system---select--系统消息 s--: " + new Gson().toJson(list));
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A new empty list is returned on failure, so callers never receive null from this
            // method.
            List<DaoSessionInfo> list = new ArrayList<>();
            return list;
        }
    }

    // 按会话类型取最近 size 条消息，按 msg_id 升序返回
    public static List<DaoSessionInfo> select(String type,long session_id,String id,String person_id,int size) {
        LogUtils.d(TAG, "------查询会话数据------session_type--3333--: " + type);
        LogUtils.d(TAG, "------查询会话数据------session_id--3333--: " + session_id);
        LogUtils.d(TAG, "------查询会话数据------im_id--3333--: " + id);
        LogUtils.d(TAG, "------查询会话数据------person_id--3333--: " + person_id);
        try {
            if (type.equals("buddy")) {

                List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                        .where(DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Imperson_id.eq(id))
                        .orderDesc(DaoSessionInfoDao.Properties.Msg_id).limit(size).list();
                Collections.reverse(list);
                LogUtils.d(TAG, "------------查询会话数据---个人---select--s--2222: " + new Gson().toJson(list));
                return list;
            }
            else if (type.equals("group")){
                // detachAll clears the cached entity instances for this table. The rows returned
                // are therefore built fresh from the database instead of reusing objects that
                // another caller may have changed in memory. Only this branch does it, not the
                // buddy branch.
                MyApplication.getDaoInstant().getDaoSessionInfoDao().detachAll();
                List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                        .where(DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                                DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                                DaoSessionInfoDao.Properties.Group_id.eq(id))
                        .orderDesc(DaoSessionInfoDao.Properties.Msg_id).limit(size).list();
                Collections.reverse(list);
                LogUtils.d(TAG, "------------查询会话数据---群---select--s--2222: " + new Gson().toJson(list));
                return list;
            }else {
                LogUtils.d(TAG, "------------查询会话数据---群system---session_type--: " + type);
                LogUtils.d(TAG, "------------查询会话数据---群system---person_id--: " + person_id);
                List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                        .where(DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                                DaoSessionInfoDao.Properties.Session_type.eq(type))
                        .orderDesc(DaoSessionInfoDao.Properties.Msg_id).limit(size).list();
                Collections.reverse(list);
                LogUtils.d(TAG, "------------查询会话数据---群system---select--系统消息 s--: " + new Gson().toJson(list));
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
            List<DaoSessionInfo> list = new ArrayList<>();
            return list;
        }
    }

    /**
     * The LIKE pattern needs stored content that starts with {"content":" and ends with "}, with
     * textContent anywhere between. Example: "hi" matches {"content":"say hi"} but not
     * {"url":"a","content":"hi"}. Any % or _ in textContent acts as a wildcard. Matches from every
     * session of the user are returned in ascending msg_id order, with no limit.
     */
    public static List<DaoSessionInfo> selectForSearch(String textContent, String person_id) {
        try {
            MyApplication.getDaoInstant().getDaoSessionInfoDao().detachAll();
            List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(
                            DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Latest_msg_content.like("{\"content\":\"%" + textContent + "%\"}")
                    )
                    .orderDesc(DaoSessionInfoDao.Properties.Msg_id)
                    .list();
            Collections.reverse(list);
            LogUtils.d("================selectForSearch==", new Gson().toJson(list)+"");
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            List<DaoSessionInfo> list = new ArrayList<>();
            return list;
        }
    }

    //以下为群聊天记录：

    public static List<DaoSessionInfo> selectGroupSessionByKeyWord(String currentGroupName, String textContent, String person_id, long session_msg_min, int limit) {
        try {
            MyApplication.getDaoInstant().getDaoSessionInfoDao().detachAll();
            List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(
                            DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Session_type.eq("group"),
                            DaoSessionInfoDao.Properties.Group_id.eq(currentGroupName),
                            DaoSessionInfoDao.Properties.Latest_msg_content.like("{\"content\":\"%" + textContent + "%\"}"),
                            DaoSessionInfoDao.Properties.Msg_id.ge(session_msg_min)
                    )
                    .orderDesc(DaoSessionInfoDao.Properties.Msg_id)
                    .limit(limit).list();
            Collections.reverse(list);
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            List<DaoSessionInfo> list = new ArrayList<>();
            return list;
        }
    }

    /**
     * Both lower bounds must hold, so the window is from the larger of lower_msg_id and
     * session_msg_min up to, but not including, upper_msg_id. Example: lower 100, upper 200 and
     * min 150 give msg_ids 150 to 199, of which the newest limit rows are returned in ascending
     * order. The result is empty when that lower bound is not below upper_msg_id.
     */
    public static List<DaoSessionInfo> selectGroupSessionByDate(String currentGroupName, long lower_msg_id, long upper_msg_id, String person_id, long session_msg_min, int limit) {
        try {
            MyApplication.getDaoInstant().getDaoSessionInfoDao().detachAll();
            List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(
                            DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Session_type.eq("group"),
                            DaoSessionInfoDao.Properties.Group_id.eq(currentGroupName),
                            DaoSessionInfoDao.Properties.Msg_id.ge(lower_msg_id),
                            DaoSessionInfoDao.Properties.Msg_id.lt(upper_msg_id),
                            DaoSessionInfoDao.Properties.Msg_id.ge(session_msg_min)
                    )
                    .orderDesc(DaoSessionInfoDao.Properties.Msg_id)
                    .limit(limit).list();
            Collections.reverse(list);
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            List<DaoSessionInfo> list = new ArrayList<>();
            return list;
        }
    }

    //以下为单聊天记录：

    public static List<DaoSessionInfo> selectBuddySessionByKeyword(String currentId, String textContent, String person_id, long session_msg_min, int limit) {
        try {
            MyApplication.getDaoInstant().getDaoSessionInfoDao().detachAll();
            List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(
                            DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Session_type.eq("buddy"),
                            DaoSessionInfoDao.Properties.Sender_personal_id.eq(currentId),
                            DaoSessionInfoDao.Properties.Latest_msg_content.like("{\"content\":\"%" + textContent + "%\"}"),
                            DaoSessionInfoDao.Properties.Msg_id.ge(session_msg_min)
                    )
                    .orderDesc(DaoSessionInfoDao.Properties.Msg_id)
                    .limit(limit).list();
            Collections.reverse(list);
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            List<DaoSessionInfo> list = new ArrayList<>();
            return list;
        }
    }

    /**
     * Buddy counterpart of selectGroupSessionByDate, with the same window and limit rules and the
     * partner matched through Sender_personal_id.
     */
    public static List<DaoSessionInfo> selectBuddySessionByDate(String currentId, long lower_msg_id, long upper_msg_id, String person_id, long session_msg_min, int limit) {
        try {
            MyApplication.getDaoInstant().getDaoSessionInfoDao().detachAll();
            List<DaoSessionInfo> list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(
                            DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Session_type.eq("buddy"),
                            DaoSessionInfoDao.Properties.Sender_personal_id.eq(currentId),
                            DaoSessionInfoDao.Properties.Msg_id.ge(lower_msg_id),
                            DaoSessionInfoDao.Properties.Msg_id.lt(upper_msg_id),
                            DaoSessionInfoDao.Properties.Msg_id.ge(session_msg_min)
                    )
                    .orderDesc(DaoSessionInfoDao.Properties.Msg_id)
                    .limit(limit).list();
            Collections.reverse(list);
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            List<DaoSessionInfo> list = new ArrayList<>();
            return list;
        }
    }

    /**
     * Exact lookup of one message by session, msg_id and login user plus the per-type key used in
     * delete(). sender_id is only logged, never used as a filter. No match returns null;
     * duplicates throw from unique(), and nothing here catches that.
     */
    public static DaoSessionInfo selectMsg_id(String type,long session_id,String sender_id, String id, String msg_id,String person_id) {
        LogUtils.d(TAG, "查询数据库msg_id-111------------sender_id------------" + sender_id);
        LogUtils.d(TAG, "查询数据库msg_id-111------------group_id------------" + id);
        LogUtils.d(TAG, "查询数据库msg_id-111------------msg_id------------" + msg_id);
        LogUtils.d(TAG, "查询数据库msg_id-111------------person_id------------" + person_id);
        if (TextUtils.equals(type, "buddy")) {
            DaoSessionInfo list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Imperson_id.eq(id))
                    .build().unique();
            LogUtils.d(TAG, "sqlall---select-------------------: " + new Gson().toJson(list));
            return list;
        }else if (TextUtils.equals(type, "group")){
            DaoSessionInfo list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Group_id.eq(id))
                    .build().unique();
            LogUtils.d(TAG, "sqlall---select-------------------: " + new Gson().toJson(list));
            return list;
        }else if (TextUtils.equals(type,"priceChange") && "withdrawMsg".equals(id)){//撤回
            LogUtils.d(TAG, "sqlall---select撤回--------session_id-----------: "+session_id);
            LogUtils.d(TAG, "sqlall---select撤回--------person_id-----------: "+person_id);
            LogUtils.d(TAG, "sqlall---select撤回--------session_type-----------: "+type);
            LogUtils.d(TAG, "sqlall---select撤回--------11111111-----------: "+"%\"list_id\":\"" + msg_id + "%");
            // Recall of a price change ignores the session_id argument and always looks in session
            // "1". The pattern closes the quote, so only a list_id equal to msg_id matches. A
            // second match makes unique() throw, and that is not caught here.
            DaoSessionInfo list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Session_id.eq("1"),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Session_type.eq(type),
                            DaoSessionInfoDao.Properties.Latest_msg_content.like("%\"list_id\":\"" + msg_id + "\"%"))
                    .build().unique();
            LogUtils.d(TAG, "sqlall---select撤回-------------------: " + new Gson().toJson(list));
            return list;
        }else {
            DaoSessionInfo list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                           DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                            DaoSessionInfoDao.Properties.Session_type.eq(type),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(person_id))
                    .build().unique();
            LogUtils.d(TAG, "sqlall---select-------------------: " + new Gson().toJson(list));
            return list;
        }
    }
    /**
     * Finds the price-change row that refers to item_list_id by searching the stored JSON content,
     * and returns null when none does.
     */
    public static DaoSessionInfo selectPriceChange(String item_list_id,String person_id) {
        LogUtils.d(TAG, "sqlall---查询--------------person_id-------: "+person_id);
        // There is no session filter, so all priceChange rows of the user are searched. The
        // pattern closes the quote, so only a list_id equal to item_list_id matches. More than
        // one hit makes unique() throw.
        DaoSessionInfo list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                .where(DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                        DaoSessionInfoDao.Properties.Session_type.eq("priceChange"),
                        DaoSessionInfoDao.Properties.Latest_msg_content.like(
                                "%\"list_id\":\"" + item_list_id + "\"%")
                )
                .build().unique();
        LogUtils.d(TAG, "sqlall---select-------------------: " + new Gson().toJson(list));
        return list;
    }

    //查询某个消息是否在聊天列表中
    public static DaoSessionInfo selectSessionMessage(String type, long session_id, String id, String msg_id, String person_id) {
        LogUtils.d(TAG, "查询数据库msg_id-222------------group_id------------" + id);
        LogUtils.d(TAG, "查询数据库msg_id-2222------------msg_id------------" + msg_id);
        if (TextUtils.equals(type, "buddy")) {
            DaoSessionInfo list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                            DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Imperson_id.eq(id))
                    .build().unique();
            LogUtils.d(TAG, "sqlall---select-------------------: " + new Gson().toJson(list));
            return list;
        }else if (TextUtils.equals(type, "group")){
            DaoSessionInfo list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                            DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(person_id),
                            DaoSessionInfoDao.Properties.Group_id.eq(id))
                    .build().unique();
            LogUtils.d(TAG, "sqlall---select-------------------: " + new Gson().toJson(list));
            return list;
        }else {
            DaoSessionInfo list = MyApplication.getDaoInstant().getDaoSessionInfoDao().queryBuilder()
                    .where(DaoSessionInfoDao.Properties.Session_id.eq(session_id),
                            DaoSessionInfoDao.Properties.Msg_id.eq(msg_id),
                            DaoSessionInfoDao.Properties.Session_type.eq(type),
                            DaoSessionInfoDao.Properties.Login_user_id.eq(person_id))
                    .build().unique();
            LogUtils.d(TAG, "sqlall---select-------------------: " + new Gson().toJson(list));
            return list;
        }
    }

    /**
     * Counts rows in the whole table, with every login user included.
     */
    public static long getcount() {
        return MyApplication.getDaoInstant().getDaoSessionInfoDao().count();
    }

}
