/*
 * Supplies an EldDbHelperInterface by handing the EldDbHelper obtained from eldDbHelperProvider to
 * the module's provideEldEventDbHelperInterface and rejecting a null result. get() draws a helper
 * from the provider and delegates to the static provideEldEventDbHelperInterface, which callers
 * can also use directly.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.EldDbHelperInterface;
import com.branetor.eldmain.data.EldDbHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideEldEventDbHelperInterfaceFactory implements Factory<EldDbHelperInterface> {
  private final SharedEldModule module;

  private final Provider<EldDbHelper> eldDbHelperProvider;

  public SharedEldModule_ProvideEldEventDbHelperInterfaceFactory(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    this.module = module;
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public EldDbHelperInterface get() {
    // No instance is kept in this class, so every get() asks the provider again and calls the
    // module method again.
    return provideEldEventDbHelperInterface(module, eldDbHelperProvider.get());
  }

  public static SharedEldModule_ProvideEldEventDbHelperInterfaceFactory create(
      SharedEldModule module, Provider<EldDbHelper> eldDbHelperProvider) {
    return new SharedEldModule_ProvideEldEventDbHelperInterfaceFactory(module, eldDbHelperProvider);
  }

  public static EldDbHelperInterface provideEldEventDbHelperInterface(SharedEldModule instance,
      EldDbHelper eldDbHelper) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEldEventDbHelperInterface(eldDbHelper));
  }
}
