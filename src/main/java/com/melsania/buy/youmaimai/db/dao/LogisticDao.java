/*
 * Caches logistics rows for the account stored under the "account" key in SpUtil. Queries and
 * deletes filter by that account and by a click type id taken from the arguments. insert wipes the
 * table before adding, so the table holds one row after that call, while update appends without
 * clearing.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.DaoLogistic;
import com.melsania.buy.youmaimai.db.model.DaoLogisticDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;

import org.greenrobot.greendao.query.DeleteQuery;

import java.util.ArrayList;
import java.util.List;

public class LogisticDao {

    public static long getcount() {
        return MyApplication.getDaoInstant().getDaoLogisticDao().count();
    }
    /**
     * Exceptions from the delete are caught and dropped, so callers carry on as if the table had
     * been cleared.
     */
    public static void deleteall() {
        try {

            MyApplication.getDaoInstant().getDaoLogisticDao().deleteAll();
        } catch (Exception e) {
        }

    }

    public static void insert(DaoLogistic data,String type_id) {
        // Clearing first leaves the table holding only data, or leaves it empty when data is null.
        deleteall();
        update(data);
    }

    /**
     * Removes the current account's rows for click_id in one statement and leaves loaded entities
     * attached in greenDAO's identity scope.
     */
    public static void deleteType(String type_id,String click_id) {
        String user_id = SpUtil.getString(MyApplication.getInstance(), "account");
        DaoLogisticDao dao = MyApplication.getDaoInstant().getDaoLogisticDao();
        DeleteQuery<DaoLogistic> query = dao.queryBuilder()
                .where(DaoLogisticDao.Properties.User_id.eq(user_id),DaoLogisticDao.Properties.Click_type_id.eq(click_id)).buildDelete();
        query.executeDeleteWithoutDetachingEntities();
    }

    //-----------------------插入数据库------------
    public static void update(DaoLogistic data) {
        // Adds data as a new row without looking for an existing one; a null argument is ignored.
        if (data != null) {
                MyApplication.getDaoInstant().getDaoLogisticDao().insert(data);
        }
    }

    //按当前账号和点击类型查询
    public static List<DaoLogistic> select(String id,String click_id) {
        // The account comes from SpUtil, so the results follow whichever account is stored there.
        String user_id = SpUtil.getString(MyApplication.getInstance(), "account");
        try {
            List<DaoLogistic> mList =
                    MyApplication.getDaoInstant().getDaoLogisticDao().queryBuilder().where(DaoLogisticDao.Properties.User_id.eq(user_id),DaoLogisticDao.Properties.Click_type_id.eq(click_id)
                    ).list();
            LogUtils.d("查询数据库user_id-"+user_id+"click_type_id-"+click_id);
            Gson gson = new Gson();
            LogUtils.d("sqlall", "sqlall: " + gson.toJson(mList));
            return mList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static List<DaoLogistic> queryAll() {
        return MyApplication.getDaoInstant().getDaoLogisticDao().loadAll();
    }

    public static Long IsListByMID() {
        List<DaoLogistic> datalist = queryAll();
        // Takes the id of the last row loadAll returns and adds one, or returns 1 for an empty
        // table: a last row with id 9 gives 10.
        Long idlid = (Long)1l;
        if(datalist!=null){
            if (datalist.size()>0){
                DaoLogistic data = datalist.get(datalist.size()-1);
                idlid = data.getId();
                idlid = idlid+1;
            }

        }
        return idlid;
    }

}
