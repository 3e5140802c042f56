/*
 * Stores customer goods prices in greenDAO, grouped by IM person and select type. Reads return one
 * person's rows either for one select type or for all types. insert and delete both match on
 * person, Bid and select type. insert replaces any match so that each key keeps at most one row,
 * and deleteAllCustomer removes every row of a person.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.CustomerPriceModel;
import com.melsania.buy.youmaimai.db.model.CustomerPriceModelDao;

import java.util.List;

/**
 * 客户商品价格————数据库操作
 */

public class CustomerPriceDao {
    /**
     * 根据 分组id，查询 客户的 商品价格
     * @param imPersonId
     * @param selectTypeId
     * @return
     */
    public static List<CustomerPriceModel> queryListById(String imPersonId, String selectTypeId) {

        // Both conditions are combined with AND, so only rows for this person and this select type
        // are returned.
        return MyApplication.getDaoInstant().getCustomerPriceModelDao().queryBuilder()
                .where(CustomerPriceModelDao.Properties.ImPersonId.eq(imPersonId),CustomerPriceModelDao.Properties.SelectTypeId.eq(selectTypeId))
                .build().list();
    }

    /**
     * 查询 客户的 商品价格——全部
     * @param imPersonId
     * @return
     */
    public static List<CustomerPriceModel> queryListAll(String imPersonId) {

        return MyApplication.getDaoInstant().getCustomerPriceModelDao().queryBuilder()
                .where(CustomerPriceModelDao.Properties.ImPersonId.eq(imPersonId))
                .build().list();
    }

    /**
     * 插入某个客户
     * @param model
     */
    public static void insert(CustomerPriceModel model) {
        // unique() throws if several rows already share person, Bid and select type. Otherwise a
        // match is deleted before the passed model is inserted, so a new price for the same Bid
        // and type replaces the old row.
        CustomerPriceModel model1 = MyApplication.getDaoInstant().getCustomerPriceModelDao().queryBuilder().
                where(CustomerPriceModelDao.Properties.ImPersonId.eq(model.getImPersonId()),CustomerPriceModelDao.Properties.Bid.eq(model.getBid()),CustomerPriceModelDao.Properties.SelectTypeId.eq(model.getSelectTypeId())).build().unique();
        if (model1 == null) {
            //不存在，插入
            MyApplication.getDaoInstant().getCustomerPriceModelDao().insert(model);
        } else if (model1 != null) {
            //存在，先删除再插入
            MyApplication.getDaoInstant().getCustomerPriceModelDao().delete(model1);
            MyApplication.getDaoInstant().getCustomerPriceModelDao().insert(model);
        }

    }

    /**
     * 删除某个客户
     * @param model
     */
    public static void delete(CustomerPriceModel model) {
        // This matches person, Bid and select type, the same key that insert uses.
        CustomerPriceModel model1 = MyApplication.getDaoInstant().getCustomerPriceModelDao().queryBuilder().
                where(CustomerPriceModelDao.Properties.ImPersonId.eq(model.getImPersonId()),CustomerPriceModelDao.Properties.Bid.eq(model.getBid()),CustomerPriceModelDao.Properties.SelectTypeId.eq(model.getSelectTypeId())).build().unique();
        // With no matching row nothing is deleted and no error is raised.
        if (model1 != null)
            MyApplication.getDaoInstant().getCustomerPriceModelDao().delete(model1);
    }

    /**
     * 删除多个客户
     * @param userId
     */
    public static void deleteAllCustomer(String userId) {
        // Rows are loaded first and then deleted one at a time. A person with 50 prices costs one
        // query plus 50 delete calls.
        List<CustomerPriceModel> modelList = MyApplication.getDaoInstant().getCustomerPriceModelDao().queryBuilder()
                .where(CustomerPriceModelDao.Properties.ImPersonId.eq(userId)).build().list();
        for (CustomerPriceModel model : modelList) {
            MyApplication.getDaoInstant().getCustomerPriceModelDao().delete(model);
        }
    }
}
