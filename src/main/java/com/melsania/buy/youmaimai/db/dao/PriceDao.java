/*
 * Static helpers over the price-goods table in the greenDAO session from MyApplication. Lists and
 * bulk deletes filter rows by user id, and single-row operations filter by user id plus shop id.
 * insert and delete look up the existing row for that pair first, so each pair is kept to at most
 * one row.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.PriceGoodsModel;
import com.melsania.buy.youmaimai.db.model.PriceGoodsModelDao;

import java.util.List;

public class PriceDao {

    public static List<PriceGoodsModel> queryListById(String userid) {
        return MyApplication.getDaoInstant().getPriceGoodsModelDao().queryBuilder().where(PriceGoodsModelDao.Properties.UserId.eq(userid)).build().list();
    }

    public static void insert(PriceGoodsModel priceGoodsModel) {
        // greenDAO's unique() returns null when nothing matches and throws if more than one row
        // has this user and shop id pair.
        PriceGoodsModel model = MyApplication.getDaoInstant().getPriceGoodsModelDao().queryBuilder().where(PriceGoodsModelDao.Properties.UserId.eq(priceGoodsModel.getUserId())
                , PriceGoodsModelDao.Properties.ShopId.eq(priceGoodsModel.getShopId())).build().unique();
        if (model == null) {
            MyApplication.getDaoInstant().getPriceGoodsModelDao().insert(priceGoodsModel);
        } else {
            // Replacing is a delete followed by an insert rather than an update, so the stored row
            // takes every field of the passed object.
            MyApplication.getDaoInstant().getPriceGoodsModelDao().delete(model);
            MyApplication.getDaoInstant().getPriceGoodsModelDao().insert(priceGoodsModel);
        }
    }

    public static void delete(PriceGoodsModel sharePersonModel) {
        PriceGoodsModel model = MyApplication.getDaoInstant().getPriceGoodsModelDao().queryBuilder().where(PriceGoodsModelDao.Properties.UserId.eq(sharePersonModel.getUserId())
                , PriceGoodsModelDao.Properties.ShopId.eq(sharePersonModel.getShopId())).build().unique();
        if (model != null) {
            MyApplication.getDaoInstant().getPriceGoodsModelDao().delete(model);
        }
    }

    public static void deleteSupliersShop(String userId) {
        List<PriceGoodsModel> model = MyApplication.getDaoInstant().getPriceGoodsModelDao().queryBuilder().where(PriceGoodsModelDao.Properties.UserId.eq(userId)).build().list();
        for (PriceGoodsModel customerShop : model) {
            MyApplication.getDaoInstant().getPriceGoodsModelDao().delete(customerShop);
        }
    }
}
