// Stands in for the ad library's app-state graph: the screens over which no app-open ad shows,
// and the app's ad layouts.
package state

import q9.ResourceIds

class StateGraph private constructor(
    internal val excludedBinders: Set<Class<*>>,
    internal val resources: List<ResourceIds>,
) {
    class Builder {
        private val binders = HashSet<Class<*>>()
        private val resources = ArrayList<ResourceIds>()

        fun excludedBinders(block: ExcludedBinders.() -> Unit) {
            ExcludedBinders().block()
        }

        fun build(): StateGraph = StateGraph(binders, resources)

        inner class ExcludedBinders {
            fun addBinder(binder: Class<*>) {
                binders += binder
            }

            fun add(resourceIds: ResourceIds) {
                resources += resourceIds
            }
        }
    }
}
