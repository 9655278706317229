/*
 * Opens the per-user chat SQLite database through one shared helper. The companion's init block
 * builds the CREATE statements for schema version 6; onCreate runs all four on a new file, while
 * onUpgrade brings older files forward step by step. The file name is read from the current
 * nickname only when a helper is constructed, so after a user switch closeDB must run before
 * getInstance to get a helper for the new file.
 */
package com.dalretia.imcenter.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dalretia.imcenter.IManager

class DbOpenHelper private constructor(
    context: Context
) : SQLiteOpenHelper(context, getUserDatabaseName(context), null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(USERNAME_TABLE_CREATE)
        db.execSQL(INIVTE_MESSAGE_TABLE_CREATE)
        db.execSQL(CREATE_PREF_TABLE)
        db.execSQL(ROBOT_TABLE_CREATE)
    }

    /**
     * Steps are cumulative, not exclusive: a version-1 file runs all five in order, a version-4
     * file only the last two. Tables made by onCreate already have every added column, and a new
     * file starts at version 6, so these steps are not run on it.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 2) {
            db.execSQL(
                    "ALTER TABLE " + UserDao.TABLE_NAME + " ADD COLUMN " +
                            UserDao.COLUMN_NAME_AVATAR + " TEXT ;"
            )
        }
        if (oldVersion < 3) {
            db.execSQL(CREATE_PREF_TABLE)
        }
        if (oldVersion < 4) {
            db.execSQL(ROBOT_TABLE_CREATE)
        }
        if (oldVersion < 5) {
            db.execSQL(
                    "ALTER TABLE " + InviteMessgeDao.TABLE_NAME + " ADD COLUMN " +
                            InviteMessgeDao.COLUMN_NAME_UNREAD_MSG_COUNT + " INTEGER ;"
            )
        }
        if (oldVersion < 6) {
            db.execSQL(
                    "ALTER TABLE " + InviteMessgeDao.TABLE_NAME + " ADD COLUMN " +
                            InviteMessgeDao.COLUMN_NAME_GROUPINVITER + " TEXT;"
            )
        }
    }

    fun closeDB() {
        // Acts on the shared helper rather than necessarily on this one; clearing it makes the
        // next getInstance construct a new helper, which reads the nickname again.
        instance?.apply {
            try {
                writableDatabase.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            instance = null
        }

    }

    companion object {
        private var DATABASE_VERSION = 0
        private var instance: DbOpenHelper? = null
        private var USERNAME_TABLE_CREATE = ""
        private var INIVTE_MESSAGE_TABLE_CREATE = ""
        private var ROBOT_TABLE_CREATE = ""
        /**
         * Property initialisers and init blocks run in source order, so this string is set before
         * init assigns the others.
         */
        private var CREATE_PREF_TABLE =
                "CREATE TABLE " + UserDao.PREF_TABLE_NAME + " (" + UserDao.COLUMN_NAME_DISABLED_GROUPS + " TEXT, " + UserDao.COLUMN_NAME_DISABLED_IDS + " TEXT);"

        init {
            DATABASE_VERSION = 6
            USERNAME_TABLE_CREATE = "CREATE TABLE " +
                    UserDao.TABLE_NAME + " (" +
                    UserDao.COLUMN_NAME_NICK + " TEXT, " +
                    UserDao.COLUMN_NAME_AVATAR + " TEXT, " +
                    UserDao.COLUMN_NAME_ID + " TEXT PRIMARY KEY);"
            INIVTE_MESSAGE_TABLE_CREATE = "CREATE TABLE " +
                    InviteMessgeDao.TABLE_NAME + " (" +
                    InviteMessgeDao.COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    InviteMessgeDao.COLUMN_NAME_FROM + " TEXT, " +
                    InviteMessgeDao.COLUMN_NAME_GROUP_ID + " TEXT, " +
                    InviteMessgeDao.COLUMN_NAME_GROUP_Name + " TEXT, " +
                    InviteMessgeDao.COLUMN_NAME_REASON + " TEXT, " +
                    InviteMessgeDao.COLUMN_NAME_STATUS + " INTEGER, " +
                    InviteMessgeDao.COLUMN_NAME_ISINVITEFROMME + " INTEGER, " +
                    InviteMessgeDao.COLUMN_NAME_UNREAD_MSG_COUNT + " INTEGER, " +
                    InviteMessgeDao.COLUMN_NAME_TIME + " TEXT, " +
                    InviteMessgeDao.COLUMN_NAME_GROUPINVITER + " TEXT); "

            ROBOT_TABLE_CREATE = "CREATE TABLE " +
                    UserDao.ROBOT_TABLE_NAME + " (" +
                    UserDao.ROBOT_COLUMN_NAME_ID + " TEXT PRIMARY KEY, " +
                    UserDao.ROBOT_COLUMN_NAME_NICK + " TEXT, " +
                    UserDao.ROBOT_COLUMN_NAME_AVATAR + " TEXT);"
        }

        fun getInstance(context: Context): DbOpenHelper {
            if (instance == null) {
                // The application context is kept so the shared helper does not hold on to an
                // Activity.
                instance = DbOpenHelper(context.applicationContext)
            }
            return instance as DbOpenHelper
        }

        // The database file is kept per user, named after the current nickname
        private fun getUserDatabaseName(context: Context): String {
            // For a nickname of "u1" the file is "u1Im_.db".
            return IManager.getInstance(context).currentNickName + "Im_.db"
        }
    }
}
