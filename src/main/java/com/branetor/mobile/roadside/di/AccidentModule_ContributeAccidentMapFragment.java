/*
 * Registers AccidentMapFragment with the dagger.android injector map. The module declares a
 * subcomponent that injects that fragment. A @Binds @IntoMap method puts the subcomponent's
 * factory into the map under the fragment's class, so an injection request for that fragment finds
 * this factory.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.submission.AccidentMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccidentModule_ContributeAccidentMapFragment.AccidentMapFragmentSubcomponent.class)
public abstract class AccidentModule_ContributeAccidentMapFragment  {
  /**
   * The private constructor stops anyone from creating an instance, because the class holds only
   * annotations and abstract bindings.
   */
  private AccidentModule_ContributeAccidentMapFragment() {}

  /**
   * Keyed by AccidentMapFragment.class. A second map entry with the same key in one component
   * makes Dagger reject the map as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(AccidentMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccidentMapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AccidentMapFragmentSubcomponent extends AndroidInjector<AccidentMapFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AccidentMapFragment> {}
  }
}
