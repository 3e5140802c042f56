/*
 * Persists TransitSessionList rows in the SQLite table TRANSIT_SESSION_LIST through greenDAO's
 * AbstractDao, keyed by a long id. createTable and dropTable manage the schema. The two bindValues
 * overloads copy an entity's sixteen fields into a prepared insert or update statement. The
 * readEntity pair and readKey copy a cursor row back into an entity. Every path relies on one
 * shared column order: the Properties ordinals, the CREATE TABLE column list, the bind positions
 * (ordinal plus one) and the cursor offsets (offset plus ordinal) must all agree, so adding or
 * moving a column means changing all of them together, and after an insert updateKeyAfterInsert
 * writes the database row id back into the entity.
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

public class TransitSessionListDao extends AbstractDao<TransitSessionList, Long> {

    /**
     * Table name; the createTable and dropTable SQL repeat it literally, so changing it here alone
     * does not rename the table.
     */
    public static final String TABLENAME = "TRANSIT_SESSION_LIST";

    /**
     * Properties of entity TransitSessionList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the _id column; it is a primitive long, so an
         * entity always carries some id value and never null.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * The only text column declared NOT NULL; every other String property below may hold null.
         */
        public final static Property Imperson_id = new Property(1, String.class, "imperson_id", false, "IMPERSON_ID");
        public final static Property Im_id = new Property(2, String.class, "im_id", false, "IM_ID");
        public final static Property Session_type = new Property(3, String.class, "session_type", false, "SESSION_TYPE");
        public final static Property Head_url = new Property(4, String.class, "head_url", false, "HEAD_URL");
        public final static Property Person_name = new Property(5, String.class, "person_name", false, "PERSON_NAME");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Ymmperson_id = new Property(7, String.class, "ymmperson_id", false, "YMMPERSON_ID");
        public final static Property Mmcperson_id = new Property(8, String.class, "mmcperson_id", false, "MMCPERSON_ID");
        public final static Property Yzperson_id = new Property(9, String.class, "yzperson_id", false, "YZPERSON_ID");
        public final static Property Group_type = new Property(10, String.class, "group_type", false, "GROUP_TYPE");
        public final static Property Side_type = new Property(11, String.class, "side_type", false, "SIDE_TYPE");
        public final static Property Self_supplier_branch_id = new Property(12, String.class, "self_supplier_branch_id", false, "SELF_SUPPLIER_BRANCH_ID");
        public final static Property Login_user_id = new Property(13, String.class, "login_user_id", false, "LOGIN_USER_ID");
        public final static Property Side_supplier_branch = new Property(14, String.class, "side_supplier_branch", false, "SIDE_SUPPLIER_BRANCH");
        public final static Property Self_supplier_branch = new Property(15, String.class, "self_supplier_branch", false, "SELF_SUPPLIER_BRANCH");
    }


    public TransitSessionListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session up to AbstractDao together with the table configuration.
     */
    public TransitSessionListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists; with false, SQLite fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so in SQLite it aliases the row id; AUTOINCREMENT keeps the
        // ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSIT_SESSION_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"IMPERSON_ID\" TEXT NOT NULL ," + // 1: imperson_id
                "\"IM_ID\" TEXT," + // 2: im_id
                "\"SESSION_TYPE\" TEXT," + // 3: session_type
                "\"HEAD_URL\" TEXT," + // 4: head_url
                "\"PERSON_NAME\" TEXT," + // 5: person_name
                "\"NAME\" TEXT," + // 6: name
                "\"YMMPERSON_ID\" TEXT," + // 7: ymmperson_id
                "\"MMCPERSON_ID\" TEXT," + // 8: mmcperson_id
                "\"YZPERSON_ID\" TEXT," + // 9: yzperson_id
                "\"GROUP_TYPE\" TEXT," + // 10: group_type
                "\"SIDE_TYPE\" TEXT," + // 11: side_type
                "\"SELF_SUPPLIER_BRANCH_ID\" TEXT," + // 12: self_supplier_branch_id
                "\"LOGIN_USER_ID\" TEXT," + // 13: login_user_id
                "\"SIDE_SUPPLIER_BRANCH\" TEXT," + // 14: side_supplier_branch
                "\"SELF_SUPPLIER_BRANCH\" TEXT);"); // 15: self_supplier_branch
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true yields DROP TABLE IF EXISTS "TRANSIT_SESSION_LIST"; with
        // false, dropping a missing table is an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANSIT_SESSION_LIST\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement for insert or update; parameter positions are 1-based, so
     * property ordinal n binds at position n+1, e.g. person_name (ordinal 5) binds at 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TransitSessionList entity) {
        // Clearing first matters because a statement is reused across entities: null fields are
        // skipped below, and without this the previous entity's value would stay bound instead of
        // NULL.
        stmt.clearBindings();
        // The id is bound unconditionally, since a primitive long has no null case.
        stmt.bindLong(1, entity.getId());
        // imperson_id is bound with no null check, matching its NOT NULL column, so an entity must
        // have it set before it is saved.
        stmt.bindString(2, entity.getImperson_id());
 
        // Each nullable field from here on follows one pattern: bind it when non-null, otherwise
        // leave the cleared parameter so the column receives NULL.
        String im_id = entity.getIm_id();
        if (im_id != null) {
            stmt.bindString(3, im_id);
        }
 
        String session_type = entity.getSession_type();
        if (session_type != null) {
            stmt.bindString(4, session_type);
        }
 
        String head_url = entity.getHead_url();
        if (head_url != null) {
            stmt.bindString(5, head_url);
        }
 
        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(6, person_name);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String ymmperson_id = entity.getYmmperson_id();
        if (ymmperson_id != null) {
            stmt.bindString(8, ymmperson_id);
        }
 
        String mmcperson_id = entity.getMmcperson_id();
        if (mmcperson_id != null) {
            stmt.bindString(9, mmcperson_id);
        }
 
        String yzperson_id = entity.getYzperson_id();
        if (yzperson_id != null) {
            stmt.bindString(10, yzperson_id);
        }
 
        String group_type = entity.getGroup_type();
        if (group_type != null) {
            stmt.bindString(11, group_type);
        }
 
        String side_type = entity.getSide_type();
        if (side_type != null) {
            stmt.bindString(12, side_type);
        }
 
        String self_supplier_branch_id = entity.getSelf_supplier_branch_id();
        if (self_supplier_branch_id != null) {
            stmt.bindString(13, self_supplier_branch_id);
        }
 
        String login_user_id = entity.getLogin_user_id();
        if (login_user_id != null) {
            stmt.bindString(14, login_user_id);
        }
 
        String side_supplier_branch = entity.getSide_supplier_branch();
        if (side_supplier_branch != null) {
            stmt.bindString(15, side_supplier_branch);
        }
 
        String self_supplier_branch = entity.getSelf_supplier_branch();
        if (self_supplier_branch != null) {
            stmt.bindString(16, self_supplier_branch);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement; the
     * two must stay identical in positions and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TransitSessionList entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for null, so an
        // entity without imperson_id fails here before SQLite sees the row.
        stmt.bindString(2, entity.getImperson_id());
 
        String im_id = entity.getIm_id();
        if (im_id != null) {
            stmt.bindString(3, im_id);
        }
 
        String session_type = entity.getSession_type();
        if (session_type != null) {
            stmt.bindString(4, session_type);
        }
 
        String head_url = entity.getHead_url();
        if (head_url != null) {
            stmt.bindString(5, head_url);
        }
 
        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(6, person_name);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String ymmperson_id = entity.getYmmperson_id();
        if (ymmperson_id != null) {
            stmt.bindString(8, ymmperson_id);
        }
 
        String mmcperson_id = entity.getMmcperson_id();
        if (mmcperson_id != null) {
            stmt.bindString(9, mmcperson_id);
        }
 
        String yzperson_id = entity.getYzperson_id();
        if (yzperson_id != null) {
            stmt.bindString(10, yzperson_id);
        }
 
        String group_type = entity.getGroup_type();
        if (group_type != null) {
            stmt.bindString(11, group_type);
        }
 
        String side_type = entity.getSide_type();
        if (side_type != null) {
            stmt.bindString(12, side_type);
        }
 
        String self_supplier_branch_id = entity.getSelf_supplier_branch_id();
        if (self_supplier_branch_id != null) {
            stmt.bindString(13, self_supplier_branch_id);
        }
 
        String login_user_id = entity.getLogin_user_id();
        if (login_user_id != null) {
            stmt.bindString(14, login_user_id);
        }
 
        String side_supplier_branch = entity.getSide_supplier_branch();
        if (side_supplier_branch != null) {
            stmt.bindString(15, side_supplier_branch);
        }
 
        String self_supplier_branch = entity.getSelf_supplier_branch();
        if (self_supplier_branch != null) {
            stmt.bindString(16, self_supplier_branch);
        }
    }

    /**
     * The key is the first column of the entity's block; offset lets the cursor carry other
     * columns in front, e.g. offset 3 puts _id at column 3 and imperson_id at column 4.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TransitSessionList readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the sixteen-argument constructor, whose parameter order must
        // match the column order; nullable columns are tested with isNull so SQL NULL becomes Java
        // null, while id and imperson_id are read directly because their columns are NOT NULL.
        TransitSessionList entity = new TransitSessionList(
            cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // imperson_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // im_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // session_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // head_url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // person_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ymmperson_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mmcperson_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // yzperson_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // group_type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // side_type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // self_supplier_branch_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // login_user_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // side_supplier_branch
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // self_supplier_branch
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TransitSessionList entity, int offset) {
        // Overwrites every field of the existing entity from the row, nulls included, so no value
        // from the entity's earlier state survives.
        entity.setId(cursor.getLong(offset + 0));
        entity.setImperson_id(cursor.getString(offset + 1));
        entity.setIm_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSession_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHead_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPerson_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYmmperson_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMmcperson_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setYzperson_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGroup_type(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSide_type(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSelf_supplier_branch_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLogin_user_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSide_supplier_branch(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSelf_supplier_branch(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TransitSessionList entity, long rowId) {
        // rowId is the id SQLite assigned on insert, and because _id aliases the row id, storing
        // it keeps the entity in step with its row, e.g. rowId 42 sets id 42 and returns 42 as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TransitSessionList entity) {
        // A null entity yields a null key; otherwise the primitive id is boxed, so a non-null
        // entity never yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TransitSessionList entity) {
        // Every call throws, whatever the entity, so nothing that uses this DAO can rely on
        // hasKey.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true allows update operations on this DAO's entities, matched by their key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
