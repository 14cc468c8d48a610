/*
 * Registers ReportCompletedActivity with the Android injector map. The Binds method stores the
 * nested subcomponent's factory under the activity's class key. When that activity is injected,
 * the factory builds a new subcomponent, and its five modules, together with the parent
 * component's bindings, fill the activity's fields.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FeatureScope;
import com.branetor.mobile.roadside.completed.ReportCompletedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link ReportCompletedActivity}.
 */
@dagger.Module(subcomponents = RoadsideActivityBuilder_BindReportCompletedActivity.ReportCompletedActivitySubcomponent.class)
public abstract class RoadsideActivityBuilder_BindReportCompletedActivity {

    /**
     * Blocks instantiation. The only binding method is abstract, so Dagger never needs an instance
     * of this module.
     */
    private RoadsideActivityBuilder_BindReportCompletedActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ReportCompletedActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ReportCompletedActivitySubcomponent.Factory builder);

    /**
     * FeatureScope bindings in these modules are shared within one subcomponent, and a
     * subcomponent is created for each injected activity.
     */
    @FeatureScope
    @Subcomponent(modules = {RoadsideModule.class, InteractorModule.class, RepositoryModule.class,
            LocalRepositoryModule.class, RoadsideStorageModule.class})
    public interface ReportCompletedActivitySubcomponent extends AndroidInjector<ReportCompletedActivity> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<ReportCompletedActivity> {
        }
    }
}
