/*
 * Passes the opened package to repository.recordUse, with a time that, unless given, is read at
 * each call in epoch milliseconds.
 */
package usecase

import repository.MessageRepository

/** Records that an app was opened from the list. */
class PackageUseCase(private val repository: MessageRepository) {
    suspend operator fun invoke(packageName: String, time: Long = System.currentTimeMillis()) =
        repository.recordUse(packageName, time)
}
