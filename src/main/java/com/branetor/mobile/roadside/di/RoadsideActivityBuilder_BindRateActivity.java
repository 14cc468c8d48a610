/*
 * Wires RateActivity into the dagger.android injector map keyed by its class, pointing at a
 * FeatureScope subcomponent whose module list matches the contact edit activity's, including
 * RepositoryModule. FeatureScope bindings therefore live as long as one subcomponent, and
 * dagger.android creates one for each injected activity instance.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FeatureScope;
import com.branetor.mobile.roadside.completed.RateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent.class
)
public abstract class RoadsideActivityBuilder_BindRateActivity {
  private RoadsideActivityBuilder_BindRateActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateActivitySubcomponent.Factory builder);

  @FeatureScope
  @Subcomponent(modules = { RoadsideModule.class, InteractorModule.class, RepositoryModule.class, LocalRepositoryModule.class, RoadsideStorageModule.class })
  public interface RateActivitySubcomponent extends AndroidInjector<RateActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RateActivity> {
    }
  }
}
