/*
 * Wraps repository.usedPackages() as an invoke operator and passes the repository's flow through
 * unchanged.
 */
package usecase

import com.selvevik.securemessaging.communication.data.local.PackageEntity
import kotlinx.coroutines.flow.Flow
import repository.MessageRepository

/** The apps opened at least once, the most opened first. */
class PackageStatsUseCase(private val repository: MessageRepository) {
    operator fun invoke(): Flow<List<PackageEntity>> = repository.usedPackages()
}
