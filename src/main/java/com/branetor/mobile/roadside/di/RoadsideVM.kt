/*
 * Dagger module that binds RoadsideViewModelFactory as the ViewModelProvider.Factory and registers
 * each roadside screen's view model into a map keyed by its class. Each @IntoMap entry pairs a
 * @ViewModelKey class with a binding of that class to ViewModel. Dagger gathers these entries into
 * the Map<Class, Provider<ViewModel>> that the factory receives. A screen that asks the factory
 * for one of these classes gets an instance from the matching Provider.
 */
package com.branetor.mobile.roadside.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.branetor.mobile.commoncomponents.di.ViewModelKey
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel
import com.branetor.mobile.roadside.progress.ReportInProgressViewModel
import com.branetor.mobile.roadside.progress.calllog.SosCallLogViewModel
import com.branetor.mobile.roadside.progress.providermap.ProviderMapViewModel
import com.branetor.mobile.roadside.progress.submission.ReportOverviewViewModel
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewViewModel
import com.branetor.mobile.roadside.report.ContactInfoViewModel
import com.branetor.mobile.roadside.report.EditInfoViewModel
import com.branetor.mobile.roadside.report.IssueSelectionViewModel
import com.branetor.mobile.roadside.report.OverviewViewModel
import com.branetor.mobile.roadside.report.UnitInfoViewModel
import com.branetor.mobile.roadside.ui.RoadsideStartViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class RoadsideVM {

  /**
   * Exposes the feature factory under the generic ViewModelProvider.Factory type, so injection
   * sites depend only on the interface. SosCallLogVM binds the same factory to the same type.
   */
  @Binds
  abstract fun bindViewModelFactory(factory: RoadsideViewModelFactory): ViewModelProvider.Factory

  @Binds
  @IntoMap
  @ViewModelKey(RoadsideStartViewModel::class)
  abstract fun bindRoadsideStartViewModel(vm: RoadsideStartViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ReportInProgressViewModel::class)
  abstract fun
  bindReportInProgressViewModel(vm: ReportInProgressViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(CompletedReportsViewModel::class)
  abstract fun
  bindCompletedReportsViewModel(vm: CompletedReportsViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(EditInfoViewModel::class)
  abstract fun
  bindEditInfoViewModel(vm: EditInfoViewModel): ViewModel

  /**
   * This view model comes from the shared commoncomponents package rather than a roadside one. It
   * is registered here so that this feature's factory can still build it.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ReportDetailsViewModel::class)
  abstract fun
  bindReportDetailsViewModel(vm: ReportDetailsViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(IssueSelectionViewModel::class)
  abstract fun
  bindIssueSelectionViewModel(vm: IssueSelectionViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(UnitInfoViewModel::class)
  abstract fun
  bindUnitInfoViewModel(vm: UnitInfoViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(OverviewViewModel::class)
  abstract fun
  bindOverviewViewModel(vm: OverviewViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ReportOverviewViewModel::class)
  abstract fun
  bindReportOverviewViewModel(vm: ReportOverviewViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(SubmissionOverviewViewModel::class)
  abstract fun
  bindSubmissionOverviewViewModel(vm: SubmissionOverviewViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ContactInfoViewModel::class)
  abstract fun
  bindContactInfoViewModel(vm: ContactInfoViewModel): ViewModel

  /**
   * SosCallLogVM binds this same key, so its standalone module can supply this one view model on
   * its own.
   */
  @Binds
  @IntoMap
  @ViewModelKey(SosCallLogViewModel::class)
  abstract fun
    bindSosCallLogViewModel(vm: SosCallLogViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ProviderMapViewModel::class)
  abstract fun
    bindProviderMapViewModel(vm: ProviderMapViewModel): ViewModel
}
