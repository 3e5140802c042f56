/*
 * Keeps contact rows in greenDAO, scoped by the account string saved under "account" in SpUtil and
 * by a type. insert replaces that account's rows of one type with a single new row: it runs
 * deleteType, then the one-argument update, which inserts. select reads the rows back by the same
 * account and type. update(row, type) rewrites a row only when select returns a row with the same
 * id.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.DaoContacts;
import com.melsania.buy.youmaimai.db.model.DaoContactsDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ContactsDao {
    public static long getcount() {
        return MyApplication.getDaoInstant().getDaoContactsDao().count();
    }

    public static void deleteall() {
        try {
            MyApplication.getDaoInstant().getDaoContactsDao().deleteAll();
        } catch (Exception e) {
        }
    }

    /**
     * This clears the rows of the current account and type before inserting the one row.
     */
    public static void insert(DaoContacts persistentCookieStore, String type) {
        deleteType("", type);
        update(persistentCookieStore);
    }

    public static void deleteType(String yes, String type) {
        String user_id= SpUtil.getString(MyApplication.getInstance(),"account");

        // A single SQL delete removes every row of the current account with this type. Entity
        // objects that are already loaded stay in the greenDAO session cache because they are not
        // detached.
        org.greenrobot.greendao.query.DeleteQuery<DaoContacts> bd = MyApplication.getDaoInstant().getDaoContactsDao().queryBuilder().where(DaoContactsDao.Properties.User_id.eq( user_id), DaoContactsDao.Properties.Type.eq(type)).buildDelete();

        bd.executeDeleteWithoutDetachingEntities();


    }
    public static void update(DaoContacts bdcontaxt, String type) {
        DaoContactsDao dao =  MyApplication.getDaoInstant().getDaoContactsDao();
        List<DaoContacts> getgroup = select(type);
        for (int i = 0; i < getgroup.size(); i++) {
            LogUtils.d(getgroup.get(i).getTelphone());
            // Only a stored row of the same account and type with an equal id is updated. If no
            // row has that id, nothing is written.
            if (getgroup.get(i).getId().equals(bdcontaxt.getId())) {
                dao.update(bdcontaxt);
            }
        }


    }
    public static void update(DaoContacts at) {
        // A non-null row is inserted as a new row, and null is ignored.
        if (at != null) {
             MyApplication.getDaoInstant().getDaoContactsDao().insert(at);
        }
    }

    public static List<DaoContacts> select(String type) {
        String user_id= SpUtil.getString(MyApplication.getInstance(),"account");
        List<DaoContacts> listAllGroups = new ArrayList<DaoContacts>();
        // Query errors are printed and produce an empty list instead of an exception.
        try {
            List<DaoContacts> list = MyApplication.getDaoInstant().getDaoContactsDao().queryBuilder().where(DaoContactsDao.Properties.User_id.eq(user_id), DaoContactsDao.Properties.Type.eq(type)).list();
            LogUtils.d("查询数据库user_id-"+user_id+"Type-"+type);
            LogUtils.d("sqlall","sqlall: "+new Gson().toJson(list));
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return listAllGroups;
        }
    }

    /**
     * 获取表的所有数据
     **/
    public static List<DaoContacts> queryAll() {
        return MyApplication.getDaoInstant().getDaoContactsDao().loadAll();
    }

    public static Long IsListByMID() {
        Long ind = 1L;
        List<DaoContacts> at = queryAll();
        if (at != null &&at.size()>0) {
            // The next id is the last loaded row's id plus one, or 1 for an empty table. If rows
            // load with ids 3 and 7, the result is 8.
            ind = at.get(at.size() - 1).getId() + 1L;
        }

        return ind;
    }

}
