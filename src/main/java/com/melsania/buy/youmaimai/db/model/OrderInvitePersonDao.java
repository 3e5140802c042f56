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
 * DAO for table "ORDER_INVITE_PERSON".
*/
public class OrderInvitePersonDao extends AbstractDao<OrderInvitePerson, Long> {

    public static final String TABLENAME = "ORDER_INVITE_PERSON";

    /**
     * Properties of entity OrderInvitePerson.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LoginId = new Property(1, String.class, "loginId", false, "LOGIN_ID");
        public final static Property TypeId = new Property(2, String.class, "typeId", false, "TYPE_ID");
        public final static Property SupWlId = new Property(3, String.class, "supWlId", false, "SUP_WL_ID");
        public final static Property AutoSend = new Property(4, String.class, "autoSend", false, "AUTO_SEND");
        public final static Property PersonsData = new Property(5, String.class, "personsData", false, "PERSONS_DATA");
    }


    public OrderInvitePersonDao(DaoConfig config) {
        super(config);
    }
    
    public OrderInvitePersonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_INVITE_PERSON\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOGIN_ID\" TEXT," + // 1: loginId
                "\"TYPE_ID\" TEXT," + // 2: typeId
                "\"SUP_WL_ID\" TEXT," + // 3: supWlId
                "\"AUTO_SEND\" TEXT," + // 4: autoSend
                "\"PERSONS_DATA\" TEXT);"); // 5: personsData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_INVITE_PERSON\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderInvitePerson entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindString(2, loginId);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(3, typeId);
        }
 
        String supWlId = entity.getSupWlId();
        if (supWlId != null) {
            stmt.bindString(4, supWlId);
        }
 
        String autoSend = entity.getAutoSend();
        if (autoSend != null) {
            stmt.bindString(5, autoSend);
        }
 
        String personsData = entity.getPersonsData();
        if (personsData != null) {
            stmt.bindString(6, personsData);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderInvitePerson entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindString(2, loginId);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(3, typeId);
        }
 
        String supWlId = entity.getSupWlId();
        if (supWlId != null) {
            stmt.bindString(4, supWlId);
        }
 
        String autoSend = entity.getAutoSend();
        if (autoSend != null) {
            stmt.bindString(5, autoSend);
        }
 
        String personsData = entity.getPersonsData();
        if (personsData != null) {
            stmt.bindString(6, personsData);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderInvitePerson readEntity(Cursor cursor, int offset) {
        OrderInvitePerson entity = new OrderInvitePerson( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // typeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // supWlId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // autoSend
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // personsData
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderInvitePerson entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSupWlId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAutoSend(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPersonsData(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrderInvitePerson entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderInvitePerson entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderInvitePerson entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
