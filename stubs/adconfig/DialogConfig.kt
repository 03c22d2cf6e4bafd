// Stands in for the ad library's look of its rewarded-ad dialog: icon, loading text, watch text.
package adconfig

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DialogConfig(
    @DrawableRes val icon: Int,
    @StringRes val loadingText: Int,
    @StringRes val watchText: Int,
)
