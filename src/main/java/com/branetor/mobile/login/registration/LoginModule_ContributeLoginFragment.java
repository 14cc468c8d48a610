/*
 * Registers a subcomponent that injects LoginFragment, adding its factory to the map of
 * AndroidInjector factories under the LoginFragment class key so a dispatching injector can find
 * it. The subcomponent installs LoginRepositoryModule and LoginInteractorModule, so their bindings
 * are available while the fragment is injected.
 */
package com.branetor.mobile.login.registration;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class LoginModule_ContributeLoginFragment {
  private LoginModule_ContributeLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          LoginRepositoryModule.class,
          LoginInteractorModule.class
      }
  )
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }
}
