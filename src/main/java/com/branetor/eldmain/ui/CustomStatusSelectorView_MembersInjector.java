/*
 * Fills the two injected presenter fields of CustomStatusSelectorView. injectMembers draws one
 * StatusSelectorPresenter and one UserAccessPresenter from its providers and passes each to its
 * own static setter. Callers can also use those setters directly to set a single field.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomStatusSelectorView_MembersInjector implements MembersInjector<CustomStatusSelectorView> {
  // get is called on every injection, so views share a presenter only if the binding is scoped.
  private final Provider<StatusSelectorPresenter> statusSelectorPresenterProvider;

  private final Provider<UserAccessPresenter> userAccessPresenterProvider;

  public CustomStatusSelectorView_MembersInjector(
      Provider<StatusSelectorPresenter> statusSelectorPresenterProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider) {
    this.statusSelectorPresenterProvider = statusSelectorPresenterProvider;
    this.userAccessPresenterProvider = userAccessPresenterProvider;
  }

  public static MembersInjector<CustomStatusSelectorView> create(
      Provider<StatusSelectorPresenter> statusSelectorPresenterProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider) {
    return new CustomStatusSelectorView_MembersInjector(statusSelectorPresenterProvider, userAccessPresenterProvider);
  }

  @Override
  public void injectMembers(CustomStatusSelectorView instance) {
    // The status presenter is set before the user-access presenter. Because each get may construct
    // its object, this is also the construction order for unscoped bindings.
    injectStatusSelectorPresenter(instance, statusSelectorPresenterProvider.get());
    injectUserAccessPresenter(instance, userAccessPresenterProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.CustomStatusSelectorView.statusSelectorPresenter")
  public static void injectStatusSelectorPresenter(CustomStatusSelectorView instance,
      StatusSelectorPresenter statusSelectorPresenter) {
    // Direct field assignment needs statusSelectorPresenter to be non-private in the view; making
    // it private would break this setter.
    instance.statusSelectorPresenter = statusSelectorPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.CustomStatusSelectorView.userAccessPresenter")
  public static void injectUserAccessPresenter(CustomStatusSelectorView instance,
      UserAccessPresenter userAccessPresenter) {
    // The same visibility rule applies to userAccessPresenter, which is assigned the same way.
    instance.userAccessPresenter = userAccessPresenter;
  }
}
