/*
 * Assigns the syncPresenter and userAccessPresenter fields of a DriverContactUsLinksFragment. The
 * providers are captured at construction and read only in injectMembers. injectMembers fetches the
 * sync object first and the user access presenter second, writing each through its own static
 * setter. The setters are public and static, so one field can be set without the providers.
 */
package com.branetor.eldmain.ui.help;

import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.sync.SyncImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DriverContactUsLinksFragment_MembersInjector implements MembersInjector<DriverContactUsLinksFragment> {
  private final Provider<SyncImpl> syncPresenterProvider;

  private final Provider<UserAccessPresenter> userAccessPresenterProvider;

  public DriverContactUsLinksFragment_MembersInjector(
      Provider<SyncImpl> syncPresenterProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider) {
    this.syncPresenterProvider = syncPresenterProvider;
    this.userAccessPresenterProvider = userAccessPresenterProvider;
  }

  public static MembersInjector<DriverContactUsLinksFragment> create(
      Provider<SyncImpl> syncPresenterProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider) {
    return new DriverContactUsLinksFragment_MembersInjector(syncPresenterProvider, userAccessPresenterProvider);
  }

  @Override
  public void injectMembers(DriverContactUsLinksFragment instance) {
    // Order matters on failure: if this get() throws, the user access presenter is never fetched
    // and its field is left untouched.
    injectSyncPresenter(instance, syncPresenterProvider.get());
    injectUserAccessPresenter(instance, userAccessPresenterProvider.get());
  }

  /**
   * Each setter stores its argument as given, so a null passed here ends up in the fragment's
   * field.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.help.DriverContactUsLinksFragment.syncPresenter")
  public static void injectSyncPresenter(DriverContactUsLinksFragment instance,
      SyncImpl syncPresenter) {
    instance.syncPresenter = syncPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.help.DriverContactUsLinksFragment.userAccessPresenter")
  public static void injectUserAccessPresenter(DriverContactUsLinksFragment instance,
      UserAccessPresenter userAccessPresenter) {
    instance.userAccessPresenter = userAccessPresenter;
  }
}
