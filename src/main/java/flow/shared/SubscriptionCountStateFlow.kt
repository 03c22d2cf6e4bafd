/*
 * Exposes a MutableStateFlow as a read-only StateFlow, with increment as the only way to write it.
 */
package flow.shared

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * A read-only count of subscribers that AbstractSharedFlow adjusts as slots are allocated and freed.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class SubscriptionCountStateFlow private constructor(
private val state: MutableStateFlow<Int>
) : StateFlow<Int> by state {
constructor(initialValue: Int) : this(MutableStateFlow(initialValue))

/**
 * update retries its compare-and-set, so concurrent calls lose no counts; a negative delta lowers
 * the count.
 */
fun increment(delta: Int) = state.update { it + delta }
}
