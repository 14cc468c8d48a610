/*
 * Wires SettingsFragment into dagger-android. The class-keyed map entry lets injection of the
 * fragment reach this Factory, and the resulting subcomponent supplies the settings view model and
 * repository bindings under SettingsScope.
 */
package com.branetor.eldmain.settings.di;

import com.branetor.eldmain.settings.SettingsFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class SettingsModule_ContributeSettingsFragment {
  /**
   * The private constructor prevents instances; Dagger uses only the abstract declarations.
   */
  private SettingsModule_ContributeSettingsFragment() {}

  /**
   * Maps SettingsFragment.class to the subcomponent Factory so the fragment's injector is found by
   * its runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings live as long as the subcomponent made for a single fragment injection.
   */
  @SettingsScope
  @Subcomponent(modules = {
    SettingsViewModelModule.class,
    SettingsRepositoryModule.class
  })
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    // create receives the fragment being injected and binds it inside this subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {
      @Override
      AndroidInjector<SettingsFragment> create(@BindsInstance SettingsFragment instance);
    }
  }
}
