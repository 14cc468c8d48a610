/*
 * Registers an injector for ReportCallsFragment. The @Binds method puts the subcomponent's factory
 * into a multibound map keyed by the fragment's class, so a lookup by class finds it and builds a
 * ReportCallsFragmentSubcomponent. That subcomponent installs the interactor and repository
 * modules and carries ReportsScope, so scoped bindings live as long as one subcomponent instance.
 */
package com.branetor.mobile.commoncomponents.feature.reports.di;

import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ReportsModule_ContributeReportCallsFragment$commoncomponents_release.ReportCallsFragmentSubcomponent.class
)
public abstract class ReportsModule_ContributeReportCallsFragment$commoncomponents_release {
  /**
   * The constructor is private because the class only carries declarations and is never
   * instantiated.
   */
  private ReportsModule_ContributeReportCallsFragment$commoncomponents_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(ReportCallsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportCallsFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      ReportsInteractorModule.class,
      ReportsRepositoryModule.class
    }
  )
  @ReportsScope
  public interface ReportCallsFragmentSubcomponent extends AndroidInjector<ReportCallsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportCallsFragment> {}
  }
}
