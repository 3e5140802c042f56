/*
 * Stores and searches supplier contacts for each IM person in a greenDAO table reached through
 * MyApplication.getDaoInstant(). A search always filters by person and, when the key is non-empty,
 * also by a substring match on three fields. insert keeps at most one row per person and U_id by
 * replacing any match, and deleteAll removes all of one person's rows.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.ContactSupBean;
import com.melsania.buy.youmaimai.db.model.ContactSupBeanDao;

import java.util.List;

/**
 * 联系人————数据库操作
 */

public class ContactSupDao {
    /**
     * 根据用户输入，查询联系人
     * @param imPersonId
     * @param key
     * @return
     */
    public static List<ContactSupBean> queryListById(String imPersonId, String key) {
        // key must not be null, because isEmpty() is called on it. A non-empty key gives person
        // AND (U_id LIKE %key% OR Telphone LIKE %key% OR Restaurant_name LIKE %key%), so the key
        // "138" matches a row whose phone contains 138. A % or _ typed in the key acts as a LIKE
        // wildcard.
        if (!key.isEmpty()) {
            return MyApplication.getDaoInstant().getContactSupBeanDao().queryBuilder()
                    .where(ContactSupBeanDao.Properties.ImPersonId.eq(imPersonId))
                    .whereOr(ContactSupBeanDao.Properties.U_id.like("%" + key + "%"), ContactSupBeanDao.Properties.Telphone.like("%" + key + "%"), ContactSupBeanDao.Properties.Restaurant_name.like("%" + key + "%"))
                    .build().list();
        } else {
            return MyApplication.getDaoInstant().getContactSupBeanDao().queryBuilder()
                    .where(ContactSupBeanDao.Properties.ImPersonId.eq(imPersonId)).build().list();
        }

    }
    /**
     * 插入某个联系人
     * @param model
     */
    public static void insert(ContactSupBean model) {
        // The key is person plus U_id. greenDAO unique() returns null when no row matches and
        // throws when several rows share the key.
        ContactSupBean model1 = MyApplication.getDaoInstant().getContactSupBeanDao().queryBuilder().
                where(ContactSupBeanDao.Properties.ImPersonId.eq(model.getImPersonId()),ContactSupBeanDao.Properties.U_id.eq(model.getU_id())).build().unique();
        if (model1 == null) {
            //不存在，插入
            MyApplication.getDaoInstant().getContactSupBeanDao().insert(model);
        } else if (model1 != null) {
            //存在，先删除再插入
            MyApplication.getDaoInstant().getContactSupBeanDao().delete(model1);
            MyApplication.getDaoInstant().getContactSupBeanDao().insert(model);
        }

    }

    /**
     * 删除全部
     * @param imPersonId
     */
    public static void deleteAll(String imPersonId) {
        List<ContactSupBean> modelList = MyApplication.getDaoInstant().getContactSupBeanDao().queryBuilder()
                .where(ContactSupBeanDao.Properties.ImPersonId.eq(imPersonId)).build().list();
        for (ContactSupBean model : modelList) {
            MyApplication.getDaoInstant().getContactSupBeanDao().delete(model);
        }
    }
}
