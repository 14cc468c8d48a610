/*
 * Registers an injector for SosCallLogFragment. A FragmentScope subcomponent injects the fragment,
 * and its factory is placed in dagger.android's injector map under the fragment's class.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeSosCallLogFragment {
  /**
   * The constructor is private because only the abstract binding below is used.
   */
  private RoadsideModule_ContributeSosCallLogFragment() {}

  /**
   * Dispatch uses the exact class key, so only SosCallLogFragment itself, and not a subclass, gets
   * this injector.
   */
  @Binds
  @IntoMap
  @ClassKey(SosCallLogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory
          builder);

  /**
   * Each fragment instance gets its own subcomponent, so FragmentScope objects live only as long
   * as that fragment's graph.
   */
  @Subcomponent
  @FragmentScope
  public interface SosCallLogFragmentSubcomponent
      extends AndroidInjector<SosCallLogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SosCallLogFragment> {}
  }
}
