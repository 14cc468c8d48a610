/*
 * Registers SosCallLogActivity with the Android injector map through a class-keyed subcomponent
 * factory. The activity's subcomponent is built like its siblings, but it lists CallLogModule
 * where the others list RoadsideModule, so it sees that module's bindings instead.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FeatureScope;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link SosCallLogActivity}.
 */
@dagger.Module(subcomponents = RoadsideActivityBuilder_BindSosCallLogActivity.SosCallLogActivitySubcomponent.class)
public abstract class RoadsideActivityBuilder_BindSosCallLogActivity {

    /**
     * Prevents instantiation. The abstract binding method needs no module instance.
     */
    private RoadsideActivityBuilder_BindSosCallLogActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SosCallLogActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SosCallLogActivitySubcomponent.Factory builder);

    /**
     * FeatureScope bindings are reused only within this subcomponent, and a new one is made for
     * each injected activity.
     */
    @FeatureScope
    @Subcomponent(modules = {CallLogModule.class, InteractorModule.class, RepositoryModule.class,
            LocalRepositoryModule.class, RoadsideStorageModule.class})
    public interface SosCallLogActivitySubcomponent extends AndroidInjector<SosCallLogActivity> {
        // create receives the activity, which then becomes injectable within this subcomponent's
        // graph.
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<SosCallLogActivity> {
        }
    }
}
