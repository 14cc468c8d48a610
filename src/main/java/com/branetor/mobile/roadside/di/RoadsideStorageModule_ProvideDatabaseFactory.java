/*
 * Supplies RoadsideDatabase to the dependency graph by calling
 * RoadsideStorageModule.provideDatabase with a Context taken from a provider. get() and the static
 * provideDatabase share that one path, and a null result is rejected. The scope metadata records
 * FeatureScope for this binding, but this class itself keeps no instance, so reuse of one database
 * depends on the component that holds the factory.
 */
package com.branetor.mobile.roadside.di;

import android.content.Context;

import com.branetor.mobile.roadside.report.repository.db.RoadsideDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoadsideStorageModule_ProvideDatabaseFactory implements Factory<RoadsideDatabase> {
  private final RoadsideStorageModule module;

  // The Context is fetched through a provider only when get() runs, not when the factory is built.
  private final Provider<Context> contextProvider;

  public RoadsideStorageModule_ProvideDatabaseFactory(RoadsideStorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoadsideDatabase get() {
    // Each call asks the module afresh, and nothing is cached in this class, so two calls to get()
    // here produce two module invocations.
    return provideDatabase(module, contextProvider.get());
  }

  public static RoadsideStorageModule_ProvideDatabaseFactory create(RoadsideStorageModule module,
      Provider<Context> contextProvider) {
    return new RoadsideStorageModule_ProvideDatabaseFactory(module, contextProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null. This
  // enforces that a non-nullable provision never yields null.
  public static RoadsideDatabase provideDatabase(RoadsideStorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
