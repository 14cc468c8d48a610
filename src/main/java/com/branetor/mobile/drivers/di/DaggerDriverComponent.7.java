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
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRoadsideActivity;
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
import com.branetor.mobile.roadside.progress.BaseReportActiveFragment;
import com.branetor.mobile.roadside.progress.CompletedFragment;
import com.branetor.mobile.roadside.progress.RoadsideActiveFragment;
import com.branetor.mobile.roadside.progress.RoadsideReportBaseStatusFragment;
import com.branetor.mobile.roadside.progress.ServicePlanInProgressFragment;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment;
import com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment;
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewFragment;
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewFragment;
import com.branetor.mobile.roadside.report.ContactEditActivity;
import com.branetor.mobile.roadside.report.ContactInfoFragment;
import com.branetor.mobile.roadside.report.EditContactFragment;
import com.branetor.mobile.roadside.report.IssueSelectionFragment;
import com.branetor.mobile.roadside.report.OverviewFragment;
import com.branetor.mobile.roadside.report.UnitInfoFragment;
import com.branetor.mobile.roadside.ui.RoadsideActivity;
import com.branetor.mobile.roadside.ui.RoadsideMainFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * This is the subcomponent for one RoadsideActivity. It owns the factories for the 18 roadside
   * fragment screens and borrows every other registration from DriverComponentImpl through
   * driverComponentImpl.
   */
  private static final class RoadsideActivitySubcomponentImpl implements RoadsideActivityBuilder_BindRoadsideActivity.RoadsideActivitySubcomponent {
    /**
     * Like the other provider fields below, this is not final. Its value is read when the injector
     * map is built, so it must hold a provider by then.
     */
    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

    /**
     * The module method is named ContributeRoadsideCompletedFragment, but its factory is for
     * CompletedFragment, which is a different class from CompletedListFragment.
     */
    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    /**
     * The module method is named ContributeCompleteFragment, but its factory is for
     * CompletedListFragment. It is stored under that class.
     */
    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    /**
     * The module method is named ContributeEmptyFragment, but the factory it yields is for
     * ContactInfoFragment. It is stored under ContactInfoFragment.class.
     */
    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory> providerRateFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory> reportOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory> roadsideActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory> roadsideMainFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory> roadsideReportBaseStatusFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory> servicePlanInProgressFragmentSubcomponentFactoryProvider;

    /**
     * The module method is named ContributeServiceProviderUnitIssueMapPage, but its factory is for
     * ServiceProviderMapFragment. It is stored under that class.
     */
    private Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory> serviceProviderMapFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory> submissionOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory> unitInfoFragmentSubcomponentFactoryProvider;

    /**
     * This is the parent component. The first 37 entries of the injector map read their providers
     * from it, so those factories are the parent's own instances and not copies.
     */
    private final DriverComponentImpl driverComponentImpl;

    // Maps each injectable class to the provider of its subcomponent factory: the app-wide ones
    // from the parent component, then the roadside screens owned by this subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Every call builds a fresh map. The expected size of 55 is 37 entries from the parent plus
      // 18 roadside entries; update it when adding or removing a put. Keys must be unique, because
      // build() throws IllegalArgumentException on a repeated class. No value may be null, because
      // put() throws NullPointerException, so each provider field must be set before this runs.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55).put(DriverLocationFragment2.class, (Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider).put(LocationListFragment2.class, (Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider).put(LocationsFavoritesFragment2.class, (Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider).put(LocationDetailFragment2.class, (Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider).put(ContactUsLocationsFragment.class, (Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider).put(RoadsideActivity.class, (Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider).put(SosCallLogActivity.class, (Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider).put(ContactEditActivity.class, (Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider).put(SubmissionActivity.class, (Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider).put(ReportCompletedActivity.class, (Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider).put(AccidentMapActivity.class, (Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider).put(RateActivity.class, (Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider).put(FuelReceiptsFragment.class, (Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider).put(NewReceiptComposeFragment.class, (Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider).put(ReceiptConfirmationPage.class, (Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider).put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class, (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider).put(UnitFragment2.class, (Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider).put(UnitDetailsFragment2.class, (Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider).put(UnitRoadsideHistoryFragment2.class, (Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider).put(UnitServiceHistoryFragment2.class, (Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider).put(CabCardsListFragment.class, (Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider).put(RentalAgreementPdfFragment.class, (Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider).put(HOSOnBoardingViewPagerFragment.class, (Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider).put(MyBranetorUnitDetailsFragment.class, (Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider).put(DriverUnitDetailsFragment.class, (Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider).put(MyUnitDetailsFragment.class, (Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider).put(ReportCallsFragment.class, (Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider).put(DriverLoginFragment.class, (Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider).put(SettingsCustomersListFragment.class, (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2).put(SettingsChangeUsername.class, (Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider).put(ForgotFragment.class, (Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class, (Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider).put(RegistrationStepTwoFragment.class, (Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider).put(TemporaryPasswordResetFragment.class, (Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider).put(SelectDefaultCustomerFragment.class, (Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider).put(RoadsideMainFragment.class, (Provider) roadsideMainFragmentSubcomponentFactoryProvider).put(CompletedListFragment.class, (Provider) completedListFragmentSubcomponentFactoryProvider).put(ProviderRateFragment.class, (Provider) providerRateFragmentSubcomponentFactoryProvider).put(ContactInfoFragment.class, (Provider) contactInfoFragmentSubcomponentFactoryProvider).put(UnitInfoFragment.class, (Provider) unitInfoFragmentSubcomponentFactoryProvider).put(IssueSelectionFragment.class, (Provider) issueSelectionFragmentSubcomponentFactoryProvider).put(OverviewFragment.class, (Provider) overviewFragmentSubcomponentFactoryProvider).put(RoadsideActiveFragment.class, (Provider) roadsideActiveFragmentSubcomponentFactoryProvider).put(RoadsideReportBaseStatusFragment.class, (Provider) roadsideReportBaseStatusFragmentSubcomponentFactoryProvider).put(CompletedFragment.class, (Provider) completedFragmentSubcomponentFactoryProvider).put(SosCallLogFragment.class, (Provider) sosCallLogFragmentSubcomponentFactoryProvider).put(EditContactFragment.class, (Provider) editContactFragmentSubcomponentFactoryProvider).put(SubmissionOverviewFragment.class, (Provider) submissionOverviewFragmentSubcomponentFactoryProvider).put(ReportOverviewFragment.class, (Provider) reportOverviewFragmentSubcomponentFactoryProvider).put(ServicePlanInProgressFragment.class, (Provider) servicePlanInProgressFragmentSubcomponentFactoryProvider).put(ServiceProviderMapFragment.class, (Provider) serviceProviderMapFragmentSubcomponentFactoryProvider).put(BaseReportActiveFragment.class, (Provider) baseReportActiveFragmentSubcomponentFactoryProvider).put(DriverReportDetailsFragment.class, (Provider) driverReportDetailsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * This builds the dispatcher that injects the roadside fragments and the parent's activities
     * and fragments. It is rebuilt from the current provider fields on each call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map holds injectors keyed by class name. It is left empty because every entry
      // here is keyed by Class.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }
  }
}
