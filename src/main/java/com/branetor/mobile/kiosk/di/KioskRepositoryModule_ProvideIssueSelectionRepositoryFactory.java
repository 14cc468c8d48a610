/*
 * Supplies IssueSelectionRepository objects from
 * KioskRepositoryModule.provideIssueSelectionRepository. The factory holds only the module, and
 * get() forwards to the static helper, which fails fast on a null return. Nothing is stored
 * between calls, so repeated get() calls each run the module method anew.
 */
package com.branetor.mobile.kiosk.di;

import com.branetor.mobile.kiosk.reporsitory.IssueSelectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.kiosk.di.KioskScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskRepositoryModule_ProvideIssueSelectionRepositoryFactory implements Factory<IssueSelectionRepository> {
  /**
   * Module instance that does the construction. It is fixed when the factory is built.
   */
  private final KioskRepositoryModule module;

  public KioskRepositoryModule_ProvideIssueSelectionRepositoryFactory(
      KioskRepositoryModule module) {
    this.module = module;
  }

  @Override
  public IssueSelectionRepository get() {
    return provideIssueSelectionRepository(module);
  }

  public static KioskRepositoryModule_ProvideIssueSelectionRepositoryFactory create(
      KioskRepositoryModule module) {
    return new KioskRepositoryModule_ProvideIssueSelectionRepositoryFactory(module);
  }

  public static IssueSelectionRepository provideIssueSelectionRepository(
      KioskRepositoryModule instance) {
    // A null from the module becomes a NullPointerException here instead of being handed to
    // whatever asked for the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueSelectionRepository());
  }
}
