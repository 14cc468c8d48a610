/*
 * Registers an injector for AccidentMapActivity with dagger.android: the subcomponent factory is
 * bound into a map keyed by the activity class, and injecting that activity creates a FeatureScope
 * subcomponent built from AccidentModule and RoadsideStorageModule. Unlike the contact edit and
 * rate activities, RepositoryModule is not among its listed modules.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FeatureScope;
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RoadsideActivityBuilder_BindAccidentMapActivity.AccidentMapActivitySubcomponent.class
)
public abstract class RoadsideActivityBuilder_BindAccidentMapActivity {
  private RoadsideActivityBuilder_BindAccidentMapActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccidentMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccidentMapActivitySubcomponent.Factory builder);

  @FeatureScope
  @Subcomponent(modules = { AccidentModule.class, RoadsideStorageModule.class })
  public interface AccidentMapActivitySubcomponent extends AndroidInjector<AccidentMapActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AccidentMapActivity> {
    }
  }
}
