/*
 * Sets the toastDisplayer field of a PdfViewerToastActivity. The provider is kept from
 * construction and queried once per injectMembers call. The value is passed to the static setter,
 * which writes the field directly and can also be used on its own with a specific displayer.
 */
package com.branetor.eldmain.ui.help.hos_help_guide;

import com.branetor.eldmain.ui.ToastDisplayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PdfViewerToastActivity_MembersInjector implements MembersInjector<PdfViewerToastActivity> {
  private final Provider<ToastDisplayer> toastDisplayerProvider;

  public PdfViewerToastActivity_MembersInjector(Provider<ToastDisplayer> toastDisplayerProvider) {
    this.toastDisplayerProvider = toastDisplayerProvider;
  }

  public static MembersInjector<PdfViewerToastActivity> create(
      Provider<ToastDisplayer> toastDisplayerProvider) {
    return new PdfViewerToastActivity_MembersInjector(toastDisplayerProvider);
  }

  @Override
  public void injectMembers(PdfViewerToastActivity instance) {
    // A fresh get() is made for each activity injected; sharing across activities depends on the
    // provider.
    injectToastDisplayer(instance, toastDisplayerProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.help.hos_help_guide.PdfViewerToastActivity.toastDisplayer")
  public static void injectToastDisplayer(PdfViewerToastActivity instance,
      ToastDisplayer toastDisplayer) {
    instance.toastDisplayer = toastDisplayer;
  }
}
