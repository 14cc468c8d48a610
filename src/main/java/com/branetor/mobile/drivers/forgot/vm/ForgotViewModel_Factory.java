/*
 * Creates ForgotViewModel objects by taking a ForgotRepository from forgotRepositoryProvider and
 * passing it to the view model's constructor. No scope is recorded, so each get() call returns a
 * new view model. Within a SettingsScope subcomponent, the module-provided repository may be
 * shared among these view models.
 */
package com.branetor.mobile.drivers.forgot.vm;

import com.branetor.mobile.drivers.forgot.repo.ForgotRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotViewModel_Factory implements Factory<ForgotViewModel> {
  private final Provider<ForgotRepository> forgotRepositoryProvider;

  public ForgotViewModel_Factory(Provider<ForgotRepository> forgotRepositoryProvider) {
    this.forgotRepositoryProvider = forgotRepositoryProvider;
  }

  @Override
  public ForgotViewModel get() {
    return newInstance(forgotRepositoryProvider.get());
  }

  public static ForgotViewModel_Factory create(
      Provider<ForgotRepository> forgotRepositoryProvider) {
    return new ForgotViewModel_Factory(forgotRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds, without going through the
   * provider.
   */
  public static ForgotViewModel newInstance(ForgotRepository forgotRepository) {
    return new ForgotViewModel(forgotRepository);
  }
}
