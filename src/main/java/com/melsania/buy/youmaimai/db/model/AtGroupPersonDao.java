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
 * DAO for table "AT_GROUP_PERSON".
*/
public class AtGroupPersonDao extends AbstractDao<AtGroupPerson, Long> {

    public static final String TABLENAME = "AT_GROUP_PERSON";

    /**
     * Properties of entity AtGroupPerson.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Station = new Property(1, String.class, "station", false, "STATION");
        public final static Property Station_name = new Property(2, String.class, "station_name", false, "STATION_NAME");
        public final static Property Merchant_name = new Property(3, String.class, "merchant_name", false, "MERCHANT_NAME");
        public final static Property Owner_name = new Property(4, String.class, "owner_name", false, "OWNER_NAME");
        public final static Property Side = new Property(5, String.class, "side", false, "SIDE");
        public final static Property Power = new Property(6, String.class, "power", false, "POWER");
        public final static Property Person_id = new Property(7, String.class, "person_id", false, "PERSON_ID");
        public final static Property Version = new Property(8, String.class, "version", false, "VERSION");
        public final static Property Head_url = new Property(9, String.class, "head_url", false, "HEAD_URL");
        public final static Property Person_name = new Property(10, String.class, "person_name", false, "PERSON_NAME");
        public final static Property Telphone = new Property(11, String.class, "telphone", false, "TELPHONE");
        public final static Property IsSelect = new Property(12, int.class, "isSelect", false, "IS_SELECT");
    }


    public AtGroupPersonDao(DaoConfig config) {
        super(config);
    }
    
    public AtGroupPersonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AT_GROUP_PERSON\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STATION\" TEXT," + // 1: station
                "\"STATION_NAME\" TEXT," + // 2: station_name
                "\"MERCHANT_NAME\" TEXT," + // 3: merchant_name
                "\"OWNER_NAME\" TEXT," + // 4: owner_name
                "\"SIDE\" TEXT," + // 5: side
                "\"POWER\" TEXT," + // 6: power
                "\"PERSON_ID\" TEXT," + // 7: person_id
                "\"VERSION\" TEXT," + // 8: version
                "\"HEAD_URL\" TEXT," + // 9: head_url
                "\"PERSON_NAME\" TEXT," + // 10: person_name
                "\"TELPHONE\" TEXT," + // 11: telphone
                "\"IS_SELECT\" INTEGER NOT NULL );"); // 12: isSelect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AT_GROUP_PERSON\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AtGroupPerson entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String station = entity.getStation();
        if (station != null) {
            stmt.bindString(2, station);
        }
 
        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(3, station_name);
        }
 
        String merchant_name = entity.getMerchant_name();
        if (merchant_name != null) {
            stmt.bindString(4, merchant_name);
        }
 
        String owner_name = entity.getOwner_name();
        if (owner_name != null) {
            stmt.bindString(5, owner_name);
        }
 
        String side = entity.getSide();
        if (side != null) {
            stmt.bindString(6, side);
        }
 
        String power = entity.getPower();
        if (power != null) {
            stmt.bindString(7, power);
        }
 
        String person_id = entity.getPerson_id();
        if (person_id != null) {
            stmt.bindString(8, person_id);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(9, version);
        }
 
        String head_url = entity.getHead_url();
        if (head_url != null) {
            stmt.bindString(10, head_url);
        }
 
        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(11, person_name);
        }
 
        String telphone = entity.getTelphone();
        if (telphone != null) {
            stmt.bindString(12, telphone);
        }
        stmt.bindLong(13, entity.getIsSelect());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AtGroupPerson entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String station = entity.getStation();
        if (station != null) {
            stmt.bindString(2, station);
        }
 
        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(3, station_name);
        }
 
        String merchant_name = entity.getMerchant_name();
        if (merchant_name != null) {
            stmt.bindString(4, merchant_name);
        }
 
        String owner_name = entity.getOwner_name();
        if (owner_name != null) {
            stmt.bindString(5, owner_name);
        }
 
        String side = entity.getSide();
        if (side != null) {
            stmt.bindString(6, side);
        }
 
        String power = entity.getPower();
        if (power != null) {
            stmt.bindString(7, power);
        }
 
        String person_id = entity.getPerson_id();
        if (person_id != null) {
            stmt.bindString(8, person_id);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(9, version);
        }
 
        String head_url = entity.getHead_url();
        if (head_url != null) {
            stmt.bindString(10, head_url);
        }
 
        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(11, person_name);
        }
 
        String telphone = entity.getTelphone();
        if (telphone != null) {
            stmt.bindString(12, telphone);
        }
        stmt.bindLong(13, entity.getIsSelect());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AtGroupPerson readEntity(Cursor cursor, int offset) {
        AtGroupPerson entity = new AtGroupPerson( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // station
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // station_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // merchant_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // owner_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // side
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // power
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // person_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // version
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // head_url
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // person_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // telphone
            cursor.getInt(offset + 12) // isSelect
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AtGroupPerson entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStation_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMerchant_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOwner_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSide(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPower(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPerson_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVersion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHead_url(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPerson_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTelphone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsSelect(cursor.getInt(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AtGroupPerson entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AtGroupPerson entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AtGroupPerson entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
