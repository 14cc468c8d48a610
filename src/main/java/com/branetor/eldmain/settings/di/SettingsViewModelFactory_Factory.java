/*
 * Builds SettingsViewModelFactory from a map of ViewModel classes to Providers, read from
 * creatorsProvider when get runs. create wraps the map provider, and newInstance does the
 * construction so it can also be called directly.
 */
package com.branetor.eldmain.settings.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.eldmain.settings.di.SettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModelFactory_Factory implements Factory<SettingsViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public SettingsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public SettingsViewModelFactory get() {
    // The map is fetched anew on every get and a new SettingsViewModelFactory is built each time;
    // no instance is kept here.
    return newInstance(creatorsProvider.get());
  }

  public static SettingsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new SettingsViewModelFactory_Factory(creatorsProvider);
  }

  public static SettingsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    // The map is passed in unchanged and none of its per-class providers are invoked here, so view
    // models are built only when the factory asks for them.
    return new SettingsViewModelFactory(creators);
  }
}
