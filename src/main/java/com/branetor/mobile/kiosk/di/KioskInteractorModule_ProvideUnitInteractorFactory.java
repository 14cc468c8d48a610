/*
 * Turns KioskInteractorModule.provideUnitInteractor into a Factory that needs two repositories.
 * get resolves a UnitInfoRepository and an ExistingIssueRepository from their providers and passes
 * both to the module method. The factory caches nothing; DaggerKioskComponent wraps it in
 * DoubleCheck.provider, which makes one interactor per component.
 */
package com.branetor.mobile.kiosk.di;

import com.branetor.mobile.kiosk.domain.UnitInfoInteractor;
import com.branetor.mobile.kiosk.reporsitory.ExistingIssueRepository;
import com.branetor.mobile.kiosk.reporsitory.UnitInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.kiosk.di.KioskScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskInteractorModule_ProvideUnitInteractorFactory implements Factory<UnitInfoInteractor> {
  private final KioskInteractorModule module;

  private final Provider<UnitInfoRepository> repoProvider;

  private final Provider<ExistingIssueRepository> issueRepoProvider;

  public KioskInteractorModule_ProvideUnitInteractorFactory(KioskInteractorModule module,
      Provider<UnitInfoRepository> repoProvider,
      Provider<ExistingIssueRepository> issueRepoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.issueRepoProvider = issueRepoProvider;
  }

  @Override
  public UnitInfoInteractor get() {
    // The unit repository is resolved before the issue repository, in the order of the module
    // method's parameters. A failure in the first provider stops the second from being asked.
    return provideUnitInteractor(module, repoProvider.get(), issueRepoProvider.get());
  }

  public static KioskInteractorModule_ProvideUnitInteractorFactory create(
      KioskInteractorModule module, Provider<UnitInfoRepository> repoProvider,
      Provider<ExistingIssueRepository> issueRepoProvider) {
    // Stores the module and both providers without resolving them, so nothing is built until get
    // is called.
    return new KioskInteractorModule_ProvideUnitInteractorFactory(module, repoProvider, issueRepoProvider);
  }

  public static UnitInfoInteractor provideUnitInteractor(KioskInteractorModule instance,
      UnitInfoRepository repo, ExistingIssueRepository issueRepo) {
    // Rejects a null return from the module method with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUnitInteractor(repo, issueRepo));
  }
}
