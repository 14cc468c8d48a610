/*
 * Supplies a ContactSubmitFragment with its three injected fields: a FirebaseLogger, a
 * ViewModelFactory for ContactInfoViewModel and one for ServiceRequestViewModel. The three
 * providers are stored at construction. injectMembers fetches from each in turn and passes the
 * value to the matching static inject method, which assigns the fragment field directly. The
 * static methods can also be called on their own to set a single field.
 */
package com.branetor.mobile.kiosk.ui;

import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactSubmitFragment_MembersInjector implements MembersInjector<ContactSubmitFragment> {
  private final Provider<FirebaseLogger> loggerProvider;

  private final Provider<ViewModelFactory<ContactInfoViewModel>> vmFactoryProvider;

  private final Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public ContactSubmitFragment_MembersInjector(Provider<FirebaseLogger> loggerProvider,
      Provider<ViewModelFactory<ContactInfoViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.vmReportFactoryProvider = vmReportFactoryProvider;
  }

  public static MembersInjector<ContactSubmitFragment> create(
      Provider<FirebaseLogger> loggerProvider,
      Provider<ViewModelFactory<ContactInfoViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    return new ContactSubmitFragment_MembersInjector(loggerProvider, vmFactoryProvider, vmReportFactoryProvider);
  }

  @Override
  public void injectMembers(ContactSubmitFragment instance) {
    // The order is logger, then vmFactory, then vmReportFactory. If a provider throws, fields set
    // before it keep their new values and the later fields stay unset.
    injectLogger(instance, loggerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectVmReportFactory(instance, vmReportFactoryProvider.get());
  }

  /**
   * A plain field write with no null check, so passing a null logger leaves the fragment's logger
   * null.
   */
  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.ContactSubmitFragment.logger")
  public static void injectLogger(ContactSubmitFragment instance, FirebaseLogger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.ContactSubmitFragment.vmFactory")
  public static void injectVmFactory(ContactSubmitFragment instance,
      ViewModelFactory<ContactInfoViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.ContactSubmitFragment.vmReportFactory")
  public static void injectVmReportFactory(ContactSubmitFragment instance,
      ViewModelFactory<ServiceRequestViewModel> vmReportFactory) {
    instance.vmReportFactory = vmReportFactory;
  }
}
