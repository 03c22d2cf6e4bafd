// Stands in for the ad library's native style presets.
package adconfig

import ads.NativeStyle
import adsize.SizedNativeStyle
import android.view.ViewGroup

object NativeStyles {
    fun defaultStyle(): () -> NativeStyle = { SizedNativeStyle(ViewGroup.LayoutParams.WRAP_CONTENT) }
}
