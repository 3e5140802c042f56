/*
 * Defines the greenDAO schema at version 39 and wires 29 DAO classes into one database. An
 * OpenHelper subclass opens the Android database and, when the database is new, creates every
 * table. DevOpenHelper drops and recreates all tables when the stored version is older.
 * Constructing DaoMaster registers each DAO class against the wrapped Database. newSession then
 * hands that shared configuration map to a DaoSession, which is where DAOs are actually used. The
 * create, drop and register lists name the same 29 DAOs and must stay in step.
 */
package com.melsania.buy.youmaimai.chat.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfoDao;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfoDao;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfoDao;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfoDao;
import com.melsania.buy.youmaimai.chat.info.DaoSessionListDao;
import com.melsania.buy.youmaimai.chat.info.TransitSessionListDao;
import com.melsania.buy.youmaimai.db.model.AtGroupPersonDao;
import com.melsania.buy.youmaimai.db.model.ContactCustomerBeanDao;
import com.melsania.buy.youmaimai.db.model.ContactSupBeanDao;
import com.melsania.buy.youmaimai.db.model.ContactUpdateStatusDao;
import com.melsania.buy.youmaimai.db.model.CustomerPriceModelDao;
import com.melsania.buy.youmaimai.db.model.DaoContactsDao;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfoDao;
import com.melsania.buy.youmaimai.db.model.DaoLogisticDao;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfoDao;
import com.melsania.buy.youmaimai.db.model.HomeSessionModelDao;
import com.melsania.buy.youmaimai.db.model.InBoundGoodsModelDao;
import com.melsania.buy.youmaimai.db.model.LocGoodsDao;
import com.melsania.buy.youmaimai.db.model.MyShopDao;
import com.melsania.buy.youmaimai.db.model.NoticeGoodsModelDao;
import com.melsania.buy.youmaimai.db.model.OrderInvitePersonDao;
import com.melsania.buy.youmaimai.db.model.OutBoundGoodsModelDao;
import com.melsania.buy.youmaimai.db.model.PriceGoodsModelDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SearchHistoryDao;
import com.melsania.buy.youmaimai.db.model.SharePersonModelDao;
import com.melsania.buy.youmaimai.db.model.StoreBroadShowBeanDao;
import com.melsania.buy.youmaimai.db.model.SuppliersShopDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value reaches both the open helper and AbstractDaoMaster. Raising it makes Android call
     * onUpgrade on devices that stored a lower version. For example, a database saved at 38 gets
     * onUpgrade(db, 38, 39).
     */
    public static final int SCHEMA_VERSION = 39;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE. When ifNotExists is false, an already existing
        // table makes the statement fail. If a DAO is registered below but left out of this list,
        // its entities have no table to read or write.
        MessageBeanDao.createTable(db, ifNotExists);
        DaoGroupMemberInfoDao.createTable(db, ifNotExists);
        DaoGroupPersonInfoDao.createTable(db, ifNotExists);
        DaoPersonInfoDao.createTable(db, ifNotExists);
        DaoSessionInfoDao.createTable(db, ifNotExists);
        DaoSessionListDao.createTable(db, ifNotExists);
        TransitSessionListDao.createTable(db, ifNotExists);
        AtGroupPersonDao.createTable(db, ifNotExists);
        ContactCustomerBeanDao.createTable(db, ifNotExists);
        ContactSupBeanDao.createTable(db, ifNotExists);
        ContactUpdateStatusDao.createTable(db, ifNotExists);
        CustomerPriceModelDao.createTable(db, ifNotExists);
        DaoContactsDao.createTable(db, ifNotExists);
        DaoCustomerInfoDao.createTable(db, ifNotExists);
        DaoLogisticDao.createTable(db, ifNotExists);
        DaoSupplierInfoDao.createTable(db, ifNotExists);
        HomeSessionModelDao.createTable(db, ifNotExists);
        InBoundGoodsModelDao.createTable(db, ifNotExists);
        LocGoodsDao.createTable(db, ifNotExists);
        MyShopDao.createTable(db, ifNotExists);
        NoticeGoodsModelDao.createTable(db, ifNotExists);
        OrderInvitePersonDao.createTable(db, ifNotExists);
        OutBoundGoodsModelDao.createTable(db, ifNotExists);
        PriceGoodsModelDao.createTable(db, ifNotExists);
        SalesChekShopDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        SharePersonModelDao.createTable(db, ifNotExists);
        StoreBroadShowBeanDao.createTable(db, ifNotExists);
        SuppliersShopDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Passing ifExists as true lets the drop succeed even when a table was never created. This
        // matters after a DAO has been added to a newer schema.
        MessageBeanDao.dropTable(db, ifExists);
        DaoGroupMemberInfoDao.dropTable(db, ifExists);
        DaoGroupPersonInfoDao.dropTable(db, ifExists);
        DaoPersonInfoDao.dropTable(db, ifExists);
        DaoSessionInfoDao.dropTable(db, ifExists);
        DaoSessionListDao.dropTable(db, ifExists);
        TransitSessionListDao.dropTable(db, ifExists);
        AtGroupPersonDao.dropTable(db, ifExists);
        ContactCustomerBeanDao.dropTable(db, ifExists);
        ContactSupBeanDao.dropTable(db, ifExists);
        ContactUpdateStatusDao.dropTable(db, ifExists);
        CustomerPriceModelDao.dropTable(db, ifExists);
        DaoContactsDao.dropTable(db, ifExists);
        DaoCustomerInfoDao.dropTable(db, ifExists);
        DaoLogisticDao.dropTable(db, ifExists);
        DaoSupplierInfoDao.dropTable(db, ifExists);
        HomeSessionModelDao.dropTable(db, ifExists);
        InBoundGoodsModelDao.dropTable(db, ifExists);
        LocGoodsDao.dropTable(db, ifExists);
        MyShopDao.dropTable(db, ifExists);
        NoticeGoodsModelDao.dropTable(db, ifExists);
        OrderInvitePersonDao.dropTable(db, ifExists);
        OutBoundGoodsModelDao.dropTable(db, ifExists);
        PriceGoodsModelDao.dropTable(db, ifExists);
        SalesChekShopDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        SharePersonModelDao.dropTable(db, ifExists);
        StoreBroadShowBeanDao.dropTable(db, ifExists);
        SuppliersShopDao.dropTable(db, ifExists);
    }

    /**
     * This goes through DevOpenHelper, so opening a database stored at an older schema version
     * wipes all of its data. getWritableDb is what triggers onCreate or onUpgrade, and it runs
     * before the session is built.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // A raw SQLiteDatabase is wrapped in StandardDatabase, so both constructors feed the same
        // Database-based path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The super call stores db and the schema version. Each registerDaoClass call then adds a
        // DaoConfig for that DAO to daoConfigMap. A DAO missing from this list is not in the map,
        // so sessions built later cannot provide it.
        super(db, SCHEMA_VERSION);
        registerDaoClass(MessageBeanDao.class);
        registerDaoClass(DaoGroupMemberInfoDao.class);
        registerDaoClass(DaoGroupPersonInfoDao.class);
        registerDaoClass(DaoPersonInfoDao.class);
        registerDaoClass(DaoSessionInfoDao.class);
        registerDaoClass(DaoSessionListDao.class);
        registerDaoClass(TransitSessionListDao.class);
        registerDaoClass(AtGroupPersonDao.class);
        registerDaoClass(ContactCustomerBeanDao.class);
        registerDaoClass(ContactSupBeanDao.class);
        registerDaoClass(ContactUpdateStatusDao.class);
        registerDaoClass(CustomerPriceModelDao.class);
        registerDaoClass(DaoContactsDao.class);
        registerDaoClass(DaoCustomerInfoDao.class);
        registerDaoClass(DaoLogisticDao.class);
        registerDaoClass(DaoSupplierInfoDao.class);
        registerDaoClass(HomeSessionModelDao.class);
        registerDaoClass(InBoundGoodsModelDao.class);
        registerDaoClass(LocGoodsDao.class);
        registerDaoClass(MyShopDao.class);
        registerDaoClass(NoticeGoodsModelDao.class);
        registerDaoClass(OrderInvitePersonDao.class);
        registerDaoClass(OutBoundGoodsModelDao.class);
        registerDaoClass(PriceGoodsModelDao.class);
        registerDaoClass(SalesChekShopDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(SharePersonModelDao.class);
        registerDaoClass(StoreBroadShowBeanDao.class);
        registerDaoClass(SuppliersShopDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default identity scope is Session, so entities are cached per session. Loading the
        // same row twice within one session gives back the same object rather than a fresh copy.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Passing IdentityScopeType.None gives a session without the entity cache, so every load
        // builds new objects. All sessions share the same database and configuration map.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link
     * OpenHelper#onCreate(Database)}
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION is always passed here, so every helper built from this class checks
            // the database against the same version that DaoMaster registers with.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Android calls onCreate only when the database file has no tables yet, meaning it is
            // newly created. It is not called when a database is opened at the current version.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is enough here because a new database has no tables. It is also why
            // onUpgrade drops every table before calling onCreate again.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // For example, moving from 38 to 39 logs the move, drops all 29 tables, and then
            // recreates them empty. Every stored row is lost, whatever the size of the version
            // gap.
            Log.i(
                    "greenDAO",
                    "Upgrading schema from version "
                            + oldVersion
                            + " to "
                            + newVersion
                            + " by dropping all tables");
            // Dropping must happen before onCreate, because createAllTables with false would fail
            // on the first table that still exists.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
