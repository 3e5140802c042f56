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
 * DAO for table "CUSTOMER_PRICE_MODEL".
*/
public class CustomerPriceModelDao extends AbstractDao<CustomerPriceModel, Long> {

    public static final String TABLENAME = "CUSTOMER_PRICE_MODEL";

    /**
     * Properties of entity CustomerPriceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImPersonId = new Property(1, String.class, "imPersonId", false, "IM_PERSON_ID");
        public final static Property SelectTypeId = new Property(2, String.class, "selectTypeId", false, "SELECT_TYPE_ID");
        public final static Property Restaurant_name = new Property(3, String.class, "restaurant_name", false, "RESTAURANT_NAME");
        public final static Property Bid = new Property(4, String.class, "bid", false, "BID");
    }


    public CustomerPriceModelDao(DaoConfig config) {
        super(config);
    }
    
    public CustomerPriceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_PRICE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IM_PERSON_ID\" TEXT," + // 1: imPersonId
                "\"SELECT_TYPE_ID\" TEXT," + // 2: selectTypeId
                "\"RESTAURANT_NAME\" TEXT," + // 3: restaurant_name
                "\"BID\" TEXT);"); // 4: bid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_PRICE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerPriceModel entity) {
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
 
        String restaurant_name = entity.getRestaurant_name();
        if (restaurant_name != null) {
            stmt.bindString(4, restaurant_name);
        }
 
        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(5, bid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerPriceModel entity) {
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
 
        String restaurant_name = entity.getRestaurant_name();
        if (restaurant_name != null) {
            stmt.bindString(4, restaurant_name);
        }
 
        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(5, bid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CustomerPriceModel readEntity(Cursor cursor, int offset) {
        CustomerPriceModel entity = new CustomerPriceModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imPersonId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // selectTypeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // restaurant_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // bid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CustomerPriceModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImPersonId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSelectTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRestaurant_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CustomerPriceModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CustomerPriceModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomerPriceModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
