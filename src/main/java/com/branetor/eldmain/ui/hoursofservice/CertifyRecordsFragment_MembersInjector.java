/*
 * Fills the fragment's injected fields from two providers. Each time injectMembers runs, it calls
 * get on each provider and assigns the results through the static helpers. Those helpers write the
 * package-private fields directly, so the fragment must stay in this package and keep those fields
 * non-private. create builds the same object as the constructor.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.hoursofservice.certify.CertifyRecordsPresenter;
import com.branetor.eldmain.ui.ToastDisplayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CertifyRecordsFragment_MembersInjector implements MembersInjector<CertifyRecordsFragment> {
  private final Provider<CertifyRecordsPresenter> presenterProvider;

  private final Provider<ToastDisplayer> toastDisplayerProvider;

  public CertifyRecordsFragment_MembersInjector(Provider<CertifyRecordsPresenter> presenterProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.toastDisplayerProvider = toastDisplayerProvider;
  }

  public static MembersInjector<CertifyRecordsFragment> create(
      Provider<CertifyRecordsPresenter> presenterProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    return new CertifyRecordsFragment_MembersInjector(presenterProvider, toastDisplayerProvider);
  }

  @Override
  public void injectMembers(CertifyRecordsFragment instance) {
    // The presenter is assigned before the toast displayer; every call asks the providers again
    // rather than reusing earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectToastDisplayer(instance, toastDisplayerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.CertifyRecordsFragment.presenter")
  public static void injectPresenter(CertifyRecordsFragment instance, CertifyRecordsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.CertifyRecordsFragment.toastDisplayer")
  public static void injectToastDisplayer(CertifyRecordsFragment instance,
      ToastDisplayer toastDisplayer) {
    instance.toastDisplayer = toastDisplayer;
  }
}
