/*
 * Reads and writes inviter records identified by the combination of login id, type id and supplier
 * id, keeping one record for each combination.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.OrderInvitePerson;
import com.melsania.buy.youmaimai.db.model.OrderInvitePersonDao;

public class InviteDao {
    //按登录id、类型id和供应商id查询邀请人
    public static OrderInvitePerson getInviteData(String loginId, String typeId, String supwlId) {

        // Returns null when no record matches all three ids; more than one match makes unique()
        // throw.
        OrderInvitePerson unique = MyApplication.getDaoInstant().getOrderInvitePersonDao().queryBuilder()
                .where(OrderInvitePersonDao.Properties.LoginId.eq(loginId),
                        OrderInvitePersonDao.Properties.TypeId.eq(typeId),
                        OrderInvitePersonDao.Properties.SupWlId.eq(supwlId))
                .build().unique();
        return unique;

    }

    //插入邀请人，已存在则替换
    public static void insertPersonData(OrderInvitePerson data){
        OrderInvitePerson goods = MyApplication.getDaoInstant().getOrderInvitePersonDao().queryBuilder()
                .where(OrderInvitePersonDao.Properties.LoginId.eq(data.getLoginId()),
                        OrderInvitePersonDao.Properties.TypeId.eq(data.getTypeId()),
                        OrderInvitePersonDao.Properties.SupWlId.eq(data.getSupWlId())).build().unique();
        // An existing record with the same three ids is deleted before inserting, so data replaces
        // it whole and no fields are merged.
        if(goods == null){
            MyApplication.getDaoInstant().getOrderInvitePersonDao().insert(data);
        }else{
            MyApplication.getDaoInstant().getOrderInvitePersonDao().delete(goods);
            MyApplication.getDaoInstant().getOrderInvitePersonDao().insert(data);
        }
    }

}
