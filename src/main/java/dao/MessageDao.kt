/*
 * Storage contract for the app list: two Flow queries ordered by opening count, and suspend writes
 * keyed by package name, which MessageDaoImpl runs against package_table.
 */
package dao

import com.selvevik.securemessaging.communication.data.local.PackageEntity
import kotlinx.coroutines.flow.Flow

interface MessageDao {

    /** Every app in the list, the most opened first. */
    fun getAll(): Flow<List<PackageEntity>>

    /** Only the apps opened at least once, the most opened first. */
    fun getUsed(): Flow<List<PackageEntity>>

    /** Keeps an app already in the list as it is. */
    suspend fun insert(entity: PackageEntity)

    /** Counts one more opening at [time]; an app not in the list is left out. */
    suspend fun recordUse(packageName: String, time: Long)

    suspend fun delete(packageName: String)
}
