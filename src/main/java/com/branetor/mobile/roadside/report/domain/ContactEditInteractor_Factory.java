/*
 * Builds ContactEditInteractor objects for Dagger from three providers: a profile repository, a
 * local contact repository and driver settings. The constructor and create() only store the
 * providers. Values are requested only when get() runs, which pulls one value from each provider
 * and hands them to newInstance. newInstance is the one place that calls the interactor
 * constructor. This class keeps no built instance, so each get() call yields a new interactor.
 */
package com.branetor.mobile.roadside.report.domain;

import com.branetor.mobile.roadside.report.repository.ContactLocalRepository;
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepository;
import com.branetor.mobile.roadside.ui.DriverSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactEditInteractor_Factory implements Factory<ContactEditInteractor> {
  // Supplies the ProfileInfoRepository that the interactor receives as its first constructor
  // argument.
  private final Provider<ProfileInfoRepository> repoProvider;

  private final Provider<ContactLocalRepository> localRepoProvider;

  private final Provider<DriverSettingsRepository> driverSettingsProvider;

  public ContactEditInteractor_Factory(Provider<ProfileInfoRepository> repoProvider,
      Provider<ContactLocalRepository> localRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.driverSettingsProvider = driverSettingsProvider;
  }

  // Resolves the providers in this order: profile repository, local contact repository, driver
  // settings. If any provider.get() throws, the exception propagates, later providers are not
  // called and no interactor is built.
  @Override
  public ContactEditInteractor get() {
    return newInstance(repoProvider.get(), localRepoProvider.get(), driverSettingsProvider.get());
  }

  public static ContactEditInteractor_Factory create(Provider<ProfileInfoRepository> repoProvider,
      Provider<ContactLocalRepository> localRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsProvider) {
    return new ContactEditInteractor_Factory(repoProvider, localRepoProvider, driverSettingsProvider);
  }

  // Builds the interactor directly from dependencies the caller already holds, with no providers
  // involved.
  public static ContactEditInteractor newInstance(ProfileInfoRepository repo,
      ContactLocalRepository localRepo, DriverSettingsRepository driverSettings) {
    return new ContactEditInteractor(repo, localRepo, driverSettings);
  }
}
