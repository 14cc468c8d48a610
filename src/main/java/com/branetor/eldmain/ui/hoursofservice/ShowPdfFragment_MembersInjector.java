/*
 * Fills the presenter and pdfBuilder fields of ShowPdfFragment. Each injectMembers call takes one
 * instance from each provider and assigns it through a static method that targets that field
 * directly.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.pdf.ShowPdfPresenter;
import com.branetor.eldmain.ui.utils.PdfBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShowPdfFragment_MembersInjector implements MembersInjector<ShowPdfFragment> {
  private final Provider<ShowPdfPresenter> presenterProvider;

  private final Provider<PdfBuilder> pdfBuilderProvider;

  public ShowPdfFragment_MembersInjector(Provider<ShowPdfPresenter> presenterProvider,
      Provider<PdfBuilder> pdfBuilderProvider) {
    this.presenterProvider = presenterProvider;
    this.pdfBuilderProvider = pdfBuilderProvider;
  }

  public static MembersInjector<ShowPdfFragment> create(
      Provider<ShowPdfPresenter> presenterProvider, Provider<PdfBuilder> pdfBuilderProvider) {
    return new ShowPdfFragment_MembersInjector(presenterProvider, pdfBuilderProvider);
  }

  /**
   * The presenter is set first, then the builder; no call connects the two.
   */
  @Override
  public void injectMembers(ShowPdfFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPdfBuilder(instance, pdfBuilderProvider.get());
  }

  /**
   * Assigns the field directly, so ShowPdfFragment.presenter must not be private.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.ShowPdfFragment.presenter")
  public static void injectPresenter(ShowPdfFragment instance, ShowPdfPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.ShowPdfFragment.pdfBuilder")
  public static void injectPdfBuilder(ShowPdfFragment instance, PdfBuilder pdfBuilder) {
    instance.pdfBuilder = pdfBuilder;
  }
}
