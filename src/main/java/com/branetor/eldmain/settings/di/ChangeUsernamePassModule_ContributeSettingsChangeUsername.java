/*
 * Registers a SettingsChangeUsername subcomponent with dagger-android. The map entry keyed by
 * SettingsChangeUsername.class lets injection of that class find this Factory. Its create binds
 * the instance and returns an AndroidInjector built from the settings view model and repository
 * modules, all under SettingsScope.
 */
package com.branetor.eldmain.settings.di;

import com.branetor.eldmain.settings.SettingsChangeUsername;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ChangeUsernamePassModule_ContributeSettingsChangeUsername.SettingsChangeUsernameSubcomponent.class
)
public abstract class ChangeUsernamePassModule_ContributeSettingsChangeUsername {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger reads only
   * its abstract binding declarations.
   */
  private ChangeUsernamePassModule_ContributeSettingsChangeUsername() {}

  /**
   * Puts the subcomponent Factory into the multibound injector map, so a SettingsChangeUsername
   * lookup resolves to this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsChangeUsername.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsChangeUsernameSubcomponent.Factory builder);

  @SettingsScope
  @Subcomponent(modules = {
    SettingsViewModelModule.class,
    SettingsRepositoryModule.class
  })
  public interface SettingsChangeUsernameSubcomponent extends AndroidInjector<SettingsChangeUsername> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsChangeUsername> {
      @Override
      AndroidInjector<SettingsChangeUsername> create(@BindsInstance SettingsChangeUsername instance);
    }
  }
}
