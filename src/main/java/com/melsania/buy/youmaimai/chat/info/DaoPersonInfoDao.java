/*
 * Maps DaoPersonInfo objects to the DAO_PERSON_INFO SQLite table through greenDAO's AbstractDao,
 * keyed by the Long id stored in the _id column. createTable and dropTable run the DDL. On writes,
 * one of the two bindValues overloads fills statement parameters 1 to 20 from the getters, and
 * updateKeyAfterInsert then copies the new row id into the entity. On reads, readKey and the two
 * readEntity overloads take columns offset+0 to offset+19 from a cursor, turning SQL NULL into
 * Java null. The Properties ordinals, the CREATE TABLE column order, the bind indexes (ordinal +
 * 1) and the cursor offsets all encode the same order, so they must change together.
 */
package com.melsania.buy.youmaimai.chat.info;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.melsania.buy.youmaimai.chat.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DAO_PERSON_INFO".
*/
public class DaoPersonInfoDao extends AbstractDao<DaoPersonInfo, Long> {

    /**
     * Matches the quoted table name written literally in createTable and dropTable. Renaming one
     * without the others would split reads and writes across two tables.
     */
    public static final String TABLENAME = "DAO_PERSON_INFO";

    /**
     * Properties of entity DaoPersonInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Id is the only key and maps to the SQLite column "_id". The ordinal equals
         * the cursor offset and is one less than the bind index. For example, Power has ordinal 5,
         * is read from offset+5 and is bound at parameter 6.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Head_url = new Property(1, String.class, "head_url", false, "HEAD_URL");
        public final static Property Person_id = new Property(2, String.class, "person_id", false, "PERSON_ID");
        public final static Property Person_name = new Property(3, String.class, "person_name", false, "PERSON_NAME");
        public final static Property Side = new Property(4, String.class, "side", false, "SIDE");
        public final static Property Power = new Property(5, String.class, "power", false, "POWER");
        public final static Property Station = new Property(6, String.class, "station", false, "STATION");
        public final static Property Station_name = new Property(7, String.class, "station_name", false, "STATION_NAME");
        public final static Property Work_sign = new Property(8, String.class, "work_sign", false, "WORK_SIGN");
        public final static Property Version = new Property(9, String.class, "version", false, "VERSION");
        public final static Property Merchant_name = new Property(10, String.class, "merchant_name", false, "MERCHANT_NAME");
        public final static Property Owner_head_url = new Property(11, String.class, "owner_head_url", false, "OWNER_HEAD_URL");
        public final static Property Owner_name = new Property(12, String.class, "owner_name", false, "OWNER_NAME");
        public final static Property Owner_pversion = new Property(13, String.class, "owner_pversion", false, "OWNER_PVERSION");
        public final static Property Imperson_id = new Property(14, String.class, "imperson_id", false, "IMPERSON_ID");
        public final static Property Imperson_name = new Property(15, String.class, "imperson_name", false, "IMPERSON_NAME");
        public final static Property Owner_id = new Property(16, String.class, "owner_id", false, "OWNER_ID");
        public final static Property Ymmperson_id = new Property(17, String.class, "ymmperson_id", false, "YMMPERSON_ID");
        public final static Property Mmcperson_id = new Property(18, String.class, "mmcperson_id", false, "MMCPERSON_ID");
        public final static Property Yzperson_id = new Property(19, String.class, "yzperson_id", false, "YZPERSON_ID");
    }


    /**
     * Builds the DAO from table metadata alone, without a session.
     */
    public DaoPersonInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also attaches the owning DaoSession.
     */
    public DaoPersonInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the statement becomes CREATE TABLE IF NOT EXISTS "DAO_PERSON_INFO" (...) and
        // does nothing when the table already exists. With false, the prefix is empty and SQLite
        // raises an error if the table is present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id and HEAD_URL are declared NOT NULL. Every other column accepts NULL, which is
        // what bindValues leaves in a parameter whose getter returns null.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_PERSON_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"HEAD_URL\" TEXT NOT NULL ," + // 1: head_url
                "\"PERSON_ID\" TEXT," + // 2: person_id
                "\"PERSON_NAME\" TEXT," + // 3: person_name
                "\"SIDE\" TEXT," + // 4: side
                "\"POWER\" TEXT," + // 5: power
                "\"STATION\" TEXT," + // 6: station
                "\"STATION_NAME\" TEXT," + // 7: station_name
                "\"WORK_SIGN\" TEXT," + // 8: work_sign
                "\"VERSION\" TEXT," + // 9: version
                "\"MERCHANT_NAME\" TEXT," + // 10: merchant_name
                "\"OWNER_HEAD_URL\" TEXT," + // 11: owner_head_url
                "\"OWNER_NAME\" TEXT," + // 12: owner_name
                "\"OWNER_PVERSION\" TEXT," + // 13: owner_pversion
                "\"IMPERSON_ID\" TEXT," + // 14: imperson_id
                "\"IMPERSON_NAME\" TEXT," + // 15: imperson_name
                "\"OWNER_ID\" TEXT," + // 16: owner_id
                "\"YMMPERSON_ID\" TEXT," + // 17: ymmperson_id
                "\"MMCPERSON_ID\" TEXT," + // 18: mmcperson_id
                "\"YZPERSON_ID\" TEXT);"); // 19: yzperson_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With false, SQLite raises an error if the table does not exist. With true, it is a no-op
        // in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_PERSON_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into an insert or update statement. This overload and the SQLiteStatement
     * one below must stay identical, because greenDAO may use either, depending on the statement
     * type it holds.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoPersonInfo entity) {
        // A reused statement keeps its previous bindings. Clearing resets every parameter to NULL,
        // so a field skipped below because it is null does not inherit the previous entity's
        // value.
        stmt.clearBindings();
        // The id is always bound, because a primitive long cannot be null.
        stmt.bindLong(1, entity.getId());
        // Bound without a null check, unlike every later field. The entity's head_url must
        // therefore be non-null, which also matches the column's NOT NULL constraint.
        stmt.bindString(2, entity.getHead_url());
 
        // Nullable fields are bound only when present. For example, a null person_id leaves
        // parameter 3 at the NULL set by clearBindings, and the row stores NULL in PERSON_ID.
        String person_id = entity.getPerson_id();
        if (person_id != null) {
            stmt.bindString(3, person_id);
        }
 
        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(4, person_name);
        }
 
        String side = entity.getSide();
        if (side != null) {
            stmt.bindString(5, side);
        }
 
        String power = entity.getPower();
        if (power != null) {
            stmt.bindString(6, power);
        }
 
        String station = entity.getStation();
        if (station != null) {
            stmt.bindString(7, station);
        }
 
        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(8, station_name);
        }
 
        String work_sign = entity.getWork_sign();
        if (work_sign != null) {
            stmt.bindString(9, work_sign);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(10, version);
        }
 
        String merchant_name = entity.getMerchant_name();
        if (merchant_name != null) {
            stmt.bindString(11, merchant_name);
        }
 
        String owner_head_url = entity.getOwner_head_url();
        if (owner_head_url != null) {
            stmt.bindString(12, owner_head_url);
        }
 
        String owner_name = entity.getOwner_name();
        if (owner_name != null) {
            stmt.bindString(13, owner_name);
        }
 
        String owner_pversion = entity.getOwner_pversion();
        if (owner_pversion != null) {
            stmt.bindString(14, owner_pversion);
        }
 
        String imperson_id = entity.getImperson_id();
        if (imperson_id != null) {
            stmt.bindString(15, imperson_id);
        }
 
        String imperson_name = entity.getImperson_name();
        if (imperson_name != null) {
            stmt.bindString(16, imperson_name);
        }
 
        String owner_id = entity.getOwner_id();
        if (owner_id != null) {
            stmt.bindString(17, owner_id);
        }
 
        String ymmperson_id = entity.getYmmperson_id();
        if (ymmperson_id != null) {
            stmt.bindString(18, ymmperson_id);
        }
 
        String mmcperson_id = entity.getMmcperson_id();
        if (mmcperson_id != null) {
            stmt.bindString(19, mmcperson_id);
        }
 
        String yzperson_id = entity.getYzperson_id();
        if (yzperson_id != null) {
            // Parameter 20 is column index 19, the last column in the table.
            stmt.bindString(20, yzperson_id);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload exactly: same indexes, same null handling, same
     * clearing first.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoPersonInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        // The same non-null requirement on head_url applies here.
        stmt.bindString(2, entity.getHead_url());
 
        String person_id = entity.getPerson_id();
        if (person_id != null) {
            stmt.bindString(3, person_id);
        }
 
        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(4, person_name);
        }
 
        String side = entity.getSide();
        if (side != null) {
            stmt.bindString(5, side);
        }
 
        String power = entity.getPower();
        if (power != null) {
            stmt.bindString(6, power);
        }
 
        String station = entity.getStation();
        if (station != null) {
            stmt.bindString(7, station);
        }
 
        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(8, station_name);
        }
 
        String work_sign = entity.getWork_sign();
        if (work_sign != null) {
            stmt.bindString(9, work_sign);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(10, version);
        }
 
        String merchant_name = entity.getMerchant_name();
        if (merchant_name != null) {
            stmt.bindString(11, merchant_name);
        }
 
        String owner_head_url = entity.getOwner_head_url();
        if (owner_head_url != null) {
            stmt.bindString(12, owner_head_url);
        }
 
        String owner_name = entity.getOwner_name();
        if (owner_name != null) {
            stmt.bindString(13, owner_name);
        }
 
        String owner_pversion = entity.getOwner_pversion();
        if (owner_pversion != null) {
            stmt.bindString(14, owner_pversion);
        }
 
        String imperson_id = entity.getImperson_id();
        if (imperson_id != null) {
            stmt.bindString(15, imperson_id);
        }
 
        String imperson_name = entity.getImperson_name();
        if (imperson_name != null) {
            stmt.bindString(16, imperson_name);
        }
 
        String owner_id = entity.getOwner_id();
        if (owner_id != null) {
            stmt.bindString(17, owner_id);
        }
 
        String ymmperson_id = entity.getYmmperson_id();
        if (ymmperson_id != null) {
            stmt.bindString(18, ymmperson_id);
        }
 
        String mmcperson_id = entity.getMmcperson_id();
        if (mmcperson_id != null) {
            stmt.bindString(19, mmcperson_id);
        }
 
        String yzperson_id = entity.getYzperson_id();
        if (yzperson_id != null) {
            stmt.bindString(20, yzperson_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, read as a long. _id is NOT NULL, so no
        // isNull check is needed.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DaoPersonInfo readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity positionally through the 20-argument constructor. The offset lets
        // the entity's columns start partway through a wider row. For example, with offset 3,
        // head_url comes from cursor column 4 and yzperson_id from column 22.
        DaoPersonInfo entity = new DaoPersonInfo( //
            cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // head_url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // person_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // person_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // side
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // power
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // station
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // station_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // work_sign
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // version
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // merchant_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // owner_head_url
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // owner_name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // owner_pversion
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // imperson_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // imperson_name
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // owner_id
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ymmperson_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // mmcperson_id
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // yzperson_id
        );
        // Each nullable column goes through isNull first, so SQL NULL becomes Java null rather
        // than whatever getString would give.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DaoPersonInfo entity, int offset) {
        // Refreshes an existing object in place. Every field is overwritten, including with null,
        // so no value from before the read survives.
        entity.setId(cursor.getLong(offset + 0));
        // No isNull check is made here, because the column is declared NOT NULL.
        entity.setHead_url(cursor.getString(offset + 1));
        entity.setPerson_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPerson_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSide(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPower(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStation_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWork_sign(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVersion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMerchant_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOwner_head_url(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOwner_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOwner_pversion(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setImperson_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setImperson_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOwner_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setYmmperson_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMmcperson_id(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // This is the last column, offset+19, which matches parameter 20 in bindValues.
        entity.setYzperson_id(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DaoPersonInfo entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row. For example, rowId 42 sets the
        // entity's id to 42 and returns 42 boxed as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DaoPersonInfo entity) {
        // Returns null only for a null entity. Otherwise the primitive id is boxed, so a non-null
        // entity always yields a non-null key, even when the id is still 0.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DaoPersonInfo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities as mutable for the base class. This matches
        // updateKeyAfterInsert and the in-place readEntity, which both write into an existing
        // object.
        return true;
    }
    
}
