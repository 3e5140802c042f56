/*
 * Holds one greenDAO DAO and its configuration for each of the two entity types, SalesChekShop and
 * SearchHistory, over a single database. The constructor copies each config from the passed map,
 * gives the copy an identity scope of the requested type, builds the DAO on it and registers it
 * under its entity class; clear() then empties both scopes.
 */
package com.melsania.buy.youmaimai.db.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig salesChekShopDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;

    private final SalesChekShopDao salesChekShopDao;
    private final SearchHistoryDao searchHistoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning lets this session set its own identity scope without changing the config held in
        // the shared map.
        salesChekShopDaoConfig = daoConfigMap.get(SalesChekShopDao.class).clone();
        salesChekShopDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        salesChekShopDao = new SalesChekShopDao(salesChekShopDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);

        registerDao(SalesChekShop.class, salesChekShopDao);
        registerDao(SearchHistory.class, searchHistoryDao);
    }
    
    /**
     * Drops the cached entity instances from both identity scopes; the DAOs and their configs stay
     * in use.
     */
    public void clear() {
        salesChekShopDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
    }

    public SalesChekShopDao getSalesChekShopDao() {
        return salesChekShopDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

}
