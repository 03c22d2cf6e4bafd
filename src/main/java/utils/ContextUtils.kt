/*
 * Helpers that tie work to a fragment's lifecycle; a fragment's context is null before attach as
 * well as after detach.
 */
package utils

import android.content.Context
import androidx.fragment.app.Fragment

object ContextUtils {
    /** Runs [block] with the fragment's context, or not at all once it is detached. */
    fun runWithContext(fragment: Fragment, block: (Context) -> Unit) {
        fragment.context?.let(block)
    }
}
