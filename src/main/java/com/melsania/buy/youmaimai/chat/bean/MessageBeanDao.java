/*
 * Maps MessageBean objects to rows of the MESSAGE_BEAN SQLite table for greenDAO's AbstractDao,
 * which calls in here to create or drop the table, bind an entity's fields into a prepared
 * statement, and build or refill an entity from a cursor row. Every mapping step follows one fixed
 * column order. The ordinal of each Properties entry is its column position in createTable and its
 * cursor offset in readEntity, and its bindValues index is that ordinal plus one. The key type is
 * Void and every key hook returns null or false, so rows have no primary key of their own.
 * Primitive fields map to INTEGER NOT NULL columns, String fields map to nullable TEXT, and the
 * single boolean is stored as 1 or 0.
 */
package com.melsania.buy.youmaimai.chat.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_BEAN".
*/
public class MessageBeanDao extends AbstractDao<MessageBean, Void> {

    /**
     * Only Java-side spelling of the table name; createTable and dropTable write the same name as
     * a literal, so a rename has to change all three places.
     */
    public static final String TABLENAME = "MESSAGE_BEAN";

    /**
     * Properties of entity MessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes, in order, its ordinal, Java type, entity field name, whether it is
         * the primary key (false for every entry here) and the SQL column name. Ordinals run from
         * 0 to 36 with no gaps and must stay in step with createTable, bindValues and readEntity;
         * for example, Session_id at ordinal 0 is bound at index 1 and read at offset + 0.
         */
        public final static Property Session_id = new Property(0, long.class, "session_id", false, "SESSION_ID");
        public final static Property Session_type = new Property(1, String.class, "session_type", false, "SESSION_TYPE");
        public final static Property Group_id = new Property(2, String.class, "group_id", false, "GROUP_ID");
        public final static Property Head_url = new Property(3, String.class, "head_url", false, "HEAD_URL");
        public final static Property Latest_msg_time = new Property(4, long.class, "latest_msg_time", false, "LATEST_MSG_TIME");
        public final static Property Latest_msg_content = new Property(5, String.class, "latest_msg_content", false, "LATEST_MSG_CONTENT");
        public final static Property Unread_num = new Property(6, String.class, "unread_num", false, "UNREAD_NUM");
        public final static Property Login_user_id = new Property(7, String.class, "login_user_id", false, "LOGIN_USER_ID");
        public final static Property Latest_sender_id = new Property(8, String.class, "latest_sender_id", false, "LATEST_SENDER_ID");
        public final static Property Msg_type = new Property(9, String.class, "msg_type", false, "MSG_TYPE");
        public final static Property Msg_id = new Property(10, String.class, "msg_id", false, "MSG_ID");
        public final static Property Sender_id = new Property(11, String.class, "sender_id", false, "SENDER_ID");
        public final static Property Version = new Property(12, String.class, "version", false, "VERSION");
        public final static Property Person_name = new Property(13, String.class, "person_name", false, "PERSON_NAME");
        public final static Property Station_name = new Property(14, String.class, "station_name", false, "STATION_NAME");
        public final static Property Title = new Property(15, String.class, "title", false, "TITLE");
        public final static Property Address = new Property(16, String.class, "address", false, "ADDRESS");
        /**
         * Latitude and Longitude are held as String, so they go to TEXT columns and come back as
         * the exact stored text, with no numeric conversion anywhere in this class.
         */
        public final static Property Latitude = new Property(17, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(18, String.class, "longitude", false, "LONGITUDE");
        public final static Property Sender_pid = new Property(19, String.class, "sender_pid", false, "SENDER_PID");
        public final static Property Sender_personal_id = new Property(20, String.class, "sender_personal_id", false, "SENDER_PERSONAL_ID");
        public final static Property Receiver_personal_id = new Property(21, String.class, "receiver_personal_id", false, "RECEIVER_PERSONAL_ID");
        /**
         * IsTop, Type, SendState and IsSelect are int and become INTEGER NOT NULL columns;
         * bindLong widens them on the way in and getInt reads them back.
         */
        public final static Property IsTop = new Property(22, int.class, "isTop", false, "IS_TOP");
        public final static Property Type = new Property(23, int.class, "type", false, "TYPE");
        public final static Property Filepath = new Property(24, String.class, "filepath", false, "FILEPATH");
        public final static Property SendState = new Property(25, int.class, "sendState", false, "SEND_STATE");
        public final static Property Time = new Property(26, long.class, "time", false, "TIME");
        public final static Property VoiceTime = new Property(27, long.class, "voiceTime", false, "VOICE_TIME");
        public final static Property Object = new Property(28, String.class, "object", false, "OBJECT");
        public final static Property MimeType = new Property(29, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property Width = new Property(30, String.class, "width", false, "WIDTH");
        public final static Property Height = new Property(31, String.class, "height", false, "HEIGHT");
        public final static Property Duration = new Property(32, long.class, "duration", false, "DURATION");
        public final static Property Person_id = new Property(33, String.class, "person_id", false, "PERSON_ID");
        public final static Property Imperson_id = new Property(34, String.class, "imperson_id", false, "IMPERSON_ID");
        /**
         * The only boolean property: it is bound as 1L or 0L and read back as getShort != 0, so
         * any non-zero stored value reads as true.
         */
        public final static Property IsOriginalImage = new Property(35, boolean.class, "isOriginalImage", false, "IS_ORIGINAL_IMAGE");
        public final static Property IsSelect = new Property(36, int.class, "isSelect", false, "IS_SELECT");
    }


    /**
     * Passes only the DaoConfig to AbstractDao, with no DaoSession attached.
     */
    public MessageBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands both the config and the session to AbstractDao.
     */
    public MessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // A true ifNotExists adds the IF NOT EXISTS clause, so calling this on an existing table
        // does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here is the order every other method relies on. There is no PRIMARY KEY
        // or UNIQUE clause, so SQLite's implicit rowid is the only row identity and identical rows
        // can be inserted more than once. NOT NULL appears only on columns backed by Java
        // primitives, which always have a value when bound.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_BEAN\" (" +
                "\"SESSION_ID\" INTEGER NOT NULL ," + // 0: session_id
                "\"SESSION_TYPE\" TEXT," + // 1: session_type
                "\"GROUP_ID\" TEXT," + // 2: group_id
                "\"HEAD_URL\" TEXT," + // 3: head_url
                "\"LATEST_MSG_TIME\" INTEGER NOT NULL ," + // 4: latest_msg_time
                "\"LATEST_MSG_CONTENT\" TEXT," + // 5: latest_msg_content
                "\"UNREAD_NUM\" TEXT," + // 6: unread_num
                "\"LOGIN_USER_ID\" TEXT," + // 7: login_user_id
                "\"LATEST_SENDER_ID\" TEXT," + // 8: latest_sender_id
                "\"MSG_TYPE\" TEXT," + // 9: msg_type
                "\"MSG_ID\" TEXT," + // 10: msg_id
                "\"SENDER_ID\" TEXT," + // 11: sender_id
                "\"VERSION\" TEXT," + // 12: version
                "\"PERSON_NAME\" TEXT," + // 13: person_name
                "\"STATION_NAME\" TEXT," + // 14: station_name
                "\"TITLE\" TEXT," + // 15: title
                "\"ADDRESS\" TEXT," + // 16: address
                "\"LATITUDE\" TEXT," + // 17: latitude
                "\"LONGITUDE\" TEXT," + // 18: longitude
                "\"SENDER_PID\" TEXT," + // 19: sender_pid
                "\"SENDER_PERSONAL_ID\" TEXT," + // 20: sender_personal_id
                "\"RECEIVER_PERSONAL_ID\" TEXT," + // 21: receiver_personal_id
                "\"IS_TOP\" INTEGER NOT NULL ," + // 22: isTop
                "\"TYPE\" INTEGER NOT NULL ," + // 23: type
                "\"FILEPATH\" TEXT," + // 24: filepath
                "\"SEND_STATE\" INTEGER NOT NULL ," + // 25: sendState
                "\"TIME\" INTEGER NOT NULL ," + // 26: time
                "\"VOICE_TIME\" INTEGER NOT NULL ," + // 27: voiceTime
                "\"OBJECT\" TEXT," + // 28: object
                "\"MIME_TYPE\" TEXT," + // 29: mimeType
                "\"WIDTH\" TEXT," + // 30: width
                "\"HEIGHT\" TEXT," + // 31: height
                "\"DURATION\" INTEGER NOT NULL ," + // 32: duration
                "\"PERSON_ID\" TEXT," + // 33: person_id
                "\"IMPERSON_ID\" TEXT," + // 34: imperson_id
                "\"IS_ORIGINAL_IMAGE\" INTEGER NOT NULL ," + // 35: isOriginalImage
                "\"IS_SELECT\" INTEGER NOT NULL );"); // 36: isSelect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table makes execSQL fail; with true, the call
        // does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity into greenDAO's statement wrapper. Bind indexes are 1-based, so each
     * field's index is its Properties ordinal plus one, and the SQLiteStatement overload below
     * must bind the same values at the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageBean entity) {
        // Statements are reused across entities and SQLite keeps earlier bindings until they are
        // cleared. Clearing first resets every slot to NULL, so a null string that is skipped
        // below stores NULL instead of the previous entity's value.
        stmt.clearBindings();
        // Primitive fields are bound unconditionally; session_id goes to index 1, which is the
        // column at ordinal 0.
        stmt.bindLong(1, entity.getSession_id());
 
        // Nullable strings are bound only when present; a null leaves index 2 as the NULL set by
        // clearBindings, which the nullable TEXT column accepts.
        String session_type = entity.getSession_type();
        if (session_type != null) {
            stmt.bindString(2, session_type);
        }
 
        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(3, group_id);
        }
 
        String head_url = entity.getHead_url();
        if (head_url != null) {
            stmt.bindString(4, head_url);
        }
        // Index 5 is ordinal 4, LATEST_MSG_TIME; the long is bound directly because the column is
        // NOT NULL.
        stmt.bindLong(5, entity.getLatest_msg_time());
 
        String latest_msg_content = entity.getLatest_msg_content();
        if (latest_msg_content != null) {
            stmt.bindString(6, latest_msg_content);
        }
 
        String unread_num = entity.getUnread_num();
        if (unread_num != null) {
            stmt.bindString(7, unread_num);
        }
 
        String login_user_id = entity.getLogin_user_id();
        if (login_user_id != null) {
            stmt.bindString(8, login_user_id);
        }
 
        String latest_sender_id = entity.getLatest_sender_id();
        if (latest_sender_id != null) {
            stmt.bindString(9, latest_sender_id);
        }
 
        String msg_type = entity.getMsg_type();
        if (msg_type != null) {
            stmt.bindString(10, msg_type);
        }
 
        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(11, msg_id);
        }
 
        String sender_id = entity.getSender_id();
        if (sender_id != null) {
            stmt.bindString(12, sender_id);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(13, version);
        }
 
        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(14, person_name);
        }
 
        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(15, station_name);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(16, title);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(17, address);
        }
 
        // Latitude, ordinal 17, binds at index 18. If an index shifted by one, the value would be
        // written to the neighbouring column, and SQLite would not reject it.
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(18, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(19, longitude);
        }
 
        String sender_pid = entity.getSender_pid();
        if (sender_pid != null) {
            stmt.bindString(20, sender_pid);
        }
 
        String sender_personal_id = entity.getSender_personal_id();
        if (sender_personal_id != null) {
            stmt.bindString(21, sender_personal_id);
        }
 
        String receiver_personal_id = entity.getReceiver_personal_id();
        if (receiver_personal_id != null) {
            stmt.bindString(22, receiver_personal_id);
        }
        // The int values widen to long for bindLong; IS_TOP takes index 23 and TYPE takes index
        // 24.
        stmt.bindLong(23, entity.getIsTop());
        stmt.bindLong(24, entity.getType());
 
        String filepath = entity.getFilepath();
        if (filepath != null) {
            stmt.bindString(25, filepath);
        }
        // sendState, time and voiceTime, ordinals 25 to 27, fill indexes 26 to 28 in that order.
        stmt.bindLong(26, entity.getSendState());
        stmt.bindLong(27, entity.getTime());
        stmt.bindLong(28, entity.getVoiceTime());
 
        String object = entity.getObject();
        if (object != null) {
            stmt.bindString(29, object);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(30, mimeType);
        }
 
        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(31, width);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(32, height);
        }
        // duration, ordinal 32, binds at index 33, between the height and person_id strings.
        stmt.bindLong(33, entity.getDuration());
 
        String person_id = entity.getPerson_id();
        if (person_id != null) {
            stmt.bindString(34, person_id);
        }
 
        // imperson_id binds at index 35 when non-null, which leaves indexes 36 and 37 for the two
        // non-nullable fields that close the row.
        String imperson_id = entity.getImperson_id();
        if (imperson_id != null) {
            stmt.bindString(35, imperson_id);
        }
        // SQLite has no boolean type, so true is bound as 1 and false as 0 in the INTEGER NOT NULL
        // column.
        stmt.bindLong(36, entity.getIsOriginalImage() ? 1L: 0L);
        // isSelect takes index 37, the highest bind index, which matches 37 columns with ordinal
        // 36 last.
        stmt.bindLong(37, entity.getIsSelect());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. AbstractDao chooses between the two overloads, so any change to one must be
     * made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageBean entity) {
        // Clears leftovers from the previous use of the reused statement, for the same reason as
        // in the other overload.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSession_id());
 
        String session_type = entity.getSession_type();
        if (session_type != null) {
            stmt.bindString(2, session_type);
        }
 
        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(3, group_id);
        }
 
        String head_url = entity.getHead_url();
        if (head_url != null) {
            stmt.bindString(4, head_url);
        }
        stmt.bindLong(5, entity.getLatest_msg_time());
 
        String latest_msg_content = entity.getLatest_msg_content();
        if (latest_msg_content != null) {
            stmt.bindString(6, latest_msg_content);
        }
 
        String unread_num = entity.getUnread_num();
        if (unread_num != null) {
            stmt.bindString(7, unread_num);
        }
 
        String login_user_id = entity.getLogin_user_id();
        if (login_user_id != null) {
            stmt.bindString(8, login_user_id);
        }
 
        String latest_sender_id = entity.getLatest_sender_id();
        if (latest_sender_id != null) {
            stmt.bindString(9, latest_sender_id);
        }
 
        String msg_type = entity.getMsg_type();
        if (msg_type != null) {
            stmt.bindString(10, msg_type);
        }
 
        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(11, msg_id);
        }
 
        String sender_id = entity.getSender_id();
        if (sender_id != null) {
            stmt.bindString(12, sender_id);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(13, version);
        }
 
        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(14, person_name);
        }
 
        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(15, station_name);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(16, title);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(17, address);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(18, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(19, longitude);
        }
 
        String sender_pid = entity.getSender_pid();
        if (sender_pid != null) {
            stmt.bindString(20, sender_pid);
        }
 
        String sender_personal_id = entity.getSender_personal_id();
        if (sender_personal_id != null) {
            stmt.bindString(21, sender_personal_id);
        }
 
        String receiver_personal_id = entity.getReceiver_personal_id();
        if (receiver_personal_id != null) {
            stmt.bindString(22, receiver_personal_id);
        }
        stmt.bindLong(23, entity.getIsTop());
        stmt.bindLong(24, entity.getType());
 
        String filepath = entity.getFilepath();
        if (filepath != null) {
            stmt.bindString(25, filepath);
        }
        // sendState, time and voiceTime bind at indexes 26 to 28, exactly as in the first
        // overload.
        stmt.bindLong(26, entity.getSendState());
        stmt.bindLong(27, entity.getTime());
        stmt.bindLong(28, entity.getVoiceTime());
 
        String object = entity.getObject();
        if (object != null) {
            stmt.bindString(29, object);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(30, mimeType);
        }
 
        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(31, width);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(32, height);
        }
        stmt.bindLong(33, entity.getDuration());
 
        String person_id = entity.getPerson_id();
        if (person_id != null) {
            stmt.bindString(34, person_id);
        }
 
        String imperson_id = entity.getImperson_id();
        if (imperson_id != null) {
            stmt.bindString(35, imperson_id);
        }
        // Uses the same 1/0 encoding as the first overload, so both overloads write identical
        // rows.
        stmt.bindLong(36, entity.getIsOriginalImage() ? 1L: 0L);
        stmt.bindLong(37, entity.getIsSelect());
    }

    /**
     * There is no key column, so reading a key from a cursor yields null whatever the offset.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public MessageBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's 37 columns begin, and it is 0 for a
        // plain query on this table; with offset 5, for example, session_id comes from column 5
        // and isSelect from column 41. The arguments are positional, so their order must match
        // both the column order and the parameter order of MessageBean's constructor.
        MessageBean entity = new MessageBean(
            cursor.getLong(offset + 0), // session_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // session_type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // group_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // head_url
            cursor.getLong(offset + 4), // latest_msg_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // latest_msg_content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // unread_num
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // login_user_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // latest_sender_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // msg_type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // msg_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sender_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // version
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // person_name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // station_name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // title
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // address
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // latitude
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // longitude
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sender_pid
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sender_personal_id
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // receiver_personal_id
            cursor.getInt(offset + 22), // isTop
            cursor.getInt(offset + 23), // type
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // filepath
            cursor.getInt(offset + 25), // sendState
            cursor.getLong(offset + 26), // time
            cursor.getLong(offset + 27), // voiceTime
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // object
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // mimeType
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // width
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // height
            cursor.getLong(offset + 32), // duration
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // person_id
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // imperson_id
            cursor.getShort(offset + 35) != 0, // isOriginalImage
            cursor.getInt(offset + 36) // isSelect
        );
        // Returns a new instance; the three-argument readEntity below fills an existing one
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageBean entity, int offset) {
        // Overwrites every field of the given entity from the row, using the same offsets as the
        // constructor-based readEntity. Each string is set to null when its column is NULL, so no
        // old value survives.
        entity.setSession_id(cursor.getLong(offset + 0));
        // isNull is checked first so that a NULL column sets the field to null explicitly.
        entity.setSession_type(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroup_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHead_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // NOT NULL numeric columns are read without an isNull check, because bindValues always
        // writes them.
        entity.setLatest_msg_time(cursor.getLong(offset + 4));
        entity.setLatest_msg_content(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUnread_num(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLogin_user_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLatest_sender_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMsg_type(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMsg_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSender_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVersion(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPerson_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStation_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTitle(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAddress(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLatitude(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLongitude(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSender_pid(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSender_personal_id(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setReceiver_personal_id(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // int columns come back through getInt, mirroring the widening done by bindLong on the way
        // in.
        entity.setIsTop(cursor.getInt(offset + 22));
        entity.setType(cursor.getInt(offset + 23));
        entity.setFilepath(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSendState(cursor.getInt(offset + 25));
        entity.setTime(cursor.getLong(offset + 26));
        entity.setVoiceTime(cursor.getLong(offset + 27));
        entity.setObject(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMimeType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setWidth(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setHeight(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setDuration(cursor.getLong(offset + 32));
        entity.setPerson_id(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setImperson_id(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // Reads the 1 or 0 written by bindValues; any non-zero value becomes true.
        entity.setIsOriginalImage(cursor.getShort(offset + 35) != 0);
        // offset + 36 is the last column, the same position the constructor-based readEntity reads
        // isSelect from.
        entity.setIsSelect(cursor.getInt(offset + 36));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(MessageBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(MessageBean entity) {
        // No entity has a key value to report, so this returns null for every entity.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MessageBean entity) {
        // Always false, so no entity is treated as holding a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports this entity type to AbstractDao as updateable; MessageBean's setters, which the
        // three-argument readEntity calls, allow changes to existing instances.
        return true;
    }
    
}
