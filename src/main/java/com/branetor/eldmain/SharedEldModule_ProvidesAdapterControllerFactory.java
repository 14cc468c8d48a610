/*
 * Supplies the AdapterInterface binding by passing a Clock from its provider to the module's
 * providesAdapterController. The factory stores the module and the clock provider at construction;
 * get() pulls a clock and delegates to the static method, which throws a NullPointerException when
 * the module returns null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.truck.AdapterInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; this class does not reuse results, so two get() calls
 * run the module method twice.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvidesAdapterControllerFactory implements Factory<AdapterInterface> {
    private final SharedEldModule module;
    
    private final Provider<Clock> clockProvider;
    
    public SharedEldModule_ProvidesAdapterControllerFactory(SharedEldModule module,
                                                            Provider<Clock> clockProvider) {
        this.module = module;
        this.clockProvider = clockProvider;
    }
    
    @Override
    public AdapterInterface get() {
        return providesAdapterController(module, clockProvider.get());
    }
    
    public static SharedEldModule_ProvidesAdapterControllerFactory create(
            SharedEldModule module, Provider<Clock> clockProvider) {
        return new SharedEldModule_ProvidesAdapterControllerFactory(module, clockProvider);
    }
    
    public static AdapterInterface providesAdapterController(SharedEldModule instance,
                                                             Clock clock) {
        return Preconditions.checkNotNullFromProvides(instance.providesAdapterController(clock));
    }
}
