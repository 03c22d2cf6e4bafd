// Stands in for the ad library's native ad: a plain placeholder view, with the icon the caller sets.
package ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class NativeAd private constructor(private val icon: Drawable?) {

    class Builder {
        private var icon: Drawable? = null

        fun setIcon(icon: Drawable?): Builder = apply { this.icon = icon }

        fun build(): NativeAd = NativeAd(icon)
    }

    internal fun placeholder(context: Context, style: NativeStyle): View = TextView(context).apply {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.DKGRAY)
        setBackgroundColor(Color.LTGRAY)
        minHeight = (56 * resources.displayMetrics.density).toInt()
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, style.height)
    }
}
