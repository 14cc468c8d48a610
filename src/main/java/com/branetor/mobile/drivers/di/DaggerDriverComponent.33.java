package com.branetor.mobile.drivers.di;

import com.google.common.collect.ImmutableMap;
import com.branetor.eldmain.settings.SettingsChangeUsername;
import com.branetor.eldmain.settings.SettingsCustomersListFragment;
import com.branetor.eldmain.settings.SettingsFragment;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationsFragment;
import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.CabCardsListFragment;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitDetailsFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitRoadsideHistoryFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitServiceHistoryFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationListFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2;
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfFragment;
import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingViewPagerFragment;
import com.branetor.mobile.drivers.feature.locations.DriverLocationFragment2;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyBranetorUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitDetailsFragment;
import com.branetor.mobile.drivers.forgot.ui.ForgotFragment;
import com.branetor.mobile.drivers.fragments.MainFragment;
import com.branetor.mobile.drivers.fragments.SelectDefaultCustomerFragment;
import com.branetor.mobile.drivers.registration.DriverLoginFragment;
import com.branetor.mobile.drivers.registration.RegistrationFragment;
import com.branetor.mobile.drivers.registration.RegistrationStepTwoFragment;
import com.branetor.mobile.drivers.resetPass.ui.TemporaryPasswordResetFragment;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptComposeFragment;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage;
import com.branetor.mobile.fuelreceipts.ui.home.FuelReceiptsFragment;
import com.branetor.mobile.roadside.completed.CompletedListFragment;
import com.branetor.mobile.roadside.completed.DriverReportDetailsFragment;
import com.branetor.mobile.roadside.completed.ProviderRateFragment;
import com.branetor.mobile.roadside.completed.RateActivity;
import com.branetor.mobile.roadside.completed.ReportCompletedActivity;
import com.branetor.mobile.roadside.di.InteractorModule;
import com.branetor.mobile.roadside.di.RepositoryModule;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindContactEditActivity;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeActiveFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeBaseReportActiveFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeCompleteFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeDriverReportDetailsFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEditContactFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEmptyFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeIssueSelectionFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeMainFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeProviderRateFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeReportOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeRoadsideCompletedFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeRoadsideReportBaseStatusFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeServicePlanInProgressFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeServiceProviderUnitIssueMapPage;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeSosCallLogFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeSubmissionOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeUnitInfoFragment;
import com.branetor.mobile.roadside.di.RoadsideStorageModule;
import com.branetor.mobile.roadside.di.RoadsideViewModelFactory;
import com.branetor.mobile.roadside.progress.BaseReportActiveFragment;
import com.branetor.mobile.roadside.progress.CompletedFragment;
import com.branetor.mobile.roadside.progress.ReportInProgressViewModel;
import com.branetor.mobile.roadside.progress.RoadsideActiveFragment;
import com.branetor.mobile.roadside.progress.RoadsideReportBaseStatusFragment;
import com.branetor.mobile.roadside.progress.ServicePlanInProgressFragment;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogViewModel;
import com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment;
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewFragment;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewViewModel;
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewFragment;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewViewModel;
import com.branetor.mobile.roadside.report.ContactEditActivity;
import com.branetor.mobile.roadside.report.ContactInfoFragment;
import com.branetor.mobile.roadside.report.EditContactFragment;
import com.branetor.mobile.roadside.report.IssueSelectionFragment;
import com.branetor.mobile.roadside.report.OverviewFragment;
import com.branetor.mobile.roadside.report.UnitInfoFragment;
import com.branetor.mobile.roadside.report.UnitInfoViewModel;
import com.branetor.mobile.roadside.ui.RoadsideActivity;
import com.branetor.mobile.roadside.ui.RoadsideMainFragment;
import com.branetor.mobile.roadside.ui.RoadsideStartViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * One instance serves one ContactEditActivity injection scope. It can inject the parent's
   * activities and fragments as well as the roadside fragments whose factories it holds itself.
   */
  private static final class ContactEditActivitySubcomponentImpl implements RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent {
    /**
     * The enclosing component; the map below reads 37 of its provider fields directly. Those
     * providers are shared with the parent rather than recreated per activity.
     */
    private final DriverComponentImpl driverComponentImpl;

    /**
     * Always the same object as this; it is final and set during construction.
     */
    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl = this;

    /**
     * These provider fields are not final because Java only lets a final field be assigned
     * directly in a constructor or initializer, and they are assigned inside initialize instead.
     */
    private Provider<SubmissionOverviewViewModel> submissionOverviewViewModelProvider;

    /**
     * Each fragment factory provider from here through
     * baseReportActiveFragmentSubcomponentFactoryProvider belongs to this subcomponent. Each is
     * put into the map in mapOfClassOfAndProviderOfAndroidInjectorFactoryOf under its fragment
     * class, so adding one here also needs a matching put there.
     */
    private Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory> roadsideMainFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory> providerRateFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory> unitInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory> roadsideActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory> roadsideReportBaseStatusFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory> submissionOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory> reportOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory> servicePlanInProgressFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory> serviceProviderMapFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

    /**
     * These view model providers and the view model factory provider are not entries in the
     * class-keyed map. They are not looked up by the dispatching injector.
     */
    private Provider<ReportInProgressViewModel> reportInProgressViewModelProvider;

    private Provider<ReportOverviewViewModel> reportOverviewViewModelProvider;

    private Provider<RoadsideStartViewModel> roadsideStartViewModelProvider;

    private Provider<RoadsideViewModelFactory> roadsideViewModelFactoryProvider;

    private Provider<SosCallLogViewModel> sosCallLogViewModelProvider;

    private Provider<UnitInfoViewModel> unitInfoViewModelProvider;

    /**
     * The module parameters and the activity are handed to initialize rather than kept as fields
     * here. Only the parent component is retained.
     */
    private ContactEditActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
        InteractorModule interactorModuleParam, RepositoryModule repositoryModuleParam,
        RoadsideStorageModule roadsideStorageModuleParam, ContactEditActivity contactEditActivityParam) {
      this.driverComponentImpl = driverComponentImpl;

      // Assigns the provider fields, which stay null until this call returns. The parent is stored
      // on the line before, so anything initialize reaches through driverComponentImpl already
      // sees it set.
      initialize(interactorModuleParam, repositoryModuleParam, roadsideStorageModuleParam, contactEditActivityParam);
    }

    /**
     * Builds the lookup used to inject Android classes from inside this subcomponent. Parent
     * entries come first, then this subcomponent's roadside fragments. ImmutableMap keeps that
     * insertion order.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Adding the same class key twice makes build() throw IllegalArgumentException, so each
      // class must appear once. The two SettingsCustomersListFragment keys are different classes
      // from different packages, which is why one is written fully qualified and its parent
      // provider carries the suffix 2.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55).put(DriverLocationFragment2.class, (Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider).put(LocationListFragment2.class, (Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider).put(LocationsFavoritesFragment2.class, (Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider).put(LocationDetailFragment2.class, (Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider).put(ContactUsLocationsFragment.class, (Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider).put(RoadsideActivity.class, (Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider).put(SosCallLogActivity.class, (Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider).put(ContactEditActivity.class, (Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider).put(SubmissionActivity.class, (Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider).put(ReportCompletedActivity.class, (Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider).put(AccidentMapActivity.class, (Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider).put(RateActivity.class, (Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider).put(FuelReceiptsFragment.class, (Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider).put(NewReceiptComposeFragment.class, (Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider).put(ReceiptConfirmationPage.class, (Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider).put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class, (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider).put(UnitFragment2.class, (Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider).put(UnitDetailsFragment2.class, (Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider).put(UnitRoadsideHistoryFragment2.class, (Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider).put(UnitServiceHistoryFragment2.class, (Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider).put(CabCardsListFragment.class, (Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider).put(RentalAgreementPdfFragment.class, (Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider).put(HOSOnBoardingViewPagerFragment.class, (Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider).put(MyBranetorUnitDetailsFragment.class, (Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider).put(DriverUnitDetailsFragment.class, (Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider).put(MyUnitDetailsFragment.class, (Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider).put(ReportCallsFragment.class, (Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider).put(DriverLoginFragment.class, (Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider).put(SettingsCustomersListFragment.class, (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2).put(SettingsChangeUsername.class, (Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider).put(ForgotFragment.class, (Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class, (Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider).put(RegistrationStepTwoFragment.class, (Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider).put(TemporaryPasswordResetFragment.class, (Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider).put(SelectDefaultCustomerFragment.class, (Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider).put(RoadsideMainFragment.class, (Provider) roadsideMainFragmentSubcomponentFactoryProvider).put(CompletedListFragment.class, (Provider) completedListFragmentSubcomponentFactoryProvider).put(ProviderRateFragment.class, (Provider) providerRateFragmentSubcomponentFactoryProvider).put(ContactInfoFragment.class, (Provider) contactInfoFragmentSubcomponentFactoryProvider).put(UnitInfoFragment.class, (Provider) unitInfoFragmentSubcomponentFactoryProvider).put(IssueSelectionFragment.class, (Provider) issueSelectionFragmentSubcomponentFactoryProvider).put(OverviewFragment.class, (Provider) overviewFragmentSubcomponentFactoryProvider).put(RoadsideActiveFragment.class, (Provider) roadsideActiveFragmentSubcomponentFactoryProvider).put(RoadsideReportBaseStatusFragment.class, (Provider) roadsideReportBaseStatusFragmentSubcomponentFactoryProvider).put(CompletedFragment.class, (Provider) completedFragmentSubcomponentFactoryProvider).put(SosCallLogFragment.class, (Provider) sosCallLogFragmentSubcomponentFactoryProvider).put(EditContactFragment.class, (Provider) editContactFragmentSubcomponentFactoryProvider).put(SubmissionOverviewFragment.class, (Provider) submissionOverviewFragmentSubcomponentFactoryProvider).put(ReportOverviewFragment.class, (Provider) reportOverviewFragmentSubcomponentFactoryProvider).put(ServicePlanInProgressFragment.class, (Provider) servicePlanInProgressFragmentSubcomponentFactoryProvider).put(ServiceProviderMapFragment.class, (Provider) serviceProviderMapFragmentSubcomponentFactoryProvider).put(BaseReportActiveFragment.class, (Provider) baseReportActiveFragmentSubcomponentFactoryProvider).put(DriverReportDetailsFragment.class, (Provider) driverReportDetailsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so only the class keys above can select a factory. An
      // instance whose exact runtime class is not a key gets no factory from this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }
  }
}
