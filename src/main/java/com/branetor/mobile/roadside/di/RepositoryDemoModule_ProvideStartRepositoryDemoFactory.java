/*
 * Supplies a StartRepositoryDemo from RepositoryDemoModule.provideStartRepositoryDemo with no
 * inputs. In this package, the submission factory and the submit-report factory take a Provider of
 * this same type, so this binding feeds both of them.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.StartRepositoryDemo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope is recorded only as metadata. get() itself never reuses an earlier result.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryDemoModule_ProvideStartRepositoryDemoFactory implements Factory<StartRepositoryDemo> {
  private final RepositoryDemoModule module;

  public RepositoryDemoModule_ProvideStartRepositoryDemoFactory(RepositoryDemoModule module) {
    this.module = module;
  }

  @Override
  public StartRepositoryDemo get() {
    return provideStartRepositoryDemo(module);
  }

  public static RepositoryDemoModule_ProvideStartRepositoryDemoFactory create(
      RepositoryDemoModule module) {
    return new RepositoryDemoModule_ProvideStartRepositoryDemoFactory(module);
  }

  public static StartRepositoryDemo provideStartRepositoryDemo(RepositoryDemoModule instance) {
    // Throws NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideStartRepositoryDemo());
  }
}
