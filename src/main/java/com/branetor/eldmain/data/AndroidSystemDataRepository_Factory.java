/*
 * Dagger factory that builds AndroidSystemDataRepository from a Context provider. get resolves the
 * provider on each call and passes the Context to the constructor through newInstance, so every
 * get returns a new repository.
 */
package com.branetor.eldmain.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidSystemDataRepository_Factory implements Factory<AndroidSystemDataRepository> {
  private final Provider<Context> contextProvider;

  public AndroidSystemDataRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidSystemDataRepository get() {
    // The Context is fetched each time get runs, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static AndroidSystemDataRepository_Factory create(Provider<Context> contextProvider) {
    return new AndroidSystemDataRepository_Factory(contextProvider);
  }

  public static AndroidSystemDataRepository newInstance(Context context) {
    return new AndroidSystemDataRepository(context);
  }
}
