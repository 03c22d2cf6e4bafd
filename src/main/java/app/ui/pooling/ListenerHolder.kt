package app.ui.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Record of the listeners registered to respond to a pooling container release.
 */
class ListenerHolder {

    /**
     * Duplicates are allowed. A listener added twice is notified twice, and remove drops only its
     * first occurrence.
     */
    private val listeners: ArrayList<PoolingContainerListener> = ArrayList()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }

    // Notifies the listeners in reverse order of registration.
    fun notifyRelease() {
        for (i in listeners.indices.reversed()) {
            listeners[i].onRelease()
        }
    }
}
