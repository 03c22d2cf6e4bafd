// Stands in for the ad library's full-screen ad source: "show, then continue".
package aditem

import android.app.Activity

interface AdSource {
    fun show(activity: Activity, placement: String, onClosed: () -> Unit)
}
