/*
 * Caches customer rows in greenDAO for the account saved under "account" in SpUtil, split by click
 * type. insert clears that account's rows of one click type through deleteType, then inserts
 * through the one-argument update. select and selectFaster read those rows back, and selectFaster
 * orders them by Heat. updateStatus and updateSurplus load the account's rows and rewrite one
 * field from server results. insertCustomer keeps one row per account, U_id and click type by
 * replacing any match.
 */
package com.melsania.buy.youmaimai.db.dao;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfoDao;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerStatusBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoDao {
    public static long getcount() {
        return MyApplication.getDaoInstant().getDaoCustomerInfoDao().count();
    }

    public static void deleteall() {
        try {
            MyApplication.getDaoInstant().getDaoCustomerInfoDao().deleteAll();
        } catch (Exception e) {
        }
    }

    /**
     * Clears the rows of the current account and click type, then inserts one row.
     */
    public static void insert(DaoCustomerInfo persistentCookieStore, String click_type_id) {
        deleteType("", click_type_id);
        update(persistentCookieStore);
    }

    public static void deleteType(String uid, String click_type_id) {
        String user_id= SpUtil.getString(MyApplication.getInstance(),"account");

        // A single SQL delete runs by account and click type. Loaded entity objects are not
        // detached and stay in the greenDAO session cache.
        org.greenrobot.greendao.query.DeleteQuery<DaoCustomerInfo> bd = MyApplication.getDaoInstant().getDaoCustomerInfoDao().queryBuilder().where(DaoCustomerInfoDao.Properties.User_id.eq( user_id), DaoCustomerInfoDao.Properties.Click_type_id.eq(click_type_id)).buildDelete();

        bd.executeDeleteWithoutDetachingEntities();


    }

    //删除客户
    public static void deleteCustomer(String uid, String click_type_id, String customer_id) {
        String user_id= SpUtil.getString(MyApplication.getInstance(),"account");

        // Narrows the delete to one customer_id within the current account and click type.
        org.greenrobot.greendao.query.DeleteQuery<DaoCustomerInfo> bd = MyApplication.getDaoInstant().getDaoCustomerInfoDao().queryBuilder().where(DaoCustomerInfoDao.Properties.User_id.eq( user_id), DaoCustomerInfoDao.Properties.Click_type_id.eq(click_type_id), DaoCustomerInfoDao.Properties.Customer_id.eq(customer_id)).buildDelete();

        bd.executeDeleteWithoutDetachingEntities();


    }
    public static void update(DaoCustomerInfo at) {
        // A non-null row is inserted as a new row, and null is ignored.
        if (at != null) {
            MyApplication.getDaoInstant().getDaoCustomerInfoDao().insert(at);
        }
    }

    public static void updateStatus(List<GetCustomerStatusBean.BodyBean.Data> customer_ids) {
        try {
            String user_id = SpUtil.getString(MyApplication.getInstance(), "account");
            // Loads every row of the current account, across all click types.
            List<DaoCustomerInfo> daoCustomerInfos = MyApplication.getDaoInstant().getDaoCustomerInfoDao().queryBuilder().where(DaoCustomerInfoDao.Properties.User_id.eq(user_id)).list();
            // Each stored row is compared with every status entry, so 10 rows and 5 entries make
            // 50 comparisons. TextUtils.equals treats two nulls as equal. On a match the row's
            // customer_status is copied and saved at once, so a later matching entry overwrites an
            // earlier one.
            for (int i = 0; i < daoCustomerInfos.size(); i++) {
                for (int a = 0; a < customer_ids.size(); a++) {
                    if (TextUtils.equals(customer_ids.get(a).getId(),daoCustomerInfos.get(i).getU_id())) {
                        LogUtils.d("----", "查询用户应收应付---------------updateSurplus--------------------: "+customer_ids.get(a).getId());
                        daoCustomerInfos.get(i).setCustomer_status(customer_ids.get(a).getCustomer_status());
                        MyApplication.getDaoInstant().getDaoCustomerInfoDao().update(daoCustomerInfos.get(i));
                    }
                }
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, and rows updated before the error keep their new
            // status.
            e.printStackTrace();
        }
    }
    //更新应收应付
    public static void updateSurplus(String bid, String customer_id, String uid, String now_surplus) {
        try {
            String user_id = SpUtil.getString(MyApplication.getInstance(), "account");
            // Rows are found by account, Sid equal to customer_id and Bid equal to bid. Every
            // match gets the same now_surplus string.
            List<DaoCustomerInfo> daoCustomerInfos = MyApplication.getDaoInstant().getDaoCustomerInfoDao().queryBuilder().where(DaoCustomerInfoDao.Properties.User_id.eq(user_id), DaoCustomerInfoDao.Properties.Sid.eq(customer_id),DaoCustomerInfoDao.Properties.Bid.eq(bid)).list();
            LogUtils.d("----", "查询用户应收应付---------------updateSurplus--------------------: "+new Gson().toJson(daoCustomerInfos));
            for (int i = 0; i < daoCustomerInfos.size(); i++) {
                    daoCustomerInfos.get(i).setNow_surplus(now_surplus);
                    MyApplication.getDaoInstant().getDaoCustomerInfoDao().update(daoCustomerInfos.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void aloneUpdate(DaoCustomerInfo at) {
        if (at != null) {
            MyApplication.getDaoInstant().getDaoCustomerInfoDao().update(at);
        }
    }
    public static List<DaoCustomerInfo> select(String type, String click_type_id) {
        String user_id= SpUtil.getString(MyApplication.getInstance(),"account");
        List<DaoCustomerInfo> listAllGroups = new ArrayList<DaoCustomerInfo>();
        LogUtils.d("查询列表数据库user_id-1--"+user_id+"_____click_type_id-"+click_type_id);
        try {
            // Query errors are printed and produce an empty list instead of an exception.
            List<DaoCustomerInfo> list = MyApplication.getDaoInstant().getDaoCustomerInfoDao().queryBuilder().where(DaoCustomerInfoDao.Properties.User_id.eq(user_id),DaoCustomerInfoDao.Properties.Click_type_id.eq(click_type_id)).list();
            LogUtils.d("查询列表数据库","sqlall---查询群组列表----------------: "+new Gson().toJson(list));
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return listAllGroups;
        }
    }

    public static List<DaoCustomerInfo> selectFaster(String type, String click_type_id) {
        String user_id= SpUtil.getString(MyApplication.getInstance(),"account");
        List<DaoCustomerInfo> listAllGroups = new ArrayList<DaoCustomerInfo>();
        // Uses the same account and click type filter as select, and a failure returns an empty
        // list.
        try {

            //按Heat查询数据，desc是指倒立，就是由大到小，默认的是由小到大
            List<DaoCustomerInfo> list = MyApplication.getDaoInstant().getDaoCustomerInfoDao().queryBuilder().where(DaoCustomerInfoDao.Properties.User_id.eq(user_id), DaoCustomerInfoDao.Properties.Click_type_id.eq(click_type_id)).orderDesc(DaoCustomerInfoDao.Properties.Heat).list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return listAllGroups;
        }
    }

    /**
     * 获取表的所有数据
     **/
    public static List<DaoCustomerInfo> queryAll() {
        return MyApplication.getDaoInstant().getDaoCustomerInfoDao().loadAll();
    }

    public static Long IsListByMID() {
        Long ind = 1L;
        List<DaoCustomerInfo> at = queryAll();
        if (at != null &&at.size()>0) {
            // The next id is the last loaded row's id plus one, or 1 for an empty table. If the
            // last id is 12, the result is 13.
            ind = at.get(at.size() - 1).getId() + 1L;
        }

        return ind;
    }

    /**
     * 插入某个加入的客户
     * @param daoCustomerInfo
     */
    public static void insertCustomer(DaoCustomerInfo daoCustomerInfo) {
        String user_id= SpUtil.getString(MyApplication.getInstance(),"account");

        // The lookup key is the current account plus the new row's U_id and click type. A match is
        // deleted and the passed row inserted in its place, so that key keeps at most one row.
        // unique() throws if several rows already share the key.
        DaoCustomerInfo customerInfo = MyApplication.getDaoInstant().getDaoCustomerInfoDao().queryBuilder().
                where(DaoCustomerInfoDao.Properties.User_id.eq(user_id),DaoCustomerInfoDao.Properties.U_id.eq(daoCustomerInfo.getU_id()),DaoCustomerInfoDao.Properties.Click_type_id.eq(daoCustomerInfo.getClick_type_id())).build().unique();
        if (customerInfo == null) {
            //不存在，插入
            MyApplication.getDaoInstant().getDaoCustomerInfoDao().insert(daoCustomerInfo);
        } else if (customerInfo != null) {
            //存在，先删除再插入
            MyApplication.getDaoInstant().getDaoCustomerInfoDao().delete(customerInfo);
            MyApplication.getDaoInstant().getDaoCustomerInfoDao().insert(daoCustomerInfo);
        }
    }
}
