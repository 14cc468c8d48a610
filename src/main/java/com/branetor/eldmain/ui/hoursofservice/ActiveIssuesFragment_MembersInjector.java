/*
 * Sets the activeIssueFragmentPresenter field of an ActiveIssuesFragment. The provider is stored
 * at construction and read only in injectMembers, which fetches one presenter per call and passes
 * it to the static setter. ActiveIssuesFragment calls its injection from onCreate and uses this
 * field from onResume onward.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.malfunctions.presentation.ActiveIssueFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActiveIssuesFragment_MembersInjector implements MembersInjector<ActiveIssuesFragment> {
  private final Provider<ActiveIssueFragmentPresenter> activeIssueFragmentPresenterProvider;

  public ActiveIssuesFragment_MembersInjector(
      Provider<ActiveIssueFragmentPresenter> activeIssueFragmentPresenterProvider) {
    this.activeIssueFragmentPresenterProvider = activeIssueFragmentPresenterProvider;
  }

  public static MembersInjector<ActiveIssuesFragment> create(
      Provider<ActiveIssueFragmentPresenter> activeIssueFragmentPresenterProvider) {
    return new ActiveIssuesFragment_MembersInjector(activeIssueFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ActiveIssuesFragment instance) {
    // Whether successive fragments get the same presenter is decided by the provider's get(), not
    // here.
    injectActiveIssueFragmentPresenter(instance, activeIssueFragmentPresenterProvider.get());
  }

  /**
   * Writes the field directly without checks, so it can also be called alone to put a chosen
   * presenter in place.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.ActiveIssuesFragment.activeIssueFragmentPresenter")
  public static void injectActiveIssueFragmentPresenter(ActiveIssuesFragment instance,
      ActiveIssueFragmentPresenter activeIssueFragmentPresenter) {
    instance.activeIssueFragmentPresenter = activeIssueFragmentPresenter;
  }
}
