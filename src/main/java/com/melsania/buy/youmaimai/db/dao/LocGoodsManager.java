/*
 * Handles local cart items identified by user id, goods id and special id. A user therefore has a
 * separate cart for each special id, and insert keeps at most one row for each goods in each cart.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.LocGoods;
import com.melsania.buy.youmaimai.db.model.LocGoodsDao;

import java.util.ArrayList;
import java.util.List;

public class LocGoodsManager {

    //跟id查询购物车
    public static List<LocGoods> queryListById(String user_id,String wlId) {
        // A failing query is printed and yields an empty list, so the caller can iterate without a
        // null check.
        try {
                List<LocGoods> result =
                        MyApplication.getDaoInstant().getLocGoodsDao().queryBuilder()
                                .where(LocGoodsDao.Properties.UserId.eq(user_id),LocGoodsDao.Properties.SpecialId.eq(wlId)).build().list();
                return result;

        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static void removeItem(String user_id,String goodId,String wlId){
        // Deletes only when all three ids match; a missing item changes nothing.
        LocGoods goods = MyApplication.getDaoInstant().getLocGoodsDao().queryBuilder()
                .where(LocGoodsDao.Properties.UserId.eq(user_id),LocGoodsDao.Properties.GoodsId.eq(goodId),LocGoodsDao.Properties.SpecialId.eq(wlId)).build().unique();
        if(goods!=null){
            MyApplication.getDaoInstant().getLocGoodsDao().delete(goods);
        }

    }

    public static void insert(LocGoods goods) {
        // Replaces by delete then insert on the same three ids, so adding goods already in the
        // cart overwrites their row instead of adding a second one.
        LocGoods goods1 = MyApplication.getDaoInstant().getLocGoodsDao().queryBuilder()
                .where(LocGoodsDao.Properties.UserId.eq(goods.getUserId()),LocGoodsDao.Properties.GoodsId.eq(goods.getGoodsId()),LocGoodsDao.Properties.SpecialId.eq(goods.getSpecialId()))
                .build()
                .unique();
        if(goods1==null){
            MyApplication.getDaoInstant().getLocGoodsDao().insert(goods);
        }else{
            MyApplication.getDaoInstant().getLocGoodsDao().delete(goods1);
            MyApplication.getDaoInstant().getLocGoodsDao().insert(goods);
        }
    }


}
