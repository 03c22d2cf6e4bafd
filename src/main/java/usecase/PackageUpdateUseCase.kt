package usecase

import repository.MessageRepository

/** Removes apps from the list. */
class PackageUpdateUseCase(private val repository: MessageRepository) {

    suspend fun remove(packageNames: List<String>) = repository.remove(packageNames)
}
