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
 * DAO for table "CONTACT_SUP_BEAN".
*/
public class ContactSupBeanDao extends AbstractDao<ContactSupBean, Long> {

    public static final String TABLENAME = "CONTACT_SUP_BEAN";

    /**
     * Properties of entity ContactSupBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImPersonId = new Property(1, String.class, "imPersonId", false, "IM_PERSON_ID");
        public final static Property Sid = new Property(2, String.class, "sid", false, "SID");
        public final static Property Bid = new Property(3, String.class, "bid", false, "BID");
        public final static Property U_id = new Property(4, String.class, "u_id", false, "U_ID");
        public final static Property Restaurant_name = new Property(5, String.class, "restaurant_name", false, "RESTAURANT_NAME");
        public final static Property Now_surplus = new Property(6, String.class, "now_surplus", false, "NOW_SURPLUS");
        public final static Property Telphone = new Property(7, String.class, "telphone", false, "TELPHONE");
    }


    public ContactSupBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ContactSupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_SUP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IM_PERSON_ID\" TEXT," + // 1: imPersonId
                "\"SID\" TEXT," + // 2: sid
                "\"BID\" TEXT," + // 3: bid
                "\"U_ID\" TEXT," + // 4: u_id
                "\"RESTAURANT_NAME\" TEXT," + // 5: restaurant_name
                "\"NOW_SURPLUS\" TEXT," + // 6: now_surplus
                "\"TELPHONE\" TEXT);"); // 7: telphone
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_SUP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactSupBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imPersonId = entity.getImPersonId();
        if (imPersonId != null) {
            stmt.bindString(2, imPersonId);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(3, sid);
        }
 
        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(4, bid);
        }
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(5, u_id);
        }
 
        String restaurant_name = entity.getRestaurant_name();
        if (restaurant_name != null) {
            stmt.bindString(6, restaurant_name);
        }
 
        String now_surplus = entity.getNow_surplus();
        if (now_surplus != null) {
            stmt.bindString(7, now_surplus);
        }
 
        String telphone = entity.getTelphone();
        if (telphone != null) {
            stmt.bindString(8, telphone);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactSupBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imPersonId = entity.getImPersonId();
        if (imPersonId != null) {
            stmt.bindString(2, imPersonId);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(3, sid);
        }
 
        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(4, bid);
        }
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(5, u_id);
        }
 
        String restaurant_name = entity.getRestaurant_name();
        if (restaurant_name != null) {
            stmt.bindString(6, restaurant_name);
        }
 
        String now_surplus = entity.getNow_surplus();
        if (now_surplus != null) {
            stmt.bindString(7, now_surplus);
        }
 
        String telphone = entity.getTelphone();
        if (telphone != null) {
            stmt.bindString(8, telphone);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ContactSupBean readEntity(Cursor cursor, int offset) {
        ContactSupBean entity = new ContactSupBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imPersonId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // u_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // restaurant_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // now_surplus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // telphone
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ContactSupBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImPersonId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setU_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRestaurant_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNow_surplus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTelphone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ContactSupBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ContactSupBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactSupBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
