// Stands in for the analytics SDK's click logging: logs the event through Timber, then runs the click.
package analytics

import timber.log.Timber

fun withAnalytics(source: Any?, event: String, block: () -> Unit) {
    Timber.tag(platform.Platform.name).i("click %s %s", event, source ?: "")
    block()
}
