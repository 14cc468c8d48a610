/*
 * Registers ReportCallsFragment with dagger.android. The fragment's class maps to a subcomponent
 * factory, and each injection builds a ReportsScope graph around the fragment. That graph holds
 * ReportsInteractorModule and DriverReportRepositoryModule. It is the setting in which
 * DriverReportRepositoryModule's ReportCallsApiRepository binding is available to the interactors.
 */
package com.branetor.mobile.drivers.feature.reports.di;

import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment;
import com.branetor.mobile.commoncomponents.feature.reports.di.ReportsInteractorModule;
import com.branetor.mobile.commoncomponents.feature.reports.di.ReportsScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease.ReportCallsFragmentSubcomponent.class
)
public abstract class DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease {
  private DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease() {}

  /**
   * Without this class-keyed entry, injecting ReportCallsFragment would find no factory in the
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportCallsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportCallsFragmentSubcomponent.Factory builder);

  /**
   * ReportsScope matches the scope recorded for the repository binding, so that binding is allowed
   * here.
   */
  @ReportsScope
  @Subcomponent(
      modules = {
          ReportsInteractorModule.class,
          DriverReportRepositoryModule.class
      }
  )
  public interface ReportCallsFragmentSubcomponent extends AndroidInjector<ReportCallsFragment> {
    @Override
    void inject(ReportCallsFragment instance);

    // The fragment passed to create is bound with @BindsInstance and can be injected within the
    // graph.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportCallsFragment> {
      @Override
      AndroidInjector<ReportCallsFragment> create(@BindsInstance ReportCallsFragment instance);
    }
  }
}
