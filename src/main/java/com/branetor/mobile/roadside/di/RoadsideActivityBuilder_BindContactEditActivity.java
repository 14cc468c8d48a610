/*
 * Connects ContactEditActivity to dagger.android by adding its subcomponent factory to the
 * injector map under the activity's class key. Each injection gets a FeatureScope subcomponent
 * with the roadside, interactor, repository, local repository and storage modules, so the
 * RepositoryModule factories can serve this activity.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FeatureScope;
import com.branetor.mobile.roadside.report.ContactEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent.class
)
public abstract class RoadsideActivityBuilder_BindContactEditActivity {
  private RoadsideActivityBuilder_BindContactEditActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ContactEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactEditActivitySubcomponent.Factory builder);

  @FeatureScope
  @Subcomponent(modules = { RoadsideModule.class, InteractorModule.class, RepositoryModule.class, LocalRepositoryModule.class, RoadsideStorageModule.class })
  public interface ContactEditActivitySubcomponent extends AndroidInjector<ContactEditActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ContactEditActivity> {
    }
  }
}
