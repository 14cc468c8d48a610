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
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindSubmissionActivityActivity;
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
   * Injection scope for SubmissionActivity. It holds its own factory providers for the roadside
   * fragments and also exposes the parent component's activity and fragment factories. That way
   * any class in either set can be injected while this activity is the host.
   */
  private static final class SubmissionActivitySubcomponentImpl
      implements RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent {
    /**
     * These fields are not final and are not set in their declarations. Each must hold a non-null
     * provider before the map method runs, because ImmutableMap rejects null values. The map's
     * Class key, not the module name in a field's type, decides which fragment a factory serves.
     * For example, the ContactInfoFragment key is bound to the provider declared under
     * RoadsideModule_ContributeEmptyFragment.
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
     * Parent component whose provider fields are read each time the map is built. Those fields
     * therefore must be set before this subcomponent builds its injector.
     */
    private final DriverComponentImpl driverComponentImpl;

    // Maps each injectable activity and fragment class to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 55 is 37 entries read from the parent component plus 18 from this
      // subcomponent's own fields. It is only a sizing hint, so a wrong count costs a resize, not
      // correctness. build() throws IllegalArgumentException if two entries share a Class key, and
      // put() throws NullPointerException on a null value. Each provider is cast to raw Provider
      // because a Provider of a specific Factory subtype is not assignable to
      // Provider<AndroidInjector.Factory<?>> under generic invariance. The cast is unchecked, so a
      // provider bound to the wrong class is only caught when injection runs.
      // SettingsCustomersListFragment appears twice: the fully qualified fuelreceipts class and
      // the imported eldmain class are distinct keys, each with its own provider field.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55)
          .put(DriverLocationFragment2.class, ((Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider))
          .put(LocationListFragment2.class, ((Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider))
          .put(LocationsFavoritesFragment2.class, ((Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider))
          .put(LocationDetailFragment2.class, ((Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider))
          .put(ContactUsLocationsFragment.class, ((Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider))
          .put(RoadsideActivity.class, ((Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider))
          .put(SosCallLogActivity.class, ((Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider))
          .put(ContactEditActivity.class, ((Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider))
          .put(SubmissionActivity.class, ((Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider))
          .put(ReportCompletedActivity.class, ((Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider))
          .put(AccidentMapActivity.class, ((Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider))
          .put(RateActivity.class, ((Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider))
          .put(FuelReceiptsFragment.class, ((Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider))
          .put(NewReceiptComposeFragment.class, ((Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider))
          .put(ReceiptConfirmationPage.class, ((Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider))
          .put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class, ((Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider))
          .put(UnitFragment2.class, ((Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider))
          .put(UnitDetailsFragment2.class, ((Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider))
          .put(UnitRoadsideHistoryFragment2.class, ((Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider))
          .put(UnitServiceHistoryFragment2.class, ((Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider))
          .put(CabCardsListFragment.class, ((Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider))
          .put(RentalAgreementPdfFragment.class, ((Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider))
          .put(HOSOnBoardingViewPagerFragment.class, ((Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider))
          .put(MyBranetorUnitDetailsFragment.class, ((Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider))
          .put(DriverUnitDetailsFragment.class, ((Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider))
          .put(MyUnitDetailsFragment.class, ((Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider))
          .put(ReportCallsFragment.class, ((Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider))
          .put(MainFragment.class, ((Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider))
          .put(DriverLoginFragment.class, ((Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider))
          .put(SettingsFragment.class, ((Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider))
          .put(SettingsCustomersListFragment.class, ((Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2))
          .put(SettingsChangeUsername.class, ((Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider))
          .put(ForgotFragment.class, ((Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider))
          .put(RegistrationFragment.class, ((Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider))
          .put(RegistrationStepTwoFragment.class, ((Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider))
          .put(TemporaryPasswordResetFragment.class, ((Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider))
          .put(SelectDefaultCustomerFragment.class, ((Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider))
          .put(RoadsideMainFragment.class, ((Provider) roadsideMainFragmentSubcomponentFactoryProvider))
          .put(CompletedListFragment.class, ((Provider) completedListFragmentSubcomponentFactoryProvider))
          .put(ProviderRateFragment.class, ((Provider) providerRateFragmentSubcomponentFactoryProvider))
          .put(ContactInfoFragment.class, ((Provider) contactInfoFragmentSubcomponentFactoryProvider))
          .put(UnitInfoFragment.class, ((Provider) unitInfoFragmentSubcomponentFactoryProvider))
          .put(IssueSelectionFragment.class, ((Provider) issueSelectionFragmentSubcomponentFactoryProvider))
          .put(OverviewFragment.class, ((Provider) overviewFragmentSubcomponentFactoryProvider))
          .put(RoadsideActiveFragment.class, ((Provider) roadsideActiveFragmentSubcomponentFactoryProvider))
          .put(RoadsideReportBaseStatusFragment.class, ((Provider) roadsideReportBaseStatusFragmentSubcomponentFactoryProvider))
          .put(CompletedFragment.class, ((Provider) completedFragmentSubcomponentFactoryProvider))
          .put(SosCallLogFragment.class, ((Provider) sosCallLogFragmentSubcomponentFactoryProvider))
          .put(EditContactFragment.class, ((Provider) editContactFragmentSubcomponentFactoryProvider))
          .put(SubmissionOverviewFragment.class, ((Provider) submissionOverviewFragmentSubcomponentFactoryProvider))
          .put(ReportOverviewFragment.class, ((Provider) reportOverviewFragmentSubcomponentFactoryProvider))
          .put(ServicePlanInProgressFragment.class, ((Provider) servicePlanInProgressFragmentSubcomponentFactoryProvider))
          .put(ServiceProviderMapFragment.class, ((Provider) serviceProviderMapFragmentSubcomponentFactoryProvider))
          .put(BaseReportActiveFragment.class, ((Provider) baseReportActiveFragmentSubcomponentFactoryProvider))
          .put(DriverReportDetailsFragment.class, ((Provider) driverReportDetailsFragmentSubcomponentFactoryProvider))
          .build();
    }

    /**
     * Builds a new map and injector on every call, so it always reads the provider fields' current
     * values. Injection through this dispatcher uses only the entries here. It matches on the
     * instance's exact runtime class, so a subclass of a listed fragment finds no factory. Adding
     * a fragment hosted under this activity therefore means adding its key to the map above.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map holds string-keyed factories and is empty, so every binding comes from the
      // Class-keyed map. With nothing to merge, keys that share a simple name, such as the two
      // SettingsCustomersListFragment classes, cannot collide because their full names differ.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }
  }
}
