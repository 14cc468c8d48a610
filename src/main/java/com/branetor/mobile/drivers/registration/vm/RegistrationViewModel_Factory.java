/*
 * Builds a new RegistrationViewModel from a RegistrationRepository on each get(), following
 * Dagger's Factory contract. The repository comes from its provider at that moment, so the view
 * model receives whatever instance that provider's scope yields. newInstance is just the
 * constructor call, for callers that already hold a repository.
 */
package com.branetor.mobile.drivers.registration.vm;

import com.branetor.mobile.drivers.registration.RegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata marks the view model binding as unscoped, so no instance is reused here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<RegistrationRepository> repositoryProvider;

  public RegistrationViewModel_Factory(Provider<RegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<RegistrationRepository> repositoryProvider) {
    return new RegistrationViewModel_Factory(repositoryProvider);
  }

  public static RegistrationViewModel newInstance(RegistrationRepository repository) {
    return new RegistrationViewModel(repository);
  }
}
