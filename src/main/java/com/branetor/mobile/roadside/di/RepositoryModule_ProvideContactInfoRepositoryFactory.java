/*
 * Builds a ProfileInfoRepository from a PreferencesHelper and a FeaturePreferencesHelper through
 * RepositoryModule.provideContactInfoRepository. get() resolves both helpers from their providers,
 * passes them to the module in that order, and the static helper rejects a null result. The
 * constructor, create and the static helper all take parameters in the same order: module,
 * preferences, then feature preferences.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepository;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideContactInfoRepositoryFactory implements Factory<ProfileInfoRepository> {
  private final RepositoryModule module;

  /**
   * This provider supplies the first argument of provideContactInfoRepository and is queried on
   * each get() call.
   */
  private final Provider<PreferencesHelper> prefsProvider;

  /**
   * This provider supplies the second argument, so swapping the two would not compile because the
   * helper types differ.
   */
  private final Provider<FeaturePreferencesHelper> featPrefsProvider;

  public RepositoryModule_ProvideContactInfoRepositoryFactory(RepositoryModule module,
      Provider<PreferencesHelper> prefsProvider, Provider<FeaturePreferencesHelper> featPrefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.featPrefsProvider = featPrefsProvider;
  }

  @Override
  public ProfileInfoRepository get() {
    // Java evaluates arguments left to right, so prefsProvider is queried before
    // featPrefsProvider, and both are queried again on every call.
    return provideContactInfoRepository(module, prefsProvider.get(), featPrefsProvider.get());
  }

  public static RepositoryModule_ProvideContactInfoRepositoryFactory create(RepositoryModule module,
      Provider<PreferencesHelper> prefsProvider, Provider<FeaturePreferencesHelper> featPrefsProvider) {
    return new RepositoryModule_ProvideContactInfoRepositoryFactory(module, prefsProvider, featPrefsProvider);
  }

  public static ProfileInfoRepository provideContactInfoRepository(RepositoryModule instance,
      PreferencesHelper prefs, FeaturePreferencesHelper featPrefs) {
    // Throws NullPointerException when the module returns null for these helpers.
    return Preconditions.checkNotNullFromProvides(instance.provideContactInfoRepository(prefs, featPrefs));
  }
}
