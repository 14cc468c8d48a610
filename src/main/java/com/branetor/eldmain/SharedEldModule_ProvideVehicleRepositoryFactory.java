/*
 * Supplies a VehicleRepository that needs no injected inputs: get() calls the module's
 * provideVehicleRepository through a static method that throws if the module returns null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.network.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, and the factory holds only the module, so every get() triggers a new module call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideVehicleRepositoryFactory implements Factory<VehicleRepository> {
    private final SharedEldModule module;
    
    public SharedEldModule_ProvideVehicleRepositoryFactory(SharedEldModule module) {
        this.module = module;
    }
    
    @Override
    public VehicleRepository get() {
        return provideVehicleRepository(module);
    }
    
    public static SharedEldModule_ProvideVehicleRepositoryFactory create(
            SharedEldModule module) {
        return new SharedEldModule_ProvideVehicleRepositoryFactory(module);
    }
    
    /**
     * Being static, this can be called with any module instance without building a factory first.
     */
    public static VehicleRepository provideVehicleRepository(SharedEldModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideVehicleRepository());
    }
}
