/*
 * Supplies RoadsideStartRepositoryMock objects for Dagger; with no dependencies, one factory
 * instance serves all callers while get() still builds a new repository on every call.
 */
package com.branetor.mobile.roadside.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoadsideStartRepositoryMock_Factory implements Factory<RoadsideStartRepositoryMock> {
  @Override
  public RoadsideStartRepositoryMock get() {
    return newInstance();
  }

  public static RoadsideStartRepositoryMock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoadsideStartRepositoryMock newInstance() {
    return new RoadsideStartRepositoryMock();
  }

  // Holder class: the JVM initializes it, and so creates INSTANCE, only on the first create()
  // call, and does so once even across threads.
  private static final class InstanceHolder {
    private static final RoadsideStartRepositoryMock_Factory INSTANCE = new RoadsideStartRepositoryMock_Factory();
  }
}
