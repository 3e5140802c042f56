/*
 * Maps DaoCustomerInfo objects to and from rows of the DAO_CUSTOMER_INFO SQLite table for
 * greenDAO. createTable and dropTable manage the table, and the Properties ordinals fix each
 * column's position. Every other method relies on that one ordering: bindValues writes fields to
 * statement slot ordinal plus one, while readKey and both readEntity methods read cursor column
 * offset plus ordinal. On insert, an entity without an id leaves _id unbound so SQLite assigns it,
 * and updateKeyAfterInsert copies the new row id back into the entity. Adding or reordering a
 * column therefore means changing the SQL, Properties, both bindValues and both readEntity methods
 * together.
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
 * DAO for table "DAO_CUSTOMER_INFO".
 */
public class DaoCustomerInfoDao extends AbstractDao<DaoCustomerInfo, Long> {

    /**
     * Unquoted table name; the SQL in createTable and dropTable spells the same name inside double
     * quotes, so a rename has to touch all three.
     */
    public static final String TABLENAME = "DAO_CUSTOMER_INFO";

    /**
     * Properties of entity DaoCustomerInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name; Id
         * is the only key and maps to the Android-style "_id" column. The ordinal is the column's
         * index in the table and in a result row, so ordinal 12 (phone) is read at cursor offset +
         * 12 and bound at statement slot 13.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Click_type_id = new Property(2, String.class, "click_type_id", false, "CLICK_TYPE_ID");
        public final static Property Type_id = new Property(3, String.class, "type_id", false, "TYPE_ID");
        public final static Property Customer_id = new Property(4, String.class, "customer_id", false, "CUSTOMER_ID");
        public final static Property Mark = new Property(5, String.class, "mark", false, "MARK");
        public final static Property Is_new = new Property(6, String.class, "is_new", false, "IS_NEW");
        public final static Property Is_double = new Property(7, String.class, "is_double", false, "IS_DOUBLE");
        public final static Property Customer_name = new Property(8, String.class, "customer_name", false, "CUSTOMER_NAME");
        public final static Property Customer_short_name = new Property(9, String.class, "customer_short_name", false, "CUSTOMER_SHORT_NAME");
        public final static Property Is_tradesman = new Property(10, String.class, "is_tradesman", false, "IS_TRADESMAN");
        public final static Property Is_retail = new Property(11, String.class, "is_retail", false, "IS_RETAIL");
        public final static Property Phone = new Property(12, String.class, "phone", false, "PHONE");
        public final static Property Top_add_time = new Property(13, String.class, "top_add_time", false, "TOP_ADD_TIME");
        public final static Property Be_regist = new Property(14, String.class, "be_regist", false, "BE_REGIST");
        public final static Property Show_name = new Property(15, String.class, "show_name", false, "SHOW_NAME");
        /**
         * Heat, IsTop and IsSelect use primitive types, so their columns are NOT NULL and they are
         * always bound and read without a null check; IsTop is held in an INTEGER column as 1 or
         * 0.
         */
        public final static Property Heat = new Property(16, long.class, "heat", false, "HEAT");
        public final static Property IsTop = new Property(17, boolean.class, "isTop", false, "IS_TOP");
        public final static Property Sid = new Property(18, String.class, "sid", false, "SID");
        public final static Property Bid = new Property(19, String.class, "bid", false, "BID");
        public final static Property Owner_id = new Property(20, String.class, "owner_id", false, "OWNER_ID");
        public final static Property Buy_initial_value = new Property(21, String.class, "buy_initial_value", false, "BUY_INITIAL_VALUE");
        public final static Property IsSelect = new Property(22, int.class, "isSelect", false, "IS_SELECT");
        public final static Property Now_surplus = new Property(23, String.class, "now_surplus", false, "NOW_SURPLUS");
        public final static Property U_id = new Property(24, String.class, "u_id", false, "U_ID");
        public final static Property Is_group = new Property(25, String.class, "is_group", false, "IS_GROUP");
        public final static Property Friend_name = new Property(26, String.class, "friend_name", false, "FRIEND_NAME");
        public final static Property If_app_login = new Property(27, String.class, "if_app_login", false, "IF_APP_LOGIN");
        public final static Property Fid = new Property(28, String.class, "fid", false, "FID");
        public final static Property Customer_status = new Property(29, String.class, "customer_status", false, "CUSTOMER_STATUS");
    }


    /**
     * Used when no DaoSession is involved; the second constructor also hands the session to
     * AbstractDao.
     */
    public DaoCustomerInfoDao(DaoConfig config) {
        super(config);
    }

    public DaoCustomerInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here defines the ordinals used by Properties, bindValues and readEntity.
        // NOT NULL is set on exactly the columns bindValues binds without a null check (user_id,
        // click_type_id, customer_id, phone, heat, is_top, sid, bid, is_select). AUTOINCREMENT on
        // _id keeps SQLite from handing out the id of a deleted row again.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_CUSTOMER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT NOT NULL ," + // 1: user_id
                "\"CLICK_TYPE_ID\" TEXT NOT NULL ," + // 2: click_type_id
                "\"TYPE_ID\" TEXT," + // 3: type_id
                "\"CUSTOMER_ID\" TEXT NOT NULL ," + // 4: customer_id
                "\"MARK\" TEXT," + // 5: mark
                "\"IS_NEW\" TEXT," + // 6: is_new
                "\"IS_DOUBLE\" TEXT," + // 7: is_double
                "\"CUSTOMER_NAME\" TEXT," + // 8: customer_name
                "\"CUSTOMER_SHORT_NAME\" TEXT," + // 9: customer_short_name
                "\"IS_TRADESMAN\" TEXT," + // 10: is_tradesman
                "\"IS_RETAIL\" TEXT," + // 11: is_retail
                "\"PHONE\" TEXT NOT NULL ," + // 12: phone
                "\"TOP_ADD_TIME\" TEXT," + // 13: top_add_time
                "\"BE_REGIST\" TEXT," + // 14: be_regist
                "\"SHOW_NAME\" TEXT," + // 15: show_name
                "\"HEAT\" INTEGER NOT NULL ," + // 16: heat
                "\"IS_TOP\" INTEGER NOT NULL ," + // 17: isTop
                "\"SID\" TEXT NOT NULL ," + // 18: sid
                "\"BID\" TEXT NOT NULL ," + // 19: bid
                "\"OWNER_ID\" TEXT," + // 20: owner_id
                "\"BUY_INITIAL_VALUE\" TEXT," + // 21: buy_initial_value
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 22: isSelect
                "\"NOW_SURPLUS\" TEXT," + // 23: now_surplus
                "\"U_ID\" TEXT," + // 24: u_id
                "\"IS_GROUP\" TEXT," + // 25: is_group
                "\"FRIEND_NAME\" TEXT," + // 26: friend_name
                "\"IF_APP_LOGIN\" TEXT," + // 27: if_app_login
                "\"FID\" TEXT," + // 28: fid
                "\"CUSTOMER_STATUS\" TEXT);"); // 29: customer_status
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // the call is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_CUSTOMER_INFO\"";
        db.execSQL(sql);
    }
    /**
     * Writes every field into the insert statement in column order, slot = ordinal + 1 because
     * SQLite parameters start at 1. Nullable text fields are bound only when set; fields whose
     * columns are NOT NULL are bound directly, so user_id, click_type_id, customer_id, phone, sid
     * and bid must be non-null or the bind or the insert fails.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoCustomerInfo entity) {
        // Statements are reused across inserts, so clearing first stops a value bound for a
        // previous entity from staying in a slot this entity leaves unbound; an unbound slot is
        // written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so the row gets NULL for _id and SQLite assigns the next id; a
        // set id is written as given and becomes the row's key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getUser_id());
        stmt.bindString(3, entity.getClick_type_id());

        String type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindString(4, type_id);
        }
        stmt.bindString(5, entity.getCustomer_id());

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

        String customer_name = entity.getCustomer_name();
        if (customer_name != null) {
            stmt.bindString(9, customer_name);
        }

        String customer_short_name = entity.getCustomer_short_name();
        if (customer_short_name != null) {
            stmt.bindString(10, customer_short_name);
        }

        String is_tradesman = entity.getIs_tradesman();
        if (is_tradesman != null) {
            stmt.bindString(11, is_tradesman);
        }

        String is_retail = entity.getIs_retail();
        if (is_retail != null) {
            stmt.bindString(12, is_retail);
        }
        stmt.bindString(13, entity.getPhone());

        String top_add_time = entity.getTop_add_time();
        if (top_add_time != null) {
            stmt.bindString(14, top_add_time);
        }

        String be_regist = entity.getBe_regist();
        if (be_regist != null) {
            stmt.bindString(15, be_regist);
        }

        String show_name = entity.getShow_name();
        if (show_name != null) {
            stmt.bindString(16, show_name);
        }
        // heat is a primitive long, so it is always bound and its full range fits an SQLite
        // INTEGER.
        stmt.bindLong(17, entity.getHeat());
        // isTop is stored as 1 for true and 0 for false; readEntity turns any non-zero value back
        // into true.
        stmt.bindLong(18, entity.getIsTop() ? 1L: 0L);
        stmt.bindString(19, entity.getSid());
        stmt.bindString(20, entity.getBid());

        String owner_id = entity.getOwner_id();
        if (owner_id != null) {
            stmt.bindString(21, owner_id);
        }

        String buy_initial_value = entity.getBuy_initial_value();
        if (buy_initial_value != null) {
            stmt.bindString(22, buy_initial_value);
        }
        // isSelect widens from int to long for binding; readEntity reads it back with getInt.
        stmt.bindLong(23, entity.getIsSelect());

        String now_surplus = entity.getNow_surplus();
        if (now_surplus != null) {
            stmt.bindString(24, now_surplus);
        }

        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(25, u_id);
        }

        String is_group = entity.getIs_group();
        if (is_group != null) {
            stmt.bindString(26, is_group);
        }

        String friend_name = entity.getFriend_name();
        if (friend_name != null) {
            stmt.bindString(27, friend_name);
        }

        String if_app_login = entity.getIf_app_login();
        if (if_app_login != null) {
            stmt.bindString(28, if_app_login);
        }

        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(29, fid);
        }

        String customer_status = entity.getCustomer_status();
        if (customer_status != null) {
            stmt.bindString(30, customer_status);
        }
    }

    /**
     * Same binding as the DatabaseStatement version but on the Android platform SQLiteStatement;
     * both map the same fields to the same slots, so a column change has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoCustomerInfo entity) {
        stmt.clearBindings();

        // A null id is left unbound here as well, so AUTOINCREMENT supplies the key for new rows.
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
        stmt.bindString(5, entity.getCustomer_id());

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

        String customer_name = entity.getCustomer_name();
        if (customer_name != null) {
            stmt.bindString(9, customer_name);
        }

        String customer_short_name = entity.getCustomer_short_name();
        if (customer_short_name != null) {
            stmt.bindString(10, customer_short_name);
        }

        String is_tradesman = entity.getIs_tradesman();
        if (is_tradesman != null) {
            stmt.bindString(11, is_tradesman);
        }

        String is_retail = entity.getIs_retail();
        if (is_retail != null) {
            stmt.bindString(12, is_retail);
        }
        stmt.bindString(13, entity.getPhone());

        String top_add_time = entity.getTop_add_time();
        if (top_add_time != null) {
            stmt.bindString(14, top_add_time);
        }

        String be_regist = entity.getBe_regist();
        if (be_regist != null) {
            stmt.bindString(15, be_regist);
        }

        String show_name = entity.getShow_name();
        if (show_name != null) {
            stmt.bindString(16, show_name);
        }
        stmt.bindLong(17, entity.getHeat());
        stmt.bindLong(18, entity.getIsTop() ? 1L: 0L);
        stmt.bindString(19, entity.getSid());
        stmt.bindString(20, entity.getBid());

        String owner_id = entity.getOwner_id();
        if (owner_id != null) {
            stmt.bindString(21, owner_id);
        }

        String buy_initial_value = entity.getBuy_initial_value();
        if (buy_initial_value != null) {
            stmt.bindString(22, buy_initial_value);
        }
        stmt.bindLong(23, entity.getIsSelect());

        String now_surplus = entity.getNow_surplus();
        if (now_surplus != null) {
            stmt.bindString(24, now_surplus);
        }

        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(25, u_id);
        }

        String is_group = entity.getIs_group();
        if (is_group != null) {
            stmt.bindString(26, is_group);
        }

        String friend_name = entity.getFriend_name();
        if (friend_name != null) {
            stmt.bindString(27, friend_name);
        }

        String if_app_login = entity.getIf_app_login();
        if (if_app_login != null) {
            stmt.bindString(28, if_app_login);
        }

        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(29, fid);
        }

        String customer_status = entity.getCustomer_status();
        if (customer_status != null) {
            stmt.bindString(30, customer_status);
        }
    }

    /**
     * The key is _id, the first column of the entity's part of the row, hence offset + 0; the
     * isNull check returns null for a NULL key because getLong alone would give 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /**
     * Builds a new entity from one row, where offset is the index of this entity's first column in
     * the cursor and is non-zero when other columns come first in the row. Nullable text columns
     * go through isNull so they come back as null; NOT NULL columns are read directly. Values are
     * passed positionally in column order, so that order has to match the DaoCustomerInfo
     * constructor's parameters.
     */
    @Override
    public DaoCustomerInfo readEntity(Cursor cursor, int offset) {
        // For isTop, getShort(...) != 0 converts the stored integer to a boolean, e.g. 1 gives
        // true and 0 gives false.
        DaoCustomerInfo entity = new DaoCustomerInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // user_id
            cursor.getString(offset + 2), // click_type_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type_id
            cursor.getString(offset + 4), // customer_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mark
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // is_new
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // is_double
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // customer_name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // customer_short_name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // is_tradesman
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // is_retail
            cursor.getString(offset + 12), // phone
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // top_add_time
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // be_regist
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // show_name
            cursor.getLong(offset + 16), // heat
            cursor.getShort(offset + 17) != 0, // isTop
            cursor.getString(offset + 18), // sid
            cursor.getString(offset + 19), // bid
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // owner_id
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // buy_initial_value
            cursor.getInt(offset + 22), // isSelect
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // now_surplus
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // u_id
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // is_group
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // friend_name
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // if_app_login
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // fid
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // customer_status
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the row at offset, with the same column positions
     * and null handling as the constructing readEntity, so the caller keeps the same object
     * reference.
     */
    @Override
    public void readEntity(Cursor cursor, DaoCustomerInfo entity, int offset) {
        // The isNull check keeps an unset key as null; getLong alone would return 0 and make the
        // entity look stored.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.getString(offset + 1));
        entity.setClick_type_id(cursor.getString(offset + 2));
        entity.setType_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCustomer_id(cursor.getString(offset + 4));
        entity.setMark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_new(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIs_double(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCustomer_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCustomer_short_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIs_tradesman(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIs_retail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPhone(cursor.getString(offset + 12));
        entity.setTop_add_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBe_regist(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setShow_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHeat(cursor.getLong(offset + 16));
        // Any non-zero stored value reads back as true.
        entity.setIsTop(cursor.getShort(offset + 17) != 0);
        entity.setSid(cursor.getString(offset + 18));
        entity.setBid(cursor.getString(offset + 19));
        entity.setOwner_id(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setBuy_initial_value(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsSelect(cursor.getInt(offset + 22));
        entity.setNow_surplus(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setU_id(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIs_group(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setFriend_name(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIf_app_login(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setFid(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setCustomer_status(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
     }
    
    /**
     * Called after an insert with the row id SQLite assigned; for an INTEGER PRIMARY KEY column
     * the row id is the _id value itself, so an entity inserted without an id that lands in row 42
     * ends with getId() returning 42, and 42 is also returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(DaoCustomerInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id has not been set yet.
     */
    @Override
    public Long getKey(DaoCustomerInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity, so the argument must be non-null; a null id means the entity has no row
     * yet.
     */
    @Override
    public boolean hasKey(DaoCustomerInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao's update methods be used for this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
