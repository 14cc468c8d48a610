/*
 * Supplies UnidentifiedLogsSyncImpl, a concrete class rather than an interface, by combining a
 * network EventsRepository with a local SharedRepoInterface through the module's
 * providesUnidentifiedInteractor. get() fetches both from their providers and delegates to the
 * static method, which throws if the module returns null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.sync.UnidentifiedLogsSyncImpl;
import com.branetor.eldmain.data.network.EventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding: each get() asks both providers again and builds through the module again, with
 * no instance kept here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvidesUnidentifiedInteractorFactory implements Factory<UnidentifiedLogsSyncImpl> {
    private final SharedEldModule module;
    
    private final Provider<EventsRepository> networkRepoProvider;
    
    private final Provider<SharedRepoInterface> localRepoProvider;
    
    public SharedEldModule_ProvidesUnidentifiedInteractorFactory(SharedEldModule module,
                                                                 Provider<EventsRepository> networkRepoProvider,
                                                                 Provider<SharedRepoInterface> localRepoProvider) {
        this.module = module;
        this.networkRepoProvider = networkRepoProvider;
        this.localRepoProvider = localRepoProvider;
    }
    
    @Override
    public UnidentifiedLogsSyncImpl get() {
        // The network repository is resolved before the local one because Java evaluates arguments
        // left to right; a failure in the first skips the second.
        return providesUnidentifiedInteractor(module, networkRepoProvider.get(), localRepoProvider.get());
    }
    
    public static SharedEldModule_ProvidesUnidentifiedInteractorFactory create(
            SharedEldModule module, Provider<EventsRepository> networkRepoProvider,
            Provider<SharedRepoInterface> localRepoProvider) {
        return new SharedEldModule_ProvidesUnidentifiedInteractorFactory(module, networkRepoProvider, localRepoProvider);
    }
    
    public static UnidentifiedLogsSyncImpl providesUnidentifiedInteractor(
            SharedEldModule instance, EventsRepository networkRepo,
            SharedRepoInterface localRepo) {
        return Preconditions.checkNotNullFromProvides(instance.providesUnidentifiedInteractor(networkRepo, localRepo));
    }
}
