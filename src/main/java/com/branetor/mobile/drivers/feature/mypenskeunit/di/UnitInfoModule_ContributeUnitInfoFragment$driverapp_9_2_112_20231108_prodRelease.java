/*
 * Contributes a dagger.android subcomponent for MyBranetorUnitDetailsFragment. The module's name
 * mentions a unit info fragment, but the map key and injection target are
 * MyBranetorUnitDetailsFragment. The factory is bound into the class-keyed map of injector
 * factories. Creating it yields a UnitDetailsScope graph holding the fragment instance and the
 * unit-details modules, whose inject sets the fragment's fields.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.di;

import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsScope;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyBranetorUnitDetailsFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent.class
)
public abstract class UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease {
  /**
   * Blocks instantiation, because every method here is an abstract binding declaration.
   */
  private UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease() {}

  /**
   * The key must be the exact class being injected, MyBranetorUnitDetailsFragment. Injection is
   * resolved by that class, not by this module's name.
   */
  @Binds
  @IntoMap
  @ClassKey(MyBranetorUnitDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyBranetorUnitDetailsFragmentSubcomponent.Factory builder);

  /**
   * The UnitDetailsScope annotation ties scoped bindings from both listed modules to the lifetime
   * of one subcomponent instance.
   */
  @UnitDetailsScope
  @Subcomponent(
      modules = {
          UnitDetailsApiRepositoryModule.class,
          UnitDetailsInteractorsModule.class
      }
  )
  public interface MyBranetorUnitDetailsFragmentSubcomponent extends AndroidInjector<MyBranetorUnitDetailsFragment> {
    @Override
    void inject(MyBranetorUnitDetailsFragment instance);

    // Produces the injector. The fragment passed to create becomes a binding inside the
    // subcomponent via @BindsInstance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyBranetorUnitDetailsFragment> {
      @Override
      AndroidInjector<MyBranetorUnitDetailsFragment> create(@BindsInstance MyBranetorUnitDetailsFragment instance);
    }
  }
}
