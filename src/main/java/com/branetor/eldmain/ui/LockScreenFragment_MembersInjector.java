/*
 * Fills the five dependency fields of a LockScreenFragment from javax.inject providers. The
 * providers are fixed when the injector is built, through the constructor or create. injectMembers
 * then calls get on each provider and hands the result to a static helper that assigns one field.
 * Whether get yields a fresh or a shared object depends on how the binding is scoped, so injecting
 * the same fragment twice may replace its fields with new objects. The static helpers write the
 * fields directly from this package, so those fields cannot be private.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.dutystatus.ComplianceTimerPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.LockScreenPresenter;
import com.branetor.eldmain.core.dutytime.OnDutyTimePresenter;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.TrackingOdometerOnPcPresenter;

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
public final class LockScreenFragment_MembersInjector implements MembersInjector<LockScreenFragment> {
  // One provider per injected field, none of them called until injectMembers runs.
  private final Provider<LockScreenPresenter> lockScreenPresenterProvider;

  private final Provider<TrackingOdometerOnPcPresenter> trackingOdometerOnPCPresenterProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<OnDutyTimePresenter> onDutyPresenterProvider;

  private final Provider<ComplianceTimerPresenter> complianceTimerPresenterProvider;

  public LockScreenFragment_MembersInjector(Provider<LockScreenPresenter> lockScreenPresenterProvider,
      Provider<TrackingOdometerOnPcPresenter> trackingOdometerOnPCPresenterProvider,
      Provider<UserController> userControllerProvider,
      Provider<OnDutyTimePresenter> onDutyPresenterProvider,
      Provider<ComplianceTimerPresenter> complianceTimerPresenterProvider) {
    this.lockScreenPresenterProvider = lockScreenPresenterProvider;
    this.trackingOdometerOnPCPresenterProvider = trackingOdometerOnPCPresenterProvider;
    this.userControllerProvider = userControllerProvider;
    this.onDutyPresenterProvider = onDutyPresenterProvider;
    this.complianceTimerPresenterProvider = complianceTimerPresenterProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<LockScreenFragment> create(
      Provider<LockScreenPresenter> lockScreenPresenterProvider,
      Provider<TrackingOdometerOnPcPresenter> trackingOdometerOnPCPresenterProvider,
      Provider<UserController> userControllerProvider,
      Provider<OnDutyTimePresenter> onDutyPresenterProvider,
      Provider<ComplianceTimerPresenter> complianceTimerPresenterProvider) {
    return new LockScreenFragment_MembersInjector(lockScreenPresenterProvider, trackingOdometerOnPCPresenterProvider, userControllerProvider, onDutyPresenterProvider, complianceTimerPresenterProvider);
  }

  // Calls each provider once and assigns the fields in declaration order. A provider that throws
  // leaves the later fields unset.
  @Override
  public void injectMembers(LockScreenFragment instance) {
    injectLockScreenPresenter(instance, lockScreenPresenterProvider.get());
    injectTrackingOdometerOnPCPresenter(instance, trackingOdometerOnPCPresenterProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectOnDutyPresenter(instance, onDutyPresenterProvider.get());
    injectComplianceTimerPresenter(instance, complianceTimerPresenterProvider.get());
  }

  // The annotation names the fragment field this helper writes. The helper can also be called on
  // its own to set just that field.
  @InjectedFieldSignature("com.branetor.eldmain.ui.LockScreenFragment.lockScreenPresenter")
  public static void injectLockScreenPresenter(LockScreenFragment instance,
      LockScreenPresenter lockScreenPresenter) {
    // Plain assignment with no null check, so whatever the provider returned is stored as is.
    instance.lockScreenPresenter = lockScreenPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.LockScreenFragment.trackingOdometerOnPCPresenter")
  public static void injectTrackingOdometerOnPCPresenter(LockScreenFragment instance,
      TrackingOdometerOnPcPresenter trackingOdometerOnPCPresenter) {
    instance.trackingOdometerOnPCPresenter = trackingOdometerOnPCPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.LockScreenFragment.userController")
  public static void injectUserController(LockScreenFragment instance,
      UserController userController) {
    instance.userController = userController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.LockScreenFragment.onDutyPresenter")
  public static void injectOnDutyPresenter(LockScreenFragment instance,
      OnDutyTimePresenter onDutyPresenter) {
    instance.onDutyPresenter = onDutyPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.LockScreenFragment.complianceTimerPresenter")
  public static void injectComplianceTimerPresenter(LockScreenFragment instance,
      ComplianceTimerPresenter complianceTimerPresenter) {
    instance.complianceTimerPresenter = complianceTimerPresenter;
  }
}
