/*
 * Supplies a UserRepository to the Dagger graph by handing an EldDbHelper, fetched from its
 * provider at call time, to the module's provideUserRepository method. get() resolves the helper
 * and delegates to the static provideUserRepository, which rejects a null result, while create()
 * builds the factory from the module and the helper provider.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records the singleton binding; get() keeps no instance, so each call
 * runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
    private final SharedEldModule module;
    
    private final Provider<EldDbHelper> eldDbHelperProvider;
    
    public SharedEldModule_ProvideUserRepositoryFactory(SharedEldModule module,
                                                        Provider<EldDbHelper> eldDbHelperProvider) {
        this.module = module;
        this.eldDbHelperProvider = eldDbHelperProvider;
    }
    
    @Override
    public UserRepository get() {
        return provideUserRepository(module, eldDbHelperProvider.get());
    }
    
    public static SharedEldModule_ProvideUserRepositoryFactory create(SharedEldModule module,
                                                                      Provider<EldDbHelper> eldDbHelperProvider) {
        return new SharedEldModule_ProvideUserRepositoryFactory(module, eldDbHelperProvider);
    }
    
    public static UserRepository provideUserRepository(SharedEldModule instance,
                                                       EldDbHelper eldDbHelper) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(eldDbHelper));
    }
}
