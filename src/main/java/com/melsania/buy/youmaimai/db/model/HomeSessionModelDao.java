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
 * DAO for table "HOME_SESSION_MODEL".
*/
public class HomeSessionModelDao extends AbstractDao<HomeSessionModel, Long> {

    public static final String TABLENAME = "HOME_SESSION_MODEL";

    /**
     * Properties of entity HomeSessionModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Latest_sender_id = new Property(1, String.class, "latest_sender_id", false, "LATEST_SENDER_ID");
        public final static Property Group_id = new Property(2, String.class, "group_id", false, "GROUP_ID");
        public final static Property Msg_content = new Property(3, String.class, "msg_content", false, "MSG_CONTENT");
        public final static Property Msg_type = new Property(4, String.class, "msg_type", false, "MSG_TYPE");
        public final static Property Latest_msg_time = new Property(5, long.class, "latest_msg_time", false, "LATEST_MSG_TIME");
        public final static Property Session_type = new Property(6, String.class, "session_type", false, "SESSION_TYPE");
        public final static Property Msg_id = new Property(7, String.class, "msg_id", false, "MSG_ID");
        public final static Property Version = new Property(8, String.class, "version", false, "VERSION");
        public final static Property Sender_id = new Property(9, String.class, "sender_id", false, "SENDER_ID");
        public final static Property Latest_msg_content = new Property(10, String.class, "latest_msg_content", false, "LATEST_MSG_CONTENT");
        public final static Property Sever_group_id = new Property(11, String.class, "sever_group_id", false, "SEVER_GROUP_ID");
        public final static Property State = new Property(12, String.class, "state", false, "STATE");
        public final static Property Type = new Property(13, String.class, "type", false, "TYPE");
        public final static Property Side_type = new Property(14, String.class, "side_type", false, "SIDE_TYPE");
        public final static Property Side_name = new Property(15, String.class, "side_name", false, "SIDE_NAME");
        public final static Property Side_head_url = new Property(16, String.class, "side_head_url", false, "SIDE_HEAD_URL");
        public final static Property Side_supplier_name = new Property(17, String.class, "side_supplier_name", false, "SIDE_SUPPLIER_NAME");
        public final static Property Side_supplier_branch = new Property(18, String.class, "side_supplier_branch", false, "SIDE_SUPPLIER_BRANCH");
        public final static Property Self_supplier_name = new Property(19, String.class, "self_supplier_name", false, "SELF_SUPPLIER_NAME");
        public final static Property Self_supplier_branch = new Property(20, String.class, "self_supplier_branch", false, "SELF_SUPPLIER_BRANCH");
    }


    public HomeSessionModelDao(DaoConfig config) {
        super(config);
    }
    
    public HomeSessionModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_SESSION_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LATEST_SENDER_ID\" TEXT," + // 1: latest_sender_id
                "\"GROUP_ID\" TEXT," + // 2: group_id
                "\"MSG_CONTENT\" TEXT," + // 3: msg_content
                "\"MSG_TYPE\" TEXT," + // 4: msg_type
                "\"LATEST_MSG_TIME\" INTEGER NOT NULL ," + // 5: latest_msg_time
                "\"SESSION_TYPE\" TEXT," + // 6: session_type
                "\"MSG_ID\" TEXT," + // 7: msg_id
                "\"VERSION\" TEXT," + // 8: version
                "\"SENDER_ID\" TEXT," + // 9: sender_id
                "\"LATEST_MSG_CONTENT\" TEXT," + // 10: latest_msg_content
                "\"SEVER_GROUP_ID\" TEXT," + // 11: sever_group_id
                "\"STATE\" TEXT," + // 12: state
                "\"TYPE\" TEXT," + // 13: type
                "\"SIDE_TYPE\" TEXT," + // 14: side_type
                "\"SIDE_NAME\" TEXT," + // 15: side_name
                "\"SIDE_HEAD_URL\" TEXT," + // 16: side_head_url
                "\"SIDE_SUPPLIER_NAME\" TEXT," + // 17: side_supplier_name
                "\"SIDE_SUPPLIER_BRANCH\" TEXT," + // 18: side_supplier_branch
                "\"SELF_SUPPLIER_NAME\" TEXT," + // 19: self_supplier_name
                "\"SELF_SUPPLIER_BRANCH\" TEXT);"); // 20: self_supplier_branch
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_SESSION_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeSessionModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String latest_sender_id = entity.getLatest_sender_id();
        if (latest_sender_id != null) {
            stmt.bindString(2, latest_sender_id);
        }
 
        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(3, group_id);
        }
 
        String msg_content = entity.getMsg_content();
        if (msg_content != null) {
            stmt.bindString(4, msg_content);
        }
 
        String msg_type = entity.getMsg_type();
        if (msg_type != null) {
            stmt.bindString(5, msg_type);
        }
        stmt.bindLong(6, entity.getLatest_msg_time());
 
        String session_type = entity.getSession_type();
        if (session_type != null) {
            stmt.bindString(7, session_type);
        }
 
        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(8, msg_id);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(9, version);
        }
 
        String sender_id = entity.getSender_id();
        if (sender_id != null) {
            stmt.bindString(10, sender_id);
        }
 
        String latest_msg_content = entity.getLatest_msg_content();
        if (latest_msg_content != null) {
            stmt.bindString(11, latest_msg_content);
        }
 
        String sever_group_id = entity.getSever_group_id();
        if (sever_group_id != null) {
            stmt.bindString(12, sever_group_id);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(13, state);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }
 
        String side_type = entity.getSide_type();
        if (side_type != null) {
            stmt.bindString(15, side_type);
        }
 
        String side_name = entity.getSide_name();
        if (side_name != null) {
            stmt.bindString(16, side_name);
        }
 
        String side_head_url = entity.getSide_head_url();
        if (side_head_url != null) {
            stmt.bindString(17, side_head_url);
        }
 
        String side_supplier_name = entity.getSide_supplier_name();
        if (side_supplier_name != null) {
            stmt.bindString(18, side_supplier_name);
        }
 
        String side_supplier_branch = entity.getSide_supplier_branch();
        if (side_supplier_branch != null) {
            stmt.bindString(19, side_supplier_branch);
        }
 
        String self_supplier_name = entity.getSelf_supplier_name();
        if (self_supplier_name != null) {
            stmt.bindString(20, self_supplier_name);
        }
 
        String self_supplier_branch = entity.getSelf_supplier_branch();
        if (self_supplier_branch != null) {
            stmt.bindString(21, self_supplier_branch);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeSessionModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String latest_sender_id = entity.getLatest_sender_id();
        if (latest_sender_id != null) {
            stmt.bindString(2, latest_sender_id);
        }
 
        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(3, group_id);
        }
 
        String msg_content = entity.getMsg_content();
        if (msg_content != null) {
            stmt.bindString(4, msg_content);
        }
 
        String msg_type = entity.getMsg_type();
        if (msg_type != null) {
            stmt.bindString(5, msg_type);
        }
        stmt.bindLong(6, entity.getLatest_msg_time());
 
        String session_type = entity.getSession_type();
        if (session_type != null) {
            stmt.bindString(7, session_type);
        }
 
        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(8, msg_id);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(9, version);
        }
 
        String sender_id = entity.getSender_id();
        if (sender_id != null) {
            stmt.bindString(10, sender_id);
        }
 
        String latest_msg_content = entity.getLatest_msg_content();
        if (latest_msg_content != null) {
            stmt.bindString(11, latest_msg_content);
        }
 
        String sever_group_id = entity.getSever_group_id();
        if (sever_group_id != null) {
            stmt.bindString(12, sever_group_id);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(13, state);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }
 
        String side_type = entity.getSide_type();
        if (side_type != null) {
            stmt.bindString(15, side_type);
        }
 
        String side_name = entity.getSide_name();
        if (side_name != null) {
            stmt.bindString(16, side_name);
        }
 
        String side_head_url = entity.getSide_head_url();
        if (side_head_url != null) {
            stmt.bindString(17, side_head_url);
        }
 
        String side_supplier_name = entity.getSide_supplier_name();
        if (side_supplier_name != null) {
            stmt.bindString(18, side_supplier_name);
        }
 
        String side_supplier_branch = entity.getSide_supplier_branch();
        if (side_supplier_branch != null) {
            stmt.bindString(19, side_supplier_branch);
        }
 
        String self_supplier_name = entity.getSelf_supplier_name();
        if (self_supplier_name != null) {
            stmt.bindString(20, self_supplier_name);
        }
 
        String self_supplier_branch = entity.getSelf_supplier_branch();
        if (self_supplier_branch != null) {
            stmt.bindString(21, self_supplier_branch);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomeSessionModel readEntity(Cursor cursor, int offset) {
        HomeSessionModel entity = new HomeSessionModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // latest_sender_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // group_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msg_content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msg_type
            cursor.getLong(offset + 5), // latest_msg_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // session_type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // msg_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // version
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sender_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // latest_msg_content
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sever_group_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // state
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // type
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // side_type
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // side_name
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // side_head_url
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // side_supplier_name
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // side_supplier_branch
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // self_supplier_name
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // self_supplier_branch
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeSessionModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLatest_sender_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroup_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsg_content(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsg_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLatest_msg_time(cursor.getLong(offset + 5));
        entity.setSession_type(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMsg_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVersion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSender_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLatest_msg_content(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSever_group_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setState(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSide_type(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSide_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSide_head_url(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSide_supplier_name(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSide_supplier_branch(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSelf_supplier_name(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSelf_supplier_branch(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomeSessionModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomeSessionModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeSessionModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
