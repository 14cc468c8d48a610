/*
 * Sets the logger field of a KioskActivity to a FirebaseLogger. injectMembers takes the logger
 * from the provider stored by create or the constructor and passes it to the static injectLogger,
 * which writes the field directly, so the field must be visible within this package.
 */
package com.branetor.mobile.kiosk.ui;

import com.branetor.mobile.commoncomponents.FirebaseLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KioskActivity_MembersInjector implements MembersInjector<KioskActivity> {
  private final Provider<FirebaseLogger> loggerProvider;

  public KioskActivity_MembersInjector(Provider<FirebaseLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<KioskActivity> create(
      Provider<FirebaseLogger> loggerProvider) {
    return new KioskActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(KioskActivity instance) {
    // Queried on every call, so each injected activity receives whatever the provider yields at
    // that time.
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.KioskActivity.logger")
  public static void injectLogger(KioskActivity instance, FirebaseLogger logger) {
    instance.logger = logger;
  }
}
