/*
 * Static helpers over the greenDAO table of AtGroupPerson rows, each reaching the table through
 * MyApplication.getDaoInstant() on every call. insert replaces any existing row with the same
 * person_id, and updateStatus changes the isSelect value of that row. The remaining methods count
 * rows, clear the table, list every row, list rows whose side is "1", or match person names by
 * substring.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.AtGroupPerson;
import com.melsania.buy.youmaimai.db.model.AtGroupPersonDao;

import java.util.List;

public class AtPersonDao {

    //获取记录总数
    public static long getCount(){
        // Starting at 0 means a failing count query yields 0 instead of throwing to the caller.
        long totalCount = 0;
        try {
            totalCount =  MyApplication.getDaoInstant().getAtGroupPersonDao().count();
        }catch (Exception e){
            e.printStackTrace();
        }
        return totalCount;
    }

    //保存一条记录
    public static void insert(AtGroupPerson model) {
        // unique() returns null when no row has this person_id. Deleting the old row and then
        // inserting model keeps at most one row per person_id, and that row carries model's
        // fields.
        AtGroupPerson bean = MyApplication.getDaoInstant().getAtGroupPersonDao().queryBuilder().where(AtGroupPersonDao.Properties.Person_id.eq(model.getPerson_id())).build().unique();
        if (bean == null) {
            MyApplication.getDaoInstant().getAtGroupPersonDao().insert(model);
        } else {
            MyApplication.getDaoInstant().getAtGroupPersonDao().delete(bean);
            MyApplication.getDaoInstant().getAtGroupPersonDao().insert(model);
        }
    }

    //更新一条记录
    public static void updateStatus(String person_id,int status){
        // If no row has this person_id, nothing is written.
        AtGroupPerson bean = MyApplication.getDaoInstant().getAtGroupPersonDao().queryBuilder().where(AtGroupPersonDao.Properties.Person_id.eq(person_id)).build().unique();
        if (bean!=null){
            bean.setIsSelect(status);
            MyApplication.getDaoInstant().getAtGroupPersonDao().update(bean);
        }
    }

    //删除全部数据
    public static void deleteAll(){
        MyApplication.getDaoInstant().getAtGroupPersonDao().deleteAll();
    }


    //查询所有数据
    public static List<AtGroupPerson> queryAll(){
        return MyApplication.getDaoInstant().getAtGroupPersonDao().loadAll();
    }

    //查询出我方群成员
    public static List<AtGroupPerson> querySideOur(){
        return MyApplication.getDaoInstant().getAtGroupPersonDao().queryBuilder().where(AtGroupPersonDao.Properties.Side.eq("1")).build().list();
    }

    //模糊查询
    public static List<AtGroupPerson> queryLike(String name) {
        // The name is wrapped in % on both sides, so "li" matches any person_name containing "li".
        return MyApplication.getDaoInstant().getAtGroupPersonDao().queryBuilder().where(AtGroupPersonDao.Properties.Person_name.like("%"+name+"%")).build().list();
    }
}
