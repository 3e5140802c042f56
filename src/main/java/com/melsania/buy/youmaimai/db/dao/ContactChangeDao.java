/*
 * Keeps two integer flags per account, recording whether customer data and supplier data need
 * updating. Every method reads the current account id from SpUtil under "imperson_id" and uses it
 * to select the ContactUpdateStatus row. The update methods create the row on first use and
 * otherwise change one flag in place, leaving the other flag as it was. The query methods return 0
 * when the account has no row.
 */
package com.melsania.buy.youmaimai.db.dao;

import android.util.Log;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.ContactUpdateStatus;
import com.melsania.buy.youmaimai.db.model.ContactUpdateStatusDao;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;

import java.util.List;

public class ContactChangeDao {

    public static void updateCustomerStatus(int needUpdate) {
        // The id is read on each call, so once the stored id changes, later calls work on that
        // account's row.
        String imPersonId = SpUtil.getString(MyApplication.getInstance(), "imperson_id");
        ContactUpdateStatus bean = MyApplication.getDaoInstant().getContactUpdateStatusDao().queryBuilder().where(ContactUpdateStatusDao.Properties.ImPersonId.eq(imPersonId)).build().unique();
        if (bean == null) {
            // A new row gets a null key and the account id, and only the customer flag is set
            // here. The supplier flag keeps whatever the model starts with.
            ContactUpdateStatus model = new ContactUpdateStatus(null,imPersonId);
            model.setNeedUpdateCustomer(needUpdate);
            MyApplication.getDaoInstant().getContactUpdateStatusDao().insert(model);
        } else {
            bean.setNeedUpdateCustomer(needUpdate);
            MyApplication.getDaoInstant().getContactUpdateStatusDao().update(bean);
        }
        // bean is the row as looked up before this call, so on the first insert Gson serializes
        // null.
        Log.e("当前是否需要更新客户供应商数据",new Gson().toJson(bean));
    }

    public static void updateSupplierStatus(int needUpdate) {
        String imPersonId = SpUtil.getString(MyApplication.getInstance(), "imperson_id");
        ContactUpdateStatus bean = MyApplication.getDaoInstant().getContactUpdateStatusDao().queryBuilder().where(ContactUpdateStatusDao.Properties.ImPersonId.eq(imPersonId)).build().unique();
        if (bean == null) {
            // As in the customer case, only the supplier flag is set on a newly created row.
            ContactUpdateStatus model = new ContactUpdateStatus(null,imPersonId);
            model.setNeedUpdateSupplier(needUpdate);
            MyApplication.getDaoInstant().getContactUpdateStatusDao().insert(model);
        } else {
            bean.setNeedUpdateSupplier(needUpdate);
            MyApplication.getDaoInstant().getContactUpdateStatusDao().update(bean);
        }
        Log.e("当前是否需要更新客户供应商数据",new Gson().toJson(bean));
    }

    public static int queryCustomerStatus(){
        String imPersonId = SpUtil.getString(MyApplication.getInstance(), "imperson_id");
        ContactUpdateStatus bean = MyApplication.getDaoInstant().getContactUpdateStatusDao().queryBuilder().where(ContactUpdateStatusDao.Properties.ImPersonId.eq(imPersonId)).build().unique();
        if (bean!=null){
            return bean.getNeedUpdateCustomer();
        }else {
            // A missing row reads the same as a stored 0.
            return 0;
        }
    }

    public static int querySupplierStatus(){
        String imPersonId = SpUtil.getString(MyApplication.getInstance(), "imperson_id");
        ContactUpdateStatus bean = MyApplication.getDaoInstant().getContactUpdateStatusDao().queryBuilder().where(ContactUpdateStatusDao.Properties.ImPersonId.eq(imPersonId)).build().unique();
        if (bean!=null){
            return bean.getNeedUpdateSupplier();
        }else {
            return 0;
        }
    }

    /**
     * list() is used instead of unique(), so this returns every row for the account, or an empty
     * list when there is none.
     */
    public static List<ContactUpdateStatus> queryListById(){
        String imPersonId = SpUtil.getString(MyApplication.getInstance(), "imperson_id");
        return MyApplication.getDaoInstant().getContactUpdateStatusDao().queryBuilder().where(ContactUpdateStatusDao.Properties.ImPersonId.eq(imPersonId)).build().list();
    }
}
