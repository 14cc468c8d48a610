/*
 * Registers a SettingsCustomersListFragment subcomponent with dagger-android. Binding its Factory
 * into the class-keyed injector map lets injection of that fragment create a new subcomponent,
 * which binds the fragment and includes the settings view model and repository modules under
 * SettingsScope.
 */
package com.branetor.eldmain.settings.di;

import com.branetor.eldmain.settings.SettingsCustomersListFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CustomerListModule_ContributeSettingsCustomerListFragment.SettingsCustomersListFragmentSubcomponent.class
)
public abstract class CustomerListModule_ContributeSettingsCustomerListFragment {
  /**
   * The private constructor blocks instantiation; only the abstract declarations are used.
   */
  private CustomerListModule_ContributeSettingsCustomerListFragment() {}

  /**
   * The class key must match the fragment type exactly, or the injector lookup finds no factory
   * for it.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsCustomersListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsCustomersListFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent built here holds its own SettingsScope bindings, separate from those of the
   * other settings screens.
   */
  @SettingsScope
  @Subcomponent(modules = {
    SettingsViewModelModule.class,
    SettingsRepositoryModule.class
  })
  public interface SettingsCustomersListFragmentSubcomponent extends AndroidInjector<SettingsCustomersListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsCustomersListFragment> {
      @Override
      AndroidInjector<SettingsCustomersListFragment> create(@BindsInstance SettingsCustomersListFragment instance);
    }
  }
}
