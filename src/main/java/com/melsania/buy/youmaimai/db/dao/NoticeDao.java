/*
 * Stores notice entries per user and allows at most one entry for each pair of user id and shop
 * id. insert replaces any existing entry for the pair with the object passed in. delete removes
 * the entry for the pair, and deleteSupliersShop removes all of one user's entries. All access
 * goes through the session from MyApplication.getDaoInstant().
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.NoticeGoodsModel;
import com.melsania.buy.youmaimai.db.model.NoticeGoodsModelDao;

import java.util.List;

public class NoticeDao {
    /**
     * Returns all entries stored under the user id.
     */
    public static List<NoticeGoodsModel> queryListById(String userid) {
        return MyApplication.getDaoInstant().getNoticeGoodsModelDao().queryBuilder().where(NoticeGoodsModelDao.Properties.UserId.eq(userid)).build().list();
    }

    /**
     * 新增是不会重复添加
     */
    public static void insert(NoticeGoodsModel myShop) {
        // Matches on user id and shop id only, ignoring the argument's other fields. unique()
        // throws if the pair is already stored more than once, and nothing here catches that.
        NoticeGoodsModel model = MyApplication.getDaoInstant().getNoticeGoodsModelDao().queryBuilder()
                .where(NoticeGoodsModelDao.Properties.UserId.eq(myShop.getUserId())
                        , NoticeGoodsModelDao.Properties.ShopId.eq(myShop.getShopId())).build().unique();
        if (model == null) {
            MyApplication.getDaoInstant().getNoticeGoodsModelDao().insert(myShop);
        } else {
            // Deletes and then inserts rather than updating, so the stored entry is fully replaced
            // by the passed object instead of merged with it.
            MyApplication.getDaoInstant().getNoticeGoodsModelDao().delete(model);
            MyApplication.getDaoInstant().getNoticeGoodsModelDao().insert(myShop);
        }
    }


    public static void delete(NoticeGoodsModel myShop) {
        // Uses the same user-and-shop lookup as insert. An entry that is absent is ignored.
        NoticeGoodsModel model = MyApplication.getDaoInstant().getNoticeGoodsModelDao().queryBuilder()
                .where(NoticeGoodsModelDao.Properties.UserId.eq(myShop.getUserId())
                        , NoticeGoodsModelDao.Properties.ShopId.eq(myShop.getShopId())).build().unique();
        if (model != null) {
            MyApplication.getDaoInstant().getNoticeGoodsModelDao().delete(model);
        }
    }

    public static void deleteSupliersShop(String myID) {
        // Loads the user's entries and deletes them one by one.
        List<NoticeGoodsModel> list = MyApplication.getDaoInstant().getNoticeGoodsModelDao().queryBuilder()
                .where(NoticeGoodsModelDao.Properties.UserId.eq(myID)).build().list();
        for (NoticeGoodsModel model : list) {
            MyApplication.getDaoInstant().getNoticeGoodsModelDao().delete(model);

        }
    }
}
