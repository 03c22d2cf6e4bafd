// Stands in for the ad library's onboarding slider: the pages of the onboarding pager, each a
// layout with its binding, a bind block and an optional scroll transformer.
package slider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

class Slider(block: Slider.() -> Unit) {
    internal val pages = ArrayList<Page<*>>()

    init {
        block()
    }

    fun <B : ViewBinding> page(@LayoutRes layout: Int, bind: (View) -> B, block: Page<B>.() -> Unit) {
        pages += Page(layout, bind).apply(block)
    }
}

class Page<B : ViewBinding> internal constructor(@LayoutRes private val layout: Int, private val bind: (View) -> B) {
    private var onBind: (B.() -> Unit)? = null
    private var transformer: ((B, Float) -> Unit)? = null

    fun onPageBind(block: B.() -> Unit) {
        onBind = block
    }

    fun setTransformer(transformer: (B, Float) -> Unit) {
        this.transformer = transformer
    }

    // The page view keeps its transform in its tag, for the pager's page transformer.
    internal fun create(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        val binding = bind(view)
        onBind?.invoke(binding)
        view.tag = { offset: Float -> transformer?.invoke(binding, offset) }
        return view
    }
}
