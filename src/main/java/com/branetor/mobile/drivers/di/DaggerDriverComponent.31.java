package com.branetor.mobile.drivers.di;

import android.app.Application;
import android.content.Context;
import com.branetor.eldmain.EldComponent;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.purge.DataPurgeWorker;
import com.branetor.eldmain.core.purge.DataPurgeWorker_Factory;
import com.branetor.eldmain.core.purge.DataPurgeWorker_Factory_Impl;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.sync.SyncLogsWorker;
import com.branetor.eldmain.core.sync.SyncLogsWorker_Factory;
import com.branetor.eldmain.core.sync.SyncLogsWorker_Factory_Impl;
import com.branetor.eldmain.settings.di.ChangeUsernamePassModule_ContributeSettingsChangeUsername;
import com.branetor.eldmain.settings.di.CustomerListModule_ContributeSettingsCustomerListFragment;
import com.branetor.eldmain.settings.di.SettingsModule_ContributeSettingsFragment;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.contactus.di.ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.db.ApplicationDatabase;
import com.branetor.mobile.commoncomponents.di.AppModule_LocationDataFactory;
import com.branetor.mobile.commoncomponents.di.AppModule_ProvideAppDatabaseFactory;
import com.branetor.mobile.commoncomponents.di.AppModule_ProvideConnectionStateFactory;
import com.branetor.mobile.commoncomponents.di.AppModule_ProvideFirebaseFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeRentalFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.singletons.ConnectionState;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.util.LocationLiveData;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.reports.di.DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.forgot.di.ForgotModule_ContributeForgotFragment;
import com.branetor.mobile.drivers.fragments.di.MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.fragments.di.MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.fragments.di.SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule;
import com.branetor.mobile.drivers.registration.di.RegisterModule_ContributeRegisterFragment;
import com.branetor.mobile.drivers.registration.di.RegisterModule_ContributeRegistrationStepTwoFragment;
import com.branetor.mobile.drivers.resetPass.di.ResetPassModule_ContributeTempPassResetFragment;
import com.branetor.mobile.drivers.singletons.DriverApplication;
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindAccidentMapActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindContactEditActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRateActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindReportCompletedActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRoadsideActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindSosCallLogActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindSubmissionActivityActivity;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Outer holder with no fields of its own. All bindings live in DriverComponentImpl.
 */
@DaggerGenerated
public final class DaggerDriverComponent {

    /**
     * The provider fields are assigned only in initialize. Any provider read before initialize has
     * run is still null.
     */
    private static final class DriverComponentImpl implements DriverComponent {
        /**
         * Memoized through DoubleCheck, so every consumer that asks for Context gets the same
         * object, derived from the DriverApplication passed in.
         */
        private Provider<Context> provideContextProvider;

        /**
         * Wraps the DriverApplication given at creation without any module call. Every get returns
         * that exact instance.
         */
        private Provider<DriverApplication> applicationProvider;

        /**
         * Memoized, and built from the shared context. The Firebase provider also depends on it.
         */
        private Provider<ConnectionState> provideConnectionStateProvider;

        /**
         * Needs both the context and the connection state. It is memoized, so one FirebaseLogger
         * serves the whole component.
         */
        private Provider<FirebaseLogger> provideFirebaseProvider;

        /**
         * Both providePreferencesProvider and provideFeaturePreferencesProvider are built from
         * this provider. Because it is memoized, both receive the same DriverPreferencesHelper.
         */
        private Provider<DriverPreferencesHelper> provideDriverPreferencesProvider;

        /**
         * Built from provideDriverPreferencesProvider, not directly from the context.
         */
        private Provider<PreferencesHelper> providePreferencesProvider;

        private Provider<LocationLiveData> locationDataProvider;

        /**
         * One database object per component, created on the first get.
         */
        private Provider<ApplicationDatabase> provideAppDatabaseProvider;

        /**
         * Built from the same DriverPreferencesHelper as providePreferencesProvider.
         */
        private Provider<FeaturePreferencesHelper> provideFeaturePreferencesProvider;

        /**
         * Separate from applicationProvider. This value goes through the module's application
         * method and is typed as the platform Application.
         */
        private Provider<Application> provideApplicationProvider;

        /**
         * The subcomponent factory providers from here on are not memoized. Each get returns a new
         * factory that holds the parent component.
         */
        private Provider<DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent.Factory> driverLocationFragment2SubcomponentFactoryProvider;

        private Provider<DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent.Factory> locationListFragment2SubcomponentFactoryProvider;

        private Provider<DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent.Factory> locationsFavoritesFragment2SubcomponentFactoryProvider;

        private Provider<DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent.Factory> locationDetailFragment2SubcomponentFactoryProvider;

        private Provider<ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent.Factory> contactUsLocationsFragmentSubcomponentFactoryProvider;

        private Provider<RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent.Factory> contactEditActivitySubcomponentFactoryProvider;

        private Provider<RoadsideActivityBuilder_BindAccidentMapActivity.AccidentMapActivitySubcomponent.Factory> accidentMapActivitySubcomponentFactoryProvider;

        private Provider<FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent.Factory> fuelReceiptsFragmentSubcomponentFactoryProvider;

        private Provider<FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent.Factory> newReceiptComposeFragmentSubcomponentFactoryProvider;

        private Provider<UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent.Factory> cabCardsListFragmentSubcomponentFactoryProvider;

        private Provider<HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent.Factory> hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider;

        private Provider<UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent.Factory> myBranetorUnitDetailsFragmentSubcomponentFactoryProvider;

        private Provider<UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent.Factory> driverUnitDetailsFragmentSubcomponentFactoryProvider;

        private Provider<UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent.Factory> myUnitDetailsFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent.Factory> driverLoginFragmentSubcomponentFactoryProvider;

        private Provider<ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent.Factory> forgotFragmentSubcomponentFactoryProvider;

        /**
         * Not wrapped in DoubleCheck. Each get goes through SyncPresenterProvider and does not
         * return a value cached in this class.
         */
        private Provider<SyncImpl> syncPresenterProvider;

        /**
         * Concrete worker factory type. It is the input that SyncLogsWorker_Factory_Impl.create
         * turns into factoryProvider.
         */
        private SyncLogsWorker_Factory syncLogsWorkerProvider;

        /**
         * Supplies SyncLogsWorker.Factory. factoryProvider2 is the data purge counterpart, not a
         * second sync factory.
         */
        private Provider<SyncLogsWorker.Factory> factoryProvider;

        /**
         * Concrete worker factory built from databaseControllerProvider. It feeds
         * factoryProvider2.
         */
        private DataPurgeWorker_Factory dataPurgeWorkerProvider;

        /**
         * Supplies DataPurgeWorker.Factory. It is assigned after dataPurgeWorkerProvider, which it
         * wraps.
         */
        private Provider<DataPurgeWorker.Factory> factoryProvider2;

        /**
         * Takes DatabaseController from the EldComponent. The data purge worker chain depends on
         * it, so it is assigned before that chain.
         */
        private Provider<DatabaseController> databaseControllerProvider;

        // Wires the subcomponent factory providers, the worker factories and the application-scoped providers.
        @SuppressWarnings("unchecked")
        private void initialize(final DriverAppModule module, final EldComponent eldComponentParam,
                final DriverApplication applicationParam) {
            // Each anonymous provider reads driverComponentImpl when get is called, not at this
            // point. Every get builds a new subcomponent factory, and nothing here caches it. None
            // of these providers takes another provider, so their order among themselves and
            // against the later assignments does not matter.
            this.driverLocationFragment2SubcomponentFactoryProvider = new Provider<DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent.Factory>() {
              @Override
              public DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent.Factory get() {
                return new DriverLocationFragment2SubcomponentFactory(driverComponentImpl);
              }
            };
            this.locationListFragment2SubcomponentFactoryProvider = new Provider<DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent.Factory>() {
              @Override
              public DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent.Factory get() {
                return new LocationListFragment2SubcomponentFactory(driverComponentImpl);
              }
            };
            this.locationsFavoritesFragment2SubcomponentFactoryProvider = new Provider<DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent.Factory>() {
              @Override
              public DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent.Factory get() {
                return new LocationsFavoritesFragment2SubcomponentFactory(driverComponentImpl);
              }
            };
            this.locationDetailFragment2SubcomponentFactoryProvider = new Provider<DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent.Factory>() {
              @Override
              public DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent.Factory get() {
                return new LocationDetailFragment2SubcomponentFactory(driverComponentImpl);
              }
            };
            this.contactUsLocationsFragmentSubcomponentFactoryProvider = new Provider<ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent.Factory>() {
              @Override
              public ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent.Factory get() {
                return new ContactUsLocationsFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.roadsideActivitySubcomponentFactoryProvider = new Provider<RoadsideActivityBuilder_BindRoadsideActivity.RoadsideActivitySubcomponent.Factory>() {
              @Override
              public RoadsideActivityBuilder_BindRoadsideActivity.RoadsideActivitySubcomponent.Factory get() {
                return new RoadsideActivitySubcomponentFactory(driverComponentImpl);
              }
            };
            this.sosCallLogActivitySubcomponentFactoryProvider = new Provider<RoadsideActivityBuilder_BindSosCallLogActivity.SosCallLogActivitySubcomponent.Factory>() {
              @Override
              public RoadsideActivityBuilder_BindSosCallLogActivity.SosCallLogActivitySubcomponent.Factory get() {
                return new SosCallLogActivitySubcomponentFactory(driverComponentImpl);
              }
            };
            this.contactEditActivitySubcomponentFactoryProvider = new Provider<RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent.Factory>() {
              @Override
              public RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent.Factory get() {
                return new ContactEditActivitySubcomponentFactory(driverComponentImpl);
              }
            };
            this.submissionActivitySubcomponentFactoryProvider = new Provider<RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent.Factory>() {
              @Override
              public RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent.Factory get() {
                return new SubmissionActivitySubcomponentFactory(driverComponentImpl);
              }
            };
            this.reportCompletedActivitySubcomponentFactoryProvider = new Provider<RoadsideActivityBuilder_BindReportCompletedActivity.ReportCompletedActivitySubcomponent.Factory>() {
              @Override
              public RoadsideActivityBuilder_BindReportCompletedActivity.ReportCompletedActivitySubcomponent.Factory get() {
                return new ReportCompletedActivitySubcomponentFactory(driverComponentImpl);
              }
            };
            this.accidentMapActivitySubcomponentFactoryProvider = new Provider<RoadsideActivityBuilder_BindAccidentMapActivity.AccidentMapActivitySubcomponent.Factory>() {
              @Override
              public RoadsideActivityBuilder_BindAccidentMapActivity.AccidentMapActivitySubcomponent.Factory get() {
                return new AccidentMapActivitySubcomponentFactory(driverComponentImpl);
              }
            };
            this.rateActivitySubcomponentFactoryProvider = new Provider<RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent.Factory>() {
              @Override
              public RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent.Factory get() {
                return new RateActivitySubcomponentFactory(driverComponentImpl);
              }
            };
            this.fuelReceiptsFragmentSubcomponentFactoryProvider = new Provider<FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent.Factory>() {
              @Override
              public FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent.Factory get() {
                return new FuelReceiptsFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.newReceiptComposeFragmentSubcomponentFactoryProvider = new Provider<FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent.Factory>() {
              @Override
              public FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent.Factory get() {
                return new NewReceiptComposeFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.receiptConfirmationPageSubcomponentFactoryProvider = new Provider<FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease.ReceiptConfirmationPageSubcomponent.Factory>() {
              @Override
              public FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease.ReceiptConfirmationPageSubcomponent.Factory get() {
                return new ReceiptConfirmationPageSubcomponentFactory(driverComponentImpl);
              }
            };
            this.settingsCustomersListFragmentSubcomponentFactoryProvider = new Provider<FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease.SettingsCustomersListFragmentSubcomponent.Factory>() {
              @Override
              public FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease.SettingsCustomersListFragmentSubcomponent.Factory get() {
                // This is the fuel receipt customer list binding. A different nested type with the
                // same simple name comes from CustomerListModule and is held in
                // settingsCustomersListFragmentSubcomponentFactoryProvider2, so the two fields
                // must not be swapped.
                return new FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.unitFragment2SubcomponentFactoryProvider = new Provider<UnitDetailsModule_ContributeUnitFragment$commoncomponents_release.UnitFragment2Subcomponent.Factory>() {
              @Override
              public UnitDetailsModule_ContributeUnitFragment$commoncomponents_release.UnitFragment2Subcomponent.Factory get() {
                return new UnitFragment2SubcomponentFactory(driverComponentImpl);
              }
            };
            this.unitDetailsFragment2SubcomponentFactoryProvider = new Provider<UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release.UnitDetailsFragment2Subcomponent.Factory>() {
              @Override
              public UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release.UnitDetailsFragment2Subcomponent.Factory get() {
                return new UnitDetailsFragment2SubcomponentFactory(driverComponentImpl);
              }
            };
            this.unitRoadsideHistoryFragment2SubcomponentFactoryProvider = new Provider<UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release.UnitRoadsideHistoryFragment2Subcomponent.Factory>() {
              @Override
              public UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release.UnitRoadsideHistoryFragment2Subcomponent.Factory get() {
                return new UnitRoadsideHistoryFragment2SubcomponentFactory(driverComponentImpl);
              }
            };
            this.unitServiceHistoryFragment2SubcomponentFactoryProvider = new Provider<UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release.UnitServiceHistoryFragment2Subcomponent.Factory>() {
              @Override
              public UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release.UnitServiceHistoryFragment2Subcomponent.Factory get() {
                return new UnitServiceHistoryFragment2SubcomponentFactory(driverComponentImpl);
              }
            };
            this.cabCardsListFragmentSubcomponentFactoryProvider = new Provider<UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent.Factory>() {
              @Override
              public UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent.Factory get() {
                return new CabCardsListFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.rentalAgreementPdfFragmentSubcomponentFactoryProvider = new Provider<UnitDetailsModule_ContributeRentalFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent.Factory>() {
              @Override
              public UnitDetailsModule_ContributeRentalFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent.Factory get() {
                return new RentalAgreementPdfFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider = new Provider<HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent.Factory>() {
              @Override
              public HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent.Factory get() {
                return new HOSOnBoardingViewPagerFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider = new Provider<UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent.Factory>() {
              @Override
              public UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent.Factory get() {
                return new MyBranetorUnitDetailsFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.driverUnitDetailsFragmentSubcomponentFactoryProvider = new Provider<UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent.Factory>() {
              @Override
              public UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent.Factory get() {
                return new DriverUnitDetailsFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.myUnitDetailsFragmentSubcomponentFactoryProvider = new Provider<UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent.Factory>() {
              @Override
              public UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent.Factory get() {
                return new MyUnitDetailsFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.reportCallsFragmentSubcomponentFactoryProvider = new Provider<DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease.ReportCallsFragmentSubcomponent.Factory>() {
              @Override
              public DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease.ReportCallsFragmentSubcomponent.Factory get() {
                return new ReportCallsFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.mainFragmentSubcomponentFactoryProvider = new Provider<MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent.Factory>() {
              @Override
              public MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent.Factory get() {
                return new MainFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.driverLoginFragmentSubcomponentFactoryProvider = new Provider<MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent.Factory>() {
              @Override
              public MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent.Factory get() {
                return new DriverLoginFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
              @Override
              public SettingsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
                return new SettingsFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            // The simple name matches the fuel receipt variant, but this nested type belongs to
            // CustomerListModule. The suffix 2 on the field keeps the two bindings apart.
            this.settingsCustomersListFragmentSubcomponentFactoryProvider2 = new Provider<CustomerListModule_ContributeSettingsCustomerListFragment.SettingsCustomersListFragmentSubcomponent.Factory>() {
              @Override
              public CustomerListModule_ContributeSettingsCustomerListFragment.SettingsCustomersListFragmentSubcomponent.Factory get() {
                return new CLM_CSCLF_SettingsCustomersListFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.settingsChangeUsernameSubcomponentFactoryProvider = new Provider<ChangeUsernamePassModule_ContributeSettingsChangeUsername.SettingsChangeUsernameSubcomponent.Factory>() {
              @Override
              public ChangeUsernamePassModule_ContributeSettingsChangeUsername.SettingsChangeUsernameSubcomponent.Factory get() {
                return new SettingsChangeUsernameSubcomponentFactory(driverComponentImpl);
              }
            };
            this.forgotFragmentSubcomponentFactoryProvider = new Provider<ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent.Factory>() {
              @Override
              public ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent.Factory get() {
                return new ForgotFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.registrationFragmentSubcomponentFactoryProvider = new Provider<RegisterModule_ContributeRegisterFragment.RegistrationFragmentSubcomponent.Factory>() {
              @Override
              public RegisterModule_ContributeRegisterFragment.RegistrationFragmentSubcomponent.Factory get() {
                return new RegistrationFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.registrationStepTwoFragmentSubcomponentFactoryProvider = new Provider<RegisterModule_ContributeRegistrationStepTwoFragment.RegistrationStepTwoFragmentSubcomponent.Factory>() {
              @Override
              public RegisterModule_ContributeRegistrationStepTwoFragment.RegistrationStepTwoFragmentSubcomponent.Factory get() {
                return new RegistrationStepTwoFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.temporaryPasswordResetFragmentSubcomponentFactoryProvider = new Provider<ResetPassModule_ContributeTempPassResetFragment.TemporaryPasswordResetFragmentSubcomponent.Factory>() {
              @Override
              public ResetPassModule_ContributeTempPassResetFragment.TemporaryPasswordResetFragmentSubcomponent.Factory get() {
                return new TemporaryPasswordResetFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            this.selectDefaultCustomerFragmentSubcomponentFactoryProvider = new Provider<SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule.SelectDefaultCustomerFragmentSubcomponent.Factory>() {
              @Override
              public SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule.SelectDefaultCustomerFragmentSubcomponent.Factory get() {
                return new SelectDefaultCustomerFragmentSubcomponentFactory(driverComponentImpl);
              }
            };
            // From here on, order matters. Each create call receives the current values of the
            // provider fields passed to it, so a dependency assigned later would be passed in as
            // null.
            this.syncPresenterProvider = new SyncPresenterProvider(eldComponentParam);
            // Needs syncPresenterProvider to be assigned on the line above, or it is given null.
            this.syncLogsWorkerProvider = SyncLogsWorker_Factory.create(syncPresenterProvider);
            // Turns the worker factory into the SyncLogsWorker.Factory that factoryProvider
            // exposes.
            this.factoryProvider = SyncLogsWorker_Factory_Impl.create(syncLogsWorkerProvider);
            // Must be assigned before dataPurgeWorkerProvider is created from it. It does not
            // depend on the sync chain.
            this.databaseControllerProvider = new DatabaseControllerProvider(eldComponentParam);
            // Takes databaseControllerProvider as it stands at this moment, so the previous line
            // has to stay first.
            this.dataPurgeWorkerProvider = DataPurgeWorker_Factory.create(databaseControllerProvider);
            // Purge counterpart of the sync factory adaptation. The result goes to
            // factoryProvider2.
            this.factoryProvider2 = DataPurgeWorker_Factory_Impl.create(dataPurgeWorkerProvider);
            // InstanceFactory.create throws a NullPointerException on a null instance, so no
            // component is built without a DriverApplication. It must stay ahead of the context
            // and application providers that read applicationProvider.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // DoubleCheck memoizes with double-checked locking. The module's context method
            // therefore runs at most once per component, even when several threads ask for it
            // first at the same time.
            this.provideContextProvider = DoubleCheck.provider(DriverAppModule_ProvideContextFactory.create(module, applicationProvider));
            // Built from provideContextProvider, which must already be assigned.
            this.provideConnectionStateProvider = DoubleCheck.provider(AppModule_ProvideConnectionStateFactory.create(module, provideContextProvider));
            // Depends on both the context and the connection state providers, so it has to follow
            // both of those assignments.
            this.provideFirebaseProvider = DoubleCheck.provider(AppModule_ProvideFirebaseFactory.create(module, provideContextProvider, provideConnectionStateProvider));
            // Built from the memoized context, so it is tied to the DriverApplication passed in.
            this.provideDriverPreferencesProvider = DoubleCheck.provider(DriverAppModule_ProvideDriverPreferencesFactory.create(module, provideContextProvider));
            // Reads provideDriverPreferencesProvider, which must be assigned on the line above.
            this.providePreferencesProvider = DoubleCheck.provider(DriverAppModule_ProvidePreferencesFactory.create(module, provideDriverPreferencesProvider));
            // Memoized, so every consumer shares one LocationLiveData per component.
            this.locationDataProvider = DoubleCheck.provider(AppModule_LocationDataFactory.create(module, provideContextProvider));
            // DoubleCheck defers the module call until the first get. The ApplicationDatabase is
            // created then, not during initialize, and only once per component.
            this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(module, provideContextProvider));
            // Takes the same memoized DriverPreferencesHelper that providePreferencesProvider
            // uses.
            this.provideFeaturePreferencesProvider = DoubleCheck.provider(DriverAppModule_ProvideFeaturePreferencesFactory.create(module, provideDriverPreferencesProvider));
            // Reads applicationProvider, so the InstanceFactory assignment must stay above this
            // line.
            this.provideApplicationProvider = DoubleCheck.provider(DriverAppModule_ProvideApplicationFactory.create(module, applicationProvider));
        }
    }
}
