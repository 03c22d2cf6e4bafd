package app.ui.pooling

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R

/**
 * `true` when this [View] is marked as a pooling container via [setPoolingContainer].
 */
val View.isPoolingContainer: Boolean
    get() = getTag(IS_POOLING_CONTAINER_TAG) as? Boolean ?: false

/**
 * Add a [PoolingContainerListener] to the [View].
 */
fun View.addPoolingContainerListener(listener: PoolingContainerListener) =
    getListenerHolder().addListener(listener)

/**
 * Remove a [PoolingContainerListener] from the [View].
 */
fun View.removePoolingContainerListener(listener: PoolingContainerListener) =
    getListenerHolder().removeListener(listener)
/**
 * Returns `true` if the given view has an ancestor that is a pooling container.
 */
fun View.hasPoolingContainerAncestor(): Boolean =
    ancestors.any { it is View && it.isPoolingContainer }

/**
 * Marks this [View] as a pooling container or not.
 */
fun View.setPoolingContainer(isPoolingContainer: Boolean) =
    setTag(IS_POOLING_CONTAINER_TAG, isPoolingContainer)

/**
 * Notifies the listeners of each child of this view group.
 */
fun ViewGroup.notifyReleaseForChildren() = children.forEach { child ->
    child.getListenerHolder().notifyRelease()
}

/**
 * Created on first use and stored as a tag, so every later call on the same view reaches the same
 * holder.
 */
private fun View.getListenerHolder(): ListenerHolder {
    // The cast throws if a non-holder value is stored under this id.
    var holder = getTag(POOLING_CONTAINER_LISTENER_HOLDER_TAG) as ListenerHolder?
    if (holder == null) {
        holder = ListenerHolder()
        setTag(POOLING_CONTAINER_LISTENER_HOLDER_TAG, holder)
    }
    return holder
}

/**
 * Notify on the views of this view's hierarchy.
 */
fun View.notifyReleaseForSubtree() {
    // Views with no holder get an empty one created here, so a notify pass also allocates.
    allViews.forEach { child ->
        child.getListenerHolder().notifyRelease()
    }
}

/**
 * Separate ids keep the flag and the holder from overwriting each other.
 */
private val POOLING_CONTAINER_LISTENER_HOLDER_TAG = R.id.pooling_container_listener_holder_tag
private val IS_POOLING_CONTAINER_TAG = R.id.is_pooling_container_tag
