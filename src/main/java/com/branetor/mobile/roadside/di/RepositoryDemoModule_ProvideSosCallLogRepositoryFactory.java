/*
 * Supplies a SosCallLogRepository by delegating to
 * RepositoryDemoModule.provideSosCallLogRepository, which needs no other dependencies. get() and
 * the static provide helper share one path that ends in a null check.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope here is only metadata. This class keeps no instance, so each get() call invokes the
 * module method again.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryDemoModule_ProvideSosCallLogRepositoryFactory implements Factory<SosCallLogRepository> {
  private final RepositoryDemoModule module;

  public RepositoryDemoModule_ProvideSosCallLogRepositoryFactory(RepositoryDemoModule module) {
    this.module = module;
  }

  @Override
  public SosCallLogRepository get() {
    return provideSosCallLogRepository(module);
  }

  public static RepositoryDemoModule_ProvideSosCallLogRepositoryFactory create(
      RepositoryDemoModule module) {
    return new RepositoryDemoModule_ProvideSosCallLogRepositoryFactory(module);
  }

  public static SosCallLogRepository provideSosCallLogRepository(RepositoryDemoModule instance) {
    // A null from the module method becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSosCallLogRepository());
  }
}
