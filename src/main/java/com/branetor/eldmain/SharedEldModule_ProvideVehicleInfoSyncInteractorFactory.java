/*
 * Builds a VehicleInfoSyncInteractor from two collaborators, a network VehicleRepository and a
 * local SharedRepoInterface, by passing both to the module's provideVehicleInfoSyncInteractor.
 * get() resolves the network provider first and the local one second, then delegates to the static
 * method that checks the result for null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.sync.VehicleInfoSyncInteractor;
import com.branetor.eldmain.data.network.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope annotation marks this binding as unscoped, so each get() returns whatever a new
 * module call produces.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideVehicleInfoSyncInteractorFactory implements Factory<VehicleInfoSyncInteractor> {
    private final SharedEldModule module;
    
    private final Provider<VehicleRepository> networkRepoProvider;
    
    private final Provider<SharedRepoInterface> localRepoProvider;
    
    public SharedEldModule_ProvideVehicleInfoSyncInteractorFactory(SharedEldModule module,
                                                                   Provider<VehicleRepository> networkRepoProvider,
                                                                   Provider<SharedRepoInterface> localRepoProvider) {
        this.module = module;
        this.networkRepoProvider = networkRepoProvider;
        this.localRepoProvider = localRepoProvider;
    }
    
    @Override
    public VehicleInfoSyncInteractor get() {
        // Java evaluates arguments left to right, so the network repository is obtained before the
        // local one; if the first provider throws, the second is never asked and the module is not
        // called.
        return provideVehicleInfoSyncInteractor(module, networkRepoProvider.get(), localRepoProvider.get());
    }
    
    public static SharedEldModule_ProvideVehicleInfoSyncInteractorFactory create(
            SharedEldModule module, Provider<VehicleRepository> networkRepoProvider,
            Provider<SharedRepoInterface> localRepoProvider) {
        return new SharedEldModule_ProvideVehicleInfoSyncInteractorFactory(module, networkRepoProvider, localRepoProvider);
    }
    
    public static VehicleInfoSyncInteractor provideVehicleInfoSyncInteractor(
            SharedEldModule instance, VehicleRepository networkRepo,
            SharedRepoInterface localRepo) {
        return Preconditions.checkNotNullFromProvides(instance.provideVehicleInfoSyncInteractor(networkRepo, localRepo));
    }
}
