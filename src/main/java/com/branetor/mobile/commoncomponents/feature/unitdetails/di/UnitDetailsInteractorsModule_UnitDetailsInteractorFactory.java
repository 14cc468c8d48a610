/*
 * Builds a UnitDetailsInteractor by calling unitDetailsInteractor on a
 * UnitDetailsInteractorsModule with two repositories, one for unit details and one for
 * attachments. Each get() resolves both repositories and passes them, together with the module, to
 * the static helper. That helper throws if the module returns null. This factory and both
 * repository factories carry UnitDetailsScope, so within one scoped component they can share
 * instances.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnitDetailsInteractorsModule_UnitDetailsInteractorFactory implements Factory<UnitDetailsInteractor> {
  private final UnitDetailsInteractorsModule module;

  // This provider supplies the first argument to the module method. It is kept as a provider so
  // the repository is not resolved until get() runs.
  private final Provider<UnitDetailsApiRepository> apiRepoProvider;

  private final Provider<AttachmentsApiRepository> attachmentsRepoProvider;

  public UnitDetailsInteractorsModule_UnitDetailsInteractorFactory(
      UnitDetailsInteractorsModule module, Provider<UnitDetailsApiRepository> apiRepoProvider,
      Provider<AttachmentsApiRepository> attachmentsRepoProvider) {
    this.module = module;
    this.apiRepoProvider = apiRepoProvider;
    this.attachmentsRepoProvider = attachmentsRepoProvider;
  }

  @Override
  public UnitDetailsInteractor get() {
    // Java evaluates arguments left to right, so apiRepoProvider is queried before
    // attachmentsRepoProvider. That order matters only if either provider has side effects.
    return unitDetailsInteractor(module, apiRepoProvider.get(), attachmentsRepoProvider.get());
  }

  public static UnitDetailsInteractorsModule_UnitDetailsInteractorFactory create(
      UnitDetailsInteractorsModule module, Provider<UnitDetailsApiRepository> apiRepoProvider,
      Provider<AttachmentsApiRepository> attachmentsRepoProvider) {
    return new UnitDetailsInteractorsModule_UnitDetailsInteractorFactory(module, apiRepoProvider, attachmentsRepoProvider);
  }

  public static UnitDetailsInteractor unitDetailsInteractor(UnitDetailsInteractorsModule instance,
      UnitDetailsApiRepository apiRepo, AttachmentsApiRepository attachmentsRepo) {
    return Preconditions.checkNotNullFromProvides(instance.unitDetailsInteractor(apiRepo, attachmentsRepo));
  }
}
