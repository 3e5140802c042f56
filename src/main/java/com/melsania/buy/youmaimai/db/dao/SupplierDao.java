/*
 * Static helpers over supplier info rows; the filtered reads and deletes scope rows to the current
 * account, read from SpUtil under "account". insert wipes the whole table and then adds one row,
 * update adds a row, and aloneUpdate and updateSurplus write existing rows back. Exceptions in
 * deleteall, updateSurplus and select are caught, so callers of those see no error, and select
 * then returns an empty list.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfoDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SupplierDao {

    public static long getcount() {
        return MyApplication.getDaoInstant().getDaoSupplierInfoDao().count();
    }

    public static void deleteall() {  //删除所有数据
        try {
            MyApplication.getDaoInstant().getDaoSupplierInfoDao().deleteAll();
        } catch (Exception e) {
        }
    }


    public static void insert(DaoSupplierInfo model, String userid) {   //清空后插入数据
        // deleteall removes every row for all users, so after insert the table holds only this
        // model.
        deleteall();
        update(model);
    }

    public static void deleteType(String bid, String clickTypeId) {  //删除指定类型的数据
        String use_id = SpUtil.getString(MyApplication.getInstance(), "account");
        QueryBuilder queryBuilder = MyApplication.getDaoInstant().getDaoSupplierInfoDao().queryBuilder();
        // executeDeleteWithoutDetachingEntities runs the SQL delete without removing matching
        // entities from greenDAO's identity scope, so cached instances can still be held in
        // memory.
        queryBuilder.where(DaoSupplierInfoDao.Properties.User_id.eq(use_id), DaoSupplierInfoDao.Properties.Click_type_id.eq(clickTypeId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    /**
     * Despite the name this inserts a new row; a null model is skipped.
     */
    public static void update(DaoSupplierInfo model) {   //插入数据
        if (model != null) {
            MyApplication.getDaoInstant().getDaoSupplierInfoDao().insert(model);
        }
    }

    public static void updateSurplus(String bid, String supplierId,String supplier_type_id, String now_surplus) {  //更新
        try {
            String use_id = SpUtil.getString(MyApplication.getInstance(), "account");
            List<DaoSupplierInfo> customerInfoModel = MyApplication.getDaoInstant().getDaoSupplierInfoDao().queryBuilder()
                    .where(DaoSupplierInfoDao.Properties.User_id.eq(use_id), DaoSupplierInfoDao.Properties.Supplier_id.eq(supplierId), DaoSupplierInfoDao.Properties.Bid.eq(bid))
                    .list();
            LogUtils.d("----", "查询用户应收应付---------------updateSurplus--------------------: " + new Gson().toJson(customerInfoModel));
            // Each row for this account, supplier and bid gets the same now_surplus value and is
            // written back by primary key.
            for (int i = 0; i < customerInfoModel.size(); i++) {
                customerInfoModel.get(i).setNow_surplus(now_surplus);
                MyApplication.getDaoInstant().getDaoSupplierInfoDao().update(customerInfoModel.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void aloneUpdate(DaoSupplierInfo model) {  //根据主键（id）修改
        if (model != null) {
            MyApplication.getDaoInstant().getDaoSupplierInfoDao().update(model);
        }
    }


    public static List<DaoSupplierInfo> select(String bid, String click_type_id) {     //查询数据
        String use_id = SpUtil.getString(MyApplication.getInstance(), "account");
        LogUtils.d("查询供应商列表数据库" + "user_id-1--" + use_id + "click_type_id-" + click_type_id);
        try {
            List<DaoSupplierInfo> daoGroups = MyApplication.getDaoInstant().getDaoSupplierInfoDao()
                    .queryBuilder().where(DaoSupplierInfoDao.Properties.User_id.eq(use_id), DaoSupplierInfoDao.Properties.Click_type_id.eq(click_type_id)).list();
            LogUtils.d("查询列表数据库", "sqlall---查询群组列表----------------: " + new Gson().toJson(daoGroups));
            return daoGroups;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after a failed query, so callers get an empty list instead of an exception.
        return new ArrayList<>();
    }


    public static List<DaoSupplierInfo> queryAll() {   //返回所有
        return MyApplication.getDaoInstant().getDaoSupplierInfoDao().loadAll();
    }

    /**
     * Returns 1 plus the id of the last row loadAll returns, not the maximum id: with a last id of
     * 9 it gives 10, and an empty table gives 1.
     */
    public static Long IsListByMID() {
        List<DaoSupplierInfo> sis = queryAll();
        Long id = 1L;
        if (sis != null && sis.size() > 0) {
            id = id + sis.get(sis.size() - 1).getId();
            return id;
        } else {
            return id;
        }

    }
}
