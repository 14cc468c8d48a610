/*
 * Builds the LocationLiveData that Dagger asks for. get() takes a Context from contextProvider at
 * call time and passes it, with the held module, to the static locationData. Component code can
 * also call locationData directly.
 */
package com.branetor.mobile.commoncomponents.di;

import android.content.Context;

import com.branetor.mobile.commoncomponents.util.LocationLiveData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies LocationLiveData through AppModule.locationData.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_LocationDataFactory implements Factory<LocationLiveData> {
  private final AppModule module;

  private final Provider<Context> contextProvider;


  public AppModule_LocationDataFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationLiveData get() {
    // The factory keeps no instance, so each get() reaches AppModule.locationData again.
    return locationData(module, contextProvider.get());
  }

  public static AppModule_LocationDataFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_LocationDataFactory(module, contextProvider);
  }

  public static LocationLiveData locationData(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.locationData(context));
  }
}
