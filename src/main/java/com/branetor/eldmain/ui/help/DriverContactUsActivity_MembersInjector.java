/*
 * Sets the toastDisplayer field of a DriverContactUsActivity. The provider is stored at
 * construction and queried only inside injectMembers. injectMembers fetches one ToastDisplayer per
 * call and hands it to the static setter, which can also be called alone to assign a chosen
 * displayer.
 */
package com.branetor.eldmain.ui.help;

import com.branetor.eldmain.ui.ToastDisplayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DriverContactUsActivity_MembersInjector implements MembersInjector<DriverContactUsActivity> {
  private final Provider<ToastDisplayer> toastDisplayerProvider;

  public DriverContactUsActivity_MembersInjector(Provider<ToastDisplayer> toastDisplayerProvider) {
    this.toastDisplayerProvider = toastDisplayerProvider;
  }

  public static MembersInjector<DriverContactUsActivity> create(
      Provider<ToastDisplayer> toastDisplayerProvider) {
    return new DriverContactUsActivity_MembersInjector(toastDisplayerProvider);
  }

  @Override
  public void injectMembers(DriverContactUsActivity instance) {
    // One get() per injected activity; whether that returns a shared or a new displayer is decided
    // by the provider.
    injectToastDisplayer(instance, toastDisplayerProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.help.DriverContactUsActivity.toastDisplayer")
  public static void injectToastDisplayer(DriverContactUsActivity instance,
      ToastDisplayer toastDisplayer) {
    instance.toastDisplayer = toastDisplayer;
  }
}
