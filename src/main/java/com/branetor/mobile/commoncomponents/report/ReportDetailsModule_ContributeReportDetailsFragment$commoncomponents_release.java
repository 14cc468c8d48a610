/*
 * Registers ReportDetailsFragment with Dagger's Android injection. The binding puts the
 * subcomponent factory into a map keyed by the fragment class. The subcomponent it names carries
 * the repository and interactor modules under ReportDetailsScope, so scoped objects live as long
 * as the subcomponent created for one fragment.
 */
package com.branetor.mobile.commoncomponents.report;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ReportDetailsModule_ContributeReportDetailsFragment$commoncomponents_release.ReportDetailsFragmentSubcomponent.class
)
public abstract class ReportDetailsModule_ContributeReportDetailsFragment$commoncomponents_release {
  private ReportDetailsModule_ContributeReportDetailsFragment$commoncomponents_release() {}

  @Binds
  @IntoMap
  @ClassKey(ReportDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportDetailsFragmentSubcomponent.Factory builder);

  @ReportDetailsScope
  @Subcomponent(
    modules = {
      ReportDetailsRepositoryModule.class,
      ReportDetailsInteractorModule.class
    }
  )
  public interface ReportDetailsFragmentSubcomponent extends AndroidInjector<ReportDetailsFragment> {
    @Override
    void inject(ReportDetailsFragment instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportDetailsFragment> {
      @Override
      ReportDetailsFragmentSubcomponent create(@BindsInstance ReportDetailsFragment instance);
    }
  }
}
