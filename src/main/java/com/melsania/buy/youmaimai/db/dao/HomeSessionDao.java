/*
 * Keeps one home-screen session row per group_id and lists the sessions with the most recent
 * message first.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.HomeSessionModel;
import com.melsania.buy.youmaimai.db.model.HomeSessionModelDao;

import java.util.List;

public class HomeSessionDao {

    public static void insert(HomeSessionModel homeSessionModel) {
        // Looks up the stored row for this group. Copying its id into the incoming model lets
        // insertOrReplace overwrite that row instead of adding a second row for the same group.
        // unique() throws if two rows already share the group_id.
        HomeSessionModel homeSessionModel1 = MyApplication.getDaoInstant().getHomeSessionModelDao().queryBuilder()
                .where(HomeSessionModelDao.Properties.Group_id.eq(homeSessionModel.getGroup_id()))
                .build()
                .unique();
        if(homeSessionModel1==null){
            homeSessionModel.setId(null);//说明是从来没有见过的用户
        }else{
            homeSessionModel.setId(homeSessionModel1.getId());//之前出现过的用户
        }
        MyApplication.getDaoInstant().getHomeSessionModelDao().insertOrReplace(homeSessionModel);

    }

    public static List<HomeSessionModel> queryAll() {
        // Sorted by latest_msg_time in descending order, so the newest conversation comes first.
        return MyApplication.getDaoInstant().getHomeSessionModelDao().queryBuilder()
                .orderDesc(HomeSessionModelDao.Properties.Latest_msg_time)
                .list();
    }
}
