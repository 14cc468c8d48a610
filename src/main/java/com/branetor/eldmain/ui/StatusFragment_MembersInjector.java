/*
 * Fills the presenter and toast-display fields of a StatusFragment from seven Provider objects
 * supplied at construction. injectMembers asks each provider for one value, in field-declaration
 * order, and passes it to a matching static method that assigns one fragment field directly.
 * Because of that direct assignment, the fields must be visible from this package. The static
 * methods also work on their own to set a single field. Apart from the providers, the class keeps
 * no state between calls.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.dutystatus.ComplianceTimerPresenter;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.DutyStatusPresenter;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.dutytime.OnDutyTimePresenter;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.TrackingOdometerOnPcPresenter;
import com.branetor.eldmain.core.truck.TruckConnectionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  /**
   * Each provider feeds exactly one StatusFragment field. It is asked for a value on every
   * injectMembers call, so whether fragments share an instance depends on how that provider is
   * bound.
   */
  private final Provider<DutyStatusPresenter> dutyStatusPresenterProvider;

  private final Provider<TruckConnectionPresenter> truckConnectionPresenterProvider;

  private final Provider<CommonValidationPresenter> commonValidationPresenterProvider;

  private final Provider<OnDutyTimePresenter> onDutyPresenterProvider;

  private final Provider<TrackingOdometerOnPcPresenter> trackingOdometerOnPCPresenterProvider;

  private final Provider<ComplianceTimerPresenter> complianceTimerPresenterProvider;

  private final Provider<ToastDisplayer> toastDisplayerProvider;

  /**
   * Only stores the providers and calls no get(), so no dependency is created until injectMembers
   * runs.
   */
  public StatusFragment_MembersInjector(
      Provider<DutyStatusPresenter> dutyStatusPresenterProvider,
      Provider<TruckConnectionPresenter> truckConnectionPresenterProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider,
      Provider<OnDutyTimePresenter> onDutyPresenterProvider,
      Provider<TrackingOdometerOnPcPresenter> trackingOdometerOnPCPresenterProvider,
      Provider<ComplianceTimerPresenter> complianceTimerPresenterProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    this.dutyStatusPresenterProvider = dutyStatusPresenterProvider;
    this.truckConnectionPresenterProvider = truckConnectionPresenterProvider;
    this.commonValidationPresenterProvider = commonValidationPresenterProvider;
    this.onDutyPresenterProvider = onDutyPresenterProvider;
    this.trackingOdometerOnPCPresenterProvider = trackingOdometerOnPCPresenterProvider;
    this.complianceTimerPresenterProvider = complianceTimerPresenterProvider;
    this.toastDisplayerProvider = toastDisplayerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the same parameter order.
   */
  public static MembersInjector<StatusFragment> create(
      Provider<DutyStatusPresenter> dutyStatusPresenterProvider,
      Provider<TruckConnectionPresenter> truckConnectionPresenterProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider,
      Provider<OnDutyTimePresenter> onDutyPresenterProvider,
      Provider<TrackingOdometerOnPcPresenter> trackingOdometerOnPCPresenterProvider,
      Provider<ComplianceTimerPresenter> complianceTimerPresenterProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    return new StatusFragment_MembersInjector(dutyStatusPresenterProvider, truckConnectionPresenterProvider, commonValidationPresenterProvider, onDutyPresenterProvider, trackingOdometerOnPCPresenterProvider, complianceTimerPresenterProvider, toastDisplayerProvider);
  }

  /**
   * The providers are read one after another. If any get() throws, the sequence stops and later
   * fields keep their previous values. A null from a provider is stored as it is.
   */
  @Override
  public void injectMembers(StatusFragment instance) {
    injectDutyStatusPresenter(instance, dutyStatusPresenterProvider.get());
    injectTruckConnectionPresenter(instance, truckConnectionPresenterProvider.get());
    injectCommonValidationPresenter(instance, commonValidationPresenterProvider.get());
    injectOnDutyPresenter(instance, onDutyPresenterProvider.get());
    injectTrackingOdometerOnPCPresenter(instance, trackingOdometerOnPCPresenterProvider.get());
    injectComplianceTimerPresenter(instance, complianceTimerPresenterProvider.get());
    injectToastDisplayer(instance, toastDisplayerProvider.get());
  }

  /**
   * The annotation names the target field. Each inject method overwrites that field without any
   * null check, so calling it twice leaves the second value.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.StatusFragment.dutyStatusPresenter")
  public static void injectDutyStatusPresenter(StatusFragment instance,
      DutyStatusPresenter dutyStatusPresenter) {
    instance.dutyStatusPresenter = dutyStatusPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.StatusFragment.truckConnectionPresenter")
  public static void injectTruckConnectionPresenter(StatusFragment instance,
      TruckConnectionPresenter truckConnectionPresenter) {
    instance.truckConnectionPresenter = truckConnectionPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.StatusFragment.commonValidationPresenter")
  public static void injectCommonValidationPresenter(StatusFragment instance,
      CommonValidationPresenter commonValidationPresenter) {
    instance.commonValidationPresenter = commonValidationPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.StatusFragment.onDutyPresenter")
  public static void injectOnDutyPresenter(StatusFragment instance,
      OnDutyTimePresenter onDutyPresenter) {
    instance.onDutyPresenter = onDutyPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.StatusFragment.trackingOdometerOnPCPresenter")
  public static void injectTrackingOdometerOnPCPresenter(StatusFragment instance,
      TrackingOdometerOnPcPresenter trackingOdometerOnPCPresenter) {
    instance.trackingOdometerOnPCPresenter = trackingOdometerOnPCPresenter;
  }

  /**
   * Works like the other static setters: a single field write, usable outside injectMembers.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.StatusFragment.complianceTimerPresenter")
  public static void injectComplianceTimerPresenter(StatusFragment instance,
      ComplianceTimerPresenter complianceTimerPresenter) {
    instance.complianceTimerPresenter = complianceTimerPresenter;
  }

  /**
   * Assigned last in injectMembers, so it is set only after all six presenter providers have
   * returned without throwing.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.StatusFragment.toastDisplayer")
  public static void injectToastDisplayer(StatusFragment instance, ToastDisplayer toastDisplayer) {
    instance.toastDisplayer = toastDisplayer;
  }
}
