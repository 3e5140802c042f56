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
 * DAO for table "SHARE_PERSON_MODEL".
*/
public class SharePersonModelDao extends AbstractDao<SharePersonModel, Long> {

    public static final String TABLENAME = "SHARE_PERSON_MODEL";

    /**
     * Properties of entity SharePersonModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImPersonId = new Property(1, String.class, "imPersonId", false, "IM_PERSON_ID");
        public final static Property SelectTypeId = new Property(2, String.class, "selectTypeId", false, "SELECT_TYPE_ID");
        public final static Property Restaurant_id = new Property(3, String.class, "restaurant_id", false, "RESTAURANT_ID");
        public final static Property CustomerName = new Property(4, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property Bid = new Property(5, String.class, "bid", false, "BID");
        public final static Property U_id = new Property(6, String.class, "u_id", false, "U_ID");
    }


    public SharePersonModelDao(DaoConfig config) {
        super(config);
    }
    
    public SharePersonModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHARE_PERSON_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IM_PERSON_ID\" TEXT," + // 1: imPersonId
                "\"SELECT_TYPE_ID\" TEXT," + // 2: selectTypeId
                "\"RESTAURANT_ID\" TEXT," + // 3: restaurant_id
                "\"CUSTOMER_NAME\" TEXT," + // 4: customerName
                "\"BID\" TEXT," + // 5: bid
                "\"U_ID\" TEXT);"); // 6: u_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHARE_PERSON_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SharePersonModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imPersonId = entity.getImPersonId();
        if (imPersonId != null) {
            stmt.bindString(2, imPersonId);
        }
 
        String selectTypeId = entity.getSelectTypeId();
        if (selectTypeId != null) {
            stmt.bindString(3, selectTypeId);
        }
 
        String restaurant_id = entity.getRestaurant_id();
        if (restaurant_id != null) {
            stmt.bindString(4, restaurant_id);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(5, customerName);
        }
 
        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(6, bid);
        }
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(7, u_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SharePersonModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imPersonId = entity.getImPersonId();
        if (imPersonId != null) {
            stmt.bindString(2, imPersonId);
        }
 
        String selectTypeId = entity.getSelectTypeId();
        if (selectTypeId != null) {
            stmt.bindString(3, selectTypeId);
        }
 
        String restaurant_id = entity.getRestaurant_id();
        if (restaurant_id != null) {
            stmt.bindString(4, restaurant_id);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(5, customerName);
        }
 
        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(6, bid);
        }
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(7, u_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SharePersonModel readEntity(Cursor cursor, int offset) {
        SharePersonModel entity = new SharePersonModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imPersonId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // selectTypeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // restaurant_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // customerName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // u_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SharePersonModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImPersonId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSelectTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRestaurant_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCustomerName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setU_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SharePersonModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SharePersonModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SharePersonModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
