/*
 * Registers SubmissionActivity with the Android injector map. Its subcomponent factory is keyed by
 * the activity class, and each injection builds a subcomponent from the five listed modules, which
 * are the same set the RoadsideActivity subcomponent uses.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FeatureScope;
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link SubmissionActivity}.
 */
@dagger.Module(subcomponents = RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent.class)
public abstract class RoadsideActivityBuilder_BindSubmissionActivityActivity {

    /**
     * Private because the module is never instantiated. Its only binding is abstract.
     */
    private RoadsideActivityBuilder_BindSubmissionActivityActivity() {}

    /**
     * The entry is looked up by the injected object's exact runtime class, so a subclass of
     * SubmissionActivity would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SubmissionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SubmissionActivitySubcomponent.Factory builder);

    /**
     * FeatureScope instances are shared for one activity injection and no longer.
     */
    @FeatureScope
    @Subcomponent(modules = {RoadsideModule.class, InteractorModule.class, RepositoryModule.class,
            LocalRepositoryModule.class, RoadsideStorageModule.class})
    public interface SubmissionActivitySubcomponent extends AndroidInjector<SubmissionActivity> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<SubmissionActivity> {
        }
    }
}
