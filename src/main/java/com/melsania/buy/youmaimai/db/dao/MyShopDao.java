/*
 * Keeps a local table of shop records. Each record is keyed by user id, client id and shop id and
 * carries its goods data as a JSON string. Every method reaches the table through the session
 * returned by MyApplication.getDaoInstant(). Writes go through insert, which checks the key with
 * IsListById and then either inserts or hands off to update; update and delete find the stored row
 * again by the same three ids. Several methods load every row through queryAll and filter in
 * memory, and the writers that catch exceptions respond to any failure by clearing the whole
 * table.
 */
package com.melsania.buy.youmaimai.db.dao;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.MyShop;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MyShopDao {

    /**
     * Deletes each row whose stored JSON, parsed as a goods entry, has a commodity count of zero
     * or less. The rows come from a full load taken before the loop, so deleting inside the loop
     * does not change the list being walked.
     */
    public static void deletefornul() {
        List<MyShop> mylist = queryAll();
        for (MyShop myShop : mylist) {
            GetGoodsListBean.BodyBean.DatasBean daoPersonInfo = new Gson().fromJson(myShop.getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
            if (daoPersonInfo.getCommodityNum() <= 0)
                MyApplication.getDaoInstant().getMyShopDao().delete(myShop);
        }

    }

    /**
     * Deletes every row whose client id and user id both equal the arguments, checked in memory
     * against a full load rather than by a query.
     */
    public static void deletefornullient(String userid, String clientid) {
        List<MyShop> mylist = queryAll();
        for (MyShop myShop : mylist) {
            if (myShop.getClientid().equals(clientid))
                if (myShop.getUserid().equals(userid))
                    MyApplication.getDaoInstant().getMyShopDao().delete(myShop);
        }

    }

    /**
     * Sets the commodity count to zero inside the JSON of each row that matches the user and
     * client. The anonymous Runnable is started with run() and not handed to a thread, so its loop
     * finishes on the calling thread before setnum0 returns.
     */
    public static void setnum0(String userid, String clientid) {
        List<MyShop> mylist = queryAll();
        new Runnable() {
            @Override
            public void run() {
                for (MyShop myShop : mylist) {
                    // TextUtils.equals counts two nulls as equal, so a null argument matches rows
                    // that store null in that column.
                    if (TextUtils.equals(userid, myShop.getUserid()) && TextUtils.equals(clientid, myShop.getClientid())) {
                        GetGoodsListBean.BodyBean.DatasBean daoPersonInfo = new Gson().fromJson(myShop.getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
                        daoPersonInfo.setCommodityNum(0);
                        // The changed entry is serialized again and saved through update, which
                        // finds the stored row by its three ids and copies only this JSON onto it.
                        myShop.setShopjson(new Gson().toJson(daoPersonInfo));
                        MyShopDao.update(myShop);
                    }

                }
            }
        }.run();

    }

    /**
     * Empties the table. The catch blocks in insert, delete and update call this as their
     * fallback.
     */
    public static void deleteall() {
        MyApplication.getDaoInstant().getMyShopDao().deleteAll();
    }

    /**
     * Deletes all of a user's rows, whatever their client id.
     */
    public static void deleteforUser(String userid) {
        List<MyShop> mylist = queryAll();
        for (MyShop myShop : mylist) {
            if (myShop.getUserid().equals(userid))
                MyApplication.getDaoInstant().getMyShopDao().delete(myShop);
        }

    }

    /**
     * Upsert keyed on user id, client id and shop id. A new key is written with insertOrReplace.
     * An existing key goes to update, so only the shop JSON changes on the stored row. Any
     * exception on this path empties the entire table.
     */
    public static void insert(MyShop myShop) {
        try {
            if (!IsListById(myShop.getUserid(), myShop.getClientid(), myShop.getShopid())) {
                MyApplication.getDaoInstant().getMyShopDao().insertOrReplace(myShop);
            } else {
                update(myShop);
            }
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }
    }

    /**
     * Deletes the stored row that has the argument's three ids. The argument's own primary key is
     * not used in the match, and when nothing matches nothing is deleted.
     */
    public static void delete(MyShop myShop) {
        try {
            List<MyShop> mylist = queryAll();
            // greenDAO's unique() returns null when no row matches and throws when more than one
            // does. That exception reaches the catch, which clears the table.
            MyShop cc = MyApplication.getDaoInstant().getMyShopDao().queryBuilder()
                    .where(com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Userid.eq(myShop.getUserid()), com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Clientid.eq(myShop.getClientid()), com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Shopid.eq(myShop.getShopid()))
                    .build().unique();
            if (cc != null) {
                MyApplication.getDaoInstant().getMyShopDao().delete(cc);
            }
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }
    }

    /**
     * Copies only the shop JSON from the argument onto the stored row with the same three ids,
     * then saves that row, so its primary key and other columns keep their stored values. When no
     * row matches, cc is null, the setter call throws and the catch clears the whole table.
     */
    public static void update(MyShop myShop) {
        try {
            MyShop cc = MyApplication.getDaoInstant().getMyShopDao().queryBuilder()
                    .where(com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Userid.eq(myShop.getUserid()), com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Clientid.eq(myShop.getClientid()), com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Shopid.eq(myShop.getShopid()))
                    .build().unique();
            cc.setShopjson(myShop.getShopjson());
            MyApplication.getDaoInstant().getMyShopDao().update(cc);
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }
    }


    public static ArrayList<MyShop> queryListById(String userid, String clientid) {
        // A null or empty client id returns a new empty list without querying.
        if (TextUtils.isEmpty(clientid)) return new ArrayList<>();
        return (ArrayList<MyShop>) MyApplication.getDaoInstant().getMyShopDao().queryBuilder()
                .where(com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Userid.eq(userid), com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Clientid.eq(clientid))
                .list();
    }

    /**
     * True when a row with all three ids exists. Nothing here catches the exception unique()
     * throws for more than one match, so it goes to the caller; insert catches it.
     */
    public static boolean IsListById(String userid, String clientid, String shopid) {
        return MyApplication.getDaoInstant().getMyShopDao().queryBuilder()
                .where(com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Userid.eq(userid), com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Clientid.eq(clientid), com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Shopid.eq(shopid))
                .build().unique() != null;
    }


    /**
     * 返回当前最大 id 加一
     */
    public static Long IsListByMID() {
        // The search starts at 1, so an empty table gives 2 and ids 3 and 7 give 8. Any stored id
        // below 1 never raises the result.
        Long comparisonValue = 1l;
        List<MyShop> cc = queryAll();
        for (MyShop fmessage : cc) {
            if (comparisonValue < fmessage.getId()) {
                comparisonValue = fmessage.getId();
            }
        }
        return comparisonValue + 1l;
    }


    /**
     * Same three-id lookup as IsListById, but returns the row itself, or null when there is none.
     */
    public static MyShop IsListByIdretdata(String userid, String clientid, String shopid) {
        return MyApplication.getDaoInstant().getMyShopDao().queryBuilder()
                .where(com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Userid.eq(userid), com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Clientid.eq(clientid), com.melsania.buy.youmaimai.db.model.MyShopDao.Properties.Shopid.eq(shopid))
                .build().unique();
    }

    public static List<MyShop> queryAll() {
        // This first load is serialized only for the debug log on the next line. The list returned
        // comes from a second loadAll call.
        String json = new Gson().toJson(MyApplication.getDaoInstant().getMyShopDao().loadAll());

        LogUtils.d("sqlall", "sqlall: " + json);
        return MyApplication.getDaoInstant().getMyShopDao().loadAll();
    }

    /**
     * Counts rows in the database without loading them.
     */
    public static long getcount() {
        return MyApplication.getDaoInstant().getMyShopDao().count();
    }

}
