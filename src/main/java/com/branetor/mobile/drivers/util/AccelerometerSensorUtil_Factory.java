/*
 * Supplies AccelerometerSensorUtil objects to the Dagger graph. get() takes a Context from the
 * stored provider and passes it to newInstance, which calls the constructor. The factory keeps no
 * instance, so every get() call builds a new AccelerometerSensorUtil.
 */
package com.branetor.mobile.drivers.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccelerometerSensorUtil_Factory implements Factory<AccelerometerSensorUtil> {
  private final Provider<Context> contextProvider;

  public AccelerometerSensorUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccelerometerSensorUtil get() {
    // The Context is taken from the provider on each call rather than at construction, so the
    // provider alone decides which Context each new object receives.
    return newInstance(contextProvider.get());
  }

  public static AccelerometerSensorUtil_Factory create(
      Provider<Context> contextProvider) {
    return new AccelerometerSensorUtil_Factory(contextProvider);
  }

  public static AccelerometerSensorUtil newInstance(Context context) {
    return new AccelerometerSensorUtil(context);
  }
}
