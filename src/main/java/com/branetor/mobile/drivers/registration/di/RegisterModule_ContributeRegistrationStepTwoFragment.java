/*
 * Wires RegistrationStepTwoFragment into dagger.android injection through its own SettingsScope
 * subcomponent. That subcomponent uses the same view-model and repository modules as the first
 * registration screen, but each subcomponent instance holds its own scoped objects. The factory
 * binds the fragment instance in when it is created, and the map entry keyed by the fragment class
 * lets the injector map find it.
 */
package com.branetor.mobile.drivers.registration.di;

import com.branetor.eldmain.settings.di.SettingsScope;
import com.branetor.mobile.drivers.registration.RegistrationStepTwoFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RegisterModule_ContributeRegistrationStepTwoFragment.RegistrationStepTwoFragmentSubcomponent.class)
public abstract class RegisterModule_ContributeRegistrationStepTwoFragment {

  /**
   * The module is never constructed, and the private constructor keeps it that way, since it only
   * carries abstract declarations.
   */
  private RegisterModule_ContributeRegistrationStepTwoFragment() {
  }

  @Subcomponent(
      modules =
          {RegisterViewModelModule.class,
           RegisterRepoModule.class})
  @SettingsScope
  public interface RegistrationStepTwoFragmentSubcomponent extends AndroidInjector<RegistrationStepTwoFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationStepTwoFragment> {
      /**
       * The fragment passed here becomes a binding inside the subcomponent, available to anything
       * that the installed modules construct.
       */
      AndroidInjector<RegistrationStepTwoFragment> create(@BindsInstance RegistrationStepTwoFragment fragment);
    }
  }

  /**
   * Registers the subcomponent factory in the injector map under RegistrationStepTwoFragment.
   */
  @Binds
  @ClassKey(RegistrationStepTwoFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationStepTwoFragmentSubcomponent.Factory factory);
}
