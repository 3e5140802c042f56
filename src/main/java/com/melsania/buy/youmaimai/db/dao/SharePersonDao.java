/*
 * Static helpers over share-person rows in the greenDAO session, each belonging to an owner
 * through ImPersonId and grouped by SelectTypeId, with Bid telling rows apart within a group.
 * Lookups filter by owner, by owner and category, or by those plus a name substring applied in
 * memory. insert and delete locate a row by its triple, so insert replaces a row rather than
 * duplicating it.
 */
package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.db.model.SharePersonModel;
import com.melsania.buy.youmaimai.db.model.SharePersonModelDao;

import java.util.ArrayList;
import java.util.List;

public class SharePersonDao {

    public static List<SharePersonModel> queryListById(String userid, String selectTypeId) {
        return MyApplication.getDaoInstant().getSharePersonModelDao().queryBuilder().where(SharePersonModelDao.Properties.ImPersonId.eq(userid), SharePersonModelDao.Properties.SelectTypeId.eq(selectTypeId)).build().list();
    }

    /**
     * The category's rows whose customer name contains nameKey (case-sensitive, as the customer
     * pickers' searches match); an empty key gives them all.
     */
    public static List<SharePersonModel> queryListById(String userid, String selectTypeId, String nameKey) {
        // The filter runs in Java over the category query's result, so matches keep the order of
        // that query.
        List<SharePersonModel> matches = new ArrayList<>();
        for (SharePersonModel model : queryListById(userid, selectTypeId)) {
            if (model.getCustomerName().contains(nameKey)) {
                matches.add(model);
            }
        }
        return matches;
    }

    public static List<SharePersonModel> queryListAll(String userid) {
        // All of the owner's rows, regardless of category.
        return MyApplication.getDaoInstant().getSharePersonModelDao().queryBuilder().where(SharePersonModelDao.Properties.ImPersonId.eq(userid)).build().list();
    }

    public static void insert(SharePersonModel sharePersonModel) {
        // unique() returns null when no row has this triple and throws if several do.
        SharePersonModel model = MyApplication.getDaoInstant().getSharePersonModelDao().queryBuilder().where(SharePersonModelDao.Properties.ImPersonId.eq(sharePersonModel.getImPersonId())
                , SharePersonModelDao.Properties.Bid.eq(sharePersonModel.getBid()), SharePersonModelDao.Properties.SelectTypeId.eq(sharePersonModel.getSelectTypeId())).build().unique();
        if (model == null) {
            MyApplication.getDaoInstant().getSharePersonModelDao().insert(sharePersonModel);
        } else {
            // Replacing is a delete followed by an insert, so the stored row takes every field of
            // the passed object, not only the changed ones.
            MyApplication.getDaoInstant().getSharePersonModelDao().delete(model);
            MyApplication.getDaoInstant().getSharePersonModelDao().insert(sharePersonModel);
        }

    }

    /**
     * Matches ImPersonId, Bid and SelectTypeId, the same triple that keys the row.
     */
    public static void delete(SharePersonModel sharePersonModel) {
        SharePersonModel model = MyApplication.getDaoInstant().getSharePersonModelDao().queryBuilder().where(SharePersonModelDao.Properties.ImPersonId.eq(sharePersonModel.getImPersonId())
                , SharePersonModelDao.Properties.Bid.eq(sharePersonModel.getBid()), SharePersonModelDao.Properties.SelectTypeId.eq(sharePersonModel.getSelectTypeId())).build().unique();
        if (model != null) {
            MyApplication.getDaoInstant().getSharePersonModelDao().delete(model);
        }
    }

    public static void deleteAllCustomer(String userId) {
        // Removes every row owned by userId across all categories; deleteTypePersons narrows this
        // to one category.
        List<SharePersonModel> shareModels = MyApplication.getDaoInstant().getSharePersonModelDao().queryBuilder().where(SharePersonModelDao.Properties.ImPersonId.eq(userId)).build().list();
        for (SharePersonModel customerShop : shareModels) {
            MyApplication.getDaoInstant().getSharePersonModelDao().delete(customerShop);
        }
    }

    public static void deleteTypePersons(String userId, String typeId) {
        // Rows are loaded first and then deleted one at a time, each with its own delete call.
        List<SharePersonModel> model = MyApplication.getDaoInstant().getSharePersonModelDao().queryBuilder().where(SharePersonModelDao.Properties.ImPersonId.eq(userId), SharePersonModelDao.Properties.SelectTypeId.eq(typeId)).build().list();
        for (SharePersonModel customerShop : model) {
            MyApplication.getDaoInstant().getSharePersonModelDao().delete(customerShop);
        }
    }
}
