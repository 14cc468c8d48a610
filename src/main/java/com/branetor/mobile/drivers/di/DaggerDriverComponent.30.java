package com.branetor.mobile.drivers.di;

import com.google.common.collect.ImmutableMap;
import com.branetor.eldmain.EldComponent;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.sync.SyncLogsWorker;
import com.branetor.eldmain.core.sync.SyncLogsWorker_Factory;
import com.branetor.eldmain.settings.SettingsChangeUsername;
import com.branetor.eldmain.settings.SettingsCustomersListFragment;
import com.branetor.eldmain.settings.SettingsFragment;
import com.branetor.eldmain.settings.di.ChangeUsernamePassModule_ContributeSettingsChangeUsername;
import com.branetor.eldmain.settings.di.CustomerListModule_ContributeSettingsCustomerListFragment;
import com.branetor.eldmain.settings.di.SettingsModule_ContributeSettingsFragment;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationsFragment;
import com.branetor.mobile.commoncomponents.contactus.di.ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeRentalFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.CabCardsListFragment;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitDetailsFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitRoadsideHistoryFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitServiceHistoryFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationListFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2;
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfFragment;
import com.branetor.mobile.drivers.ScheduleWorkerFactory;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingViewPagerFragment;
import com.branetor.mobile.drivers.feature.locations.DriverLocationFragment2;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyBranetorUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.reports.di.DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.forgot.di.ForgotModule_ContributeForgotFragment;
import com.branetor.mobile.drivers.forgot.ui.ForgotFragment;
import com.branetor.mobile.drivers.fragments.MainFragment;
import com.branetor.mobile.drivers.fragments.SelectDefaultCustomerFragment;
import com.branetor.mobile.drivers.fragments.di.MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.fragments.di.MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.fragments.di.SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule;
import com.branetor.mobile.drivers.registration.DriverLoginFragment;
import com.branetor.mobile.drivers.registration.RegistrationFragment;
import com.branetor.mobile.drivers.registration.RegistrationStepTwoFragment;
import com.branetor.mobile.drivers.registration.di.RegisterModule_ContributeRegisterFragment;
import com.branetor.mobile.drivers.registration.di.RegisterModule_ContributeRegistrationStepTwoFragment;
import com.branetor.mobile.drivers.resetPass.di.ResetPassModule_ContributeTempPassResetFragment;
import com.branetor.mobile.drivers.resetPass.ui.TemporaryPasswordResetFragment;
import com.branetor.mobile.drivers.singletons.DriverApplication;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptComposeFragment;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage;
import com.branetor.mobile.fuelreceipts.ui.home.FuelReceiptsFragment;
import com.branetor.mobile.roadside.completed.RateActivity;
import com.branetor.mobile.roadside.completed.ReportCompletedActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindAccidentMapActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindContactEditActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRateActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindReportCompletedActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRoadsideActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindSosCallLogActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindSubmissionActivityActivity;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity;
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity;
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity;
import com.branetor.mobile.roadside.report.ContactEditActivity;
import com.branetor.mobile.roadside.ui.RoadsideActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

/**
 * Outer holder for DriverComponentImpl, the object that implements DriverComponent for the driver
 * app.
 */
@DaggerGenerated
public final class DaggerDriverComponent {

  /**
   * Holds one Provider per injectable activity or fragment, plus the sync worker providers. The
   * provider fields are not final because initialize assigns them after the constructor has stored
   * eldComponent, so they stay null until initialize returns.
   */
  private static final class DriverComponentImpl implements DriverComponent {
    /**
     * Every field of this kind is a Provider of a subcomponent Factory, not the factory itself. A
     * subcomponent for a screen is only obtained when that screen is actually injected.
     */
    private Provider<RoadsideActivityBuilder_BindAccidentMapActivity.AccidentMapActivitySubcomponent.Factory> accidentMapActivitySubcomponentFactoryProvider;
    private Provider<UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent.Factory> cabCardsListFragmentSubcomponentFactoryProvider;
    private Provider<RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent.Factory> contactEditActivitySubcomponentFactoryProvider;
    private Provider<ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent.Factory> contactUsLocationsFragmentSubcomponentFactoryProvider;
    private Provider<DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent.Factory> driverLocationFragment2SubcomponentFactoryProvider;
    private Provider<MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent.Factory> driverLoginFragmentSubcomponentFactoryProvider;
    private Provider<UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent.Factory> driverUnitDetailsFragmentSubcomponentFactoryProvider;
    /**
     * Provider of the SyncLogsWorker factory consumed by scheduleWorkerFactory. It is distinct
     * from syncLogsWorkerProvider, which holds the SyncLogsWorker_Factory itself.
     */
    private Provider<SyncLogsWorker.Factory> factoryProvider;
    private Provider<ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent.Factory> forgotFragmentSubcomponentFactoryProvider;
    private Provider<FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent.Factory> fuelReceiptsFragmentSubcomponentFactoryProvider;
    private Provider<HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent.Factory> hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider;
    private Provider<DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent.Factory> locationDetailFragment2SubcomponentFactoryProvider;
    private Provider<DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent.Factory> locationListFragment2SubcomponentFactoryProvider;
    private Provider<DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent.Factory> locationsFavoritesFragment2SubcomponentFactoryProvider;
    private Provider<MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;
    private Provider<UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent.Factory> myBranetorUnitDetailsFragmentSubcomponentFactoryProvider;
    private Provider<UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent.Factory> myUnitDetailsFragmentSubcomponentFactoryProvider;
    private Provider<FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent.Factory> newReceiptComposeFragmentSubcomponentFactoryProvider;
    private Provider<RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent.Factory> rateActivitySubcomponentFactoryProvider;
    private Provider<FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease.ReceiptConfirmationPageSubcomponent.Factory> receiptConfirmationPageSubcomponentFactoryProvider;
    private Provider<RegisterModule_ContributeRegisterFragment.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;
    private Provider<RegisterModule_ContributeRegistrationStepTwoFragment.RegistrationStepTwoFragmentSubcomponent.Factory> registrationStepTwoFragmentSubcomponentFactoryProvider;
    private Provider<UnitDetailsModule_ContributeRentalFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent.Factory> rentalAgreementPdfFragmentSubcomponentFactoryProvider;
    private Provider<DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease.ReportCallsFragmentSubcomponent.Factory> reportCallsFragmentSubcomponentFactoryProvider;
    private Provider<RoadsideActivityBuilder_BindReportCompletedActivity.ReportCompletedActivitySubcomponent.Factory> reportCompletedActivitySubcomponentFactoryProvider;
    private Provider<RoadsideActivityBuilder_BindRoadsideActivity.RoadsideActivitySubcomponent.Factory> roadsideActivitySubcomponentFactoryProvider;
    private Provider<SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule.SelectDefaultCustomerFragmentSubcomponent.Factory> selectDefaultCustomerFragmentSubcomponentFactoryProvider;
    private Provider<ChangeUsernamePassModule_ContributeSettingsChangeUsername.SettingsChangeUsernameSubcomponent.Factory> settingsChangeUsernameSubcomponentFactoryProvider;
    /**
     * Feeds the map entry for
     * com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment, which is written
     * fully qualified below because the imported SettingsCustomersListFragment is a different
     * class.
     */
    private Provider<FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease.SettingsCustomersListFragmentSubcomponent.Factory> settingsCustomersListFragmentSubcomponentFactoryProvider;
    /**
     * This provider is kept apart from settingsCustomersListFragmentSubcomponentFactoryProvider
     * because the two serve different classes with the same simple name. This one belongs to
     * com.branetor.eldmain.settings.SettingsCustomersListFragment, and the other to the fuelreceipts
     * one. Swapping them in the map below would hand one fragment the other's subcomponent.
     */
    private Provider<CustomerListModule_ContributeSettingsCustomerListFragment.SettingsCustomersListFragmentSubcomponent.Factory> settingsCustomersListFragmentSubcomponentFactoryProvider2;
    private Provider<SettingsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
    private Provider<RoadsideActivityBuilder_BindSosCallLogActivity.SosCallLogActivitySubcomponent.Factory> sosCallLogActivitySubcomponentFactoryProvider;
    private Provider<RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent.Factory> submissionActivitySubcomponentFactoryProvider;
    private SyncLogsWorker_Factory syncLogsWorkerProvider;
    private Provider<SyncImpl> syncPresenterProvider;
    private Provider<ResetPassModule_ContributeTempPassResetFragment.TemporaryPasswordResetFragmentSubcomponent.Factory> temporaryPasswordResetFragmentSubcomponentFactoryProvider;
    private Provider<UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release.UnitDetailsFragment2Subcomponent.Factory> unitDetailsFragment2SubcomponentFactoryProvider;
    private Provider<UnitDetailsModule_ContributeUnitFragment$commoncomponents_release.UnitFragment2Subcomponent.Factory> unitFragment2SubcomponentFactoryProvider;
    private Provider<UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release.UnitRoadsideHistoryFragment2Subcomponent.Factory> unitRoadsideHistoryFragment2SubcomponentFactoryProvider;
    private Provider<UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release.UnitServiceHistoryFragment2Subcomponent.Factory> unitServiceHistoryFragment2SubcomponentFactoryProvider;
    /**
     * Always the same object as this. It is kept as a named final field so it can be handed on as
     * a reference to the enclosing component.
     */
    private final DriverComponentImpl driverComponentImpl = this;
    /**
     * Kept for the whole life of this component and never reassigned.
     */
    private final EldComponent eldComponent;

    /**
     * Private, so only code inside DaggerDriverComponent can create the implementation. All three
     * arguments are passed straight to initialize, in this order.
     */
    private DriverComponentImpl(DriverAppModule module, EldComponent eldComponent, DriverApplication application) {
      // The field is final and is assigned before initialize runs. Anything initialize reads from
      // eldComponent is therefore already set.
      this.eldComponent = eldComponent;
      initialize(module, eldComponent, application);
    }

    /**
     * Builds the Class-to-injector-factory map used by dispatchingAndroidInjectorOfObject.
     * Activities and fragments share the one map. An activity or fragment left out of it cannot be
     * injected through the dispatching injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Each Class key is matched only against the exact class of the object being injected, so a
      // subclass of any listed fragment or activity needs an entry of its own. Guava's builder
      // throws IllegalArgumentException from build() if the same class is put twice, and
      // NullPointerException if a provider field is still null. This method must therefore run
      // only after initialize has assigned every field. The expected size of 37 matches the number
      // of entries below and only presizes the builder: a wrong count costs a resize, not a
      // failure.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              37)
              .put(
                      DriverLocationFragment2.class, driverLocationFragment2SubcomponentFactoryProvider)
              .put(LocationListFragment2.class, locationListFragment2SubcomponentFactoryProvider)
              .put(
                      LocationsFavoritesFragment2.class, locationsFavoritesFragment2SubcomponentFactoryProvider)
              .put(LocationDetailFragment2.class, locationDetailFragment2SubcomponentFactoryProvider)
              .put(ContactUsLocationsFragment.class, contactUsLocationsFragmentSubcomponentFactoryProvider)
              .put(RoadsideActivity.class, roadsideActivitySubcomponentFactoryProvider)
              .put(SosCallLogActivity.class, sosCallLogActivitySubcomponentFactoryProvider)
              .put(ContactEditActivity.class, contactEditActivitySubcomponentFactoryProvider)
              .put(SubmissionActivity.class, submissionActivitySubcomponentFactoryProvider)
              .put(ReportCompletedActivity.class, reportCompletedActivitySubcomponentFactoryProvider)
              .put(AccidentMapActivity.class, accidentMapActivitySubcomponentFactoryProvider)
              .put(RateActivity.class, rateActivitySubcomponentFactoryProvider)
              .put(FuelReceiptsFragment.class, fuelReceiptsFragmentSubcomponentFactoryProvider)
              .put(NewReceiptComposeFragment.class, newReceiptComposeFragmentSubcomponentFactoryProvider)
              .put(ReceiptConfirmationPage.class, receiptConfirmationPageSubcomponentFactoryProvider)
              .put(
                      com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class,
                      settingsCustomersListFragmentSubcomponentFactoryProvider)
              .put(UnitFragment2.class, unitFragment2SubcomponentFactoryProvider)
              .put(UnitDetailsFragment2.class, unitDetailsFragment2SubcomponentFactoryProvider)
              .put(
                      UnitRoadsideHistoryFragment2.class, unitRoadsideHistoryFragment2SubcomponentFactoryProvider)
              .put(
                      UnitServiceHistoryFragment2.class, unitServiceHistoryFragment2SubcomponentFactoryProvider)
              .put(CabCardsListFragment.class, cabCardsListFragmentSubcomponentFactoryProvider)
              .put(RentalAgreementPdfFragment.class, rentalAgreementPdfFragmentSubcomponentFactoryProvider)
              .put(HOSOnBoardingViewPagerFragment.class, hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider)
              .put(MyBranetorUnitDetailsFragment.class, myBranetorUnitDetailsFragmentSubcomponentFactoryProvider)
              .put(DriverUnitDetailsFragment.class, driverUnitDetailsFragmentSubcomponentFactoryProvider)
              .put(MyUnitDetailsFragment.class, myUnitDetailsFragmentSubcomponentFactoryProvider)
              .put(ReportCallsFragment.class, reportCallsFragmentSubcomponentFactoryProvider)
              .put(MainFragment.class, mainFragmentSubcomponentFactoryProvider)
              .put(DriverLoginFragment.class, driverLoginFragmentSubcomponentFactoryProvider)
              .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
              .put(
                      SettingsCustomersListFragment.class,
                      settingsCustomersListFragmentSubcomponentFactoryProvider2)
              .put(
                      SettingsChangeUsername.class, settingsChangeUsernameSubcomponentFactoryProvider)
              .put(ForgotFragment.class, forgotFragmentSubcomponentFactoryProvider)
              .put(RegistrationFragment.class, registrationFragmentSubcomponentFactoryProvider)
              .put(
                      RegistrationStepTwoFragment.class,
                      registrationStepTwoFragmentSubcomponentFactoryProvider)
              .put(
                      TemporaryPasswordResetFragment.class,
                      temporaryPasswordResetFragmentSubcomponentFactoryProvider)
              .put(
                      SelectDefaultCustomerFragment.class,
                      selectDefaultCustomerFragmentSubcomponentFactoryProvider)
              .build();
    }

    /**
     * Wraps the class map in a DispatchingAndroidInjector<Object>. Injecting an instance whose
     * class has no entry in either map fails rather than being skipped.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the map of injector factories keyed by class name. It is empty
      // here, so every lookup relies on the Class-keyed map alone. Each call builds a fresh map
      // and a fresh DispatchingAndroidInjector, so entries added to the fields later are only seen
      // by injectors created after that.
      return DispatchingAndroidInjector_Factory.newInstance(
              mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private ScheduleWorkerFactory scheduleWorkerFactory() {
      // Every call returns a new ScheduleWorkerFactory. Whether the two factories passed in are
      // shared across calls depends on what their providers return from get(), not on this method.
      return new ScheduleWorkerFactory(factoryProvider.get(), factoryProvider2.get());
    }
  }
}
