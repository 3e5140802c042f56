/*
 * Static helpers over sales check rows, each identified by user id, client id and shop id and
 * carrying the goods item as a JSON string in shopjson. The reset and cleanup helpers parse that
 * JSON with Gson into one of two goods-list bean types, read or change the commodity count, and
 * write the string back through update. update finds the row again by the three ids and copies
 * only shopjson, so the row must already exist; insert checks that with IsListById first. In
 * insert, update and delete, any exception clears the whole table through deleteall.
 */
package com.melsania.buy.youmaimai.db.dao;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SalesChekShopDao {


    public static void deletefornul() {  //删除商品数量为0的数据
        List<SalesChekShop> shopall = queryAll();
        for (SalesChekShop shop : shopall) {
            Gson gson = new Gson();
            // Every row is read as a GetGoodsListBean item here, whichever bean type wrote it; a
            // count of 0 or below removes the row.
            GetGoodsListBean.BodyBean.DatasBean datasBean = gson.fromJson(shop.getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
            if (datasBean.getCommodityNum() <= 0f) {
                MyApplication.getDaoInstant().getSalesChekShopDao().delete(shop);
            }
        }
    }


    public static void deletefornullient(String userid, String Clientid) {  //删除客户id数据
        List<SalesChekShop> shopall = queryAll();
        for (SalesChekShop shop : shopall) {
            // Filtering is done in memory over the full table from queryAll, not in the database
            // query.
            if (shop.getClientid().equals(Clientid) && shop.getUserid().equals(userid)) {
                MyApplication.getDaoInstant().getSalesChekShopDao().delete(shop);
            }
        }
    }

    public static void setnum0(String userid, String Clientid, List SelectRederList, String isSale) {  //重置数据
        // run() is called directly on the anonymous Runnable, so the reset runs synchronously on
        // the caller's thread and finishes before setnum0 returns.
        new Runnable() {
            @Override
            public void run() {
                List<SalesChekShop> shopall = queryAll();
                for (SalesChekShop shop : shopall) {
                    if (shop.getClientid().equals(Clientid) && shop.getUserid().equals(userid)) {
                        // An isSale of "2" means the JSON is parsed as a GetGoodsListBean item;
                        // any other value, including null or empty, uses GetGoodsListTooBean. In
                        // both branches only the commodity count is zeroed and the rest of the
                        // JSON is kept.
                        if (!TextUtils.isEmpty(isSale) && isSale.equals("2")) {
                            Gson gson = new Gson();
                            GetGoodsListBean.BodyBean.DatasBean datasBean = gson.fromJson(shop.getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
                            datasBean.setCommodityNum(0);
                            shop.setShopjson(new Gson().toJson(datasBean));
                            SalesChekShopDao.update(shop);
                        } else {
                            Gson gson = new Gson();
                            GetGoodsListTooBean.BodyBean.DatasBean datasBean = gson.fromJson(shop.getShopjson(), GetGoodsListTooBean.BodyBean.DatasBean.class);
                            datasBean.setCommodityNum(0);
                            shop.setShopjson(new Gson().toJson(datasBean));
                            SalesChekShopDao.update(shop);
                        }
                    }
                }
            }
        }.run();

    }

    public static void deleteall() {  //删除所有数据
        MyApplication.getDaoInstant().getSalesChekShopDao().deleteAll();
    }

    public static void deleteforUser(String userid) {  //删除user数据
        List<SalesChekShop> shopall = queryAll();
        for (SalesChekShop shop : shopall) {
            if (shop.getUserid().equals(userid)) {
                MyApplication.getDaoInstant().getSalesChekShopDao().delete(shop);
            }
        }
    }

    public static void insert(SalesChekShop chek) {   //插入数据
        try {
            // A row with the same user, client and shop ids is not inserted again; its shopjson is
            // overwritten through update instead.
            if (!IsListById(chek.getUserid(), chek.getClientid(), chek.getShopid())) {
                MyApplication.getDaoInstant().getSalesChekShopDao().insertOrReplace(chek);

            } else {
                SalesChekShopDao.update(chek);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure here, such as unique() finding duplicate id triples, clears the entire
            // table, not only this user's rows.
            deleteall();
        }


    }

    /**
     * Writes by primary key with greenDAO's update, unlike update below, which matches the three
     * ids and copies only shopjson.
     */
    public static void aloneUpdate(SalesChekShop chek) {  //更新毕竟表数据
        if (chek != null) {
            MyApplication.getDaoInstant().getSalesChekShopDao().update(chek);
        }
    }


    public static void delete(SalesChekShop chek) {  //删除数据
        try {
            List<SalesChekShop> shopall = queryAll();
            SalesChekShop model = MyApplication.getDaoInstant().getSalesChekShopDao().queryBuilder().where(com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Userid.eq(chek.getUserid()),
                    com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Clientid.eq(chek.getClientid()), com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Shopid.eq(chek.getShopid())).build().unique();
            if (model != null) {
                MyApplication.getDaoInstant().getSalesChekShopDao().delete(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }

    }

    public static void update(SalesChekShop chek) {   //修改数据
        try {
            // If no row matches, model is null and the call on it throws, which lands in the catch
            // and clears the table.
            SalesChekShop model = MyApplication.getDaoInstant().getSalesChekShopDao().queryBuilder().where(com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Userid.eq(chek.getUserid()),
                    com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Clientid.eq(chek.getClientid()), com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Shopid.eq(chek.getShopid())).build().unique();
            model.setShopjson(chek.getShopjson());
            MyApplication.getDaoInstant().getSalesChekShopDao().update(model);
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }

    }


    public static ArrayList<SalesChekShop> queryListById(String userid, String ClientId) {     //查询数据
        try {
            List<SalesChekShop> shopall = queryAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only user and client are constrained, so every shop row for that client is returned.
        return (ArrayList<SalesChekShop>) MyApplication.getDaoInstant().getSalesChekShopDao().queryBuilder()
                .where(com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Userid.eq(userid), com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Clientid.eq(ClientId)).build().list();
    }

    /**
     * 判断是否已存在对应数据
     *
     * @return true有数据，false无数据
     */
    public static boolean IsListById(String userid, String ClientId, String shopid) {
        SalesChekShop model = MyApplication.getDaoInstant().getSalesChekShopDao().queryBuilder().where(com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Userid.eq(userid),
                com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Clientid.eq(ClientId), com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Shopid.eq(shopid)).build().unique();
        if (model != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns one more than the largest id, with 1 as the floor: ids 3, 7 and 5 give 8, and an
     * empty table gives 2.
     */
    public static Long IsListByMID() {
        List<SalesChekShop> iss = queryAll();
        Long id = 1L;
        for (SalesChekShop shop : iss) {
            if (id < shop.getId()) {
                id = shop.getId();
            }
        }
        return id + 1;

    }


    public static SalesChekShop IsListByIdretdata(String userid, String ClientId, String shopid) {       //返回匹配的数据
        SalesChekShop model = MyApplication.getDaoInstant().getSalesChekShopDao().queryBuilder().where(com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Userid.eq(userid),
                com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Clientid.eq(ClientId), com.melsania.buy.youmaimai.db.model.SalesChekShopDao.Properties.Shopid.eq(shopid)).build().unique();
        // Null when no row has these three ids.
        return model;
    }


    public static List<SalesChekShop> queryAll() {   //返回所有
        // The log line serialises a separate loadAll, so the table is read twice per call.
        LogUtils.d("sqlall", "sqlall: " + new Gson().toJson(MyApplication.getDaoInstant().getSalesChekShopDao().loadAll()));
        return MyApplication.getDaoInstant().getSalesChekShopDao().loadAll();
    }

    public static long getcount() {
        return MyApplication.getDaoInstant().getSalesChekShopDao().count();
    }
}
