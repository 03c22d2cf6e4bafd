/*
 * Implements MessageRepository by passing each call straight to MessageDao. Only remove adds
 * logic: it deletes the names with one dao call each, in list order.
 */
package storage

import com.selvevik.securemessaging.communication.data.local.PackageEntity
import dao.MessageDao
import kotlinx.coroutines.flow.Flow
import repository.MessageRepository

class DaoMessageRepository(private val dao: MessageDao) : MessageRepository {

    override fun packages(): Flow<List<PackageEntity>> = dao.getAll()

    override fun usedPackages(): Flow<List<PackageEntity>> = dao.getUsed()

    override suspend fun add(entity: PackageEntity) = dao.insert(entity)

    override suspend fun recordUse(packageName: String, time: Long) = dao.recordUse(packageName, time)

    /**
     * An exception from one delete stops the loop, and the names before it stay removed.
     */
    override suspend fun remove(packageNames: List<String>) = packageNames.forEach { dao.delete(it) }
}
