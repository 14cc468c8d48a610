/*
 * Supplies ExistingIssueRepository objects by calling
 * KioskRepositoryModule.provideExistingIssueRepository. The module is captured once, through
 * create or the constructor, and each get() goes through the static provideExistingIssueRepository
 * helper. Nothing is cached here, so every get() asks the module again.
 */
package com.branetor.mobile.kiosk.di;

import com.branetor.mobile.kiosk.reporsitory.ExistingIssueRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.kiosk.di.KioskScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskRepositoryModule_ProvideExistingIssueRepositoryFactory implements Factory<ExistingIssueRepository> {
  /**
   * Module whose provideExistingIssueRepository method builds the result. It is set once at
   * construction and never replaced.
   */
  private final KioskRepositoryModule module;

  public KioskRepositoryModule_ProvideExistingIssueRepositoryFactory(
      KioskRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ExistingIssueRepository get() {
    return provideExistingIssueRepository(module);
  }

  public static KioskRepositoryModule_ProvideExistingIssueRepositoryFactory create(
      KioskRepositoryModule module) {
    return new KioskRepositoryModule_ProvideExistingIssueRepositoryFactory(module);
  }

  public static ExistingIssueRepository provideExistingIssueRepository(
      KioskRepositoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller gets either a non-null repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideExistingIssueRepository());
  }
}
