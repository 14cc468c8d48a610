/*
 * Builds a ReportDetailsRepository with its no-argument constructor, and each get returns a new
 * repository.
 */
package com.branetor.mobile.commoncomponents.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportDetailsRepository_Factory implements Factory<ReportDetailsRepository> {
  @Override
  public ReportDetailsRepository get() {
    return newInstance();
  }

  public static ReportDetailsRepository_Factory create() {
    // The factory holds no state, so create returns one shared instance. The JVM makes it lazily
    // when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static ReportDetailsRepository newInstance() {
    return new ReportDetailsRepository();
  }

  private static final class InstanceHolder {
    private static final ReportDetailsRepository_Factory INSTANCE = new ReportDetailsRepository_Factory();
  }
}
