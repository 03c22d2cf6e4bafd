package lib.module.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One saved translation; translate_type is the TranslateType ordinal, favorite is 0 or 1. */
@Entity(tableName = "translated_table")
data class TranslatedWordData(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int? = null,
    @ColumnInfo(name = "text_source") val textSource: String?,
    @ColumnInfo(name = "text_target") val textTarget: String?,
    @ColumnInfo(name = "lang_source") val langSource: String?,
    @ColumnInfo(name = "lang_target") val langTarget: String?,
    @ColumnInfo(name = "translate_type") val translateType: Int?,
    @ColumnInfo(name = "favorite") val favorite: Int? = 0,
    @ColumnInfo(name = "thumb", typeAffinity = ColumnInfo.BLOB) val thumb: ByteArray? = null,
)
