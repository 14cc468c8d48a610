/*
 * Supplies a StartRepositoryDemo from RepositoryModule.provideStartRepositoryDemo, which takes no
 * inputs. The in-progress, submission and submit-report factories in this package each take a
 * Provider of this same type, so a provider backed directly by this factory would give each of
 * their get() calls a freshly built instance.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.StartRepositoryDemo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideStartRepositoryDemoFactory implements Factory<StartRepositoryDemo> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideStartRepositoryDemoFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public StartRepositoryDemo get() {
    return provideStartRepositoryDemo(module);
  }

  public static RepositoryModule_ProvideStartRepositoryDemoFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideStartRepositoryDemoFactory(module);
  }

  public static StartRepositoryDemo provideStartRepositoryDemo(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartRepositoryDemo());
  }
}
