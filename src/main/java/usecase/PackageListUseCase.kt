/*
 * Wraps repository.packages() as an invoke operator, so callers write useCase() and collect the
 * flow it returns.
 */
package usecase

import com.selvevik.securemessaging.communication.data.local.PackageEntity
import kotlinx.coroutines.flow.Flow
import repository.MessageRepository

/** The user's messenger apps, the most opened first. */
class PackageListUseCase(private val repository: MessageRepository) {
    operator fun invoke(): Flow<List<PackageEntity>> = repository.packages()
}
