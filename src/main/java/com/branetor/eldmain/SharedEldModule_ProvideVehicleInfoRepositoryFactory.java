/*
 * Supplies a VehicleInfoRepository by passing an EldDbHelper from its provider to the module's
 * provideVehicleInfoRepository method. Each get() asks the provider for the helper at that moment
 * and routes through the static method, which can also be called directly with a helper that is
 * already resolved.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.VehicleInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked singleton, but nothing here caches: repeated get() calls each invoke the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideVehicleInfoRepositoryFactory implements Factory<VehicleInfoRepository> {
    private final SharedEldModule module;
    
    private final Provider<EldDbHelper> eldDbHelperProvider;
    
    public SharedEldModule_ProvideVehicleInfoRepositoryFactory(SharedEldModule module,
                                                               Provider<EldDbHelper> eldDbHelperProvider) {
        this.module = module;
        this.eldDbHelperProvider = eldDbHelperProvider;
    }
    
    @Override
    public VehicleInfoRepository get() {
        return provideVehicleInfoRepository(module, eldDbHelperProvider.get());
    }
    
    public static SharedEldModule_ProvideVehicleInfoRepositoryFactory create(SharedEldModule module,
                                                                             Provider<EldDbHelper> eldDbHelperProvider) {
        return new SharedEldModule_ProvideVehicleInfoRepositoryFactory(module, eldDbHelperProvider);
    }
    
    public static VehicleInfoRepository provideVehicleInfoRepository(SharedEldModule instance,
                                                                     EldDbHelper eldDbHelper) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideVehicleInfoRepository(eldDbHelper));
    }
}
