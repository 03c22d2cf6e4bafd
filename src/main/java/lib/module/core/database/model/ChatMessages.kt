package lib.module.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One captured notification (is_sender 0) or one message sent from the chat translate screen
 * (is_sender 1). Conversations are the rows of one package with the same title.
 */
@Entity(tableName = "chat_table", indices = [Index("package_id")])
data class ChatMessages(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int? = null,
    @ColumnInfo(name = "package_id") val packageName: String?,
    @ColumnInfo(name = "app_name") val appName: String?,
    @ColumnInfo(name = "body") val body: String?,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "time") val time: String?,
    @ColumnInfo(name = "is_read") val isRead: Int? = 0,
    @ColumnInfo(name = "is_sender") val isSender: Int = 0,
    @ColumnInfo(name = "total_count") val totalCount: Int = 0,
)

/** A conversation of one app: its latest row and how many of its rows are unread. */
data class ChatGroup(val last: ChatMessages, val unread: Int)

/** One app that has messages: its latest row, its row count and its unread count. */
data class ChatPackage(val last: ChatMessages, val total: Int, val unread: Int)
