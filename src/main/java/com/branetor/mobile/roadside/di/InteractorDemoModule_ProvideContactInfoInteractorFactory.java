/*
 * Supplies ContactInfoInteractor to the dependency graph by delegating to
 * InteractorDemoModule.provideContactInfoInteractor. The graph builds this factory through create,
 * passing the module and three providers. Each get() asks every provider for a value, in the order
 * profile info, contact local, driver settings, and hands them to the static provide method, which
 * rejects a null result. The factory itself keeps no interactor, so each get() calls the module
 * method again.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.domain.ContactInfoInteractor;
import com.branetor.mobile.roadside.report.repository.ContactLocalRepository;
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorDemoModule_ProvideContactInfoInteractorFactory implements Factory<ContactInfoInteractor> {
  // The module instance whose provide method builds the interactor. The same instance is used on
  // every get().
  private final InteractorDemoModule module;

  private final Provider<ProfileInfoRepository> repoProvider;

  private final Provider<ContactLocalRepository> localRepoProvider;

  private final Provider<DriverSettingsRepository> driverSettingsRepositoryProvider;

  public InteractorDemoModule_ProvideContactInfoInteractorFactory(InteractorDemoModule module,
      Provider<ProfileInfoRepository> repoProvider,
      Provider<ContactLocalRepository> localRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.driverSettingsRepositoryProvider = driverSettingsRepositoryProvider;
  }

  @Override
  public ContactInfoInteractor get() {
    // Providers are resolved here rather than in the constructor, so no dependency is created
    // until an interactor is actually requested.
    return provideContactInfoInteractor(module, repoProvider.get(), localRepoProvider.get(), driverSettingsRepositoryProvider.get());
  }

  // Only stores the module and providers; none of the providers is called during creation.
  public static InteractorDemoModule_ProvideContactInfoInteractorFactory create(
      InteractorDemoModule module, Provider<ProfileInfoRepository> repoProvider,
      Provider<ContactLocalRepository> localRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider) {
    return new InteractorDemoModule_ProvideContactInfoInteractorFactory(module, repoProvider, localRepoProvider, driverSettingsRepositoryProvider);
  }

  // Static so that a caller that already holds the dependencies can build the interactor without a
  // factory. checkNotNullFromProvides throws a NullPointerException if the module method returns
  // null, because the binding is not marked nullable.
  public static ContactInfoInteractor provideContactInfoInteractor(InteractorDemoModule instance,
      ProfileInfoRepository repo, ContactLocalRepository localRepo,
      DriverSettingsRepository driverSettingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactInfoInteractor(repo, localRepo, driverSettingsRepository));
  }
}
