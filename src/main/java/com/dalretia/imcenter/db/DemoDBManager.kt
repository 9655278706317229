/*
 * Singleton over the DbOpenHelper database that reads and writes three tables: contacts keyed by
 * id, a one-row preferences table holding do-not-disturb lists as "$"-joined text, and the
 * invite-message table. Every database access goes through a synchronized method on the one
 * instance, so reads and writes made through this class do not interleave. InviteMessgeDao
 * forwards its writes here, and the column names come from UserDao and InviteMessgeDao.
 */
package com.dalretia.imcenter.db

import android.content.ContentValues
import com.dalretia.base.base.BaseApplication
import com.dalretia.imcenter.domain.EaseUser
import com.dalretia.imcenter.domain.InviteMessage

/**
 * IM 本地数据库（DbOpenHelper）：联系人资料、免打扰设置、群组邀请消息
 */
class DemoDBManager private constructor() {
    /**
     * Built once, when the singleton is first created, from BaseApplication.app.
     */
    private val dbHelper: DbOpenHelper = DbOpenHelper.getInstance(BaseApplication.app)

    /**
     * 保存（或更新）一个联系人
     */
    @Synchronized
    fun saveContact(user: EaseUser) {
        val values = ContentValues()
        values.put(UserDao.COLUMN_NAME_ID, user.username)
        values.put(UserDao.COLUMN_NAME_NICK, user.nickname)
        values.put(UserDao.COLUMN_NAME_AVATAR, user.avatar)
        // replace is SQLite INSERT OR REPLACE: a row that clashes on a unique column is swapped
        // for this one instead of the insert failing.
        dbHelper.writableDatabase.replace(UserDao.TABLE_NAME, null, values)
    }

    /**
     * 全部联系人，key 为环信 id
     */
    val contactList: Map<String, EaseUser>
        @Synchronized get() {
            val users = HashMap<String, EaseUser>()
            // use closes the cursor even if reading a row throws.
            dbHelper.readableDatabase.query(UserDao.TABLE_NAME, null, null, null, null, null, null).use {
                while (it.moveToNext()) {
                    val user = readUser(it)
                    // Rows are keyed by username, so if two rows share an id, the one read last
                    // wins.
                    users[user.username] = user
                }
            }
            return users
        }

    @Synchronized
    fun getEaseUser(username: String): EaseUser? {
        dbHelper.readableDatabase.query(UserDao.TABLE_NAME, null, UserDao.COLUMN_NAME_ID + " = ?",
                arrayOf(username), null, null, null).use {
            // Only the first matching row is read; no match gives null.
            return if (it.moveToFirst()) readUser(it) else null
        }
    }

    private fun readUser(cursor: android.database.Cursor): EaseUser {
        // Columns are looked up by name, so the result does not depend on the table's column
        // order.
        val user = EaseUser(cursor.getString(cursor.getColumnIndex(UserDao.COLUMN_NAME_ID)))
        user.nickname = cursor.getString(cursor.getColumnIndex(UserDao.COLUMN_NAME_NICK))
        user.avatar = cursor.getString(cursor.getColumnIndex(UserDao.COLUMN_NAME_AVATAR))
        return user
    }

    /**
     * Kept in one column of the preferences row; null when nothing is stored.
     */
    var disabledGroups: List<String>?
        get() = getList(UserDao.COLUMN_NAME_DISABLED_GROUPS)
        set(value) = setList(UserDao.COLUMN_NAME_DISABLED_GROUPS, value)

    var disabledIds: List<String>?
        get() = getList(UserDao.COLUMN_NAME_DISABLED_IDS)
        set(value) = setList(UserDao.COLUMN_NAME_DISABLED_IDS, value)

    /**
     * 设置表只有一行，列表以 "$" 连接保存
     */
    @Synchronized
    private fun setList(column: String, list: List<String>?) {
        val db = dbHelper.writableDatabase
        val values = ContentValues()
        // A null list stores NULL, which getList reads back as null; an empty list stores "",
        // which reads back as a list holding one empty string. Values must not contain "$", since
        // getList splits on it.
        values.put(column, list?.joinToString("$"))
        // An update with no where clause touches every row; a row is inserted only when the table
        // is empty, so repeated calls never add a second row.
        if (db.update(UserDao.PREF_TABLE_NAME, values, null, null) == 0) {
            db.insert(UserDao.PREF_TABLE_NAME, null, values)
        }
    }

    @Synchronized
    private fun getList(column: String): List<String>? {
        dbHelper.readableDatabase.query(UserDao.PREF_TABLE_NAME, arrayOf(column), null, null, null, null, null).use {
            // An empty table and a null column both mean there is no list.
            if (!it.moveToFirst()) return null
            val value = it.getString(0) ?: return null
            // Example: "g1$g2" reads back as [g1, g2].
            return value.split("$")
        }
    }

    @Synchronized
    fun saveMessage(message: InviteMessage): Int {
        val db = dbHelper.writableDatabase
        val values = ContentValues()
        values.put(InviteMessgeDao.COLUMN_NAME_FROM, message.from)
        values.put(InviteMessgeDao.COLUMN_NAME_GROUP_ID, message.groupId)
        values.put(InviteMessgeDao.COLUMN_NAME_GROUP_Name, message.groupName)
        values.put(InviteMessgeDao.COLUMN_NAME_REASON, message.reason)
        values.put(InviteMessgeDao.COLUMN_NAME_TIME, message.time)
        // Status is stored as its enum ordinal, so reordering InviteMessageStatus would change the
        // meaning of saved rows; a null status stores NULL.
        values.put(InviteMessgeDao.COLUMN_NAME_STATUS, message.status?.ordinal)
        values.put(InviteMessgeDao.COLUMN_NAME_GROUPINVITER, message.groupInviter)
        // insert returns the new row id, or -1 on failure, narrowed to Int.
        return db.insert(InviteMessgeDao.TABLE_NAME, null, values).toInt()
    }

    @Synchronized
    fun deleteGroupMessage(groupId: String) {
        dbHelper.writableDatabase.delete(InviteMessgeDao.TABLE_NAME,
                InviteMessgeDao.COLUMN_NAME_GROUP_ID + " = ?", arrayOf(groupId))
    }

    @Synchronized
    fun setUnreadNotifyCount(count: Int) {
        val values = ContentValues()
        values.put(InviteMessgeDao.COLUMN_NAME_UNREAD_MSG_COUNT, count)
        // There is no where clause, so the count is written to every invite row, and nothing is
        // written while the table is empty.
        dbHelper.writableDatabase.update(InviteMessgeDao.TABLE_NAME, values, null, null)
    }

    companion object {
        private var instance: DemoDBManager? = null

        @Synchronized
        fun getInstance(): DemoDBManager {
            // Synchronized so that the check and the creation happen only once across threads.
            if (instance == null) {
                instance = DemoDBManager()
            }
            return instance!!
        }
    }
}
