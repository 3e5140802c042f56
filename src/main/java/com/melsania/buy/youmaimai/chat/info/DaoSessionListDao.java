/*
 * Stores DaoSessionList entities in the SQLite table DAO_SESSION_LIST through greenDAO's
 * AbstractDao. The Properties ordinals, the column list in createTable, the 1-based bind positions
 * in both bindValues methods and the cursor offsets in both readEntity methods all follow one
 * 49-column order, so a new column has to go in at the same position in every one of them. Writes
 * go from entity to bindValues to a prepared statement, and after an insert updateKeyAfterInsert
 * copies the generated row id back into the entity. Reads go from a cursor through readKey or
 * readEntity, turning SQL NULL back into Java null for the nullable columns. createTable must have
 * run before any of these statements execute.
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
 * DAO for table "DAO_SESSION_LIST".
 */
public class DaoSessionListDao extends AbstractDao<DaoSessionList, Long> {

    /**
     * Table name used by the static helpers below; the DDL and DROP strings repeat it literally,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "DAO_SESSION_LIST";

    /**
     * Properties of entity DaoSessionList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name. Only Id is the primary key, mapped to SQLite's conventional "_id" column,
         * and its boxed Long type lets a not-yet-inserted entity carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as Long here, but bindValues always binds it and readEntity reads it without a
         * null check, matching the NOT NULL INTEGER column; a null getter value would fail on
         * unboxing.
         */
        public final static Property Session_id = new Property(1, Long.class, "session_id", false, "SESSION_ID");
        public final static Property Session_type = new Property(2, String.class, "session_type", false, "SESSION_TYPE");
        public final static Property Group_id = new Property(3, String.class, "group_id", false, "GROUP_ID");
        public final static Property Head_url = new Property(4, String.class, "head_url", false, "HEAD_URL");
        /**
         * A primitive long stored as INTEGER NOT NULL, so ordering a query by this property
         * compares numbers, for example 1000 sorts after 999.
         */
        public final static Property Latest_msg_time = new Property(5, long.class, "latest_msg_time", false, "LATEST_MSG_TIME");
        public final static Property Latest_msg_content = new Property(6, String.class, "latest_msg_content", false, "LATEST_MSG_CONTENT");
        /**
         * Stored as TEXT even though the name suggests a count, so a query that orders by this
         * column compares strings: "10" sorts before "9".
         */
        public final static Property Unread_num = new Property(7, String.class, "unread_num", false, "UNREAD_NUM");
        public final static Property Login_user_id = new Property(8, String.class, "login_user_id", false, "LOGIN_USER_ID");
        public final static Property Latest_sender_id = new Property(9, String.class, "latest_sender_id", false, "LATEST_SENDER_ID");
        public final static Property Msg_type = new Property(10, String.class, "msg_type", false, "MSG_TYPE");
        public final static Property Msg_id = new Property(11, String.class, "msg_id", false, "MSG_ID");
        public final static Property Sender_id = new Property(12, String.class, "sender_id", false, "SENDER_ID");
        public final static Property Version = new Property(13, String.class, "version", false, "VERSION");
        /**
         * Primitive int column, always bound at position 15 and read with getInt at offset 14, so
         * it can never be SQL NULL.
         */
        public final static Property SendState = new Property(14, int.class, "sendState", false, "SEND_STATE");
        public final static Property Person_name = new Property(15, String.class, "person_name", false, "PERSON_NAME");
        public final static Property Person_id = new Property(16, String.class, "person_id", false, "PERSON_ID");
        public final static Property Imperson_name = new Property(17, String.class, "imperson_name", false, "IMPERSON_NAME");
        public final static Property Imperson_id = new Property(18, String.class, "imperson_id", false, "IMPERSON_ID");
        public final static Property Station_name = new Property(19, String.class, "station_name", false, "STATION_NAME");
        public final static Property Sender_pid = new Property(20, String.class, "sender_pid", false, "SENDER_PID");
        public final static Property Sender_personal_id = new Property(21, String.class, "sender_personal_id", false, "SENDER_PERSONAL_ID");
        public final static Property Receiver_personal_id = new Property(22, String.class, "receiver_personal_id", false, "RECEIVER_PERSONAL_ID");
        /**
         * Primitive int like SendState; these four primitive properties (Session_id,
         * Latest_msg_time, SendState, IsTop) are the only non-key columns declared NOT NULL.
         */
        public final static Property IsTop = new Property(23, int.class, "isTop", false, "IS_TOP");
        public final static Property Im_id = new Property(24, String.class, "im_id", false, "IM_ID");
        public final static Property Group_type = new Property(25, String.class, "group_type", false, "GROUP_TYPE");
        public final static Property Side_type = new Property(26, String.class, "side_type", false, "SIDE_TYPE");
        public final static Property Side_name = new Property(27, String.class, "side_name", false, "SIDE_NAME");
        public final static Property State = new Property(28, String.class, "state", false, "STATE");
        public final static Property Side_head_url = new Property(29, String.class, "side_head_url", false, "SIDE_HEAD_URL");
        public final static Property Side_supplier_name = new Property(30, String.class, "side_supplier_name", false, "SIDE_SUPPLIER_NAME");
        public final static Property Side_supplier_branch = new Property(31, String.class, "side_supplier_branch", false, "SIDE_SUPPLIER_BRANCH");
        public final static Property Self_supplier_name = new Property(32, String.class, "self_supplier_name", false, "SELF_SUPPLIER_NAME");
        public final static Property Self_supplier_branch = new Property(33, String.class, "self_supplier_branch", false, "SELF_SUPPLIER_BRANCH");
        public final static Property Side_supplier_branch_id = new Property(34, String.class, "side_supplier_branch_id", false, "SIDE_SUPPLIER_BRANCH_ID");
        public final static Property Self_supplier_branch_id = new Property(35, String.class, "self_supplier_branch_id", false, "SELF_SUPPLIER_BRANCH_ID");
        /**
         * A single TEXT column; any list kept here has to be encoded into one string by the
         * caller, since this DAO stores and returns the string unchanged.
         */
        public final static Property PersonIdList = new Property(36, String.class, "personIdList", false, "PERSON_ID_LIST");
        public final static Property AtGroupPersons = new Property(37, String.class, "atGroupPersons", false, "AT_GROUP_PERSONS");
        public final static Property Msgsum = new Property(38, String.class, "msgsum", false, "MSGSUM");
        public final static Property Group_name = new Property(39, String.class, "group_name", false, "GROUP_NAME");
        public final static Property Group_notice = new Property(40, String.class, "group_notice", false, "GROUP_NOTICE");
        /**
         * TEXT, unlike Latest_msg_time, so comparisons on it are lexical rather than numeric.
         */
        public final static Property Group_notice_time = new Property(41, String.class, "group_notice_time", false, "GROUP_NOTICE_TIME");
        public final static Property Is_all_prohibition = new Property(42, String.class, "is_all_prohibition", false, "IS_ALL_PROHIBITION");
        public final static Property Is_open = new Property(43, String.class, "is_open", false, "IS_OPEN");
        public final static Property Is_at = new Property(44, String.class, "is_at", false, "IS_AT");
        public final static Property Is_creator_group_name = new Property(45, String.class, "is_creator_group_name", false, "IS_CREATOR_GROUP_NAME");
        public final static Property Is_not_disturb = new Property(46, String.class, "is_not_disturb", false, "IS_NOT_DISTURB");
        public final static Property Group_remark = new Property(47, String.class, "group_remark", false, "GROUP_REMARK");
        /**
         * Last ordinal, 48; the Properties ordinals run 0 to 48 without gaps, giving the 49
         * columns that createTable declares and that bindValues binds at positions 1 to 49.
         */
        public final static Property Is_delete = new Property(48, String.class, "is_delete", false, "IS_DELETE");
    }


    /**
     * Passes the configuration straight to AbstractDao, which takes the table name, column list
     * and statements from it; this form carries no session.
     */
    public DaoSessionListDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the single-argument constructor but also hands the session object to AbstractDao,
     * which keeps it for the DAO to use.
     */
    public DaoSessionListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call leaves an existing table and its rows alone; with
        // false, SQLite rejects the statement if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals, since the readEntity methods read
        // by position. A NULL _id on insert lets SQLite assign the next row id through INTEGER
        // PRIMARY KEY AUTOINCREMENT.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_SESSION_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SESSION_ID\" INTEGER NOT NULL ," + // 1: session_id
                "\"SESSION_TYPE\" TEXT," + // 2: session_type
                "\"GROUP_ID\" TEXT," + // 3: group_id
                "\"HEAD_URL\" TEXT," + // 4: head_url
                "\"LATEST_MSG_TIME\" INTEGER NOT NULL ," + // 5: latest_msg_time
                "\"LATEST_MSG_CONTENT\" TEXT," + // 6: latest_msg_content
                "\"UNREAD_NUM\" TEXT," + // 7: unread_num
                "\"LOGIN_USER_ID\" TEXT," + // 8: login_user_id
                "\"LATEST_SENDER_ID\" TEXT," + // 9: latest_sender_id
                "\"MSG_TYPE\" TEXT," + // 10: msg_type
                "\"MSG_ID\" TEXT," + // 11: msg_id
                "\"SENDER_ID\" TEXT," + // 12: sender_id
                "\"VERSION\" TEXT," + // 13: version
                "\"SEND_STATE\" INTEGER NOT NULL ," + // 14: sendState
                "\"PERSON_NAME\" TEXT," + // 15: person_name
                "\"PERSON_ID\" TEXT," + // 16: person_id
                "\"IMPERSON_NAME\" TEXT," + // 17: imperson_name
                "\"IMPERSON_ID\" TEXT," + // 18: imperson_id
                "\"STATION_NAME\" TEXT," + // 19: station_name
                "\"SENDER_PID\" TEXT," + // 20: sender_pid
                "\"SENDER_PERSONAL_ID\" TEXT," + // 21: sender_personal_id
                "\"RECEIVER_PERSONAL_ID\" TEXT," + // 22: receiver_personal_id
                "\"IS_TOP\" INTEGER NOT NULL ," + // 23: isTop
                "\"IM_ID\" TEXT," + // 24: im_id
                "\"GROUP_TYPE\" TEXT," + // 25: group_type
                "\"SIDE_TYPE\" TEXT," + // 26: side_type
                "\"SIDE_NAME\" TEXT," + // 27: side_name
                "\"STATE\" TEXT," + // 28: state
                "\"SIDE_HEAD_URL\" TEXT," + // 29: side_head_url
                "\"SIDE_SUPPLIER_NAME\" TEXT," + // 30: side_supplier_name
                "\"SIDE_SUPPLIER_BRANCH\" TEXT," + // 31: side_supplier_branch
                "\"SELF_SUPPLIER_NAME\" TEXT," + // 32: self_supplier_name
                "\"SELF_SUPPLIER_BRANCH\" TEXT," + // 33: self_supplier_branch
                "\"SIDE_SUPPLIER_BRANCH_ID\" TEXT," + // 34: side_supplier_branch_id
                "\"SELF_SUPPLIER_BRANCH_ID\" TEXT," + // 35: self_supplier_branch_id
                "\"PERSON_ID_LIST\" TEXT," + // 36: personIdList
                "\"AT_GROUP_PERSONS\" TEXT," + // 37: atGroupPersons
                "\"MSGSUM\" TEXT," + // 38: msgsum
                "\"GROUP_NAME\" TEXT," + // 39: group_name
                "\"GROUP_NOTICE\" TEXT," + // 40: group_notice
                "\"GROUP_NOTICE_TIME\" TEXT," + // 41: group_notice_time
                "\"IS_ALL_PROHIBITION\" TEXT," + // 42: is_all_prohibition
                "\"IS_OPEN\" TEXT," + // 43: is_open
                "\"IS_AT\" TEXT," + // 44: is_at
                "\"IS_CREATOR_GROUP_NAME\" TEXT," + // 45: is_creator_group_name
                "\"IS_NOT_DISTURB\" TEXT," + // 46: is_not_disturb
                "\"GROUP_REMARK\" TEXT," + // 47: group_remark
                "\"IS_DELETE\" TEXT);"); // 48: is_delete
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that isn't there makes SQLite raise an error;
        // either way, dropping removes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_SESSION_LIST\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field of the entity into a prepared statement whose placeholders follow the
     * Properties order, so each property with ordinal n goes to bind position n + 1 (for example
     * Latest_msg_time, ordinal 5, binds at 6). The SQLiteStatement overload below does the same
     * work and must stay identical to this one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoSessionList entity) {
        // The statement object is reused between calls, so old values must be cleared first;
        // otherwise a field that is null now, and is therefore skipped below, would keep the value
        // bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();

        // A null id is left unbound and so binds as NULL, which makes SQLite generate the key on
        // insert; a non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally because the column is NOT NULL; if the getter returned null,
        // unboxing would throw before anything reached the database.
        stmt.bindLong(2, entity.getSession_id());

        // Each nullable String is bound only when present, so a Java null becomes SQL NULL through
        // the clearBindings call above, never the text "null".
        String session_type = entity.getSession_type();
        if (session_type != null) {
            stmt.bindString(3, session_type);
        }

        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(4, group_id);
        }

        String head_url = entity.getHead_url();
        if (head_url != null) {
            stmt.bindString(5, head_url);
        }
        // Primitive long, always bound; position 6 matches ordinal 5.
        stmt.bindLong(6, entity.getLatest_msg_time());

        String latest_msg_content = entity.getLatest_msg_content();
        if (latest_msg_content != null) {
            stmt.bindString(7, latest_msg_content);
        }

        String unread_num = entity.getUnread_num();
        if (unread_num != null) {
            stmt.bindString(8, unread_num);
        }

        String login_user_id = entity.getLogin_user_id();
        if (login_user_id != null) {
            stmt.bindString(9, login_user_id);
        }

        String latest_sender_id = entity.getLatest_sender_id();
        if (latest_sender_id != null) {
            stmt.bindString(10, latest_sender_id);
        }

        String msg_type = entity.getMsg_type();
        if (msg_type != null) {
            stmt.bindString(11, msg_type);
        }

        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(12, msg_id);
        }

        String sender_id = entity.getSender_id();
        if (sender_id != null) {
            stmt.bindString(13, sender_id);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(14, version);
        }
        // Primitive int widened to long for bindLong; position 15 matches ordinal 14.
        stmt.bindLong(15, entity.getSendState());

        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(16, person_name);
        }

        String person_id = entity.getPerson_id();
        if (person_id != null) {
            stmt.bindString(17, person_id);
        }

        String imperson_name = entity.getImperson_name();
        if (imperson_name != null) {
            stmt.bindString(18, imperson_name);
        }

        String imperson_id = entity.getImperson_id();
        if (imperson_id != null) {
            stmt.bindString(19, imperson_id);
        }

        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(20, station_name);
        }

        String sender_pid = entity.getSender_pid();
        if (sender_pid != null) {
            stmt.bindString(21, sender_pid);
        }

        String sender_personal_id = entity.getSender_personal_id();
        if (sender_personal_id != null) {
            stmt.bindString(22, sender_personal_id);
        }

        String receiver_personal_id = entity.getReceiver_personal_id();
        if (receiver_personal_id != null) {
            stmt.bindString(23, receiver_personal_id);
        }
        // IsTop, ordinal 23, always bound at position 24 like the other primitive columns.
        stmt.bindLong(24, entity.getIsTop());

        String im_id = entity.getIm_id();
        if (im_id != null) {
            stmt.bindString(25, im_id);
        }

        String group_type = entity.getGroup_type();
        if (group_type != null) {
            stmt.bindString(26, group_type);
        }

        String side_type = entity.getSide_type();
        if (side_type != null) {
            stmt.bindString(27, side_type);
        }

        String side_name = entity.getSide_name();
        if (side_name != null) {
            stmt.bindString(28, side_name);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(29, state);
        }

        String side_head_url = entity.getSide_head_url();
        if (side_head_url != null) {
            stmt.bindString(30, side_head_url);
        }

        String side_supplier_name = entity.getSide_supplier_name();
        if (side_supplier_name != null) {
            stmt.bindString(31, side_supplier_name);
        }

        String side_supplier_branch = entity.getSide_supplier_branch();
        if (side_supplier_branch != null) {
            stmt.bindString(32, side_supplier_branch);
        }

        String self_supplier_name = entity.getSelf_supplier_name();
        if (self_supplier_name != null) {
            stmt.bindString(33, self_supplier_name);
        }

        String self_supplier_branch = entity.getSelf_supplier_branch();
        if (self_supplier_branch != null) {
            stmt.bindString(34, self_supplier_branch);
        }

        String side_supplier_branch_id = entity.getSide_supplier_branch_id();
        if (side_supplier_branch_id != null) {
            stmt.bindString(35, side_supplier_branch_id);
        }

        String self_supplier_branch_id = entity.getSelf_supplier_branch_id();
        if (self_supplier_branch_id != null) {
            stmt.bindString(36, self_supplier_branch_id);
        }

        // Position 37 for ordinal 36; from here to the end, each bind index stays exactly one
        // above its Properties ordinal.
        String personIdList = entity.getPersonIdList();
        if (personIdList != null) {
            stmt.bindString(37, personIdList);
        }

        String atGroupPersons = entity.getAtGroupPersons();
        if (atGroupPersons != null) {
            stmt.bindString(38, atGroupPersons);
        }

        String msgsum = entity.getMsgsum();
        if (msgsum != null) {
            stmt.bindString(39, msgsum);
        }

        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(40, group_name);
        }

        String group_notice = entity.getGroup_notice();
        if (group_notice != null) {
            stmt.bindString(41, group_notice);
        }

        String group_notice_time = entity.getGroup_notice_time();
        if (group_notice_time != null) {
            stmt.bindString(42, group_notice_time);
        }

        String is_all_prohibition = entity.getIs_all_prohibition();
        if (is_all_prohibition != null) {
            stmt.bindString(43, is_all_prohibition);
        }

        String is_open = entity.getIs_open();
        if (is_open != null) {
            stmt.bindString(44, is_open);
        }

        String is_at = entity.getIs_at();
        if (is_at != null) {
            stmt.bindString(45, is_at);
        }

        String is_creator_group_name = entity.getIs_creator_group_name();
        if (is_creator_group_name != null) {
            stmt.bindString(46, is_creator_group_name);
        }

        String is_not_disturb = entity.getIs_not_disturb();
        if (is_not_disturb != null) {
            stmt.bindString(47, is_not_disturb);
        }

        String group_remark = entity.getGroup_remark();
        if (group_remark != null) {
            stmt.bindString(48, group_remark);
        }

        // Position 49 is the last placeholder; a statement built with more columns would leave the
        // extra ones as NULL after clearBindings.
        String is_delete = entity.getIs_delete();
        if (is_delete != null) {
            stmt.bindString(49, is_delete);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but against Android's SQLiteStatement
     * directly. The two overloads share no code, so a change to one, such as a new column, has to
     * be copied into the other with the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoSessionList entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not keep
        // values bound by an earlier call.
        stmt.clearBindings();

        // An unbound id stays NULL so SQLite assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // NOT NULL column bound through unboxing of the entity's value.
        stmt.bindLong(2, entity.getSession_id());

        String session_type = entity.getSession_type();
        if (session_type != null) {
            stmt.bindString(3, session_type);
        }

        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(4, group_id);
        }

        String head_url = entity.getHead_url();
        if (head_url != null) {
            stmt.bindString(5, head_url);
        }
        // Position 6 again maps to Latest_msg_time, ordinal 5.
        stmt.bindLong(6, entity.getLatest_msg_time());

        String latest_msg_content = entity.getLatest_msg_content();
        if (latest_msg_content != null) {
            stmt.bindString(7, latest_msg_content);
        }

        String unread_num = entity.getUnread_num();
        if (unread_num != null) {
            stmt.bindString(8, unread_num);
        }

        String login_user_id = entity.getLogin_user_id();
        if (login_user_id != null) {
            stmt.bindString(9, login_user_id);
        }

        String latest_sender_id = entity.getLatest_sender_id();
        if (latest_sender_id != null) {
            stmt.bindString(10, latest_sender_id);
        }

        String msg_type = entity.getMsg_type();
        if (msg_type != null) {
            stmt.bindString(11, msg_type);
        }

        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(12, msg_id);
        }

        String sender_id = entity.getSender_id();
        if (sender_id != null) {
            stmt.bindString(13, sender_id);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(14, version);
        }
        // SendState at position 15, as in the other overload.
        stmt.bindLong(15, entity.getSendState());

        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(16, person_name);
        }

        String person_id = entity.getPerson_id();
        if (person_id != null) {
            stmt.bindString(17, person_id);
        }

        String imperson_name = entity.getImperson_name();
        if (imperson_name != null) {
            stmt.bindString(18, imperson_name);
        }

        String imperson_id = entity.getImperson_id();
        if (imperson_id != null) {
            stmt.bindString(19, imperson_id);
        }

        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(20, station_name);
        }

        String sender_pid = entity.getSender_pid();
        if (sender_pid != null) {
            stmt.bindString(21, sender_pid);
        }

        String sender_personal_id = entity.getSender_personal_id();
        if (sender_personal_id != null) {
            stmt.bindString(22, sender_personal_id);
        }

        String receiver_personal_id = entity.getReceiver_personal_id();
        if (receiver_personal_id != null) {
            stmt.bindString(23, receiver_personal_id);
        }
        // IsTop at position 24, as in the other overload.
        stmt.bindLong(24, entity.getIsTop());

        String im_id = entity.getIm_id();
        if (im_id != null) {
            stmt.bindString(25, im_id);
        }

        String group_type = entity.getGroup_type();
        if (group_type != null) {
            stmt.bindString(26, group_type);
        }

        String side_type = entity.getSide_type();
        if (side_type != null) {
            stmt.bindString(27, side_type);
        }

        String side_name = entity.getSide_name();
        if (side_name != null) {
            stmt.bindString(28, side_name);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(29, state);
        }

        String side_head_url = entity.getSide_head_url();
        if (side_head_url != null) {
            stmt.bindString(30, side_head_url);
        }

        String side_supplier_name = entity.getSide_supplier_name();
        if (side_supplier_name != null) {
            stmt.bindString(31, side_supplier_name);
        }

        String side_supplier_branch = entity.getSide_supplier_branch();
        if (side_supplier_branch != null) {
            stmt.bindString(32, side_supplier_branch);
        }

        String self_supplier_name = entity.getSelf_supplier_name();
        if (self_supplier_name != null) {
            stmt.bindString(33, self_supplier_name);
        }

        String self_supplier_branch = entity.getSelf_supplier_branch();
        if (self_supplier_branch != null) {
            stmt.bindString(34, self_supplier_branch);
        }

        String side_supplier_branch_id = entity.getSide_supplier_branch_id();
        if (side_supplier_branch_id != null) {
            stmt.bindString(35, side_supplier_branch_id);
        }

        String self_supplier_branch_id = entity.getSelf_supplier_branch_id();
        if (self_supplier_branch_id != null) {
            stmt.bindString(36, self_supplier_branch_id);
        }

        String personIdList = entity.getPersonIdList();
        if (personIdList != null) {
            stmt.bindString(37, personIdList);
        }

        String atGroupPersons = entity.getAtGroupPersons();
        if (atGroupPersons != null) {
            stmt.bindString(38, atGroupPersons);
        }

        String msgsum = entity.getMsgsum();
        if (msgsum != null) {
            stmt.bindString(39, msgsum);
        }

        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(40, group_name);
        }

        String group_notice = entity.getGroup_notice();
        if (group_notice != null) {
            stmt.bindString(41, group_notice);
        }

        String group_notice_time = entity.getGroup_notice_time();
        if (group_notice_time != null) {
            stmt.bindString(42, group_notice_time);
        }

        String is_all_prohibition = entity.getIs_all_prohibition();
        if (is_all_prohibition != null) {
            stmt.bindString(43, is_all_prohibition);
        }

        String is_open = entity.getIs_open();
        if (is_open != null) {
            stmt.bindString(44, is_open);
        }

        String is_at = entity.getIs_at();
        if (is_at != null) {
            stmt.bindString(45, is_at);
        }

        String is_creator_group_name = entity.getIs_creator_group_name();
        if (is_creator_group_name != null) {
            stmt.bindString(46, is_creator_group_name);
        }

        String is_not_disturb = entity.getIs_not_disturb();
        if (is_not_disturb != null) {
            stmt.bindString(47, is_not_disturb);
        }

        String group_remark = entity.getGroup_remark();
        if (group_remark != null) {
            stmt.bindString(48, group_remark);
        }

        // Final binding at 49, the same as the last index used in the DatabaseStatement overload.
        String is_delete = entity.getIs_delete();
        if (is_delete != null) {
            stmt.bindString(49, is_delete);
        }
    }

    /**
     * Reads only the primary key from the column at offset, without building an entity; a NULL
     * there yields a null key rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset + 0 is the id column because _id is the first column of this table's block in the
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from one cursor row. Offset is the index of this table's first column in
     * the cursor, so with offset 0 the IS_DELETE value comes from column 48, and with offset 10,
     * for a cursor whose first ten columns belong to another table, it comes from column 58.
     */
    @Override
    public DaoSessionList readEntity(Cursor cursor, int offset) {
        // Arguments are passed in ordinal order and must match the entity constructor's parameter
        // order. Nullable columns go through isNull so SQL NULL becomes Java null, while the four
        // NOT NULL columns are read directly with getLong or getInt.
        DaoSessionList entity = new DaoSessionList(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // session_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // session_type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // group_id
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // head_url
                cursor.getLong(offset + 5), // latest_msg_time
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // latest_msg_content
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // unread_num
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // login_user_id
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // latest_sender_id
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // msg_type
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // msg_id
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sender_id
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // version
                cursor.getInt(offset + 14), // sendState
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // person_name
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // person_id
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // imperson_name
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // imperson_id
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // station_name
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sender_pid
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sender_personal_id
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // receiver_personal_id
                cursor.getInt(offset + 23), // isTop
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // im_id
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // group_type
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // side_type
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // side_name
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // state
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // side_head_url
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // side_supplier_name
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // side_supplier_branch
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // self_supplier_name
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // self_supplier_branch
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // side_supplier_branch_id
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // self_supplier_branch_id
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // personIdList
                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // atGroupPersons
                cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // msgsum
                cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // group_name
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // group_notice
                cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // group_notice_time
                cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // is_all_prohibition
                cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // is_open
                cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // is_at
                cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // is_creator_group_name
                cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // is_not_disturb
                cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // group_remark
                cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48) // is_delete
        );
        // The cursor is neither moved nor closed here; positioning and closing are left to the
        // caller.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor row at offset instead of
     * allocating a new one; the column-to-property mapping is the same as in the constructor-based
     * readEntity above, so the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, DaoSessionList entity, int offset) {
        // The id is overwritten too, so after this call the entity takes the key of the row it was
        // read from.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without a null check, as the column is NOT NULL.
        entity.setSession_id(cursor.getLong(offset + 1));
        entity.setSession_type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroup_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHead_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLatest_msg_time(cursor.getLong(offset + 5));
        entity.setLatest_msg_content(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnread_num(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLogin_user_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLatest_sender_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMsg_type(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMsg_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSender_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVersion(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSendState(cursor.getInt(offset + 14));
        entity.setPerson_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPerson_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setImperson_name(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setImperson_id(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStation_name(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSender_pid(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSender_personal_id(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setReceiver_personal_id(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // IsTop, offset 23, read with getInt like SendState at offset 14.
        entity.setIsTop(cursor.getInt(offset + 23));
        entity.setIm_id(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setGroup_type(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSide_type(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSide_name(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setState(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSide_head_url(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSide_supplier_name(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSide_supplier_branch(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSelf_supplier_name(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setSelf_supplier_branch(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setSide_supplier_branch_id(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSelf_supplier_branch_id(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setPersonIdList(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setAtGroupPersons(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setMsgsum(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setGroup_name(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setGroup_notice(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setGroup_notice_time(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setIs_all_prohibition(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setIs_open(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setIs_at(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setIs_creator_group_name(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setIs_not_disturb(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setGroup_remark(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        // Offset + 48 is the last column; every one of the 49 fields is set, so no value from the
        // entity's previous state survives the call.
        entity.setIs_delete(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
    }

    /**
     * Called after an insert with the row id SQLite produced; storing it in the entity lets later
     * updates and deletes find the row, and the returned value serves as the key for the entity.
     * For example, inserting an entity with a null id into a table whose highest id is 41 gives
     * rowId 42, and the entity's id becomes 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(DaoSessionList entity, long rowId) {
        entity.setId(rowId);
        // Returned boxed as the Long key type of this DAO.
        return rowId;
    }

    /**
     * Null-safe: a null entity yields a null key instead of throwing.
     */
    @Override
    public Long getKey(DaoSessionList entity) {
        // An entity that has never been inserted and has no id set also returns null here.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already has a primary key. Unlike getKey, it dereferences the
     * entity directly, so it expects a non-null argument.
     */
    @Override
    public boolean hasKey(DaoSessionList entity) {
        // A set id means the row has a key; it does not check that such a row actually exists in
        // the table.
        return entity.getId() != null;
    }

    /**
     * Returns a constant true, telling AbstractDao that entities of this type can be updated; it
     * depends on no entity state.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
