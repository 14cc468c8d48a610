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
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRateActivity;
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

/**
 * Holds the component classes for the driver app. Each nested implementation keeps a reference to
 * its parent and reaches parent bindings through it.
 */
@DaggerGenerated
public final class DaggerDriverComponent {

  /**
   * Activity-level scope for RateActivity. It combines the parent's bindings with its own roadside
   * fragment factories, so the whole roadside fragment set can be injected from within this
   * activity.
   */
  private static final class RateActivitySubcomponentImpl
      implements RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent {
    /**
     * Each field holds a provider of a factory, not a built injector, so a fragment's subcomponent
     * is only created when that fragment is actually injected. The module names in these types do
     * not always match the fragment they serve: the empty-fragment binding produces the
     * ContactInfoFragment factory, and the unit-issue map page binding produces the
     * ServiceProviderMapFragment factory. Match them by the fragment type, not by the module
     * method name.
     */
    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;
    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;
    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;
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
    private Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory> serviceProviderMapFragmentSubcomponentFactoryProvider;
    private Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;
    private Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory> submissionOverviewFragmentSubcomponentFactoryProvider;
    private Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory> unitInfoFragmentSubcomponentFactoryProvider;
    /**
     * Parent component reference. Its providers are shared, not copied, and cover every
     * non-roadside key in the map.
     */
    private final DriverComponentImpl driverComponentImpl;

    /**
     * Builds the lookup that maps a concrete class to the factory for its injector. Entries from
     * driverComponentImpl come first, so fragments and activities bound app-wide can still be
     * injected while this activity is the injection scope. The rest are the roadside fragment
     * factories owned by this class. A new map is built on every call and nothing is cached.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Presized for 55 entries: 37 providers from the parent component plus the 18 declared in
      // this class. The size is only a capacity hint, so a wrong count costs a resize, not a
      // failure. Keys must be unique, because build() throws IllegalArgumentException on a
      // repeated class. The two SettingsCustomersListFragment types live in different packages, so
      // they are distinct keys; the one from the fuel receipts package is written fully qualified
      // because the simple name is imported for the other. ImmutableMap also rejects null values,
      // so every provider field read here must already be assigned before this map is built.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              55)
          .put(DriverLocationFragment2.class, driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider)
          .put(LocationListFragment2.class, driverComponentImpl.locationListFragment2SubcomponentFactoryProvider)
          .put(LocationsFavoritesFragment2.class, driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider)
          .put(LocationDetailFragment2.class, driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider)
          .put(ContactUsLocationsFragment.class, driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider)
          .put(RoadsideActivity.class, driverComponentImpl.roadsideActivitySubcomponentFactoryProvider)
          .put(SosCallLogActivity.class, driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider)
          .put(ContactEditActivity.class, driverComponentImpl.contactEditActivitySubcomponentFactoryProvider)
          .put(SubmissionActivity.class, driverComponentImpl.submissionActivitySubcomponentFactoryProvider)
          .put(ReportCompletedActivity.class, driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider)
          .put(AccidentMapActivity.class, driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider)
          .put(RateActivity.class, driverComponentImpl.rateActivitySubcomponentFactoryProvider)
          .put(FuelReceiptsFragment.class, driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider)
          .put(NewReceiptComposeFragment.class, driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider)
          .put(ReceiptConfirmationPage.class, driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider)
          .put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class, driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider)
          .put(UnitFragment2.class, driverComponentImpl.unitFragment2SubcomponentFactoryProvider)
          .put(UnitDetailsFragment2.class, driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider)
          .put(UnitRoadsideHistoryFragment2.class, driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider)
          .put(UnitServiceHistoryFragment2.class, driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider)
          .put(CabCardsListFragment.class, driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider)
          .put(RentalAgreementPdfFragment.class, driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider)
          .put(HOSOnBoardingViewPagerFragment.class, driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider)
          .put(MyBranetorUnitDetailsFragment.class, driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider)
          .put(DriverUnitDetailsFragment.class, driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider)
          .put(MyUnitDetailsFragment.class, driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider)
          .put(ReportCallsFragment.class, driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider)
          .put(MainFragment.class, driverComponentImpl.mainFragmentSubcomponentFactoryProvider)
          .put(DriverLoginFragment.class, driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, driverComponentImpl.settingsFragmentSubcomponentFactoryProvider)
          .put(SettingsCustomersListFragment.class, driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2)
          .put(SettingsChangeUsername.class, driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider)
          .put(ForgotFragment.class, driverComponentImpl.forgotFragmentSubcomponentFactoryProvider)
          .put(RegistrationFragment.class, driverComponentImpl.registrationFragmentSubcomponentFactoryProvider)
          .put(RegistrationStepTwoFragment.class, driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider)
          .put(TemporaryPasswordResetFragment.class, driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider)
          .put(SelectDefaultCustomerFragment.class, driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider)
          .put(RoadsideMainFragment.class, roadsideMainFragmentSubcomponentFactoryProvider)
          .put(CompletedListFragment.class, completedListFragmentSubcomponentFactoryProvider)
          .put(ProviderRateFragment.class, providerRateFragmentSubcomponentFactoryProvider)
          .put(ContactInfoFragment.class, contactInfoFragmentSubcomponentFactoryProvider)
          .put(UnitInfoFragment.class, unitInfoFragmentSubcomponentFactoryProvider)
          .put(IssueSelectionFragment.class, issueSelectionFragmentSubcomponentFactoryProvider)
          .put(OverviewFragment.class, overviewFragmentSubcomponentFactoryProvider)
          .put(RoadsideActiveFragment.class, roadsideActiveFragmentSubcomponentFactoryProvider)
          .put(RoadsideReportBaseStatusFragment.class, roadsideReportBaseStatusFragmentSubcomponentFactoryProvider)
          .put(CompletedFragment.class, completedFragmentSubcomponentFactoryProvider)
          .put(SosCallLogFragment.class, sosCallLogFragmentSubcomponentFactoryProvider)
          .put(EditContactFragment.class, editContactFragmentSubcomponentFactoryProvider)
          .put(SubmissionOverviewFragment.class, submissionOverviewFragmentSubcomponentFactoryProvider)
          .put(ReportOverviewFragment.class, reportOverviewFragmentSubcomponentFactoryProvider)
          .put(ServicePlanInProgressFragment.class, servicePlanInProgressFragmentSubcomponentFactoryProvider)
          .put(ServiceProviderMapFragment.class, serviceProviderMapFragmentSubcomponentFactoryProvider)
          .put(BaseReportActiveFragment.class, baseReportActiveFragmentSubcomponentFactoryProvider)
          .put(DriverReportDetailsFragment.class, driverReportDetailsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Injector that RateActivity's fragments dispatch through. Each call rebuilds the class map.
     * An object whose class has no entry in either map is not served by this injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, empty map is the string-keyed table (class name to factory). No bindings use
      // it here, so lookup relies only on the class-keyed map. Dispatch goes by the exact runtime
      // class of the object being injected, so a subclass is not served by its parent's entry.
      // That is why BaseReportActiveFragment and RoadsideReportBaseStatusFragment each need their
      // own key above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }
  }
}
