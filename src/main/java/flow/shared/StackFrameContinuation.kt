package flow.shared

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Resumes [uCont] but reports [context] to the code that runs on it.
 */
internal class StackFrameContinuation<T>(
private val uCont: Continuation<T>,
override val context: CoroutineContext
) : Continuation<T> by uCont
