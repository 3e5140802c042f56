/*
 * Stores DaoGroupMemberInfo objects as rows of the DAO_GROUP_MEMBER_INFO SQLite table through
 * greenDAO's AbstractDao, using a long primary key. Properties describes the 36 columns,
 * createTable and dropTable manage the schema, bindValues copies an entity into statement
 * parameters for inserts and updates, and readEntity rebuilds or refreshes an entity from a cursor
 * row. One column order ties these together: property ordinal n is the nth column in CREATE TABLE,
 * cursor index offset+n, and bind parameter n+1. After an insert, updateKeyAfterInsert writes the
 * new row id back, and attachEntity gives loaded or saved entities the session held by this DAO.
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
 * DAO for table "DAO_GROUP_MEMBER_INFO".
*/
public class DaoGroupMemberInfoDao extends AbstractDao<DaoGroupMemberInfo, Long> {

    /**
     * Table name exposed to callers and queries; createTable and dropTable spell the same name out
     * literally, so a rename has to change all three places.
     */
    public static final String TABLENAME = "DAO_GROUP_MEMBER_INFO";

    /**
     * Properties of entity DaoGroupMemberInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, primary key true, column "_id", typed as primitive long, so an entity always
         * carries some id value and bindValues binds it without a null check.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * Ordinal 1 and the only other column declared NOT NULL in createTable; both bindValues
         * methods bind it without a null check, and readEntity reads it without an isNull test.
         */
        public final static Property Group_type = new Property(1, String.class, "group_type", false, "GROUP_TYPE");
        /**
         * Ordinals 2 to 35 are nullable TEXT columns; each is bound only when its getter returns
         * non-null and read back as null when the cursor column is SQL NULL.
         */
        public final static Property GroupShortId = new Property(2, String.class, "groupShortId", false, "GROUP_SHORT_ID");
        public final static Property Group_id = new Property(3, String.class, "group_id", false, "GROUP_ID");
        public final static Property Im_id = new Property(4, String.class, "im_id", false, "IM_ID");
        public final static Property Car_ownerid = new Property(5, String.class, "car_ownerid", false, "CAR_OWNERID");
        public final static Property Customer_ownerid = new Property(6, String.class, "customer_ownerid", false, "CUSTOMER_OWNERID");
        public final static Property Side_type = new Property(7, String.class, "side_type", false, "SIDE_TYPE");
        public final static Property Side_name = new Property(8, String.class, "side_name", false, "SIDE_NAME");
        public final static Property Side_head_url = new Property(9, String.class, "side_head_url", false, "SIDE_HEAD_URL");
        public final static Property Side_supplier_name = new Property(10, String.class, "side_supplier_name", false, "SIDE_SUPPLIER_NAME");
        public final static Property Side_supplier_branch = new Property(11, String.class, "side_supplier_branch", false, "SIDE_SUPPLIER_BRANCH");
        public final static Property Self_supplier_name = new Property(12, String.class, "self_supplier_name", false, "SELF_SUPPLIER_NAME");
        public final static Property Self_supplier_branch = new Property(13, String.class, "self_supplier_branch", false, "SELF_SUPPLIER_BRANCH");
        public final static Property Side_supplier_branch_id = new Property(14, String.class, "side_supplier_branch_id", false, "SIDE_SUPPLIER_BRANCH_ID");
        public final static Property Self_supplier_branch_id = new Property(15, String.class, "self_supplier_branch_id", false, "SELF_SUPPLIER_BRANCH_ID");
        /**
         * Held as a single TEXT column, so whatever structure the string has is stored and
         * returned unchanged by this DAO.
         */
        public final static Property PersonIdList = new Property(16, String.class, "personIdList", false, "PERSON_ID_LIST");
        public final static Property Login_user_id = new Property(17, String.class, "login_user_id", false, "LOGIN_USER_ID");
        public final static Property Self_name = new Property(18, String.class, "self_name", false, "SELF_NAME");
        public final static Property Name_type = new Property(19, String.class, "name_type", false, "NAME_TYPE");
        public final static Property State = new Property(20, String.class, "state", false, "STATE");
        public final static Property Supplier_id = new Property(21, String.class, "supplier_id", false, "SUPPLIER_ID");
        public final static Property Tel = new Property(22, String.class, "tel", false, "TEL");
        public final static Property Supplier_side_id = new Property(23, String.class, "supplier_side_id", false, "SUPPLIER_SIDE_ID");
        public final static Property Id_side = new Property(24, String.class, "id_side", false, "ID_SIDE");
        public final static Property Group_name = new Property(25, String.class, "group_name", false, "GROUP_NAME");
        public final static Property Group_notice = new Property(26, String.class, "group_notice", false, "GROUP_NOTICE");
        public final static Property Group_notice_time = new Property(27, String.class, "group_notice_time", false, "GROUP_NOTICE_TIME");
        public final static Property Is_all_prohibition = new Property(28, String.class, "is_all_prohibition", false, "IS_ALL_PROHIBITION");
        public final static Property Is_not_disturb = new Property(29, String.class, "is_not_disturb", false, "IS_NOT_DISTURB");
        public final static Property Group_remark = new Property(30, String.class, "group_remark", false, "GROUP_REMARK");
        public final static Property Is_delete = new Property(31, String.class, "is_delete", false, "IS_DELETE");
        public final static Property Is_open = new Property(32, String.class, "is_open", false, "IS_OPEN");
        public final static Property Is_at = new Property(33, String.class, "is_at", false, "IS_AT");
        public final static Property Is_creator_group_name = new Property(34, String.class, "is_creator_group_name", false, "IS_CREATOR_GROUP_NAME");
        /**
         * Highest ordinal, 35, which becomes bind parameter 36 and cursor index offset+35; adding
         * a column means extending createTable, both bindValues methods, both readEntity methods
         * and the entity constructor in the same order.
         */
        public final static Property Is_send_news = new Property(35, String.class, "is_send_news", false, "IS_SEND_NEWS");
    }

    /**
     * Session passed to every entity in attachEntity; it is set only by the two-argument
     * constructor and stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO from configuration alone, leaving daoSession null, so entities attached later
     * receive a null session.
     */
    public DaoGroupMemberInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session both to AbstractDao and to the local field, which attachEntity hands to
     * each entity.
     */
    public DaoGroupMemberInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order; declaring _id as INTEGER PRIMARY KEY makes it
        // SQLite's rowid alias, so the row id returned by an insert equals the stored _id value
        // that updateKeyAfterInsert copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_GROUP_MEMBER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"GROUP_TYPE\" TEXT NOT NULL ," + // 1: group_type
                "\"GROUP_SHORT_ID\" TEXT," + // 2: groupShortId
                "\"GROUP_ID\" TEXT," + // 3: group_id
                "\"IM_ID\" TEXT," + // 4: im_id
                "\"CAR_OWNERID\" TEXT," + // 5: car_ownerid
                "\"CUSTOMER_OWNERID\" TEXT," + // 6: customer_ownerid
                "\"SIDE_TYPE\" TEXT," + // 7: side_type
                "\"SIDE_NAME\" TEXT," + // 8: side_name
                "\"SIDE_HEAD_URL\" TEXT," + // 9: side_head_url
                "\"SIDE_SUPPLIER_NAME\" TEXT," + // 10: side_supplier_name
                "\"SIDE_SUPPLIER_BRANCH\" TEXT," + // 11: side_supplier_branch
                "\"SELF_SUPPLIER_NAME\" TEXT," + // 12: self_supplier_name
                "\"SELF_SUPPLIER_BRANCH\" TEXT," + // 13: self_supplier_branch
                "\"SIDE_SUPPLIER_BRANCH_ID\" TEXT," + // 14: side_supplier_branch_id
                "\"SELF_SUPPLIER_BRANCH_ID\" TEXT," + // 15: self_supplier_branch_id
                "\"PERSON_ID_LIST\" TEXT," + // 16: personIdList
                "\"LOGIN_USER_ID\" TEXT," + // 17: login_user_id
                "\"SELF_NAME\" TEXT," + // 18: self_name
                "\"NAME_TYPE\" TEXT," + // 19: name_type
                "\"STATE\" TEXT," + // 20: state
                "\"SUPPLIER_ID\" TEXT," + // 21: supplier_id
                "\"TEL\" TEXT," + // 22: tel
                "\"SUPPLIER_SIDE_ID\" TEXT," + // 23: supplier_side_id
                "\"ID_SIDE\" TEXT," + // 24: id_side
                "\"GROUP_NAME\" TEXT," + // 25: group_name
                "\"GROUP_NOTICE\" TEXT," + // 26: group_notice
                "\"GROUP_NOTICE_TIME\" TEXT," + // 27: group_notice_time
                "\"IS_ALL_PROHIBITION\" TEXT," + // 28: is_all_prohibition
                "\"IS_NOT_DISTURB\" TEXT," + // 29: is_not_disturb
                "\"GROUP_REMARK\" TEXT," + // 30: group_remark
                "\"IS_DELETE\" TEXT," + // 31: is_delete
                "\"IS_OPEN\" TEXT," + // 32: is_open
                "\"IS_AT\" TEXT," + // 33: is_at
                "\"IS_CREATOR_GROUP_NAME\" TEXT," + // 34: is_creator_group_name
                "\"IS_SEND_NEWS\" TEXT);"); // 35: is_send_news
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS, so dropping a table that
        // is absent does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_GROUP_MEMBER_INFO\"";
        // Removes the table together with all stored rows; there is no confirmation or backup step
        // here.
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement from the entity for insert or update; parameter index is
     * property ordinal plus one because SQL parameters start at 1, so groupShortId, ordinal 2,
     * goes to parameter 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoGroupMemberInfo entity) {
        // Statements are reused across entities, and null fields below are skipped instead of
        // bound; clearing first turns every skipped parameter into SQL NULL, whereas without it a
        // null field would keep the previous entity's value.
        stmt.clearBindings();
        // Parameter 1 always receives the id, whatever its value, since it comes from a primitive
        // long.
        stmt.bindLong(1, entity.getId());
        // Bound unconditionally, matching the NOT NULL constraint on GROUP_TYPE rather than
        // skipping a null as the nullable columns do.
        stmt.bindString(2, entity.getGroup_type());
 
        // Pattern repeated for each nullable column: read the getter once, bind only when
        // non-null, otherwise leave the parameter cleared so the column is written as NULL.
        String groupShortId = entity.getGroupShortId();
        if (groupShortId != null) {
            stmt.bindString(3, groupShortId);
        }
 
        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(4, group_id);
        }
 
        String im_id = entity.getIm_id();
        if (im_id != null) {
            stmt.bindString(5, im_id);
        }
 
        String car_ownerid = entity.getCar_ownerid();
        if (car_ownerid != null) {
            stmt.bindString(6, car_ownerid);
        }
 
        String customer_ownerid = entity.getCustomer_ownerid();
        if (customer_ownerid != null) {
            stmt.bindString(7, customer_ownerid);
        }
 
        String side_type = entity.getSide_type();
        if (side_type != null) {
            stmt.bindString(8, side_type);
        }
 
        String side_name = entity.getSide_name();
        if (side_name != null) {
            stmt.bindString(9, side_name);
        }
 
        String side_head_url = entity.getSide_head_url();
        if (side_head_url != null) {
            stmt.bindString(10, side_head_url);
        }
 
        String side_supplier_name = entity.getSide_supplier_name();
        if (side_supplier_name != null) {
            stmt.bindString(11, side_supplier_name);
        }
 
        String side_supplier_branch = entity.getSide_supplier_branch();
        if (side_supplier_branch != null) {
            stmt.bindString(12, side_supplier_branch);
        }
 
        String self_supplier_name = entity.getSelf_supplier_name();
        if (self_supplier_name != null) {
            stmt.bindString(13, self_supplier_name);
        }
 
        String self_supplier_branch = entity.getSelf_supplier_branch();
        if (self_supplier_branch != null) {
            stmt.bindString(14, self_supplier_branch);
        }
 
        String side_supplier_branch_id = entity.getSide_supplier_branch_id();
        if (side_supplier_branch_id != null) {
            stmt.bindString(15, side_supplier_branch_id);
        }
 
        String self_supplier_branch_id = entity.getSelf_supplier_branch_id();
        if (self_supplier_branch_id != null) {
            stmt.bindString(16, self_supplier_branch_id);
        }
 
        String personIdList = entity.getPersonIdList();
        if (personIdList != null) {
            stmt.bindString(17, personIdList);
        }
 
        String login_user_id = entity.getLogin_user_id();
        if (login_user_id != null) {
            stmt.bindString(18, login_user_id);
        }
 
        String self_name = entity.getSelf_name();
        if (self_name != null) {
            stmt.bindString(19, self_name);
        }
 
        String name_type = entity.getName_type();
        if (name_type != null) {
            stmt.bindString(20, name_type);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(21, state);
        }
 
        String supplier_id = entity.getSupplier_id();
        if (supplier_id != null) {
            stmt.bindString(22, supplier_id);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(23, tel);
        }
 
        String supplier_side_id = entity.getSupplier_side_id();
        if (supplier_side_id != null) {
            stmt.bindString(24, supplier_side_id);
        }
 
        String id_side = entity.getId_side();
        if (id_side != null) {
            stmt.bindString(25, id_side);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(26, group_name);
        }
 
        String group_notice = entity.getGroup_notice();
        if (group_notice != null) {
            stmt.bindString(27, group_notice);
        }
 
        String group_notice_time = entity.getGroup_notice_time();
        if (group_notice_time != null) {
            stmt.bindString(28, group_notice_time);
        }
 
        String is_all_prohibition = entity.getIs_all_prohibition();
        if (is_all_prohibition != null) {
            stmt.bindString(29, is_all_prohibition);
        }
 
        String is_not_disturb = entity.getIs_not_disturb();
        if (is_not_disturb != null) {
            stmt.bindString(30, is_not_disturb);
        }
 
        String group_remark = entity.getGroup_remark();
        if (group_remark != null) {
            stmt.bindString(31, group_remark);
        }
 
        String is_delete = entity.getIs_delete();
        if (is_delete != null) {
            stmt.bindString(32, is_delete);
        }
 
        String is_open = entity.getIs_open();
        if (is_open != null) {
            stmt.bindString(33, is_open);
        }
 
        String is_at = entity.getIs_at();
        if (is_at != null) {
            stmt.bindString(34, is_at);
        }
 
        String is_creator_group_name = entity.getIs_creator_group_name();
        if (is_creator_group_name != null) {
            stmt.bindString(35, is_creator_group_name);
        }
 
        // Last column, ordinal 35, bound to parameter 36; this must stay the final parameter
        // because the column list in createTable ends with IS_SEND_NEWS.
        String is_send_news = entity.getIs_send_news();
        if (is_send_news != null) {
            stmt.bindString(36, is_send_news);
        }
    }

    /**
     * Same binding as the DatabaseStatement version but for Android's SQLiteStatement; both must
     * map fields to the same parameter numbers or the two paths would write columns in different
     * places.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoGroupMemberInfo entity) {
        // Clears previous bindings so skipped null fields below become SQL NULL rather than
        // leftovers from the last entity bound to this statement.
        stmt.clearBindings();
        // Parameters 1 and 2 carry id and group type unconditionally, exactly as in the
        // DatabaseStatement version.
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getGroup_type());
 
        String groupShortId = entity.getGroupShortId();
        if (groupShortId != null) {
            stmt.bindString(3, groupShortId);
        }
 
        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(4, group_id);
        }
 
        String im_id = entity.getIm_id();
        if (im_id != null) {
            stmt.bindString(5, im_id);
        }
 
        String car_ownerid = entity.getCar_ownerid();
        if (car_ownerid != null) {
            stmt.bindString(6, car_ownerid);
        }
 
        String customer_ownerid = entity.getCustomer_ownerid();
        if (customer_ownerid != null) {
            stmt.bindString(7, customer_ownerid);
        }
 
        String side_type = entity.getSide_type();
        if (side_type != null) {
            stmt.bindString(8, side_type);
        }
 
        String side_name = entity.getSide_name();
        if (side_name != null) {
            stmt.bindString(9, side_name);
        }
 
        String side_head_url = entity.getSide_head_url();
        if (side_head_url != null) {
            stmt.bindString(10, side_head_url);
        }
 
        String side_supplier_name = entity.getSide_supplier_name();
        if (side_supplier_name != null) {
            stmt.bindString(11, side_supplier_name);
        }
 
        String side_supplier_branch = entity.getSide_supplier_branch();
        if (side_supplier_branch != null) {
            stmt.bindString(12, side_supplier_branch);
        }
 
        String self_supplier_name = entity.getSelf_supplier_name();
        if (self_supplier_name != null) {
            stmt.bindString(13, self_supplier_name);
        }
 
        String self_supplier_branch = entity.getSelf_supplier_branch();
        if (self_supplier_branch != null) {
            stmt.bindString(14, self_supplier_branch);
        }
 
        String side_supplier_branch_id = entity.getSide_supplier_branch_id();
        if (side_supplier_branch_id != null) {
            stmt.bindString(15, side_supplier_branch_id);
        }
 
        String self_supplier_branch_id = entity.getSelf_supplier_branch_id();
        if (self_supplier_branch_id != null) {
            stmt.bindString(16, self_supplier_branch_id);
        }
 
        String personIdList = entity.getPersonIdList();
        if (personIdList != null) {
            stmt.bindString(17, personIdList);
        }
 
        String login_user_id = entity.getLogin_user_id();
        if (login_user_id != null) {
            stmt.bindString(18, login_user_id);
        }
 
        String self_name = entity.getSelf_name();
        if (self_name != null) {
            stmt.bindString(19, self_name);
        }
 
        String name_type = entity.getName_type();
        if (name_type != null) {
            stmt.bindString(20, name_type);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(21, state);
        }
 
        String supplier_id = entity.getSupplier_id();
        if (supplier_id != null) {
            stmt.bindString(22, supplier_id);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(23, tel);
        }
 
        String supplier_side_id = entity.getSupplier_side_id();
        if (supplier_side_id != null) {
            stmt.bindString(24, supplier_side_id);
        }
 
        String id_side = entity.getId_side();
        if (id_side != null) {
            stmt.bindString(25, id_side);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(26, group_name);
        }
 
        String group_notice = entity.getGroup_notice();
        if (group_notice != null) {
            stmt.bindString(27, group_notice);
        }
 
        String group_notice_time = entity.getGroup_notice_time();
        if (group_notice_time != null) {
            stmt.bindString(28, group_notice_time);
        }
 
        String is_all_prohibition = entity.getIs_all_prohibition();
        if (is_all_prohibition != null) {
            stmt.bindString(29, is_all_prohibition);
        }
 
        String is_not_disturb = entity.getIs_not_disturb();
        if (is_not_disturb != null) {
            stmt.bindString(30, is_not_disturb);
        }
 
        String group_remark = entity.getGroup_remark();
        if (group_remark != null) {
            stmt.bindString(31, group_remark);
        }
 
        String is_delete = entity.getIs_delete();
        if (is_delete != null) {
            stmt.bindString(32, is_delete);
        }
 
        String is_open = entity.getIs_open();
        if (is_open != null) {
            stmt.bindString(33, is_open);
        }
 
        String is_at = entity.getIs_at();
        if (is_at != null) {
            stmt.bindString(34, is_at);
        }
 
        String is_creator_group_name = entity.getIs_creator_group_name();
        if (is_creator_group_name != null) {
            stmt.bindString(35, is_creator_group_name);
        }
 
        // Final nullable column, parameter 36, matching ordinal 35 in Properties.
        String is_send_news = entity.getIs_send_news();
        if (is_send_news != null) {
            stmt.bindString(36, is_send_news);
        }
    }

    /**
     * Runs the base attach logic first, then gives the entity this DAO's session, which is null
     * when the one-argument constructor built the DAO.
     */
    @Override
    protected final void attachEntity(DaoGroupMemberInfo entity) {
        super.attachEntity(entity);
        // Hands the stored session to the entity so it can reach other DAOs through it.
        entity.__setDaoSession(daoSession);
    }

    /**
     * Returns the primary key from the first column of this entity's block in the cursor, boxed
     * into a Long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Index offset+0 is _id because id has ordinal 0; for example with offset 5 the key is
        // read from cursor column 5.
        return cursor.getLong(offset + 0);
    }    

    /**
     * Creates a new entity from the row at the cursor's current position; offset lets this table's
     * columns start later in the cursor, for example at offset 3 id is column 3, group type column
     * 4 and is_send_news column 38.
     */
    @Override
    public DaoGroupMemberInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order; id and group type are read directly while
        // every other column is checked with isNull first so SQL NULL becomes Java null instead of
        // whatever getString would give.
        DaoGroupMemberInfo entity = new DaoGroupMemberInfo(
            cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // group_type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupShortId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // group_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // im_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // car_ownerid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // customer_ownerid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // side_type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // side_name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // side_head_url
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // side_supplier_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // side_supplier_branch
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // self_supplier_name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // self_supplier_branch
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // side_supplier_branch_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // self_supplier_branch_id
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // personIdList
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // login_user_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // self_name
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // name_type
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // state
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // supplier_id
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // tel
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // supplier_side_id
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // id_side
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // group_name
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // group_notice
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // group_notice_time
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // is_all_prohibition
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // is_not_disturb
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // group_remark
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // is_delete
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // is_open
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // is_at
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // is_creator_group_name
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // is_send_news
        );
        // Returns a fresh instance; attaching it to the session is left to the base class.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row, using the same offsets as
     * the constructing readEntity, so an instance can be refreshed in place.
     */
    @Override
    public void readEntity(Cursor cursor, DaoGroupMemberInfo entity, int offset) {
        // Id and group type are set without null checks, mirroring the constructing readEntity and
        // the NOT NULL columns.
        entity.setId(cursor.getLong(offset + 0));
        entity.setGroup_type(cursor.getString(offset + 1));
        // Each nullable column from ordinal 2 onward is mapped to null when the cursor reports SQL
        // NULL, so stale values on the entity are replaced rather than kept.
        entity.setGroupShortId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroup_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIm_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCar_ownerid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCustomer_ownerid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSide_type(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSide_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSide_head_url(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSide_supplier_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSide_supplier_branch(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSelf_supplier_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSelf_supplier_branch(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSide_supplier_branch_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSelf_supplier_branch_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPersonIdList(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLogin_user_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSelf_name(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setName_type(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setState(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSupplier_id(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTel(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSupplier_side_id(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setId_side(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setGroup_name(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setGroup_notice(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setGroup_notice_time(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIs_all_prohibition(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIs_not_disturb(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setGroup_remark(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIs_delete(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setIs_open(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setIs_at(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIs_creator_group_name(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // Last column read, offset+35, matching the last ordinal; a cursor with fewer columns
        // after offset would fail here.
        entity.setIs_send_news(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    /**
     * Called after an insert with the row id SQLite produced; because _id is the rowid alias, this
     * value is the stored primary key.
     */
    @Override
    protected final Long updateKeyAfterInsert(DaoGroupMemberInfo entity, long rowId) {
        // Writes the row id into the entity so later updates and deletes through this DAO use the
        // stored key.
        entity.setId(rowId);
        // Returns the same row id, boxed, as the key for the base class's bookkeeping.
        return rowId;
    }
    
    /**
     * Returns null only for a null entity; for any other entity it boxes the primitive id, so the
     * result is never null then.
     */
    @Override
    public Long getKey(DaoGroupMemberInfo entity) {
        // Null check keeps a null argument from causing a NullPointerException on getId.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Any call throws UnsupportedOperationException; the id is a primitive long, so every entity
     * already holds a key value, and callers read it with getKey instead.
     */
    @Override
    public boolean hasKey(DaoGroupMemberInfo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Reports to AbstractDao that entities of this type may be updated after they are loaded.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
