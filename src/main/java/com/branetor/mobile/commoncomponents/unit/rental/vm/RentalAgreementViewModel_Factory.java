/*
 * Dagger factory that constructs a RentalAgreementViewModel from an Application and a
 * RentalRepository, each taken from its provider on every get call. create wires the providers.
 * newInstance is the plain constructor call that get uses, and other code can call it with
 * explicit arguments.
 */
package com.branetor.mobile.commoncomponents.unit.rental.vm;

import android.app.Application;

import com.branetor.mobile.commoncomponents.unit.rental.repo.RentalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped, so every get builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalAgreementViewModel_Factory implements Factory<RentalAgreementViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<RentalRepository> repoProvider;

  public RentalAgreementViewModel_Factory(Provider<Application> appProvider,
      Provider<RentalRepository> repoProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public RentalAgreementViewModel get() {
    // Both providers are resolved on each call, the application first and then the repository.
    return newInstance(appProvider.get(), repoProvider.get());
  }

  public static RentalAgreementViewModel_Factory create(Provider<Application> appProvider,
      Provider<RentalRepository> repoProvider) {
    return new RentalAgreementViewModel_Factory(appProvider, repoProvider);
  }

  public static RentalAgreementViewModel newInstance(Application app, RentalRepository repo) {
    return new RentalAgreementViewModel(app, repo);
  }
}
