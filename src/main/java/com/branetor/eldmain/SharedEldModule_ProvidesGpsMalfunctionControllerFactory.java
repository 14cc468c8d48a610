/*
 * Assembles a GpsMalfunctionController from five dependencies: a Clock, a DatabaseController, a
 * TruckConnectionController, a TruckDataController and a LocationSource. Each dependency arrives
 * as a Provider fixed at construction, and get() resolves all five before handing them, in that
 * order, to the module's providesGpsMalfunctionController. get() and any direct caller both go
 * through the static method, so they get the same null check on the module's result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.gps.LocationSource;
import com.branetor.eldmain.core.malfunctions.GpsMalfunctionController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked singleton, yet this class stores no controller; every get() resolves all five providers
 * again and calls the module anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvidesGpsMalfunctionControllerFactory implements Factory<GpsMalfunctionController> {
    private final SharedEldModule module;
    
    private final Provider<Clock> clockProvider;
    
    private final Provider<DatabaseController> databaseControllerProvider;
    
    private final Provider<TruckConnectionController> truckConnectionControllerProvider;
    
    private final Provider<TruckDataController> truckDataControllerProvider;
    
    private final Provider<LocationSource> locationSourceProvider;
    
    /**
     * No provider is called here; resolution waits until get(), so building the factory does not
     * touch any of the dependencies.
     */
    public SharedEldModule_ProvidesGpsMalfunctionControllerFactory(SharedEldModule module,
                                                                   Provider<Clock> clockProvider,
                                                                   Provider<DatabaseController> databaseControllerProvider,
                                                                   Provider<TruckConnectionController> truckConnectionControllerProvider,
                                                                   Provider<TruckDataController> truckDataControllerProvider,
                                                                   Provider<LocationSource> locationSourceProvider) {
        this.module = module;
        this.clockProvider = clockProvider;
        this.databaseControllerProvider = databaseControllerProvider;
        this.truckConnectionControllerProvider = truckConnectionControllerProvider;
        this.truckDataControllerProvider = truckDataControllerProvider;
        this.locationSourceProvider = locationSourceProvider;
    }
    
    @Override
    public GpsMalfunctionController get() {
        // Arguments are evaluated left to right, so the clock is fetched first and the location
        // source last; if any provider throws, the later ones are not called and the module method
        // never runs.
        return providesGpsMalfunctionController(module, clockProvider.get(), databaseControllerProvider.get(), truckConnectionControllerProvider.get(), truckDataControllerProvider.get(), locationSourceProvider.get());
    }
    
    public static SharedEldModule_ProvidesGpsMalfunctionControllerFactory create(
            SharedEldModule module, Provider<Clock> clockProvider,
            Provider<DatabaseController> databaseControllerProvider,
            Provider<TruckConnectionController> truckConnectionControllerProvider,
            Provider<TruckDataController> truckDataControllerProvider,
            Provider<LocationSource> locationSourceProvider) {
        return new SharedEldModule_ProvidesGpsMalfunctionControllerFactory(module, clockProvider, databaseControllerProvider, truckConnectionControllerProvider, truckDataControllerProvider, locationSourceProvider);
    }
    
    public static GpsMalfunctionController providesGpsMalfunctionController(
            SharedEldModule instance, Clock clock, DatabaseController databaseController,
            TruckConnectionController truckConnectionController,
            TruckDataController truckDataController, LocationSource locationSource) {
        // Throws a NullPointerException if the module returns null, rather than passing a missing
        // controller on to its consumers.
        return Preconditions.checkNotNullFromProvides(instance.providesGpsMalfunctionController(clock, databaseController, truckConnectionController, truckDataController, locationSource));
    }
}
