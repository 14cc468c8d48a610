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
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindReportCompletedActivity;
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
 * Generated Dagger component for the driver app. Edits made by hand are lost when the component is
 * generated again, so changes belong in the modules and subcomponent declarations that feed it.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Subcomponent for the report-completed activity; builds the class-to-injector map
   * used to dispatch injection to its fragments and to the component-wide bindings.
   */
  private static final class ReportCompletedActivitySubcomponentImpl implements RoadsideActivityBuilder_BindReportCompletedActivity.ReportCompletedActivitySubcomponent {
    /**
     * The fragment factory providers from here down belong to this subcomponent alone and are not
     * reachable from driverComponentImpl. They appear only in the map built by this subcomponent,
     * so the listed roadside fragments can be injected only through an injector created here.
     */
    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    /**
     * Contributed by a module method named ContributeCompleteFragment, but the factory it provides
     * is bound under CompletedListFragment; the completed fragment has its own factory, declared
     * above.
     */
    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    /**
     * Contributed by a module method named ContributeEmptyFragment, but the factory it provides is
     * bound under ContactInfoFragment in the dispatch map.
     */
    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory> providerRateFragmentSubcomponentFactoryProvider;

    /**
     * The factory for the report overview fragment is distinct from the one for the submission
     * overview fragment, and each is keyed under its own class.
     */
    private Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory> reportOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory> roadsideActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory> roadsideMainFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory> roadsideReportBaseStatusFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory> servicePlanInProgressFragmentSubcomponentFactoryProvider;

    /**
     * Contributed by a module method named for a unit issue map page, but the factory it provides
     * is bound under ServiceProviderMapFragment in the dispatch map.
     */
    private Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory> serviceProviderMapFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory> submissionOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory> unitInfoFragmentSubcomponentFactoryProvider;

    /**
     * Parent component. The providers for the activities, location, unit, fuel receipt,
     * registration and settings screens are read from it when the dispatch map is built, so it
     * must be set before that map is first requested.
     */
    private final DriverComponentImpl driverComponentImpl;

    /**
     * Builds the lookup from a concrete class to the provider of that class's injector factory.
     * The parent's bindings come first, followed by the fragments this subcomponent contributes,
     * so this injector can reach both sets from one map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 55 is exactly 37 entries taken from the parent component plus the 18
      // fragment factories held by this subcomponent. Adding or removing a binding without
      // updating the number still works, because the size is only a capacity hint. Guava's builder
      // throws at build() if the same class key is put twice, so every key must stay distinct. Two
      // different classes named SettingsCustomersListFragment appear here, one from the fuel
      // receipts settings package and one imported from the eld settings package. They are
      // separate keys, each mapped to its own parent provider. Guava also rejects null values, so
      // every provider field read here must already be assigned when this map is built; otherwise
      // put throws a NullPointerException. Each value is cast to the raw Provider type because a
      // provider of a specific subcomponent factory is not assignable to
      // Provider<AndroidInjector.Factory<?>> under Java generics.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55).put(DriverLocationFragment2.class, (Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider).put(LocationListFragment2.class, (Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider).put(LocationsFavoritesFragment2.class, (Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider).put(LocationDetailFragment2.class, (Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider).put(ContactUsLocationsFragment.class, (Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider).put(RoadsideActivity.class, (Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider).put(SosCallLogActivity.class, (Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider).put(ContactEditActivity.class, (Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider).put(SubmissionActivity.class, (Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider).put(ReportCompletedActivity.class, (Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider).put(AccidentMapActivity.class, (Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider).put(RateActivity.class, (Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider).put(FuelReceiptsFragment.class, (Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider).put(NewReceiptComposeFragment.class, (Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider).put(ReceiptConfirmationPage.class, (Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider).put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class, (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider).put(UnitFragment2.class, (Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider).put(UnitDetailsFragment2.class, (Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider).put(UnitRoadsideHistoryFragment2.class, (Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider).put(UnitServiceHistoryFragment2.class, (Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider).put(CabCardsListFragment.class, (Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider).put(RentalAgreementPdfFragment.class, (Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider).put(HOSOnBoardingViewPagerFragment.class, (Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider).put(MyBranetorUnitDetailsFragment.class, (Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider).put(DriverUnitDetailsFragment.class, (Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider).put(MyUnitDetailsFragment.class, (Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider).put(ReportCallsFragment.class, (Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider).put(DriverLoginFragment.class, (Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider).put(SettingsCustomersListFragment.class, (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2).put(SettingsChangeUsername.class, (Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider).put(ForgotFragment.class, (Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class, (Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider).put(RegistrationStepTwoFragment.class, (Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider).put(TemporaryPasswordResetFragment.class, (Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider).put(SelectDefaultCustomerFragment.class, (Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider).put(RoadsideMainFragment.class, (Provider) roadsideMainFragmentSubcomponentFactoryProvider).put(CompletedListFragment.class, (Provider) completedListFragmentSubcomponentFactoryProvider).put(ProviderRateFragment.class, (Provider) providerRateFragmentSubcomponentFactoryProvider).put(ContactInfoFragment.class, (Provider) contactInfoFragmentSubcomponentFactoryProvider).put(UnitInfoFragment.class, (Provider) unitInfoFragmentSubcomponentFactoryProvider).put(IssueSelectionFragment.class, (Provider) issueSelectionFragmentSubcomponentFactoryProvider).put(OverviewFragment.class, (Provider) overviewFragmentSubcomponentFactoryProvider).put(RoadsideActiveFragment.class, (Provider) roadsideActiveFragmentSubcomponentFactoryProvider).put(RoadsideReportBaseStatusFragment.class, (Provider) roadsideReportBaseStatusFragmentSubcomponentFactoryProvider).put(CompletedFragment.class, (Provider) completedFragmentSubcomponentFactoryProvider).put(SosCallLogFragment.class, (Provider) sosCallLogFragmentSubcomponentFactoryProvider).put(EditContactFragment.class, (Provider) editContactFragmentSubcomponentFactoryProvider).put(SubmissionOverviewFragment.class, (Provider) submissionOverviewFragmentSubcomponentFactoryProvider).put(ReportOverviewFragment.class, (Provider) reportOverviewFragmentSubcomponentFactoryProvider).put(ServicePlanInProgressFragment.class, (Provider) servicePlanInProgressFragmentSubcomponentFactoryProvider).put(ServiceProviderMapFragment.class, (Provider) serviceProviderMapFragmentSubcomponentFactoryProvider).put(BaseReportActiveFragment.class, (Provider) baseReportActiveFragmentSubcomponentFactoryProvider).put(DriverReportDetailsFragment.class, (Provider) driverReportDetailsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates the injector that this subcomponent uses to dispatch members injection by runtime
     * class. A new instance is returned on every call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map passed in is always empty, so injection is resolved only through the
      // class-keyed map above. An instance whose class has no entry there gets no factory, and the
      // dispatching injector then refuses to inject it. The map is rebuilt on each call rather
      // than cached, so each injector created here holds its own copy.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }
  }
}
