/*
 * Produces IssueSelectionViewModel objects for Dagger. get() takes an IssueSelectionRepository
 * from the stored provider and hands it to newInstance, which calls the constructor. A new view
 * model is built on each get(), and which repository instance it receives depends on the provider.
 */
package com.branetor.mobile.kiosk.ui;

import com.branetor.mobile.kiosk.reporsitory.IssueSelectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssueSelectionViewModel_Factory implements Factory<IssueSelectionViewModel> {
  private final Provider<IssueSelectionRepository> repoProvider;

  public IssueSelectionViewModel_Factory(Provider<IssueSelectionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public IssueSelectionViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static IssueSelectionViewModel_Factory create(
      Provider<IssueSelectionRepository> repoProvider) {
    return new IssueSelectionViewModel_Factory(repoProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without going through a
   * provider.
   */
  public static IssueSelectionViewModel newInstance(IssueSelectionRepository repo) {
    return new IssueSelectionViewModel(repo);
  }
}
