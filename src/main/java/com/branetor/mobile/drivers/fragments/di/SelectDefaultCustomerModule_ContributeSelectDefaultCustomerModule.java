/*
 * Registers a subcomponent for SelectDefaultCustomerFragment. Its factory is added to the
 * AndroidInjector factory map under that fragment's class key. The subcomponent installs the
 * settings view-model and repository modules under SettingsScope.
 */
package com.branetor.mobile.drivers.fragments.di;

import com.branetor.eldmain.settings.di.SettingsRepositoryModule;
import com.branetor.eldmain.settings.di.SettingsScope;
import com.branetor.eldmain.settings.di.SettingsViewModelModule;
import com.branetor.mobile.drivers.fragments.SelectDefaultCustomerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule.SelectDefaultCustomerFragmentSubcomponent.class)
public abstract class SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule {
  private SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(SelectDefaultCustomerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectDefaultCustomerFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked SettingsScope in these two modules are shared only within one fragment's
   * subcomponent. A new fragment instance gets new ones.
   */
  @SettingsScope
  @Subcomponent(
      modules = {
          SettingsViewModelModule.class,
          SettingsRepositoryModule.class
      }
  )
  public interface SelectDefaultCustomerFragmentSubcomponent extends AndroidInjector<SelectDefaultCustomerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectDefaultCustomerFragment> {
    }
  }
}
