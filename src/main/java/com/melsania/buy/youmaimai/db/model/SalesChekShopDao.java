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
 * DAO for table "SALES_CHEK_SHOP".
*/
public class SalesChekShopDao extends AbstractDao<SalesChekShop, Long> {

    public static final String TABLENAME = "SALES_CHEK_SHOP";

    /**
     * Properties of entity SalesChekShop.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Shopid = new Property(2, String.class, "shopid", false, "SHOPID");
        public final static Property Clientid = new Property(3, String.class, "clientid", false, "CLIENTID");
        public final static Property Shopjson = new Property(4, String.class, "shopjson", false, "SHOPJSON");
    }


    public SalesChekShopDao(DaoConfig config) {
        super(config);
    }
    
    public SalesChekShopDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** For the older session of this package, which holds only the cart and search history tables. */
    public SalesChekShopDao(DaoConfig config, com.melsania.buy.youmaimai.db.model.DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SALES_CHEK_SHOP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USERID\" TEXT," + // 1: userid
                "\"SHOPID\" TEXT," + // 2: shopid
                "\"CLIENTID\" TEXT," + // 3: clientid
                "\"SHOPJSON\" TEXT);"); // 4: shopjson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALES_CHEK_SHOP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SalesChekShop entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
 
        String shopid = entity.getShopid();
        if (shopid != null) {
            stmt.bindString(3, shopid);
        }
 
        String clientid = entity.getClientid();
        if (clientid != null) {
            stmt.bindString(4, clientid);
        }
 
        String shopjson = entity.getShopjson();
        if (shopjson != null) {
            stmt.bindString(5, shopjson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SalesChekShop entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
 
        String shopid = entity.getShopid();
        if (shopid != null) {
            stmt.bindString(3, shopid);
        }
 
        String clientid = entity.getClientid();
        if (clientid != null) {
            stmt.bindString(4, clientid);
        }
 
        String shopjson = entity.getShopjson();
        if (shopjson != null) {
            stmt.bindString(5, shopjson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SalesChekShop readEntity(Cursor cursor, int offset) {
        SalesChekShop entity = new SalesChekShop( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shopid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // clientid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // shopjson
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SalesChekShop entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClientid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShopjson(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SalesChekShop entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SalesChekShop entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SalesChekShop entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
