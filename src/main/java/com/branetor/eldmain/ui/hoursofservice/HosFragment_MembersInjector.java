/*
 * Fills HosFragment's five @Inject fields from Providers that are passed to the constructor or to
 * create. injectMembers calls get() on each provider in field order and hands each result to a
 * static setter that writes the field directly. The setters assign package-private fields, so this
 * class must stay in HosFragment's package, and each field name must match HosFragment's
 * declaration. HosFragment asks for injection from onCreate, before its presenters are used.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.events.AddDutyStatusNotePresenter;
import com.branetor.eldmain.core.hoursofservice.HosPresenter;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.ui.ToastDisplayer;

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
public final class HosFragment_MembersInjector implements MembersInjector<HosFragment> {
  // Providers are stored once, and get() is not called until injectMembers runs.
  private final Provider<HosPresenter> presenterProvider;

  private final Provider<AddDutyStatusNotePresenter> addDutyStatusNotePresenterProvider;

  private final Provider<SyncImpl> syncPresenterProvider;

  private final Provider<CommonValidationPresenter> commonValidationPresenterProvider;

  private final Provider<ToastDisplayer> toastDisplayerProvider;

  // Takes one provider per injected field, in the same order as the fields.
  public HosFragment_MembersInjector(Provider<HosPresenter> presenterProvider,
      Provider<AddDutyStatusNotePresenter> addDutyStatusNotePresenterProvider,
      Provider<SyncImpl> syncPresenterProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.addDutyStatusNotePresenterProvider = addDutyStatusNotePresenterProvider;
    this.syncPresenterProvider = syncPresenterProvider;
    this.commonValidationPresenterProvider = commonValidationPresenterProvider;
    this.toastDisplayerProvider = toastDisplayerProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<HosFragment> create(Provider<HosPresenter> presenterProvider,
      Provider<AddDutyStatusNotePresenter> addDutyStatusNotePresenterProvider,
      Provider<SyncImpl> syncPresenterProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    return new HosFragment_MembersInjector(presenterProvider, addDutyStatusNotePresenterProvider, syncPresenterProvider, commonValidationPresenterProvider, toastDisplayerProvider);
  }

  @Override
  public void injectMembers(HosFragment instance) {
    // get() runs on each injectMembers call, so whether the same instance returns depends on how
    // each provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectAddDutyStatusNotePresenter(instance, addDutyStatusNotePresenterProvider.get());
    injectSyncPresenter(instance, syncPresenterProvider.get());
    injectCommonValidationPresenter(instance, commonValidationPresenterProvider.get());
    injectToastDisplayer(instance, toastDisplayerProvider.get());
  }

  // The annotation records the exact field that this setter writes.
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.HosFragment.presenter")
  public static void injectPresenter(HosFragment instance, HosPresenter presenter) {
    // Direct assignment with no null check; a provider returning null leaves the field null.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.HosFragment.addDutyStatusNotePresenter")
  public static void injectAddDutyStatusNotePresenter(HosFragment instance,
      AddDutyStatusNotePresenter addDutyStatusNotePresenter) {
    // Writes the note presenter that openNoteModal and the lifecycle methods use.
    instance.addDutyStatusNotePresenter = addDutyStatusNotePresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.HosFragment.syncPresenter")
  public static void injectSyncPresenter(HosFragment instance, SyncImpl syncPresenter) {
    instance.syncPresenter = syncPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.HosFragment.commonValidationPresenter")
  public static void injectCommonValidationPresenter(HosFragment instance,
      CommonValidationPresenter commonValidationPresenter) {
    instance.commonValidationPresenter = commonValidationPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.HosFragment.toastDisplayer")
  public static void injectToastDisplayer(HosFragment instance, ToastDisplayer toastDisplayer) {
    instance.toastDisplayer = toastDisplayer;
  }
}
