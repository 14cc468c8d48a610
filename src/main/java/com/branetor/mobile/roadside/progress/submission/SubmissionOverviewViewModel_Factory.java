/*
 * Turns a Provider of SubmissionOverviewInteractor into SubmissionOverviewViewModel instances.
 * get() fetches an interactor at call time and hands it to newInstance, which calls the view
 * model's constructor. No view model is kept, so every get() yields a new one, even when the
 * provider hands back the same interactor.
 */
package com.branetor.mobile.roadside.progress.submission;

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
public final class SubmissionOverviewViewModel_Factory implements Factory<SubmissionOverviewViewModel> {
  private final Provider<SubmissionOverviewInteractor> interactorProvider;

  public SubmissionOverviewViewModel_Factory(
      Provider<SubmissionOverviewInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SubmissionOverviewViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static SubmissionOverviewViewModel_Factory create(
      Provider<SubmissionOverviewInteractor> interactorProvider) {
    return new SubmissionOverviewViewModel_Factory(interactorProvider);
  }

  // Builds the view model from an interactor already in hand; get() ends here too, so any change
  // to how the view model is built needs to happen in one place only.
  public static SubmissionOverviewViewModel newInstance(
      SubmissionOverviewInteractor interactor) {
    return new SubmissionOverviewViewModel(interactor);
  }
}
