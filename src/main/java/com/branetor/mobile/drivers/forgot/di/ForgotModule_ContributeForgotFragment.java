/*
 * Hooks ForgotFragment into dagger.android injection. The module declares
 * ForgotFragmentSubcomponent and binds that subcomponent's factory into a map keyed by
 * ForgotFragment.class. When injection is requested for a ForgotFragment, that factory creates a
 * subcomponent with the fragment bound as an instance. The subcomponent draws its bindings from
 * ForgotViewModelModule and ForgotRepoModule and then fills the fragment's injected members.
 */
package com.branetor.mobile.drivers.forgot.di;

import com.branetor.eldmain.settings.di.SettingsScope;
import com.branetor.mobile.drivers.forgot.ui.ForgotFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent.class
)
public abstract class ForgotModule_ContributeForgotFragment {
  private ForgotModule_ContributeForgotFragment() {}

  /**
   * The class key lets the injector find this factory by the fragment's runtime class; two
   * bindings with the same key in one component would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotFragmentSubcomponent.Factory factory);

  @SettingsScope
  @Subcomponent(
      modules = {
        ForgotViewModelModule.class,
        ForgotRepoModule.class
      }
  )
  public interface ForgotFragmentSubcomponent extends AndroidInjector<ForgotFragment> {
    @Override
    void inject(ForgotFragment instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotFragment> {
      @Override
      AndroidInjector<ForgotFragment> create(@BindsInstance ForgotFragment instance);
    }
  }
}
