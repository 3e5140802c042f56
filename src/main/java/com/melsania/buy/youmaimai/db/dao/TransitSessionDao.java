/*
 * Keeps a table of recent forwarding targets (TransitSessionList) for each logged-in user. A
 * session whose type is "buddy" is found by Imperson_id plus Login_user_id; any other type is
 * found by Im_id plus Login_user_id. insert uses IsListById to decide between adding a row and
 * calling update, which copies the incoming fields onto the stored row. select reads back the five
 * rows with the highest Id for a user. When insert, update or delete throws, it falls back to
 * deleteall and wipes the whole table instead of passing the error on.
 */
package com.melsania.buy.youmaimai.db.dao;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.chat.info.TransitSessionList;
import com.melsania.buy.youmaimai.chat.info.TransitSessionListDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TransitSessionDao {
    /**
     * Log tag for every LogUtils call in this class.
     */
    private static final String TAG = "最近转发会话";



    /**
     * Drops the rows of every login user, not only the current one; it also serves as the failure
     * fallback.
     */
    public static void deleteall() {
        MyApplication.getDaoInstant().getTransitSessionListDao().deleteAll();
    }

    /**
     * 插入会话，已存在则更新
     */
    public static void insert(TransitSessionList messageInfos) {

        try {
            LogUtils.d(TAG, "---IMActivity---保存组员信息222---insert---getSession_type----: " + messageInfos.getSession_type());
            // The JSON string is built only for the log lines, so the whole object is serialized
            // on every insert.
            String s = new Gson().toJson(messageInfos);
            LogUtils.d(TAG, "---IMActivity---保存组员信息222---insert---s----: " + s);
            // The session type picks the key. For example, a "buddy" session with Imperson_id p1
            // is checked as (p1, user), while a "group" session with Im_id g1 is checked as (g1,
            // user).
            if (TextUtils.equals(messageInfos.getSession_type(), "buddy")) {
                if (!IsListById(messageInfos.getSession_type(), messageInfos.getLogin_user_id(), messageInfos.getImperson_id())) {
                    MyApplication.getDaoInstant().getTransitSessionListDao().insert(messageInfos);
                } else {
                    // update runs the same lookup again and overwrites the stored row in place, so
                    // the table never gains a second row for this key.
                    update(messageInfos.getSession_type(), messageInfos);
                }
            } else {
                if (!IsListById(messageInfos.getSession_type(), messageInfos.getLogin_user_id(), messageInfos.getIm_id())) {
                    LogUtils.d(TAG, "---IMActivity---保存组员信息222---insert---sssss----: " + s);
                    MyApplication.getDaoInstant().getTransitSessionListDao().insert(messageInfos);
                } else {
                    update(messageInfos.getSession_type(), messageInfos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure here clears the table for all users, and the exception is not passed to
            // the caller.
            deleteall();
        }

    }

    /**
     * 更新数据
     */
    public static void update(String type, TransitSessionList list) {
        try {
            if (TextUtils.equals(type, "buddy")) {
                // If more than one row has the same Imperson_id and user, unique() throws, and the
                // catch block below then clears the table.
                TransitSessionList info = MyApplication.getDaoInstant().getTransitSessionListDao().queryBuilder().where(TransitSessionListDao.Properties.Imperson_id.eq(list.getImperson_id()), TransitSessionListDao.Properties.Login_user_id.eq(list.getLogin_user_id()))
                        .build().unique();
                // If no stored row matches, nothing is written.
                if (info != null) {
                    LogUtils.d(TAG, "---个人-------------update----DATA---" + info);
                    info.setIm_id(list.getIm_id());
                    info.setImperson_id(list.getImperson_id());
                    info.setLogin_user_id(list.getLogin_user_id());
                    info.setSession_type(list.getSession_type());
                    info.setHead_url(list.getHead_url());
                    info.setName(list.getName());
                    info.setGroup_type(list.getGroup_type());
                    info.setSide_type(list.getSide_type());
                    info.setSelf_supplier_branch_id(list.getSelf_supplier_branch_id());
                    info.setSelf_supplier_branch(list.getSelf_supplier_branch());
                    info.setSide_supplier_branch(list.getSide_supplier_branch());
                    info.setPerson_name(list.getPerson_name());

                    info.setYmmperson_id(list.getYmmperson_id());
                    info.setMmcperson_id(list.getMmcperson_id());
                    info.setYzperson_id(list.getYzperson_id());
                    // The stored Id stays on info and is copied back to list, because greenDAO's
                    // update() writes to the row whose key is set on info.
                    list.setId(info.getId());
                    MyApplication.getDaoInstant().getTransitSessionListDao().update(info);
                }
            } else {
                // Sessions that are not "buddy" are matched by Im_id, in the same way IsListById
                // does for them.
                TransitSessionList info = MyApplication.getDaoInstant().getTransitSessionListDao().queryBuilder().where(TransitSessionListDao.Properties.Im_id.eq(list.getIm_id()), TransitSessionListDao.Properties.Login_user_id.eq(list.getLogin_user_id()))
                        .build().unique();
                LogUtils.d(TAG, "---群-------------update----DATA---" + info);
                if (info != null) {
                    info.setIm_id(list.getIm_id());
                    info.setImperson_id(list.getImperson_id());
                    info.setLogin_user_id(list.getLogin_user_id());
                    info.setSession_type(list.getSession_type());
                    info.setHead_url(list.getHead_url());
                    info.setName(list.getName());
                    info.setGroup_type(list.getGroup_type());
                    info.setSide_type(list.getSide_type());
                    info.setSelf_supplier_branch_id(list.getSelf_supplier_branch_id());
                    info.setSelf_supplier_branch(list.getSelf_supplier_branch());
                    info.setSide_supplier_branch(list.getSide_supplier_branch());

                    info.setPerson_name(list.getPerson_name());
                    info.setYmmperson_id(list.getYmmperson_id());
                    info.setMmcperson_id(list.getMmcperson_id());
                    info.setYzperson_id(list.getYzperson_id());
                    list.setId(info.getId());
                    MyApplication.getDaoInstant().getTransitSessionListDao().update(info);

                }
            }
        } catch (Exception e) {

            // The nested try handles a failure of the clear itself: it prints that error and tries
            // deleteall once more. A second failure reaches the caller.
            try {
                e.printStackTrace();
                deleteall();
            } catch (Exception e1) {
                e1.printStackTrace();
                deleteall();
            }
        }
    }

    /**
     * 根据条件查询是否存在
     */
    private static boolean IsListById(String session_type, String Login_user_id, String Im_id) {
        // For "buddy" sessions the Im_id parameter is compared with the Imperson_id column. insert
        // passes Imperson_id in that case.
        if (TextUtils.equals(session_type, "buddy")) {
            TransitSessionList list = MyApplication.getDaoInstant().getTransitSessionListDao().queryBuilder().where(TransitSessionListDao.Properties.Imperson_id.eq(Im_id), TransitSessionListDao.Properties.Login_user_id.eq(Login_user_id))
                    .build().unique();
            return list != null;
        } else {
            TransitSessionList list = MyApplication.getDaoInstant().getTransitSessionListDao().queryBuilder().where(TransitSessionListDao.Properties.Im_id.eq(Im_id), TransitSessionListDao.Properties.Login_user_id.eq(Login_user_id))
                    .build().unique();
            return list != null;
        }

    }


    /**
     * 删除数据
     */
    public static void delete(TransitSessionList messageInfos) {

        try {
            queryAll();
            LogUtils.d(TAG, "---IMActivity---保存会话信息------messageInfos-getId---: " + messageInfos.getId());
            // The row must match both Id and Login_user_id, so an Id that belongs to another
            // user's row deletes nothing. After update, the Id that update copied back onto the
            // caller's object is what is used here.
            TransitSessionList info = MyApplication.getDaoInstant().getTransitSessionListDao().queryBuilder().where(TransitSessionListDao.Properties.Id.eq(messageInfos.getId()), TransitSessionListDao.Properties.Login_user_id.eq(messageInfos.getLogin_user_id()))
                    .build().unique();
            LogUtils.d(TAG, "---IMActivity---保存会话信息------DATA---: " + info);
            if (info != null) {
                MyApplication.getDaoInstant().getTransitSessionListDao().delete(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }

    }

    /**
     * 根据条件查询 最近转发会话
     */
    public static List<TransitSessionList> select(String Login_user_id) {

        try {
            // The limit and the descending order run in the query, so the five highest Ids are
            // returned. Id reflects recency only when each new row gets a larger Id.
            List<TransitSessionList> sessionList = MyApplication.getDaoInstant().getTransitSessionListDao().queryBuilder()
                    .where(TransitSessionListDao.Properties.Login_user_id.eq(Login_user_id)).limit(5).orderDesc(TransitSessionListDao.Properties.Id).list();
            LogUtils.d(TAG, "sqlall-------==========================================------查询所有客户列表select: " + new Gson().toJson(sessionList));
            return sessionList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a failed query, callers receive an empty list rather than null.
        return new ArrayList<>();
    }


    /**
     * 返回当前最大 id 加 1
     */
    public static Long IsListByMID() {
        // The running maximum starts at 1, so the result is at least 2. For example, Ids 3, 7 and
        // 5 give 7 + 1 = 8, and an empty table gives 2.
        List<TransitSessionList> dataList = queryAll();
        Long testv = 1L;
        LogUtils.d(TAG, "sqlall 111  : -------------组员信息----datas----------");
        for (TransitSessionList testvIds :
                dataList) {
            if (testv < testvIds.getId()) {
                testv = testvIds.getId();
            }
        }
        return testv + 1;
    }

    /**
     * 查询所有数据
     */
    public static List<TransitSessionList> queryAll() {
        LogUtils.d(TAG, "sqlall 111  : ---------------queryAll-----组员信息-------");
        // loadAll runs twice, once for this log line and once for the return value, so the caller
        // gets a list from a separate load.
        LogUtils.d(TAG, "sqlall---查询全部数据--组员信息---: "+new Gson().toJson( MyApplication.getDaoInstant().getTransitSessionListDao().loadAll()));
        return MyApplication.getDaoInstant().getTransitSessionListDao().loadAll();
    }

    /**
     * 查询总条数
     */
    public static long getcount() {
        // Counts the rows of all login users together.
        return MyApplication.getDaoInstant().getTransitSessionListDao().count();
    }


}
