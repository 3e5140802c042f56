/*
 * Keeps outbound goods entries per user, with no more than one entry for each pair of user id and
 * shop id. insert replaces an existing entry for the pair rather than adding a second one. delete
 * removes the entry for the pair, and deleteSupliersShop clears every entry a user has. Each call
 * uses the session from MyApplication.getDaoInstant().
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.OutBoundGoodsModel;
import com.melsania.buy.youmaimai.db.model.OutBoundGoodsModelDao;

import java.util.List;

public class OutGoodsDao {
    /**
     * Lists every entry stored for the user id.
     */
    public static List<OutBoundGoodsModel> queryListById(String userid) {
        return MyApplication.getDaoInstant().getOutBoundGoodsModelDao().queryBuilder().where(OutBoundGoodsModelDao.Properties.UserId.eq(userid)).build().list();
    }

    /**
     * 新增是不会重复添加
     */
    public static void insert(OutBoundGoodsModel myShop) {
        // Finds an existing entry by user id and shop id only. unique() throws when more than one
        // row has that pair, and the exception is not caught here.
        OutBoundGoodsModel model = MyApplication.getDaoInstant().getOutBoundGoodsModelDao().queryBuilder()
                .where(OutBoundGoodsModelDao.Properties.UserId.eq(myShop.getUserId())
                        , OutBoundGoodsModelDao.Properties.ShopId.eq(myShop.getShopId())).build().unique();
        if (model == null) {
            MyApplication.getDaoInstant().getOutBoundGoodsModelDao().insert(myShop);
        } else {
            // The old entry is removed before the new one is inserted, so the result is the passed
            // object as a whole, not a field-by-field merge.
            MyApplication.getDaoInstant().getOutBoundGoodsModelDao().delete(model);
            MyApplication.getDaoInstant().getOutBoundGoodsModelDao().insert(myShop);
        }
    }


    public static void delete(OutBoundGoodsModel myShop) {
        // Looks up by the same pair as insert and deletes only when a row is found, so a missing
        // entry is a no-op.
        OutBoundGoodsModel model = MyApplication.getDaoInstant().getOutBoundGoodsModelDao().queryBuilder()
                .where(OutBoundGoodsModelDao.Properties.UserId.eq(myShop.getUserId())
                        , OutBoundGoodsModelDao.Properties.ShopId.eq(myShop.getShopId())).build().unique();
        if (model != null) {
            MyApplication.getDaoInstant().getOutBoundGoodsModelDao().delete(model);
        }
    }

    public static void deleteSupliersShop(String myID) {
        // Queries the user's entries and deletes each one separately.
        List<OutBoundGoodsModel> list = MyApplication.getDaoInstant().getOutBoundGoodsModelDao().queryBuilder()
                .where(OutBoundGoodsModelDao.Properties.UserId.eq(myID)).build().list();
        for (OutBoundGoodsModel model : list) {
            MyApplication.getDaoInstant().getOutBoundGoodsModelDao().delete(model);

        }
    }
}
