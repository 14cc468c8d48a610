/*
 * Supplies IssueSelectionViewModel instances from a Provider of IssuesInfoInteractor. Each get()
 * resolves an interactor at that moment and constructs a new view model through newInstance. The
 * factory keeps no reference to the objects it builds.
 */
package com.branetor.mobile.roadside.report;

import com.branetor.mobile.roadside.report.domain.IssuesInfoInteractor;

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
public final class IssueSelectionViewModel_Factory implements Factory<IssueSelectionViewModel> {
  private final Provider<IssuesInfoInteractor> interactorProvider;

  public IssueSelectionViewModel_Factory(Provider<IssuesInfoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IssueSelectionViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static IssueSelectionViewModel_Factory create(
      Provider<IssuesInfoInteractor> interactorProvider) {
    return new IssueSelectionViewModel_Factory(interactorProvider);
  }

  // Builds the view model straight from an interactor already in hand; get() ends here as well,
  // keeping a single construction path.
  public static IssueSelectionViewModel newInstance(IssuesInfoInteractor interactor) {
    return new IssueSelectionViewModel(interactor);
  }
}
