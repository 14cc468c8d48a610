/*
 * Supplies the GoogleAPIInterface binding from the module's providesGoogleAPIPresenter method,
 * which takes no injected arguments; get() delegates to a static method that rejects null results.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.GoogleAPIInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton marking does not make get() cache; holding only the module, the factory calls it
 * again on every request.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvidesGoogleAPIPresenterFactory implements Factory<GoogleAPIInterface> {
    private final SharedEldModule module;
    
    public SharedEldModule_ProvidesGoogleAPIPresenterFactory(SharedEldModule module) {
        this.module = module;
    }
    
    @Override
    public GoogleAPIInterface get() {
        return providesGoogleAPIPresenter(module);
    }
    
    public static SharedEldModule_ProvidesGoogleAPIPresenterFactory create(
            SharedEldModule module) {
        return new SharedEldModule_ProvidesGoogleAPIPresenterFactory(module);
    }
    
    public static GoogleAPIInterface providesGoogleAPIPresenter(SharedEldModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesGoogleAPIPresenter());
    }
}
