/*
 * Stores contact customers per account in greenDAO's ContactCustomerBean table, keyed by
 * ImPersonId together with U_id. queryListById lists an account's customers, optionally filtered
 * by a keyword. insert replaces the row with the same account and U_id, and deleteAll removes only
 * the given account's rows.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.ContactCustomerBean;
import com.melsania.buy.youmaimai.db.model.ContactCustomerBeanDao;

import java.util.List;

public class ContactCustomerDao {

    public static List<ContactCustomerBean> queryListById(String imPersonId,String keyWord){
        List<ContactCustomerBean> total;
        // keyWord must not be null, since isEmpty is called on it. An empty keyword returns every
        // row for the account.
        if (!keyWord.isEmpty()){
            // greenDAO ANDs the account condition with the single whereOr group. For example,
            // keyword "138" returns this account's rows whose U_id, telephone or restaurant name
            // contains "138".
            total = MyApplication.getDaoInstant().getContactCustomerBeanDao().queryBuilder().where(ContactCustomerBeanDao.Properties.ImPersonId.eq(imPersonId)).whereOr(ContactCustomerBeanDao.Properties.U_id.like("%"+keyWord+"%"),ContactCustomerBeanDao.Properties.Telphone.like("%"+keyWord+"%"),ContactCustomerBeanDao.Properties.Restaurant_name.like("%"+keyWord+"%")).build().list();
        }else {
            total = MyApplication.getDaoInstant().getContactCustomerBeanDao().queryBuilder().where(ContactCustomerBeanDao.Properties.ImPersonId.eq(imPersonId)).build().list();
        }
        return total;
    }

    public static void insert(ContactCustomerBean model) {
        // Matching on account and U_id together lets the same U_id exist under different accounts.
        ContactCustomerBean bean = MyApplication.getDaoInstant().getContactCustomerBeanDao().queryBuilder().where(ContactCustomerBeanDao.Properties.ImPersonId.eq(model.getImPersonId()),ContactCustomerBeanDao.Properties.U_id.eq(model.getU_id())).build().unique();
        if (bean == null) {
            MyApplication.getDaoInstant().getContactCustomerBeanDao().insert(model);
        } else {
            MyApplication.getDaoInstant().getContactCustomerBeanDao().delete(bean);
            MyApplication.getDaoInstant().getContactCustomerBeanDao().insert(model);
        }
    }

    public static void deleteAll(String imPersonId){
        // Rows are loaded for this account only and then deleted one at a time, so other accounts'
        // rows stay.
        List<ContactCustomerBean> list = MyApplication.getDaoInstant().getContactCustomerBeanDao().queryBuilder().where(ContactCustomerBeanDao.Properties.ImPersonId.eq(imPersonId)).build().list();
        for (ContactCustomerBean bean:list) {
            MyApplication.getDaoInstant().getContactCustomerBeanDao().delete(bean);
        }
    }
}
