/*
 * Keeps a short search history: queryAll returns the stored entries reversed from load order, and
 * insert ignores blank names, trims one entry when the table is over its limit, and removes rows
 * with the same name before adding the new one.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.SearchHistory;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

public class SearchHistoryDao {

    public static long getcount() {
        return MyApplication.getDaoInstant().getSearchHistoryDao().count();
    }

    public static void deleteall() {  //删除所有数据
        MyApplication.getDaoInstant().getSearchHistoryDao().deleteAll();
    }

    public static void insert(SearchHistory history) {   //插入数据

        if (!history.getName().trim().equals("")) {
            List<SearchHistory> searchHistoryList = queryAll();
            // The count is taken before the new insert, so the table can reach 11 rows: with 10
            // stored nothing is removed and the insert makes 11; later inserts delete one and add
            // one.
            if (getcount() > 10) {
                MyApplication.getDaoInstant().getSearchHistoryDao().delete(searchHistoryList.get(searchHistoryList.size() - 1));
            }
            for (int i = 0; i < searchHistoryList.size(); i++) {
                // Names are compared exactly and case-sensitively, so only identical names are
                // removed.
                if (searchHistoryList.get(i).getName().equals(history.getName())) {
                    MyApplication.getDaoInstant().getSearchHistoryDao().delete(searchHistoryList.get(i));
                }
            }
            MyApplication.getDaoInstant().getSearchHistoryDao().insert(history);
        }
    }

    public static List<SearchHistory> queryAll() {   //返回所有
        LogUtils.d("sqlall", "sqlall: " + new Gson().toJson(MyApplication.getDaoInstant().getSearchHistoryDao().loadAll()));
        List<SearchHistory> list = MyApplication.getDaoInstant().getSearchHistoryDao().loadAll();
        Collections.reverse(list);
        return list;
    }
}
