/*
 * Declares a Dagger module that lets dagger.android inject RegistrationFragment through a
 * dedicated subcomponent. That subcomponent installs RegisterViewModelModule and
 * RegisterRepoModule and carries SettingsScope, so scoped bindings there are shared within one
 * injector instance. Its factory receives the fragment as a bound instance, and the map binding
 * publishes the factory under the fragment's class key.
 */
package com.branetor.mobile.drivers.registration.di;

import com.branetor.eldmain.settings.di.SettingsScope;
import com.branetor.mobile.drivers.registration.RegistrationFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RegisterModule_ContributeRegisterFragment.RegistrationFragmentSubcomponent.class)
public abstract class RegisterModule_ContributeRegisterFragment {

  /**
   * The constructor is private because the module only holds declarations and is never
   * instantiated.
   */
  private RegisterModule_ContributeRegisterFragment() {
  }

  @Subcomponent(
      modules =
          {RegisterViewModelModule.class,
           RegisterRepoModule.class})
  @SettingsScope
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationFragment> {
      AndroidInjector<RegistrationFragment> create(@BindsInstance RegistrationFragment fragment);
    }
  }

  /**
   * Registers the subcomponent factory in the injector map under RegistrationFragment.
   */
  @Binds
  @ClassKey(RegistrationFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationFragmentSubcomponent.Factory factory);
}
