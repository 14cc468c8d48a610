/*
 * Dagger members injector that sets the vmFactory field of a RentalAgreementPdfFragment.
 * injectMembers pulls a ViewModelProvider.Factory from vmFactoryProvider and writes it through
 * injectVmFactory, so the field holds whatever factory the component binds to that type.
 */
package com.branetor.mobile.commoncomponents.unit.rental.ui;

import androidx.lifecycle.ViewModelProvider;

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
public final class RentalAgreementPdfFragment_MembersInjector implements MembersInjector<RentalAgreementPdfFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public RentalAgreementPdfFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RentalAgreementPdfFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new RentalAgreementPdfFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(RentalAgreementPdfFragment instance) {
    // The provider is queried on every injection. The field stays unset until this runs, so the
    // fragment must be injected before it reads vmFactory.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfFragment.vmFactory")
  public static void injectVmFactory(RentalAgreementPdfFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // This is a direct field write, so vmFactory must not be private; it is reachable because this
    // class shares the fragment's package.
    instance.vmFactory = vmFactory;
  }
}
