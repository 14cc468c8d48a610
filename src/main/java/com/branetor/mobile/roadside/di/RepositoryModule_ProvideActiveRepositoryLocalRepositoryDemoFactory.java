/*
 * Supplies an ActiveReportLocalRepositoryDemo from RepositoryModule rather than
 * RepositoryDemoModule, with no further inputs. get() delegates to the static helper, which calls
 * provideActiveRepositoryLocalRepositoryDemo and rejects null.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation is metadata. This class does no caching, so each get() call runs the module
 * method again.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory implements Factory<ActiveReportLocalRepositoryDemo> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory(
      RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ActiveReportLocalRepositoryDemo get() {
    return provideActiveRepositoryLocalRepositoryDemo(module);
  }

  public static RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory(module);
  }

  public static ActiveReportLocalRepositoryDemo provideActiveRepositoryLocalRepositoryDemo(
      RepositoryModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null return, so a null can never
    // be handed to consumers of this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveRepositoryLocalRepositoryDemo());
  }
}
