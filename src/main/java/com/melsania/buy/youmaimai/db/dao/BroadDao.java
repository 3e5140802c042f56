/*
 * Records, per login account and owner pair, the broadcast content last stored, using greenDAO's
 * StoreBroadShowBean table. insert and initData replace any row for the same loginId and ownerId,
 * which keeps one row per pair for the unique() lookups. checkShowBroad returns true when no row
 * exists for the pair or its content differs from the given text. Storing a bean with that text
 * through insert makes later checks with the same text return false.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.StoreBroadShowBean;
import com.melsania.buy.youmaimai.db.model.StoreBroadShowBeanDao;

import java.util.List;

public class BroadDao {

    public static List<StoreBroadShowBean> queryListById(String imPersonId){
        return MyApplication.getDaoInstant().getStoreBroadShowBeanDao().queryBuilder().where(StoreBroadShowBeanDao.Properties.LoginId.eq(imPersonId)).build().list();
    }

    public static void clearAllData(String imPersonId){
        MyApplication.getDaoInstant().getStoreBroadShowBeanDao().deleteAll();
    }

    public static boolean checkShowBroad(String imPersonId,String ownerId,String content){
        // Both conditions are ANDed, so only the row for this exact login and owner pair is found.
        StoreBroadShowBean bean = MyApplication.getDaoInstant().getStoreBroadShowBeanDao().queryBuilder().where(StoreBroadShowBeanDao.Properties.LoginId.eq(imPersonId),StoreBroadShowBeanDao.Properties.OwnerId.eq(ownerId)).build().unique();
        if (bean==null){
            return true;
        }else {
            // For example, stored "sale" checked against "sale" gives false, while against "new
            // sale" it gives true.
            return !bean.getContent().equals(content);
        }
    }

    public static void initData(String loginId,String ownerId) {
        // The null id lets greenDAO assign a key on insert. The empty content makes a later
        // checkShowBroad with any non-empty text return true.
        StoreBroadShowBean bean1 = new StoreBroadShowBean(null,loginId,ownerId,"");
        StoreBroadShowBean bean = MyApplication.getDaoInstant().getStoreBroadShowBeanDao().queryBuilder().where(StoreBroadShowBeanDao.Properties.LoginId.eq(loginId),StoreBroadShowBeanDao.Properties.OwnerId.eq(ownerId)).build().unique();
        if (bean == null) {
            MyApplication.getDaoInstant().getStoreBroadShowBeanDao().insert(bean1);
        } else {
            MyApplication.getDaoInstant().getStoreBroadShowBeanDao().delete(bean);
            MyApplication.getDaoInstant().getStoreBroadShowBeanDao().insert(bean1);
        }
    }

    /**
     * Any row already stored for the bean's loginId and ownerId is deleted before the bean is
     * inserted.
     */
    public static void insert(StoreBroadShowBean bean) {
        StoreBroadShowBean bean1 = MyApplication.getDaoInstant().getStoreBroadShowBeanDao().queryBuilder().where(StoreBroadShowBeanDao.Properties.LoginId.eq(bean.getLoginId()),StoreBroadShowBeanDao.Properties.OwnerId.eq(bean.getOwnerId())).build().unique();
        if (bean1 == null) {
            MyApplication.getDaoInstant().getStoreBroadShowBeanDao().insert(bean);
        } else {
            MyApplication.getDaoInstant().getStoreBroadShowBeanDao().delete(bean1);
            MyApplication.getDaoInstant().getStoreBroadShowBeanDao().insert(bean);
        }
    }

    public static void delete(StoreBroadShowBean bean) {
        // The lookup goes by the pair rather than by the bean's id, so a newly built bean with the
        // same loginId and ownerId removes the stored row.
        StoreBroadShowBean bean1 = MyApplication.getDaoInstant().getStoreBroadShowBeanDao().queryBuilder().where(StoreBroadShowBeanDao.Properties.LoginId.eq(bean.getLoginId()),StoreBroadShowBeanDao.Properties.OwnerId.eq(bean.getOwnerId())).build().unique();
        if (bean1!=null){
            MyApplication.getDaoInstant().getStoreBroadShowBeanDao().delete(bean1);
        }
    }
}
