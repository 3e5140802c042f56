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
 * DAO for table "CONTACT_UPDATE_STATUS".
*/
public class ContactUpdateStatusDao extends AbstractDao<ContactUpdateStatus, Long> {

    public static final String TABLENAME = "CONTACT_UPDATE_STATUS";

    /**
     * Properties of entity ContactUpdateStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImPersonId = new Property(1, String.class, "imPersonId", false, "IM_PERSON_ID");
        public final static Property NeedUpdateCustomer = new Property(2, int.class, "needUpdateCustomer", false, "NEED_UPDATE_CUSTOMER");
        public final static Property NeedUpdateSupplier = new Property(3, int.class, "needUpdateSupplier", false, "NEED_UPDATE_SUPPLIER");
    }


    public ContactUpdateStatusDao(DaoConfig config) {
        super(config);
    }
    
    public ContactUpdateStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_UPDATE_STATUS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IM_PERSON_ID\" TEXT," + // 1: imPersonId
                "\"NEED_UPDATE_CUSTOMER\" INTEGER NOT NULL ," + // 2: needUpdateCustomer
                "\"NEED_UPDATE_SUPPLIER\" INTEGER NOT NULL );"); // 3: needUpdateSupplier
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_UPDATE_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactUpdateStatus entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imPersonId = entity.getImPersonId();
        if (imPersonId != null) {
            stmt.bindString(2, imPersonId);
        }
        stmt.bindLong(3, entity.getNeedUpdateCustomer());
        stmt.bindLong(4, entity.getNeedUpdateSupplier());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactUpdateStatus entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imPersonId = entity.getImPersonId();
        if (imPersonId != null) {
            stmt.bindString(2, imPersonId);
        }
        stmt.bindLong(3, entity.getNeedUpdateCustomer());
        stmt.bindLong(4, entity.getNeedUpdateSupplier());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ContactUpdateStatus readEntity(Cursor cursor, int offset) {
        ContactUpdateStatus entity = new ContactUpdateStatus( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imPersonId
            cursor.getInt(offset + 2), // needUpdateCustomer
            cursor.getInt(offset + 3) // needUpdateSupplier
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ContactUpdateStatus entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImPersonId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNeedUpdateCustomer(cursor.getInt(offset + 2));
        entity.setNeedUpdateSupplier(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ContactUpdateStatus entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ContactUpdateStatus entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactUpdateStatus entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
