/*
 * Registers SosCallLogFragment with the dagger.android injector map. The module declares a
 * subcomponent that injects that fragment. A @Binds @IntoMap method stores the subcomponent's
 * factory under the fragment's class, where a request to inject that fragment looks it up.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.class)
public abstract class CallLogModule_ContributeSosCallLogFragment  {
  /**
   * The private constructor blocks instances, because the class only carries bindings.
   */
  private CallLogModule_ContributeSosCallLogFragment() {}

  /**
   * Keyed by SosCallLogFragment.class. A duplicate key within one component makes Dagger reject
   * the map.
   */
  @Binds
  @IntoMap
  @ClassKey(SosCallLogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SosCallLogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SosCallLogFragmentSubcomponent extends AndroidInjector<SosCallLogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SosCallLogFragment> {}
  }
}
