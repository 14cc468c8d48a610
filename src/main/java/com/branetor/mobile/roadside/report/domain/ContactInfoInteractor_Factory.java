/*
 * Supplies ContactInfoInteractor instances to Dagger from the same three dependency types the
 * contact edit factory uses: ProfileInfoRepository, ContactLocalRepository and
 * DriverSettingsRepository. Providers are captured at construction and only asked for values
 * inside get(). get() takes one value from each provider and passes them, in declaration order,
 * through newInstance to the interactor constructor. Nothing is cached here, so repeated get()
 * calls produce distinct interactors.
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
public final class ContactInfoInteractor_Factory implements Factory<ContactInfoInteractor> {
  private final Provider<ProfileInfoRepository> repoProvider;

  private final Provider<ContactLocalRepository> localRepoProvider;

  // Supplies the DriverSettingsRepository, the last constructor argument.
  private final Provider<DriverSettingsRepository> driverSettingsProvider;

  public ContactInfoInteractor_Factory(Provider<ProfileInfoRepository> repoProvider,
      Provider<ContactLocalRepository> localRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.driverSettingsProvider = driverSettingsProvider;
  }

  // Calls the three providers one after another. An exception from any of them stops construction,
  // and the providers after it are never called.
  @Override
  public ContactInfoInteractor get() {
    return newInstance(repoProvider.get(), localRepoProvider.get(), driverSettingsProvider.get());
  }

  public static ContactInfoInteractor_Factory create(
      Provider<ProfileInfoRepository> repoProvider,
      Provider<ContactLocalRepository> localRepoProvider,
      Provider<DriverSettingsRepository> driverSettingsProvider) {
    return new ContactInfoInteractor_Factory(repoProvider, localRepoProvider, driverSettingsProvider);
  }

  // Shares the constructor call with get(), so both paths pass arguments in the same order.
  public static ContactInfoInteractor newInstance(ProfileInfoRepository repo,
      ContactLocalRepository localRepo, DriverSettingsRepository driverSettings) {
    return new ContactInfoInteractor(repo, localRepo, driverSettings);
  }
}
