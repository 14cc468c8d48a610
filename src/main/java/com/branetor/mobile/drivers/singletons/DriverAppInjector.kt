/*
 * Builds the DriverComponent for DriverApplication through the generated Dagger builder, passing
 * the application and the component that Injector.get(app) returns as its eldComponent.
 */
package com.branetor.mobile.drivers.singletons

import com.branetor.eldmain.Injector
import com.branetor.mobile.commoncomponents.di.AppInjector
import com.branetor.mobile.drivers.di.DaggerDriverComponent
import com.branetor.mobile.drivers.di.DriverComponent

class DriverAppInjector : AppInjector<DriverApplication,DriverComponent>() {
  override fun initDaggerComponent(app: DriverApplication): DriverComponent {
    return DaggerDriverComponent.builder()
      .application(app)
      .eldComponent(Injector.get(app))
      .build()
  }
}
