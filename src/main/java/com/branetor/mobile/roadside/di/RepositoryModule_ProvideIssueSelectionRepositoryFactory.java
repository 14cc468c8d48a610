/*
 * Supplies an IssueSelectionRepository by calling
 * RepositoryModule.provideIssueSelectionRepository, which takes no dependencies. get() delegates
 * to the static method, so both paths behave the same, and this class caches no instance between
 * calls.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.repository.IssueSelectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideIssueSelectionRepositoryFactory implements Factory<IssueSelectionRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideIssueSelectionRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public IssueSelectionRepository get() {
    return provideIssueSelectionRepository(module);
  }

  public static RepositoryModule_ProvideIssueSelectionRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideIssueSelectionRepositoryFactory(module);
  }

  public static IssueSelectionRepository provideIssueSelectionRepository(RepositoryModule instance) {
    // A null result from the module method fails here with NullPointerException instead of
    // reaching the code that asked for the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueSelectionRepository());
  }
}
