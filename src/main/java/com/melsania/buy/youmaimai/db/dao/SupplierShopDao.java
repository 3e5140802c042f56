/*
 * Static helpers over the greenDAO session from MyApplication.getDaoInstant() that cache goods
 * chosen for an order, one row per user id, client id and shop id. Each row keeps its goods as a
 * JSON string in ShopJson. update decodes that string into FastGoodsBean.DatasBean, changes its
 * units and prices, and encodes it again with Gson. insert deletes any row with the same triple
 * before adding the new one, so the triple works as the key that update and delete look up with
 * unique(). The only state shared between the methods is the database itself.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.SuppliersShop;
import com.melsania.buy.youmaimai.db.model.SuppliersShopDao;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastGoodsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品下单的商品缓存数据库
 */
public class SupplierShopDao {
    private static final String TAG = "商品下单的商品数据库";


    //按用户和客户查询缓存商品
    public static List<SuppliersShop> queryListById(String userId, String companyId) {
        // The list starts empty so that a failed query returns an empty list instead of null; the
        // exception is only printed.
        List<SuppliersShop> join_history = new ArrayList<>();
        try {
            join_history = MyApplication.getDaoInstant().getSuppliersShopDao().queryBuilder()
                    .where(SuppliersShopDao.Properties.UserId.eq(userId), SuppliersShopDao.Properties.ClientId.eq(companyId))
                    .build().list();


        } catch (Exception e) {
            e.printStackTrace();
        }
        return join_history;
    }

    //查询当前商品信息
    public static List<SuppliersShop> queryListById(String userId, String companyId, String Id) {
        List<SuppliersShop> join_history = new ArrayList<>();
        try {
            // Matches a single shop within the user and client pair, so the list holds at most the
            // rows cached for that shop id.
            join_history = MyApplication.getDaoInstant().getSuppliersShopDao().queryBuilder()
                    .where(SuppliersShopDao.Properties.UserId.eq(userId), SuppliersShopDao.Properties.ClientId.eq(companyId),
                            SuppliersShopDao.Properties.ShopId.eq(Id)).build().list();


        } catch (Exception e) {
            e.printStackTrace();
        }
        return join_history;
    }

    //新增
    public static void insert(SuppliersShop join_history) {

        // There is no try block here, so a query or insert failure reaches the caller. In
        // greenDAO, unique() returns null when nothing matches and throws when more than one row
        // matches.
        SuppliersShop info = MyApplication.getDaoInstant().getSuppliersShopDao().queryBuilder()
                .where(SuppliersShopDao.Properties.UserId.eq(join_history.getUserId()),
                        SuppliersShopDao.Properties.ClientId.eq(join_history.getClientId()),
                        SuppliersShopDao.Properties.ShopId.eq(join_history.getShopId())).build().unique();

        if (info == null) {
            MyApplication.getDaoInstant().getSuppliersShopDao().insert(join_history);
        } else {
            // The old row is removed and join_history is inserted as given, so none of the stored
            // row's fields carry over to the new one.
            MyApplication.getDaoInstant().getSuppliersShopDao().delete(info);
            MyApplication.getDaoInstant().getSuppliersShopDao().insert(join_history);
        }
    }

    //更新数据
    public static void update(String userId, String companyId, String Id, String small_unit_id, String big_unit_id, String small_price, String bprice) {
        LogUtils.d("===", "------更新数据-----userId----11--------: " + userId);
        LogUtils.d("===", "------更新数据-----clientId----11--------: " + companyId);
        LogUtils.d("===", "------更新数据-----shopId----11--------: " + Id);
        LogUtils.d("===", "------更新数据-----small_unit_id----11--------: " + small_unit_id);
        LogUtils.d("===", "------更新数据-----big_unit_id----11--------: " + big_unit_id);
        LogUtils.d("===", "------更新数据-----small_price----11--------: " + small_price);
        LogUtils.d("===", "------更新数据-----big_price----11--------: " + bprice);
        SuppliersShop info = MyApplication.getDaoInstant().getSuppliersShopDao().queryBuilder()
                .where(SuppliersShopDao.Properties.UserId.eq(userId), SuppliersShopDao.Properties.ClientId.eq(companyId),
                        SuppliersShopDao.Properties.ShopId.eq(Id))
                .build().unique();
        // If no row matches the triple, nothing is written and the caller gets no signal.
        if (info != null) {
            LogUtils.d("===", "------更新数据-----shop----11--------: " + info);
            // Only the two unit ids and the two prices change; every other value goes through a
            // decode into DatasBean and an encode back to JSON.
            FastGoodsBean.DatasBean datasBean = JsonDataUtil.stringToObject(info.getShopJson(), FastGoodsBean.DatasBean.class);
            datasBean.setSmall_unit(small_unit_id);
            datasBean.setBig_unit(big_unit_id);
            datasBean.setSprice(small_price);
            datasBean.setBprice(bprice);
            info.setShopJson(new Gson().toJson(datasBean));
            LogUtils.d("===", "------更新数据-----Sprice----22--------: " + datasBean.getSprice());
            LogUtils.d("===", "------更新数据-----Bprice-----22-------: " + datasBean.getBprice());
            // greenDAO writes the row whose key is set on info, which is the row loaded above.
            MyApplication.getDaoInstant().getSuppliersShopDao().update(info);
        }
    }

    //删除当前商家
    public static void delete(SuppliersShop join_history) {
        SuppliersShop info = MyApplication.getDaoInstant().getSuppliersShopDao().queryBuilder().where(SuppliersShopDao.Properties.UserId.eq(join_history.getUserId()), SuppliersShopDao.Properties.ClientId.eq(join_history.getClientId()), SuppliersShopDao.Properties.ShopId.eq(join_history.getShopId())).build().unique();
        if (info != null) {
            MyApplication.getDaoInstant().getSuppliersShopDao().delete(info);
        }
    }

    /**
     * Removes every cached row for one user and client pair, with one delete call per row; other
     * pairs are left alone.
     */
    public static void deleteSupliersShop(String userId, String clientId) {

        List<SuppliersShop> list = MyApplication.getDaoInstant().getSuppliersShopDao().queryBuilder()
                .where(SuppliersShopDao.Properties.UserId.eq(userId), SuppliersShopDao.Properties.ClientId.eq(clientId))
                .build().list();
        for (SuppliersShop shop : list) {
            MyApplication.getDaoInstant().getSuppliersShopDao().delete(shop);
        }
    }

    //查询当前缓存商品金额是否存在
    public static int queryList() {
        // Returns 1 when the first row of the whole table, across all users and clients, has no
        // pay price. It returns 0 when that price is set or when the table is empty.
        int i = 0;
        List<SuppliersShop> join_history = MyApplication.getDaoInstant().getSuppliersShopDao().queryBuilder().build().list();
        if (join_history.size() > 0) {
            FastGoodsBean.DatasBean bean = JsonDataUtil.stringToObject(join_history.get(0).getShopJson(), FastGoodsBean.DatasBean.class);
            if (bean.getPayPrice() == null) {
                i = 1;
            } else {
                i = 0;
            }
        }
        return i;
    }

    //清空
    public static void deleteAll() {
        // Clears the table for every user, one delete call per row.
        List<SuppliersShop> join_history = MyApplication.getDaoInstant().getSuppliersShopDao().queryBuilder().build().list();
        for (SuppliersShop h : join_history) {
            MyApplication.getDaoInstant().getSuppliersShopDao().delete(h);
        }
    }

}
