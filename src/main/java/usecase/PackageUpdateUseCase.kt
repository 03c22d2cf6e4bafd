/*
 * Groups the two calls that change the list, add and remove, each passed straight to the
 * repository as a suspend call.
 */
package usecase

import com.selvevik.securemessaging.communication.data.local.PackageEntity
import repository.MessageRepository

/** Adds apps to the list and removes them from it. */
class PackageUpdateUseCase(private val repository: MessageRepository) {

    suspend fun add(entity: PackageEntity) = repository.add(entity)

    suspend fun remove(packageNames: List<String>) = repository.remove(packageNames)
}
