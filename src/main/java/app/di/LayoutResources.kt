/*
 * Maps each ResourceIds lookup to a fixed resource of this app's R class, with height defaulting
 * to 0.
 */
package app.di

import com.selvevik.securemessaging.communication.R
import q9.ResourceIds

class LayoutResources(
    override val height: Int = 0,
) : ResourceIds {

    override fun smallLayoutId(): Int? = R.id.layout_native_small

    override fun largeLayoutId(): Int? = R.id.layout_native_large

    override fun itemLayoutId(): Int = R.id.item

    override fun titleId(): Int = R.id.title

    /**
     * Unlike the other lookups, this returns a layout resource rather than a view ID.
     */
    override fun rootLayoutId(): Int = R.layout.layout_ad_container

    override fun iconId(): Int? = R.id.icon

    override fun stateLayoutId(): Int = R.id.state_loading

    override fun dialogLayoutId(): Int = R.id.dialog_app_faq
}
