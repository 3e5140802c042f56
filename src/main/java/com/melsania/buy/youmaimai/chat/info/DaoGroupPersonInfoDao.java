/*
 * Maps DaoGroupPersonInfo objects to rows of the DAO_GROUP_PERSON_INFO SQLite table through the
 * greenDAO AbstractDao base class, keyed by the long pid field stored in the _id column. The
 * static createTable and dropTable build and remove the 32-column schema. The two bindValues
 * overloads write an entity's fields into an insert or update statement, while readKey and both
 * readEntity methods turn a cursor row back into a key or an entity. Every part relies on one
 * shared column order: the property with ordinal n is bound at statement index n + 1 and read at
 * cursor offset + n, so any column change must be made in the table text, Properties, both
 * bindValues and both readEntity methods together. After an insert, the row id is written back
 * into pid, and a lazily built, cached query lists the rows for one member_only_id.
 */
package com.melsania.buy.youmaimai.chat.info;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.melsania.buy.youmaimai.chat.bean.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Long is the key type that getKey, readKey and updateKeyAfterInsert hand back; it always carries
 * the value of the pid field and _id column.
 */
public class DaoGroupPersonInfoDao extends AbstractDao<DaoGroupPersonInfo, Long> {

    /**
     * The SQL in createTable and dropTable spells this name as its own quoted literal instead of
     * using the constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "DAO_GROUP_PERSON_INFO";

    /**
     * Properties of entity DaoGroupPersonInfo; Pid is the auto-increment primary key.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name; the ordinal is the cursor position, so Member_only_id, at ordinal 0, is
         * read at offset + 0 and bound at statement index 1.
         */
        public final static Property Member_only_id = new Property(0, long.class, "member_only_id", false, "MEMBER_ONLY_ID");
        /**
         * This is the only property flagged as primary key. Its column is named _id rather than
         * PID, and because it comes second, after MEMBER_ONLY_ID, readKey reads it at offset + 1.
         */
        public final static Property Pid = new Property(1, long.class, "pid", true, "_id");
        /**
         * Id is a text column separate from the Pid key and is declared NOT NULL, which is why
         * bindValues binds it without a null check and readEntity reads it without isNull.
         */
        public final static Property Id = new Property(2, String.class, "id", false, "ID");
        public final static Property Group_id = new Property(3, String.class, "group_id", false, "GROUP_ID");
        public final static Property Head_url = new Property(4, String.class, "head_url", false, "HEAD_URL");
        public final static Property Person_id = new Property(5, String.class, "person_id", false, "PERSON_ID");
        public final static Property Person_name = new Property(6, String.class, "person_name", false, "PERSON_NAME");
        public final static Property Side = new Property(7, String.class, "side", false, "SIDE");
        public final static Property Power = new Property(8, String.class, "power", false, "POWER");
        public final static Property Station = new Property(9, String.class, "station", false, "STATION");
        public final static Property Station_name = new Property(10, String.class, "station_name", false, "STATION_NAME");
        public final static Property Work_sign = new Property(11, String.class, "work_sign", false, "WORK_SIGN");
        public final static Property Version = new Property(12, String.class, "version", false, "VERSION");
        public final static Property Merchant_name = new Property(13, String.class, "merchant_name", false, "MERCHANT_NAME");
        public final static Property Owner_head_url = new Property(14, String.class, "owner_head_url", false, "OWNER_HEAD_URL");
        public final static Property Owner_name = new Property(15, String.class, "owner_name", false, "OWNER_NAME");
        public final static Property Owner_id = new Property(16, String.class, "owner_id", false, "OWNER_ID");
        public final static Property Owner_pversion = new Property(17, String.class, "owner_pversion", false, "OWNER_PVERSION");
        public final static Property Imperson_id = new Property(18, String.class, "imperson_id", false, "IMPERSON_ID");
        public final static Property Imperson_name = new Property(19, String.class, "imperson_name", false, "IMPERSON_NAME");
        public final static Property Telphone = new Property(20, String.class, "telphone", false, "TELPHONE");
        /**
         * Flag-like values such as this one are stored as TEXT, so they are bound with bindString
         * and any query on them must compare strings, not numbers.
         */
        public final static Property Is_lurk = new Property(21, String.class, "is_lurk", false, "IS_LURK");
        public final static Property Is_hide = new Property(22, String.class, "is_hide", false, "IS_HIDE");
        public final static Property Is_creator = new Property(23, String.class, "is_creator", false, "IS_CREATOR");
        public final static Property Is_prohibition = new Property(24, String.class, "is_prohibition", false, "IS_PROHIBITION");
        public final static Property Is_administrator = new Property(25, String.class, "is_administrator", false, "IS_ADMINISTRATOR");
        public final static Property Group_person_id = new Property(26, String.class, "group_person_id", false, "GROUP_PERSON_ID");
        public final static Property Forward_auth = new Property(27, String.class, "forward_auth", false, "FORWARD_AUTH");
        public final static Property Friends_auth = new Property(28, String.class, "friends_auth", false, "FRIENDS_AUTH");
        public final static Property Parity_station_auth = new Property(29, String.class, "parity_station_auth", false, "PARITY_STATION_AUTH");
        public final static Property All_station_auth = new Property(30, String.class, "all_station_auth", false, "ALL_STATION_AUTH");
        /**
         * The last ordinal is 31, so the table has 32 columns and the highest statement index
         * either bindValues uses is 32.
         */
        public final static Property P_id = new Property(31, String.class, "p_id", false, "P_ID");


    };

    /**
     * Holds the compiled query for _queryDaoGroupMemberInfo_Person_info; it stays null until that
     * method's first call, is then built once and reused, and is assigned only while holding the
     * lock on this DAO.
     */
    private Query<DaoGroupPersonInfo> daoGroupMemberInfo_Person_infoQuery;


    /**
     * Builds the DAO from the DaoConfig alone, with no DaoSession passed to the base class.
     */
    public DaoGroupPersonInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes both the config and the owning DaoSession to the AbstractDao base class.
     */
    public DaoGroupPersonInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing with an
        // SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals and every bind and read position;
        // the trailing comments give each column's ordinal and field. Only MEMBER_ONLY_ID, _id and
        // ID are NOT NULL, and every other column is nullable TEXT, which is what the null checks
        // in bindValues and the isNull checks in readEntity are there for.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_GROUP_PERSON_INFO\" (" +
                "\"MEMBER_ONLY_ID\" INTEGER NOT NULL ," + // 0: member_only_id
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 1: pid
                "\"ID\" TEXT NOT NULL ," + // 2: id
                "\"GROUP_ID\" TEXT," + // 3: group_id
                "\"HEAD_URL\" TEXT," + // 4: head_url
                "\"PERSON_ID\" TEXT," + // 5: person_id
                "\"PERSON_NAME\" TEXT," + // 6: person_name
                "\"SIDE\" TEXT," + // 7: side
                "\"POWER\" TEXT," + // 8: power
                "\"STATION\" TEXT," + // 9: station
                "\"STATION_NAME\" TEXT," + // 10: station_name
                "\"WORK_SIGN\" TEXT," + // 11: work_sign
                "\"VERSION\" TEXT," + // 12: version
                "\"MERCHANT_NAME\" TEXT," + // 13: merchant_name
                "\"OWNER_HEAD_URL\" TEXT," + // 14: owner_head_url
                "\"OWNER_NAME\" TEXT," + // 15: owner_name
                "\"OWNER_ID\" TEXT," + // 16: owner_id
                "\"OWNER_PVERSION\" TEXT," + // 17: owner_pversion
                "\"IMPERSON_ID\" TEXT," + // 18: imperson_id
                "\"IMPERSON_NAME\" TEXT," + // 19: imperson_name
                "\"TELPHONE\" TEXT," + // 20: telphone
                "\"IS_LURK\" TEXT," + // 21: is_lurk
                "\"IS_HIDE\" TEXT," + // 22: is_hide
                "\"IS_CREATOR\" TEXT," + // 23: is_creator
                "\"IS_PROHIBITION\" TEXT," + // 24: is_prohibition
                "\"IS_ADMINISTRATOR\" TEXT," + // 25: is_administrator
                "\"GROUP_PERSON_ID\" TEXT," + // 26: group_person_id
                "\"FORWARD_AUTH\" TEXT," + // 27: forward_auth
                "\"FRIENDS_AUTH\" TEXT," + // 28: friends_auth
                "\"PARITY_STATION_AUTH\" TEXT," + // 29: parity_station_auth
                "\"ALL_STATION_AUTH\" TEXT," + // 30: all_station_auth
                "\"P_ID\" TEXT);"); // 31: p_id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS, so dropping a table that
        // is not there is a no-op rather than an SQL error; in either case all stored rows are
        // gone once it succeeds.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_GROUP_PERSON_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's Database abstraction.
     * Statement parameters are 1-based, so the field with ordinal n goes to index n + 1. This
     * method must stay identical to the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoGroupPersonInfo entity) {
        // Clearing first resets every parameter to NULL, so a nullable field that is null, and
        // therefore skipped below, is written as NULL instead of keeping a value bound for an
        // earlier entity on the same statement.
        stmt.clearBindings();
        // Member_only_id and Pid are primitive longs, so both are bound unconditionally and can
        // never reach the database as NULL.
        stmt.bindLong(1, entity.getMember_only_id());
        stmt.bindLong(2, entity.getPid());
        // Bound without a null check because the ID column is NOT NULL; callers must give the
        // entity a non-null id before inserting or updating it.
        stmt.bindString(3, entity.getId());

        // From here on, each nullable text field is bound only when it is non-null. For example, a
        // null group_id leaves index 4 as the NULL set by clearBindings, while a group_id of "A1"
        // binds index 4 to "A1".
        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(4, group_id);
        }

        String head_url = entity.getHead_url();
        if (head_url != null) {
            stmt.bindString(5, head_url);
        }

        String person_id = entity.getPerson_id();
        if (person_id != null) {
            stmt.bindString(6, person_id);
        }

        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(7, person_name);
        }

        String side = entity.getSide();
        if (side != null) {
            stmt.bindString(8, side);
        }

        String power = entity.getPower();
        if (power != null) {
            stmt.bindString(9, power);
        }

        String station = entity.getStation();
        if (station != null) {
            stmt.bindString(10, station);
        }

        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(11, station_name);
        }

        String work_sign = entity.getWork_sign();
        if (work_sign != null) {
            stmt.bindString(12, work_sign);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(13, version);
        }

        String merchant_name = entity.getMerchant_name();
        if (merchant_name != null) {
            stmt.bindString(14, merchant_name);
        }

        String owner_head_url = entity.getOwner_head_url();
        if (owner_head_url != null) {
            stmt.bindString(15, owner_head_url);
        }

        String owner_name = entity.getOwner_name();
        if (owner_name != null) {
            stmt.bindString(16, owner_name);
        }

        String owner_id = entity.getOwner_id();
        if (owner_id != null) {
            stmt.bindString(17, owner_id);
        }

        String owner_pversion = entity.getOwner_pversion();
        if (owner_pversion != null) {
            stmt.bindString(18, owner_pversion);
        }

        String imperson_id = entity.getImperson_id();
        if (imperson_id != null) {
            stmt.bindString(19, imperson_id);
        }

        String imperson_name = entity.getImperson_name();
        if (imperson_name != null) {
            stmt.bindString(20, imperson_name);
        }

        String telphone = entity.getTelphone();
        if (telphone != null) {
            stmt.bindString(21, telphone);
        }

        String is_lurk = entity.getIs_lurk();
        if (is_lurk != null) {
            stmt.bindString(22, is_lurk);
        }

        String is_hide = entity.getIs_hide();
        if (is_hide != null) {
            stmt.bindString(23, is_hide);
        }

        String is_creator = entity.getIs_creator();
        if (is_creator != null) {
            stmt.bindString(24, is_creator);
        }

        String is_prohibition = entity.getIs_prohibition();
        if (is_prohibition != null) {
            stmt.bindString(25, is_prohibition);
        }

        String is_administrator = entity.getIs_administrator();
        if (is_administrator != null) {
            stmt.bindString(26, is_administrator);
        }

        String group_person_id = entity.getGroup_person_id();
        if (group_person_id != null) {
            stmt.bindString(27, group_person_id);
        }

        String forward_auth = entity.getForward_auth();
        if (forward_auth != null) {
            stmt.bindString(28, forward_auth);
        }

        String friends_auth = entity.getFriends_auth();
        if (friends_auth != null) {
            stmt.bindString(29, friends_auth);
        }

        String parity_station_auth = entity.getParity_station_auth();
        if (parity_station_auth != null) {
            stmt.bindString(30, parity_station_auth);
        }

        String all_station_auth = entity.getAll_station_auth();
        if (all_station_auth != null) {
            stmt.bindString(31, all_station_auth);
        }

        // The last slot: ordinal 31 maps to parameter index 32.
        String p_id = entity.getP_id();
        if (p_id != null) {
            stmt.bindString(32, p_id);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement. Any column change must be mirrored in both methods, or rows written through
     * one path would put values in the wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoGroupPersonInfo entity) {
        // As in the other overload, clearing makes every skipped nullable parameter NULL for this
        // entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMember_only_id());
        stmt.bindLong(2, entity.getPid());
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null value,
        // so an entity whose id is null fails here, before anything reaches the database.
        stmt.bindString(3, entity.getId());

        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(4, group_id);
        }

        String head_url = entity.getHead_url();
        if (head_url != null) {
            stmt.bindString(5, head_url);
        }

        String person_id = entity.getPerson_id();
        if (person_id != null) {
            stmt.bindString(6, person_id);
        }

        String person_name = entity.getPerson_name();
        if (person_name != null) {
            stmt.bindString(7, person_name);
        }

        String side = entity.getSide();
        if (side != null) {
            stmt.bindString(8, side);
        }

        String power = entity.getPower();
        if (power != null) {
            stmt.bindString(9, power);
        }

        String station = entity.getStation();
        if (station != null) {
            stmt.bindString(10, station);
        }

        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(11, station_name);
        }

        String work_sign = entity.getWork_sign();
        if (work_sign != null) {
            stmt.bindString(12, work_sign);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(13, version);
        }

        String merchant_name = entity.getMerchant_name();
        if (merchant_name != null) {
            stmt.bindString(14, merchant_name);
        }

        String owner_head_url = entity.getOwner_head_url();
        if (owner_head_url != null) {
            stmt.bindString(15, owner_head_url);
        }

        String owner_name = entity.getOwner_name();
        if (owner_name != null) {
            stmt.bindString(16, owner_name);
        }

        String owner_id = entity.getOwner_id();
        if (owner_id != null) {
            stmt.bindString(17, owner_id);
        }

        String owner_pversion = entity.getOwner_pversion();
        if (owner_pversion != null) {
            stmt.bindString(18, owner_pversion);
        }

        String imperson_id = entity.getImperson_id();
        if (imperson_id != null) {
            stmt.bindString(19, imperson_id);
        }

        String imperson_name = entity.getImperson_name();
        if (imperson_name != null) {
            stmt.bindString(20, imperson_name);
        }

        String telphone = entity.getTelphone();
        if (telphone != null) {
            stmt.bindString(21, telphone);
        }

        String is_lurk = entity.getIs_lurk();
        if (is_lurk != null) {
            stmt.bindString(22, is_lurk);
        }

        String is_hide = entity.getIs_hide();
        if (is_hide != null) {
            stmt.bindString(23, is_hide);
        }

        String is_creator = entity.getIs_creator();
        if (is_creator != null) {
            stmt.bindString(24, is_creator);
        }

        String is_prohibition = entity.getIs_prohibition();
        if (is_prohibition != null) {
            stmt.bindString(25, is_prohibition);
        }

        String is_administrator = entity.getIs_administrator();
        if (is_administrator != null) {
            stmt.bindString(26, is_administrator);
        }

        String group_person_id = entity.getGroup_person_id();
        if (group_person_id != null) {
            stmt.bindString(27, group_person_id);
        }

        String forward_auth = entity.getForward_auth();
        if (forward_auth != null) {
            stmt.bindString(28, forward_auth);
        }

        String friends_auth = entity.getFriends_auth();
        if (friends_auth != null) {
            stmt.bindString(29, friends_auth);
        }

        String parity_station_auth = entity.getParity_station_auth();
        if (parity_station_auth != null) {
            stmt.bindString(30, parity_station_auth);
        }

        String all_station_auth = entity.getAll_station_auth();
        if (all_station_auth != null) {
            stmt.bindString(31, all_station_auth);
        }

        String p_id = entity.getP_id();
        if (p_id != null) {
            stmt.bindString(32, p_id);
        }
    }

    /**
     * The offset is the position of this table's first column within the cursor, 0 for a plain
     * select of this table. The key sits one column further because _id is the second column.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The _id column is NOT NULL, so getLong reads a real value, which is then boxed to Long.
        return cursor.getLong(offset + 1);
    }

    /** @inheritdoc */
    @Override
    public DaoGroupPersonInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-arguments constructor, whose parameter order must
        // follow the column order. The three NOT NULL columns are read directly, while each
        // nullable column is tested with isNull first so that an SQL NULL becomes a Java null.
        // With offset 0, for example, person_name comes from cursor column 6.
        DaoGroupPersonInfo entity = new DaoGroupPersonInfo( //
                cursor.getLong(offset + 0), // member_only_id
                cursor.getLong(offset + 1), // pid
                cursor.getString(offset + 2), // id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // group_id
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // head_url
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // person_id
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // person_name
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // side
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // power
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // station
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // station_name
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // work_sign
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // version
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // merchant_name
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // owner_head_url
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // owner_name
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // owner_id
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // owner_pversion
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // imperson_id
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // imperson_name
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // telphone
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // is_lurk
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // is_hide
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // is_creator
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // is_prohibition
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // is_administrator
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // group_person_id
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // forward_auth
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // friends_auth
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // parity_station_auth
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // all_station_auth
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // p_id
        );
        // The returned entity is newly constructed on each call, so two reads of the same row
        // yield two separate objects.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DaoGroupPersonInfo entity, int offset) {
        // Overwrites every field of an existing entity in place, including pid, reading from the
        // same positions as the constructor variant above, so afterwards the object matches the
        // row exactly.
        entity.setMember_only_id(cursor.getLong(offset + 0));
        entity.setPid(cursor.getLong(offset + 1));
        // ID is NOT NULL, so it is read without the isNull test that every following column gets.
        entity.setId(cursor.getString(offset + 2));
        entity.setGroup_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHead_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPerson_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPerson_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSide(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPower(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStation(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStation_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWork_sign(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVersion(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMerchant_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOwner_head_url(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOwner_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOwner_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOwner_pversion(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setImperson_id(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setImperson_name(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTelphone(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIs_lurk(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIs_hide(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIs_creator(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIs_prohibition(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIs_administrator(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setGroup_person_id(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setForward_auth(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setFriends_auth(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setParity_station_auth(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setAll_station_auth(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // The last column, at offset + 31, mirrors index 32 in bindValues.
        entity.setP_id(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DaoGroupPersonInfo entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, SQLite makes it an alias for the rowid, so
        // the rowId of the new row is its _id value. Storing it in pid lets later updates and
        // deletes find this row: if the insert yielded 42, pid becomes 42 and 42 is returned as
        // the key.
        entity.setPid(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DaoGroupPersonInfo entity) {
        // A null entity yields a null key instead of an exception. Otherwise the primitive pid is
        // boxed, so an entity whose pid was never set reports that field's current value as its
        // key.
        if (entity != null) {
            return entity.getPid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DaoGroupPersonInfo entity) {
        // Throws UnsupportedOperationException for any entity, null included; getKey is the key
        // accessor here that returns a value.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be changed after
        // creation, which is what lets keys be written back into them, as updateKeyAfterInsert
        // does.
        return true;
    }

    /** Internal query listing the entities that belong to the given member_only_id. */
    public List<DaoGroupPersonInfo> _queryDaoGroupMemberInfo_Person_info(long member_only_id) {
        // The lock covers only the lazy build, so two threads making the first call at the same
        // moment cannot both build and assign the query; after that the field is only read.
        synchronized (this) {
            if (daoGroupMemberInfo_Person_infoQuery == null) {
                QueryBuilder<DaoGroupPersonInfo> queryBuilder = queryBuilder();
                // Passing null to eq only reserves one parameter slot in the WHERE clause. The
                // real value is supplied on each call by setParameter below, so one compiled query
                // serves every member_only_id.
                queryBuilder.where(Properties.Member_only_id.eq(null));
                daoGroupMemberInfo_Person_infoQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a Query instance tied to the calling thread, so setting its
        // parameter here does not disturb the same query while it runs on another thread.
        Query<DaoGroupPersonInfo> query = daoGroupMemberInfo_Person_infoQuery.forCurrentThread();
        // Parameter 0 is the single placeholder from the where clause. A member_only_id of 7, for
        // example, selects the rows whose MEMBER_ONLY_ID column equals 7.
        query.setParameter(0, member_only_id);
        // Runs the query and loads every matching row as an entity through readEntity; an id with
        // no matching rows gives an empty list.
        return query.list();
    }

}
