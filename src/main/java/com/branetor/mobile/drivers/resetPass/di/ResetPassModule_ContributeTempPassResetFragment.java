/*
 * Declares a Dagger module that registers TemporaryPasswordResetFragment for dagger.android
 * injection through its own subcomponent. The subcomponent installs ResetPassViewModelModule and
 * ResetPassRepoModule under SettingsScope, so their scoped objects are shared only within one
 * injector instance. The factory takes the fragment as a bound instance, and the map binding
 * exposes that factory keyed by the fragment class.
 */
package com.branetor.mobile.drivers.resetPass.di;

import com.branetor.eldmain.settings.di.SettingsScope;
import com.branetor.mobile.drivers.resetPass.ui.TemporaryPasswordResetFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ResetPassModule_ContributeTempPassResetFragment.TemporaryPasswordResetFragmentSubcomponent.class)
public abstract class ResetPassModule_ContributeTempPassResetFragment {

  /**
   * The private constructor blocks instantiation, since the module holds only abstract and nested
   * declarations.
   */
  private ResetPassModule_ContributeTempPassResetFragment() {
  }

  @Subcomponent(
      modules =
          {ResetPassViewModelModule.class,
           ResetPassRepoModule.class})
  @SettingsScope
  public interface TemporaryPasswordResetFragmentSubcomponent extends AndroidInjector<TemporaryPasswordResetFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TemporaryPasswordResetFragment> {
      AndroidInjector<TemporaryPasswordResetFragment> create(@BindsInstance TemporaryPasswordResetFragment fragment);
    }
  }

  /**
   * Registers the subcomponent factory in the injector map under TemporaryPasswordResetFragment.
   */
  @Binds
  @ClassKey(TemporaryPasswordResetFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemporaryPasswordResetFragmentSubcomponent.Factory factory);
}
