/*
 * Holds one database connection together with a data-access object for each of 29 stored entity
 * types, covering chat messages and sessions, group members, contacts, customers, suppliers,
 * goods, shops, logistics and search history. The constructor runs in three fixed passes: it
 * copies each table's configuration from the supplied map and gives the copy an identity scope,
 * builds each access object from its copy, and registers every access object under its entity
 * class. Callers then use the typed getters, or the generic entity methods inherited from the
 * greenDAO session base class, which look up the registered object by entity class. The
 * configuration copies are the state shared between the constructor, the access objects and
 * clear(), which empties the cached entities of every table at once.
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfoDao;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfoDao;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfoDao;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfoDao;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.info.DaoSessionListDao;
import com.melsania.buy.youmaimai.chat.info.TransitSessionList;
import com.melsania.buy.youmaimai.chat.info.TransitSessionListDao;
import com.melsania.buy.youmaimai.db.model.AtGroupPerson;
import com.melsania.buy.youmaimai.db.model.AtGroupPersonDao;
import com.melsania.buy.youmaimai.db.model.ContactCustomerBean;
import com.melsania.buy.youmaimai.db.model.ContactCustomerBeanDao;
import com.melsania.buy.youmaimai.db.model.ContactSupBean;
import com.melsania.buy.youmaimai.db.model.ContactSupBeanDao;
import com.melsania.buy.youmaimai.db.model.ContactUpdateStatus;
import com.melsania.buy.youmaimai.db.model.ContactUpdateStatusDao;
import com.melsania.buy.youmaimai.db.model.CustomerPriceModel;
import com.melsania.buy.youmaimai.db.model.CustomerPriceModelDao;
import com.melsania.buy.youmaimai.db.model.DaoContacts;
import com.melsania.buy.youmaimai.db.model.DaoContactsDao;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfoDao;
import com.melsania.buy.youmaimai.db.model.DaoLogistic;
import com.melsania.buy.youmaimai.db.model.DaoLogisticDao;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfoDao;
import com.melsania.buy.youmaimai.db.model.HomeSessionModel;
import com.melsania.buy.youmaimai.db.model.HomeSessionModelDao;
import com.melsania.buy.youmaimai.db.model.InBoundGoodsModel;
import com.melsania.buy.youmaimai.db.model.InBoundGoodsModelDao;
import com.melsania.buy.youmaimai.db.model.LocGoods;
import com.melsania.buy.youmaimai.db.model.LocGoodsDao;
import com.melsania.buy.youmaimai.db.model.MyShop;
import com.melsania.buy.youmaimai.db.model.MyShopDao;
import com.melsania.buy.youmaimai.db.model.NoticeGoodsModel;
import com.melsania.buy.youmaimai.db.model.NoticeGoodsModelDao;
import com.melsania.buy.youmaimai.db.model.OrderInvitePerson;
import com.melsania.buy.youmaimai.db.model.OrderInvitePersonDao;
import com.melsania.buy.youmaimai.db.model.OutBoundGoodsModel;
import com.melsania.buy.youmaimai.db.model.OutBoundGoodsModelDao;
import com.melsania.buy.youmaimai.db.model.PriceGoodsModel;
import com.melsania.buy.youmaimai.db.model.PriceGoodsModelDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.db.model.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SearchHistory;
import com.melsania.buy.youmaimai.db.model.SearchHistoryDao;
import com.melsania.buy.youmaimai.db.model.SharePersonModel;
import com.melsania.buy.youmaimai.db.model.SharePersonModelDao;
import com.melsania.buy.youmaimai.db.model.StoreBroadShowBean;
import com.melsania.buy.youmaimai.db.model.StoreBroadShowBeanDao;
import com.melsania.buy.youmaimai.db.model.SuppliersShop;
import com.melsania.buy.youmaimai.db.model.SuppliersShopDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Subclasses the greenDAO session base, which keeps the map from entity class to access object
 * that registerDao fills, so generic calls such as insert or load on an entity only work for
 * classes registered in the constructor. MessageBean and MessageBeanDao are not imported, so they
 * resolve from this class's own package.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each table's configuration, one per entity type. Each access object
     * below keeps a reference to its copy, and clear() reaches the identity scope through the same
     * copy, so a field here and its matching access object must always be built from the same
     * instance.
     */
    private final DaoConfig messageBeanDaoConfig;
    private final DaoConfig daoGroupMemberInfoDaoConfig;
    private final DaoConfig daoGroupPersonInfoDaoConfig;
    private final DaoConfig daoPersonInfoDaoConfig;
    private final DaoConfig daoSessionInfoDaoConfig;
    private final DaoConfig daoSessionListDaoConfig;
    private final DaoConfig transitSessionListDaoConfig;
    private final DaoConfig atGroupPersonDaoConfig;
    private final DaoConfig contactCustomerBeanDaoConfig;
    private final DaoConfig contactSupBeanDaoConfig;
    private final DaoConfig contactUpdateStatusDaoConfig;
    private final DaoConfig customerPriceModelDaoConfig;
    private final DaoConfig daoContactsDaoConfig;
    private final DaoConfig daoCustomerInfoDaoConfig;
    private final DaoConfig daoLogisticDaoConfig;
    private final DaoConfig daoSupplierInfoDaoConfig;
    private final DaoConfig homeSessionModelDaoConfig;
    private final DaoConfig inBoundGoodsModelDaoConfig;
    private final DaoConfig locGoodsDaoConfig;
    private final DaoConfig myShopDaoConfig;
    private final DaoConfig noticeGoodsModelDaoConfig;
    private final DaoConfig orderInvitePersonDaoConfig;
    private final DaoConfig outBoundGoodsModelDaoConfig;
    private final DaoConfig priceGoodsModelDaoConfig;
    private final DaoConfig salesChekShopDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig sharePersonModelDaoConfig;
    private final DaoConfig storeBroadShowBeanDaoConfig;
    private final DaoConfig suppliersShopDaoConfig;

    /**
     * One access object per entity type, created once in the constructor and never replaced, so
     * every caller of a getter on this session gets the same instance and shares its identity
     * scope.
     */
    private final MessageBeanDao messageBeanDao;
    private final DaoGroupMemberInfoDao daoGroupMemberInfoDao;
    private final DaoGroupPersonInfoDao daoGroupPersonInfoDao;
    private final DaoPersonInfoDao daoPersonInfoDao;
    private final DaoSessionInfoDao daoSessionInfoDao;
    private final DaoSessionListDao daoSessionListDao;
    private final TransitSessionListDao transitSessionListDao;
    private final AtGroupPersonDao atGroupPersonDao;
    private final ContactCustomerBeanDao contactCustomerBeanDao;
    private final ContactSupBeanDao contactSupBeanDao;
    private final ContactUpdateStatusDao contactUpdateStatusDao;
    private final CustomerPriceModelDao customerPriceModelDao;
    private final DaoContactsDao daoContactsDao;
    private final DaoCustomerInfoDao daoCustomerInfoDao;
    private final DaoLogisticDao daoLogisticDao;
    private final DaoSupplierInfoDao daoSupplierInfoDao;
    private final HomeSessionModelDao homeSessionModelDao;
    private final InBoundGoodsModelDao inBoundGoodsModelDao;
    private final LocGoodsDao locGoodsDao;
    private final MyShopDao myShopDao;
    private final NoticeGoodsModelDao noticeGoodsModelDao;
    private final OrderInvitePersonDao orderInvitePersonDao;
    private final OutBoundGoodsModelDao outBoundGoodsModelDao;
    private final PriceGoodsModelDao priceGoodsModelDao;
    private final SalesChekShopDao salesChekShopDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SharePersonModelDao sharePersonModelDao;
    private final StoreBroadShowBeanDao storeBroadShowBeanDao;
    private final SuppliersShopDao suppliersShopDao;

    /**
     * Requires an entry in daoConfigMap for every one of the 29 access-object classes. If a class
     * is missing, the map returns null and the clone call that follows throws a
     * NullPointerException, so the session is never constructed. The type argument selects the
     * kind of identity scope used for every table in this session.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base class first, because the access objects built later run
        // their queries through the session's database.
        super(db);

        // Cloning leaves the map's entry untouched, so the identity scope initialised on the next
        // line belongs to this session alone. Without the clone, two sessions built from the same
        // map would write into one shared configuration and could share cached entities.
        messageBeanDaoConfig = daoConfigMap.get(MessageBeanDao.class).clone();
        // With a session-scoped type, the configuration keeps a cache keyed by primary key.
        // Loading row 7 twice through the same access object then returns the same Java object.
        // With no scope, each load builds a fresh object. The pattern of clone and then init
        // repeats for every table below.
        messageBeanDaoConfig.initIdentityScope(type);

        daoGroupMemberInfoDaoConfig = daoConfigMap.get(DaoGroupMemberInfoDao.class).clone();
        daoGroupMemberInfoDaoConfig.initIdentityScope(type);

        daoGroupPersonInfoDaoConfig = daoConfigMap.get(DaoGroupPersonInfoDao.class).clone();
        daoGroupPersonInfoDaoConfig.initIdentityScope(type);

        daoPersonInfoDaoConfig = daoConfigMap.get(DaoPersonInfoDao.class).clone();
        daoPersonInfoDaoConfig.initIdentityScope(type);

        daoSessionInfoDaoConfig = daoConfigMap.get(DaoSessionInfoDao.class).clone();
        daoSessionInfoDaoConfig.initIdentityScope(type);

        daoSessionListDaoConfig = daoConfigMap.get(DaoSessionListDao.class).clone();
        daoSessionListDaoConfig.initIdentityScope(type);

        transitSessionListDaoConfig = daoConfigMap.get(TransitSessionListDao.class).clone();
        transitSessionListDaoConfig.initIdentityScope(type);

        atGroupPersonDaoConfig = daoConfigMap.get(AtGroupPersonDao.class).clone();
        atGroupPersonDaoConfig.initIdentityScope(type);

        contactCustomerBeanDaoConfig = daoConfigMap.get(ContactCustomerBeanDao.class).clone();
        contactCustomerBeanDaoConfig.initIdentityScope(type);

        contactSupBeanDaoConfig = daoConfigMap.get(ContactSupBeanDao.class).clone();
        contactSupBeanDaoConfig.initIdentityScope(type);

        contactUpdateStatusDaoConfig = daoConfigMap.get(ContactUpdateStatusDao.class).clone();
        contactUpdateStatusDaoConfig.initIdentityScope(type);

        customerPriceModelDaoConfig = daoConfigMap.get(CustomerPriceModelDao.class).clone();
        customerPriceModelDaoConfig.initIdentityScope(type);

        daoContactsDaoConfig = daoConfigMap.get(DaoContactsDao.class).clone();
        daoContactsDaoConfig.initIdentityScope(type);

        daoCustomerInfoDaoConfig = daoConfigMap.get(DaoCustomerInfoDao.class).clone();
        daoCustomerInfoDaoConfig.initIdentityScope(type);

        daoLogisticDaoConfig = daoConfigMap.get(DaoLogisticDao.class).clone();
        daoLogisticDaoConfig.initIdentityScope(type);

        daoSupplierInfoDaoConfig = daoConfigMap.get(DaoSupplierInfoDao.class).clone();
        daoSupplierInfoDaoConfig.initIdentityScope(type);

        homeSessionModelDaoConfig = daoConfigMap.get(HomeSessionModelDao.class).clone();
        homeSessionModelDaoConfig.initIdentityScope(type);

        inBoundGoodsModelDaoConfig = daoConfigMap.get(InBoundGoodsModelDao.class).clone();
        inBoundGoodsModelDaoConfig.initIdentityScope(type);

        locGoodsDaoConfig = daoConfigMap.get(LocGoodsDao.class).clone();
        locGoodsDaoConfig.initIdentityScope(type);

        myShopDaoConfig = daoConfigMap.get(MyShopDao.class).clone();
        myShopDaoConfig.initIdentityScope(type);

        noticeGoodsModelDaoConfig = daoConfigMap.get(NoticeGoodsModelDao.class).clone();
        noticeGoodsModelDaoConfig.initIdentityScope(type);

        orderInvitePersonDaoConfig = daoConfigMap.get(OrderInvitePersonDao.class).clone();
        orderInvitePersonDaoConfig.initIdentityScope(type);

        outBoundGoodsModelDaoConfig = daoConfigMap.get(OutBoundGoodsModelDao.class).clone();
        outBoundGoodsModelDaoConfig.initIdentityScope(type);

        priceGoodsModelDaoConfig = daoConfigMap.get(PriceGoodsModelDao.class).clone();
        priceGoodsModelDaoConfig.initIdentityScope(type);

        salesChekShopDaoConfig = daoConfigMap.get(SalesChekShopDao.class).clone();
        salesChekShopDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        sharePersonModelDaoConfig = daoConfigMap.get(SharePersonModelDao.class).clone();
        sharePersonModelDaoConfig.initIdentityScope(type);

        storeBroadShowBeanDaoConfig = daoConfigMap.get(StoreBroadShowBeanDao.class).clone();
        storeBroadShowBeanDaoConfig.initIdentityScope(type);

        // This is the last configuration to be copied. A new entity type needs its own clone and
        // init pair in this block, a field, an access object, a registration, a clear call and a
        // getter, or it will be left out of one of the passes.
        suppliersShopDaoConfig = daoConfigMap.get(SuppliersShopDao.class).clone();
        suppliersShopDaoConfig.initIdentityScope(type);

        // Access objects are built only after every configuration has its identity scope, because
        // each one reads its scope from the configuration at construction. Passing this gives each
        // access object a link back to the session, which it can use to reach related tables.
        messageBeanDao = new MessageBeanDao(messageBeanDaoConfig, this);
        daoGroupMemberInfoDao = new DaoGroupMemberInfoDao(daoGroupMemberInfoDaoConfig, this);
        daoGroupPersonInfoDao = new DaoGroupPersonInfoDao(daoGroupPersonInfoDaoConfig, this);
        daoPersonInfoDao = new DaoPersonInfoDao(daoPersonInfoDaoConfig, this);
        daoSessionInfoDao = new DaoSessionInfoDao(daoSessionInfoDaoConfig, this);
        daoSessionListDao = new DaoSessionListDao(daoSessionListDaoConfig, this);
        transitSessionListDao = new TransitSessionListDao(transitSessionListDaoConfig, this);
        atGroupPersonDao = new AtGroupPersonDao(atGroupPersonDaoConfig, this);
        contactCustomerBeanDao = new ContactCustomerBeanDao(contactCustomerBeanDaoConfig, this);
        contactSupBeanDao = new ContactSupBeanDao(contactSupBeanDaoConfig, this);
        contactUpdateStatusDao = new ContactUpdateStatusDao(contactUpdateStatusDaoConfig, this);
        customerPriceModelDao = new CustomerPriceModelDao(customerPriceModelDaoConfig, this);
        daoContactsDao = new DaoContactsDao(daoContactsDaoConfig, this);
        daoCustomerInfoDao = new DaoCustomerInfoDao(daoCustomerInfoDaoConfig, this);
        daoLogisticDao = new DaoLogisticDao(daoLogisticDaoConfig, this);
        daoSupplierInfoDao = new DaoSupplierInfoDao(daoSupplierInfoDaoConfig, this);
        homeSessionModelDao = new HomeSessionModelDao(homeSessionModelDaoConfig, this);
        inBoundGoodsModelDao = new InBoundGoodsModelDao(inBoundGoodsModelDaoConfig, this);
        locGoodsDao = new LocGoodsDao(locGoodsDaoConfig, this);
        myShopDao = new MyShopDao(myShopDaoConfig, this);
        noticeGoodsModelDao = new NoticeGoodsModelDao(noticeGoodsModelDaoConfig, this);
        orderInvitePersonDao = new OrderInvitePersonDao(orderInvitePersonDaoConfig, this);
        outBoundGoodsModelDao = new OutBoundGoodsModelDao(outBoundGoodsModelDaoConfig, this);
        priceGoodsModelDao = new PriceGoodsModelDao(priceGoodsModelDaoConfig, this);
        salesChekShopDao = new SalesChekShopDao(salesChekShopDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        sharePersonModelDao = new SharePersonModelDao(sharePersonModelDaoConfig, this);
        storeBroadShowBeanDao = new StoreBroadShowBeanDao(storeBroadShowBeanDaoConfig, this);
        suppliersShopDao = new SuppliersShopDao(suppliersShopDaoConfig, this);

        // Maps each entity class to its access object in the base class. A generic call such as
        // the session's insert on a MessageBean finds messageBeanDao through this entry. An entity
        // class that is not registered has no access object for those generic calls to find.
        registerDao(MessageBean.class, messageBeanDao);
        registerDao(DaoGroupMemberInfo.class, daoGroupMemberInfoDao);
        registerDao(DaoGroupPersonInfo.class, daoGroupPersonInfoDao);
        registerDao(DaoPersonInfo.class, daoPersonInfoDao);
        registerDao(DaoSessionInfo.class, daoSessionInfoDao);
        registerDao(DaoSessionList.class, daoSessionListDao);
        registerDao(TransitSessionList.class, transitSessionListDao);
        registerDao(AtGroupPerson.class, atGroupPersonDao);
        registerDao(ContactCustomerBean.class, contactCustomerBeanDao);
        registerDao(ContactSupBean.class, contactSupBeanDao);
        registerDao(ContactUpdateStatus.class, contactUpdateStatusDao);
        registerDao(CustomerPriceModel.class, customerPriceModelDao);
        registerDao(DaoContacts.class, daoContactsDao);
        registerDao(DaoCustomerInfo.class, daoCustomerInfoDao);
        registerDao(DaoLogistic.class, daoLogisticDao);
        registerDao(DaoSupplierInfo.class, daoSupplierInfoDao);
        registerDao(HomeSessionModel.class, homeSessionModelDao);
        registerDao(InBoundGoodsModel.class, inBoundGoodsModelDao);
        registerDao(LocGoods.class, locGoodsDao);
        registerDao(MyShop.class, myShopDao);
        registerDao(NoticeGoodsModel.class, noticeGoodsModelDao);
        registerDao(OrderInvitePerson.class, orderInvitePersonDao);
        registerDao(OutBoundGoodsModel.class, outBoundGoodsModelDao);
        registerDao(PriceGoodsModel.class, priceGoodsModelDao);
        registerDao(SalesChekShop.class, salesChekShopDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(SharePersonModel.class, sharePersonModelDao);
        registerDao(StoreBroadShowBean.class, storeBroadShowBeanDao);
        // This is the final registration. After it the constructor returns and every getter and
        // generic entity method can be used.
        registerDao(SuppliersShop.class, suppliersShopDao);
    }
    
    /**
     * Empties the identity scope of every table in this session, so later loads read rows from the
     * database again instead of returning cached objects. For example, after a row is changed
     * through another session or raw SQL, a load of key 7 still returns the old cached object
     * until clear() runs. Entities already held by callers are not changed, and no database rows
     * are affected.
     */
    public void clear() {
        // Each call acts on the same configuration copy that the matching access object holds, so
        // the cache seen by that access object is the one being emptied. When the session was
        // built without an identity scope there is nothing cached to drop.
        messageBeanDaoConfig.clearIdentityScope();
        daoGroupMemberInfoDaoConfig.clearIdentityScope();
        daoGroupPersonInfoDaoConfig.clearIdentityScope();
        daoPersonInfoDaoConfig.clearIdentityScope();
        daoSessionInfoDaoConfig.clearIdentityScope();
        daoSessionListDaoConfig.clearIdentityScope();
        transitSessionListDaoConfig.clearIdentityScope();
        atGroupPersonDaoConfig.clearIdentityScope();
        contactCustomerBeanDaoConfig.clearIdentityScope();
        contactSupBeanDaoConfig.clearIdentityScope();
        contactUpdateStatusDaoConfig.clearIdentityScope();
        customerPriceModelDaoConfig.clearIdentityScope();
        daoContactsDaoConfig.clearIdentityScope();
        daoCustomerInfoDaoConfig.clearIdentityScope();
        daoLogisticDaoConfig.clearIdentityScope();
        daoSupplierInfoDaoConfig.clearIdentityScope();
        homeSessionModelDaoConfig.clearIdentityScope();
        inBoundGoodsModelDaoConfig.clearIdentityScope();
        locGoodsDaoConfig.clearIdentityScope();
        myShopDaoConfig.clearIdentityScope();
        noticeGoodsModelDaoConfig.clearIdentityScope();
        orderInvitePersonDaoConfig.clearIdentityScope();
        outBoundGoodsModelDaoConfig.clearIdentityScope();
        priceGoodsModelDaoConfig.clearIdentityScope();
        salesChekShopDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        sharePersonModelDaoConfig.clearIdentityScope();
        storeBroadShowBeanDaoConfig.clearIdentityScope();
        // The list here must match the configuration fields one for one. A table left out would
        // keep serving stale cached objects after clear().
        suppliersShopDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the access object built in the constructor rather than a new one. Repeated calls
     * therefore share one identity scope, and entities loaded through it stay cached until clear()
     * runs.
     */
    public MessageBeanDao getMessageBeanDao() {
        return messageBeanDao;
    }

    public DaoGroupMemberInfoDao getDaoGroupMemberInfoDao() {
        return daoGroupMemberInfoDao;
    }

    public DaoGroupPersonInfoDao getDaoGroupPersonInfoDao() {
        return daoGroupPersonInfoDao;
    }

    public DaoPersonInfoDao getDaoPersonInfoDao() {
        return daoPersonInfoDao;
    }

    public DaoSessionInfoDao getDaoSessionInfoDao() {
        return daoSessionInfoDao;
    }

    public DaoSessionListDao getDaoSessionListDao() {
        return daoSessionListDao;
    }

    public TransitSessionListDao getTransitSessionListDao() {
        return transitSessionListDao;
    }

    /**
     * Like every getter here, this returns a final field, so the result is never null once
     * construction has finished, and it stays bound to this session's database.
     */
    public AtGroupPersonDao getAtGroupPersonDao() {
        return atGroupPersonDao;
    }

    public ContactCustomerBeanDao getContactCustomerBeanDao() {
        return contactCustomerBeanDao;
    }

    public ContactSupBeanDao getContactSupBeanDao() {
        return contactSupBeanDao;
    }

    public ContactUpdateStatusDao getContactUpdateStatusDao() {
        return contactUpdateStatusDao;
    }

    public CustomerPriceModelDao getCustomerPriceModelDao() {
        return customerPriceModelDao;
    }

    public DaoContactsDao getDaoContactsDao() {
        return daoContactsDao;
    }

    public DaoCustomerInfoDao getDaoCustomerInfoDao() {
        return daoCustomerInfoDao;
    }

    /**
     * Entities loaded through this object are cached in this session only. A DaoLogistic loaded
     * through a different session is a separate Java object, even when it has the same key.
     */
    public DaoLogisticDao getDaoLogisticDao() {
        return daoLogisticDao;
    }

    public DaoSupplierInfoDao getDaoSupplierInfoDao() {
        return daoSupplierInfoDao;
    }

    public HomeSessionModelDao getHomeSessionModelDao() {
        return homeSessionModelDao;
    }

    public InBoundGoodsModelDao getInBoundGoodsModelDao() {
        return inBoundGoodsModelDao;
    }

    public LocGoodsDao getLocGoodsDao() {
        return locGoodsDao;
    }

    public MyShopDao getMyShopDao() {
        return myShopDao;
    }

    public NoticeGoodsModelDao getNoticeGoodsModelDao() {
        return noticeGoodsModelDao;
    }

    public OrderInvitePersonDao getOrderInvitePersonDao() {
        return orderInvitePersonDao;
    }

    public OutBoundGoodsModelDao getOutBoundGoodsModelDao() {
        return outBoundGoodsModelDao;
    }

    public PriceGoodsModelDao getPriceGoodsModelDao() {
        return priceGoodsModelDao;
    }

    public SalesChekShopDao getSalesChekShopDao() {
        return salesChekShopDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SharePersonModelDao getSharePersonModelDao() {
        return sharePersonModelDao;
    }

    public StoreBroadShowBeanDao getStoreBroadShowBeanDao() {
        return storeBroadShowBeanDao;
    }

    /**
     * This is the last getter, and it matches the last configuration, access object and
     * registration in the constructor. That order is kept the same through every pass so that
     * missing entries are easy to spot.
     */
    public SuppliersShopDao getSuppliersShopDao() {
        return suppliersShopDao;
    }

}
