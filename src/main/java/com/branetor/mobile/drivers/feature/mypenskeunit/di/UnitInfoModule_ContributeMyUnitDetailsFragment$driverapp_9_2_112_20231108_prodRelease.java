/*
 * Wires MyUnitDetailsFragment into dagger.android injection. A @Binds method places this
 * subcomponent's factory into the class-keyed injector map. On lookup, the factory takes the
 * fragment and opens a UnitDetailsScope child graph built from the unit-details API repository and
 * interactor modules. The child graph's injector then populates the fragment.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.di;

import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsScope;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitDetailsFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent.class
)
public abstract class UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease {
  /**
   * Private constructor: the module contributes only abstract declarations and needs no instance.
   */
  private UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease() {}

  /**
   * Maps MyUnitDetailsFragment.class to the factory below. If this entry were absent, asking the
   * dispatcher to inject that fragment would find no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MyUnitDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyUnitDetailsFragmentSubcomponent.Factory builder);

  /**
   * Shares the unit-details modules and scope with the other unit-details subcomponents, but each
   * subcomponent is a separate graph with its own scoped instances.
   */
  @UnitDetailsScope
  @Subcomponent(
      modules = {
          UnitDetailsApiRepositoryModule.class,
          UnitDetailsInteractorsModule.class
      }
  )
  public interface MyUnitDetailsFragmentSubcomponent extends AndroidInjector<MyUnitDetailsFragment> {
    @Override
    void inject(MyUnitDetailsFragment instance);

    // create is called once for each fragment that is injected. The @BindsInstance parameter
    // exposes that fragment as a binding in the new graph.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyUnitDetailsFragment> {
      @Override
      AndroidInjector<MyUnitDetailsFragment> create(@BindsInstance MyUnitDetailsFragment instance);
    }
  }
}
