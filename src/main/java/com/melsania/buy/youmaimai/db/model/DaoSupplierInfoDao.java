/*
 * Maps DaoSupplierInfo objects to and from the SQLite table DAO_SUPPLIER_INFO on top of greenDAO's
 * AbstractDao, which calls the binding and reading methods here during inserts, updates and
 * queries. Properties gives each column an ordinal, Java type and column name, and createTable
 * declares the same 30 columns in the same order. bindValues writes field N into statement
 * parameter N+1, and readEntity reads it from cursor column offset+N. The Property ordinals, the
 * DDL order, the bind indexes and the cursor offsets must therefore all move together when a
 * column is added or reordered. The _id key is assigned by SQLite and copied back into the entity
 * after insert.
 */
package com.melsania.buy.youmaimai.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.melsania.buy.youmaimai.chat.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DAO_SUPPLIER_INFO".
 */
public class DaoSupplierInfoDao extends AbstractDao<DaoSupplierInfo, Long> {

    /**
     * Public table name for callers; createTable and dropTable repeat the same name as a quoted
     * literal instead of using this constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "DAO_SUPPLIER_INFO";

    /**
     * Properties of entity DaoSupplierInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, which equals the cursor offset in
         * readEntity and is one less than the bind index in bindValues (Id: 0 and 1, If_app_login:
         * 29 and 30); the true flag marks Id as the primary key, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Click_type_id = new Property(2, String.class, "click_type_id", false, "CLICK_TYPE_ID");
        public final static Property Type_id = new Property(3, String.class, "type_id", false, "TYPE_ID");
        public final static Property Supplier_id = new Property(4, String.class, "supplier_id", false, "SUPPLIER_ID");
        public final static Property Mark = new Property(5, String.class, "mark", false, "MARK");
        public final static Property Is_new = new Property(6, String.class, "is_new", false, "IS_NEW");
        public final static Property Is_double = new Property(7, String.class, "is_double", false, "IS_DOUBLE");
        public final static Property Supplier_name = new Property(8, String.class, "supplier_name", false, "SUPPLIER_NAME");
        public final static Property Supplier_short_name = new Property(9, String.class, "supplier_short_name", false, "SUPPLIER_SHORT_NAME");
        public final static Property Phone = new Property(10, String.class, "phone", false, "PHONE");
        public final static Property Top_add_time = new Property(11, String.class, "top_add_time", false, "TOP_ADD_TIME");
        public final static Property Be_regist = new Property(12, String.class, "be_regist", false, "BE_REGIST");
        public final static Property Show_name = new Property(13, String.class, "show_name", false, "SHOW_NAME");
        /**
         * Boolean field kept in an INTEGER column as 1 or 0, converted in bindValues and
         * readEntity.
         */
        public final static Property IsTop = new Property(14, boolean.class, "isTop", false, "IS_TOP");
        public final static Property Bid = new Property(15, String.class, "bid", false, "BID");
        public final static Property Owner_id = new Property(16, String.class, "owner_id", false, "OWNER_ID");
        public final static Property Plat_open = new Property(17, String.class, "plat_open", false, "PLAT_OPEN");
        public final static Property Is_merge = new Property(18, String.class, "is_merge", false, "IS_MERGE");
        public final static Property Person = new Property(19, String.class, "person", false, "PERSON");
        public final static Property Person_tel = new Property(20, String.class, "person_tel", false, "PERSON_TEL");
        public final static Property Sdel = new Property(21, String.class, "sdel", false, "SDEL");
        public final static Property Be_parent = new Property(22, String.class, "be_parent", false, "BE_PARENT");
        /**
         * Primitive int, so it is always bound and can never be NULL in the table.
         */
        public final static Property IsSelect = new Property(23, int.class, "isSelect", false, "IS_SELECT");
        public final static Property Sup_initial_value = new Property(24, String.class, "sup_initial_value", false, "SUP_INITIAL_VALUE");
        public final static Property Now_surplus = new Property(25, String.class, "now_surplus", false, "NOW_SURPLUS");
        public final static Property U_id = new Property(26, String.class, "u_id", false, "U_ID");
        public final static Property Is_group = new Property(27, String.class, "is_group", false, "IS_GROUP");
        public final static Property Friend_name = new Property(28, String.class, "friend_name", false, "FRIEND_NAME");
        public final static Property If_app_login = new Property(29, String.class, "if_app_login", false, "IF_APP_LOGIN");
    }


    /**
     * Builds the DAO from the table configuration alone, with no session attached.
     */
    public DaoSupplierInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also passes the owning DaoSession to
     * AbstractDao.
     */
    public DaoSupplierInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, repeated calls leave an existing table and its rows untouched;
        // with false, the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns (USER_ID, CLICK_TYPE_ID, SUPPLIER_ID, PHONE, IS_TOP, BID,
        // IS_SELECT) are exactly the ones bindValues binds without a null check; _id is INTEGER
        // PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a new, increasing row
        // id.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_SUPPLIER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT NOT NULL ," + // 1: user_id
                "\"CLICK_TYPE_ID\" TEXT NOT NULL ," + // 2: click_type_id
                "\"TYPE_ID\" TEXT," + // 3: type_id
                "\"SUPPLIER_ID\" TEXT NOT NULL ," + // 4: supplier_id
                "\"MARK\" TEXT," + // 5: mark
                "\"IS_NEW\" TEXT," + // 6: is_new
                "\"IS_DOUBLE\" TEXT," + // 7: is_double
                "\"SUPPLIER_NAME\" TEXT," + // 8: supplier_name
                "\"SUPPLIER_SHORT_NAME\" TEXT," + // 9: supplier_short_name
                "\"PHONE\" TEXT NOT NULL ," + // 10: phone
                "\"TOP_ADD_TIME\" TEXT," + // 11: top_add_time
                "\"BE_REGIST\" TEXT," + // 12: be_regist
                "\"SHOW_NAME\" TEXT," + // 13: show_name
                "\"IS_TOP\" INTEGER NOT NULL ," + // 14: isTop
                "\"BID\" TEXT NOT NULL ," + // 15: bid
                "\"OWNER_ID\" TEXT," + // 16: owner_id
                "\"PLAT_OPEN\" TEXT," + // 17: plat_open
                "\"IS_MERGE\" TEXT," + // 18: is_merge
                "\"PERSON\" TEXT," + // 19: person
                "\"PERSON_TEL\" TEXT," + // 20: person_tel
                "\"SDEL\" TEXT," + // 21: sdel
                "\"BE_PARENT\" TEXT," + // 22: be_parent
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 23: isSelect
                "\"SUP_INITIAL_VALUE\" TEXT," + // 24: sup_initial_value
                "\"NOW_SURPLUS\" TEXT," + // 25: now_surplus
                "\"U_ID\" TEXT," + // 26: u_id
                "\"IS_GROUP\" TEXT," + // 27: is_group
                "\"FRIEND_NAME\" TEXT," + // 28: friend_name
                "\"IF_APP_LOGIN\" TEXT);"); // 29: if_app_login
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true produces DROP TABLE IF EXISTS "DAO_SUPPLIER_INFO", which does nothing when
        // the table is absent; either way every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_SUPPLIER_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from one entity, using parameter index
     * ordinal+1. Nullable fields are bound only when non-null. The required fields (user_id,
     * click_type_id, supplier_id, phone, bid) are bound directly, so they must be set before
     * saving to satisfy the NOT NULL columns.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoSupplierInfo entity) {
        // Statements are reused across entities, so without clearing, a field that is null now
        // would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, which lets SQLite assign the autoincrement key
            // on insert.
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getUser_id());
        stmt.bindString(3, entity.getClick_type_id());
 
        String type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindString(4, type_id);
        }
        stmt.bindString(5, entity.getSupplier_id());
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(6, mark);
        }
 
        String is_new = entity.getIs_new();
        if (is_new != null) {
            stmt.bindString(7, is_new);
        }
 
        String is_double = entity.getIs_double();
        if (is_double != null) {
            stmt.bindString(8, is_double);
        }
 
        String supplier_name = entity.getSupplier_name();
        if (supplier_name != null) {
            stmt.bindString(9, supplier_name);
        }
 
        String supplier_short_name = entity.getSupplier_short_name();
        if (supplier_short_name != null) {
            stmt.bindString(10, supplier_short_name);
        }
        stmt.bindString(11, entity.getPhone());
 
        String top_add_time = entity.getTop_add_time();
        if (top_add_time != null) {
            stmt.bindString(12, top_add_time);
        }
 
        String be_regist = entity.getBe_regist();
        if (be_regist != null) {
            stmt.bindString(13, be_regist);
        }
 
        String show_name = entity.getShow_name();
        if (show_name != null) {
            stmt.bindString(14, show_name);
        }
        // true is stored as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(15, entity.getIsTop() ? 1L: 0L);
        stmt.bindString(16, entity.getBid());
 
        String owner_id = entity.getOwner_id();
        if (owner_id != null) {
            stmt.bindString(17, owner_id);
        }
 
        String plat_open = entity.getPlat_open();
        if (plat_open != null) {
            stmt.bindString(18, plat_open);
        }
 
        String is_merge = entity.getIs_merge();
        if (is_merge != null) {
            stmt.bindString(19, is_merge);
        }
 
        String person = entity.getPerson();
        if (person != null) {
            stmt.bindString(20, person);
        }
 
        String person_tel = entity.getPerson_tel();
        if (person_tel != null) {
            stmt.bindString(21, person_tel);
        }
 
        String sdel = entity.getSdel();
        if (sdel != null) {
            stmt.bindString(22, sdel);
        }
 
        String be_parent = entity.getBe_parent();
        if (be_parent != null) {
            stmt.bindString(23, be_parent);
        }
        // The int is widened to long for binding and needs no null check.
        stmt.bindLong(24, entity.getIsSelect());
 
        String sup_initial_value = entity.getSup_initial_value();
        if (sup_initial_value != null) {
            stmt.bindString(25, sup_initial_value);
        }
 
        String now_surplus = entity.getNow_surplus();
        if (now_surplus != null) {
            stmt.bindString(26, now_surplus);
        }
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(27, u_id);
        }
 
        String is_group = entity.getIs_group();
        if (is_group != null) {
            stmt.bindString(28, is_group);
        }
 
        String friend_name = entity.getFriend_name();
        if (friend_name != null) {
            stmt.bindString(29, friend_name);
        }
 
        String if_app_login = entity.getIf_app_login();
        if (if_app_login != null) {
            stmt.bindString(30, if_app_login);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the raw Android SQLiteStatement path
     * AbstractDao may use; both bodies must keep identical indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoSupplierInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getUser_id());
        stmt.bindString(3, entity.getClick_type_id());
 
        String type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindString(4, type_id);
        }
        stmt.bindString(5, entity.getSupplier_id());
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(6, mark);
        }
 
        String is_new = entity.getIs_new();
        if (is_new != null) {
            stmt.bindString(7, is_new);
        }
 
        String is_double = entity.getIs_double();
        if (is_double != null) {
            stmt.bindString(8, is_double);
        }
 
        String supplier_name = entity.getSupplier_name();
        if (supplier_name != null) {
            stmt.bindString(9, supplier_name);
        }
 
        String supplier_short_name = entity.getSupplier_short_name();
        if (supplier_short_name != null) {
            stmt.bindString(10, supplier_short_name);
        }
        stmt.bindString(11, entity.getPhone());
 
        String top_add_time = entity.getTop_add_time();
        if (top_add_time != null) {
            stmt.bindString(12, top_add_time);
        }
 
        String be_regist = entity.getBe_regist();
        if (be_regist != null) {
            stmt.bindString(13, be_regist);
        }
 
        String show_name = entity.getShow_name();
        if (show_name != null) {
            stmt.bindString(14, show_name);
        }
        stmt.bindLong(15, entity.getIsTop() ? 1L: 0L);
        stmt.bindString(16, entity.getBid());
 
        String owner_id = entity.getOwner_id();
        if (owner_id != null) {
            stmt.bindString(17, owner_id);
        }
 
        String plat_open = entity.getPlat_open();
        if (plat_open != null) {
            stmt.bindString(18, plat_open);
        }
 
        String is_merge = entity.getIs_merge();
        if (is_merge != null) {
            stmt.bindString(19, is_merge);
        }
 
        String person = entity.getPerson();
        if (person != null) {
            stmt.bindString(20, person);
        }
 
        String person_tel = entity.getPerson_tel();
        if (person_tel != null) {
            stmt.bindString(21, person_tel);
        }
 
        String sdel = entity.getSdel();
        if (sdel != null) {
            stmt.bindString(22, sdel);
        }
 
        String be_parent = entity.getBe_parent();
        if (be_parent != null) {
            stmt.bindString(23, be_parent);
        }
        stmt.bindLong(24, entity.getIsSelect());
 
        String sup_initial_value = entity.getSup_initial_value();
        if (sup_initial_value != null) {
            stmt.bindString(25, sup_initial_value);
        }
 
        String now_surplus = entity.getNow_surplus();
        if (now_surplus != null) {
            stmt.bindString(26, now_surplus);
        }
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(27, u_id);
        }
 
        String is_group = entity.getIs_group();
        if (is_group != null) {
            stmt.bindString(28, is_group);
        }
 
        String friend_name = entity.getFriend_name();
        if (friend_name != null) {
            stmt.bindString(29, friend_name);
        }
 
        String if_app_login = entity.getIf_app_login();
        if (if_app_login != null) {
            stmt.bindString(30, if_app_login);
        }
    }

    /**
     * offset is the index of this entity's first column in the cursor, so it is 0 for a plain
     * query and larger when columns of other tables come first; a NULL _id yields null rather than
     * 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DaoSupplierInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+29 in constructor-argument order. Nullable text columns
        // go through isNull first, while the NOT NULL columns are read directly. For example, with
        // offset 3, supplier_name comes from column 11 and isTop from column 17.
        DaoSupplierInfo entity = new DaoSupplierInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // user_id
            cursor.getString(offset + 2), // click_type_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type_id
            cursor.getString(offset + 4), // supplier_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mark
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // is_new
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // is_double
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // supplier_name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // supplier_short_name
            cursor.getString(offset + 10), // phone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // top_add_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // be_regist
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // show_name
            cursor.getShort(offset + 14) != 0, // isTop
            cursor.getString(offset + 15), // bid
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // owner_id
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // plat_open
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // is_merge
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // person
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // person_tel
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sdel
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // be_parent
            cursor.getInt(offset + 23), // isSelect
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // sup_initial_value
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // now_surplus
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // u_id
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // is_group
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // friend_name
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // if_app_login
        );
        return entity;
    }
     
    /**
     * Refills an existing instance instead of allocating one, using the same offsets as the
     * constructor-based readEntity; a change to either must be mirrored in the other.
     */
    @Override
    public void readEntity(Cursor cursor, DaoSupplierInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.getString(offset + 1));
        entity.setClick_type_id(cursor.getString(offset + 2));
        entity.setType_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSupplier_id(cursor.getString(offset + 4));
        entity.setMark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_new(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIs_double(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSupplier_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSupplier_short_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone(cursor.getString(offset + 10));
        entity.setTop_add_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBe_regist(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setShow_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Any non-zero stored value gives true, so 1 becomes true and 0 becomes false.
        entity.setIsTop(cursor.getShort(offset + 14) != 0);
        entity.setBid(cursor.getString(offset + 15));
        entity.setOwner_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPlat_open(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIs_merge(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPerson(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPerson_tel(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSdel(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setBe_parent(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsSelect(cursor.getInt(offset + 23));
        entity.setSup_initial_value(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setNow_surplus(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setU_id(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIs_group(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setFriend_name(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIf_app_login(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
     }
    
    /**
     * Copies the row id that SQLite assigned into the entity, so later update or delete calls can
     * locate the row; for example, an insert returning row id 42 sets id to 42 and returns 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(DaoSupplierInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id has not been assigned yet.
     */
    @Override
    public Long getKey(DaoSupplierInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, it reads the id without checking the entity for null, so callers must pass a
     * non-null entity; it is false for an entity that has not been inserted.
     */
    @Override
    public boolean hasKey(DaoSupplierInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that entities of this type may be changed, for example by
     * having their id written back through updateKeyAfterInsert after an insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
