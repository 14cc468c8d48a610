/*
 * Builds this activity's component on the first request, under a lock on the activity, and hands
 * back that same instance on every later call.
 */
package com.branetor.mobile.commoncomponents

open class ComponentActivity<Component : Any> : OverlayActivity() {

    private var component: Component? = null

    fun getFeatureComponent(initBlock: (ComponentActivity<Component>) -> Component): Component {
        return synchronized(this) {
            component ?: initBlock(this).also { component = it }
        }
    }
}
