/*
 * Keeps a local table of person records and picks the lookup column from the session type: "buddy"
 * matches on Imperson_id, and any other type matches on Person_id. insert asks IsListById whether
 * a row exists under that rule, then either inserts the object or calls update. update merges only
 * the non-empty fields of the argument into the stored row. Every method reaches the table through
 * MyApplication.getDaoInstant(), and the writers that catch exceptions handle any failure by
 * clearing the whole table.
 */
package com.melsania.buy.youmaimai.db.dao;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfoDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PersonDao {
    /**
     * Tag used by every debug log line in this class.
     */
    private static final String TAG = "人员信息数据库";


    /**
     * Deletes every row whose Person_id equals the argument, comparing in memory over a full load.
     */
    public static void deletefornullient(String supliers) {
        List<DaoPersonInfo> mylist = queryAll();
        for (DaoPersonInfo myShop : mylist) {
            if (myShop.getPerson_id().equals(supliers))
                MyApplication.getDaoInstant().getDaoPersonInfoDao().delete(myShop);
        }

    }

    /**
     * Filters exactly like deletefornullient, on Person_id, and deletes each match.
     */
    public static void deleteforUser(String userid) {
        List<DaoPersonInfo> mylist = queryAll();
        for (DaoPersonInfo myShop : mylist) {
            if (myShop.getPerson_id().equals(userid))
                MyApplication.getDaoInstant().getDaoPersonInfoDao().delete(myShop);
        }

    }


    /**
     * Empties the person table. This is the fallback in the catch blocks below and the first step
     * of the three-argument insert.
     */
    public static void deleteall() {
        MyApplication.getDaoInstant().getDaoPersonInfoDao().deleteAll();
    }

    /**
     * Picks the key column from the session type, Imperson_id for "buddy" and Person_id otherwise,
     * and checks whether it is already stored. An existing key turns the call into a merge through
     * update. Any exception, including one from more than one row sharing the key, clears the
     * entire table.
     */
    public static void insert(String session_type, DaoPersonInfo myShop) {
        try {
            LogUtils.d(TAG, "新建组员信息insert---ssession_type----: " + session_type);
            String id = "";
            // TextUtils.equals tolerates a null session type, which takes the Person_id branch.
            if (TextUtils.equals(session_type, "buddy")) {
                id = myShop.getImperson_id();
            } else {
                id = myShop.getPerson_id();
            }
            LogUtils.d(TAG, "新建组员信息insert---id----: " + id);
            if (!IsListById(session_type, id)) {
                LogUtils.d(TAG, "新建组员信息insert-----s----: " + new Gson().toJson(myShop));
                MyApplication.getDaoInstant().getDaoPersonInfoDao().insert(myShop);
            } else {
                update(session_type, myShop);
            }
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }
    }

    /**
     * Clears every person row first and then runs the normal insert, so afterwards the table holds
     * only this record.
     */
    public static void insert(String session_type, DaoPersonInfo myShop, String origin) {
        deleteall();
        insert(session_type, myShop);
    }

    /**
     * Runs a bulk SQL delete by Person_id without loading rows. Entities already cached in the
     * session are not detached.
     */
    public static void deleteType(String myType) {
        MyApplication.getDaoInstant().getDaoPersonInfoDao().queryBuilder()
                .where(DaoPersonInfoDao.Properties.Person_id.eq(myType)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Writes the object back by its own primary key, with no lookup and no field merge. A null
     * argument is ignored.
     */
    public static void aloneUpdate(DaoPersonInfo daoPersonInfo) {
        if (daoPersonInfo != null) {
            MyApplication.getDaoInstant().getDaoPersonInfoDao().update(daoPersonInfo);
        }
    }

    /**
     * Deletes only the row that matches both the argument's primary key and its Person_id. An
     * object whose Person_id differs from the stored value deletes nothing.
     */
    public static void delete(DaoPersonInfo myShop) {
        try {
            List<DaoPersonInfo> mylist = queryAll();
            LogUtils.d(TAG, "删除人员数据delete-------Id---: " + myShop.getId());
            DaoPersonInfo cc = MyApplication.getDaoInstant().getDaoPersonInfoDao().queryBuilder()
                    .where(DaoPersonInfoDao.Properties.Id.eq(myShop.getId()), DaoPersonInfoDao.Properties.Person_id.eq(myShop.getPerson_id()))
                    .build().unique();
            LogUtils.d(TAG, "删除人员数据delete------DATA---: " + cc);
            if (cc != null) {
                MyApplication.getDaoInstant().getDaoPersonInfoDao().delete(cc);
            }
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }

    }

    /**
     * Fetches one row using the same column rule as insert, or returns null when none matches.
     * Here sessionType is the receiver of equals, so it must not be null, unlike in insert, update
     * and IsListById.
     */
    public static DaoPersonInfo select(String sessionType, String personId) {
        LogUtils.d(TAG, "查询人员数据select----person_id---" + personId);
        if (sessionType.equals("buddy")) {
            DaoPersonInfo daoPersonInfo = MyApplication.getDaoInstant().getDaoPersonInfoDao().queryBuilder()
                    .where(DaoPersonInfoDao.Properties.Imperson_id.eq(personId))
                    .build().unique();
            LogUtils.d(TAG, "查询人员数据select----------s: " + new Gson().toJson(daoPersonInfo));
            return daoPersonInfo;
        } else {
            DaoPersonInfo daoPersonInfo = MyApplication.getDaoInstant().getDaoPersonInfoDao().queryBuilder()
                    .where(DaoPersonInfoDao.Properties.Person_id.eq(personId))
                    .build().unique();
            LogUtils.d(TAG, "查询人员数据select----------s: " + new Gson().toJson(daoPersonInfo));
            return daoPersonInfo;
        }
    }

    /**
     * Loads all rows through a query. On any exception it returns an empty list instead of
     * clearing the table.
     */
    public static List<DaoPersonInfo> select() {
        try {
            List<DaoPersonInfo> daoPersonInfos = MyApplication.getDaoInstant().getDaoPersonInfoDao().queryBuilder()
                    .build().list();
            LogUtils.d(TAG, "查询人员数据select----------s: " + new Gson().toJson(daoPersonInfos));
            return daoPersonInfos;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

    }

    /**
     * Looks up by Person_id whatever the session type, and returns null when the row is absent.
     */
    public static DaoPersonInfo select(String personId) {

        return MyApplication.getDaoInstant().getDaoPersonInfoDao().queryBuilder()
                .where(DaoPersonInfoDao.Properties.Person_id.eq(personId))
                .build().unique();
    }


    /**
     * Merges the argument into the stored row found by the session-type rule. Each field is copied
     * only when the new value is non-empty, so null or empty strings never erase stored data. The
     * "buddy" branch merges sixteen fields, including the several person ids, version and owner
     * details. The other branch merges only five: Person_id, name, the two station fields and head
     * URL. When no row matches, the table is left unchanged.
     */
    public static void update(String session_type, DaoPersonInfo myShop) {
        try {
            // These log calls read from myShop before any lookup, so a null argument throws here
            // and the outer catch clears the table.
            LogUtils.d(TAG, "更新人员数据update-----Person_id-----" + myShop.getPerson_id());
            LogUtils.d(TAG, "更新人员数据update----session_type---" + session_type);
            LogUtils.d(TAG, "更新人员数据update----Imperson_id---" + myShop.getImperson_id());
            LogUtils.d(TAG, "更新人员数据update----Ymmperson_id---" + myShop.getYmmperson_id());
            LogUtils.d(TAG, "更新人员数据update----Work_sign---" + myShop.getWork_sign());
            try {
                // Any exception from the lookup or the write, such as unique() finding more than
                // one row with the key, clears the whole table.
                if (TextUtils.equals(session_type, "buddy")) {
                    DaoPersonInfo cc = MyApplication.getDaoInstant().getDaoPersonInfoDao().queryBuilder()
                            .where(DaoPersonInfoDao.Properties.Imperson_id.eq(myShop.getImperson_id()))
                            .build().unique();
                    if (cc != null) {
                        LogUtils.d(TAG, "更新人员数据update----s---" + new Gson().toJson(cc));
                        // This branch found cc by this same Imperson_id, so the copy writes back a
                        // value equal to the one stored.
                        if (!TextUtils.isEmpty(myShop.getImperson_id())) {
                            cc.setImperson_id(myShop.getImperson_id());
                        }
                        if (!TextUtils.isEmpty(myShop.getImperson_name())) {
                            cc.setImperson_name(myShop.getImperson_name());
                        }
                        if (!TextUtils.isEmpty(myShop.getVersion())) {
                            cc.setVersion(myShop.getVersion());
                        }
                        if (!TextUtils.isEmpty(myShop.getPerson_name())) {
                            cc.setPerson_name(myShop.getPerson_name());
                        }
                        if (!TextUtils.isEmpty(myShop.getStation())) {
                            cc.setStation(myShop.getStation());
                        }
                        if (!TextUtils.isEmpty(myShop.getStation_name())) {
                            cc.setStation_name(myShop.getStation_name());
                        }
                        if (!TextUtils.isEmpty(myShop.getWork_sign())) {
                            cc.setWork_sign(myShop.getWork_sign());
                        }
                        if (!TextUtils.isEmpty(myShop.getMerchant_name())) {
                            cc.setMerchant_name(myShop.getMerchant_name());
                        }
                        if (!TextUtils.isEmpty(myShop.getOwner_name())) {
                            cc.setOwner_name(myShop.getOwner_name());
                        }
                        if (!TextUtils.isEmpty(myShop.getOwner_id())) {
                            cc.setOwner_id(myShop.getOwner_id());
                        }
                        if (!TextUtils.isEmpty(myShop.getOwner_pversion())) {
                            cc.setOwner_pversion(myShop.getOwner_pversion());
                        }
                        if (!TextUtils.isEmpty(myShop.getHead_url())) {
                            cc.setHead_url(myShop.getHead_url());
                        }
                        if (!TextUtils.isEmpty(myShop.getOwner_head_url())) {
                            cc.setOwner_head_url(myShop.getOwner_head_url());
                        }

                        // The extra person ids are copied only when present, so a partial record
                        // from one source does not blank ids filled in by another.
                        if (!TextUtils.isEmpty(myShop.getYmmperson_id())) {
                            cc.setYmmperson_id(myShop.getYmmperson_id());
                        }

                        if (!TextUtils.isEmpty(myShop.getMmcperson_id())) {
                            cc.setMmcperson_id(myShop.getMmcperson_id());
                        }

                        if (!TextUtils.isEmpty(myShop.getYzperson_id())) {
                            cc.setYzperson_id(myShop.getYzperson_id());
                        }
                        LogUtils.d(TAG, "更新人员数据update----ss---" + new Gson().toJson(cc));
                        // Saves the stored object cc, not the argument, so cc's primary key and
                        // every field left empty in the argument keep their stored values.
                        MyApplication.getDaoInstant().getDaoPersonInfoDao().update(cc);
                    }
                } else {
                    DaoPersonInfo cc = MyApplication.getDaoInstant().getDaoPersonInfoDao().queryBuilder()
                            .where(DaoPersonInfoDao.Properties.Person_id.eq(myShop.getPerson_id()))
                            .build().unique();
                    if (cc != null) {
                        LogUtils.d(TAG, "更新人员数据update----s---" + new Gson().toJson(cc));
                        // cc was found by this Person_id, so this copy leaves the value the same.
                        if (!TextUtils.isEmpty(myShop.getPerson_id())) {
                            cc.setPerson_id(myShop.getPerson_id());
                        }
                        if (!TextUtils.isEmpty(myShop.getPerson_name())) {
                            cc.setPerson_name(myShop.getPerson_name());
                        }
                        if (!TextUtils.isEmpty(myShop.getStation())) {
                            cc.setStation(myShop.getStation());
                        }
                        if (!TextUtils.isEmpty(myShop.getStation_name())) {
                            cc.setStation_name(myShop.getStation_name());
                        }
                        if (!TextUtils.isEmpty(myShop.getHead_url())) {
                            cc.setHead_url(myShop.getHead_url());
                        }
                        // Unlike the buddy branch, this one has no log of the merged row before
                        // saving.
                        MyApplication.getDaoInstant().getDaoPersonInfoDao().update(cc);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                deleteall();
            }
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }
    }


    /**
     * List form of the Person_id lookup, returned as an ArrayList.
     */
    public static ArrayList<DaoPersonInfo> queryListById(String personid) {
        return (ArrayList<DaoPersonInfo>) MyApplication.getDaoInstant().getDaoPersonInfoDao().queryBuilder()
                .where(DaoPersonInfoDao.Properties.Person_id.eq(personid))
                .list();
    }

    /**
     * The existence check behind insert: id is compared with Imperson_id for "buddy" and with
     * Person_id otherwise. unique() throws on duplicates, and insert catches that.
     */
    public static boolean IsListById(String session_type, String id) {
        if (TextUtils.equals(session_type, "buddy")) {
            return MyApplication.getDaoInstant().getDaoPersonInfoDao().queryBuilder()
                    .where(DaoPersonInfoDao.Properties.Imperson_id.eq(id))
                    .build().unique() != null;
        } else {
            return MyApplication.getDaoInstant().getDaoPersonInfoDao().queryBuilder()
                    .where(DaoPersonInfoDao.Properties.Person_id.eq(id))
                    .build().unique() != null;
        }

    }


    /**
     * 返回当前最大 id 加一
     */
    public static Long IsListByMID() {
        // For example, ids 2, 9 and 4 give 10, and an empty table gives 2 because the starting
        // value is 1.
        Long comparisonValue = 1l;
        List<DaoPersonInfo> cc = queryAll();
        for (DaoPersonInfo fmessage : cc) {
            if (comparisonValue < fmessage.getId()) {
                comparisonValue = fmessage.getId();
            }
        }
        return comparisonValue + 1l;
    }


    /**
     * Same Person_id lookup as select(String), or null when no row is found.
     */
    public static DaoPersonInfo IsListByIdretdata(String personid) {
        return MyApplication.getDaoInstant().getDaoPersonInfoDao().queryBuilder()
                .where(DaoPersonInfoDao.Properties.Person_id.eq(personid))
                .build().unique();
    }

    /**
     * Returns every person row from loadAll. The in-memory delete methods above filter this list.
     */
    public static List<DaoPersonInfo> queryAll() {
        String json = new Gson().toJson(MyApplication.getDaoInstant().getDaoPersonInfoDao().loadAll());

        return MyApplication.getDaoInstant().getDaoPersonInfoDao().loadAll();
    }


    /**
     * Counts person rows in the database without loading them.
     */
    public static long getcount() {
        return MyApplication.getDaoInstant().getDaoPersonInfoDao().count();
    }

}
