/*
 * Supplies FindSpeedUtil, which takes no dependencies, so one shared factory object serves every
 * caller of create(). get() still builds a new FindSpeedUtil on every call.
 */
package com.branetor.mobile.drivers.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindSpeedUtil_Factory implements Factory<FindSpeedUtil> {
  @Override
  public FindSpeedUtil get() {
    return newInstance();
  }

  public static FindSpeedUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindSpeedUtil newInstance() {
    return new FindSpeedUtil();
  }

  // The holder class is initialized only when create() first reads INSTANCE, and JVM class
  // initialization runs once, so one factory object is created lazily.
  private static final class InstanceHolder {
    private static final FindSpeedUtil_Factory INSTANCE = new FindSpeedUtil_Factory();
  }
}
