/*
 * Sets the toastDisplayer field of a SettingsActivity. The Provider given at construction is
 * queried once per injectMembers call, and its result goes to the static injectToastDisplayer.
 * That method assigns the field directly, so renaming the field or making it private breaks this
 * class.
 */
package com.branetor.eldmain.settings;

import com.branetor.eldmain.ui.ToastDisplayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ToastDisplayer> toastDisplayerProvider;

  public SettingsActivity_MembersInjector(Provider<ToastDisplayer> toastDisplayerProvider) {
    this.toastDisplayerProvider = toastDisplayerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ToastDisplayer> toastDisplayerProvider) {
    return new SettingsActivity_MembersInjector(toastDisplayerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each call fetches from the provider, so two injections may or may not share one
    // ToastDisplayer, depending on the provider's scope.
    injectToastDisplayer(instance, toastDisplayerProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.settings.SettingsActivity.toastDisplayer")
  public static void injectToastDisplayer(SettingsActivity instance, ToastDisplayer toastDisplayer) {
    instance.toastDisplayer = toastDisplayer;
  }
}
