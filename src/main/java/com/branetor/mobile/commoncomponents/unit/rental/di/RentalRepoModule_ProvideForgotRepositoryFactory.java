/*
 * Dagger factory that supplies a RentalRepository by calling
 * RentalRepoModule.provideForgotRepository on the module it holds. create wires the module once;
 * get calls the module method each time and relies on the component for any caching.
 */
package com.branetor.mobile.commoncomponents.unit.rental.di;

import com.branetor.mobile.commoncomponents.unit.rental.repo.RentalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata marks this binding as UnitDetailsScope, so the component keeps one
 * RentalRepository per instance of that scope even though this class caches nothing.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalRepoModule_ProvideForgotRepositoryFactory implements Factory<RentalRepository> {
  private final RentalRepoModule module;

  public RentalRepoModule_ProvideForgotRepositoryFactory(RentalRepoModule module) {
    this.module = module;
  }

  @Override
  public RentalRepository get() {
    return provideForgotRepository(module);
  }

  public static RentalRepoModule_ProvideForgotRepositoryFactory create(RentalRepoModule module) {
    return new RentalRepoModule_ProvideForgotRepositoryFactory(module);
  }

  public static RentalRepository provideForgotRepository(RentalRepoModule instance) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotRepository());
  }
}
