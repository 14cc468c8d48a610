/*
 * Supplies DriversApi for the HOSDemo scope by calling the repository module's provideDriverApi,
 * which takes no arguments. Because of that, the factory holds only the module. get() and the
 * static provideDriverApi follow the same path, and both throw NullPointerException when the
 * module returns null.
 */
package com.branetor.mobile.drivers.feature.hosdemo.di;

import com.branetor.mobile.commoncomponents.client.api.DriversApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HOSDemoRepositoryModule_ProvideDriverApiFactory implements Factory<DriversApi> {
  // The module instance is kept so that its non-static provide method can be called.
  private final HOSDemoRepositoryModule module;

  public HOSDemoRepositoryModule_ProvideDriverApiFactory(HOSDemoRepositoryModule module) {
    this.module = module;
  }

  @Override
  public DriversApi get() {
    return provideDriverApi(module);
  }

  public static HOSDemoRepositoryModule_ProvideDriverApiFactory create(
      HOSDemoRepositoryModule module) {
    return new HOSDemoRepositoryModule_ProvideDriverApiFactory(module);
  }

  public static DriversApi provideDriverApi(HOSDemoRepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDriverApi());
  }
}
