/*
 * Builds ContactInfoInteractor instances by calling InteractorModule.provideContactInfoInteractor
 * with three dependencies: a ProfileInfoRepositoryImpl, a ContactLocalRepository and a
 * DriverSettingsRepository. The constructor and create only store the module and the three
 * providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * forwards them through the static provideContactInfoInteractor. No result is cached by this
 * class, so each get() yields whatever the module returns on that call.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.domain.ContactInfoInteractor;
import com.branetor.mobile.roadside.report.repository.ContactLocalRepository;
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepositoryImpl;
import com.branetor.mobile.roadside.ui.DriverSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideContactInfoInteractorFactory implements Factory<ContactInfoInteractor> {
  private final InteractorModule module;

  private final Provider<ProfileInfoRepositoryImpl> repoProvider;

  private final Provider<ContactLocalRepository> localRepoProvider;

  /**
   * Stored like the other providers and read only inside get(); its value becomes the third
   * argument to the module method.
   */
  private final Provider<DriverSettingsRepository> driverSettingsRepositoryProvider;

  public InteractorModule_ProvideContactInfoInteractorFactory(InteractorModule module,
      Provider<ProfileInfoRepositoryImpl> repoProvider,
      Provider<ContactLocalRepository> localRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.driverSettingsRepositoryProvider = driverSettingsRepositoryProvider;
  }

  @Override
  public ContactInfoInteractor get() {
    // The providers are queried in argument order (repo, local repo, then driver settings) before
    // the module runs; a provider that throws stops the chain there.
    return provideContactInfoInteractor(module, repoProvider.get(), localRepoProvider.get(), driverSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideContactInfoInteractorFactory create(
      InteractorModule module, Provider<ProfileInfoRepositoryImpl> repoProvider,
      Provider<ContactLocalRepository> localRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider) {
    return new InteractorModule_ProvideContactInfoInteractorFactory(module, repoProvider, localRepoProvider, driverSettingsRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies and want to skip the
   * providers; it applies the same null check that get() relies on.
   */
  public static ContactInfoInteractor provideContactInfoInteractor(InteractorModule instance,
      ProfileInfoRepositoryImpl repo, ContactLocalRepository localRepo,
      DriverSettingsRepository driverSettingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactInfoInteractor(repo, localRepo, driverSettingsRepository));
  }
}
