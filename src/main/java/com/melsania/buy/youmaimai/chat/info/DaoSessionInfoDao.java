/*
 * Maps DaoSessionInfo objects to and from the SQLite table DAO_SESSION_INFO by filling in the
 * greenDAO AbstractDao hooks. The nested Properties class, the createTable schema, both bindValues
 * overloads and both readEntity methods all describe the same 37 columns in the same order. A
 * property's ordinal is its cursor offset when reading and its bind index minus one when writing.
 * On insert, bindValues fills the statement, SQLite assigns the row id, and updateKeyAfterInsert
 * writes that id back into pid, which getKey and hasKey then report. Adding, removing or
 * reordering a column means changing all of these places in step, or values land in the wrong
 * fields.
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
 * DAO for table "DAO_SESSION_INFO".
*/
public class DaoSessionInfoDao extends AbstractDao<DaoSessionInfo, Long> {

    /**
     * Table name used by the framework. createTable and dropTable repeat the same literal instead
     * of reading this constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "DAO_SESSION_INFO";

    /**
     * Properties of entity DaoSessionInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. It is a boxed Long so that null can mean "not yet
         * inserted". It maps to the "_id" column rather than to an upper-cased field name like
         * every other property.
         */
        public final static Property Pid = new Property(0, Long.class, "pid", true, "_id");
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. Ordinal n is read from cursor column offset + n and bound at statement index n +
         * 1. A primitive type such as long here pairs with a NOT NULL column in createTable.
         */
        public final static Property Session_id = new Property(1, long.class, "session_id", false, "SESSION_ID");
        public final static Property Session_type = new Property(2, String.class, "session_type", false, "SESSION_TYPE");
        public final static Property Group_id = new Property(3, String.class, "group_id", false, "GROUP_ID");
        public final static Property Head_url = new Property(4, String.class, "head_url", false, "HEAD_URL");
        public final static Property Latest_msg_time = new Property(5, long.class, "latest_msg_time", false, "LATEST_MSG_TIME");
        public final static Property Latest_msg_content = new Property(6, String.class, "latest_msg_content", false, "LATEST_MSG_CONTENT");
        /**
         * The unread count is held as a String and stored as TEXT. Ordering or comparing on this
         * column in a query therefore compares text, so "10" sorts before "9".
         */
        public final static Property Unread_num = new Property(7, String.class, "unread_num", false, "UNREAD_NUM");
        public final static Property Login_user_id = new Property(8, String.class, "login_user_id", false, "LOGIN_USER_ID");
        public final static Property Latest_sender_id = new Property(9, String.class, "latest_sender_id", false, "LATEST_SENDER_ID");
        public final static Property Msg_type = new Property(10, String.class, "msg_type", false, "MSG_TYPE");
        public final static Property Msg_id = new Property(11, String.class, "msg_id", false, "MSG_ID");
        public final static Property Sender_id = new Property(12, String.class, "sender_id", false, "SENDER_ID");
        public final static Property Version = new Property(13, String.class, "version", false, "VERSION");
        public final static Property Person_name = new Property(14, String.class, "person_name", false, "PERSON_NAME");
        public final static Property Station_name = new Property(15, String.class, "station_name", false, "STATION_NAME");
        public final static Property Title = new Property(16, String.class, "title", false, "TITLE");
        public final static Property Address = new Property(17, String.class, "address", false, "ADDRESS");
        /**
         * Latitude and longitude are kept as TEXT. A range condition in a QueryBuilder on these
         * columns compares strings, not numbers.
         */
        public final static Property Latitude = new Property(18, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(19, String.class, "longitude", false, "LONGITUDE");
        public final static Property Sender_pid = new Property(20, String.class, "sender_pid", false, "SENDER_PID");
        public final static Property Sender_personal_id = new Property(21, String.class, "sender_personal_id", false, "SENDER_PERSONAL_ID");
        public final static Property Receiver_personal_id = new Property(22, String.class, "receiver_personal_id", false, "RECEIVER_PERSONAL_ID");
        /**
         * Primitive int properties map to INTEGER NOT NULL columns. Their values are always bound
         * and never tested for null.
         */
        public final static Property IsTop = new Property(23, int.class, "isTop", false, "IS_TOP");
        public final static Property Type = new Property(24, int.class, "type", false, "TYPE");
        public final static Property Filepath = new Property(25, String.class, "filepath", false, "FILEPATH");
        public final static Property SendState = new Property(26, int.class, "sendState", false, "SEND_STATE");
        public final static Property Time = new Property(27, long.class, "time", false, "TIME");
        public final static Property VoiceTime = new Property(28, long.class, "voiceTime", false, "VOICE_TIME");
        public final static Property Object = new Property(29, String.class, "object", false, "OBJECT");
        public final static Property MimeType = new Property(30, String.class, "mimeType", false, "MIME_TYPE");
        /**
         * Width and height are Strings and TEXT columns, even though DURATION and the time columns
         * next to them are numeric.
         */
        public final static Property Width = new Property(31, String.class, "width", false, "WIDTH");
        public final static Property Height = new Property(32, String.class, "height", false, "HEIGHT");
        public final static Property Duration = new Property(33, long.class, "duration", false, "DURATION");
        public final static Property Person_id = new Property(34, String.class, "person_id", false, "PERSON_ID");
        public final static Property Imperson_id = new Property(35, String.class, "imperson_id", false, "IMPERSON_ID");
        /**
         * Last ordinal, 36, so the table has 37 columns. A new property has to take ordinal 37 and
         * get a matching column, bind index 38 and cursor read in every method below.
         */
        public final static Property IsSelect = new Property(36, int.class, "isSelect", false, "IS_SELECT");
    }


    /**
     * Builds the DAO from its configuration alone, with no session attached.
     */
    public DaoSessionInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning session up to AbstractDao along with the configuration.
     */
    public DaoSessionInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this against an existing table is a no-op. That table is
        // left with its old columns even if they differ from the schema below.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals. "_id" is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so SQLite picks the id when it is bound as NULL, and AUTOINCREMENT stops
        // ids of deleted rows from being handed out again. Columns backing Java primitives are NOT
        // NULL. Columns backing Strings and the Long key accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_SESSION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pid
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
                "\"PERSON_NAME\" TEXT," + // 14: person_name
                "\"STATION_NAME\" TEXT," + // 15: station_name
                "\"TITLE\" TEXT," + // 16: title
                "\"ADDRESS\" TEXT," + // 17: address
                "\"LATITUDE\" TEXT," + // 18: latitude
                "\"LONGITUDE\" TEXT," + // 19: longitude
                "\"SENDER_PID\" TEXT," + // 20: sender_pid
                "\"SENDER_PERSONAL_ID\" TEXT," + // 21: sender_personal_id
                "\"RECEIVER_PERSONAL_ID\" TEXT," + // 22: receiver_personal_id
                "\"IS_TOP\" INTEGER NOT NULL ," + // 23: isTop
                "\"TYPE\" INTEGER NOT NULL ," + // 24: type
                "\"FILEPATH\" TEXT," + // 25: filepath
                "\"SEND_STATE\" INTEGER NOT NULL ," + // 26: sendState
                "\"TIME\" INTEGER NOT NULL ," + // 27: time
                "\"VOICE_TIME\" INTEGER NOT NULL ," + // 28: voiceTime
                "\"OBJECT\" TEXT," + // 29: object
                "\"MIME_TYPE\" TEXT," + // 30: mimeType
                "\"WIDTH\" TEXT," + // 31: width
                "\"HEIGHT\" TEXT," + // 32: height
                "\"DURATION\" INTEGER NOT NULL ," + // 33: duration
                "\"PERSON_ID\" TEXT," + // 34: person_id
                "\"IMPERSON_ID\" TEXT," + // 35: imperson_id
                "\"IS_SELECT\" INTEGER NOT NULL );"); // 36: isSelect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table removes every stored row with it. The ifExists flag only decides
        // whether a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_SESSION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoSessionInfo entity) {
        // Nullable fields are skipped rather than bound to NULL. Clearing first resets every index
        // to NULL, so a reused statement cannot carry the previous entity's value into a field
        // that is now null.
        stmt.clearBindings();
 
        // A null pid leaves index 1 as NULL, which lets SQLite assign a fresh id on insert. A set
        // pid is written as is.
        Long pid = entity.getPid();
        if (pid != null) {
            stmt.bindLong(1, pid);
        }
        // session_id is a primitive, so it is bound unconditionally at index 2 (ordinal 1 + 1).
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
        // latest_msg_time is bound at index 6, matching ordinal 5 and the NOT NULL LATEST_MSG_TIME
        // column.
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
 
        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(15, person_name);
        }
 
        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(16, station_name);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(17, title);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(18, address);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(19, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(20, longitude);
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
        // The int fields isTop and type are widened to long for bindLong and land at indexes 24
        // and 25 (ordinals 23 and 24).
        stmt.bindLong(24, entity.getIsTop());
        stmt.bindLong(25, entity.getType());
 
        String filepath = entity.getFilepath();
        if (filepath != null) {
            stmt.bindString(26, filepath);
        }
        // The sendState, time and voiceTime primitives follow at indexes 27 to 29 with no null
        // check, since their columns are NOT NULL.
        stmt.bindLong(27, entity.getSendState());
        stmt.bindLong(28, entity.getTime());
        stmt.bindLong(29, entity.getVoiceTime());
 
        String object = entity.getObject();
        if (object != null) {
            stmt.bindString(30, object);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(31, mimeType);
        }
 
        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(32, width);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(33, height);
        }
        // duration sits between the nullable height and person_id Strings, so its index, 34, must
        // be kept in sequence when neighbours change.
        stmt.bindLong(34, entity.getDuration());
 
        String person_id = entity.getPerson_id();
        if (person_id != null) {
            stmt.bindString(35, person_id);
        }
 
        String imperson_id = entity.getImperson_id();
        if (imperson_id != null) {
            stmt.bindString(36, imperson_id);
        }
        // Index 37 is the final column, ordinal 36 + 1. A statement with more placeholders would
        // leave the extras NULL after clearBindings.
        stmt.bindLong(37, entity.getIsSelect());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoSessionInfo entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement
        // type. The two bodies are identical, and any change to one must be copied to the other or
        // the two paths will write different rows.
        stmt.clearBindings();
 
        Long pid = entity.getPid();
        if (pid != null) {
            stmt.bindLong(1, pid);
        }
        // Primitive session_id is again bound unconditionally at index 2.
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
        // Index 6 holds latest_msg_time, the same as in the other overload.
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
 
        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(15, person_name);
        }
 
        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(16, station_name);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(17, title);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(18, address);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(19, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(20, longitude);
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
        // isTop and type are widened from int and bound at 24 and 25, mirroring the other
        // overload.
        stmt.bindLong(24, entity.getIsTop());
        stmt.bindLong(25, entity.getType());
 
        String filepath = entity.getFilepath();
        if (filepath != null) {
            stmt.bindString(26, filepath);
        }
        // sendState, time and voiceTime are bound at 27, 28 and 29, with no null checks.
        stmt.bindLong(27, entity.getSendState());
        stmt.bindLong(28, entity.getTime());
        stmt.bindLong(29, entity.getVoiceTime());
 
        String object = entity.getObject();
        if (object != null) {
            stmt.bindString(30, object);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(31, mimeType);
        }
 
        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(32, width);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(33, height);
        }
        // duration is bound at 34, in the same position as in the DatabaseStatement overload.
        stmt.bindLong(34, entity.getDuration());
 
        String person_id = entity.getPerson_id();
        if (person_id != null) {
            stmt.bindString(35, person_id);
        }
 
        String imperson_id = entity.getImperson_id();
        if (imperson_id != null) {
            stmt.bindString(36, imperson_id);
        }
        // The last bind, index 37, completes the 37 placeholders.
        stmt.bindLong(37, entity.getIsSelect());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is read at offset itself. A NULL
        // becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DaoSessionInfo readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must follow the DaoSessionInfo
        // constructor's parameter order as well as the column order. offset is where this entity's
        // columns start in the row. For example, with offset 5, session_id is read from column 6
        // and isSelect from column 41. Nullable columns are checked with isNull so that they yield
        // null instead of a default.
        DaoSessionInfo entity = new DaoSessionInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pid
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
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // person_name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // station_name
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // title
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // address
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // latitude
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // longitude
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sender_pid
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sender_personal_id
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // receiver_personal_id
            cursor.getInt(offset + 23), // isTop
            cursor.getInt(offset + 24), // type
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // filepath
            cursor.getInt(offset + 26), // sendState
            cursor.getLong(offset + 27), // time
            cursor.getLong(offset + 28), // voiceTime
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // object
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // mimeType
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // width
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // height
            cursor.getLong(offset + 33), // duration
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // person_id
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // imperson_id
            cursor.getInt(offset + 36) // isSelect
        );
        // A new instance is returned on every call. Reusing an existing object is left to the
        // three-argument readEntity.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DaoSessionInfo entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets and
        // null handling as the constructing readEntity. A column missed here would leave a stale
        // value on a refreshed object.
        entity.setPid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The NOT NULL columns are read without isNull checks, because the schema cannot hold NULL
        // there.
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
        entity.setPerson_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStation_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTitle(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAddress(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLatitude(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLongitude(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSender_pid(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSender_personal_id(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setReceiver_personal_id(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // int columns use getInt, matching the int type of isTop, type, sendState and isSelect.
        entity.setIsTop(cursor.getInt(offset + 23));
        entity.setType(cursor.getInt(offset + 24));
        entity.setFilepath(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSendState(cursor.getInt(offset + 26));
        entity.setTime(cursor.getLong(offset + 27));
        entity.setVoiceTime(cursor.getLong(offset + 28));
        entity.setObject(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setMimeType(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setWidth(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setHeight(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // duration is a long, so it is read with getLong at offset + 33.
        entity.setDuration(cursor.getLong(offset + 33));
        entity.setPerson_id(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setImperson_id(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // The final column, offset + 36, mirrors bind index 37.
        entity.setIsSelect(cursor.getInt(offset + 36));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DaoSessionInfo entity, long rowId) {
        // Stores the id SQLite chose in the entity and returns it as the key. For example, an
        // entity inserted with pid null that gets rowId 42 ends with pid 42, so hasKey then
        // returns true and later updates target that row.
        entity.setPid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DaoSessionInfo entity) {
        // Returns null for a null entity instead of throwing. A non-null entity yields its pid,
        // which is also null before the first insert.
        if(entity != null) {
            return entity.getPid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DaoSessionInfo entity) {
        // Calls entity.getPid() with no null check, so the entity passed in must not be null. The
        // result is false until a pid is set directly or by updateKeyAfterInsert.
        return entity.getPid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that rows of this entity may be changed after insert.
        return true;
    }
    
}
