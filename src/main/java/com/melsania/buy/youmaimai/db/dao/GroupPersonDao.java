/*
 * Static helpers over the greenDAO table of group members, all reached through
 * MyApplication.getDaoInstant(), so the class keeps no state of its own. Rows are looked up by
 * person_id, group_id and pid. insert asks IsListById whether the person_id is already stored and
 * then either adds the row or overwrites it through update, which copies the stored pid into the
 * incoming object. Several write paths answer any exception by clearing the whole table with
 * deleteall, so a failed write can leave no members stored at all.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfoDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.google.gson.Gson;

import org.greenrobot.greendao.query.DeleteQuery;

import java.util.ArrayList;
import java.util.List;

public class GroupPersonDao {

    private static final String TAG = "群成员数据库";

    /**
     * Loads every row and deletes, one at a time, each row whose person_id equals id, comparing in
     * memory; deleteforUser below does the same.
     */
    public static void deletefornullient(String id) {
        List<DaoGroupPersonInfo> list = queryAll();
        for (DaoGroupPersonInfo data : list) {
            if (data.getPerson_id().equals(id)) {
                MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().delete(data);
            }
        }
    }

    public static void deleteforUser(String id) {
        List<DaoGroupPersonInfo> list = queryAll();
        for (DaoGroupPersonInfo data : list) {
            if (data.getPerson_id().equals(id)) {
                MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().delete(data);
            }
        }
    }

    /**
     * Removes every member row; the catch blocks of insert, delete and update rely on this to
     * reset the table.
     */
    public static void deleteall() {
        MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().deleteAll();
    }

    public static void insert(DaoGroupPersonInfo data) {
        try {
            // IsListById uses unique(), which throws when two rows share this person_id; the catch
            // below then empties the table and data is not stored.
            boolean isLis = IsListById(data.getPerson_id());
            //person_id不存在则插入，存在则更新
            if(!isLis){
                queryAll();
                MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().insert(data);
            }else {
                LogUtils.d(TAG,"---IMActivity---保存组员信息---update---shop----: "+data);
                update(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }
    }

    /**
     * The table is emptied first, so the nested insert always takes the add branch and the table
     * ends holding only data.
     */
    public static void insert(DaoGroupPersonInfo data,String type) {
        deleteall();
        insert(data);
    }


    /**
     * Deletes every row with this person_id in a single SQL statement; entities already loaded
     * stay in greenDAO's identity scope, unlike the row-by-row deletes above.
     */
    public static void deleteType(String id) {
        DaoGroupPersonInfoDao dao = MyApplication.getDaoInstant().getDaoGroupPersonInfoDao();
        DeleteQuery<DaoGroupPersonInfo> query = dao.queryBuilder()
                .where(DaoGroupPersonInfoDao.Properties.Person_id.eq(id)).buildDelete();
        query.executeDeleteWithoutDetachingEntities();
    }

    /**
     * Updates the row chosen by the primary key that data already carries; a null argument is
     * ignored.
     */
    public static void aloneUpdate(DaoGroupPersonInfo data) {
        if (data != null) {
            DaoGroupPersonInfoDao dao = MyApplication.getDaoInstant().getDaoGroupPersonInfoDao();
            dao.update(data);
        }
    }


    public static void delete(DaoGroupPersonInfo msgInfo) {
        try {
            queryAll();
            LogUtils.d(TAG,"---IMActivity---保存会话信息------messageInfos-getId---: "+msgInfo.getPid());
            // Matches on both pid and person_id. unique() returns null when nothing matches, which
            // the check below treats as nothing to delete. It throws when several rows match, and
            // the catch turns that into clearing the table; a null msgInfo also ends up in the
            // catch.
            DaoGroupPersonInfo messageInfo = MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().queryBuilder().where(DaoGroupPersonInfoDao.Properties.Pid.eq(msgInfo.getPid()),DaoGroupPersonInfoDao.Properties.Person_id.eq(msgInfo.getPerson_id())).build().unique();
            LogUtils.d(TAG,"---IMActivity---保存会话信息------DATA---: "+messageInfo);
            if(messageInfo!=null){
                MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().delete(messageInfo);
            }

        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }
    }

    //根据group_id和person_id查询单个成员
    public static DaoGroupPersonInfo select(String group_id, String uid) {
        // There is no try block here: if several rows share this person and group, the exception
        // from unique() reaches the caller, and no match returns null.
        LogUtils.d(TAG, "查询供应商列表数据库group_id-1----用户信息---" + group_id);
        LogUtils.d(TAG, "查询供应商列表数据库group_id-1----person_id---" + uid);
        DaoGroupPersonInfo mList =
                MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().queryBuilder().where(DaoGroupPersonInfoDao.Properties.Person_id.eq(uid), DaoGroupPersonInfoDao.Properties.Group_id.eq(group_id)
        ).build().unique();
        Gson gson = new Gson();
        LogUtils.d(TAG, "sqlall----------查询客户列表: " + mList);
        LogUtils.d(TAG, "sqlall--------------查询成员: " + gson.toJson(mList));
        return mList;
    }

    //根据groupid查询系统组成员信息
    public static List<DaoGroupPersonInfo> selectGroupPerson(String group_id) {
        // Any exception from the query is printed and replaced by an empty list, so callers get a
        // list rather than the exception.
        LogUtils.d(TAG, "查询群成员信息group_id-1----group_id---" + group_id);
        try {
            List<DaoGroupPersonInfo> mList =
                    MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().queryBuilder().where(DaoGroupPersonInfoDao.Properties.Group_id.eq(group_id)
            ).list();
            Gson gson = new Gson();
            LogUtils.d(TAG, "sqlall-------------查询群成员信息: " + gson.toJson(mList));
            return mList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    //根据person_id查询成员信息
    public static List<DaoGroupPersonInfo> select(String person_id) {
        LogUtils.d(TAG, "查询供应商列表数据库group_id-1----用户信息---" + person_id);
        try {
            List<DaoGroupPersonInfo> mList =
                    MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().queryBuilder().where(DaoGroupPersonInfoDao.Properties.Person_id.eq(person_id)
                    ).list();
            Gson gson = new Gson();
            gson.toJson(mList);
            return mList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
    /**
     * Returns every member row, or an empty list if loading fails.
     */
    public static List<DaoGroupPersonInfo> select() {
        LogUtils.d(TAG, "查询供应商列表数据库group_id-1----用户信息---" );
        try {
            List<DaoGroupPersonInfo> mList =
                    MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().queryBuilder().list();
            Gson gson = new Gson();
            gson.toJson(mList);
            return mList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
    /**
     * Writes data over the row found by data.getPerson_id(), taking that row's pid as key. No
     * match or several matches throw, and either case clears the table.
     */
    public static void update(DaoGroupPersonInfo data) {
        try{
            DaoGroupPersonInfoDao dao = MyApplication.getDaoInstant().getDaoGroupPersonInfoDao();
            DaoGroupPersonInfo stored = dao.queryBuilder()
                    .where(DaoGroupPersonInfoDao.Properties.Person_id.eq(data.getPerson_id())).build().unique();
            data.setPid(stored.getPid());
            dao.update(data);
        } catch (Exception e) {
            // The inner try repeats deleteall if the first clear throws; an exception from that
            // second call leaves the method.
            try {
                e.printStackTrace();
                deleteall();
            } catch (Exception ed) {
                ed.printStackTrace();
                deleteall();
            }
        }
    }
    //根据person_id查询成员列表
    public static ArrayList<DaoGroupPersonInfo> queryListById(String user_id) {
        // Uses the same person_id filter as select(String) but has no exception guard, and casts
        // the result to ArrayList for callers that need that type.
        List<DaoGroupPersonInfo> result = MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().queryBuilder()
                .where(DaoGroupPersonInfoDao.Properties.Person_id.eq(user_id)).build().list();
        return (ArrayList<DaoGroupPersonInfo>) result;
    }

    //判断person_id是否已存在
    public static boolean IsListById(String id) {

       // unique() gives null when there is no match, which makes this return false. Two or more
       // matches throw instead of returning true, and that is what sends insert into its catch.
       DaoGroupPersonInfo result = MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().queryBuilder()
                .where(DaoGroupPersonInfoDao.Properties.Person_id.eq(id)).build().unique();
        boolean isGo = false;

        if(result != null){
            isGo = true;
        }
        return isGo;
    }


    //取最大pid加一，作为下一个pid
    public static Long IsListByMID() {
        List<DaoGroupPersonInfo> datalist = queryAll();
        // Starts from 1, keeps the largest pid and adds one: pids 3, 7 and 5 give 8, and an empty
        // table gives 2.
        Long idlid = (Long)1l;
        for(DaoGroupPersonInfo data : datalist){
            if(idlid<data.getPid()){
                idlid = data.getPid();
            }
        }
        LogUtils.d(TAG, "sqlall 111  : ------IsListByMID-------组员信息----id----------" + idlid);
        return idlid+1;
    }

    /**
     * Same lookup as IsListById, but it returns the row itself, or null when the person_id is
     * absent.
     */
    public static DaoGroupPersonInfo IsListByIdretdata(String id) {
        DaoGroupPersonInfo result = MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().queryBuilder()
                .where(DaoGroupPersonInfoDao.Properties.Person_id.eq(id)).build().unique();
        return result;
    }

    public static List<DaoGroupPersonInfo> queryAll() {
        LogUtils.d(TAG, "sqlall 111  : "+"---------------queryAll-----组员信息-------");
        Gson gson = new Gson();
        gson.toJson(MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().loadAll());
        // Returns a fresh loadAll() result, which the delete loops and IsListByMID iterate.
        return MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().loadAll();
    }

    public static long getcount() {
        return MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().count();
    }

}
