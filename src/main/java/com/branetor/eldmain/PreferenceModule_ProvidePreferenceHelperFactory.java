/*
 * Lets Dagger obtain the PreferencesHelper from a PreferenceModule: get and the static
 * providePreferenceHelper both call the module's provider method and return its result, while
 * create only wraps a module in a new factory.
 */
package com.branetor.eldmain;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreferenceModule_ProvidePreferenceHelperFactory implements Factory<PreferencesHelper> {
  private final PreferenceModule module;

  public PreferenceModule_ProvidePreferenceHelperFactory(PreferenceModule module) {
    this.module = module;
  }

  @Override
  public PreferencesHelper get() {
    return providePreferenceHelper(module);
  }

  public static PreferenceModule_ProvidePreferenceHelperFactory create(PreferenceModule module) {
    return new PreferenceModule_ProvidePreferenceHelperFactory(module);
  }

  public static PreferencesHelper providePreferenceHelper(PreferenceModule instance) {
    // Throws if the module returns null, so a null PreferencesHelper never reaches the code that
    // asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceHelper());
  }
}
