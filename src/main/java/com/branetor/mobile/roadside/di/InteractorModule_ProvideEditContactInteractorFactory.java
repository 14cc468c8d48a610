/*
 * Produces ContactEditInteractor objects by forwarding a ProfileInfoRepositoryImpl, a
 * ContactEditRepository and a DriverSettingsRepository to
 * InteractorModule.provideEditContactInteractor. Construction only records the module and three
 * providers. get() draws one value from each provider, in that order, and passes them through the
 * static helper, which throws NullPointerException if the module returns null. The class holds no
 * built interactor between calls.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.domain.ContactEditInteractor;
import com.branetor.mobile.roadside.report.repository.ContactEditRepository;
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
public final class InteractorModule_ProvideEditContactInteractorFactory implements Factory<ContactEditInteractor> {
  private final InteractorModule module;

  private final Provider<ProfileInfoRepositoryImpl> repoProvider;

  /**
   * Supplies the ContactEditRepository that the module receives as its second argument.
   */
  private final Provider<ContactEditRepository> localRepoProvider;

  private final Provider<DriverSettingsRepository> driverSettingsRepositoryProvider;

  public InteractorModule_ProvideEditContactInteractorFactory(InteractorModule module,
      Provider<ProfileInfoRepositoryImpl> repoProvider,
      Provider<ContactEditRepository> localRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.driverSettingsRepositoryProvider = driverSettingsRepositoryProvider;
  }

  @Override
  public ContactEditInteractor get() {
    // Each call re-queries all three providers, so whether the repositories are shared or fresh
    // depends on those providers, not on this factory.
    return provideEditContactInteractor(module, repoProvider.get(), localRepoProvider.get(), driverSettingsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments; no provider is read at this
   * point.
   */
  public static InteractorModule_ProvideEditContactInteractorFactory create(
      InteractorModule module, Provider<ProfileInfoRepositoryImpl> repoProvider,
      Provider<ContactEditRepository> localRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsRepositoryProvider) {
    return new InteractorModule_ProvideEditContactInteractorFactory(module, repoProvider, localRepoProvider, driverSettingsRepositoryProvider);
  }

  public static ContactEditInteractor provideEditContactInteractor(InteractorModule instance,
      ProfileInfoRepositoryImpl repo, ContactEditRepository localRepo,
      DriverSettingsRepository driverSettingsRepository) {
    // The null check sits in this static method rather than in get(), so direct static callers get
    // the same guarantee as get().
    return Preconditions.checkNotNullFromProvides(instance.provideEditContactInteractor(repo, localRepo, driverSettingsRepository));
  }
}
