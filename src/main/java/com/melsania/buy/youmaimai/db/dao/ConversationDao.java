/*
 * Manages a shopping list of goods for each user and client in the SalesChekShop greenDAO table,
 * and each row holds one good as a JSON string in shopjson. Rows are keyed by user id, client id
 * and shop id. insert adds a row when IsListById finds none for that key, and otherwise passes it
 * to update, which copies only shopjson onto the stored row. Several methods load the whole table
 * through queryAll, which also logs it, and then filter in Java. Exceptions in insert, delete and
 * update end in deleteall(), which empties the table.
 */
package com.melsania.buy.youmaimai.db.dao;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.db.model.SalesChekShopDao;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ConversationDao {

    /**
     * 删除数量是0的全部商品
     * */
    public static void deletefornul(){
        List<SalesChekShop> salesChekShops = queryAll();
        for (int i = 0; i < salesChekShops.size(); i++) {
            GetGoodsListBean.BodyBean.DatasBean
                    datasBean = new Gson().fromJson(salesChekShops.get(i).getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
            // Each row's JSON is parsed as a GetGoodsListBean datas bean. A row whose CommodityNum
            // is 0 or below is deleted: 0.0 and -1.0 go, 0.5 stays.
            if(datasBean.getCommodityNum()<=0) {
                MyApplication.getDaoInstant().getSalesChekShopDao().delete(salesChekShops.get(i));
            }
        }

    }
    /*
    * 删除某个人某客户的清单
    * */
    public static void deletefornullient(String user_id, String client_id) {
        List<SalesChekShop> salesChekShops = queryAll();
        for (int i = 0; i < salesChekShops.size(); i++) {
            // The filter runs in Java after every row has been loaded. getClientid() and
            // getUserid() are dereferenced, so each stored row needs both set.
            if(salesChekShops.get(i).getClientid().equals(client_id)
                    &&  salesChekShops.get(i).getUserid().equals(user_id)) {
                MyApplication.getDaoInstant().getSalesChekShopDao().delete(salesChekShops.get(i));
            }
        }
    }
    /*
    * 修改个人清单的所有商品数量为0
    * */
    public static void setnum0(final String user_id, final String client_id, final List at_person, final String isSale) {

        // The Runnable is called directly through run(), so the work happens synchronously on the
        // calling thread before setnum0 returns.
        new Runnable(){

            @Override
            public void run() {
                List<SalesChekShop> salesChekShops = queryAll();
                for (int i = 0; i < salesChekShops.size(); i++) {
                    if(salesChekShops.get(i).getClientid().equals(client_id)
                            &&  salesChekShops.get(i).getUserid().equals(user_id)  ) {
                        // isSale equal to "2" selects GetGoodsListBean for parsing and writing
                        // back. Any other value, including null or empty, selects
                        // GetGoodsListTooBean. In both cases the count becomes 0.0 and update
                        // saves the row by its key.
                        if (!TextUtils.isEmpty(isSale)&&isSale.equals("2")){
                            GetGoodsListBean.BodyBean.DatasBean
                                    datasBean = new Gson().fromJson(salesChekShops.get(i).getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
                            datasBean.setCommodityNum(0.0);
                            salesChekShops.get(i).setShopjson(new Gson().toJson(datasBean));
                            update(salesChekShops.get(i));
                        }else {
                            GetGoodsListTooBean.BodyBean.DatasBean
                                    datasBean =  new Gson().fromJson(salesChekShops.get(i).getShopjson(), GetGoodsListTooBean.BodyBean.DatasBean.class);
                            datasBean.setCommodityNum(0.0);
                            salesChekShops.get(i).setShopjson(new Gson().toJson(datasBean));
                            update(salesChekShops.get(i));
                        }

                    }
                }
            }
        }.run();


    }

    public static void deleteall() {
        MyApplication.getDaoInstant().getSalesChekShopDao().deleteAll();
    }

    public static void deleteforUser(String user_id) {
        List<SalesChekShop> salesChekShops = queryAll();
        for (int i = 0; i < salesChekShops.size(); i++) {
            if (salesChekShops.get(i).getUserid().equals(user_id))
            MyApplication.getDaoInstant().getSalesChekShopDao().delete(salesChekShops.get(i));
        }
    }

    public static void insert(SalesChekShop shopInfo) {
        try {
            // New keys are written with insertOrReplace. Known keys go to update, so only shopjson
            // changes. Any exception is printed and then clears the entire table through
            // deleteall().
            if (!IsListById(shopInfo.getUserid(), shopInfo.getClientid(), shopInfo.getShopid()))
                MyApplication.getDaoInstant().getSalesChekShopDao().insertOrReplace(shopInfo);
            else
                update(shopInfo);
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }

    }
    public static void aloneUpdate(SalesChekShop at) {
        if (at != null) {
            MyApplication.getDaoInstant().getSalesChekShopDao().update(at);
        }
    }
    public static void delete(SalesChekShop shopInfo) {
        try {
            // The result is discarded, and the call only writes the current table to the log.
            queryAll();
            // The match is on user, client and shop id. When unique() throws because several rows
            // share the key, the catch clears the whole table.
            SalesChekShop shopinfo2 =  MyApplication.getDaoInstant().getSalesChekShopDao().queryBuilder().where(SalesChekShopDao.Properties.Userid.eq(shopInfo.getUserid()), SalesChekShopDao.Properties.Clientid.eq(shopInfo.getClientid()), SalesChekShopDao.Properties.Shopid.eq(shopInfo.getShopid())).build().unique();
            if (shopinfo2!=null) {
                MyApplication.getDaoInstant().getSalesChekShopDao().delete(shopinfo2);

            }
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }

    }

    public static void update(SalesChekShop shopInfo) {
        try {
            // The passed object is not written itself; the stored row with the same key receives
            // its shopjson and is updated. With no match the row is null, using it throws, and the
            // catch empties the table.
            SalesChekShop shopinfo2 = MyApplication.getDaoInstant().getSalesChekShopDao().queryBuilder().where(SalesChekShopDao.Properties.Userid.eq(shopInfo.getUserid()), SalesChekShopDao.Properties.Clientid.eq(shopInfo.getClientid()), SalesChekShopDao.Properties.Shopid.eq(shopInfo.getShopid())).build().unique();
            shopinfo2.setShopjson(shopInfo.getShopjson());
            MyApplication.getDaoInstant().getSalesChekShopDao().update(shopinfo2);
        } catch (Exception e) {
            e.printStackTrace();
            deleteall();
        }


    }

    public static ArrayList<SalesChekShop> queryListById(String user_id, String client_id) {
        try {
            queryAll();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Returns one user's rows for one client. The queryAll() call above it only logs the
        // table.
        ArrayList<SalesChekShop> at = (ArrayList<SalesChekShop>) MyApplication.getDaoInstant().getSalesChekShopDao().queryBuilder().where(
                SalesChekShopDao.Properties.Userid.eq(user_id), SalesChekShopDao.Properties.Clientid.eq(client_id)).list();

        return at;
    }

    public static boolean IsListById(String user_id, String client_id, String shop_id) {
        boolean is_client;

        SalesChekShop persistentCookieStores = MyApplication.getDaoInstant().getSalesChekShopDao().queryBuilder().where(
                SalesChekShopDao.Properties.Userid.eq(user_id), SalesChekShopDao.Properties.Clientid.eq(client_id), SalesChekShopDao.Properties.Shopid.eq(shop_id)).build().unique();
        // Returns true when a row with this user, client and shop key exists, and false when none
        // does.
        if (persistentCookieStores == null) {
            is_client = false;
        } else {
            is_client = true;
        }
        return is_client;

    }

    public static Long IsListByMID() {
        List<SalesChekShop> consults = queryAll();
        Long ind = 1L;
        for(SalesChekShop con:consults){
            // The next id is the largest id plus one, with the running maximum starting at 1. Ids
            // 4, 9 and 2 give 10, and an empty table gives 2.
            if (ind < con.getId()) {
                ind = con.getId();
            }
        }

        return ind + 1L;
    }

    public static long getcount() {
        return MyApplication.getDaoInstant().getSalesChekShopDao().count();
    }

    /**
     * 获取表的所有数据
     **/
    public static List<SalesChekShop> queryAll() {
        Gson gson = new Gson();
        // The table is loaded twice: once to serialize it for the two log lines and again for the
        // returned list.
        String s = gson.toJson(MyApplication.getDaoInstant().getSalesChekShopDao().loadAll());

        LogUtils.d("sqlall","sqlall: "+s);

        LogUtils.d("ymm", "dataList-----11111-----------工具类----s----: " + s);

        return MyApplication.getDaoInstant().getSalesChekShopDao().loadAll();
    }

    public static SalesChekShop IsListByIdretdata(String user_id, String client_id,String shop_id) {
        // Returns the row for this user, client and shop key, or null when none exists.
        SalesChekShop shop = MyApplication.getDaoInstant().getSalesChekShopDao().queryBuilder().where(SalesChekShopDao.Properties.Userid.eq(user_id), SalesChekShopDao.Properties.Clientid.eq(client_id),SalesChekShopDao.Properties.Shopid.eq(shop_id)).build().unique();
        return shop;
    }
}
