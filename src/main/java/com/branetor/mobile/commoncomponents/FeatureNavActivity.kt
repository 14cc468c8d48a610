/*
 * Supplies the feature navigation layout as the content view of this component-holding activity.
 */
package com.branetor.mobile.commoncomponents

open class FeatureNavActivity<FeatureComponent : Any> : ComponentActivity<FeatureComponent>() {

    override fun setActivityLayout() {
        setContentView(R.layout.avtivity_nav_feature)
    }
}
