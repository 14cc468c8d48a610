/*
 * Builds SettingsViewModel from a SettingsRepository provider. get resolves the repository and
 * passes it to the static newInstance, which calls the constructor and can also be used with a
 * repository already in hand.
 */
package com.branetor.eldmain.settings.viewmodel;

import com.branetor.eldmain.settings.data.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new SettingsViewModel over the repository its provider gives.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Under the settings scope, each get here receives the same repository, even though the view
   * models differ.
   */
  private final Provider<SettingsRepository> repositoryProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The repository is fetched on each call, just before the view model is built.
    return newInstance(repositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingsRepository> repositoryProvider) {
    return new SettingsViewModel_Factory(repositoryProvider);
  }

  /**
   * Performs no null check on the repository and passes it straight to the constructor.
   */
  public static SettingsViewModel newInstance(SettingsRepository repository) {
    return new SettingsViewModel(repository);
  }
}
