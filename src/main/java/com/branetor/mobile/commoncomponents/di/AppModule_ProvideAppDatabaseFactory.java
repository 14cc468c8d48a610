/*
 * Builds the ApplicationDatabase that Dagger asks for. get() pulls a Context from contextProvider
 * only when it is called, then hands it and the held module to the static provideAppDatabase.
 * Generated component code may call that static method without creating a factory.
 */
package com.branetor.mobile.commoncomponents.di;

import android.content.Context;

import com.branetor.mobile.commoncomponents.db.ApplicationDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies ApplicationDatabase through AppModule.provideAppDatabase.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppDatabaseFactory implements Factory<ApplicationDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;


  /**
   * The constructor stores the module and the provider without resolving either, so no Context is
   * fetched until get().
   */
  public AppModule_ProvideAppDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static ApplicationDatabase provideAppDatabase(AppModule instance, Context context) {
    // A null from AppModule.provideAppDatabase makes checkNotNullFromProvides throw a
    // NullPointerException rather than inject null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
