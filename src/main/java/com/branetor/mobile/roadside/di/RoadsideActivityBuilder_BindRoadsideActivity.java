/*
 * Registers RoadsideActivity with the Android injector map. It puts the nested subcomponent's
 * factory into the class-keyed factory map, and each injection of the activity builds a new
 * subcomponent from the five listed modules and the parent component's bindings.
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
 * Binds the subcomponent factory that injects {@link RoadsideActivity}.
 */
@dagger.Module(subcomponents = RoadsideActivityBuilder_BindRoadsideActivity.RoadsideActivitySubcomponent.class)
public abstract class RoadsideActivityBuilder_BindRoadsideActivity {

    /**
     * Kept private because the module is used only through its abstract binding, so no instance is
     * ever made.
     */
    private RoadsideActivityBuilder_BindRoadsideActivity() {
    }

    /**
     * Uses the same class key as the demo module for RoadsideActivity. Dagger rejects duplicate
     * map keys, so a component may install only one of the two modules.
     */
    @Binds
    @IntoMap
    @ClassKey(RoadsideActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RoadsideActivitySubcomponent.Factory builder);

    /**
     * FeatureScope objects live as long as this subcomponent, which is one injection of one
     * activity.
     */
    @FeatureScope
    @Subcomponent(modules = {RoadsideModule.class, InteractorModule.class, RepositoryModule.class,
            LocalRepositoryModule.class, RoadsideStorageModule.class})
    public interface RoadsideActivitySubcomponent extends AndroidInjector<RoadsideActivity> {
        // create receives the activity being injected.
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<RoadsideActivity> {
        }
    }
}
