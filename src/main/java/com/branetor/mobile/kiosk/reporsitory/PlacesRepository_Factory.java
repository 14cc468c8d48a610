/*
 * Supplies PlacesRepository instances to Dagger, building each one from a Context fetched through
 * the stored provider when get() is called. A new repository is constructed on every get(), and
 * the Context it receives is whatever the provider returns at that moment.
 */
package com.branetor.mobile.kiosk.reporsitory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlacesRepository_Factory implements Factory<PlacesRepository> {
  private final Provider<Context> appContextProvider;

  public PlacesRepository_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PlacesRepository get() {
    return newInstance(appContextProvider.get());
  }

  public static PlacesRepository_Factory create(Provider<Context> appContextProvider) {
    return new PlacesRepository_Factory(appContextProvider);
  }

  public static PlacesRepository newInstance(Context appContext) {
    return new PlacesRepository(appContext);
  }
}
