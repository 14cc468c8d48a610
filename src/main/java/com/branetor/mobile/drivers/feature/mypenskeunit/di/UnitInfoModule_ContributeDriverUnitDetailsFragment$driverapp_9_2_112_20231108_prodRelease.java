/*
 * Registers DriverUnitDetailsFragment with dagger.android's injector map. The map entry is keyed
 * by the fragment's class and points to a subcomponent factory. When the fragment requests
 * injection, that factory's create builds a UnitDetailsScope subcomponent around the fragment
 * instance and the two unit-details modules. The returned injector's inject then fills the
 * fragment's members.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.di;

import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsScope;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets any component that installs this module create it as a child.
 */
@dagger.Module(
        subcomponents = UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent.class
)
public abstract class UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease {
  /**
   * The class holds only abstract bindings, so it is never instantiated; the private constructor
   * enforces that.
   */
  private UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease() {}

  /**
   * Adds the factory to the multibound map of AndroidInjector factories, keyed by
   * DriverUnitDetailsFragment.class. The dispatching injector looks up the runtime class of the
   * object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DriverUnitDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriverUnitDetailsFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings in the listed modules are shared within one subcomponent instance and rebuilt
   * for the next one.
   */
  @UnitDetailsScope
  @Subcomponent(
      modules = {
          UnitDetailsApiRepositoryModule.class,
          UnitDetailsInteractorsModule.class
      }
  )
  public interface DriverUnitDetailsFragmentSubcomponent extends AndroidInjector<DriverUnitDetailsFragment> {
    @Override
    void inject(DriverUnitDetailsFragment instance);

    // The argument of create is annotated @BindsInstance, so the fragment passed in can itself be
    // injected by anything inside the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverUnitDetailsFragment> {
      @Override
      AndroidInjector<DriverUnitDetailsFragment> create(@BindsInstance DriverUnitDetailsFragment instance);
    }
  }
}
