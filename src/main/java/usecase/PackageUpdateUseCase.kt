package usecase

import com.selvevik.securemessaging.communication.data.local.PackageEntity
import repository.MessageRepository

/** Adds apps to the list and removes them from it. */
class PackageUpdateUseCase(private val repository: MessageRepository) {

    suspend fun add(packageName: String, name: String) =
        repository.add(PackageEntity(packageName, name, null, 0))

    suspend fun remove(packageNames: List<String>) = repository.remove(packageNames)
}
