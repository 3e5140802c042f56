/*
 * Stores inbound goods keyed by the pair of user id and shop id, with insert keeping one row per
 * pair. Rows are read, replaced and removed by that pair, or by user id alone.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.InBoundGoodsModel;
import com.melsania.buy.youmaimai.db.model.InBoundGoodsModelDao;

import java.util.List;

public class InGoodsDao {
    //根据用户id查询入库商品
    public static List<InBoundGoodsModel> queryListById(String user_id) {
        // Returns every row for this user, across all shops.
        List<InBoundGoodsModel> result =
                MyApplication.getDaoInstant().getInBoundGoodsModelDao().queryBuilder()
                        .where(InBoundGoodsModelDao.Properties.UserId.eq(user_id)).build().list();
        return result;
    }
    public static void insert(InBoundGoodsModel inBoundGoodsModel) {
        // A row with the same user and shop is deleted before the new one is inserted, so the pair
        // keeps a single row holding the new values. If two rows already share the pair, unique()
        // throws before anything is written.
        InBoundGoodsModel inBoundGoodsModel1 = MyApplication.getDaoInstant().getInBoundGoodsModelDao().queryBuilder()
                .where(InBoundGoodsModelDao.Properties.UserId.eq(inBoundGoodsModel.getUserId()),InBoundGoodsModelDao.Properties.ShopId.eq(inBoundGoodsModel.getShopId()))
                .build()
                .unique();
        if(inBoundGoodsModel1==null){
            MyApplication.getDaoInstant().getInBoundGoodsModelDao().insert(inBoundGoodsModel);
        }else{
            MyApplication.getDaoInstant().getInBoundGoodsModelDao().delete(inBoundGoodsModel1);
            MyApplication.getDaoInstant().getInBoundGoodsModelDao().insert(inBoundGoodsModel);
        }
    }
    /**
     * Returns null when the user has no row for that shop.
     */
    public static InBoundGoodsModel queryItem(String user_id,String shop_id){
        return MyApplication.getDaoInstant().getInBoundGoodsModelDao().queryBuilder()
                .where(InBoundGoodsModelDao.Properties.UserId.eq(user_id),InBoundGoodsModelDao.Properties.ShopId.eq(shop_id))
                .build()
                .unique();
    }
    public static void delete(InBoundGoodsModel inBoundGoodsModel){
        // The stored row is found by user and shop instead of deleting the argument directly, so
        // the argument need not carry a database key.
        InBoundGoodsModel inBoundGoodsModel1 = MyApplication.getDaoInstant().getInBoundGoodsModelDao().queryBuilder()
                .where(InBoundGoodsModelDao.Properties.UserId.eq(inBoundGoodsModel.getUserId()),InBoundGoodsModelDao.Properties.ShopId.eq(inBoundGoodsModel.getShopId()))
                .build()
                .unique();
        if(inBoundGoodsModel1!=null){
            MyApplication.getDaoInstant().getInBoundGoodsModelDao().delete(inBoundGoodsModel1);
        }
    }

    public static void deleteSupliersShop(String user_id){
        // Removes each of the user's rows one at a time; an empty result deletes nothing.
        List<InBoundGoodsModel> inBoundGoodsModels = MyApplication.getDaoInstant().getInBoundGoodsModelDao().queryBuilder()
                .where(InBoundGoodsModelDao.Properties.UserId.eq(user_id))
                .build()
                .list();
        for(InBoundGoodsModel inBoundGoodsModel:inBoundGoodsModels){
            MyApplication.getDaoInstant().getInBoundGoodsModelDao().delete(inBoundGoodsModel);
        }
    }
}
