/*
 * Builds ReportsCompletedRepositoryImpl objects with its no-argument constructor. Because the
 * factory holds no state, create returns one shared factory instead of a new one.
 */
package com.branetor.mobile.roadside.completed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportsCompletedRepositoryImpl_Factory implements Factory<ReportsCompletedRepositoryImpl> {
  @Override
  public ReportsCompletedRepositoryImpl get() {
    return newInstance();
  }

  public static ReportsCompletedRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsCompletedRepositoryImpl newInstance() {
    return new ReportsCompletedRepositoryImpl();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and class
   * initialization runs once, so a single factory serves all callers.
   */
  private static final class InstanceHolder {
    private static final ReportsCompletedRepositoryImpl_Factory INSTANCE = new ReportsCompletedRepositoryImpl_Factory();
  }
}
