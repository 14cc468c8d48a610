/*
 * Makes CabCardsListFragment injectable by class lookup. The @Binds method enters the
 * subcomponent's factory into a map keyed by CabCardsListFragment.class. The subcomponent it
 * creates installs the unit details repository and interactor modules under UnitDetailsScope.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di;

import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.CabCardsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent.class
)
public abstract class UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release {
  private UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release() {
  }

  /**
   * Binding the factory under the wider AndroidInjector.Factory<?> type lets one map hold
   * factories for different fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(CabCardsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CabCardsListFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      UnitDetailsApiRepositoryModule.class,
      UnitDetailsInteractorsModule.class
    }
  )
  @UnitDetailsScope
  public interface CabCardsListFragmentSubcomponent extends AndroidInjector<CabCardsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CabCardsListFragment> {}
  }
}
