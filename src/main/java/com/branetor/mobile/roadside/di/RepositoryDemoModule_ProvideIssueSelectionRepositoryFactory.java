/*
 * Supplies IssueSelectionRepository through RepositoryDemoModule.provideIssueSelectionRepository,
 * a method without parameters, so the factory stores only the module and needs no providers. Every
 * get() calls the module again and returns its checked result, and the class itself keeps no
 * instance.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.repository.IssueSelectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryDemoModule_ProvideIssueSelectionRepositoryFactory implements Factory<IssueSelectionRepository> {
  private final RepositoryDemoModule module;

  public RepositoryDemoModule_ProvideIssueSelectionRepositoryFactory(RepositoryDemoModule module) {
    this.module = module;
  }

  @Override
  public IssueSelectionRepository get() {
    return provideIssueSelectionRepository(module);
  }

  public static RepositoryDemoModule_ProvideIssueSelectionRepositoryFactory create(
      RepositoryDemoModule module) {
    return new RepositoryDemoModule_ProvideIssueSelectionRepositoryFactory(module);
  }

  public static IssueSelectionRepository provideIssueSelectionRepository(
      RepositoryDemoModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null
    // never escapes to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueSelectionRepository());
  }
}
