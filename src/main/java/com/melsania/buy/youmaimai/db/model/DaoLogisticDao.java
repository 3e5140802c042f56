/*
 * Maps DaoLogistic objects to rows of the DAO_LOGISTIC SQLite table for greenDAO's AbstractDao,
 * which calls the overrides below. Writes go through bindValues, which fills the twelve statement
 * parameters in column order. Reads go through readKey and the two readEntity variants, which take
 * the same twelve columns from a cursor starting at a given offset. Column order is shared by the
 * Properties ordinals, the CREATE TABLE column list, the bind indexes (ordinal + 1) and the cursor
 * offsets, so a change to one must be made in all of them. After an insert, updateKeyAfterInsert
 * writes the new row id back into the entity.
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
 * DAO for table "DAO_LOGISTIC".
 */
public class DaoLogisticDao extends AbstractDao<DaoLogistic, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DAO_LOGISTIC";

    /**
     * Properties of entity DaoLogistic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal: the column is read at offset + ordinal
         * and bound at index ordinal + 1. For example, City has ordinal 7, is read at offset + 7
         * and is bound at index 8. Only Id has the primary-key flag set, and it maps to the "_id"
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Logistic_id = new Property(1, String.class, "logistic_id", false, "LOGISTIC_ID");
        public final static Property Owner_id = new Property(2, String.class, "owner_id", false, "OWNER_ID");
        public final static Property Click_type_id = new Property(3, String.class, "click_type_id", false, "CLICK_TYPE_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Manager = new Property(5, String.class, "manager", false, "MANAGER");
        public final static Property Manager_tel = new Property(6, String.class, "manager_tel", false, "MANAGER_TEL");
        public final static Property City = new Property(7, String.class, "city", false, "CITY");
        public final static Property Be_regist = new Property(8, String.class, "be_regist", false, "BE_REGIST");
        public final static Property User_id = new Property(9, String.class, "user_id", false, "USER_ID");
        /**
         * Declared boolean but stored as an INTEGER 0 or 1; bindValues and readEntity do the
         * conversion.
         */
        public final static Property IsTop = new Property(10, boolean.class, "isTop", false, "IS_TOP");
        public final static Property IsSelect = new Property(11, int.class, "isSelect", false, "IS_SELECT");
    }


    public DaoLogisticDao(DaoConfig config) {
        super(config);
    }
    
    public DaoLogisticDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "DAO_LOGISTIC", so
        // running it against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns here are exactly the ones bindValues binds without a null check.
        // AUTOINCREMENT on _id lets SQLite assign the key when parameter 1 is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_LOGISTIC\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOGISTIC_ID\" TEXT NOT NULL ," + // 1: logistic_id
                "\"OWNER_ID\" TEXT," + // 2: owner_id
                "\"CLICK_TYPE_ID\" TEXT NOT NULL ," + // 3: click_type_id
                "\"NAME\" TEXT," + // 4: name
                "\"MANAGER\" TEXT," + // 5: manager
                "\"MANAGER_TEL\" TEXT," + // 6: manager_tel
                "\"CITY\" TEXT," + // 7: city
                "\"BE_REGIST\" TEXT," + // 8: be_regist
                "\"USER_ID\" TEXT NOT NULL ," + // 9: user_id
                "\"IS_TOP\" INTEGER NOT NULL ," + // 10: isTop
                "\"IS_SELECT\" INTEGER NOT NULL );"); // 11: isSelect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_LOGISTIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoLogistic entity) {
        // Clearing first matters because the statement may be reused. An optional field that is
        // null for this entity is skipped, and without the clear it would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite generates the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound with no null check, matching the NOT NULL LOGISTIC_ID column, so the entity must
        // carry a value here; the same holds for click_type_id and user_id.
        stmt.bindString(2, entity.getLogistic_id());
 
        String owner_id = entity.getOwner_id();
        if (owner_id != null) {
            stmt.bindString(3, owner_id);
        }
        stmt.bindString(4, entity.getClick_type_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String manager = entity.getManager();
        if (manager != null) {
            stmt.bindString(6, manager);
        }
 
        String manager_tel = entity.getManager_tel();
        if (manager_tel != null) {
            stmt.bindString(7, manager_tel);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String be_regist = entity.getBe_regist();
        if (be_regist != null) {
            stmt.bindString(9, be_regist);
        }
        stmt.bindString(10, entity.getUser_id());
        // true is stored as 1L and false as 0L. readEntity turns any non-zero value back into
        // true.
        stmt.bindLong(11, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsSelect());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoLogistic entity) {
        // Same mapping as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two bodies must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getLogistic_id());
 
        String owner_id = entity.getOwner_id();
        if (owner_id != null) {
            stmt.bindString(3, owner_id);
        }
        stmt.bindString(4, entity.getClick_type_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String manager = entity.getManager();
        if (manager != null) {
            stmt.bindString(6, manager);
        }
 
        String manager_tel = entity.getManager_tel();
        if (manager_tel != null) {
            stmt.bindString(7, manager_tel);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String be_regist = entity.getBe_regist();
        if (be_regist != null) {
            stmt.bindString(9, be_regist);
        }
        stmt.bindString(10, entity.getUser_id());
        stmt.bindLong(11, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsSelect());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, otherwise the long at column offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DaoLogistic readEntity(Cursor cursor, int offset) {
        // The offset lets a row whose entity columns start partway along the cursor be read. With
        // offset 3, id comes from column 3 and isSelect from column 14. Only the nullable columns
        // are checked with isNull.
        DaoLogistic entity = new DaoLogistic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // logistic_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // owner_id
            cursor.getString(offset + 3), // click_type_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // manager
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // manager_tel
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // city
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // be_regist
            cursor.getString(offset + 9), // user_id
            cursor.getShort(offset + 10) != 0, // isTop
            cursor.getInt(offset + 11) // isSelect
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DaoLogistic entity, int offset) {
        // Overwrites every field of an existing entity in place, with the same column mapping as
        // the constructing variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLogistic_id(cursor.getString(offset + 1));
        entity.setOwner_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClick_type_id(cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setManager(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setManager_tel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBe_regist(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUser_id(cursor.getString(offset + 9));
        // getShort(...) != 0 turns a stored 1 into true and 0 into false.
        entity.setIsTop(cursor.getShort(offset + 10) != 0);
        entity.setIsSelect(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DaoLogistic entity, long rowId) {
        // Copies the id SQLite assigned into the entity so later updates and deletes find the row.
        // For example, an insert returning rowId 42 sets the entity's id to 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DaoLogistic entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DaoLogistic entity) {
        // Unlike getKey there is no null check, so the entity passed in must not be null; it
        // reports true only once an id is set, for example after insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to run update operations on these entities.
        return true;
    }
    
}
