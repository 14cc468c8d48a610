/*
 * Supplies ContactEditInteractor to the dependency graph by delegating to
 * InteractorDemoModule.provideEditContactInteractor. The graph wires it through create with the
 * module and three providers. Each get() pulls values in the order profile info repository,
 * contact edit repository, driver settings, then passes them to the static provide method, which
 * throws if the module returns null. No instance is kept here, so repeated get() calls rebuild the
 * interactor.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.domain.ContactEditInteractor;
import com.branetor.mobile.roadside.report.repository.ContactEditRepository;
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
public final class InteractorDemoModule_ProvideEditContactInteractorFactory implements Factory<ContactEditInteractor> {
  private final InteractorDemoModule module;

  private final Provider<ProfileInfoRepository> repoProvider;

  // Despite its name, this holds the ContactEditRepository provider. Its value is passed as the
  // module method's localRepo argument.
  private final Provider<ContactEditRepository> localRepoProvider;

  private final Provider<DriverSettingsRepository> driverSettingsRepositoryProvider;

  public InteractorDemoModule_ProvideEditContactInteractorFactory(InteractorDemoModule module,
      Provider<ProfileInfoRepository> repoProvider,
      Provider<ContactEditRepository> localRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.driverSettingsRepositoryProvider = driverSettingsRepositoryProvider;
  }

  @Override
  public ContactEditInteractor get() {
    // Each call resolves all three providers anew. A dependency is therefore built only when an
    // interactor is requested, and whether it is shared depends on that provider's own binding.
    return provideEditContactInteractor(module, repoProvider.get(), localRepoProvider.get(), driverSettingsRepositoryProvider.get());
  }

  // Stores the module and providers without calling any of them.
  public static InteractorDemoModule_ProvideEditContactInteractorFactory create(
      InteractorDemoModule module, Provider<ProfileInfoRepository> repoProvider,
      Provider<ContactEditRepository> localRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider) {
    return new InteractorDemoModule_ProvideEditContactInteractorFactory(module, repoProvider, localRepoProvider, driverSettingsRepositoryProvider);
  }

  // Usable without a factory instance. The module result must be non-null, or
  // checkNotNullFromProvides throws a NullPointerException.
  public static ContactEditInteractor provideEditContactInteractor(InteractorDemoModule instance,
      ProfileInfoRepository repo, ContactEditRepository localRepo,
      DriverSettingsRepository driverSettingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditContactInteractor(repo, localRepo, driverSettingsRepository));
  }
}
