/*
 * Maps DaoContacts entities to rows of the DAO_CONTACTS SQLite table for greenDAO's AbstractDao,
 * which calls these hooks during inserts, updates and queries. The columns in createTable, the
 * ordinals in Properties, the bind indexes in both bindValues methods and the cursor offsets in
 * both readEntity methods share one layout: property ordinal n is SQL column n, bind index n+1 and
 * cursor position offset+n. The key is the Long id in the _id column, which is filled from the
 * SQLite row id after an insert. A change to any column must be made in all of these places, in
 * the same order.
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

public class DaoContactsDao extends AbstractDao<DaoContacts, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which repeat it as a literal
     * instead of using this constant.
     */
    public static final String TABLENAME = "DAO_CONTACTS";

    /**
     * Properties of entity DaoContacts.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as the primary key, and its column is _id rather than an upper-case
         * name like every other property here.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The booleans IsTop and Checked are stored as INTEGER 0 or 1; all the other non-key
         * properties are TEXT.
         */
        public final static Property IsTop = new Property(1, boolean.class, "isTop", false, "IS_TOP");
        public final static Property Telphone = new Property(2, String.class, "telphone", false, "TELPHONE");
        public final static Property Telphone_name = new Property(3, String.class, "telphone_name", false, "TELPHONE_NAME");
        public final static Property User_name = new Property(4, String.class, "user_name", false, "USER_NAME");
        public final static Property User_shortname = new Property(5, String.class, "user_shortname", false, "USER_SHORTNAME");
        public final static Property User_tel = new Property(6, String.class, "user_tel", false, "USER_TEL");
        public final static Property If_sup = new Property(7, String.class, "if_sup", false, "IF_SUP");
        public final static Property If_restaurant = new Property(8, String.class, "if_restaurant", false, "IF_RESTAURANT");
        public final static Property Station_name = new Property(9, String.class, "station_name", false, "STATION_NAME");
        public final static Property If_logistics = new Property(10, String.class, "if_logistics", false, "IF_LOGISTICS");
        public final static Property Type = new Property(11, String.class, "type", false, "TYPE");
        /**
         * The property name keeps the capital U, "User_id", while the column is USER_ID; queries
         * built from this constant use the column name.
         */
        public final static Property User_id = new Property(12, String.class, "User_id", false, "USER_ID");
        public final static Property Checked = new Property(13, boolean.class, "checked", false, "CHECKED");
    }


    public DaoContactsDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the constructor above, but also passes the DaoSession on to AbstractDao.
     */
    public DaoContactsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing ifNotExists=true makes the call harmless when the table already exists; with
        // false, SQLite raises an error in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row; IS_TOP, TELPHONE and
        // CHECKED are NOT NULL, matching the three values that bindValues binds without a null
        // check.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_CONTACTS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_TOP\" INTEGER NOT NULL ," + // 1: isTop
                "\"TELPHONE\" TEXT NOT NULL ," + // 2: telphone
                "\"TELPHONE_NAME\" TEXT," + // 3: telphone_name
                "\"USER_NAME\" TEXT," + // 4: user_name
                "\"USER_SHORTNAME\" TEXT," + // 5: user_shortname
                "\"USER_TEL\" TEXT," + // 6: user_tel
                "\"IF_SUP\" TEXT," + // 7: if_sup
                "\"IF_RESTAURANT\" TEXT," + // 8: if_restaurant
                "\"STATION_NAME\" TEXT," + // 9: station_name
                "\"IF_LOGISTICS\" TEXT," + // 10: if_logistics
                "\"TYPE\" TEXT," + // 11: type
                "\"USER_ID\" TEXT," + // 12: User_id
                "\"CHECKED\" INTEGER NOT NULL );"); // 13: checked
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists=false, dropping a table that does not exist makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_CONTACTS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoContacts entity) {
        // The statement object is reused between entities, and null fields are skipped below.
        // Without clearing first, a skipped position would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, so it is NULL and SQLite picks a new row id for the
        // INTEGER PRIMARY KEY on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Booleans become 1 or 0 because SQLite has no boolean type; readEntity reverses this with
        // getShort != 0.
        stmt.bindLong(2, entity.getIsTop() ? 1L: 0L);
        // Bound without a null check, so telphone must be set before an insert; this matches the
        // NOT NULL column.
        stmt.bindString(3, entity.getTelphone());
 
        String telphone_name = entity.getTelphone_name();
        if (telphone_name != null) {
            stmt.bindString(4, telphone_name);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(5, user_name);
        }
 
        String user_shortname = entity.getUser_shortname();
        if (user_shortname != null) {
            stmt.bindString(6, user_shortname);
        }
 
        String user_tel = entity.getUser_tel();
        if (user_tel != null) {
            stmt.bindString(7, user_tel);
        }
 
        String if_sup = entity.getIf_sup();
        if (if_sup != null) {
            stmt.bindString(8, if_sup);
        }
 
        String if_restaurant = entity.getIf_restaurant();
        if (if_restaurant != null) {
            stmt.bindString(9, if_restaurant);
        }
 
        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(10, station_name);
        }
 
        String if_logistics = entity.getIf_logistics();
        if (if_logistics != null) {
            stmt.bindString(11, if_logistics);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
 
        String User_id = entity.getUser_id();
        if (User_id != null) {
            stmt.bindString(13, User_id);
        }
        // CHECKED is the last of the 14 columns, so this is the highest bind index.
        stmt.bindLong(14, entity.getChecked() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoContacts entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsTop() ? 1L: 0L);
        stmt.bindString(3, entity.getTelphone());
 
        String telphone_name = entity.getTelphone_name();
        if (telphone_name != null) {
            stmt.bindString(4, telphone_name);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(5, user_name);
        }
 
        String user_shortname = entity.getUser_shortname();
        if (user_shortname != null) {
            stmt.bindString(6, user_shortname);
        }
 
        String user_tel = entity.getUser_tel();
        if (user_tel != null) {
            stmt.bindString(7, user_tel);
        }
 
        String if_sup = entity.getIf_sup();
        if (if_sup != null) {
            stmt.bindString(8, if_sup);
        }
 
        String if_restaurant = entity.getIf_restaurant();
        if (if_restaurant != null) {
            stmt.bindString(9, if_restaurant);
        }
 
        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(10, station_name);
        }
 
        String if_logistics = entity.getIf_logistics();
        if (if_logistics != null) {
            stmt.bindString(11, if_logistics);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
 
        String User_id = entity.getUser_id();
        if (User_id != null) {
            stmt.bindString(13, User_id);
        }
        stmt.bindLong(14, entity.getChecked() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DaoContacts readEntity(Cursor cursor, int offset) {
        DaoContacts entity = new DaoContacts(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isTop
            cursor.getString(offset + 2), // telphone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // telphone_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // user_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // user_shortname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // user_tel
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // if_sup
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // if_restaurant
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // station_name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // if_logistics
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // User_id
            cursor.getShort(offset + 13) != 0 // checked
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DaoContacts entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsTop(cursor.getShort(offset + 1) != 0);
        entity.setTelphone(cursor.getString(offset + 2));
        entity.setTelphone_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUser_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUser_shortname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUser_tel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIf_sup(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIf_restaurant(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStation_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIf_logistics(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUser_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChecked(cursor.getShort(offset + 13) != 0);
    }
    

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DaoContacts entity, long rowId) {
        // rowId is the row id SQLite reported for the insert. Because _id is an INTEGER PRIMARY
        // KEY, the two are the same value: a fresh row with rowId 7 gets id 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DaoContacts entity) {
        // A null entity yields null instead of throwing, unlike hasKey below.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DaoContacts entity) {
        // True only once an id has been set, for example by updateKeyAfterInsert; entity must not
        // be null here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entity objects may be changed in place, such as by
        // having their generated key written back.
        return true;
    }
    
}
