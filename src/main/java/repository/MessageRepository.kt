/*
 * Declares the stored messenger packages as two observable lists, plus suspend calls that add a
 * package, stamp a use time and remove packages by name.
 */
package repository

import com.selvevik.securemessaging.communication.data.local.PackageEntity
import kotlinx.coroutines.flow.Flow

interface MessageRepository {

    fun packages(): Flow<List<PackageEntity>>

    fun usedPackages(): Flow<List<PackageEntity>>

    suspend fun add(entity: PackageEntity)

    suspend fun recordUse(packageName: String, time: Long)

    suspend fun remove(packageNames: List<String>)
}
