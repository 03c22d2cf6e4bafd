// Stands in for the ad library's event hub: tells the app when a full-screen ad shows and closes.
package aditem

object AdsEvents {
    private var fullscreenListener: ((Boolean) -> Unit)? = null

    fun setFullscreenItemListener(listener: (Boolean) -> Unit) {
        fullscreenListener = listener
    }

    // A stand-in full-screen ad closes as soon as it shows.
    internal fun fullscreenShown() {
        fullscreenListener?.invoke(true)
        fullscreenListener?.invoke(false)
    }
}
