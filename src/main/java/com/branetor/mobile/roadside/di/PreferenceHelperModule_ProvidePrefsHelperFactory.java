/*
 * Supplies PreferencesHelper by calling PreferenceHelperModule.providePrefsHelper, which takes no
 * arguments, so the factory needs no providers. Its ScopeMetadata carries no scope name, unlike
 * the feature-scoped factories, and each get() calls the module again.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceHelperModule_ProvidePrefsHelperFactory implements Factory<PreferencesHelper> {
  private final PreferenceHelperModule module;

  public PreferenceHelperModule_ProvidePrefsHelperFactory(PreferenceHelperModule module) {
    this.module = module;
  }

  @Override
  public PreferencesHelper get() {
    return providePrefsHelper(module);
  }

  public static PreferenceHelperModule_ProvidePrefsHelperFactory create(
      PreferenceHelperModule module) {
    return new PreferenceHelperModule_ProvidePrefsHelperFactory(module);
  }

  public static PreferencesHelper providePrefsHelper(PreferenceHelperModule instance) {
    // A null from the module raises NullPointerException here rather than being handed out.
    return Preconditions.checkNotNullFromProvides(instance.providePrefsHelper());
  }
}
