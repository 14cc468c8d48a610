/*
 * Registers RoadsideActivity with the Android injector map and wires it the same way as the
 * non-demo builder. The only change is that RepositoryDemoModule takes the place of
 * RepositoryModule, so the activity's repository bindings come from the demo module.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FeatureScope;
import com.branetor.mobile.roadside.ui.RoadsideActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link RoadsideActivity} with the demo repository.
 */
@dagger.Module(subcomponents = RoadsideDemoActivityBuilder_BindRoadsideActivity.RoadsideActivitySubcomponent.class)
public abstract class RoadsideDemoActivityBuilder_BindRoadsideActivity {

    /**
     * Never instantiated. The abstract binding needs no module object.
     */
    private RoadsideDemoActivityBuilder_BindRoadsideActivity() {
    }

    /**
     * Shares its class key with the non-demo RoadsideActivity builder. Dagger reports duplicate
     * map keys, so only one of the two modules may be installed in a component.
     */
    @Binds
    @IntoMap
    @ClassKey(RoadsideActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RoadsideActivitySubcomponent.Factory builder);

    /**
     * FeatureScope bindings last for one subcomponent, which is created per activity injection.
     */
    @FeatureScope
    @Subcomponent(modules = {RoadsideModule.class, InteractorModule.class, RepositoryDemoModule.class,
            LocalRepositoryModule.class, RoadsideStorageModule.class})
    public interface RoadsideActivitySubcomponent extends AndroidInjector<RoadsideActivity> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<RoadsideActivity> {
        }
    }
}
