package com.branetor.mobile.drivers.di;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.branetor.eldmain.EldApplication_MembersInjector;
import com.branetor.eldmain.EldComponent;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.purge.DataPurgeWorker;
import com.branetor.eldmain.core.purge.DataPurgeWorker_Factory;
import com.branetor.eldmain.core.purge.DataPurgeWorker_Factory_Impl;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.sync.SyncLogsWorker;
import com.branetor.eldmain.core.sync.SyncLogsWorker_Factory;
import com.branetor.eldmain.core.sync.SyncLogsWorker_Factory_Impl;
import com.branetor.eldmain.settings.SettingsChangeUsername;
import com.branetor.eldmain.settings.SettingsChangeUsername_MembersInjector;
import com.branetor.eldmain.settings.SettingsCustomersListFragment;
import com.branetor.eldmain.settings.SettingsFragment;
import com.branetor.eldmain.settings.SettingsFragment_MembersInjector;
import com.branetor.eldmain.settings.UpdateCustomerListFragment_MembersInjector;
import com.branetor.eldmain.settings.data.SettingsRepository;
import com.branetor.eldmain.settings.di.ChangeUsernamePassModule_ContributeSettingsChangeUsername;
import com.branetor.eldmain.settings.di.CustomerListModule_ContributeSettingsCustomerListFragment;
import com.branetor.eldmain.settings.di.SettingsModule_ContributeSettingsFragment;
import com.branetor.eldmain.settings.di.SettingsRepositoryModule;
import com.branetor.eldmain.settings.di.SettingsRepositoryModule_ProvideSettingsRepositoryFactory;
import com.branetor.eldmain.settings.viewmodel.SettingsViewModel;
import com.branetor.eldmain.settings.viewmodel.SettingsViewModel_Factory;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.client.api.DriversApi;
import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi;
import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationInteractor;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationRepository;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationViewModel;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationViewModel_Factory;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationsFragment;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationsFragment_MembersInjector;
import com.branetor.mobile.commoncomponents.contactus.di.ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.contactus.di.ContactUsLocationRepoModule;
import com.branetor.mobile.commoncomponents.contactus.di.ContactUsLocationRepoModule_ContactUsLocationInteractorFactory;
import com.branetor.mobile.commoncomponents.contactus.di.ContactUsLocationRepoModule_ContactUsLocationRepoFactory;
import com.branetor.mobile.commoncomponents.db.ApplicationDatabase;
import com.branetor.mobile.commoncomponents.di.AppModule_LocationDataFactory;
import com.branetor.mobile.commoncomponents.di.AppModule_ProvideAppDatabaseFactory;
import com.branetor.mobile.commoncomponents.di.AppModule_ProvideConnectionStateFactory;
import com.branetor.mobile.commoncomponents.di.AppModule_ProvideFirebaseFactory;
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepository;
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepositoryModule;
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepositoryModule_LocationApiRepoFactory;
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepositoryModule_PlaceRepoFactory;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractorsModule;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractorsModule_LocationInteractorFactory;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractorsModule_LocationMapInteractorFactory;
import com.branetor.mobile.commoncomponents.di.locations.LocationLocalRepository;
import com.branetor.mobile.commoncomponents.di.locations.LocationMapInteractor;
import com.branetor.mobile.commoncomponents.di.locations.LocationPreferencesRepository;
import com.branetor.mobile.commoncomponents.di.locations.LocationStorageRepositoryModule;
import com.branetor.mobile.commoncomponents.di.locations.LocationStorageRepositoryModule_ProvideLocationDbRepoFactory;
import com.branetor.mobile.commoncomponents.di.locations.LocationStorageRepositoryModule_ProvideLocationPreferencesRepoFactory;
import com.branetor.mobile.commoncomponents.di.places.PlacesRepository;
import com.branetor.mobile.commoncomponents.di.places.PlacesRepository_Factory;
import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment;
import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment_MembersInjector;
import com.branetor.mobile.commoncomponents.feature.reports.di.ReportsInteractorModule;
import com.branetor.mobile.commoncomponents.feature.reports.di.ReportsInteractorModule_ReportCallInteractorFactory;
import com.branetor.mobile.commoncomponents.feature.reports.domain.ReportCallsInteractor;
import com.branetor.mobile.commoncomponents.feature.reports.repository.ReportCallsApiRepository;
import com.branetor.mobile.commoncomponents.feature.reports.vm.ReportCallsViewModel;
import com.branetor.mobile.commoncomponents.feature.reports.vm.ReportCallsViewModel_Factory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.AttachmentsApiRepository;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepository;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractor;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule_UnitDetailsInteractorFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeRentalFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel_Factory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.CabCardsListFragment;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.CabCardsListFragment_MembersInjector;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitDetailsFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitDetailsFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitRoadsideHistoryFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitRoadsideHistoryFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitServiceHistoryFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitServiceHistoryFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.locations.LocationDetailViewModel;
import com.branetor.mobile.commoncomponents.locations.LocationDetailViewModel_Factory;
import com.branetor.mobile.commoncomponents.locations.LocationListFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationListFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.locations.LocationsFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.report.ReportDetailsFragment;
import com.branetor.mobile.commoncomponents.report.ReportDetailsFragment_MembersInjector;
import com.branetor.mobile.commoncomponents.report.ReportDetailsInteractorModule;
import com.branetor.mobile.commoncomponents.report.ReportDetailsInteractorModule_ReportDetailsInteractorFactory;
import com.branetor.mobile.commoncomponents.report.ReportDetailsModule_ContributeReportDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepositoryModule;
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepositoryModule_ReportDetailsRepoFactory;
import com.branetor.mobile.commoncomponents.report.ReportDetailsInteractor;
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepository;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel_Factory;
import com.branetor.mobile.commoncomponents.singletons.ConnectionState;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.unit.rental.di.RentalRepoModule;
import com.branetor.mobile.commoncomponents.unit.rental.di.RentalRepoModule_ProvideForgotRepositoryFactory;
import com.branetor.mobile.commoncomponents.unit.rental.repo.RentalRepository;
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfFragment;
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfFragment_MembersInjector;
import com.branetor.mobile.commoncomponents.unit.rental.vm.RentalAgreementViewModel;
import com.branetor.mobile.commoncomponents.unit.rental.vm.RentalAgreementViewModel_Factory;
import com.branetor.mobile.commoncomponents.util.LocationLiveData;
import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel_Factory;
import com.branetor.mobile.commoncomponents.viewmodel.LocationListViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.LocationListViewModel_Factory;
import com.branetor.mobile.commoncomponents.viewmodel.LocationViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.LocationViewModel_Factory;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.ScheduleWorkerFactory;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoInteractorModule;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoInteractorModule_ProvideInteractorFactory;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoRepositoryModule;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoRepositoryModule_ProvideApiRepositoryFactory;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoRepositoryModule_ProvideDriverApiFactory;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoRepositoryModule_ProvideLocalRepositoryFactory;
import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingViewPagerFragment;
import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingViewPagerFragment_MembersInjector;
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoApiRepository;
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoInteractor;
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoLocalRepository;
import com.branetor.mobile.drivers.feature.hosdemo.vm.HOSDemoViewModel;
import com.branetor.mobile.drivers.feature.hosdemo.vm.HOSDemoViewModel_Factory;
import com.branetor.mobile.drivers.feature.locations.DriverLocationFragment2;
import com.branetor.mobile.drivers.feature.locations.di.DriverApiRepositoryModule;
import com.branetor.mobile.drivers.feature.locations.di.DriverApiRepositoryModule_LocationApiRepoFactory;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationInteractorsModule;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationInteractorsModule_LocationInteractorFactory;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationInteractorsModule_LocationMapInteractorFactory;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationsLocalRepositoryModule;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment_MembersInjector;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyBranetorUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitDetailsFragment_MembersInjector;
import com.branetor.mobile.drivers.feature.reports.di.DriverReportRepositoryModule;
import com.branetor.mobile.drivers.feature.reports.di.DriverReportRepositoryModule_ProvideReportCallsApiRepositoryFactory;
import com.branetor.mobile.drivers.feature.reports.di.DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideInteractor;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideModule;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideModule_ProvideMainRoadsideInteractorFactory;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideModule_ProvideMainRoadsideRepositoryFactory;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideRepository;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideViewModel;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideViewModel_Factory;
import com.branetor.mobile.drivers.forgot.di.ForgotModule_ContributeForgotFragment;
import com.branetor.mobile.drivers.forgot.di.ForgotRepoModule;
import com.branetor.mobile.drivers.forgot.di.ForgotRepoModule_ProvideForgotRepositoryFactory;
import com.branetor.mobile.drivers.forgot.repo.ForgotRepository;
import com.branetor.mobile.drivers.forgot.ui.ForgotFragment;
import com.branetor.mobile.drivers.forgot.ui.ForgotFragment_MembersInjector;
import com.branetor.mobile.drivers.forgot.vm.ForgotViewModel;
import com.branetor.mobile.drivers.forgot.vm.ForgotViewModel_Factory;
import com.branetor.mobile.drivers.fragments.MainFragment;
import com.branetor.mobile.drivers.fragments.MainFragment_MembersInjector;
import com.branetor.mobile.drivers.fragments.SelectDefaultCustomerFragment;
import com.branetor.mobile.drivers.fragments.di.MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.fragments.di.MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.fragments.di.SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule;
import com.branetor.mobile.drivers.registration.DriverLoginFragment;
import com.branetor.mobile.drivers.registration.DriverLoginFragment_MembersInjector;
import com.branetor.mobile.drivers.registration.RegistrationFragment;
import com.branetor.mobile.drivers.registration.RegistrationFragment_MembersInjector;
import com.branetor.mobile.drivers.registration.RegistrationRepository;
import com.branetor.mobile.drivers.registration.RegistrationStepTwoFragment;
import com.branetor.mobile.drivers.registration.RegistrationStepTwoFragment_MembersInjector;
import com.branetor.mobile.drivers.registration.di.RegisterModule_ContributeRegisterFragment;
import com.branetor.mobile.drivers.registration.di.RegisterModule_ContributeRegistrationStepTwoFragment;
import com.branetor.mobile.drivers.registration.di.RegisterRepoModule;
import com.branetor.mobile.drivers.registration.di.RegisterRepoModule_ProvideForgotRepositoryFactory;
import com.branetor.mobile.drivers.registration.vm.RegistrationViewModel;
import com.branetor.mobile.drivers.registration.vm.RegistrationViewModel_Factory;
import com.branetor.mobile.drivers.resetPass.di.ResetPassModule_ContributeTempPassResetFragment;
import com.branetor.mobile.drivers.resetPass.di.ResetPassRepoModule;
import com.branetor.mobile.drivers.resetPass.di.ResetPassRepoModule_ProvideResetPassRepositoryFactory;
import com.branetor.mobile.drivers.resetPass.repo.ResetPassRepository;
import com.branetor.mobile.drivers.resetPass.ui.TemporaryPasswordResetFragment;
import com.branetor.mobile.drivers.resetPass.ui.TemporaryPasswordResetFragment_MembersInjector;
import com.branetor.mobile.drivers.resetPass.vm.ResetPassViewModel;
import com.branetor.mobile.drivers.resetPass.vm.ResetPassViewModel_Factory;
import com.branetor.mobile.drivers.singletons.DriverApplication;
import com.branetor.mobile.drivers.singletons.DriverApplication_MembersInjector;
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;
import com.branetor.mobile.drivers.util.AccelerometerSensorUtil;
import com.branetor.mobile.drivers.util.FindSpeedUtil;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractor;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_FuelReceiptInteractorFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_SelfProfileApiRepoFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_ValidateUnitApiRepoFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptsViewModel;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptsViewModel_Factory;
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel;
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel_Factory;
import com.branetor.mobile.fuelreceipts.di.UnitNumberValidationApi;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptComposeFragment;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptComposeFragment_MembersInjector;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage_MembersInjector;
import com.branetor.mobile.fuelreceipts.ui.home.FuelReceiptsFragment;
import com.branetor.mobile.fuelreceipts.ui.home.FuelReceiptsFragment_MembersInjector;
import com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment_MembersInjector;
import com.branetor.mobile.login.registration.LoginFragment_MembersInjector;
import com.branetor.mobile.login.registration.LoginInteractor;
import com.branetor.mobile.login.registration.LoginInteractor_Factory;
import com.branetor.mobile.login.registration.LoginRepository_Factory;
import com.branetor.mobile.login.registration.LoginViewModel;
import com.branetor.mobile.login.registration.LoginViewModel_Factory;
import com.branetor.mobile.roadside.completed.CompletedListFragment;
import com.branetor.mobile.roadside.completed.CompletedListFragment_MembersInjector;
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel;
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel_Factory;
import com.branetor.mobile.roadside.completed.DriverReportDetailsFragment;
import com.branetor.mobile.roadside.completed.ProviderRateFragment;
import com.branetor.mobile.roadside.completed.ProviderRateFragment_MembersInjector;
import com.branetor.mobile.roadside.completed.ProviderRateRepository;
import com.branetor.mobile.roadside.completed.RateActivity;
import com.branetor.mobile.roadside.completed.RateActivity_MembersInjector;
import com.branetor.mobile.roadside.completed.ReportCompletedActivity;
import com.branetor.mobile.roadside.completed.ReportCompletedActivity_MembersInjector;
import com.branetor.mobile.roadside.completed.ReportsCompletedInteractor;
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository;
import com.branetor.mobile.roadside.di.AccidentModule_ContributeAccidentMapFragment;
import com.branetor.mobile.roadside.di.CallLogModule_ContributeSosCallLogFragment;
import com.branetor.mobile.roadside.di.InteractorModule;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideContactInfoInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideEditContactInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideOverviewInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideProviderMapInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideReportDetailInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideReportInProgressInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideReportOverviewInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideReportsCompletedInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideRoadsideMainInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideSosCallLogInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideSubmissionOverviewInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideUnitInfoInteractorFactory;
import com.branetor.mobile.roadside.di.RepositoryModule;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideContactEditRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideDriverSettingsRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideGeocoderRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideGetProviderMapRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideInProgressRepositoryDemoFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideIssueSelectionRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideProviderRateRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideReportCompletedRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideReportDetailsRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideReportLocalRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideSosCallLogRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideStartRepositoryDemoFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideSubmissionRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideSubmitReportRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideUnitInfoRepositoryFactory;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindAccidentMapActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindContactEditActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRateActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindReportCompletedActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRoadsideActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindSosCallLogActivity;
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
import com.branetor.mobile.roadside.di.RoadsideStorageModule;
import com.branetor.mobile.roadside.di.RoadsideStorageModule_ProvideDatabaseFactory;
import com.branetor.mobile.roadside.di.RoadsideViewModelFactory;
import com.branetor.mobile.roadside.di.RoadsideViewModelFactory_Factory;
import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo;
import com.branetor.mobile.roadside.progress.ActiveReportRepository;
import com.branetor.mobile.roadside.progress.ActiveReportRepositoryLocal;
import com.branetor.mobile.roadside.progress.BaseReportActiveFragment;
import com.branetor.mobile.roadside.progress.CompletedFragment;
import com.branetor.mobile.roadside.progress.CompletedFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.InProgressRepositoryDemo;
import com.branetor.mobile.roadside.progress.ReportInProgressInteractor;
import com.branetor.mobile.roadside.progress.ReportInProgressViewModel;
import com.branetor.mobile.roadside.progress.ReportInProgressViewModel_Factory;
import com.branetor.mobile.roadside.progress.RoadsideActiveFragment;
import com.branetor.mobile.roadside.progress.RoadsideActiveFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.RoadsideReportBaseStatusFragment;
import com.branetor.mobile.roadside.progress.RoadsideReportBaseStatusFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.ServicePlanInProgressFragment;
import com.branetor.mobile.roadside.progress.ServicePlanInProgressFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.StartRepositoryDemo;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity_MembersInjector;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogInteractor;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogViewModel;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogViewModel_Factory;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapInteractor;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapRepository;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapViewModel;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapViewModel_Factory;
import com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment;
import com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity;
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.AccidentMapFragment;
import com.branetor.mobile.roadside.progress.submission.AccidentMapFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewFragment;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewInteractor;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewViewModel;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewViewModel_Factory;
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity;
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.SubmissionFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewFragment;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewInteractor;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewViewModel;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewViewModel_Factory;
import com.branetor.mobile.roadside.report.ContactEditActivity;
import com.branetor.mobile.roadside.report.ContactEditActivity_MembersInjector;
import com.branetor.mobile.roadside.report.ContactInfoFragment;
import com.branetor.mobile.roadside.report.ContactInfoFragment_MembersInjector;
import com.branetor.mobile.roadside.report.ContactInfoViewModel;
import com.branetor.mobile.roadside.report.ContactInfoViewModel_Factory;
import com.branetor.mobile.roadside.report.EditContactFragment;
import com.branetor.mobile.roadside.report.EditContactFragment_MembersInjector;
import com.branetor.mobile.roadside.report.EditInfoViewModel;
import com.branetor.mobile.roadside.report.EditInfoViewModel_Factory;
import com.branetor.mobile.roadside.report.IssueSelectionFragment;
import com.branetor.mobile.roadside.report.IssueSelectionFragment_MembersInjector;
import com.branetor.mobile.roadside.report.IssueSelectionViewModel;
import com.branetor.mobile.roadside.report.IssueSelectionViewModel_Factory;
import com.branetor.mobile.roadside.report.OverviewFragment;
import com.branetor.mobile.roadside.report.OverviewFragment_MembersInjector;
import com.branetor.mobile.roadside.report.OverviewViewModel;
import com.branetor.mobile.roadside.report.OverviewViewModel_Factory;
import com.branetor.mobile.roadside.report.UnitInfoFragment;
import com.branetor.mobile.roadside.report.UnitInfoFragment_MembersInjector;
import com.branetor.mobile.roadside.report.UnitInfoViewModel;
import com.branetor.mobile.roadside.report.UnitInfoViewModel_Factory;
import com.branetor.mobile.roadside.report.domain.ContactEditInteractor;
import com.branetor.mobile.roadside.report.domain.ContactInfoInteractor;
import com.branetor.mobile.roadside.report.domain.IssuesInfoInteractor;
import com.branetor.mobile.roadside.report.domain.IssuesInfoInteractor_Factory;
import com.branetor.mobile.roadside.report.domain.SubmitReportInteractor;
import com.branetor.mobile.roadside.report.domain.UnitInfoInteractor;
import com.branetor.mobile.roadside.report.repository.ContactEditRepository;
import com.branetor.mobile.roadside.report.repository.GeocoderRepository;
import com.branetor.mobile.roadside.report.repository.IssueSelectionRepository;
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepositoryImpl;
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepositoryImpl_Factory;
import com.branetor.mobile.roadside.report.repository.ReportLocalRepository;
import com.branetor.mobile.roadside.report.repository.SubmitReportRepository;
import com.branetor.mobile.roadside.report.repository.UnitInfoRepository;
import com.branetor.mobile.roadside.report.repository.db.RoadsideDatabase;
import com.branetor.mobile.roadside.ui.DriverSettingsRepository;
import com.branetor.mobile.roadside.ui.RoadsideActivity;
import com.branetor.mobile.roadside.ui.RoadsideActivity_MembersInjector;
import com.branetor.mobile.roadside.ui.RoadsideMainFragment;
import com.branetor.mobile.roadside.ui.RoadsideMainFragment_MembersInjector;
import com.branetor.mobile.roadside.ui.RoadsideMainInteractor;
import com.branetor.mobile.roadside.ui.RoadsideStartViewModel;
import com.branetor.mobile.roadside.ui.RoadsideStartViewModel_Factory;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class DaggerDriverComponent {
  /**
   * No instances are made; builder() is the only entry point.
   */
  private DaggerDriverComponent() {
  }

  /**
   * Each call returns a separate Builder, so components built from different builders share
   * nothing through it.
   */
  public static DriverComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the service-history fragment's subcomponent, one per fragment instance, tied to the
   * outer component it was made from.
   */
  private static final class UnitServiceHistoryFragment2SubcomponentFactory implements UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release.UnitServiceHistoryFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private UnitServiceHistoryFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release.UnitServiceHistoryFragment2Subcomponent create(UnitServiceHistoryFragment2 instance) {
      // A null fragment throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(instance);
      // New module objects on every call keep repository and interactor instances from being
      // shared between fragment instances.
      return new UnitServiceHistoryFragment2SubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), instance);
    }
  }

  /**
   * Wires repositories, then interactor, then view model for one service-history fragment. The
   * cached objects live exactly as long as this instance.
   */
  private static final class UnitServiceHistoryFragment2SubcomponentImpl implements UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release.UnitServiceHistoryFragment2Subcomponent {
    private final UnitServiceHistoryFragment2SubcomponentImpl unitServiceHistoryFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private UnitServiceHistoryFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        UnitServiceHistoryFragment2 unitServiceHistoryFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      // Fields are assigned in initialize rather than inline because each later provider depends
      // on an earlier one. The order inside it is what keeps those references non-null.
      initialize(unitDetailsApiRepositoryModuleParam, unitDetailsInteractorsModuleParam, unitServiceHistoryFragment2Param);

    }

    /**
     * Takes no arguments and reads only unitDetailsViewModelProvider, so initialize must already
     * have run.
     */
    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel(
        ) {
      // DoubleCheck.lazy builds nothing until the factory first asks, then hands back that same
      // view model on later asks. Each call here wraps a fresh Lazy, so two injections get two
      // factories and two view models.
      return new ViewModelFactory<UnitDetailsViewModel>(
          DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    private void initialize(final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        final UnitServiceHistoryFragment2 unitServiceHistoryFragment2Param) {
      // DoubleCheck.provider caches the first object it returns. Every lookup within this
      // subcomponent therefore shares one UnitDetailsApiRepository. Each create call builds a new
      // subcomponent, so each fragment injection gets its own repository.
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      // This line must stay below the two repository assignments. The factory keeps the provider
      // references it is handed now, so moving it up would pass it null fields.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModuleParam, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      // This provider is not wrapped in DoubleCheck, so each get() builds a new
      // UnitDetailsViewModel. The interactor it receives stays the single cached one for this
      // subcomponent. The Firebase provider comes from the outer component and is shared by every
      // subcomponent it creates.
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(UnitServiceHistoryFragment2 unitServiceHistoryFragment2) {
      injectUnitServiceHistoryFragment2(unitServiceHistoryFragment2);
    }

    @CanIgnoreReturnValue
    private UnitServiceHistoryFragment2 injectUnitServiceHistoryFragment2(
        UnitServiceHistoryFragment2 instance) {
      // Each call hands the fragment a newly built factory, so injecting the same fragment twice
      // replaces the first factory.
      UnitServiceHistoryFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      // The fragment is returned only so calls can be chained. CanIgnoreReturnValue marks dropping
      // it as intended, which inject does.
      return instance;
    }
  }

  /**
   * Same shape as the service-history factory, for the roadside-history fragment. A null fragment
   * fails in create.
   */
  private static final class UnitRoadsideHistoryFragment2SubcomponentFactory implements UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release.UnitRoadsideHistoryFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private UnitRoadsideHistoryFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release.UnitRoadsideHistoryFragment2Subcomponent create(
        UnitRoadsideHistoryFragment2 instance) {
      Preconditions.checkNotNull(instance);
      return new UnitRoadsideHistoryFragment2SubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), instance);
    }
  }

  /**
   * The wiring matches the service-history subcomponent line for line. A change to the
   * unit-details graph has to be made in all four copies.
   */
  private static final class UnitRoadsideHistoryFragment2SubcomponentImpl implements UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release.UnitRoadsideHistoryFragment2Subcomponent {
    private final UnitRoadsideHistoryFragment2SubcomponentImpl unitRoadsideHistoryFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private UnitRoadsideHistoryFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        UnitRoadsideHistoryFragment2 unitRoadsideHistoryFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(unitDetailsApiRepositoryModuleParam, unitDetailsInteractorsModuleParam, unitRoadsideHistoryFragment2Param);

    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel(
        ) {
      return new ViewModelFactory<UnitDetailsViewModel>(
          DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    private void initialize(final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        final UnitRoadsideHistoryFragment2 unitRoadsideHistoryFragment2Param) {
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      // This must follow the two repository assignments above it, for the same reason as in the
      // service-history copy.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModuleParam, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      // A new view model on each get(), sharing this subcomponent's cached interactor.
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(UnitRoadsideHistoryFragment2 unitRoadsideHistoryFragment2) {
      injectUnitRoadsideHistoryFragment2(unitRoadsideHistoryFragment2);
    }

    @CanIgnoreReturnValue
    private UnitRoadsideHistoryFragment2 injectUnitRoadsideHistoryFragment2(
        UnitRoadsideHistoryFragment2 instance) {
      UnitRoadsideHistoryFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the unit fragment's subcomponent. Each create call yields independent repositories
   * and interactor.
   */
  private static final class UnitFragment2SubcomponentFactory implements UnitDetailsModule_ContributeUnitFragment$commoncomponents_release.UnitFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private UnitFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitDetailsModule_ContributeUnitFragment$commoncomponents_release.UnitFragment2Subcomponent create(UnitFragment2 instance) {
      Preconditions.checkNotNull(instance);
      return new UnitFragment2SubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), instance);
    }
  }

  /**
   * Same graph as the other unit-details subcomponents, injected into UnitFragment2.
   */
  private static final class UnitFragment2SubcomponentImpl implements UnitDetailsModule_ContributeUnitFragment$commoncomponents_release.UnitFragment2Subcomponent {
    private final UnitFragment2SubcomponentImpl unitFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private UnitFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        UnitFragment2 unitFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(unitDetailsApiRepositoryModuleParam, unitDetailsInteractorsModuleParam, unitFragment2Param);

    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel(
        ) {
      return new ViewModelFactory<UnitDetailsViewModel>(
          DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    private void initialize(final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        final UnitFragment2 unitFragment2Param) {
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      // This depends on both repository providers already being set on this instance.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModuleParam, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(UnitFragment2 unitFragment2) {
      injectUnitFragment2(unitFragment2);
    }

    @CanIgnoreReturnValue
    private UnitFragment2 injectUnitFragment2(UnitFragment2 instance) {
      UnitFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the unit-details fragment's subcomponent. The fragment passed in must be non-null.
   */
  private static final class UnitDetailsFragment2SubcomponentFactory implements UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release.UnitDetailsFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private UnitDetailsFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release.UnitDetailsFragment2Subcomponent create(UnitDetailsFragment2 instance) {
      Preconditions.checkNotNull(instance);
      return new UnitDetailsFragment2SubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), instance);
    }
  }

  /**
   * Same repository, interactor and view model chain, scoped to one UnitDetailsFragment2.
   */
  private static final class UnitDetailsFragment2SubcomponentImpl implements UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release.UnitDetailsFragment2Subcomponent {
    private final UnitDetailsFragment2SubcomponentImpl unitDetailsFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private UnitDetailsFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        UnitDetailsFragment2 unitDetailsFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(unitDetailsApiRepositoryModuleParam, unitDetailsInteractorsModuleParam, unitDetailsFragment2Param);

    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel(
        ) {
      return new ViewModelFactory<UnitDetailsViewModel>(
          DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    private void initialize(final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        final UnitDetailsFragment2 unitDetailsFragment2Param) {
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      // The repository providers above must be assigned first, or this captures null.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModuleParam, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(UnitDetailsFragment2 unitDetailsFragment2) {
      injectUnitDetailsFragment2(unitDetailsFragment2);
    }

    @CanIgnoreReturnValue
    private UnitDetailsFragment2 injectUnitDetailsFragment2(UnitDetailsFragment2 instance) {
      UnitDetailsFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates one reset-password subcomponent per fragment instance, bound to the outer component.
   */
  private static final class TemporaryPasswordResetFragmentSubcomponentFactory implements ResetPassModule_ContributeTempPassResetFragment.TemporaryPasswordResetFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private TemporaryPasswordResetFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public ResetPassModule_ContributeTempPassResetFragment.TemporaryPasswordResetFragmentSubcomponent create(
        TemporaryPasswordResetFragment instance) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      // Only the reset-password repository module is supplied. This view model, unlike the
      // unit-details one, takes no provider from the outer component.
      return new TemporaryPasswordResetFragmentSubcomponentImpl(driverComponentImpl, new ResetPassRepoModule(), instance);
    }
  }

  /**
   * Two-step graph: the cached repository feeds an uncached view model factory.
   */
  private static final class TemporaryPasswordResetFragmentSubcomponentImpl implements ResetPassModule_ContributeTempPassResetFragment.TemporaryPasswordResetFragmentSubcomponent {
    private final TemporaryPasswordResetFragmentSubcomponentImpl temporaryPasswordResetFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<ResetPassRepository> provideResetPassRepositoryProvider;

    private Provider<ResetPassViewModel> resetPassViewModelProvider;

    private TemporaryPasswordResetFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ResetPassRepoModule resetPassRepoModuleParam,
        TemporaryPasswordResetFragment temporaryPasswordResetFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(resetPassRepoModuleParam, temporaryPasswordResetFragmentParam);

    }

    private ViewModelFactory<ResetPassViewModel> viewModelFactoryOfResetPassViewModel(
        ) {
      // A fresh Lazy per call, so each injection gets its own factory and, on first use, its own
      // view model.
      return new ViewModelFactory<ResetPassViewModel>(
          DoubleCheck.lazy(resetPassViewModelProvider));
    }

    private void initialize(final ResetPassRepoModule resetPassRepoModuleParam,
        final TemporaryPasswordResetFragment temporaryPasswordResetFragmentParam) {
      // Cached per subcomponent, so every view model built from one fragment's subcomponent shares
      // one repository.
      this.provideResetPassRepositoryProvider = DoubleCheck.provider(ResetPassRepoModule_ProvideResetPassRepositoryFactory.create(resetPassRepoModuleParam));
      // This is left uncached. The Lazy inside the factory is what limits each injection to one
      // view model.
      this.resetPassViewModelProvider = ResetPassViewModel_Factory.create(provideResetPassRepositoryProvider);
    }

    @Override
    public void inject(TemporaryPasswordResetFragment temporaryPasswordResetFragment) {
      injectTemporaryPasswordResetFragment(temporaryPasswordResetFragment);
    }

    @CanIgnoreReturnValue
    private TemporaryPasswordResetFragment injectTemporaryPasswordResetFragment(
        TemporaryPasswordResetFragment instance) {
      // Each injection replaces the fragment's factory with a newly built one.
      TemporaryPasswordResetFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfResetPassViewModel());
      return instance;
    }
  }

  /**
   * Holds a completed-reports view model provider and providers for four roadside fragment
   * subcomponent factories.
   */
  private static final class SubmissionActivitySubcomponentImpl implements RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent {
    private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;

    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize runs. Anything built there can capture this exact subcomponent instance
     * through the field.
     */
    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl = this;

    /**
     * Parent component; it must be set before initialize so parent-level bindings can be reached
     * during wiring.
     */
    private final DriverComponentImpl driverComponentImpl;

    /**
     * The provider fields below are not final because they are assigned in initialize after
     * construction. Calling get() on one before initialize completes would hit a null field.
     */
    private Provider<RoadsideMainInteractor> provideRoadsideMainInteractorProvider;

    private Provider<DriverSettingsRepository> provideDriverSettingsRepositoryProvider;

    private Provider<ReportOverviewInteractor> provideReportOverviewInteractorProvider;

    private Provider<RoadsideDatabase> provideDatabaseProvider;

    private Provider<ActiveReportRepository> provideSubmissionRepositoryProvider;

    private Provider<ReportLocalRepository> provideReportLocalRepositoryProvider;

    private Provider<ProviderRateRepository> provideProviderRateRepositoryProvider;

    private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;

    private Provider<ContactEditRepository> provideContactEditRepositoryProvider;

    private Provider<ActiveReportLocalRepositoryDemo> provideActiveRepositoryLocalRepositoryDemoProvider;

    private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;

    private Provider<UnitInfoRepository> provideUnitInfoRepositoryProvider;

    private Provider<ContactInfoInteractor> provideContactInfoInteractorProvider;

    private Provider<UnitInfoInteractor> provideUnitInfoInteractorProvider;

    private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;

    private Provider<SubmitReportInteractor> provideOverviewInteractorProvider;

    private Provider<ContactEditInteractor> provideEditContactInteractorProvider;

    private Provider<RoadsideViewModelFactory> roadsideViewModelFactoryProvider;

    private Provider<InProgressRepositoryDemo> provideInProgressRepositoryDemoProvider;

    private Provider<ProviderMapRepository> provideGetProviderMapRepositoryProvider;

    private Provider<ReportDetailsRepository> provideReportDetailsRepositoryProvider;

    private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;

    private Provider<GeocoderRepository> provideGeocoderRepositoryProvider;

    private Provider<ActiveReportRepositoryLocal> provideActiveRepositoryLocalRepositoryProvider;

    private Provider<SubmitReportRepository> provideSubmitReportRepositoryProvider;

    private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;

    private Provider<StartRepositoryDemo> provideStartRepositoryDemoProvider;

    /**
     * Maps each concrete ViewModel class to a provider for it. A lookup must use the exact class
     * as the key, and a class with no entry yields null from the map. Values are providers, so a
     * view model is only built when its entry is asked for.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The per-screen view model providers are kept in fields so the same Provider objects back
     * the map above and any direct injection.
     */
    private Provider<ReportOverviewViewModel> reportOverviewViewModelProvider;

    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

    private Provider<OverviewViewModel> overviewViewModelProvider;

    private Provider<EditInfoViewModel> editInfoViewModelProvider;

    private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

    private Provider<UnitInfoViewModel> unitInfoViewModelProvider;

    /**
     * These interactors feed the in-progress, call log, provider map, completed and details view
     * models that follow.
     */
    private Provider<ReportInProgressInteractor> provideReportInProgressInteractorProvider;

    private Provider<SubmissionOverviewInteractor> provideSubmissionOverviewInteractorProvider;

    private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;

    private Provider<ProviderMapInteractor> provideProviderMapInteractorProvider;

    private Provider<ReportsCompletedInteractor> provideReportsCompletedInteractorProvider;

    private Provider<ReportDetailsInteractor> provideReportDetailInteractorProvider;

    private Provider<RoadsideStartViewModel> roadsideStartViewModelProvider;

    private Provider<ReportInProgressViewModel> reportInProgressViewModelProvider;

    private Provider<SubmissionOverviewViewModel> submissionOverviewViewModelProvider;

    private Provider<SosCallLogViewModel> sosCallLogViewModelProvider;

    private Provider<ProviderMapViewModel> providerMapViewModelProvider;

    private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;

    /**
     * One factory provider per fragment type the roadside module contributes. Each factory
     * builds a fragment-level subcomponent that stays nested under this activity subcomponent
     * and can reach its bindings. A fragment type without a matching factory here cannot be
     * injected from this activity.
     */
    private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory> roadsideMainFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory> unitInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory> submissionOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory> reportOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory> serviceProviderMapFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory> servicePlanInProgressFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory> providerRateFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory> roadsideActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory> roadsideReportBaseStatusFragmentSubcomponentFactoryProvider;

    /**
     * All three modules and the activity must be non-null when the component is built, because
     * they are handed straight to initialize for wiring.
     */
    private SubmissionActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
        InteractorModule interactorModuleParam,
        RepositoryModule repositoryModuleParam,
        RoadsideStorageModule roadsideStorageModuleParam, SubmissionActivity submissionActivityParam) {
      // Assigned before initialize because the final field would otherwise still read null
      // inside that call.
      this.driverComponentImpl = driverComponentImpl;
      // Wires every provider field in one pass. Fields that depend on others must be assigned
      // after those others within initialize.
      initialize(interactorModuleParam, repositoryModuleParam, roadsideStorageModuleParam, submissionActivityParam);

    }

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
          .put(DriverLocationFragment2.class,(Provider)  ((Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider))
          .put(LocationListFragment2.class,(Provider)  ((Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider))
          .put(LocationsFavoritesFragment2.class,(Provider)  ((Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider))
          .put(LocationDetailFragment2.class,(Provider)  ((Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider))
          .put(ContactUsLocationsFragment.class,(Provider)  ((Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider))
          .put(RoadsideActivity.class,(Provider)  ((Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider))
          .put(SosCallLogActivity.class,(Provider)  ((Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider))
          .put(ContactEditActivity.class,(Provider)  ((Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider))
          .put(SubmissionActivity.class,(Provider)  ((Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider))
          .put(ReportCompletedActivity.class,(Provider)  ((Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider))
          .put(AccidentMapActivity.class,(Provider)  ((Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider))
          .put(RateActivity.class,(Provider)  ((Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider))
          .put(FuelReceiptsFragment.class,(Provider)  ((Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider))
          .put(NewReceiptComposeFragment.class,(Provider)  ((Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider))
          .put(ReceiptConfirmationPage.class,(Provider)  ((Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider))
          .put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class,(Provider)  ((Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider))
          .put(UnitFragment2.class,(Provider)  ((Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider))
          .put(UnitDetailsFragment2.class,(Provider)  ((Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider))
          .put(UnitRoadsideHistoryFragment2.class,(Provider)  ((Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider))
          .put(UnitServiceHistoryFragment2.class,(Provider)  ((Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider))
          .put(CabCardsListFragment.class,(Provider)  ((Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider))
          .put(RentalAgreementPdfFragment.class,(Provider)  ((Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider))
          .put(HOSOnBoardingViewPagerFragment.class,(Provider)  ((Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider))
          .put(MyBranetorUnitDetailsFragment.class,(Provider)  ((Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider))
          .put(DriverUnitDetailsFragment.class,(Provider)  ((Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider))
          .put(MyUnitDetailsFragment.class,(Provider)  ((Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider))
          .put(ReportCallsFragment.class,(Provider)  ((Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider))
          .put(MainFragment.class,(Provider)  ((Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider))
          .put(DriverLoginFragment.class,(Provider)  ((Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider))
          .put(SettingsFragment.class,(Provider)  ((Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider))
          .put(SettingsCustomersListFragment.class,(Provider)  ((Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2))
          .put(SettingsChangeUsername.class,(Provider)  ((Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider))
          .put(ForgotFragment.class,(Provider)  ((Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider))
          .put(RegistrationFragment.class,(Provider)  ((Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider))
          .put(RegistrationStepTwoFragment.class,(Provider)  ((Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider))
          .put(TemporaryPasswordResetFragment.class,(Provider)  ((Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider))
          .put(SelectDefaultCustomerFragment.class,(Provider)  ((Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider))
          .put(RoadsideMainFragment.class,(Provider)  ((Provider) roadsideMainFragmentSubcomponentFactoryProvider))
          .put(CompletedListFragment.class,(Provider)  ((Provider) completedListFragmentSubcomponentFactoryProvider))
          .put(ProviderRateFragment.class,(Provider)  ((Provider) providerRateFragmentSubcomponentFactoryProvider))
          .put(ContactInfoFragment.class,(Provider)  ((Provider) contactInfoFragmentSubcomponentFactoryProvider))
          .put(UnitInfoFragment.class,(Provider)  ((Provider) unitInfoFragmentSubcomponentFactoryProvider))
          .put(IssueSelectionFragment.class,(Provider)  ((Provider) issueSelectionFragmentSubcomponentFactoryProvider))
          .put(OverviewFragment.class,(Provider)  ((Provider) overviewFragmentSubcomponentFactoryProvider))
          .put(RoadsideActiveFragment.class,(Provider)  ((Provider) roadsideActiveFragmentSubcomponentFactoryProvider))
          .put(RoadsideReportBaseStatusFragment.class,(Provider)  ((Provider) roadsideReportBaseStatusFragmentSubcomponentFactoryProvider))
          .put(CompletedFragment.class,(Provider)  ((Provider) completedFragmentSubcomponentFactoryProvider))
          .put(SosCallLogFragment.class,(Provider)  ((Provider) sosCallLogFragmentSubcomponentFactoryProvider))
          .put(EditContactFragment.class,(Provider)  ((Provider) editContactFragmentSubcomponentFactoryProvider))
          .put(SubmissionOverviewFragment.class,(Provider)  ((Provider) submissionOverviewFragmentSubcomponentFactoryProvider))
          .put(ReportOverviewFragment.class,(Provider)  ((Provider) reportOverviewFragmentSubcomponentFactoryProvider))
          .put(ServicePlanInProgressFragment.class,(Provider)  ((Provider) servicePlanInProgressFragmentSubcomponentFactoryProvider))
          .put(ServiceProviderMapFragment.class,(Provider)  ((Provider) serviceProviderMapFragmentSubcomponentFactoryProvider))
          .put(BaseReportActiveFragment.class,(Provider)  ((Provider) baseReportActiveFragmentSubcomponentFactoryProvider))
          .put(DriverReportDetailsFragment.class,(Provider)  ((Provider) driverReportDetailsFragmentSubcomponentFactoryProvider))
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
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Statement order matters here. Each create call stores the provider objects it is handed at
     * that moment. A field used before it is assigned would be passed as null, and the failure
     * would only show when that dependency is first requested. Keep every provider assigned above
     * its first use. For example, the database at 355 must stay above the repositories that take
     * it.
     */
    private void initialize(final InteractorModule interactorModuleParam,
        final RepositoryModule repositoryModuleParam, final RoadsideStorageModule roadsideStorageModuleParam,
        final SubmissionActivity submissionActivityArg) {
      // This anonymous provider is not memoized, so each get() returns a new factory. Every
      // factory carries both the parent component and this subcomponent, so fragment subcomponents
      // can reach objects from either level.
      this.roadsideMainFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory get(
            ) {
          return new RM_CMF3_RoadsideMainFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.completedListFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory get(
            ) {
          return new RM_CCF3_CompletedListFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.providerRateFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory get(
            ) {
          return new RM_CPRF3_ProviderRateFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.contactInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory get() {
          return new RM_CEF3_ContactInfoFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.unitInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory get(
            ) {
          return new RM_CUIF3_UnitInfoFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.issueSelectionFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory get(
            ) {
          return new RM_CISF3_IssueSelectionFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.overviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory get(
            ) {
          return new RM_COF3_OverviewFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.roadsideActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory get(
            ) {
          return new RM_CAF3_RoadsideActiveFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.roadsideReportBaseStatusFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory get(
            ) {
          return new RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.completedFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory get(
            ) {
          return new RM_CRCF3_CompletedFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.sosCallLogFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSCLF3_SosCallLogFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.editContactFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory get(
            ) {
          return new RM_CECF3_EditContactFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.submissionOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSOF3_SubmissionOverviewFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.reportOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory get(
            ) {
          return new RM_CROF3_ReportOverviewFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.servicePlanInProgressFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.serviceProviderMapFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.baseReportActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory get(
            ) {
          return new RM_CBRAF3_BaseReportActiveFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.driverReportDetailsFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory get(
            ) {
          return new RM_CDRDF3_DriverReportDetailsFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      // Memoized: one completed-reports repository per subcomponent. It is shared by the main
      // interactor (359) and the completed-reports interactor (362).
      this.provideReportCompletedRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportCompletedRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      // The single database instance for this subcomponent. It is shared by the submission, local
      // report, active local and contact edit repositories, so all of them read and write through
      // the same object.
      this.provideDatabaseProvider = DoubleCheck.provider(RoadsideStorageModule_ProvideDatabaseFactory.create(roadsideStorageModuleParam, driverComponentImpl.provideContextProvider));
      // One demo start repository, shared by the submission repository, the main interactor, the
      // in-progress demo repository and the submit-report repository. It must be assigned before
      // any of them.
      this.provideStartRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideStartRepositoryDemoFactory.create(repositoryModuleParam));
      // Depends on the database and the demo start repository above it, and on the parent's
      // preferences and feature preferences. Moving it above 355 or 356 would pass null providers.
      this.provideSubmissionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmissionRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider, driverComponentImpl.providePreferencesProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideDriverSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDriverSettingsRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider));
      // Takes both the completed repository and the submission repository, plus the demo start
      // repository and feature preferences. All of these must already be assigned.
      this.provideRoadsideMainInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRoadsideMainInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideSubmissionRepositoryProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideDriverSettingsRepositoryProvider));
      // ViewModel factories are not wrapped in DoubleCheck, so each get() builds a new
      // RoadsideStartViewModel. The interactor it receives is still the single memoized one.
      this.roadsideStartViewModelProvider = RoadsideStartViewModel_Factory.create(provideRoadsideMainInteractorProvider);
      // Built from the module alone, with no other dependencies in this graph.
      this.provideProviderRateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProviderRateRepositoryFactory.create(repositoryModuleParam));
      // The raw cast lets the provider field's declared type stand where the factory expects its
      // own parameter type. Generic erasure means nothing is checked at this point. A type
      // mismatch would only surface when the value is used.
      this.provideReportsCompletedInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportsCompletedInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideDriverSettingsRepositoryProvider, (Provider) provideProviderRateRepositoryProvider));
      this.completedReportsViewModelProvider = CompletedReportsViewModel_Factory.create(provideReportsCompletedInteractorProvider);
      // Unscoped: every get() creates a new ProfileInfoRepositoryImpl. The contact info interactor
      // (366) and the edit contact interactor (392) share this provider but not the instance it
      // returns.
      this.profileInfoRepositoryImplProvider = ProfileInfoRepositoryImpl_Factory.create(driverComponentImpl.providePreferencesProvider);
      // One local report repository per subcomponent, used by the contact info, unit info, issues
      // and overview interactors. Data written through one of them is visible to the others
      // through the same object.
      this.provideReportLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      this.provideContactInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideContactInfoInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideReportLocalRepositoryProvider, provideDriverSettingsRepositoryProvider));
      this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(provideContactInfoInteractorProvider);
      // The in-progress demo repository is built on top of the same demo start repository as the
      // submission repository.
      this.provideInProgressRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideInProgressRepositoryDemoFactory.create(repositoryModuleParam, provideStartRepositoryDemoProvider));
      // Receives both the real submission repository and the demo in-progress repository, plus
      // feature preferences from the parent component.
      this.provideReportInProgressInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportInProgressInteractorFactory.create(interactorModuleParam, provideSubmissionRepositoryProvider, (Provider) provideInProgressRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.reportInProgressViewModelProvider = ReportInProgressViewModel_Factory.create(provideReportInProgressInteractorProvider);
      this.provideGetProviderMapRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGetProviderMapRepositoryFactory.create(repositoryModuleParam));
      // Memoized interactor over the provider map repository. That repository takes only the
      // module.
      this.provideProviderMapInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideProviderMapInteractorFactory.create(interactorModuleParam, provideGetProviderMapRepositoryProvider));
      this.providerMapViewModelProvider = ProviderMapViewModel_Factory.create(provideProviderMapInteractorProvider);
      // The unit info repository reads feature preferences from the parent component.
      this.provideUnitInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUnitInfoRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      // Combines unit info with the shared local report repository from 365.
      this.provideUnitInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideUnitInfoInteractorFactory.create(interactorModuleParam, provideUnitInfoRepositoryProvider, (Provider) provideReportLocalRepositoryProvider));
      this.unitInfoViewModelProvider = UnitInfoViewModel_Factory.create(provideUnitInfoInteractorProvider);
      // The local report repository backs both dependencies of the issues interactor.
      this.issuesInfoInteractorProvider = IssuesInfoInteractor_Factory.create((Provider) provideReportLocalRepositoryProvider, (Provider) provideReportLocalRepositoryProvider);
      this.issueSelectionViewModelProvider = IssueSelectionViewModel_Factory.create(issuesInfoInteractorProvider);
      // The geocoder repository takes the application context from the parent component.
      this.provideGeocoderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGeocoderRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideContextProvider));
      // The submit-report repository shares the demo start repository with the submission
      // repository.
      this.provideSubmitReportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmitReportRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideStartRepositoryDemoProvider));
      // The overview interactor draws on four sources: the geocoder, submit-report and local
      // report repositories, and feature preferences. The two casts are the same raw provider
      // casts as above.
      this.provideOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideOverviewInteractorFactory.create(interactorModuleParam, provideGeocoderRepositoryProvider, (Provider) provideSubmitReportRepositoryProvider, (Provider) provideReportLocalRepositoryProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      // The only ViewModel here that also takes a parent-level provider directly, namely location
      // data.
      this.overviewViewModelProvider = OverviewViewModel_Factory.create(driverComponentImpl.locationDataProvider, provideOverviewInteractorProvider);
      this.provideSosCallLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSosCallLogRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideSosCallLogInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSosCallLogInteractorFactory.create(interactorModuleParam, provideSosCallLogRepositoryProvider));
      this.sosCallLogViewModelProvider = SosCallLogViewModel_Factory.create(provideSosCallLogInteractorProvider);
      // Both the database-backed active repository and its demo counterpart (388) are built. The
      // report overview interactor (389) and the submission overview interactor (394) each receive
      // both, along with feature preferences.
      this.provideActiveRepositoryLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      this.provideActiveRepositoryLocalRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory.create(repositoryModuleParam));
      this.provideReportOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, (Provider) provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.reportOverviewViewModelProvider = ReportOverviewViewModel_Factory.create(provideReportOverviewInteractorProvider);
      // The contact edit repository works against the same database instance as the other
      // repositories.
      this.provideContactEditRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactEditRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      // Shares the unscoped profile provider with the contact info interactor, so each instance
      // gets its own profile repository.
      this.provideEditContactInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideEditContactInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideContactEditRepositoryProvider, provideDriverSettingsRepositoryProvider));
      this.editInfoViewModelProvider = EditInfoViewModel_Factory.create(provideEditContactInteractorProvider);
      this.provideSubmissionOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSubmissionOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.submissionOverviewViewModelProvider = SubmissionOverviewViewModel_Factory.create(provideSubmissionOverviewInteractorProvider);
      // Built from the module alone. The report details interactor and ViewModel below depend only
      // on it.
      this.provideReportDetailsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportDetailsRepositoryFactory.create(repositoryModuleParam));
      this.provideReportDetailInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportDetailInteractorFactory.create(interactorModuleParam, provideReportDetailsRepositoryProvider));
      this.reportDetailsViewModelProvider = ReportDetailsViewModel_Factory.create(provideReportDetailInteractorProvider);
      // The size hint of 13 matches the 13 put calls. Every provider passed here must already be
      // assigned above this line. Each key is a ViewModel class, and adding a ViewModel means
      // adding a put here and raising the count.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13).put(RoadsideStartViewModel.class,(Provider)  (Provider) roadsideStartViewModelProvider).put(CompletedReportsViewModel.class,(Provider)  (Provider) completedReportsViewModelProvider).put(ContactInfoViewModel.class,(Provider)  (Provider) contactInfoViewModelProvider).put(ReportInProgressViewModel.class,(Provider)  (Provider) reportInProgressViewModelProvider).put(ProviderMapViewModel.class,(Provider)  (Provider) providerMapViewModelProvider).put(UnitInfoViewModel.class,(Provider)  (Provider) unitInfoViewModelProvider).put(IssueSelectionViewModel.class,(Provider)  (Provider) issueSelectionViewModelProvider).put(OverviewViewModel.class,(Provider)  (Provider) overviewViewModelProvider).put(SosCallLogViewModel.class,(Provider)  (Provider) sosCallLogViewModelProvider).put(ReportOverviewViewModel.class,(Provider)  (Provider) reportOverviewViewModelProvider).put(EditInfoViewModel.class,(Provider)  (Provider) editInfoViewModelProvider).put(SubmissionOverviewViewModel.class,(Provider)  (Provider) submissionOverviewViewModelProvider).put(ReportDetailsViewModel.class,(Provider)  (Provider) reportDetailsViewModelProvider).build();
      // One view model factory per subcomponent, holding the map built just above. It must come
      // after the map, which must come after every ViewModel provider.
      this.roadsideViewModelFactoryProvider = DoubleCheck.provider(RoadsideViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.provideIssueSelectionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideIssueSelectionRepositoryFactory.create(repositoryModuleParam));
    }

    @Override
    public void inject(SubmissionActivity submissionActivity) {
      injectSubmissionActivity(submissionActivity);
    }

    @CanIgnoreReturnValue
    private SubmissionActivity injectSubmissionActivity(SubmissionActivity instance) {
      SubmissionActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Creates one SubmissionActivity subcomponent per activity instance, sharing the parent
  // component passed in.
  private static final class SubmissionActivitySubcomponentFactory implements RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private SubmissionActivitySubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent create(SubmissionActivity instance) {
      // Fails with NullPointerException on a null activity before any subcomponent or module is
      // built.
      Preconditions.checkNotNull(instance);
      // New module instances on every create(), so nothing memoized inside one
      // SubmissionActivity's subcomponent is shared with another.
      return new SubmissionActivitySubcomponentImpl(driverComponentImpl, new InteractorModule(), new RepositoryModule(), new RoadsideStorageModule(), instance);
    }
  }

  // Injector for SosCallLogActivity. It owns the call log repository, interactor and view model
  // factory for that activity and its SosCallLogFragment.
  private static final class SosCallLogActivitySubcomponentImpl implements RoadsideActivityBuilder_BindSosCallLogActivity.SosCallLogActivitySubcomponent {
    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize() builds the fragment factory provider.
     */
    private final SosCallLogActivitySubcomponentImpl sosCallLogActivitySubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;

    private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;

    private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;

    private Provider<SosCallLogViewModel> sosCallLogViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<RoadsideViewModelFactory> roadsideViewModelFactoryProvider;

    private SosCallLogActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
        InteractorModule interactorModule, RepositoryModule repositoryModule, SosCallLogActivity sosCallLogActivity) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(interactorModule, repositoryModule, sosCallLogActivity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each activity or fragment class to the provider of its injector factory, with 38
      // entries to match the expected size. Two different classes are both named
      // SettingsCustomersListFragment, so the fuel receipts one is fully qualified and each keeps
      // its own key. ImmutableMap's build() throws on a duplicate key. Every entry except
      // SosCallLogFragment reads from the parent component. SosCallLogFragment uses this
      // subcomponent's own provider, so fragments injected through this activity can reach its
      // bindings.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(DriverLocationFragment2.class,(Provider)  (Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider).put(LocationListFragment2.class,(Provider)  (Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider).put(LocationsFavoritesFragment2.class,(Provider)  (Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider).put(LocationDetailFragment2.class,(Provider)  (Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider).put(ContactUsLocationsFragment.class,(Provider)  (Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider).put(RoadsideActivity.class,(Provider)  (Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider).put(SosCallLogActivity.class,(Provider)  (Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider).put(ContactEditActivity.class,(Provider)  (Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider).put(SubmissionActivity.class,(Provider)  (Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider).put(ReportCompletedActivity.class,(Provider)  (Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider).put(AccidentMapActivity.class,(Provider)  (Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider).put(RateActivity.class,(Provider)  (Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider).put(FuelReceiptsFragment.class,(Provider)  (Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider).put(NewReceiptComposeFragment.class,(Provider)  (Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider).put(ReceiptConfirmationPage.class,(Provider)  (Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider).put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class,(Provider)  (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider).put(UnitFragment2.class,(Provider)  (Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider).put(UnitDetailsFragment2.class,(Provider)  (Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider).put(UnitRoadsideHistoryFragment2.class,(Provider)  (Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider).put(UnitServiceHistoryFragment2.class,(Provider)  (Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider).put(CabCardsListFragment.class,(Provider)  (Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider).put(RentalAgreementPdfFragment.class,(Provider)  (Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider).put(HOSOnBoardingViewPagerFragment.class,(Provider)  (Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider).put(MyBranetorUnitDetailsFragment.class,(Provider)  (Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider).put(DriverUnitDetailsFragment.class,(Provider)  (Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider).put(MyUnitDetailsFragment.class,(Provider)  (Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider).put(ReportCallsFragment.class,(Provider)  (Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider).put(MainFragment.class,(Provider)  (Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider).put(DriverLoginFragment.class,(Provider)  (Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider).put(SettingsFragment.class,(Provider)  (Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider).put(SettingsCustomersListFragment.class,(Provider)  (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2).put(SettingsChangeUsername.class,(Provider)  (Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider).put(ForgotFragment.class,(Provider)  (Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class,(Provider)  (Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider).put(RegistrationStepTwoFragment.class,(Provider)  (Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider).put(TemporaryPasswordResetFragment.class,(Provider)  (Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider).put(SelectDefaultCustomerFragment.class,(Provider)  (Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider).put(SosCallLogFragment.class,(Provider)  (Provider) (Provider) sosCallLogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new key map and injector on every call, and the string-keyed map is always empty.
      // An activity holds whichever injector it got at injection time.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(final InteractorModule interactorModule,
        final RepositoryModule repositoryModule, final SosCallLogActivity sosCallLogActivity) {
      // Each get() returns a new fragment subcomponent factory. The factory captures this activity
      // subcomponent, so the fragment shares the repository, interactor and view model factory
      // held here.
      this.sosCallLogFragmentSubcomponentFactoryProvider = new Provider<CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory>() {
        @Override
        public CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory get() {
          return new CLM_CSCLF_SosCallLogFragmentSubcomponentFactory(driverComponentImpl, sosCallLogActivitySubcomponentImpl);
        }
      };
      // These assignments must stay in this order. Each provider is passed the one assigned on the
      // line before, and moving a line up would hand a null provider to a factory.
      this.provideSosCallLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSosCallLogRepositoryFactory.create(repositoryModule, driverComponentImpl.provideFeaturePreferencesProvider));
      // Also memoized: every view model built here shares one interactor and, through it, one
      // repository.
      this.provideSosCallLogInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSosCallLogInteractorFactory.create(interactorModule, provideSosCallLogRepositoryProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new SosCallLogViewModel over the shared
      // interactor.
      this.sosCallLogViewModelProvider = SosCallLogViewModel_Factory.create(provideSosCallLogInteractorProvider);
      // A map with exactly one entry, keyed by view model class. Its value is the unmemoized
      // provider, so lookups still yield a fresh view model each time.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SosCallLogViewModel.class,(Provider)  (Provider) sosCallLogViewModelProvider).build();
      // One RoadsideViewModelFactory per activity subcomponent, reading view models from the map
      // above.
      this.roadsideViewModelFactoryProvider = DoubleCheck.provider(RoadsideViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(SosCallLogActivity sosCallLogActivity) {
      injectSosCallLogActivity(sosCallLogActivity);
    }

    @CanIgnoreReturnValue
    private SosCallLogActivity injectSosCallLogActivity(SosCallLogActivity instance) {
      // Hands the activity a dispatching injector whose map includes SosCallLogFragment. Fragments
      // attached to this activity are then injected through this subcomponent.
      SosCallLogActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Creates one SosCallLogActivity subcomponent per activity instance; all of them share the
  // single parent component.
  private static final class SosCallLogActivitySubcomponentFactory implements RoadsideActivityBuilder_BindSosCallLogActivity.SosCallLogActivitySubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private SosCallLogActivitySubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RoadsideActivityBuilder_BindSosCallLogActivity.SosCallLogActivitySubcomponent create(SosCallLogActivity instance) {
      // A null activity is rejected here rather than inside the subcomponent.
      Preconditions.checkNotNull(instance);
      // Fresh InteractorModule and RepositoryModule per activity, so each SosCallLogActivity gets
      // its own repository and interactor.
      return new SosCallLogActivitySubcomponentImpl(driverComponentImpl, new InteractorModule(), new RepositoryModule(), instance);
    }
  }

  // Injector for SettingsFragment, building a settings repository and view model private to that
  // fragment.
  private static final class SettingsFragmentSubcomponentImpl implements SettingsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private SettingsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SettingsRepositoryModule settingsRepositoryModule, SettingsFragment settingsFragment) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(settingsRepositoryModule, settingsFragment);

    }

    private ViewModelFactory<SettingsViewModel> viewModelFactoryOfSettingsViewModel(
        ) {
      // DoubleCheck.lazy defers building the view model until the first get() on the Lazy, then
      // returns that same instance. Each call of this method makes a new Lazy, so each injected
      // fragment gets its own view model.
      return new ViewModelFactory<SettingsViewModel>(DoubleCheck.lazy(settingsViewModelProvider));
    }

    private void initialize(final SettingsRepositoryModule settingsRepositoryModule,
        final SettingsFragment settingsFragment) {
      // The repository is memoized per fragment subcomponent and is not shared with the
      // change-username screen, which builds its own.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryModule_ProvideSettingsRepositoryFactory.create(settingsRepositoryModule));
      // The view model provider is unmemoized; single-instance behaviour comes only from the Lazy
      // wrapper above.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsRepositoryProvider);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The fragment receives a factory, not a view model, so nothing is built until the factory
      // is first asked for one.
      SettingsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfSettingsViewModel());
      return instance;
    }
  }

  private static final class SettingsFragmentSubcomponentFactory implements SettingsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private SettingsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public SettingsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
      // A null fragment is rejected before a module or subcomponent is created.
      Preconditions.checkNotNull(instance);
      // A new SettingsRepositoryModule per fragment instance keeps each fragment's memoized
      // repository separate.
      return new SettingsFragmentSubcomponentImpl(driverComponentImpl, new SettingsRepositoryModule(), instance);
    }
  }

  // Injector for SettingsChangeUsername. It builds the same kind of graph as the settings fragment
  // but keeps separate instances.
  private static final class SettingsChangeUsernameSubcomponentImpl implements ChangeUsernamePassModule_ContributeSettingsChangeUsername.SettingsChangeUsernameSubcomponent {
    private final SettingsChangeUsernameSubcomponentImpl settingsChangeUsernameSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private SettingsChangeUsernameSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SettingsRepositoryModule settingsRepositoryModule,
        SettingsChangeUsername settingsChangeUsername) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(settingsRepositoryModule, settingsChangeUsername);

    }

    private ViewModelFactory<SettingsViewModel> viewModelFactoryOfSettingsViewModel(
        ) {
      // Same Lazy rule as the settings fragment: one view model per returned factory, built on
      // first use.
      return new ViewModelFactory<SettingsViewModel>(DoubleCheck.lazy(settingsViewModelProvider));
    }

    private void initialize(final SettingsRepositoryModule settingsRepositoryModule,
        final SettingsChangeUsername settingsChangeUsername) {
      // Memoized only within this subcomponent; a SettingsFragment gets a different repository
      // instance.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryModule_ProvideSettingsRepositoryFactory.create(settingsRepositoryModule));
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsRepositoryProvider);
    }

    @Override
    public void inject(SettingsChangeUsername settingsChangeUsername) {
      injectSettingsChangeUsername(settingsChangeUsername);
    }

    @CanIgnoreReturnValue
    private SettingsChangeUsername injectSettingsChangeUsername(SettingsChangeUsername instance) {
      // Injection only sets the factory field; the view model and repository are built when the
      // screen first requests them.
      SettingsChangeUsername_MembersInjector.injectVmFactory(instance, viewModelFactoryOfSettingsViewModel());
      return instance;
    }
  }

  private static final class SettingsChangeUsernameSubcomponentFactory implements ChangeUsernamePassModule_ContributeSettingsChangeUsername.SettingsChangeUsernameSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private SettingsChangeUsernameSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public ChangeUsernamePassModule_ContributeSettingsChangeUsername.SettingsChangeUsernameSubcomponent create(SettingsChangeUsername instance) {
      // A null instance fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      // Fresh module per screen instance, so repositories are never carried over between two
      // change-username screens.
      return new SettingsChangeUsernameSubcomponentImpl(driverComponentImpl, new SettingsRepositoryModule(), instance);
    }
  }

  /**
   * Injection scope for a single SelectDefaultCustomerFragment. It owns a settings repository and
   * view model provider that live only as long as this subcomponent.
   */
  private static final class SelectDefaultCustomerFragmentSubcomponentImpl implements SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule.SelectDefaultCustomerFragmentSubcomponent {
    private final SelectDefaultCustomerFragmentSubcomponentImpl selectDefaultCustomerFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private SelectDefaultCustomerFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SettingsRepositoryModule settingsRepositoryModule, SelectDefaultCustomerFragment instance) {
      // Set before initialize so the parent component is available to anything wired there.
      this.driverComponentImpl = driverComponentImpl;

      // Providers are wired in initialize, not inline. They must all be set before inject runs,
      // which the constructor guarantees by calling initialize last.
      initialize(settingsRepositoryModule, instance);

    }

    private ViewModelFactory<SettingsViewModel> viewModelFactoryOfSettingsViewModel(
        ) {
      // DoubleCheck.lazy defers building the view model until the factory first asks for it, then
      // keeps that instance. Each call to this method makes a new factory with its own Lazy, so
      // two calls never share a cached view model.
      return new ViewModelFactory<SettingsViewModel>(DoubleCheck.lazy(settingsViewModelProvider));
    }

    private void initialize(SettingsRepositoryModule settingsRepositoryModule,
        SelectDefaultCustomerFragment instance) {
      // DoubleCheck.provider memoizes the repository, so every consumer inside this subcomponent
      // shares one SettingsRepository. A new module is passed in for each fragment, so that
      // sharing never crosses fragment injections.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryModule_ProvideSettingsRepositoryFactory.create(settingsRepositoryModule));
      // Left unscoped on purpose: each get() on this provider builds a new SettingsViewModel on
      // top of the shared repository.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsRepositoryProvider);
    }

    @Override
    public void inject(SelectDefaultCustomerFragment fragment) {
      injectSelectDefaultCustomerFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SelectDefaultCustomerFragment injectSelectDefaultCustomerFragment(
        SelectDefaultCustomerFragment instance) {
      // Fills the view model factory member through the injector for UpdateCustomerListFragment.
      // The fragment passed here must be accepted by that injector's parameter type.
      UpdateCustomerListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfSettingsViewModel());
      // The same instance is returned so callers may chain. @CanIgnoreReturnValue marks that
      // discarding it is fine, as inject does.
      return instance;
    }
  }

  /**
   * Factory the parent hands out for SelectDefaultCustomerFragment. It carries no state besides
   * the parent component, so one factory can create any number of subcomponents.
   */
  private static final class SelectDefaultCustomerFragmentSubcomponentFactory implements SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule.SelectDefaultCustomerFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private SelectDefaultCustomerFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule.SelectDefaultCustomerFragmentSubcomponent create(
        SelectDefaultCustomerFragment instance) {
      // Rejects a null fragment here with a NullPointerException, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(instance);
      // A new SettingsRepositoryModule per call means each fragment instance gets its own module
      // and so its own memoized repository.
      return new SelectDefaultCustomerFragmentSubcomponentImpl(driverComponentImpl, new SettingsRepositoryModule(), instance);
    }
  }

  /**
   * Injection scope for one RoadsideActivity. Its providers are shared by the fragment
   * subcomponents created through the factory providers declared below.
   */
  private static final class RoadsideActivitySubcomponentImpl implements RoadsideActivityBuilder_BindRoadsideActivity.RoadsideActivitySubcomponent {
    /**
     * Maps each ViewModel class to the provider that builds it. A view model factory looks up a
     * requested class here, so a class with no entry cannot be created through it.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private final DriverComponentImpl driverComponentImpl;

    /**
     * Self reference kept as a field so nested subcomponents can be handed the activity scope
     * explicitly rather than relying on an enclosing instance.
     */
    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl = this;

    /**
     * One factory provider per fragment type. Calling get() on one yields a factory that builds a
     * fragment subcomponent bound to this activity scope.
     */
    private Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory> roadsideMainFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory> roadsideActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory> roadsideReportBaseStatusFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory> unitInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory> submissionOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory> servicePlanInProgressFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory> reportOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory> providerRateFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory> serviceProviderMapFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;

    /**
     * View model providers below feed the class-to-provider map. A view model missing from that
     * map cannot be produced by the factory that reads it.
     */
    private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;

    private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;

    /**
     * Repository and interactor providers are fields rather than locals so that every view model
     * and fragment subcomponent in this activity scope reads the same wiring.
     */
    private Provider<ActiveReportRepository> provideSubmissionRepositoryProvider;

    private Provider<ReportOverviewViewModel> reportOverviewViewModelProvider;

    private Provider<SubmissionOverviewViewModel> submissionOverviewViewModelProvider;

    private Provider<ProviderMapViewModel> providerMapViewModelProvider;

    private Provider<ReportInProgressViewModel> reportInProgressViewModelProvider;

    private Provider<SosCallLogViewModel> sosCallLogViewModelProvider;

    private Provider<ReportLocalRepository> provideReportLocalRepositoryProvider;

    private Provider<DriverSettingsRepository> provideDriverSettingsRepositoryProvider;

    private Provider<ReportInProgressInteractor> provideReportInProgressInteractorProvider;

    private Provider<InProgressRepositoryDemo> provideInProgressRepositoryDemoProvider;

    private Provider<UnitInfoRepository> provideUnitInfoRepositoryProvider;

    private Provider<UnitInfoInteractor> provideUnitInfoInteractorProvider;

    private Provider<ReportDetailsRepository> provideReportDetailsRepositoryProvider;

    private Provider<ReportDetailsInteractor> provideReportDetailInteractorProvider;

    private Provider<GeocoderRepository> provideGeocoderRepositoryProvider;

    private Provider<ReportOverviewInteractor> provideReportOverviewInteractorProvider;

    private Provider<SubmitReportRepository> provideSubmitReportRepositoryProvider;

    private Provider<RoadsideStartViewModel> roadsideStartViewModelProvider;

    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

    private Provider<EditInfoViewModel> editInfoViewModelProvider;

    private Provider<UnitInfoViewModel> unitInfoViewModelProvider;

    private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

    private Provider<OverviewViewModel> overviewViewModelProvider;

    private Provider<RoadsideViewModelFactory> roadsideViewModelFactoryProvider;

    private Provider<ActiveReportRepositoryLocal> provideActiveRepositoryLocalRepositoryProvider;

    private Provider<ActiveReportLocalRepositoryDemo> provideActiveRepositoryLocalRepositoryDemoProvider;

    private Provider<RoadsideMainInteractor> provideRoadsideMainInteractorProvider;

    private Provider<ContactEditRepository> provideContactEditRepositoryProvider;

    private Provider<ContactInfoInteractor> provideContactInfoInteractorProvider;

    private Provider<ContactEditInteractor> provideEditContactInteractorProvider;

    private Provider<SubmitReportInteractor> provideOverviewInteractorProvider;

    private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;

    private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;

    private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;

    private Provider<ProviderMapRepository> provideGetProviderMapRepositoryProvider;

    private Provider<ProviderMapInteractor> provideProviderMapInteractorProvider;

    private Provider<StartRepositoryDemo> provideStartRepositoryDemoProvider;

    private Provider<SubmissionOverviewInteractor> provideSubmissionOverviewInteractorProvider;

    private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;

    private Provider<ReportsCompletedInteractor> provideReportsCompletedInteractorProvider;

    private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;

    private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;

    private Provider<ProviderRateRepository> provideProviderRateRepositoryProvider;

    private Provider<RoadsideDatabase> provideDatabaseProvider;

    /**
     * Modules arrive already built, so the caller decides which module instances back this
     * activity scope.
     */
    private RoadsideActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
        InteractorModule interactorModule, RepositoryModule repositoryModule,
        RoadsideStorageModule roadsideStorageModule, RoadsideActivity roadsideActivityParam) {
      // Assigned before initialize so the parent component is set by the time providers are wired.
      this.driverComponentImpl = driverComponentImpl;

      // All provider fields stay null until this call returns. Nothing may read them during
      // construction before it.
      initialize(interactorModule, repositoryModule, roadsideStorageModule, roadsideActivityParam);

    }

    // Maps each injectable class to the provider of its subcomponent factory: the app-wide ones
    // from the parent component, then the roadside screens owned by this subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Every call builds a fresh map. The expected size of 55 is 37 entries from the parent plus
      // 18 roadside entries; update it when adding or removing a put. Keys must be unique, because
      // build() throws IllegalArgumentException on a repeated class. No value may be null, because
      // put() throws NullPointerException, so each provider field must be set before this runs.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55).put(DriverLocationFragment2.class,(Provider)  (Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider).put(LocationListFragment2.class,(Provider)  (Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider).put(LocationsFavoritesFragment2.class,(Provider)  (Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider).put(LocationDetailFragment2.class,(Provider)  (Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider).put(ContactUsLocationsFragment.class,(Provider)  (Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider).put(RoadsideActivity.class,(Provider)  (Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider).put(SosCallLogActivity.class,(Provider)  (Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider).put(ContactEditActivity.class,(Provider)  (Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider).put(SubmissionActivity.class,(Provider)  (Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider).put(ReportCompletedActivity.class,(Provider)  (Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider).put(AccidentMapActivity.class,(Provider)  (Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider).put(RateActivity.class,(Provider)  (Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider).put(FuelReceiptsFragment.class,(Provider)  (Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider).put(NewReceiptComposeFragment.class,(Provider)  (Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider).put(ReceiptConfirmationPage.class,(Provider)  (Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider).put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class,(Provider)  (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider).put(UnitFragment2.class,(Provider)  (Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider).put(UnitDetailsFragment2.class,(Provider)  (Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider).put(UnitRoadsideHistoryFragment2.class,(Provider)  (Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider).put(UnitServiceHistoryFragment2.class,(Provider)  (Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider).put(CabCardsListFragment.class,(Provider)  (Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider).put(RentalAgreementPdfFragment.class,(Provider)  (Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider).put(HOSOnBoardingViewPagerFragment.class,(Provider)  (Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider).put(MyBranetorUnitDetailsFragment.class,(Provider)  (Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider).put(DriverUnitDetailsFragment.class,(Provider)  (Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider).put(MyUnitDetailsFragment.class,(Provider)  (Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider).put(ReportCallsFragment.class,(Provider)  (Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider).put(MainFragment.class,(Provider)  (Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider).put(DriverLoginFragment.class,(Provider)  (Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider).put(SettingsFragment.class,(Provider)  (Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider).put(SettingsCustomersListFragment.class,(Provider)  (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2).put(SettingsChangeUsername.class,(Provider)  (Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider).put(ForgotFragment.class,(Provider)  (Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class,(Provider)  (Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider).put(RegistrationStepTwoFragment.class,(Provider)  (Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider).put(TemporaryPasswordResetFragment.class,(Provider)  (Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider).put(SelectDefaultCustomerFragment.class,(Provider)  (Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider).put(RoadsideMainFragment.class,(Provider)  (Provider) roadsideMainFragmentSubcomponentFactoryProvider).put(CompletedListFragment.class,(Provider)  (Provider) completedListFragmentSubcomponentFactoryProvider).put(ProviderRateFragment.class,(Provider)  (Provider) providerRateFragmentSubcomponentFactoryProvider).put(ContactInfoFragment.class,(Provider)  (Provider) contactInfoFragmentSubcomponentFactoryProvider).put(UnitInfoFragment.class,(Provider)  (Provider) unitInfoFragmentSubcomponentFactoryProvider).put(IssueSelectionFragment.class,(Provider)  (Provider) issueSelectionFragmentSubcomponentFactoryProvider).put(OverviewFragment.class,(Provider)  (Provider) overviewFragmentSubcomponentFactoryProvider).put(RoadsideActiveFragment.class,(Provider)  (Provider) roadsideActiveFragmentSubcomponentFactoryProvider).put(RoadsideReportBaseStatusFragment.class,(Provider)  (Provider) roadsideReportBaseStatusFragmentSubcomponentFactoryProvider).put(CompletedFragment.class,(Provider)  (Provider) completedFragmentSubcomponentFactoryProvider).put(SosCallLogFragment.class,(Provider)  (Provider) sosCallLogFragmentSubcomponentFactoryProvider).put(EditContactFragment.class,(Provider)  (Provider) editContactFragmentSubcomponentFactoryProvider).put(SubmissionOverviewFragment.class,(Provider)  (Provider) submissionOverviewFragmentSubcomponentFactoryProvider).put(ReportOverviewFragment.class,(Provider)  (Provider) reportOverviewFragmentSubcomponentFactoryProvider).put(ServicePlanInProgressFragment.class,(Provider)  (Provider) servicePlanInProgressFragmentSubcomponentFactoryProvider).put(ServiceProviderMapFragment.class,(Provider)  (Provider) serviceProviderMapFragmentSubcomponentFactoryProvider).put(BaseReportActiveFragment.class,(Provider)  (Provider) baseReportActiveFragmentSubcomponentFactoryProvider).put(DriverReportDetailsFragment.class,(Provider)  (Provider) driverReportDetailsFragmentSubcomponentFactoryProvider).build();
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

    /**
     * Fields are assigned in dependency order. Each factory's create() takes the provider objects
     * as they are at that moment, so a provider must be assigned before any line that passes it
     * on. Moving a line above the assignment of one of its inputs would hand a null provider to
     * that factory. The driverComponentImpl providers are read here too, so the parent component
     * must already be initialized when this runs.
     */
    private void initialize(final InteractorModule interactorModuleParam,
        final RepositoryModule repositoryModuleParam, final RoadsideStorageModule roadsideStorageModuleParam,
        final RoadsideActivity roadsideActivityParam) {
      // Each fragment subcomponent factory is wrapped in a plain anonymous Provider with no
      // caching, so every get() returns a new factory object. Both the parent component and this
      // subcomponent are passed in so the fragment subcomponents can reach bindings from either
      // level.
      this.roadsideMainFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory get() {
          return new RM_CMF_RoadsideMainFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.completedListFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory get() {
          return new RM_CCF_CompletedListFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.providerRateFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory get() {
          return new RM_CPRF_ProviderRateFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.contactInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory get() {
          return new RM_CEF_ContactInfoFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.unitInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory get() {
          return new RM_CUIF_UnitInfoFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.issueSelectionFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory get() {
          return new RM_CISF_IssueSelectionFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.overviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory get() {
          return new RM_COF_OverviewFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.roadsideActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory get() {
          return new RM_CAF_RoadsideActiveFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.roadsideReportBaseStatusFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory get() {
          return new RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.completedFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory get() {
          return new RM_CRCF_CompletedFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.sosCallLogFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory get() {
          return new RM_CSCLF_SosCallLogFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.editContactFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory get() {
          return new RM_CECF_EditContactFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.submissionOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory get() {
          return new RM_CSOF_SubmissionOverviewFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.reportOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory get() {
          return new RM_CROF_ReportOverviewFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.servicePlanInProgressFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory get() {
          return new RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.serviceProviderMapFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory get() {
          return new RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.baseReportActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory get() {
          return new RM_CBRAF_BaseReportActiveFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.driverReportDetailsFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory get() {
          return new RM_CDRDF_DriverReportDetailsFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      // DoubleCheck memoizes the first result and returns it on every later get(), with locking so
      // concurrent first calls still yield a single instance.
      this.provideReportCompletedRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportCompletedRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      // One RoadsideDatabase per subcomponent. It is shared by the submission, report-local,
      // active-report-local and contact-edit repositories, which all receive this same provider.
      this.provideDatabaseProvider = DoubleCheck.provider(RoadsideStorageModule_ProvideDatabaseFactory.create(roadsideStorageModuleParam, driverComponentImpl.provideContextProvider));
      this.provideStartRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideStartRepositoryDemoFactory.create(repositoryModuleParam));
      // provideDatabaseProvider and provideStartRepositoryDemoProvider must already be assigned at
      // this point. Both are passed in here, and the same StartRepositoryDemo instance also
      // reaches the main interactor, the in-progress demo repository and the submit-report
      // repository.
      this.provideSubmissionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmissionRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider, driverComponentImpl.providePreferencesProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideDriverSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDriverSettingsRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider));
      this.provideRoadsideMainInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRoadsideMainInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideSubmissionRepositoryProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideDriverSettingsRepositoryProvider));
      // View model factories are left unscoped on purpose, so each call creates a new view model.
      // Sharing comes only from the scoped interactor passed in.
      this.roadsideStartViewModelProvider = RoadsideStartViewModel_Factory.create(provideRoadsideMainInteractorProvider);
      this.provideProviderRateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProviderRateRepositoryFactory.create(repositoryModuleParam));
      this.provideReportsCompletedInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportsCompletedInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideDriverSettingsRepositoryProvider, provideProviderRateRepositoryProvider));
      this.completedReportsViewModelProvider = CompletedReportsViewModel_Factory.create(provideReportsCompletedInteractorProvider);
      // ProfileInfoRepositoryImpl is unscoped, so each consumer's get() creates a new instance.
      // The contact-info and edit-contact interactors are each scoped, so each builds one on first
      // use. Together that makes two separate ProfileInfoRepositoryImpl objects, not a shared one.
      this.profileInfoRepositoryImplProvider = ProfileInfoRepositoryImpl_Factory.create(driverComponentImpl.providePreferencesProvider);
      this.provideReportLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      // The raw (Provider) cast passes the ReportLocalRepository provider where the factory
      // declares a different type argument. The compiler does not check it, so the object's
      // runtime type must match what the interactor expects. The same holds for the identical
      // casts on the lines that follow.
      this.provideContactInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideContactInfoInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideReportLocalRepositoryProvider, provideDriverSettingsRepositoryProvider));
      this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(provideContactInfoInteractorProvider);
      this.provideInProgressRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideInProgressRepositoryDemoFactory.create(repositoryModuleParam, provideStartRepositoryDemoProvider));
      this.provideReportInProgressInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportInProgressInteractorFactory.create(interactorModuleParam, provideSubmissionRepositoryProvider, (Provider) provideInProgressRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.reportInProgressViewModelProvider = ReportInProgressViewModel_Factory.create(provideReportInProgressInteractorProvider);
      this.provideGetProviderMapRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGetProviderMapRepositoryFactory.create(repositoryModuleParam));
      this.provideProviderMapInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideProviderMapInteractorFactory.create(interactorModuleParam, provideGetProviderMapRepositoryProvider));
      this.providerMapViewModelProvider = ProviderMapViewModel_Factory.create(provideProviderMapInteractorProvider);
      this.provideUnitInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUnitInfoRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideUnitInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideUnitInfoInteractorFactory.create(interactorModuleParam, provideUnitInfoRepositoryProvider, (Provider) provideReportLocalRepositoryProvider));
      this.unitInfoViewModelProvider = UnitInfoViewModel_Factory.create(provideUnitInfoInteractorProvider);
      // Both arguments are the same scoped provider, so the interactor gets one
      // ReportLocalRepository instance for both parameters. The raw casts drop the type argument,
      // so the compiler no longer checks that this object fits each parameter's declared type. A
      // mismatch would surface only as a ClassCastException at runtime.
      this.issuesInfoInteractorProvider = IssuesInfoInteractor_Factory.create((Provider) provideReportLocalRepositoryProvider, (Provider) provideReportLocalRepositoryProvider);
      // issuesInfoInteractorProvider is not wrapped in DoubleCheck. Every IssueSelectionViewModel
      // therefore gets its own IssuesInfoInteractor, unlike the other view models here, which
      // share a scoped interactor.
      this.issueSelectionViewModelProvider = IssueSelectionViewModel_Factory.create(issuesInfoInteractorProvider);
      this.provideGeocoderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGeocoderRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideContextProvider));
      this.provideSubmitReportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmitReportRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideStartRepositoryDemoProvider));
      this.provideOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideOverviewInteractorFactory.create(interactorModuleParam, provideGeocoderRepositoryProvider, provideSubmitReportRepositoryProvider, (Provider) provideReportLocalRepositoryProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      // This view model takes locationDataProvider straight from the parent component, alongside
      // the scoped overview interactor, rather than through a provider of this subcomponent.
      this.overviewViewModelProvider = OverviewViewModel_Factory.create(driverComponentImpl.locationDataProvider, provideOverviewInteractorProvider);
      this.provideSosCallLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSosCallLogRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideSosCallLogInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSosCallLogInteractorFactory.create(interactorModuleParam, provideSosCallLogRepositoryProvider));
      this.sosCallLogViewModelProvider = SosCallLogViewModel_Factory.create(provideSosCallLogInteractorProvider);
      // The local and demo active-report repositories are separate scoped instances. Both are
      // handed to the report-overview and submission-overview interactors, which therefore see the
      // same two objects.
      this.provideActiveRepositoryLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      this.provideActiveRepositoryLocalRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory.create(repositoryModuleParam));
      this.provideReportOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.reportOverviewViewModelProvider = ReportOverviewViewModel_Factory.create(provideReportOverviewInteractorProvider);
      this.provideContactEditRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactEditRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      this.provideEditContactInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideEditContactInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, provideContactEditRepositoryProvider, provideDriverSettingsRepositoryProvider));
      this.editInfoViewModelProvider = EditInfoViewModel_Factory.create(provideEditContactInteractorProvider);
      // Built from exactly the same three providers as the report-overview interactor, yet it is a
      // distinct scoped instance of a different interactor type.
      this.provideSubmissionOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSubmissionOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.submissionOverviewViewModelProvider = SubmissionOverviewViewModel_Factory.create(provideSubmissionOverviewInteractorProvider);
      this.provideReportDetailsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportDetailsRepositoryFactory.create(repositoryModuleParam));
      this.provideReportDetailInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportDetailInteractorFactory.create(interactorModuleParam, provideReportDetailsRepositoryProvider));
      this.reportDetailsViewModelProvider = ReportDetailsViewModel_Factory.create(provideReportDetailInteractorProvider);
      // Keys are the concrete view model classes and values are the unscoped view model providers,
      // so each lookup builds a new view model and nothing is created until a class is asked for.
      // The argument 13 is the expected entry count and matches the thirteen put calls. Change it
      // together with any added or removed entry. Each raw (Provider) cast widens a typed provider
      // to Provider<ViewModel>, which is sound only because every value here produces a ViewModel
      // subclass.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13).put(RoadsideStartViewModel.class,(Provider)  (Provider) roadsideStartViewModelProvider).put(CompletedReportsViewModel.class,(Provider)  (Provider) completedReportsViewModelProvider).put(ContactInfoViewModel.class,(Provider)  (Provider) contactInfoViewModelProvider).put(ReportInProgressViewModel.class,(Provider)  (Provider) reportInProgressViewModelProvider).put(ProviderMapViewModel.class,(Provider)  (Provider) providerMapViewModelProvider).put(UnitInfoViewModel.class,(Provider)  (Provider) unitInfoViewModelProvider).put(IssueSelectionViewModel.class,(Provider)  (Provider) issueSelectionViewModelProvider).put(OverviewViewModel.class,(Provider)  (Provider) overviewViewModelProvider).put(SosCallLogViewModel.class,(Provider)  (Provider) sosCallLogViewModelProvider).put(ReportOverviewViewModel.class,(Provider)  (Provider) reportOverviewViewModelProvider).put(EditInfoViewModel.class,(Provider)  (Provider) editInfoViewModelProvider).put(SubmissionOverviewViewModel.class,(Provider)  (Provider) submissionOverviewViewModelProvider).put(ReportDetailsViewModel.class,(Provider)  (Provider) reportDetailsViewModelProvider).build();
      // The view model factory is scoped, so one instance holding the map provider serves the
      // whole subcomponent. The view models it hands out still come from the unscoped entries and
      // are new on each lookup.
      this.roadsideViewModelFactoryProvider = DoubleCheck.provider(RoadsideViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Assigned after the map and the view model factory, and passed to none of the providers
      // built above. Its position in the sequence therefore has no effect on the earlier
      // assignments.
      this.provideIssueSelectionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideIssueSelectionRepositoryFactory.create(repositoryModuleParam));
    }

    @Override
    public void inject(RoadsideActivity activity) {
      injectRoadsideActivity(activity);
    }

    /**
     * Returns the same instance it was given, so inject() can drop the result.
     */
    @CanIgnoreReturnValue
    private RoadsideActivity injectRoadsideActivity(RoadsideActivity instance) {
      // The activity only receives the fragment dispatcher; its fragments are injected through
      // the fragment factories bound in this subcomponent.
      RoadsideActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds one RoadsideActivity subcomponent per activity instance, with fresh module instances,
   * sharing the driver-level graph passed in here.
   */
  private static final class RoadsideActivitySubcomponentFactory implements RoadsideActivityBuilder_BindRoadsideActivity.RoadsideActivitySubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private RoadsideActivitySubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RoadsideActivityBuilder_BindRoadsideActivity.RoadsideActivitySubcomponent create(RoadsideActivity instance) {
      // A null activity fails here with a NullPointerException before any module is created.
      Preconditions.checkNotNull(instance);
      return new RoadsideActivitySubcomponentImpl(driverComponentImpl, new InteractorModule(), new RepositoryModule(), new RoadsideStorageModule(), instance);
    }
  }

  /**
   * Subcomponent for the report-completed activity; builds the class-to-injector map
   * used to dispatch injection to its fragments and to the component-wide bindings.
   */
  private static final class ReportCompletedActivitySubcomponentImpl implements RoadsideActivityBuilder_BindReportCompletedActivity.ReportCompletedActivitySubcomponent {
    /**
     * Set by the field initializer, before the constructor body, so initialize can hand it to the
     * fragment subcomponent factories.
     */
    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl = this;

    private Provider<RoadsideStartViewModel> roadsideStartViewModelProvider;

    private Provider<ReportInProgressViewModel> reportInProgressViewModelProvider;

    private Provider<UnitInfoViewModel> unitInfoViewModelProvider;

    private Provider<SosCallLogViewModel> sosCallLogViewModelProvider;

    private Provider<ReportOverviewViewModel> reportOverviewViewModelProvider;

    private Provider<SubmissionOverviewViewModel> submissionOverviewViewModelProvider;

    private Provider<RoadsideViewModelFactory> roadsideViewModelFactoryProvider;

    private ReportCompletedActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
        InteractorModule interactorModuleParam, RepositoryModule repositoryModuleParam,
        RoadsideStorageModule roadsideStorageModuleParam,
        ReportCompletedActivity reportCompletedActivityParam) {
      // Assigned before initialize so the parent component is set by the time providers are wired.
      this.driverComponentImpl = driverComponentImpl;
      initialize(interactorModuleParam, repositoryModuleParam, roadsideStorageModuleParam, reportCompletedActivityParam);
    }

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
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55).put(DriverLocationFragment2.class,(Provider)  (Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider).put(LocationListFragment2.class,(Provider)  (Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider).put(LocationsFavoritesFragment2.class,(Provider)  (Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider).put(LocationDetailFragment2.class,(Provider)  (Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider).put(ContactUsLocationsFragment.class,(Provider)  (Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider).put(RoadsideActivity.class,(Provider)  (Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider).put(SosCallLogActivity.class,(Provider)  (Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider).put(ContactEditActivity.class,(Provider)  (Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider).put(SubmissionActivity.class,(Provider)  (Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider).put(ReportCompletedActivity.class,(Provider)  (Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider).put(AccidentMapActivity.class,(Provider)  (Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider).put(RateActivity.class,(Provider)  (Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider).put(FuelReceiptsFragment.class,(Provider)  (Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider).put(NewReceiptComposeFragment.class,(Provider)  (Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider).put(ReceiptConfirmationPage.class,(Provider)  (Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider).put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class,(Provider)  (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider).put(UnitFragment2.class,(Provider)  (Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider).put(UnitDetailsFragment2.class,(Provider)  (Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider).put(UnitRoadsideHistoryFragment2.class,(Provider)  (Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider).put(UnitServiceHistoryFragment2.class,(Provider)  (Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider).put(CabCardsListFragment.class,(Provider)  (Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider).put(RentalAgreementPdfFragment.class,(Provider)  (Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider).put(HOSOnBoardingViewPagerFragment.class,(Provider)  (Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider).put(MyBranetorUnitDetailsFragment.class,(Provider)  (Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider).put(DriverUnitDetailsFragment.class,(Provider)  (Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider).put(MyUnitDetailsFragment.class,(Provider)  (Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider).put(ReportCallsFragment.class,(Provider)  (Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider).put(MainFragment.class,(Provider)  (Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider).put(DriverLoginFragment.class,(Provider)  (Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider).put(SettingsFragment.class,(Provider)  (Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider).put(SettingsCustomersListFragment.class,(Provider)  (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2).put(SettingsChangeUsername.class,(Provider)  (Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider).put(ForgotFragment.class,(Provider)  (Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class,(Provider)  (Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider).put(RegistrationStepTwoFragment.class,(Provider)  (Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider).put(TemporaryPasswordResetFragment.class,(Provider)  (Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider).put(SelectDefaultCustomerFragment.class,(Provider)  (Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider).put(RoadsideMainFragment.class,(Provider)  (Provider) roadsideMainFragmentSubcomponentFactoryProvider).put(CompletedListFragment.class,(Provider)  (Provider) completedListFragmentSubcomponentFactoryProvider).put(ProviderRateFragment.class,(Provider)  (Provider) providerRateFragmentSubcomponentFactoryProvider).put(ContactInfoFragment.class,(Provider)  (Provider) contactInfoFragmentSubcomponentFactoryProvider).put(UnitInfoFragment.class,(Provider)  (Provider) unitInfoFragmentSubcomponentFactoryProvider).put(IssueSelectionFragment.class,(Provider)  (Provider) issueSelectionFragmentSubcomponentFactoryProvider).put(OverviewFragment.class,(Provider)  (Provider) overviewFragmentSubcomponentFactoryProvider).put(RoadsideActiveFragment.class,(Provider)  (Provider) roadsideActiveFragmentSubcomponentFactoryProvider).put(RoadsideReportBaseStatusFragment.class,(Provider)  (Provider) roadsideReportBaseStatusFragmentSubcomponentFactoryProvider).put(CompletedFragment.class,(Provider)  (Provider) completedFragmentSubcomponentFactoryProvider).put(SosCallLogFragment.class,(Provider)  (Provider) sosCallLogFragmentSubcomponentFactoryProvider).put(EditContactFragment.class,(Provider)  (Provider) editContactFragmentSubcomponentFactoryProvider).put(SubmissionOverviewFragment.class,(Provider)  (Provider) submissionOverviewFragmentSubcomponentFactoryProvider).put(ReportOverviewFragment.class,(Provider)  (Provider) reportOverviewFragmentSubcomponentFactoryProvider).put(ServicePlanInProgressFragment.class,(Provider)  (Provider) servicePlanInProgressFragmentSubcomponentFactoryProvider).put(ServiceProviderMapFragment.class,(Provider)  (Provider) serviceProviderMapFragmentSubcomponentFactoryProvider).put(BaseReportActiveFragment.class,(Provider)  (Provider) baseReportActiveFragmentSubcomponentFactoryProvider).put(DriverReportDetailsFragment.class,(Provider)  (Provider) driverReportDetailsFragmentSubcomponentFactoryProvider).build();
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
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Each field holds a provider, not an instance. Objects are created only when get() is called,
     * and whether they are reused depends on the DoubleCheck wrapping chosen in initialize.
     */
    private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;

    private Provider<RoadsideDatabase> provideDatabaseProvider;

    private Provider<StartRepositoryDemo> provideStartRepositoryDemoProvider;

    private Provider<ActiveReportRepository> provideSubmissionRepositoryProvider;

    private Provider<DriverSettingsRepository> provideDriverSettingsRepositoryProvider;

    private Provider<RoadsideMainInteractor> provideRoadsideMainInteractorProvider;

    private Provider<ProviderRateRepository> provideProviderRateRepositoryProvider;

    private Provider<ReportsCompletedInteractor> provideReportsCompletedInteractorProvider;

    private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;

    private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;

    private Provider<ReportLocalRepository> provideReportLocalRepositoryProvider;

    private Provider<ContactInfoInteractor> provideContactInfoInteractorProvider;

    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

    private Provider<InProgressRepositoryDemo> provideInProgressRepositoryDemoProvider;

    private Provider<ReportInProgressInteractor> provideReportInProgressInteractorProvider;

    private Provider<ProviderMapRepository> provideGetProviderMapRepositoryProvider;

    private Provider<ProviderMapInteractor> provideProviderMapInteractorProvider;

    private Provider<ProviderMapViewModel> providerMapViewModelProvider;

    private Provider<UnitInfoRepository> provideUnitInfoRepositoryProvider;

    private Provider<UnitInfoInteractor> provideUnitInfoInteractorProvider;

    private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;

    private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

    private Provider<GeocoderRepository> provideGeocoderRepositoryProvider;

    private Provider<SubmitReportRepository> provideSubmitReportRepositoryProvider;

    private Provider<SubmitReportInteractor> provideOverviewInteractorProvider;

    private Provider<OverviewViewModel> overviewViewModelProvider;

    private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;

    private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;

    private Provider<ActiveReportRepositoryLocal> provideActiveRepositoryLocalRepositoryProvider;

    private Provider<ActiveReportLocalRepositoryDemo> provideActiveRepositoryLocalRepositoryDemoProvider;

    private Provider<ReportOverviewInteractor> provideReportOverviewInteractorProvider;

    private Provider<ContactEditRepository> provideContactEditRepositoryProvider;

    private Provider<ContactEditInteractor> provideEditContactInteractorProvider;

    private Provider<EditInfoViewModel> editInfoViewModelProvider;

    private Provider<SubmissionOverviewInteractor> provideSubmissionOverviewInteractorProvider;

    private Provider<ReportDetailsRepository> provideReportDetailsRepositoryProvider;

    private Provider<ReportDetailsInteractor> provideReportDetailInteractorProvider;

    private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;

    /**
     * Keys are ViewModel classes and values are providers, so lookups create new view models on
     * demand. This is the value the view model factory provider captures.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;

    // Wires the fragment subcomponent factories, repositories, interactors and view models of this activity.
    private void initialize(final InteractorModule interactorModuleParam,
        final RepositoryModule repositoryModuleParam,
        final RoadsideStorageModule roadsideStorageModuleParam,
        final ReportCompletedActivity reportCompletedActivityParam) {
      // An anonymous Provider delays building the fragment subcomponent factory until a fragment
      // of that type is injected. Each get() returns a new factory object bound to both the parent
      // component and this activity subcomponent, so the fragment can resolve bindings from
      // either. The factory providers that follow work the same way.
      this.roadsideMainFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory get(
            ) {
          return new RM_CMF4_RoadsideMainFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.completedListFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory get(
            ) {
          return new RM_CCF4_CompletedListFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.providerRateFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory get(
            ) {
          return new RM_CPRF4_ProviderRateFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.contactInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory get(
            ) {
          return new RM_CEF4_ContactInfoFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.unitInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory get(
            ) {
          return new RM_CUIF4_UnitInfoFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.issueSelectionFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory get(
            ) {
          return new RM_CISF4_IssueSelectionFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.overviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory get(
            ) {
          return new RM_COF4_OverviewFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.roadsideActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory get(
            ) {
          return new RM_CAF4_RoadsideActiveFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.roadsideReportBaseStatusFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory get(
            ) {
          return new RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.completedFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory get(
            ) {
          return new RM_CRCF4_CompletedFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.sosCallLogFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSCLF4_SosCallLogFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.editContactFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory get(
            ) {
          return new RM_CECF4_EditContactFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.submissionOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSOF4_SubmissionOverviewFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.reportOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory get(
            ) {
          return new RM_CROF4_ReportOverviewFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.servicePlanInProgressFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.serviceProviderMapFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.baseReportActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory get(
            ) {
          return new RM_CBRAF4_BaseReportActiveFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.driverReportDetailsFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory get(
            ) {
          return new RM_CDRDF4_DriverReportDetailsFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      // Wrapping in DoubleCheck.provider makes the repository a lazy single instance. It is built
      // on the first get(), with synchronized double-checked creation, and reused for the life of
      // this subcomponent. Every repository and interactor below that uses DoubleCheck follows the
      // same rule.
      this.provideReportCompletedRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportCompletedRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      // The database provider must be assigned before every repository that takes it (submission,
      // report-local, active-local and contact-edit). Each create call captures the field's value
      // at that moment. Moving this line below a consumer would hand that consumer a null
      // provider, and the failure would only appear on the first get().
      this.provideDatabaseProvider = DoubleCheck.provider(RoadsideStorageModule_ProvideDatabaseFactory.create(roadsideStorageModuleParam, driverComponentImpl.provideContextProvider));
      // The start demo repository must exist before the submission repository, the main
      // interactor, the in-progress demo repository and the submit-report repository. All four
      // receive this same memoized instance.
      this.provideStartRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideStartRepositoryDemoFactory.create(repositoryModuleParam));
      // The submission repository needs the database, preferences, the start demo repository and
      // feature preferences. Its single instance is shared by the main interactor and the
      // in-progress interactor.
      this.provideSubmissionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmissionRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider, driverComponentImpl.providePreferencesProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideDriverSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDriverSettingsRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider));
      // Every argument here must already be assigned: the completed-reports repository, submission
      // repository, start demo repository and driver settings repository. A null captured provider
      // would fail only when the interactor is first requested.
      this.provideRoadsideMainInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRoadsideMainInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideSubmissionRepositoryProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideDriverSettingsRepositoryProvider));
      // No DoubleCheck here: every get() builds a new RoadsideStartViewModel. All of them share
      // the single memoized main interactor, so state kept in the interactor outlives any one view
      // model.
      this.roadsideStartViewModelProvider = RoadsideStartViewModel_Factory.create(provideRoadsideMainInteractorProvider);
      this.provideProviderRateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProviderRateRepositoryFactory.create(repositoryModuleParam));
      // The raw cast hands the ProviderRateRepository provider to a parameter whose declared
      // element type differs. The compiler no longer checks that match, so a wrong type would
      // surface only as a ClassCastException when the interactor first uses the value.
      this.provideReportsCompletedInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportsCompletedInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideDriverSettingsRepositoryProvider, (Provider) provideProviderRateRepositoryProvider));
      this.completedReportsViewModelProvider = CompletedReportsViewModel_Factory.create(provideReportsCompletedInteractorProvider);
      // Not memoized, so the contact-info interactor and the edit-contact interactor each receive
      // their own ProfileInfoRepositoryImpl instance.
      this.profileInfoRepositoryImplProvider = ProfileInfoRepositoryImpl_Factory.create(driverComponentImpl.providePreferencesProvider);
      // This repository is consumed by the contact-info, unit-info, issues-info and overview
      // interactors. All of them see the one instance kept by DoubleCheck, so data written through
      // one is visible to the others.
      this.provideReportLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      this.provideContactInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideContactInfoInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideReportLocalRepositoryProvider, provideDriverSettingsRepositoryProvider));
      this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(provideContactInfoInteractorProvider);
      this.provideInProgressRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideInProgressRepositoryDemoFactory.create(repositoryModuleParam, provideStartRepositoryDemoProvider));
      // The raw cast passes the in-progress demo provider where the factory declares a different
      // element type. Only a runtime cast checks that match.
      this.provideReportInProgressInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportInProgressInteractorFactory.create(interactorModuleParam, provideSubmissionRepositoryProvider, (Provider) provideInProgressRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.reportInProgressViewModelProvider = ReportInProgressViewModel_Factory.create(provideReportInProgressInteractorProvider);
      this.provideGetProviderMapRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGetProviderMapRepositoryFactory.create(repositoryModuleParam));
      this.provideProviderMapInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideProviderMapInteractorFactory.create(interactorModuleParam, provideGetProviderMapRepositoryProvider));
      this.providerMapViewModelProvider = ProviderMapViewModel_Factory.create(provideProviderMapInteractorProvider);
      this.provideUnitInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUnitInfoRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideUnitInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideUnitInfoInteractorFactory.create(interactorModuleParam, provideUnitInfoRepositoryProvider, (Provider) provideReportLocalRepositoryProvider));
      this.unitInfoViewModelProvider = UnitInfoViewModel_Factory.create(provideUnitInfoInteractorProvider);
      // The same memoized report-local repository fills both constructor parameters, so the
      // interactor works on one instance in both roles. The interactor itself is not memoized, so
      // each new IssueSelectionViewModel gets its own interactor over that shared repository.
      this.issuesInfoInteractorProvider = IssuesInfoInteractor_Factory.create((Provider) provideReportLocalRepositoryProvider, (Provider) provideReportLocalRepositoryProvider);
      this.issueSelectionViewModelProvider = IssueSelectionViewModel_Factory.create(issuesInfoInteractorProvider);
      this.provideGeocoderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGeocoderRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideContextProvider));
      // Built from preferences, feature preferences and the start demo repository. It does not
      // take the database, so its placement depends only on the start demo provider being set.
      this.provideSubmitReportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmitReportRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideStartRepositoryDemoProvider));
      this.provideOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideOverviewInteractorFactory.create(interactorModuleParam, provideGeocoderRepositoryProvider, (Provider) provideSubmitReportRepositoryProvider, (Provider) provideReportLocalRepositoryProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      // Location data comes from the parent component's provider, not from a binding of this
      // subcomponent. Its lifetime is therefore set by the parent.
      this.overviewViewModelProvider = OverviewViewModel_Factory.create(driverComponentImpl.locationDataProvider, provideOverviewInteractorProvider);
      this.provideSosCallLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSosCallLogRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideSosCallLogInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSosCallLogInteractorFactory.create(interactorModuleParam, provideSosCallLogRepositoryProvider));
      this.sosCallLogViewModelProvider = SosCallLogViewModel_Factory.create(provideSosCallLogInteractorProvider);
      // The active-local and active-local demo repositories are memoized, so the report-overview
      // and submission-overview interactors share the same two instances.
      this.provideActiveRepositoryLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      this.provideActiveRepositoryLocalRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory.create(repositoryModuleParam));
      // The raw cast on the demo provider lets it fill a parameter with a differing declared type.
      // The submission-overview interactor below takes the same provider without a cast.
      this.provideReportOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, (Provider) provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.reportOverviewViewModelProvider = ReportOverviewViewModel_Factory.create(provideReportOverviewInteractorProvider);
      this.provideContactEditRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactEditRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      // This uses the same ProfileInfoRepositoryImpl provider as the contact-info interactor.
      // Because that provider is not memoized, this interactor gets a separate instance.
      this.provideEditContactInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideEditContactInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideContactEditRepositoryProvider, provideDriverSettingsRepositoryProvider));
      this.editInfoViewModelProvider = EditInfoViewModel_Factory.create(provideEditContactInteractorProvider);
      this.provideSubmissionOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSubmissionOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.submissionOverviewViewModelProvider = SubmissionOverviewViewModel_Factory.create(provideSubmissionOverviewInteractorProvider);
      // Takes only the module, so it can be placed anywhere before the report-detail interactor
      // that consumes it.
      this.provideReportDetailsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportDetailsRepositoryFactory.create(repositoryModuleParam));
      this.provideReportDetailInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportDetailInteractorFactory.create(interactorModuleParam, provideReportDetailsRepositoryProvider));
      this.reportDetailsViewModelProvider = ReportDetailsViewModel_Factory.create(provideReportDetailInteractorProvider);
      // The map holds providers, not view model instances. Each lookup by class therefore calls an
      // unwrapped view model factory and gets a new object. The 13 passed to builder is the
      // expected entry count and matches the thirteen put calls. The raw casts let each typed
      // provider fit the common Provider<ViewModel> value type without compile-time checking.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13).put(RoadsideStartViewModel.class,(Provider)  (Provider) roadsideStartViewModelProvider).put(CompletedReportsViewModel.class,(Provider)  (Provider) completedReportsViewModelProvider).put(ContactInfoViewModel.class,(Provider)  (Provider) contactInfoViewModelProvider).put(ReportInProgressViewModel.class,(Provider)  (Provider) reportInProgressViewModelProvider).put(ProviderMapViewModel.class,(Provider)  (Provider) providerMapViewModelProvider).put(UnitInfoViewModel.class,(Provider)  (Provider) unitInfoViewModelProvider).put(IssueSelectionViewModel.class,(Provider)  (Provider) issueSelectionViewModelProvider).put(OverviewViewModel.class,(Provider)  (Provider) overviewViewModelProvider).put(SosCallLogViewModel.class,(Provider)  (Provider) sosCallLogViewModelProvider).put(ReportOverviewViewModel.class,(Provider)  (Provider) reportOverviewViewModelProvider).put(EditInfoViewModel.class,(Provider)  (Provider) editInfoViewModelProvider).put(SubmissionOverviewViewModel.class,(Provider)  (Provider) submissionOverviewViewModelProvider).put(ReportDetailsViewModel.class,(Provider)  (Provider) reportDetailsViewModelProvider).build();
      // Assigned after the map because it captures the map provider. DoubleCheck keeps one view
      // model factory per activity subcomponent, while the view models it hands out are still
      // created fresh per request.
      this.roadsideViewModelFactoryProvider = DoubleCheck.provider(RoadsideViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Takes only the module and no other provider here, so its position in this sequence has no
      // ordering constraint.
      this.provideIssueSelectionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideIssueSelectionRepositoryFactory.create(repositoryModuleParam));
    }

    @Override
    public void inject(ReportCompletedActivity activity) {
      injectReportCompletedActivity(activity);
    }

    /**
     * The returned instance is the same object that was passed in, so inject() can drop it.
     */
    @CanIgnoreReturnValue
    private ReportCompletedActivity injectReportCompletedActivity(ReportCompletedActivity instance) {
      ReportCompletedActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds one ReportCompletedActivity subcomponent per create() call, giving it fresh module
   * instances.
   */
  private static final class ReportCompletedActivitySubcomponentFactory
      implements RoadsideActivityBuilder_BindReportCompletedActivity.ReportCompletedActivitySubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private ReportCompletedActivitySubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RoadsideActivityBuilder_BindReportCompletedActivity.ReportCompletedActivitySubcomponent create(ReportCompletedActivity activity) {
      // A null activity throws NullPointerException here, before any module is built.
      Preconditions.checkNotNull(activity);
      return new ReportCompletedActivitySubcomponentImpl(driverComponentImpl, new InteractorModule(),
          new RepositoryModule(), new RoadsideStorageModule(), activity);
    }
  }

  /**
   * Subcomponent for one ReportCallsFragment. The repository and interactor are memoized per
   * instance of this class, so each create() call gets its own pair.
   */
  private static final class ReportCallsFragmentSubcomponentImpl
      implements DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease.ReportCallsFragmentSubcomponent {
    private Provider<ReportCallsApiRepository> provideReportCallsApiRepositoryProvider;

    private Provider<ReportCallsInteractor> reportCallInteractorProvider;

    private Provider<ReportCallsViewModel> reportCallsViewModelProvider;

    private final ReportCallsFragmentSubcomponentImpl reportCallsFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    /**
     * initialize() must run in the constructor, because the provider fields stay null until it
     * does and inject() reads them.
     */
    private ReportCallsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportsInteractorModule reportsInteractorModuleParam,
        DriverReportRepositoryModule driverReportRepositoryModuleParam, ReportCallsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      initialize(reportsInteractorModuleParam, driverReportRepositoryModuleParam, fragment);

    }

    /**
     * The Lazy builds the ViewModel on its first get() and returns that same object afterwards.
     * Each call here wraps a new Lazy, so every injection gets its own ViewModel.
     */
    private ViewModelFactory<ReportCallsViewModel> viewModelFactoryOfReportCallsViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(reportCallsViewModelProvider));
    }

    private void initialize(final ReportsInteractorModule reportsInteractorModuleParam,
        final DriverReportRepositoryModule driverReportRepositoryModuleParam, final ReportCallsFragment fragment) {
      // The order matters: each create() captures the provider field as it is at that moment. If
      // this line moved below its users, they would capture null.
      this.provideReportCallsApiRepositoryProvider = DoubleCheck.provider(DriverReportRepositoryModule_ProvideReportCallsApiRepositoryFactory.create(driverReportRepositoryModuleParam, driverComponentImpl.provideContextProvider));

      // The interactor reuses the memoized repository, so both always talk to the same instance
      // within this subcomponent.
      this.reportCallInteractorProvider = DoubleCheck.provider(ReportsInteractorModule_ReportCallInteractorFactory.create(reportsInteractorModuleParam, provideReportCallsApiRepositoryProvider));

      // This provider is not wrapped in DoubleCheck, so every get() builds a new
      // ReportCallsViewModel. Reuse comes only from the Lazy in
      // viewModelFactoryOfReportCallsViewModel().
      this.reportCallsViewModelProvider = ReportCallsViewModel_Factory.create(reportCallInteractorProvider);
    }

    @Override
    public void inject(ReportCallsFragment fragment) {
      injectReportCallsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ReportCallsFragment injectReportCallsFragment(ReportCallsFragment instance) {
      ReportCallsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfReportCallsViewModel());
      return instance;
    }
  }

  /**
   * One ReportCallsFragment subcomponent per create() call. Three fragments give three
   * repositories and three interactors.
   */
  private static final class ReportCallsFragmentSubcomponentFactory
      implements DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease.ReportCallsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private ReportCallsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease.ReportCallsFragmentSubcomponent create(ReportCallsFragment fragment) {
      // A null fragment throws NullPointerException before the modules are created.
      Preconditions.checkNotNull(fragment);
      return new ReportCallsFragmentSubcomponentImpl(driverComponentImpl, new ReportsInteractorModule(), new DriverReportRepositoryModule(), fragment);
    }
  }

  /** Subcomponent for one ReportDetailsFragment: its repository and interactor, memoized per instance. */
  private static final class ReportDetailsFragmentSubcomponentImpl implements ReportDetailsModule_ContributeReportDetailsFragment$commoncomponents_release.ReportDetailsFragmentSubcomponent {
    private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;

    private ReportDetailsFragmentSubcomponentImpl(ReportDetailsRepositoryModule reportDetailsRepositoryModuleParam,
        ReportDetailsInteractorModule reportDetailsInteractorModuleParam) {
      Provider<ReportDetailsRepository> reportDetailsRepoProvider = DoubleCheck.provider(ReportDetailsRepositoryModule_ReportDetailsRepoFactory.create(reportDetailsRepositoryModuleParam));
      this.reportDetailsViewModelProvider = ReportDetailsViewModel_Factory.create(DoubleCheck.provider(ReportDetailsInteractorModule_ReportDetailsInteractorFactory.create(reportDetailsInteractorModuleParam, reportDetailsRepoProvider)));
    }

    @Override
    public void inject(ReportDetailsFragment fragment) {
      ReportDetailsFragment_MembersInjector.injectReportDetailsVMFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(reportDetailsViewModelProvider)));
    }
  }

  private static final class ReportDetailsFragmentSubcomponentFactory implements ReportDetailsModule_ContributeReportDetailsFragment$commoncomponents_release.ReportDetailsFragmentSubcomponent.Factory {
    private ReportDetailsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
    }

    @Override
    public ReportDetailsModule_ContributeReportDetailsFragment$commoncomponents_release.ReportDetailsFragmentSubcomponent create(ReportDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportDetailsFragmentSubcomponentImpl(new ReportDetailsRepositoryModule(), new ReportDetailsInteractorModule());
    }
  }

  /**
   * Subcomponent for one RentalAgreementPdfFragment. The RentalRepository is memoized per
   * instance, and the application comes from the parent.
   */
  private static final class RentalAgreementPdfFragmentSubcomponentImpl
      implements UnitDetailsModule_ContributeRentalFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent {
    private Provider<RentalRepository> provideForgotRepositoryProvider;

    private Provider<RentalAgreementViewModel> rentalAgreementViewModelProvider;

    private final RentalAgreementPdfFragmentSubcomponentImpl rentalAgreementPdfFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private RentalAgreementPdfFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RentalRepoModule rentalRepoModuleParam, RentalAgreementPdfFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      initialize(rentalRepoModuleParam, fragment);

    }

    private ViewModelFactory<RentalAgreementViewModel> viewModelFactoryOfRentalAgreementViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(rentalAgreementViewModelProvider));
    }

    private void initialize(final RentalRepoModule rentalRepoModuleParam,
        final RentalAgreementPdfFragment fragment) {
      // This must be assigned before rentalAgreementViewModelProvider, which captures it.
      this.provideForgotRepositoryProvider = DoubleCheck.provider(RentalRepoModule_ProvideForgotRepositoryFactory.create(rentalRepoModuleParam));

      // The application provider belongs to the parent, so every subcomponent shares it. Only the
      // repository is per fragment.
      this.rentalAgreementViewModelProvider = RentalAgreementViewModel_Factory.create(driverComponentImpl.provideApplicationProvider, provideForgotRepositoryProvider);
    }

    @Override
    public void inject(RentalAgreementPdfFragment fragment) {
      injectRentalAgreementPdfFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RentalAgreementPdfFragment injectRentalAgreementPdfFragment(RentalAgreementPdfFragment instance) {
      RentalAgreementPdfFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfRentalAgreementViewModel());
      return instance;
    }
  }

  /**
   * A fresh RentalRepoModule for each fragment keeps module state out of other subcomponents.
   */
  private static final class RentalAgreementPdfFragmentSubcomponentFactory
      implements UnitDetailsModule_ContributeRentalFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private RentalAgreementPdfFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitDetailsModule_ContributeRentalFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent create(RentalAgreementPdfFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RentalAgreementPdfFragmentSubcomponentImpl(driverComponentImpl, new RentalRepoModule(), fragment);
    }
  }

  /**
   * Subcomponent for one RegistrationStepTwoFragment. It builds its own RegisterRepoModule and
   * memoized RegistrationRepository, so the repository object is not the one RegistrationFragment
   * receives.
   */
  private static final class RegistrationStepTwoFragmentSubcomponentImpl
      implements RegisterModule_ContributeRegistrationStepTwoFragment.RegistrationStepTwoFragmentSubcomponent {
    private Provider<RegistrationRepository> provideForgotRepositoryProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private final RegistrationStepTwoFragmentSubcomponentImpl registrationStepTwoFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private RegistrationStepTwoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RegisterRepoModule registerRepoModuleParam, RegistrationStepTwoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      initialize(registerRepoModuleParam, fragment);

    }

    private ViewModelFactory<RegistrationViewModel> viewModelFactoryOfRegistrationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(registrationViewModelProvider));
    }

    private void initialize(final RegisterRepoModule registerRepoModuleParam,
        final RegistrationStepTwoFragment fragment) {
      // This must be assigned before registrationViewModelProvider, which captures this field.
      this.provideForgotRepositoryProvider = DoubleCheck.provider(RegisterRepoModule_ProvideForgotRepositoryFactory.create(registerRepoModuleParam));

      // This provider is not memoized, so repeated get() calls yield new RegistrationViewModel
      // objects that share the one repository.
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(provideForgotRepositoryProvider);
    }

    @Override
    public void inject(RegistrationStepTwoFragment fragment) {
      injectRegistrationStepTwoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RegistrationStepTwoFragment injectRegistrationStepTwoFragment(RegistrationStepTwoFragment instance) {
      RegistrationStepTwoFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfRegistrationViewModel());
      return instance;
    }
  }

  /**
   * Each create() builds a new RegisterRepoModule, so two step-two fragments get two separate
   * repositories.
   */
  private static final class RegistrationStepTwoFragmentSubcomponentFactory
      implements RegisterModule_ContributeRegistrationStepTwoFragment.RegistrationStepTwoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private RegistrationStepTwoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RegisterModule_ContributeRegistrationStepTwoFragment.RegistrationStepTwoFragmentSubcomponent create(RegistrationStepTwoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationStepTwoFragmentSubcomponentImpl(driverComponentImpl, new RegisterRepoModule(), fragment);
    }
  }

  /**
   * Subcomponent for one RegistrationFragment. The wiring matches the step-two subcomponent, but
   * the instances are separate, so no repository state passes between the two fragments through
   * this graph.
   */
  private static final class RegistrationFragmentSubcomponentImpl
      implements RegisterModule_ContributeRegisterFragment.RegistrationFragmentSubcomponent {
    private Provider<RegistrationRepository> provideForgotRepositoryProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private final RegistrationFragmentSubcomponentImpl registrationFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private RegistrationFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RegisterRepoModule registerRepoModuleParam, RegistrationFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      initialize(registerRepoModuleParam, fragment);

    }

    private ViewModelFactory<RegistrationViewModel> viewModelFactoryOfRegistrationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(registrationViewModelProvider));
    }

    private void initialize(final RegisterRepoModule registerRepoModuleParam,
        final RegistrationFragment fragment) {
      // This must come before the ViewModel provider below, which captures it.
      this.provideForgotRepositoryProvider = DoubleCheck.provider(RegisterRepoModule_ProvideForgotRepositoryFactory.create(registerRepoModuleParam));

      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(provideForgotRepositoryProvider);
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      RegistrationFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfRegistrationViewModel());
      return instance;
    }
  }

  /**
   * A null fragment is rejected in create(), and each call gets a fresh RegisterRepoModule.
   */
  private static final class RegistrationFragmentSubcomponentFactory
      implements RegisterModule_ContributeRegisterFragment.RegistrationFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private RegistrationFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RegisterModule_ContributeRegisterFragment.RegistrationFragmentSubcomponent create(RegistrationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationFragmentSubcomponentImpl(driverComponentImpl, new RegisterRepoModule(), fragment);
    }
  }

  /**
   * Subcomponent for one ReceiptConfirmationPage. The three API repositories and the interactor
   * are memoized per instance, and feature preferences and Firebase come from the parent.
   */
  private static final class ReceiptConfirmationPageSubcomponentImpl
      implements FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease.ReceiptConfirmationPageSubcomponent {
    private Provider<ReceiptsApi> fuelReceiptServiceApiRepoProvider;

    private Provider<SelfProfileApi> selfProfileApiRepoProvider;

    private Provider<UnitNumberValidationApi> validateUnitApiRepoProvider;

    private Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider;

    private Provider<NewReceiptViewModel> newReceiptViewModelProvider;

    private final ReceiptConfirmationPageSubcomponentImpl receiptConfirmationPageSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private ReceiptConfirmationPageSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        FuelReceiptInteractorModule fuelReceiptInteractorModuleParam, ReceiptConfirmationPage page) {
      this.driverComponentImpl = driverComponentImpl;
      initialize(fuelReceiptInteractorModuleParam, page);

    }

    private ViewModelFactory<NewReceiptViewModel> viewModelFactoryOfNewReceiptViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(newReceiptViewModelProvider));
    }

    private void initialize(final FuelReceiptInteractorModule fuelReceiptInteractorModuleParam,
        final ReceiptConfirmationPage page) {
      // All four module providers here share one FuelReceiptInteractorModule instance, the one
      // created by this page's factory.
      this.fuelReceiptServiceApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory.create(fuelReceiptInteractorModuleParam));

      this.selfProfileApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_SelfProfileApiRepoFactory.create(fuelReceiptInteractorModuleParam));

      this.validateUnitApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_ValidateUnitApiRepoFactory.create(fuelReceiptInteractorModuleParam));

      // This captures the three memoized API providers, so they must already be assigned above.
      // Any reordering would pass null.
      this.fuelReceiptInteractorProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptInteractorFactory.create(fuelReceiptInteractorModuleParam, fuelReceiptServiceApiRepoProvider, selfProfileApiRepoProvider, validateUnitApiRepoProvider, driverComponentImpl.provideFeaturePreferencesProvider));

      // The interactor is memoized, so every NewReceiptViewModel built by this subcomponent uses
      // the same interactor, while Firebase is the parent's binding.
      this.newReceiptViewModelProvider = NewReceiptViewModel_Factory.create(fuelReceiptInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(ReceiptConfirmationPage page) {
      injectReceiptConfirmationPage(page);
    }

    @CanIgnoreReturnValue
    private ReceiptConfirmationPage injectReceiptConfirmationPage(ReceiptConfirmationPage instance) {
      ReceiptConfirmationPage_MembersInjector.injectVmFactory(instance, viewModelFactoryOfNewReceiptViewModel());
      return instance;
    }
  }

  /**
   * One ReceiptConfirmationPage subcomponent per create() call. A null page throws before anything
   * is built.
   */
  private static final class ReceiptConfirmationPageSubcomponentFactory
      implements FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease.ReceiptConfirmationPageSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private ReceiptConfirmationPageSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease.ReceiptConfirmationPageSubcomponent create(ReceiptConfirmationPage page) {
      Preconditions.checkNotNull(page);
      return new ReceiptConfirmationPageSubcomponentImpl(driverComponentImpl, new FuelReceiptInteractorModule(), page);
    }
  }

  /**
   * Subcomponent for a rate activity. It declares providers for the completed-reports ViewModel
   * and for three fragment subcomponent factories.
   */
  private static final class RateActivitySubcomponentImpl
      implements RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent {
    private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

    /**
     * Keys are ViewModel subclasses and values are providers, so a view model is built only
     * when its entry's provider is asked for it, not when the map is built.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Held as a Provider like every other binding here, so each request goes through the
     * provider rather than a shared field value.
     */
    private Provider<RoadsideViewModelFactory> roadsideViewModelFactoryProvider;

    private Provider<ContactEditRepository> provideContactEditRepositoryProvider;

    private Provider<ContactEditInteractor> provideEditContactInteractorProvider;

    private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;

    private Provider<ContactInfoInteractor> provideContactInfoInteractorProvider;

    private Provider<ReportDetailsRepository> provideReportDetailsRepositoryProvider;

    private Provider<ReportDetailsInteractor> provideReportDetailInteractorProvider;

    private Provider<ReportLocalRepository> provideReportLocalRepositoryProvider;

    /**
     * The declared type is ActiveReportRepository. The field name does not match the type, so
     * go by the type when wiring consumers.
     */
    private Provider<ActiveReportRepository> provideSubmissionRepositoryProvider;

    private Provider<SubmitReportRepository> provideSubmitReportRepositoryProvider;

    /**
     * The declared type is SubmitReportInteractor. Match consumers on the type, not the field
     * name.
     */
    private Provider<SubmitReportInteractor> provideOverviewInteractorProvider;

    private Provider<UnitInfoRepository> provideUnitInfoRepositoryProvider;

    private Provider<UnitInfoInteractor> provideUnitInfoInteractorProvider;

    private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;

    private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;

    private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;

    private Provider<OverviewViewModel> overviewViewModelProvider;

    private Provider<EditInfoViewModel> editInfoViewModelProvider;

    private Provider<UnitInfoViewModel> unitInfoViewModelProvider;

    private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

    private Provider<RoadsideStartViewModel> roadsideStartViewModelProvider;

    private Provider<RoadsideMainInteractor> provideRoadsideMainInteractorProvider;

    private Provider<GeocoderRepository> provideGeocoderRepositoryProvider;

    private Provider<ProviderMapRepository> provideGetProviderMapRepositoryProvider;

    private Provider<ProviderMapInteractor> provideProviderMapInteractorProvider;

    private Provider<ProviderMapViewModel> providerMapViewModelProvider;

    /**
     * This is the database provider that the storage-backed repositories below share.
     */
    private Provider<RoadsideDatabase> provideDatabaseProvider;

    /**
     * Both the demo and the regular local active-report repositories have providers here.
     * Which one a consumer receives is decided by the wiring, not by this field list.
     */
    private Provider<ActiveReportLocalRepositoryDemo> provideActiveRepositoryLocalRepositoryDemoProvider;

    private Provider<ActiveReportRepositoryLocal> provideActiveRepositoryLocalRepositoryProvider;

    private Provider<DriverSettingsRepository> provideDriverSettingsRepositoryProvider;

    /**
     * The start repository is only provided in its demo form in this subcomponent.
     */
    private Provider<StartRepositoryDemo> provideStartRepositoryDemoProvider;

    private Provider<ReportInProgressInteractor> provideReportInProgressInteractorProvider;

    private Provider<ReportInProgressViewModel> reportInProgressViewModelProvider;

    private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;

    private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;

    private Provider<SosCallLogViewModel> sosCallLogViewModelProvider;

    private Provider<SubmissionOverviewInteractor> provideSubmissionOverviewInteractorProvider;

    private Provider<SubmissionOverviewViewModel> submissionOverviewViewModelProvider;

    private Provider<ReportOverviewInteractor> provideReportOverviewInteractorProvider;

    private Provider<ReportOverviewViewModel> reportOverviewViewModelProvider;

    /**
     * The in-progress repository is likewise only provided in its demo form here.
     */
    private Provider<InProgressRepositoryDemo> provideInProgressRepositoryDemoProvider;

    private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;

    private Provider<ProviderRateRepository> provideProviderRateRepositoryProvider;

    private Provider<ReportsCompletedInteractor> provideReportsCompletedInteractorProvider;

    /**
     * Each fragment subcomponent factory creates a fresh subcomponent per fragment. The
     * factory providers are wired once, but a subcomponent is built only when a fragment is
     * injected.
     */
    private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory> unitInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory> roadsideMainFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory> roadsideReportBaseStatusFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory> servicePlanInProgressFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory> roadsideActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory> submissionOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory> reportOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory> serviceProviderMapFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory> providerRateFragmentSubcomponentFactoryProvider;

    /**
     * This field initializer runs before the constructor body, so the self-reference is
     * already set when initialize is called and wiring can capture it.
     */
    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl = this;

    /**
     * This is the parent component. Bindings not declared in this subcomponent are looked up
     * through it, so it must be non-null before any provider is used.
     */
    private final DriverComponentImpl driverComponentImpl;

    /**
     * Private, so only code inside DaggerDriverComponent can create the subcomponent. Each
     * instance is tied to one RateActivity passed in as rateActivityParam.
     */
    private RateActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
            InteractorModule interactorModule, RepositoryModule repositoryModule,
            RoadsideStorageModule roadsideStorageModule, RateActivity rateActivityParam) {
        // This is assigned before initialize runs so the wiring can reach bindings held by the
        // enclosing component. Swapping the two lines would make initialize read a null
        // parent.
        this.driverComponentImpl = driverComponentImpl;
        // Every Provider field above is non-final and stays null until this call fills it in.
        // No binding may be requested before the constructor returns. The modules and the
        // activity are passed only to initialize and are not kept as fields here.
        initialize(interactorModule, repositoryModule, roadsideStorageModule, rateActivityParam);
    }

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
          .put(DriverLocationFragment2.class, (Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider)
          .put(LocationListFragment2.class, (Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider)
          .put(LocationsFavoritesFragment2.class, (Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider)
          .put(LocationDetailFragment2.class, (Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider)
          .put(ContactUsLocationsFragment.class, (Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider)
          .put(RoadsideActivity.class, (Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider)
          .put(SosCallLogActivity.class, (Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider)
          .put(ContactEditActivity.class, (Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider)
          .put(SubmissionActivity.class, (Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider)
          .put(ReportCompletedActivity.class, (Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider)
          .put(AccidentMapActivity.class, (Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider)
          .put(RateActivity.class, (Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider)
          .put(FuelReceiptsFragment.class, (Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider)
          .put(NewReceiptComposeFragment.class, (Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider)
          .put(ReceiptConfirmationPage.class, (Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider)
          .put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class, (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider)
          .put(UnitFragment2.class, (Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider)
          .put(UnitDetailsFragment2.class, (Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider)
          .put(UnitRoadsideHistoryFragment2.class, (Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider)
          .put(UnitServiceHistoryFragment2.class, (Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider)
          .put(CabCardsListFragment.class, (Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider)
          .put(RentalAgreementPdfFragment.class, (Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider)
          .put(HOSOnBoardingViewPagerFragment.class, (Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider)
          .put(MyBranetorUnitDetailsFragment.class, (Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider)
          .put(DriverUnitDetailsFragment.class, (Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider)
          .put(MyUnitDetailsFragment.class, (Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider)
          .put(ReportCallsFragment.class, (Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider)
          .put(MainFragment.class, (Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider)
          .put(DriverLoginFragment.class, (Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider)
          .put(SettingsCustomersListFragment.class, (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2)
          .put(SettingsChangeUsername.class, (Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider)
          .put(ForgotFragment.class, (Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider)
          .put(RegistrationFragment.class, (Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider)
          .put(RegistrationStepTwoFragment.class, (Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider)
          .put(TemporaryPasswordResetFragment.class, (Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider)
          .put(SelectDefaultCustomerFragment.class, (Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider)
          .put(RoadsideMainFragment.class, (Provider) roadsideMainFragmentSubcomponentFactoryProvider)
          .put(CompletedListFragment.class, (Provider) completedListFragmentSubcomponentFactoryProvider)
          .put(ProviderRateFragment.class, (Provider) providerRateFragmentSubcomponentFactoryProvider)
          .put(ContactInfoFragment.class, (Provider) contactInfoFragmentSubcomponentFactoryProvider)
          .put(UnitInfoFragment.class, (Provider) unitInfoFragmentSubcomponentFactoryProvider)
          .put(IssueSelectionFragment.class, (Provider) issueSelectionFragmentSubcomponentFactoryProvider)
          .put(OverviewFragment.class, (Provider) overviewFragmentSubcomponentFactoryProvider)
          .put(RoadsideActiveFragment.class, (Provider) roadsideActiveFragmentSubcomponentFactoryProvider)
          .put(RoadsideReportBaseStatusFragment.class, (Provider) roadsideReportBaseStatusFragmentSubcomponentFactoryProvider)
          .put(CompletedFragment.class, (Provider) completedFragmentSubcomponentFactoryProvider)
          .put(SosCallLogFragment.class, (Provider) sosCallLogFragmentSubcomponentFactoryProvider)
          .put(EditContactFragment.class, (Provider) editContactFragmentSubcomponentFactoryProvider)
          .put(SubmissionOverviewFragment.class, (Provider) submissionOverviewFragmentSubcomponentFactoryProvider)
          .put(ReportOverviewFragment.class, (Provider) reportOverviewFragmentSubcomponentFactoryProvider)
          .put(ServicePlanInProgressFragment.class, (Provider) servicePlanInProgressFragmentSubcomponentFactoryProvider)
          .put(ServiceProviderMapFragment.class, (Provider) serviceProviderMapFragmentSubcomponentFactoryProvider)
          .put(BaseReportActiveFragment.class, (Provider) baseReportActiveFragmentSubcomponentFactoryProvider)
          .put(DriverReportDetailsFragment.class, (Provider) driverReportDetailsFragmentSubcomponentFactoryProvider)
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
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns every provider field. Apart from the anonymous subcomponent-factory providers,
     * nothing is built here. DoubleCheck wrappers and factory classes defer construction until
     * get() is called. The module parameters decide how each binding is produced.
     */
    private void initialize(
            InteractorModule interactorModuleParam,
            RepositoryModule repositoryModuleParam,
            RoadsideStorageModule roadsideStorageModuleParam,
            RateActivity activity) {
        // Each anonymous provider builds a new fragment subcomponent factory on every get()
        // and hands it both the parent component and this activity subcomponent. Fragment
        // subcomponents therefore resolve bindings through these two objects and keep them
        // reachable while they live. The fields are read only when get() runs, so these
        // providers can be assigned in any order relative to each other and to the bindings
        // below.
        this.roadsideMainFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory get() {
                return new RM_CMF5_RoadsideMainFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.completedListFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory get() {
                return new RM_CCF5_CompletedListFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.providerRateFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory get() {
                return new RM_CPRF5_ProviderRateFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.contactInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory get() {
                return new RM_CEF5_ContactInfoFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.unitInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory get() {
                return new RM_CUIF5_UnitInfoFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.issueSelectionFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory get() {
                return new RM_CISF5_IssueSelectionFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.overviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory get() {
                return new RM_COF5_OverviewFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.roadsideActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory get() {
                return new RM_CAF5_RoadsideActiveFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.roadsideReportBaseStatusFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory get() {
                return new RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.completedFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory get() {
                return new RM_CRCF5_CompletedFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.sosCallLogFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory get() {
                return new RM_CSCLF5_SosCallLogFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.editContactFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory get() {
                return new RM_CECF5_EditContactFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.submissionOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory get() {
                return new RM_CSOF5_SubmissionOverviewFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.reportOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory get() {
                return new RM_CROF5_ReportOverviewFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.servicePlanInProgressFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory get() {
                return new RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.serviceProviderMapFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory get() {
                return new RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.baseReportActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory get() {
                return new RM_CBRAF5_BaseReportActiveFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        this.driverReportDetailsFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory>() {
            @Override
            public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory get() {
                return new RM_CDRDF5_DriverReportDetailsFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                        RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
            }
        };
        // The completed-report repository is cached here and shared by the main interactor and
        // the completed-reports interactor below. Both therefore observe the same repository
        // object.
        this.provideReportCompletedRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportCompletedRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
        // The database is not opened on this line. DoubleCheck defers construction to the
        // first get(). Every repository that receives provideDatabaseProvider shares that
        // single cached database for this subcomponent: the submission, report-local,
        // active-local and contact-edit repositories.
        this.provideDatabaseProvider = DoubleCheck.provider(RoadsideStorageModule_ProvideDatabaseFactory.create(roadsideStorageModuleParam, driverComponentImpl.provideContextProvider));
        // The start demo repository is cached, so the submission repository, main interactor,
        // in-progress demo repository and submit-report repository all receive the same
        // instance.
        this.provideStartRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideStartRepositoryDemoFactory.create(repositoryModuleParam));
        // Factory create calls copy the provider references they are given at that moment. So
        // provideDatabaseProvider and provideStartRepositoryDemoProvider must already be
        // assigned above this line. Moving it earlier would hand the factory null providers
        // instead of the ones assigned later, and the failure would only show when the
        // submission repository is first requested. The same ordering rule holds for every
        // binding below that reads another field.
        this.provideSubmissionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmissionRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider, driverComponentImpl.providePreferencesProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
        this.provideDriverSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDriverSettingsRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider));
        // All six inputs come from cached providers or the parent component. The main
        // interactor therefore shares its repositories with the other interactors wired here
        // rather than holding private copies.
        this.provideRoadsideMainInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRoadsideMainInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideSubmissionRepositoryProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideDriverSettingsRepositoryProvider));
        // ViewModel factories are not wrapped in DoubleCheck, so each get() builds a new
        // ViewModel. Only the interactor passed in is shared between those ViewModels.
        this.roadsideStartViewModelProvider = RoadsideStartViewModel_Factory.create(provideRoadsideMainInteractorProvider);
        this.provideProviderRateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProviderRateRepositoryFactory.create(repositoryModuleParam));
        // The raw (Provider) cast drops the generic check so this provider can be passed where
        // the factory declares a different type argument. Nothing checks the element type at
        // compile time. The object the provider returns must really be usable as the type the
        // interactor factory expects, or a ClassCastException surfaces when the interactor is
        // first built. The same rule applies to every raw cast in this method.
        this.provideReportsCompletedInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportsCompletedInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideDriverSettingsRepositoryProvider, (Provider) provideProviderRateRepositoryProvider));
        this.completedReportsViewModelProvider = CompletedReportsViewModel_Factory.create(provideReportsCompletedInteractorProvider);
        // ProfileInfoRepositoryImpl is not cached. The contact-info interactor and the
        // edit-contact interactor each get their own instance when they are first built.
        this.profileInfoRepositoryImplProvider = ProfileInfoRepositoryImpl_Factory.create(driverComponentImpl.providePreferencesProvider);
        this.provideReportLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
        // The report-local repository is cast to a raw Provider here. The object it returns
        // must satisfy the type the contact-info factory expects for that parameter.
        this.provideContactInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideContactInfoInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideReportLocalRepositoryProvider, provideDriverSettingsRepositoryProvider));
        this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(provideContactInfoInteractorProvider);
        this.provideInProgressRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideInProgressRepositoryDemoFactory.create(repositoryModuleParam, provideStartRepositoryDemoProvider));
        // The submission repository provider is already typed as ActiveReportRepository and
        // needs no cast. The in-progress demo provider is passed raw, so its object must match
        // the type the interactor factory declares for that slot.
        this.provideReportInProgressInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportInProgressInteractorFactory.create(interactorModuleParam, provideSubmissionRepositoryProvider, (Provider) provideInProgressRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
        this.reportInProgressViewModelProvider = ReportInProgressViewModel_Factory.create(provideReportInProgressInteractorProvider);
        this.provideGetProviderMapRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGetProviderMapRepositoryFactory.create(repositoryModuleParam));
        this.provideProviderMapInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideProviderMapInteractorFactory.create(interactorModuleParam, provideGetProviderMapRepositoryProvider));
        this.providerMapViewModelProvider = ProviderMapViewModel_Factory.create(provideProviderMapInteractorProvider);
        this.provideUnitInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUnitInfoRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
        // The unit-info interactor reads the same cached report-local repository as the
        // contact-info, issues and overview interactors. Data written through one is seen
        // through the others for this subcomponent.
        this.provideUnitInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideUnitInfoInteractorFactory.create(interactorModuleParam, provideUnitInfoRepositoryProvider, (Provider) provideReportLocalRepositoryProvider));
        this.unitInfoViewModelProvider = UnitInfoViewModel_Factory.create(provideUnitInfoInteractorProvider);
        // Both dependencies of IssuesInfoInteractor come from the same cached provider, so
        // they resolve to one ReportLocalRepository object. The interactor itself is not
        // cached, so each new issue-selection ViewModel gets a new interactor.
        this.issuesInfoInteractorProvider = IssuesInfoInteractor_Factory.create((Provider) provideReportLocalRepositoryProvider, (Provider) provideReportLocalRepositoryProvider);
        this.issueSelectionViewModelProvider = IssueSelectionViewModel_Factory.create(issuesInfoInteractorProvider);
        this.provideGeocoderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGeocoderRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideContextProvider));
        // The submit-report repository takes the parent's preference providers plus the shared
        // start demo repository. It reuses the same cached demo instance as the submission and
        // in-progress demo repositories.
        this.provideSubmitReportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmitReportRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideStartRepositoryDemoProvider));
        // Three of the overview interactor's inputs are passed as raw providers. Each returned
        // object must match the type the factory declares for its position, or construction
        // fails at first use.
        this.provideOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideOverviewInteractorFactory.create(interactorModuleParam, provideGeocoderRepositoryProvider, (Provider) provideSubmitReportRepositoryProvider, (Provider) provideReportLocalRepositoryProvider, driverComponentImpl.provideFeaturePreferencesProvider));
        // Location data comes straight from a provider held by the parent component, not from
        // a binding created in this subcomponent. Its lifetime is therefore governed by the
        // parent.
        this.overviewViewModelProvider = OverviewViewModel_Factory.create(driverComponentImpl.locationDataProvider, provideOverviewInteractorProvider);
        this.provideSosCallLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSosCallLogRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
        this.provideSosCallLogInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSosCallLogInteractorFactory.create(interactorModuleParam, provideSosCallLogRepositoryProvider));
        this.sosCallLogViewModelProvider = SosCallLogViewModel_Factory.create(provideSosCallLogInteractorProvider);
        // The database-backed active repository and the demo one below are both cached. The
        // report-overview and submission-overview interactors each receive these same two
        // instances.
        this.provideActiveRepositoryLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
        this.provideActiveRepositoryLocalRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory.create(repositoryModuleParam));
        // The demo repository is passed raw here but typed in the submission-overview call
        // below. The object must satisfy both factories' parameter types.
        this.provideReportOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, (Provider) provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
        this.reportOverviewViewModelProvider = ReportOverviewViewModel_Factory.create(provideReportOverviewInteractorProvider);
        this.provideContactEditRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactEditRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
        // Edit-contact shares the cached driver-settings repository with the main,
        // completed-reports and contact-info interactors. It gets its own uncached
        // ProfileInfoRepositoryImpl.
        this.provideEditContactInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideEditContactInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideContactEditRepositoryProvider, provideDriverSettingsRepositoryProvider));
        this.editInfoViewModelProvider = EditInfoViewModel_Factory.create(provideEditContactInteractorProvider);
        // The same active-local and demo instances as the report-overview interactor are
        // passed here without casts.
        this.provideSubmissionOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSubmissionOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
        this.submissionOverviewViewModelProvider = SubmissionOverviewViewModel_Factory.create(provideSubmissionOverviewInteractorProvider);
        this.provideReportDetailsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportDetailsRepositoryFactory.create(repositoryModuleParam));
        this.provideReportDetailInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportDetailInteractorFactory.create(interactorModuleParam, provideReportDetailsRepositoryProvider));
        this.reportDetailsViewModelProvider = ReportDetailsViewModel_Factory.create(provideReportDetailInteractorProvider);
        // The size hint of 13 matches the 13 put calls. It only presizes the map, but it
        // should change when entries are added or removed. Keys are ViewModel classes, so a
        // ViewModel class with no put here cannot be obtained through this map. The values are
        // the uncached ViewModel providers, so each lookup builds a fresh ViewModel rather
        // than returning a shared one. This line must stay after every ViewModel provider it
        // reads has been assigned. Otherwise the map would store the null field values
        // instead.
        this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13).put(RoadsideStartViewModel.class,(Provider)  (Provider) roadsideStartViewModelProvider).put(CompletedReportsViewModel.class,(Provider)  (Provider) completedReportsViewModelProvider).put(ContactInfoViewModel.class,(Provider)  (Provider) contactInfoViewModelProvider).put(ReportInProgressViewModel.class,(Provider)  (Provider) reportInProgressViewModelProvider).put(ProviderMapViewModel.class,(Provider)  (Provider) providerMapViewModelProvider).put(UnitInfoViewModel.class,(Provider)  (Provider) unitInfoViewModelProvider).put(IssueSelectionViewModel.class,(Provider)  (Provider) issueSelectionViewModelProvider).put(OverviewViewModel.class,(Provider)  (Provider) overviewViewModelProvider).put(SosCallLogViewModel.class,(Provider)  (Provider) sosCallLogViewModelProvider).put(ReportOverviewViewModel.class,(Provider)  (Provider) reportOverviewViewModelProvider).put(EditInfoViewModel.class,(Provider)  (Provider) editInfoViewModelProvider).put(SubmissionOverviewViewModel.class,(Provider)  (Provider) submissionOverviewViewModelProvider).put(ReportDetailsViewModel.class,(Provider)  (Provider) reportDetailsViewModelProvider).build();
        // The factory wrapping the ViewModel map is cached, so screens under this subcomponent
        // share one factory object. That factory still hands out fresh ViewModels through the
        // map's uncached providers.
        this.roadsideViewModelFactoryProvider = DoubleCheck.provider(RoadsideViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
        // None of the providers assigned above reads this field, so its position after the map
        // does not change how any ViewModel is wired.
        this.provideIssueSelectionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideIssueSelectionRepositoryFactory.create(repositoryModuleParam));
    }

    @Override
    public void inject(RateActivity activity) {
      // Any value returned by the injection helper is dropped here, which the annotation on that
      // helper allows.
      injectRateActivity(activity);
    }

    /**
     * Returns the same instance it was given, so callers can chain or ignore the result.
     */
    @CanIgnoreReturnValue
    private RateActivity injectRateActivity(RateActivity instance) {
      // The activity only receives the fragment dispatcher. Its fragments are then injected on
      // request through the fragment factories bound in this subcomponent.
      RateActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds one RateActivity subcomponent per activity instance, sharing the single driver-level
   * graph passed in here.
   */
  private static final class RateActivitySubcomponentFactory implements RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private RateActivitySubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent create(RateActivity instance) {
      // A null activity fails here with a NullPointerException before any module is created.
      Preconditions.checkNotNull(instance);
      // Fresh module objects are made on every create call. Any state those modules hold therefore
      // belongs to one RateActivity and is not shared with other activities or earlier instances.
      return new RateActivitySubcomponentImpl(driverComponentImpl, new InteractorModule(), new RepositoryModule(), new RoadsideStorageModule(), instance);
    }
  }

  /**
   * UnitInfoFragment hosted by the roadside activity. The fragment type is the same in the
   * RM_CUIF, RM_CUIF2, RM_CUIF3, RM_CUIF4 and RM_CUIF5 classes. What differs is the parent
   * activity subcomponent, and that parent decides which view-model factory the fragment receives.
   */
  private static final class RM_CUIF_UnitInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    /**
     * Self-reference kept alongside the parent references.
     */
    private final RM_CUIF_UnitInfoFragmentSubcomponentImpl rM_CUIF_UnitInfoFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted to match the factory call but is not stored.
     */
    private RM_CUIF_UnitInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl, UnitInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public void inject(UnitInfoFragment fragment) {
      injectUnitInfoFragment(fragment);
    }

    /**
     * Feature preferences always come from the driver-level graph. The view-model factory always
     * comes from the hosting activity's subcomponent. Swapping the source of either would tie the
     * fragment to the wrong scope.
     */
    @CanIgnoreReturnValue
    private UnitInfoFragment injectUnitInfoFragment(UnitInfoFragment instance) {
      // get() runs on every injection. Whether two fragments share one preferences object depends
      // on how that provider is scoped, not on this call.
      UnitInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      UnitInfoFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * One factory exists per hosting activity subcomponent. Each create call yields a new fragment
   * subcomponent bound to that same parent.
   */
  private static final class RM_CUIF_UnitInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CUIF_UnitInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent create(UnitInfoFragment instance) {
      // A null fragment fails here with a NullPointerException, so no subcomponent is built for
      // it.
      Preconditions.checkNotNull(instance);
      return new RM_CUIF_UnitInfoFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same UnitInfoFragment injection, but the fragment is hosted by RateActivity, so the view-model
   * factory comes from the rate subcomponent.
   */
  private static final class RM_CUIF5_UnitInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private final RM_CUIF5_UnitInfoFragmentSubcomponentImpl rM_CUIF5_UnitInfoFragmentSubcomponentImpl = this;

    private RM_CUIF5_UnitInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                RateActivitySubcomponentImpl rateActivitySubcomponentImpl, UnitInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public void inject(UnitInfoFragment fragment) {
      injectUnitInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private UnitInfoFragment injectUnitInfoFragment(UnitInfoFragment instance) {
      UnitInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // This reads the rate activity's provider, not the roadside one. A fragment shown in
      // RateActivity therefore gets the view models of that activity's scope.
      UnitInfoFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Bound inside the RateActivity subcomponent. Every fragment it creates shares that one
   * activity's graph.
   */
  private static final class RM_CUIF5_UnitInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CUIF5_UnitInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent create(UnitInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CUIF5_UnitInfoFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, instance);
    }
  }

  /**
   * UnitInfoFragment hosted by the report-completed activity. Its view-model factory comes from
   * that activity's subcomponent.
   */
  private static final class RM_CUIF4_UnitInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private final RM_CUIF4_UnitInfoFragmentSubcomponentImpl rM_CUIF4_UnitInfoFragmentSubcomponentImpl = this;

    private RM_CUIF4_UnitInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
                                UnitInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public void inject(UnitInfoFragment fragment) {
      injectUnitInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private UnitInfoFragment injectUnitInfoFragment(UnitInfoFragment instance) {
      UnitInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      UnitInfoFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates UnitInfoFragment subcomponents tied to one report-completed activity subcomponent.
   */
  private static final class RM_CUIF4_UnitInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CUIF4_UnitInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent create(UnitInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CUIF4_UnitInfoFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, instance);
    }
  }

  /**
   * UnitInfoFragment hosted by the submission activity. Its view-model factory comes from that
   * activity's subcomponent.
   */
  private static final class RM_CUIF3_UnitInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private final RM_CUIF3_UnitInfoFragmentSubcomponentImpl rM_CUIF3_UnitInfoFragmentSubcomponentImpl = this;

    private RM_CUIF3_UnitInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl, UnitInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public void inject(UnitInfoFragment fragment) {
      injectUnitInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private UnitInfoFragment injectUnitInfoFragment(UnitInfoFragment instance) {
      UnitInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      UnitInfoFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates UnitInfoFragment subcomponents tied to one submission activity subcomponent.
   */
  private static final class RM_CUIF3_UnitInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CUIF3_UnitInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent create(UnitInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CUIF3_UnitInfoFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * UnitInfoFragment hosted by the contact-edit activity. Its view-model factory comes from that
   * activity's subcomponent.
   */
  private static final class RM_CUIF2_UnitInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private final RM_CUIF2_UnitInfoFragmentSubcomponentImpl rM_CUIF2_UnitInfoFragmentSubcomponentImpl = this;

    private RM_CUIF2_UnitInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
                                UnitInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public void inject(UnitInfoFragment fragment) {
      injectUnitInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private UnitInfoFragment injectUnitInfoFragment(UnitInfoFragment instance) {
      UnitInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      UnitInfoFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates UnitInfoFragment subcomponents tied to one contact-edit activity subcomponent.
   */
  private static final class RM_CUIF2_UnitInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CUIF2_UnitInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent create(UnitInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CUIF2_UnitInfoFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, instance);
    }
  }

  /**
   * ServiceProviderMapFragment hosted by the roadside activity. As with UnitInfoFragment, the
   * numbered variants differ only in which activity subcomponent supplies the view-model factory.
   */
  private static final class RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentImpl implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private final RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentImpl rM_CSPUIMP_ServiceProviderMapFragmentSubcomponentImpl =
            this;

    private RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
                                ServiceProviderMapFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public void inject(ServiceProviderMapFragment fragment) {
      injectServiceProviderMapFragment(fragment);
    }

    /**
     * The report view-model factory is set before the feature preferences. Both are read from
     * their providers at the moment of injection.
     */
    @CanIgnoreReturnValue
    private ServiceProviderMapFragment injectServiceProviderMapFragment(ServiceProviderMapFragment instance) {
      // The factory comes from the hosting roadside activity, so the map page sees the same
      // activity-scoped view models as the other roadside fragments.
      ServiceProviderMapFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      ServiceProviderMapFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Creates map fragment subcomponents tied to one roadside activity subcomponent.
   */
  private static final class RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentFactory implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent create(
            ServiceProviderMapFragment instance) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, instance);
    }
  }

  /**
   * ServiceProviderMapFragment hosted by RateActivity. Its report view-model factory comes from
   * the rate subcomponent.
   */
  private static final class RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentImpl implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private final RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentImpl rM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentImpl =
            this;

    private RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
                                ServiceProviderMapFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public void inject(ServiceProviderMapFragment fragment) {
      injectServiceProviderMapFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ServiceProviderMapFragment injectServiceProviderMapFragment(ServiceProviderMapFragment instance) {
      ServiceProviderMapFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      ServiceProviderMapFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Creates map fragment subcomponents tied to one RateActivity subcomponent.
   */
  private static final class RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentFactory implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent create(
            ServiceProviderMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, instance);
    }
  }

  /**
   * ServiceProviderMapFragment hosted by the report-completed activity. It holds that activity's
   * subcomponent for its view-model factory.
   */
  private static final class RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentImpl implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private final RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentImpl rM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentImpl =
            this;

    private RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
                                ServiceProviderMapFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public void inject(ServiceProviderMapFragment fragment) {
      injectServiceProviderMapFragment(fragment);
    }

    /**
     * Returns the same instance it was given. The inject method ignores the result, and the
     * annotation allows that without a warning.
     */
    @CanIgnoreReturnValue
    private ServiceProviderMapFragment injectServiceProviderMapFragment(
            ServiceProviderMapFragment instance) {
        // The report ViewModel factory comes from the activity-level parent, not from the
        // driver component. Wiring in a different parent here would give the fragment another
        // host's factory.
        ServiceProviderMapFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
        // Feature preferences always come from the driver component. Every map variant
        // therefore reads them from the same source, whatever its host.
        ServiceProviderMapFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
        return instance;
    }
  }

  /**
   * Creates map-fragment subcomponents under the report-completed activity subcomponent. It
   * keeps only the two parent references and no per-fragment state, so one factory can create
   * any number of subcomponents, one per fragment instance.
   */
  private static final class RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentFactory implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    /**
     * Private, so only code inside the enclosing class can build this factory. Both parents
     * are stored as given and are never checked for null here.
     */
    private RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentFactory(
            DriverComponentImpl driverComponentImpl,
            ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent create(ServiceProviderMapFragment instance) {
        // A null fragment throws a NullPointerException at this point. The failure then shows
        // up at create time rather than later, when inject runs.
        Preconditions.checkNotNull(instance);
        return new RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same shape as the report-completed map factory, but bound to the submission activity
   * subcomponent.
   */
  private static final class RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentFactory implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentFactory(
            DriverComponentImpl driverComponentImpl,
            SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent create(ServiceProviderMapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Map-fragment subcomponent under the submission activity. It injects the same two members as
   * the other map variants.
   */
  private static final class RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentImpl implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent {
    private final RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentImpl rM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentImpl(
            DriverComponentImpl driverComponentImpl,
            SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
            ServiceProviderMapFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;

    }

    @Override
    public void inject(ServiceProviderMapFragment fragment) {
        injectServiceProviderMapFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ServiceProviderMapFragment injectServiceProviderMapFragment(
            ServiceProviderMapFragment instance) {
        // This is the only line that differs from the other map variants. The factory provider
        // is read from the submission activity subcomponent, so fragments under that activity
        // share its binding.
        ServiceProviderMapFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
        ServiceProviderMapFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
        return instance;
    }
  }

  /**
   * Same shape again, bound to the contact-edit activity subcomponent.
   */
  private static final class RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentFactory implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentFactory(
            DriverComponentImpl driverComponentImpl,
            ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent create(ServiceProviderMapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Map-fragment subcomponent under the contact-edit activity.
   */
  private static final class RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentImpl implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent {
    private final RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentImpl rM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentImpl(
            DriverComponentImpl driverComponentImpl,
            ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
            ServiceProviderMapFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;

    }

    @Override
    public void inject(ServiceProviderMapFragment fragment) {
        injectServiceProviderMapFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ServiceProviderMapFragment injectServiceProviderMapFragment(
            ServiceProviderMapFragment instance) {
        // The report ViewModel factory here comes from the contact-edit activity subcomponent,
        // the only difference from the other two map variants.
        ServiceProviderMapFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
        ServiceProviderMapFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
        return instance;
    }
  }

  /**
   * Creates in-progress plan fragment subcomponents under the roadside activity subcomponent.
   */
  private static final class RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentFactory implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentFactory(
            DriverComponentImpl driverComponentImpl,
            RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent create(ServicePlanInProgressFragment instance) {
        // Rejects a null fragment before a subcomponent is built, as the other factories do.
        Preconditions.checkNotNull(instance);
        return new RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, instance);
    }
  }

  /**
   * In-progress plan fragment subcomponent under the roadside activity.
   */
  private static final class RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentImpl implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent {
    private final RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentImpl rM_CSPIPF_ServicePlanInProgressFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentImpl(
            DriverComponentImpl driverComponentImpl,
            RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
            ServicePlanInProgressFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;

    }

    @Override
    public void inject(ServicePlanInProgressFragment fragment) {
        injectServicePlanInProgressFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ServicePlanInProgressFragment injectServicePlanInProgressFragment(
            ServicePlanInProgressFragment instance) {
        // This fragment receives only feature preferences, and those come from the driver
        // component. The injected value therefore does not depend on which activity hosts the
        // fragment. All five in-progress variants inject identically.
        ServicePlanInProgressFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
        return instance;
    }
  }

  /**
   * In-progress plan factory bound to the rate activity subcomponent.
   */
  private static final class RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentFactory implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentFactory(
            DriverComponentImpl driverComponentImpl,
            RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent create(ServicePlanInProgressFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, instance);
    }
  }

  /**
   * In-progress plan subcomponent under the rate activity. Its injection matches the roadside
   * variant.
   */
  private static final class RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentImpl implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent {
    private final RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentImpl rM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentImpl(
            DriverComponentImpl driverComponentImpl,
            RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
            ServicePlanInProgressFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;

    }

    @Override
    public void inject(ServicePlanInProgressFragment fragment) {
        injectServicePlanInProgressFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ServicePlanInProgressFragment injectServicePlanInProgressFragment(
            ServicePlanInProgressFragment instance) {
        ServicePlanInProgressFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
        return instance;
    }
  }

  /**
   * In-progress plan factory bound to the report-completed activity subcomponent. The
   * report-completed map factory uses the same parent.
   */
  private static final class RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentFactory implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentFactory(
            DriverComponentImpl driverComponentImpl,
            ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent create(ServicePlanInProgressFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, instance);
    }
  }

  /**
   * In-progress plan subcomponent under the report-completed activity.
   */
  private static final class RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentImpl implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent {
    private final RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentImpl rM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentImpl(
            DriverComponentImpl driverComponentImpl,
            ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
            ServicePlanInProgressFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;

    }

    @Override
    public void inject(ServicePlanInProgressFragment fragment) {
        injectServicePlanInProgressFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ServicePlanInProgressFragment injectServicePlanInProgressFragment(
            ServicePlanInProgressFragment instance) {
        ServicePlanInProgressFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
        return instance;
    }
  }

  /**
   * In-progress plan factory bound to the submission activity subcomponent.
   */
  private static final class RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentFactory implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentFactory(
            DriverComponentImpl driverComponentImpl,
            SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent create(ServicePlanInProgressFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * In-progress plan subcomponent under the submission activity.
   */
  private static final class RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentImpl implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent {
    private final RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentImpl rM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentImpl(
            DriverComponentImpl driverComponentImpl,
            SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
            ServicePlanInProgressFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;

    }

    @Override
    public void inject(ServicePlanInProgressFragment fragment) {
        injectServicePlanInProgressFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ServicePlanInProgressFragment injectServicePlanInProgressFragment(
            ServicePlanInProgressFragment instance) {
        ServicePlanInProgressFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
        return instance;
    }
  }

  /**
   * In-progress plan factory bound to the contact-edit activity subcomponent.
   */
  private static final class RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentFactory implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentFactory(
            DriverComponentImpl driverComponentImpl,
            ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent create(ServicePlanInProgressFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, instance);
    }
  }

  /**
   * In-progress plan subcomponent under the contact-edit activity.
   */
  private static final class RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentImpl implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent {
    private final RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentImpl rM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentImpl(
            DriverComponentImpl driverComponentImpl,
            ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
            ServicePlanInProgressFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;

    }

    @Override
    public void inject(ServicePlanInProgressFragment fragment) {
        injectServicePlanInProgressFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ServicePlanInProgressFragment injectServicePlanInProgressFragment(
            ServicePlanInProgressFragment instance) {
        // Same single injection as the other in-progress variants. A new member on this
        // fragment would need adding to all five copies to keep the hosts consistent.
        ServicePlanInProgressFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
        return instance;
    }
  }

  /**
   * Subcomponent that injects a submission overview fragment hosted by the roadside activity. It
   * keeps only its two parent components, so injecting reads fresh values from their providers
   * each time.
   */
  private static final class RM_CSOF_SubmissionOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent {
    private final RM_CSOF_SubmissionOverviewFragmentSubcomponentImpl rM_CSOF_SubmissionOverviewFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CSOF_SubmissionOverviewFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        SubmissionOverviewFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;


    }

    @Override
    public void inject(SubmissionOverviewFragment fragment) {
      injectSubmissionOverviewFragment(fragment);
    }

    /**
     * Sets the fragment's members and returns the same instance so calls can be chained. inject
     * ignores the returned value.
     */
    @CanIgnoreReturnValue
    private SubmissionOverviewFragment injectSubmissionOverviewFragment(
        SubmissionOverviewFragment instance) {
      // Feature preferences always come from the driver-wide component, whichever activity hosts
      // the fragment. get() is called on every injection, so whether fragments share one
      // preferences object depends on how that provider is scoped.
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view model factory is read from the hosting roadside activity's subcomponent, not from
      // the driver component. A submission overview fragment therefore gets whatever factory its
      // host activity provides. The variants under the rate, report-completed, submission and
      // contact-edit activities each read their own parent's provider instead.
      SubmissionOverviewFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound to one driver component and one roadside activity subcomponent. Each create call
   * builds a new subcomponent, so every fragment gets its own instance while all of them share the
   * same two parents.
   */
  private static final class RM_CSOF_SubmissionOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CSOF_SubmissionOverviewFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent create(
        SubmissionOverviewFragment fragment) {
      // A null fragment fails here with a NullPointerException when the subcomponent is requested.
      // It never reaches a subcomponent constructor or a later inject call.
      Preconditions.checkNotNull(fragment);
      return new RM_CSOF_SubmissionOverviewFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same wiring as the roadside-hosted variant, except the view model factory comes from the rate
   * activity subcomponent. If the set of injected members changes, all five submission overview
   * variants must change together or fragments will differ by host activity.
   */
  private static final class RM_CSOF5_SubmissionOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent {
    private final RM_CSOF5_SubmissionOverviewFragmentSubcomponentImpl rM_CSOF5_SubmissionOverviewFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CSOF5_SubmissionOverviewFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        SubmissionOverviewFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(SubmissionOverviewFragment fragment) {
      injectSubmissionOverviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SubmissionOverviewFragment injectSubmissionOverviewFragment(
        SubmissionOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The provider is read from the rate activity subcomponent, so this fragment uses the rate
      // activity's view model factory.
      SubmissionOverviewFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory tied to one rate activity subcomponent. Every subcomponent it creates injects from
   * that same parent.
   */
  private static final class RM_CSOF5_SubmissionOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CSOF5_SubmissionOverviewFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent create(
        SubmissionOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CSOF5_SubmissionOverviewFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Submission overview subcomponent for fragments hosted by the report-completed activity. The
   * view model factory comes from that activity's subcomponent, and feature preferences still come
   * from the driver component.
   */
  private static final class RM_CSOF4_SubmissionOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent {
    private final RM_CSOF4_SubmissionOverviewFragmentSubcomponentImpl rM_CSOF4_SubmissionOverviewFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CSOF4_SubmissionOverviewFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        SubmissionOverviewFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(SubmissionOverviewFragment fragment) {
      injectSubmissionOverviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SubmissionOverviewFragment injectSubmissionOverviewFragment(
        SubmissionOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      SubmissionOverviewFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory tied to one report-completed activity subcomponent. Every subcomponent it creates
   * injects from that same parent.
   */
  private static final class RM_CSOF4_SubmissionOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CSOF4_SubmissionOverviewFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent create(
        SubmissionOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CSOF4_SubmissionOverviewFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Submission overview subcomponent for fragments hosted by the submission activity. Only the
   * source of the view model factory differs from the other variants.
   */
  private static final class RM_CSOF3_SubmissionOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent {
    private final RM_CSOF3_SubmissionOverviewFragmentSubcomponentImpl rM_CSOF3_SubmissionOverviewFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CSOF3_SubmissionOverviewFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        SubmissionOverviewFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(SubmissionOverviewFragment fragment) {
      injectSubmissionOverviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SubmissionOverviewFragment injectSubmissionOverviewFragment(
        SubmissionOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      SubmissionOverviewFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory tied to one submission activity subcomponent. Every subcomponent it creates injects
   * from that same parent.
   */
  private static final class RM_CSOF3_SubmissionOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CSOF3_SubmissionOverviewFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent create(
        SubmissionOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CSOF3_SubmissionOverviewFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Submission overview subcomponent for fragments hosted by the contact edit activity. The view
   * model factory comes from that activity's subcomponent.
   */
  private static final class RM_CSOF2_SubmissionOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent {
    private final RM_CSOF2_SubmissionOverviewFragmentSubcomponentImpl rM_CSOF2_SubmissionOverviewFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CSOF2_SubmissionOverviewFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        SubmissionOverviewFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;


    }

    @Override
    public void inject(SubmissionOverviewFragment fragment) {
      injectSubmissionOverviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SubmissionOverviewFragment injectSubmissionOverviewFragment(
        SubmissionOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      SubmissionOverviewFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory tied to one contact edit activity subcomponent. Every subcomponent it creates injects
   * from that same parent.
   */
  private static final class RM_CSOF2_SubmissionOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CSOF2_SubmissionOverviewFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent create(
        SubmissionOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CSOF2_SubmissionOverviewFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent that injects the SOS call log fragment under the roadside activity. Only the view
   * model factory is set here. Unlike the submission overview fragment, this fragment receives no
   * feature preferences.
   */
  private static final class RM_CSCLF_SosCallLogFragmentSubcomponentImpl implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent {
    private final RM_CSCLF_SosCallLogFragmentSubcomponentImpl rM_CSCLF_SosCallLogFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CSCLF_SosCallLogFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        SosCallLogFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;


    }

    @Override
    public void inject(SosCallLogFragment fragment) {
      injectSosCallLogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SosCallLogFragment injectSosCallLogFragment(SosCallLogFragment instance) {
      // The call log fragment takes its view model factory from the same activity subcomponent
      // provider that a submission overview fragment under that activity would use.
      SosCallLogFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound to one roadside activity subcomponent. A new call log subcomponent is created
   * per create call.
   */
  private static final class RM_CSCLF_SosCallLogFragmentSubcomponentFactory implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CSCLF_SosCallLogFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent create(
        SosCallLogFragment fragment) {
      // As in the submission overview factories, a null fragment is rejected here, before any
      // subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new RM_CSCLF_SosCallLogFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SOS call log subcomponent for fragments hosted by the rate activity. The view model factory is
   * read from the rate activity subcomponent.
   */
  private static final class RM_CSCLF5_SosCallLogFragmentSubcomponentImpl implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent {
    private final RM_CSCLF5_SosCallLogFragmentSubcomponentImpl rM_CSCLF5_SosCallLogFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CSCLF5_SosCallLogFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl, SosCallLogFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(SosCallLogFragment fragment) {
      injectSosCallLogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SosCallLogFragment injectSosCallLogFragment(SosCallLogFragment instance) {
      SosCallLogFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory tied to one rate activity subcomponent. Each create call returns a new call log
   * subcomponent.
   */
  private static final class RM_CSCLF5_SosCallLogFragmentSubcomponentFactory implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CSCLF5_SosCallLogFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent create(
        SosCallLogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CSCLF5_SosCallLogFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SOS call log subcomponent for fragments hosted by the report-completed activity. The view
   * model factory is read from that activity's subcomponent.
   */
  private static final class RM_CSCLF4_SosCallLogFragmentSubcomponentImpl implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent {
    private final RM_CSCLF4_SosCallLogFragmentSubcomponentImpl rM_CSCLF4_SosCallLogFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CSCLF4_SosCallLogFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        SosCallLogFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(SosCallLogFragment fragment) {
      injectSosCallLogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SosCallLogFragment injectSosCallLogFragment(SosCallLogFragment instance) {
      SosCallLogFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory tied to one report-completed activity subcomponent. Each create call returns a new
   * call log subcomponent.
   */
  private static final class RM_CSCLF4_SosCallLogFragmentSubcomponentFactory implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CSCLF4_SosCallLogFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent create(
        SosCallLogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CSCLF4_SosCallLogFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SosCallLogFragment subcomponent for fragments hosted by the submission activity. It resolves
   * the view-model factory through SubmissionActivitySubcomponentImpl.
   */
  private static final class RM_CSCLF3_SosCallLogFragmentSubcomponentImpl implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent {
    private final RM_CSCLF3_SosCallLogFragmentSubcomponentImpl rM_CSCLF3_SosCallLogFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    /**
     * Built only by RM_CSCLF3_SosCallLogFragmentSubcomponentFactory, which rejects a null fragment
     * before this runs.
     */
    private RM_CSCLF3_SosCallLogFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        SosCallLogFragment sosCallLogFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(SosCallLogFragment fragment) {
      injectSosCallLogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SosCallLogFragment injectSosCallLogFragment(SosCallLogFragment instance) {
      // The provider is queried on every inject call rather than cached here. Whether repeated
      // calls yield the same factory depends on how the submission activity binds it.
      SosCallLogFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * SosCallLogFragment subcomponent for the contact-edit activity. Apart from the parent, it
   * matches the CSCLF3 variant: the view-model factory is taken from
   * ContactEditActivitySubcomponentImpl.
   */
  private static final class RM_CSCLF2_SosCallLogFragmentSubcomponentImpl implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent {
    private final RM_CSCLF2_SosCallLogFragmentSubcomponentImpl rM_CSCLF2_SosCallLogFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    /**
     * Reached only through RM_CSCLF2_SosCallLogFragmentSubcomponentFactory, so the fragment
     * argument is never null here.
     */
    private RM_CSCLF2_SosCallLogFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        SosCallLogFragment sosCallLogFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;


    }

    @Override
    public void inject(SosCallLogFragment fragment) {
      injectSosCallLogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SosCallLogFragment injectSosCallLogFragment(SosCallLogFragment instance) {
      // Moving this to another parent's provider would change which activity-level binding the
      // call-log screen sees when it runs under contact editing.
      SosCallLogFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for RoadsideReportBaseStatusFragment under the roadside activity. It keeps both parent
   * references so each created subcomponent can reach the activity-level provider.
   */
  private static final class RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent create(
        RoadsideReportBaseStatusFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Status-fragment subcomponent whose view-model factory comes from the roadside activity.
   */
  private static final class RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent {
    private final RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentImpl rM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        RoadsideReportBaseStatusFragment roadsideReportBaseStatusFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;


    }

    @Override
    public void inject(RoadsideReportBaseStatusFragment fragment) {
      injectRoadsideReportBaseStatusFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideReportBaseStatusFragment injectRoadsideReportBaseStatusFragment(
        RoadsideReportBaseStatusFragment instance) {
      // Only the report view-model factory is set. Any other members of
      // RoadsideReportBaseStatusFragment stay as the fragment left them.
      RoadsideReportBaseStatusFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Status-fragment subcomponent for the submission activity. It is the same shape as the roadside
   * variant, but it draws on SubmissionActivitySubcomponentImpl.
   */
  private static final class RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent {
    private final RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentImpl rM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        RoadsideReportBaseStatusFragment roadsideReportBaseStatusFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(RoadsideReportBaseStatusFragment fragment) {
      injectRoadsideReportBaseStatusFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideReportBaseStatusFragment injectRoadsideReportBaseStatusFragment(
        RoadsideReportBaseStatusFragment instance) {
      // Both this fragment type and SosCallLogFragment read roadsideViewModelFactoryProvider from
      // the submission activity, so within one activity they use the same binding.
      RoadsideReportBaseStatusFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory pairing RoadsideReportBaseStatusFragment with the contact-edit activity subcomponent.
   */
  private static final class RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent create(
        RoadsideReportBaseStatusFragment fragment) {
      // Rejects null before constructing the subcomponent, so inject never receives a half-built
      // graph.
      Preconditions.checkNotNull(fragment);
      return new RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Status-fragment subcomponent scoped under the contact-edit activity.
   */
  private static final class RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent {
    private final RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentImpl rM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        RoadsideReportBaseStatusFragment roadsideReportBaseStatusFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;


    }

    @Override
    public void inject(RoadsideReportBaseStatusFragment fragment) {
      injectRoadsideReportBaseStatusFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideReportBaseStatusFragment injectRoadsideReportBaseStatusFragment(
        RoadsideReportBaseStatusFragment instance) {
      // The factory is fetched from ContactEditActivitySubcomponentImpl at injection time, not
      // when the subcomponent is created.
      RoadsideReportBaseStatusFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the status fragment when it is hosted by the report-completed activity.
   */
  private static final class RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent create(
        RoadsideReportBaseStatusFragment fragment) {
      // Throws NullPointerException on a null fragment, as the other factories do.
      Preconditions.checkNotNull(fragment);
      return new RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Status-fragment subcomponent under the report-completed activity.
   */
  private static final class RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent {
    private final RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentImpl rM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        RoadsideReportBaseStatusFragment roadsideReportBaseStatusFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(RoadsideReportBaseStatusFragment fragment) {
      injectRoadsideReportBaseStatusFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideReportBaseStatusFragment injectRoadsideReportBaseStatusFragment(
        RoadsideReportBaseStatusFragment instance) {
      // This variant differs from the others only in reading
      // reportCompletedActivitySubcomponentImpl's provider.
      RoadsideReportBaseStatusFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the status fragment when it is hosted by the rate activity.
   */
  private static final class RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent create(
        RoadsideReportBaseStatusFragment fragment) {
      // A null fragment is refused before any reference to the rate activity subcomponent is
      // handed on.
      Preconditions.checkNotNull(fragment);
      return new RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Status-fragment subcomponent under the rate activity.
   */
  private static final class RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent {
    private final RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentImpl rM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        RoadsideReportBaseStatusFragment roadsideReportBaseStatusFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(RoadsideReportBaseStatusFragment fragment) {
      injectRoadsideReportBaseStatusFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideReportBaseStatusFragment injectRoadsideReportBaseStatusFragment(
        RoadsideReportBaseStatusFragment instance) {
      // The view-model factory comes from the rate activity's own provider.
      RoadsideReportBaseStatusFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory that builds the CSCLF3 call-log subcomponent for the submission activity.
   */
  private static final class RM_CSCLF3_SosCallLogFragmentSubcomponentFactory implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CSCLF3_SosCallLogFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent create(
        SosCallLogFragment fragment) {
      // NullPointerException on null. Otherwise it returns a new subcomponent on every call, with
      // no caching.
      Preconditions.checkNotNull(fragment);
      return new RM_CSCLF3_SosCallLogFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory that builds the CRRBSF3 status-fragment subcomponent for the submission activity.
   */
  private static final class RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent create(
        RoadsideReportBaseStatusFragment fragment) {
      // Each create call yields a fresh subcomponent bound to the same submission activity
      // instance.
      Preconditions.checkNotNull(fragment);
      return new RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * ReportOverviewFragment subcomponent under the roadside activity. Unlike the others, it needs a
   * binding from the driver component as well as one from the activity.
   */
  private static final class RM_CROF_ReportOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent {
    private final RM_CROF_ReportOverviewFragmentSubcomponentImpl rM_CROF_ReportOverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CROF_ReportOverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        ReportOverviewFragment reportOverviewFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;


    }

    @Override
    public void inject(ReportOverviewFragment fragment) {
      injectReportOverviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ReportOverviewFragment injectReportOverviewFragment(ReportOverviewFragment instance) {
      // The feature-preferences member is declared on the SubmissionFragment side, so it is set
      // before ReportOverviewFragment's own member. Feature preferences come from the driver
      // component, so every activity sees the same provider.
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view-model factory is activity-level, taken from the roadside activity like the status
      // fragment under the same parent.
      ReportOverviewFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the report-overview subcomponent. Only a roadside activity variant appears here.
   */
  private static final class RM_CROF_ReportOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CROF_ReportOverviewFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent create(
        ReportOverviewFragment fragment) {
      // A null fragment stops here, so the two inject calls below it never see null.
      Preconditions.checkNotNull(fragment);
      return new RM_CROF_ReportOverviewFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the CSCLF2 call-log subcomponent under the contact-edit activity.
   */
  private static final class RM_CSCLF2_SosCallLogFragmentSubcomponentFactory implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CSCLF2_SosCallLogFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent create(
        SosCallLogFragment fragment) {
      // Refuses null, then wires the new subcomponent to this factory's contact-edit activity
      // instance.
      Preconditions.checkNotNull(fragment);
      return new RM_CSCLF2_SosCallLogFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same contract as the roadside-hosted factory, but bound to the rate activity. Fragments built
   * here take their view model factory from that activity, not from the roadside one.
   */
  private static final class RM_CROF5_ReportOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CROF5_ReportOverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent create(
        ReportOverviewFragment reportOverviewFragment) {
      Preconditions.checkNotNull(reportOverviewFragment);
      return new RM_CROF5_ReportOverviewFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, reportOverviewFragment);
    }
  }

  /**
   * Overview-fragment subcomponent under the rate activity. It combines one app-wide dependency
   * with one activity-level dependency.
   */
  private static final class RM_CROF5_ReportOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent {
    private final RM_CROF5_ReportOverviewFragmentSubcomponentImpl rM_CROF5_ReportOverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CROF5_ReportOverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        ReportOverviewFragment reportOverviewFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(ReportOverviewFragment reportOverviewFragment) {
      // The inject contract returns void, so the instance handed back by the helper is dropped.
      injectReportOverviewFragment(reportOverviewFragment);
    }

    /**
     * Hands back the same instance it was given, so callers can chain calls or ignore the result.
     */
    @CanIgnoreReturnValue
    private ReportOverviewFragment injectReportOverviewFragment(ReportOverviewFragment instance) {
      // The feature util is set through SubmissionFragment's injector, which accepts this
      // fragment. Its value comes from the driver-wide component, so it is the same source
      // whichever activity hosts the fragment.
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view model factory is read from the hosting activity's provider at the moment of
      // injection. Swapping in another activity's provider would tie the fragment to the wrong
      // activity scope.
      ReportOverviewFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Overview-fragment factory for the report-completed activity. It follows the same pattern as
   * the other hosts, and only the activity reference differs.
   */
  private static final class RM_CROF4_ReportOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CROF4_ReportOverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent create(
        ReportOverviewFragment reportOverviewFragment) {
      Preconditions.checkNotNull(reportOverviewFragment);
      return new RM_CROF4_ReportOverviewFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, reportOverviewFragment);
    }
  }

  /**
   * Overview-fragment subcomponent under the report-completed activity. Both setters must run
   * before the fragment reads either field.
   */
  private static final class RM_CROF4_ReportOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent {
    private final RM_CROF4_ReportOverviewFragmentSubcomponentImpl rM_CROF4_ReportOverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CROF4_ReportOverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        ReportOverviewFragment reportOverviewFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(ReportOverviewFragment reportOverviewFragment) {
      injectReportOverviewFragment(reportOverviewFragment);
    }

    @CanIgnoreReturnValue
    private ReportOverviewFragment injectReportOverviewFragment(ReportOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // This line picks the report-completed activity's provider. It is what makes this variant
      // different from its siblings.
      ReportOverviewFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Overview-fragment factory for the submission activity.
   */
  private static final class RM_CROF3_ReportOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CROF3_ReportOverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent create(
        ReportOverviewFragment reportOverviewFragment) {
      Preconditions.checkNotNull(reportOverviewFragment);
      return new RM_CROF3_ReportOverviewFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, reportOverviewFragment);
    }
  }

  /**
   * Overview-fragment subcomponent under the submission activity. The feature util still comes
   * from the driver component, and only the view model factory is activity-specific.
   */
  private static final class RM_CROF3_ReportOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent {
    private final RM_CROF3_ReportOverviewFragmentSubcomponentImpl rM_CROF3_ReportOverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CROF3_ReportOverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        ReportOverviewFragment reportOverviewFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(ReportOverviewFragment reportOverviewFragment) {
      injectReportOverviewFragment(reportOverviewFragment);
    }

    @CanIgnoreReturnValue
    private ReportOverviewFragment injectReportOverviewFragment(ReportOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      ReportOverviewFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Overview-fragment factory for the contact-edit activity.
   */
  private static final class RM_CROF2_ReportOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CROF2_ReportOverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent create(
        ReportOverviewFragment reportOverviewFragment) {
      Preconditions.checkNotNull(reportOverviewFragment);
      return new RM_CROF2_ReportOverviewFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, reportOverviewFragment);
    }
  }

  /**
   * Overview-fragment subcomponent under the contact-edit activity.
   */
  private static final class RM_CROF2_ReportOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent {
    private final RM_CROF2_ReportOverviewFragmentSubcomponentImpl rM_CROF2_ReportOverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CROF2_ReportOverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        ReportOverviewFragment reportOverviewFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;


    }

    @Override
    public void inject(ReportOverviewFragment reportOverviewFragment) {
      injectReportOverviewFragment(reportOverviewFragment);
    }

    @CanIgnoreReturnValue
    private ReportOverviewFragment injectReportOverviewFragment(ReportOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      ReportOverviewFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds completed-fragment subcomponents for fragments hosted by the roadside activity.
   */
  private static final class RM_CRCF_CompletedFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CRCF_CompletedFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent create(
        CompletedFragment completedFragment) {
      // A null fragment fails here with NullPointerException, and nothing is constructed.
      Preconditions.checkNotNull(completedFragment);
      return new RM_CRCF_CompletedFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, completedFragment);
    }
  }

  /**
   * Completed-fragment subcomponent under the roadside activity. Unlike the overview fragment, it
   * receives only the view model factory and no feature util.
   */
  private static final class RM_CRCF_CompletedFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent {
    private final RM_CRCF_CompletedFragmentSubcomponentImpl rM_CRCF_CompletedFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CRCF_CompletedFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        CompletedFragment completedFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;


    }

    @Override
    public void inject(CompletedFragment completedFragment) {
      injectCompletedFragment(completedFragment);
    }

    /**
     * Returns the same instance it was given, and inject ignores the result.
     */
    @CanIgnoreReturnValue
    private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
      // The completed fragment's only injected field. It is taken from the roadside activity's
      // provider, so it matches whatever the overview fragment under the same activity receives.
      CompletedFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Completed-fragment factory for the rate activity.
   */
  private static final class RM_CRCF5_CompletedFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CRCF5_CompletedFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent create(
        CompletedFragment completedFragment) {
      Preconditions.checkNotNull(completedFragment);
      return new RM_CRCF5_CompletedFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, completedFragment);
    }
  }

  /**
   * Completed-fragment subcomponent under the rate activity. The view model factory is read from
   * the rate activity's provider.
   */
  private static final class RM_CRCF5_CompletedFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent {
    private final RM_CRCF5_CompletedFragmentSubcomponentImpl rM_CRCF5_CompletedFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CRCF5_CompletedFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        CompletedFragment completedFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(CompletedFragment completedFragment) {
      injectCompletedFragment(completedFragment);
    }

    @CanIgnoreReturnValue
    private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
      CompletedFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Completed-fragment factory for the report-completed activity.
   */
  private static final class RM_CRCF4_CompletedFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CRCF4_CompletedFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent create(
        CompletedFragment completedFragment) {
      Preconditions.checkNotNull(completedFragment);
      return new RM_CRCF4_CompletedFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, completedFragment);
    }
  }

  /**
   * Completed-fragment subcomponent under the report-completed activity.
   */
  private static final class RM_CRCF4_CompletedFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent {
    private final RM_CRCF4_CompletedFragmentSubcomponentImpl rM_CRCF4_CompletedFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CRCF4_CompletedFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        CompletedFragment completedFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(CompletedFragment completedFragment) {
      injectCompletedFragment(completedFragment);
    }

    @CanIgnoreReturnValue
    private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
      CompletedFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Completed-fragment factory for the submission activity.
   */
  private static final class RM_CRCF3_CompletedFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CRCF3_CompletedFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent create(
        CompletedFragment completedFragment) {
      Preconditions.checkNotNull(completedFragment);
      return new RM_CRCF3_CompletedFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, completedFragment);
    }
  }

  /**
   * Completed-fragment subcomponent under the submission activity. Both fragment types under this
   * activity read the same provider, so each report view model factory comes from one source per
   * activity.
   */
  private static final class RM_CRCF3_CompletedFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent {
    private final RM_CRCF3_CompletedFragmentSubcomponentImpl rM_CRCF3_CompletedFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CRCF3_CompletedFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        CompletedFragment completedFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(CompletedFragment completedFragment) {
      injectCompletedFragment(completedFragment);
    }

    @CanIgnoreReturnValue
    private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
      CompletedFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * CompletedFragment subcomponent used when the fragment is hosted by the contact edit activity.
   * It keeps the driver-level and activity-level components, and activity bindings are read from
   * the latter.
   */
  private static final class RM_CRCF2_CompletedFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent {
    private final RM_CRCF2_CompletedFragmentSubcomponentImpl rM_CRCF2_CompletedFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CRCF2_CompletedFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl, CompletedFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;

    }

    /**
     * Entry point for field injection. It delegates so that all field setting happens in a single
     * method.
     */
    @Override
    public void inject(CompletedFragment arg) {
      injectCompletedFragment(arg);
    }

    /**
     * Returns the instance it was given so calls can be chained. Callers such as inject may drop
     * the result, which the annotation allows.
     */
    @CanIgnoreReturnValue
    private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
      // Reads the factory from the contact edit activity's provider on every inject call. Two
      // fragments in that activity get the same object only if that provider returns the same one
      // each time.
      CompletedFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This factory is bound to one contact edit activity subcomponent at construction. Every
   * subcomponent it creates resolves activity bindings from that same parent, so fragments in
   * different activities never share an activity parent.
   */
  private static final class RM_CRCF2_CompletedFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CRCF2_CompletedFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent create(CompletedFragment arg) {
      // A null fragment fails here with NullPointerException before any subcomponent is built, so
      // the failure surfaces at creation rather than later inside inject.
      Preconditions.checkNotNull(arg);
      // Builds a new subcomponent for every fragment instance and caches nothing, so a recreated
      // fragment gets a new subcomponent.
      return new RM_CRCF2_CompletedFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, arg);
    }
  }

  /**
   * ProviderRateFragment subcomponent for the roadside activity. The same fragment type also has
   * variants for the rate, report completed, submission and contact edit activities. Which variant
   * runs depends only on which activity's factory receives the fragment.
   */
  private static final class RM_CPRF_ProviderRateFragmentSubcomponentImpl implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent {
    private final RM_CPRF_ProviderRateFragmentSubcomponentImpl rM_CPRF_ProviderRateFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CPRF_ProviderRateFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl, ProviderRateFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;

    }

    @Override
    public void inject(ProviderRateFragment arg) {
      injectProviderRateFragment(arg);
    }

    @CanIgnoreReturnValue
    private ProviderRateFragment injectProviderRateFragment(ProviderRateFragment instance) {
      // The view model factory is taken from the roadside activity subcomponent's provider, not
      // from the driver component.
      ProviderRateFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Bound to one roadside activity subcomponent, which every subcomponent it creates shares.
   */
  private static final class RM_CPRF_ProviderRateFragmentSubcomponentFactory implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CPRF_ProviderRateFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent create(ProviderRateFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_CPRF_ProviderRateFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, arg);
    }
  }

  /**
   * ProviderRateFragment subcomponent for the rate activity. Its only difference from the other
   * variants is the activity subcomponent it reads from.
   */
  private static final class RM_CPRF5_ProviderRateFragmentSubcomponentImpl implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent {
    private final RM_CPRF5_ProviderRateFragmentSubcomponentImpl rM_CPRF5_ProviderRateFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CPRF5_ProviderRateFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RateActivitySubcomponentImpl rateActivitySubcomponentImpl, ProviderRateFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;

    }

    @Override
    public void inject(ProviderRateFragment arg) {
      injectProviderRateFragment(arg);
    }

    @CanIgnoreReturnValue
    private ProviderRateFragment injectProviderRateFragment(ProviderRateFragment instance) {
      // The view model factory comes from the rate activity subcomponent's provider.
      ProviderRateFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_CPRF5_ProviderRateFragmentSubcomponentFactory implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CPRF5_ProviderRateFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent create(ProviderRateFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_CPRF5_ProviderRateFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, arg);
    }
  }

  /**
   * ProviderRateFragment subcomponent for the report completed activity.
   */
  private static final class RM_CPRF4_ProviderRateFragmentSubcomponentImpl implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent {
    private final RM_CPRF4_ProviderRateFragmentSubcomponentImpl rM_CPRF4_ProviderRateFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CPRF4_ProviderRateFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl, ProviderRateFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;

    }

    @Override
    public void inject(ProviderRateFragment arg) {
      injectProviderRateFragment(arg);
    }

    @CanIgnoreReturnValue
    private ProviderRateFragment injectProviderRateFragment(ProviderRateFragment instance) {
      // The view model factory comes from the report completed activity subcomponent's provider.
      ProviderRateFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_CPRF4_ProviderRateFragmentSubcomponentFactory implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CPRF4_ProviderRateFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent create(ProviderRateFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_CPRF4_ProviderRateFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, arg);
    }
  }

  /**
   * ProviderRateFragment subcomponent for the submission activity.
   */
  private static final class RM_CPRF3_ProviderRateFragmentSubcomponentImpl implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent {
    private final RM_CPRF3_ProviderRateFragmentSubcomponentImpl rM_CPRF3_ProviderRateFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CPRF3_ProviderRateFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl, ProviderRateFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;

    }

    @Override
    public void inject(ProviderRateFragment arg) {
      injectProviderRateFragment(arg);
    }

    @CanIgnoreReturnValue
    private ProviderRateFragment injectProviderRateFragment(ProviderRateFragment instance) {
      // The view model factory comes from the submission activity subcomponent's provider.
      ProviderRateFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_CPRF3_ProviderRateFragmentSubcomponentFactory implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CPRF3_ProviderRateFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent create(ProviderRateFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_CPRF3_ProviderRateFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, arg);
    }
  }

  /**
   * ProviderRateFragment subcomponent for the contact edit activity. It shares that activity's
   * provider with the CompletedFragment variant bound to the same activity.
   */
  private static final class RM_CPRF2_ProviderRateFragmentSubcomponentImpl implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent {
    private final RM_CPRF2_ProviderRateFragmentSubcomponentImpl rM_CPRF2_ProviderRateFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CPRF2_ProviderRateFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl, ProviderRateFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;

    }

    @Override
    public void inject(ProviderRateFragment arg) {
      injectProviderRateFragment(arg);
    }

    @CanIgnoreReturnValue
    private ProviderRateFragment injectProviderRateFragment(ProviderRateFragment instance) {
      // The view model factory comes from the contact edit activity subcomponent's provider, the
      // same one CompletedFragment reads in that activity.
      ProviderRateFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_CPRF2_ProviderRateFragmentSubcomponentFactory implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CPRF2_ProviderRateFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent create(ProviderRateFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_CPRF2_ProviderRateFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, arg);
    }
  }

  /**
   * OverviewFragment subcomponent for the roadside activity. Unlike the other fragments, it draws
   * on both the driver component and the activity subcomponent.
   */
  private static final class RM_COF_OverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent {
    private final RM_COF_OverviewFragmentSubcomponentImpl rM_COF_OverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_COF_OverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl, OverviewFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;

    }

    @Override
    public void inject(OverviewFragment arg) {
      injectOverviewFragment(arg);
    }

    @CanIgnoreReturnValue
    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
      // Feature preferences come from the driver component. Every OverviewFragment variant reads
      // this same provider, whatever activity hosts it.
      OverviewFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view model factory comes from the host activity instead. Both fields are set before
      // inject returns, so the fragment must not read either one until its inject call has run.
      OverviewFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_COF_OverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_COF_OverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent create(OverviewFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_COF_OverviewFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, arg);
    }
  }

  /**
   * OverviewFragment subcomponent for the rate activity.
   */
  private static final class RM_COF5_OverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent {
    private final RM_COF5_OverviewFragmentSubcomponentImpl rM_COF5_OverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_COF5_OverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RateActivitySubcomponentImpl rateActivitySubcomponentImpl, OverviewFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;

    }

    @Override
    public void inject(OverviewFragment arg) {
      injectOverviewFragment(arg);
    }

    @CanIgnoreReturnValue
    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
      // Feature preferences come from the shared driver component, while the view model factory
      // comes from the rate activity.
      OverviewFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      OverviewFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_COF5_OverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_COF5_OverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent create(OverviewFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_COF5_OverviewFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, arg);
    }
  }

  /**
   * OverviewFragment subcomponent for the report completed activity.
   */
  private static final class RM_COF4_OverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent {
    private final RM_COF4_OverviewFragmentSubcomponentImpl rM_COF4_OverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_COF4_OverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl, OverviewFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;

    }

    @Override
    public void inject(OverviewFragment arg) {
      injectOverviewFragment(arg);
    }

    @CanIgnoreReturnValue
    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
      // Feature preferences come from the shared driver component, while the view model factory
      // comes from the report completed activity.
      OverviewFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      OverviewFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds OverviewFragment injectors tied to the report-completed activity subcomponent. It
   * keeps both parent references so that each created injector resolves driver-wide and
   * activity-level bindings from the same pair.
   */
  private static final class RM_COF4_OverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_COF4_OverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent create(OverviewFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_COF4_OverviewFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, arg);
    }
  }

  /**
   * Injects OverviewFragment when it is hosted under the submission activity subcomponent.
   * Feature preferences come from the driver-wide component, and the report view model factory
   * comes from the activity.
   */
  private static final class RM_COF3_OverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private final RM_COF3_OverviewFragmentSubcomponentImpl rM_COF3_OverviewFragmentSubcomponentImpl = this;

    private RM_COF3_OverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl, OverviewFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;

    }

    @Override
    public void inject(OverviewFragment fragment) {
        injectOverviewFragment(fragment);
    }

    /**
     * The returned instance is only for chaining, and the annotation lets callers such as
     * inject discard it without a warning.
     */
    @CanIgnoreReturnValue
    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
        // Each inject call asks the providers again, so whether fragments share an instance is
        // decided by the providers' scoping, not here.
        OverviewFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
        // Taking this factory from the activity subcomponent rather than the driver component
        // is what distinguishes this variant from the other OverviewFragment injectors.
        OverviewFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
        return instance;
    }
  }

  /**
   * Creates the submission-activity variant; the parent references are captured once and reused
   * for every fragment it creates.
   */
  private static final class RM_COF3_OverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_COF3_OverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent create(OverviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RM_COF3_OverviewFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same injection steps as the submission variant, but bound to the contact-edit activity
   * subcomponent. Swapping the parent field changes which view model factory the fragment
   * receives.
   */
  private static final class RM_COF2_OverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private final RM_COF2_OverviewFragmentSubcomponentImpl rM_COF2_OverviewFragmentSubcomponentImpl = this;

    private RM_COF2_OverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl, OverviewFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;

    }

    @Override
    public void inject(OverviewFragment fragment) {
        injectOverviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
        OverviewFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
        // Must come from the contact-edit subcomponent so the fragment uses that activity's
        // view model factory.
        OverviewFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
        return instance;
    }
  }

  private static final class RM_COF2_OverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_COF2_OverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent create(OverviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RM_COF2_OverviewFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects RoadsideMainFragment under the roadside activity subcomponent. Only the view model
   * factory is set; the driver-wide component is held but not read during injection.
   */
  private static final class RM_CMF_RoadsideMainFragmentSubcomponentImpl implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private final RM_CMF_RoadsideMainFragmentSubcomponentImpl rM_CMF_RoadsideMainFragmentSubcomponentImpl = this;

    private RM_CMF_RoadsideMainFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl, RoadsideMainFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;

    }

    @Override
    public void inject(RoadsideMainFragment fragment) {
        injectRoadsideMainFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideMainFragment injectRoadsideMainFragment(RoadsideMainFragment instance) {
        // The roadside activity's provider supplies the factory, so fragments under other
        // activities use their own numbered variants instead of this one.
        RoadsideMainFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
        return instance;
    }
  }

  /**
   * Pairs the main fragment with the roadside activity subcomponent; both references are fixed
   * at construction.
   */
  private static final class RM_CMF_RoadsideMainFragmentSubcomponentFactory implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CMF_RoadsideMainFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent create(RoadsideMainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RM_CMF_RoadsideMainFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Variant of the main fragment injector bound to the rate activity subcomponent.
   */
  private static final class RM_CMF5_RoadsideMainFragmentSubcomponentImpl implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private final RM_CMF5_RoadsideMainFragmentSubcomponentImpl rM_CMF5_RoadsideMainFragmentSubcomponentImpl = this;

    private RM_CMF5_RoadsideMainFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RateActivitySubcomponentImpl rateActivitySubcomponentImpl, RoadsideMainFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;

    }

    @Override
    public void inject(RoadsideMainFragment fragment) {
        injectRoadsideMainFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideMainFragment injectRoadsideMainFragment(RoadsideMainFragment instance) {
        RoadsideMainFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
        return instance;
    }
  }

  /**
   * Creates rate-activity variants; a null fragment fails the precondition before construction.
   */
  private static final class RM_CMF5_RoadsideMainFragmentSubcomponentFactory implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CMF5_RoadsideMainFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent create(RoadsideMainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RM_CMF5_RoadsideMainFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Variant bound to the report-completed activity subcomponent; it matches the report-completed
   * OverviewFragment factory above.
   */
  private static final class RM_CMF4_RoadsideMainFragmentSubcomponentImpl implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private final RM_CMF4_RoadsideMainFragmentSubcomponentImpl rM_CMF4_RoadsideMainFragmentSubcomponentImpl = this;

    private RM_CMF4_RoadsideMainFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl, RoadsideMainFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;

    }

    @Override
    public void inject(RoadsideMainFragment fragment) {
        injectRoadsideMainFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideMainFragment injectRoadsideMainFragment(RoadsideMainFragment instance) {
        RoadsideMainFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the report-completed variant of the main fragment injector.
   */
  private static final class RM_CMF4_RoadsideMainFragmentSubcomponentFactory implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CMF4_RoadsideMainFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent create(RoadsideMainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RM_CMF4_RoadsideMainFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Variant bound to the submission activity subcomponent, pairing with the submission
   * OverviewFragment injector.
   */
  private static final class RM_CMF3_RoadsideMainFragmentSubcomponentImpl implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private final RM_CMF3_RoadsideMainFragmentSubcomponentImpl rM_CMF3_RoadsideMainFragmentSubcomponentImpl = this;

    private RM_CMF3_RoadsideMainFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl, RoadsideMainFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;

    }

    @Override
    public void inject(RoadsideMainFragment fragment) {
        injectRoadsideMainFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideMainFragment injectRoadsideMainFragment(RoadsideMainFragment instance) {
        RoadsideMainFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the submission variant of the main fragment injector.
   */
  private static final class RM_CMF3_RoadsideMainFragmentSubcomponentFactory implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CMF3_RoadsideMainFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent create(RoadsideMainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RM_CMF3_RoadsideMainFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Variant bound to the contact-edit activity subcomponent, pairing with the contact-edit
   * OverviewFragment injector.
   */
  private static final class RM_CMF2_RoadsideMainFragmentSubcomponentImpl implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private final RM_CMF2_RoadsideMainFragmentSubcomponentImpl rM_CMF2_RoadsideMainFragmentSubcomponentImpl = this;

    private RM_CMF2_RoadsideMainFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl, RoadsideMainFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;

    }

    @Override
    public void inject(RoadsideMainFragment fragment) {
        injectRoadsideMainFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideMainFragment injectRoadsideMainFragment(RoadsideMainFragment instance) {
        RoadsideMainFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the contact-edit variant of the main fragment injector.
   */
  private static final class RM_CMF2_RoadsideMainFragmentSubcomponentFactory implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CMF2_RoadsideMainFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent create(RoadsideMainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RM_CMF2_RoadsideMainFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects IssueSelectionFragment under the roadside activity subcomponent. Of the fragments in
   * this file, it alone receives a repository as well as feature preferences and a view model
   * factory.
   */
  private static final class RM_CISF_IssueSelectionFragmentSubcomponentImpl implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private final RM_CISF_IssueSelectionFragmentSubcomponentImpl rM_CISF_IssueSelectionFragmentSubcomponentImpl = this;

    private RM_CISF_IssueSelectionFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl, IssueSelectionFragment fragment) {
        this.driverComponentImpl = driverComponentImpl;
        this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;

    }

    @Override
    public void inject(IssueSelectionFragment fragment) {
        injectIssueSelectionFragment(fragment);
    }

    @CanIgnoreReturnValue
    private IssueSelectionFragment injectIssueSelectionFragment(IssueSelectionFragment instance) {
        // The repository and the view model factory both come from the same roadside activity
        // subcomponent, so they share that activity's bindings.
        IssueSelectionFragment_MembersInjector.injectRepo(instance, roadsideActivitySubcomponentImpl.provideIssueSelectionRepositoryProvider.get());
        // Feature preferences are driver-wide, matching the source used by the
        // OverviewFragment injectors.
        IssueSelectionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
        IssueSelectionFragment_MembersInjector.injectVmIssueFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the roadside-activity IssueSelectionFragment injector; it fails fast on a null
   * fragment.
   */
  private static final class RM_CISF_IssueSelectionFragmentSubcomponentFactory implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CISF_IssueSelectionFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
        this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent create(IssueSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RM_CISF_IssueSelectionFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects an IssueSelectionFragment from the RateActivity graph, asking the parent providers
   * afresh on each inject.
   */
  private static final class RM_CISF5_IssueSelectionFragmentSubcomponentImpl implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent {
    private final RM_CISF5_IssueSelectionFragmentSubcomponentImpl rM_CISF5_IssueSelectionFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CISF5_IssueSelectionFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        IssueSelectionFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(IssueSelectionFragment fragment) {
      injectIssueSelectionFragment(fragment);
    }

    @CanIgnoreReturnValue
    private IssueSelectionFragment injectIssueSelectionFragment(IssueSelectionFragment instance) {
      // Repository and view model factory come from the RateActivity subcomponent; feature
      // preferences come from the driver component.
      IssueSelectionFragment_MembersInjector.injectRepo(instance, rateActivitySubcomponentImpl.provideIssueSelectionRepositoryProvider.get());
      IssueSelectionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      IssueSelectionFragment_MembersInjector.injectVmIssueFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates ContactInfoFragment subcomponents under a RoadsideActivity subcomponent. Every
   * subcomponent it creates shares the driver and activity graphs captured here.
   */
  private static final class RM_CEF_ContactInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CEF_ContactInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent create(
        ContactInfoFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built,
      // instead of surfacing later during injection.
      Preconditions.checkNotNull(fragment);
      return new RM_CEF_ContactInfoFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates ContactInfoFragment subcomponents under a SubmissionActivity subcomponent, sharing the
   * captured driver and activity graphs.
   */
  private static final class RM_CEF3_ContactInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CEF3_ContactInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent create(
        ContactInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CEF3_ContactInfoFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates ContactInfoFragment subcomponents under a ReportCompletedActivity subcomponent,
   * sharing the captured driver and activity graphs.
   */
  private static final class RM_CEF4_ContactInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CEF4_ContactInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent create(
        ContactInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CEF4_ContactInfoFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates ContactInfoFragment subcomponents under a RateActivity subcomponent, sharing the
   * captured driver and activity graphs.
   */
  private static final class RM_CEF5_ContactInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CEF5_ContactInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent create(
        ContactInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CEF5_ContactInfoFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates IssueSelectionFragment subcomponents under a RateActivity subcomponent, sharing the
   * captured driver and activity graphs.
   */
  private static final class RM_CISF5_IssueSelectionFragmentSubcomponentFactory implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CISF5_IssueSelectionFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent create(
        IssueSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CISF5_IssueSelectionFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates IssueSelectionFragment subcomponents under a ReportCompletedActivity subcomponent,
   * sharing the captured driver and activity graphs.
   */
  private static final class RM_CISF4_IssueSelectionFragmentSubcomponentFactory implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CISF4_IssueSelectionFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent create(
        IssueSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CISF4_IssueSelectionFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates IssueSelectionFragment subcomponents under a SubmissionActivity subcomponent, sharing
   * the captured driver and activity graphs.
   */
  private static final class RM_CISF3_IssueSelectionFragmentSubcomponentFactory implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CISF3_IssueSelectionFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent create(
        IssueSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CISF3_IssueSelectionFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates IssueSelectionFragment subcomponents under a ContactEditActivity subcomponent, sharing
   * the captured driver and activity graphs.
   */
  private static final class RM_CISF2_IssueSelectionFragmentSubcomponentFactory implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CISF2_IssueSelectionFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent create(
        IssueSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CISF2_IssueSelectionFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects an IssueSelectionFragment from the ContactEditActivity graph. It calls the parent
   * providers again on every inject, so injecting the same fragment twice may replace its fields
   * with different objects.
   */
  private static final class RM_CISF2_IssueSelectionFragmentSubcomponentImpl implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private final RM_CISF2_IssueSelectionFragmentSubcomponentImpl rM_CISF2_IssueSelectionFragmentSubcomponentImpl = this;

    /**
     * Only the two parent graphs are kept; the fragment given at creation is not stored, so
     * injection always targets the argument later passed to inject.
     */
    private RM_CISF2_IssueSelectionFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        IssueSelectionFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;


    }

    @Override
    public void inject(IssueSelectionFragment fragment) {
      injectIssueSelectionFragment(fragment);
    }

    /**
     * Returns the very instance it received, which is why inject can drop the result.
     */
    @CanIgnoreReturnValue
    private IssueSelectionFragment injectIssueSelectionFragment(IssueSelectionFragment instance) {
      // The repository and view model factory come from the hosting ContactEditActivity
      // subcomponent, while feature preferences come from the driver component. Each call to get()
      // goes to the parent graph, so whether instances are shared or fresh is decided by how those
      // providers are scoped, not here.
      IssueSelectionFragment_MembersInjector.injectRepo(instance, contactEditActivitySubcomponentImpl.provideIssueSelectionRepositoryProvider.get());
      IssueSelectionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      IssueSelectionFragment_MembersInjector.injectVmIssueFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects an IssueSelectionFragment from the SubmissionActivity graph, asking the parent
   * providers afresh on each inject.
   */
  private static final class RM_CISF3_IssueSelectionFragmentSubcomponentImpl implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private final RM_CISF3_IssueSelectionFragmentSubcomponentImpl rM_CISF3_IssueSelectionFragmentSubcomponentImpl = this;

    private RM_CISF3_IssueSelectionFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        IssueSelectionFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(IssueSelectionFragment fragment) {
      injectIssueSelectionFragment(fragment);
    }

    @CanIgnoreReturnValue
    private IssueSelectionFragment injectIssueSelectionFragment(IssueSelectionFragment instance) {
      // Repository and view model factory come from the SubmissionActivity subcomponent; feature
      // preferences come from the driver component.
      IssueSelectionFragment_MembersInjector.injectRepo(instance, submissionActivitySubcomponentImpl.provideIssueSelectionRepositoryProvider.get());
      IssueSelectionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      IssueSelectionFragment_MembersInjector.injectVmIssueFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects an IssueSelectionFragment from the ReportCompletedActivity graph, asking the parent
   * providers afresh on each inject.
   */
  private static final class RM_CISF4_IssueSelectionFragmentSubcomponentImpl implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private final RM_CISF4_IssueSelectionFragmentSubcomponentImpl rM_CISF4_IssueSelectionFragmentSubcomponentImpl = this;

    private RM_CISF4_IssueSelectionFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        IssueSelectionFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(IssueSelectionFragment fragment) {
      injectIssueSelectionFragment(fragment);
    }

    @CanIgnoreReturnValue
    private IssueSelectionFragment injectIssueSelectionFragment(IssueSelectionFragment instance) {
      // Repository and view model factory come from the ReportCompletedActivity subcomponent;
      // feature preferences come from the driver component.
      IssueSelectionFragment_MembersInjector.injectRepo(instance, reportCompletedActivitySubcomponentImpl.provideIssueSelectionRepositoryProvider.get());
      IssueSelectionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      IssueSelectionFragment_MembersInjector.injectVmIssueFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a ContactInfoFragment from the SubmissionActivity graph, asking the parent providers
   * afresh on each inject.
   */
  private static final class RM_CEF3_ContactInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private final RM_CEF3_ContactInfoFragmentSubcomponentImpl rM_CEF3_ContactInfoFragmentSubcomponentImpl = this;

    private RM_CEF3_ContactInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        ContactInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContactInfoFragment fragment) {
      injectContactInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      // ContactInfoFragment receives only feature preferences and a view model factory, with no
      // repository, unlike IssueSelectionFragment.
      ContactInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      ContactInfoFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a ContactInfoFragment from the ReportCompletedActivity graph, asking the parent
   * providers afresh on each inject.
   */
  private static final class RM_CEF4_ContactInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private final RM_CEF4_ContactInfoFragmentSubcomponentImpl rM_CEF4_ContactInfoFragmentSubcomponentImpl = this;

    private RM_CEF4_ContactInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        ContactInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContactInfoFragment fragment) {
      injectContactInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      ContactInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view model factory comes from the ReportCompletedActivity subcomponent, so the
      // fragment's view models follow that activity's graph.
      ContactInfoFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a ContactInfoFragment from the RateActivity graph, asking the parent providers afresh
   * on each inject.
   */
  private static final class RM_CEF5_ContactInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private final RM_CEF5_ContactInfoFragmentSubcomponentImpl rM_CEF5_ContactInfoFragmentSubcomponentImpl = this;

    private RM_CEF5_ContactInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        ContactInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContactInfoFragment fragment) {
      injectContactInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      ContactInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view model factory comes from the RateActivity subcomponent, so the fragment's view
      // models follow that activity's graph.
      ContactInfoFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a ContactInfoFragment from the RoadsideActivity graph, asking the parent providers
   * afresh on each inject.
   */
  private static final class RM_CEF_ContactInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private final RM_CEF_ContactInfoFragmentSubcomponentImpl rM_CEF_ContactInfoFragmentSubcomponentImpl = this;

    private RM_CEF_ContactInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        ContactInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContactInfoFragment fragment) {
      injectContactInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      ContactInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view model factory comes from the RoadsideActivity subcomponent, so the fragment's
      // view models follow that activity's graph.
      ContactInfoFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects DriverReportDetailsFragment while it is hosted by the roadside activity. Its
   * report-details view model comes from that activity subcomponent's provider, not from the
   * driver component.
   */
  private static final class RM_CDRDF_DriverReportDetailsFragmentSubcomponentImpl implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent {
    private final RM_CDRDF_DriverReportDetailsFragmentSubcomponentImpl rM_CDRDF_DriverReportDetailsFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CDRDF_DriverReportDetailsFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl, DriverReportDetailsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    /**
     * A new factory and a new Lazy are built on every call. The provider is not invoked until the
     * factory first asks for the view model, and later gets on that same Lazy return the first
     * instance. Two injections therefore share a view model only if the activity's provider itself
     * returns a shared one.
     */
    private ViewModelFactory<ReportDetailsViewModel> viewModelFactoryOfReportDetailsViewModel() {
      return new ViewModelFactory<ReportDetailsViewModel>(DoubleCheck.lazy(roadsideActivitySubcomponentImpl.reportDetailsViewModelProvider));
    }

    @Override
    public void inject(DriverReportDetailsFragment fragment) {
      injectDriverReportDetailsFragment(fragment);
    }

    /**
     * The instance is returned only for chaining. inject() drops it, which the annotation permits.
     */
    @CanIgnoreReturnValue
    private DriverReportDetailsFragment injectDriverReportDetailsFragment(
        DriverReportDetailsFragment instance) {
      // The only field set here is declared on ReportDetailsFragment, so the parent type's members
      // injector does the assignment.
      ReportDetailsFragment_MembersInjector.injectReportDetailsVMFactory(instance, viewModelFactoryOfReportDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates one roadside-hosted subcomponent per DriverReportDetailsFragment instance. It holds
   * only the two parent graphs, so the same factory can be reused for every such fragment in that
   * activity.
   */
  private static final class RM_CDRDF_DriverReportDetailsFragmentSubcomponentFactory implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CDRDF_DriverReportDetailsFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent create(DriverReportDetailsFragment fragment) {
      // A null fragment throws NullPointerException here, when the subcomponent is created, rather
      // than later when inject() is called.
      Preconditions.checkNotNull(fragment);
      return new RM_CDRDF_DriverReportDetailsFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same injection as the roadside variant, but the report-details view model provider is read
   * from the report completed activity subcomponent.
   */
  private static final class RM_CDRDF4_DriverReportDetailsFragmentSubcomponentImpl implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent {
    private final RM_CDRDF4_DriverReportDetailsFragmentSubcomponentImpl rM_CDRDF4_DriverReportDetailsFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CDRDF4_DriverReportDetailsFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl, DriverReportDetailsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    private ViewModelFactory<ReportDetailsViewModel> viewModelFactoryOfReportDetailsViewModel() {
      // The Lazy wraps the report completed activity's provider, so the view model's lifetime
      // follows that activity's graph.
      return new ViewModelFactory<ReportDetailsViewModel>(DoubleCheck.lazy(reportCompletedActivitySubcomponentImpl.reportDetailsViewModelProvider));
    }

    @Override
    public void inject(DriverReportDetailsFragment fragment) {
      injectDriverReportDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverReportDetailsFragment injectDriverReportDetailsFragment(
        DriverReportDetailsFragment instance) {
      ReportDetailsFragment_MembersInjector.injectReportDetailsVMFactory(instance, viewModelFactoryOfReportDetailsViewModel());
      return instance;
    }
  }

  /**
   * Same injection as the roadside variant, but the report-details view model provider is read
   * from the rate activity subcomponent.
   */
  private static final class RM_CDRDF5_DriverReportDetailsFragmentSubcomponentImpl implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent {
    private final RM_CDRDF5_DriverReportDetailsFragmentSubcomponentImpl rM_CDRDF5_DriverReportDetailsFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CDRDF5_DriverReportDetailsFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl, DriverReportDetailsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    private ViewModelFactory<ReportDetailsViewModel> viewModelFactoryOfReportDetailsViewModel() {
      return new ViewModelFactory<ReportDetailsViewModel>(DoubleCheck.lazy(rateActivitySubcomponentImpl.reportDetailsViewModelProvider));
    }

    @Override
    public void inject(DriverReportDetailsFragment fragment) {
      injectDriverReportDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverReportDetailsFragment injectDriverReportDetailsFragment(
        DriverReportDetailsFragment instance) {
      ReportDetailsFragment_MembersInjector.injectReportDetailsVMFactory(instance, viewModelFactoryOfReportDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates one rate-hosted subcomponent per DriverReportDetailsFragment instance.
   */
  private static final class RM_CDRDF5_DriverReportDetailsFragmentSubcomponentFactory implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CDRDF5_DriverReportDetailsFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent create(DriverReportDetailsFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new RM_CDRDF5_DriverReportDetailsFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects EditContactFragment while it is hosted by the roadside activity. It sets two fields:
   * feature preferences from the driver component and a view model factory from the roadside
   * activity subcomponent.
   */
  private static final class RM_CECF_EditContactFragmentSubcomponentImpl implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent {
    private final RM_CECF_EditContactFragmentSubcomponentImpl rM_CECF_EditContactFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CECF_EditContactFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        EditContactFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditContactFragment fragment) {
      injectEditContactFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EditContactFragment injectEditContactFragment(EditContactFragment instance) {
      // Feature preferences always come from the top-level driver component, whatever the host
      // activity. Whether each injection sees the same instance depends on how that provider is
      // scoped.
      EditContactFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // This is resolved with get() at injection time, unlike the report-details path, which
      // defers through a Lazy. Whatever the activity's provider needs is built before the
      // fragment's fields are set.
      EditContactFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one roadside-hosted subcomponent per EditContactFragment instance.
   */
  private static final class RM_CECF_EditContactFragmentSubcomponentFactory implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CECF_EditContactFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent create(EditContactFragment fragment) {
      // Rejects a null fragment at creation with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new RM_CECF_EditContactFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same two fields as the roadside variant, but the view model factory comes from the rate
   * activity subcomponent.
   */
  private static final class RM_CECF5_EditContactFragmentSubcomponentImpl implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent {
    private final RM_CECF5_EditContactFragmentSubcomponentImpl rM_CECF5_EditContactFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CECF5_EditContactFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        EditContactFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditContactFragment fragment) {
      injectEditContactFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EditContactFragment injectEditContactFragment(EditContactFragment instance) {
      EditContactFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // Swapping this for another activity's provider would change which view models the fragment
      // sees, while feature preferences stay the same.
      EditContactFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one rate-hosted subcomponent per EditContactFragment instance.
   */
  private static final class RM_CECF5_EditContactFragmentSubcomponentFactory implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CECF5_EditContactFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent create(EditContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CECF5_EditContactFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same two fields as the roadside variant, but the view model factory comes from the report
   * completed activity subcomponent.
   */
  private static final class RM_CECF4_EditContactFragmentSubcomponentImpl implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent {
    private final RM_CECF4_EditContactFragmentSubcomponentImpl rM_CECF4_EditContactFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CECF4_EditContactFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        EditContactFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditContactFragment fragment) {
      injectEditContactFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EditContactFragment injectEditContactFragment(EditContactFragment instance) {
      EditContactFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      EditContactFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one report-completed-hosted subcomponent per EditContactFragment instance.
   */
  private static final class RM_CECF4_EditContactFragmentSubcomponentFactory implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CECF4_EditContactFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent create(EditContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CECF4_EditContactFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same two fields as the roadside variant, but the view model factory comes from the submission
   * activity subcomponent.
   */
  private static final class RM_CECF3_EditContactFragmentSubcomponentImpl implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent {
    private final RM_CECF3_EditContactFragmentSubcomponentImpl rM_CECF3_EditContactFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CECF3_EditContactFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        EditContactFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditContactFragment fragment) {
      injectEditContactFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EditContactFragment injectEditContactFragment(EditContactFragment instance) {
      EditContactFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      EditContactFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one submission-hosted subcomponent per EditContactFragment instance.
   */
  private static final class RM_CECF3_EditContactFragmentSubcomponentFactory implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CECF3_EditContactFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent create(EditContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CECF3_EditContactFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same two fields as the roadside variant, but the view model factory comes from the contact
   * edit activity subcomponent.
   */
  private static final class RM_CECF2_EditContactFragmentSubcomponentImpl implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent {
    private final RM_CECF2_EditContactFragmentSubcomponentImpl rM_CECF2_EditContactFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CECF2_EditContactFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        EditContactFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditContactFragment fragment) {
      injectEditContactFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EditContactFragment injectEditContactFragment(EditContactFragment instance) {
      EditContactFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      EditContactFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one contact-edit-hosted subcomponent per EditContactFragment instance.
   */
  private static final class RM_CECF2_EditContactFragmentSubcomponentFactory implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CECF2_EditContactFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent create(EditContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CECF2_EditContactFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects ContactInfoFragment while it is hosted by the contact edit activity. Its subcomponent
   * type is declared on RoadsideModule_ContributeEmptyFragment, and it fills the same two kinds of
   * fields as EditContactFragment from the same two sources.
   */
  private static final class RM_CEF2_ContactInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent {
    private final RM_CEF2_ContactInfoFragmentSubcomponentImpl rM_CEF2_ContactInfoFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CEF2_ContactInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        ContactInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public void inject(ContactInfoFragment fragment) {
      injectContactInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      // ContactInfoFragment and EditContactFragment under the contact edit activity both read the
      // same two providers. Any sharing between them therefore follows those providers' scoping.
      ContactInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      ContactInfoFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one contact-edit-hosted subcomponent per ContactInfoFragment instance.
   */
  private static final class RM_CEF2_ContactInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CEF2_ContactInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent create(ContactInfoFragment fragment) {
      // A null fragment throws NullPointerException here rather than reaching inject().
      Preconditions.checkNotNull(fragment);
      return new RM_CEF2_ContactInfoFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * BaseReportActiveFragment subcomponent for the roadside activity itself. It has no
   * self-reference field, unlike the numbered variants, but otherwise has the same shape.
   */
  private static final class RM_CBRAF_BaseReportActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent {
    private final RM_CBRAF_BaseReportActiveFragmentSubcomponentImpl rM_CBRAF_BaseReportActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CBRAF_BaseReportActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        BaseReportActiveFragment baseReportActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    /**
     * Performs no member writes on the fragment.
     */
    @Override
    public void inject(BaseReportActiveFragment baseReportActiveFragment) {
    }
  }

  /**
   * CompletedListFragment subcomponent whose parent is ContactEditActivitySubcomponentImpl. The
   * view model factory comes from that activity's roadsideViewModelFactoryProvider.
   */
  private static final class RM_CCF2_CompletedListFragmentSubcomponentImpl implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent {
    private final RM_CCF2_CompletedListFragmentSubcomponentImpl rM_CCF2_CompletedListFragmentSubcomponentImpl = this;

    private RM_CCF2_CompletedListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        CompletedListFragment completedListFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public void inject(CompletedListFragment completedListFragmentArg) {
      injectCompletedListFragment(completedListFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    /**
     * Returns the same instance it was given, so a caller can chain on it. inject discards the
     * result, which the annotation allows.
     */
    @CanIgnoreReturnValue
    private CompletedListFragment injectCompletedListFragment(CompletedListFragment instance) {
      // The factory is taken from the enclosing ContactEditActivitySubcomponentImpl when inject
      // runs. A fragment keeps whatever instance the provider returned at that moment.
      CompletedListFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Captures the parent components so that every subcomponent it creates resolves bindings against
   * the same ContactEditActivitySubcomponentImpl.
   */
  private static final class RM_CCF2_CompletedListFragmentSubcomponentFactory implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CCF2_CompletedListFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent create(
        CompletedListFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      // inject is then never reached with a null that was passed to create.
      Preconditions.checkNotNull(instance);
      return new RM_CCF2_CompletedListFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, instance);
    }
  }

  /**
   * CompletedListFragment subcomponent whose parent is SubmissionActivitySubcomponentImpl. Apart
   * from the parent it behaves like the ContactEditActivity variant.
   */
  private static final class RM_CCF3_CompletedListFragmentSubcomponentImpl implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent {
    private final RM_CCF3_CompletedListFragmentSubcomponentImpl rM_CCF3_CompletedListFragmentSubcomponentImpl = this;

    private RM_CCF3_CompletedListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        CompletedListFragment completedListFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public void inject(CompletedListFragment completedListFragmentArg) {
      injectCompletedListFragment(completedListFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private CompletedListFragment injectCompletedListFragment(CompletedListFragment instance) {
      // The factory comes from SubmissionActivitySubcomponentImpl, not from any other activity's
      // provider.
      CompletedListFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents bound to one SubmissionActivitySubcomponentImpl. create rejects a null
   * fragment the same way.
   */
  private static final class RM_CCF3_CompletedListFragmentSubcomponentFactory implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CCF3_CompletedListFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent create(
        CompletedListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CCF3_CompletedListFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * CompletedListFragment subcomponent whose parent is ReportCompletedActivitySubcomponentImpl.
   */
  private static final class RM_CCF4_CompletedListFragmentSubcomponentImpl implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent {
    private final RM_CCF4_CompletedListFragmentSubcomponentImpl rM_CCF4_CompletedListFragmentSubcomponentImpl = this;

    private RM_CCF4_CompletedListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        CompletedListFragment completedListFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public void inject(CompletedListFragment completedListFragmentArg) {
      injectCompletedListFragment(completedListFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private CompletedListFragment injectCompletedListFragment(CompletedListFragment instance) {
      // The factory comes from ReportCompletedActivitySubcomponentImpl when inject runs.
      CompletedListFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents bound to one ReportCompletedActivitySubcomponentImpl.
   */
  private static final class RM_CCF4_CompletedListFragmentSubcomponentFactory implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CCF4_CompletedListFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent create(
        CompletedListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CCF4_CompletedListFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, instance);
    }
  }

  /**
   * CompletedListFragment subcomponent whose parent is RateActivitySubcomponentImpl.
   */
  private static final class RM_CCF5_CompletedListFragmentSubcomponentImpl implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent {
    private final RM_CCF5_CompletedListFragmentSubcomponentImpl rM_CCF5_CompletedListFragmentSubcomponentImpl = this;

    private RM_CCF5_CompletedListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        CompletedListFragment completedListFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public void inject(CompletedListFragment completedListFragmentArg) {
      injectCompletedListFragment(completedListFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private CompletedListFragment injectCompletedListFragment(CompletedListFragment instance) {
      // The factory comes from RateActivitySubcomponentImpl when inject runs.
      CompletedListFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents bound to one RateActivitySubcomponentImpl.
   */
  private static final class RM_CCF5_CompletedListFragmentSubcomponentFactory implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CCF5_CompletedListFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent create(
        CompletedListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CCF5_CompletedListFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, instance);
    }
  }

  /**
   * CompletedListFragment subcomponent whose parent is RoadsideActivitySubcomponentImpl.
   */
  private static final class RM_CCF_CompletedListFragmentSubcomponentImpl implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent {
    private final RM_CCF_CompletedListFragmentSubcomponentImpl rM_CCF_CompletedListFragmentSubcomponentImpl = this;

    private RM_CCF_CompletedListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        CompletedListFragment completedListFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public void inject(CompletedListFragment completedListFragmentArg) {
      injectCompletedListFragment(completedListFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private CompletedListFragment injectCompletedListFragment(CompletedListFragment instance) {
      // The factory comes from RoadsideActivitySubcomponentImpl when inject runs.
      CompletedListFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents bound to one RoadsideActivitySubcomponentImpl.
   */
  private static final class RM_CCF_CompletedListFragmentSubcomponentFactory implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CCF_CompletedListFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent create(
        CompletedListFragment instance) {
      // Same null rule as the other factories: a NullPointerException is thrown before
      // construction.
      Preconditions.checkNotNull(instance);
      return new RM_CCF_CompletedListFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, instance);
    }
  }

  /**
   * DriverReportDetailsFragment subcomponent whose parent is ContactEditActivitySubcomponentImpl.
   * The report details view model is drawn lazily from that parent.
   */
  private static final class RM_CDRDF2_DriverReportDetailsFragmentSubcomponentImpl implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent {
    private final RM_CDRDF2_DriverReportDetailsFragmentSubcomponentImpl rM_CDRDF2_DriverReportDetailsFragmentSubcomponentImpl = this;

    private RM_CDRDF2_DriverReportDetailsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        DriverReportDetailsFragment driverReportDetailsFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    /**
     * Builds a new ViewModelFactory on every call, and so on every injection. DoubleCheck.lazy
     * defers asking the provider for a ReportDetailsViewModel until the Lazy is first read, then
     * returns that same instance on later reads. Two injected fragments each get their own Lazy,
     * so they share a view model only if the parent's provider itself hands out a shared one.
     */
    private ViewModelFactory<ReportDetailsViewModel> viewModelFactoryOfReportDetailsViewModel() {
      return new ViewModelFactory<ReportDetailsViewModel>(DoubleCheck.lazy(contactEditActivitySubcomponentImpl.reportDetailsViewModelProvider));
    }

    @Override
    public void inject(DriverReportDetailsFragment driverReportDetailsFragmentArg) {
      injectDriverReportDetailsFragment(driverReportDetailsFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private DriverReportDetailsFragment injectDriverReportDetailsFragment(
        DriverReportDetailsFragment instance) {
      // The factory is built here at injection time. The fragment receives the factory, not a view
      // model, so nothing from reportDetailsViewModelProvider is created until the factory's Lazy
      // is read.
      ReportDetailsFragment_MembersInjector.injectReportDetailsVMFactory(instance, viewModelFactoryOfReportDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates DriverReportDetailsFragment subcomponents bound to one
   * ContactEditActivitySubcomponentImpl.
   */
  private static final class RM_CDRDF2_DriverReportDetailsFragmentSubcomponentFactory implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CDRDF2_DriverReportDetailsFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent create(
        DriverReportDetailsFragment instance) {
      // A null fragment fails here rather than inside injection.
      Preconditions.checkNotNull(instance);
      return new RM_CDRDF2_DriverReportDetailsFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, instance);
    }
  }

  /**
   * DriverReportDetailsFragment subcomponent whose parent is SubmissionActivitySubcomponentImpl.
   */
  private static final class RM_CDRDF3_DriverReportDetailsFragmentSubcomponentImpl implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent {
    private final RM_CDRDF3_DriverReportDetailsFragmentSubcomponentImpl rM_CDRDF3_DriverReportDetailsFragmentSubcomponentImpl = this;

    private RM_CDRDF3_DriverReportDetailsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        DriverReportDetailsFragment driverReportDetailsFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    /**
     * This is a fresh factory and a fresh Lazy per call, backed by
     * SubmissionActivitySubcomponentImpl's reportDetailsViewModelProvider.
     */
    private ViewModelFactory<ReportDetailsViewModel> viewModelFactoryOfReportDetailsViewModel() {
      return new ViewModelFactory<ReportDetailsViewModel>(DoubleCheck.lazy(submissionActivitySubcomponentImpl.reportDetailsViewModelProvider));
    }

    @Override
    public void inject(DriverReportDetailsFragment driverReportDetailsFragmentArg) {
      injectDriverReportDetailsFragment(driverReportDetailsFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private DriverReportDetailsFragment injectDriverReportDetailsFragment(
        DriverReportDetailsFragment instance) {
      // The factory is built during injection, so each injected fragment holds its own instance.
      ReportDetailsFragment_MembersInjector.injectReportDetailsVMFactory(instance, viewModelFactoryOfReportDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates DriverReportDetailsFragment subcomponents bound to one
   * SubmissionActivitySubcomponentImpl.
   */
  private static final class RM_CDRDF3_DriverReportDetailsFragmentSubcomponentFactory implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CDRDF3_DriverReportDetailsFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent create(
        DriverReportDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CDRDF3_DriverReportDetailsFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Creates DriverReportDetailsFragment subcomponents bound to one
   * ReportCompletedActivitySubcomponentImpl.
   */
  private static final class RM_CDRDF4_DriverReportDetailsFragmentSubcomponentFactory implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CDRDF4_DriverReportDetailsFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent create(
        DriverReportDetailsFragment instance) {
      // A null fragment throws a NullPointerException here, before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new RM_CDRDF4_DriverReportDetailsFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Subcomponent for a BaseReportActiveFragment hosted under the rate activity. It keeps the
   * driver-level graph and the RateActivitySubcomponentImpl it was created from, but does not
   * retain the fragment itself.
   */
  private static final class RM_CBRAF5_BaseReportActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent {
    private final RM_CBRAF5_BaseReportActiveFragmentSubcomponentImpl rM_CBRAF5_BaseReportActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CBRAF5_BaseReportActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        BaseReportActiveFragment baseReportActiveFragmentParam) {
      // Both parent references are passed through unchanged from the factory, so every
      // subcomponent from one factory shares the same parent graphs.
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    /**
     * Leaves the fragment unchanged; this subcomponent fills in nothing on
     * BaseReportActiveFragment.
     */
    @Override
    public void inject(BaseReportActiveFragment baseReportActiveFragment) {
    }
  }

  /**
   * Bound to a single RateActivitySubcomponentImpl; every subcomponent it creates resolves against
   * that same parent.
   */
  private static final class RM_CBRAF5_BaseReportActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CBRAF5_BaseReportActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    /**
     * A null fragment throws NullPointerException here, before any subcomponent is built.
     */
    @Override
    public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent create(
        BaseReportActiveFragment baseReportActiveFragment) {
      Preconditions.checkNotNull(baseReportActiveFragment);
      return new RM_CBRAF5_BaseReportActiveFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, baseReportActiveFragment);
    }
  }

  /**
   * BaseReportActiveFragment subcomponent for the report-completed activity; it keeps the same
   * shape as the rate variant with a different parent.
   */
  private static final class RM_CBRAF4_BaseReportActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent {
    private final RM_CBRAF4_BaseReportActiveFragmentSubcomponentImpl rM_CBRAF4_BaseReportActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CBRAF4_BaseReportActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        BaseReportActiveFragment baseReportActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    /**
     * Performs no member writes on the fragment.
     */
    @Override
    public void inject(BaseReportActiveFragment baseReportActiveFragment) {
    }
  }

  /**
   * Bound to one ReportCompletedActivitySubcomponentImpl for its whole life.
   */
  private static final class RM_CBRAF4_BaseReportActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CBRAF4_BaseReportActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    /**
     * Rejects a null fragment with NullPointerException before construction.
     */
    @Override
    public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent create(
        BaseReportActiveFragment baseReportActiveFragment) {
      Preconditions.checkNotNull(baseReportActiveFragment);
      return new RM_CBRAF4_BaseReportActiveFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, baseReportActiveFragment);
    }
  }

  /**
   * BaseReportActiveFragment subcomponent whose parent is the submission activity subcomponent.
   */
  private static final class RM_CBRAF3_BaseReportActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent {
    private final RM_CBRAF3_BaseReportActiveFragmentSubcomponentImpl rM_CBRAF3_BaseReportActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CBRAF3_BaseReportActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        BaseReportActiveFragment baseReportActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    /**
     * Performs no member writes on the fragment.
     */
    @Override
    public void inject(BaseReportActiveFragment baseReportActiveFragment) {
    }
  }

  /**
   * Every subcomponent created here shares this factory's SubmissionActivitySubcomponentImpl.
   */
  private static final class RM_CBRAF3_BaseReportActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CBRAF3_BaseReportActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    /**
     * A null fragment fails the check and no subcomponent is returned.
     */
    @Override
    public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent create(
        BaseReportActiveFragment baseReportActiveFragment) {
      Preconditions.checkNotNull(baseReportActiveFragment);
      return new RM_CBRAF3_BaseReportActiveFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, baseReportActiveFragment);
    }
  }

  /**
   * BaseReportActiveFragment subcomponent whose parent is the contact-edit activity subcomponent.
   */
  private static final class RM_CBRAF2_BaseReportActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent {
    private final RM_CBRAF2_BaseReportActiveFragmentSubcomponentImpl rM_CBRAF2_BaseReportActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CBRAF2_BaseReportActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        BaseReportActiveFragment baseReportActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    /**
     * Performs no member writes on the fragment.
     */
    @Override
    public void inject(BaseReportActiveFragment baseReportActiveFragment) {
    }
  }

  /**
   * Captures the contact-edit parent once and hands it to each subcomponent it creates.
   */
  private static final class RM_CBRAF2_BaseReportActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CBRAF2_BaseReportActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    /**
     * Null fragments are rejected here with NullPointerException.
     */
    @Override
    public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent create(
        BaseReportActiveFragment baseReportActiveFragment) {
      Preconditions.checkNotNull(baseReportActiveFragment);
      return new RM_CBRAF2_BaseReportActiveFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, baseReportActiveFragment);
    }
  }

  /**
   * Bound to one RoadsideActivitySubcomponentImpl.
   */
  private static final class RM_CBRAF_BaseReportActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CBRAF_BaseReportActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    /**
     * Rejects a null fragment before construction.
     */
    @Override
    public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent create(
        BaseReportActiveFragment baseReportActiveFragment) {
      Preconditions.checkNotNull(baseReportActiveFragment);
      return new RM_CBRAF_BaseReportActiveFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, baseReportActiveFragment);
    }
  }

  /**
   * RoadsideActiveFragment subcomponent under the rate activity. Unlike the
   * BaseReportActiveFragment variants, this one fills two members on the fragment.
   */
  private static final class RM_CAF5_RoadsideActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent {
    private final RM_CAF5_RoadsideActiveFragmentSubcomponentImpl rM_CAF5_RoadsideActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CAF5_RoadsideActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        RoadsideActiveFragment roadsideActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    /**
     * Delegates so that the member writes live in one method, which also returns the instance.
     */
    @Override
    public void inject(RoadsideActiveFragment roadsideActiveFragment) {
      injectRoadsideActiveFragment(roadsideActiveFragment);
    }

    /**
     * Returns the same object that was passed in, so callers such as inject may drop the result.
     */
    @CanIgnoreReturnValue
    private RoadsideActiveFragment injectRoadsideActiveFragment(
        RoadsideActiveFragment instance) {
      // The report view-model factory comes from the hosting activity's subcomponent. A fragment
      // under the rate activity therefore gets the rate activity's
      // roadsideViewModelFactoryProvider. The get() runs on every injection; whether it yields a
      // new object depends on that provider's scope.
      RoadsideActiveFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      // Feature preferences come from the driver-level graph, so it is the same provider whichever
      // activity hosts the fragment.
      RoadsideActiveFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Bound to one RateActivitySubcomponentImpl, which supplies the view-model factory to every
   * fragment it injects.
   */
  private static final class RM_CAF5_RoadsideActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CAF5_RoadsideActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    /**
     * A null fragment throws NullPointerException here instead of failing later during injection.
     */
    @Override
    public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent create(
        RoadsideActiveFragment roadsideActiveFragment) {
      Preconditions.checkNotNull(roadsideActiveFragment);
      return new RM_CAF5_RoadsideActiveFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, roadsideActiveFragment);
    }
  }

  /**
   * RoadsideActiveFragment subcomponent whose view-model factory comes from the report-completed
   * activity.
   */
  private static final class RM_CAF4_RoadsideActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent {
    private final RM_CAF4_RoadsideActiveFragmentSubcomponentImpl rM_CAF4_RoadsideActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CAF4_RoadsideActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        RoadsideActiveFragment roadsideActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public void inject(RoadsideActiveFragment roadsideActiveFragment) {
      injectRoadsideActiveFragment(roadsideActiveFragment);
    }

    @CanIgnoreReturnValue
    private RoadsideActiveFragment injectRoadsideActiveFragment(
        RoadsideActiveFragment instance) {
      // Uses the report-completed parent's provider, so the factory matches that activity's graph
      // rather than the rate or submission one.
      RoadsideActiveFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      // Reads the same driver-level feature preferences provider as every other variant.
      RoadsideActiveFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Captures the report-completed parent once for all subcomponents it creates.
   */
  private static final class RM_CAF4_RoadsideActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CAF4_RoadsideActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    /**
     * Rejects a null fragment before construction.
     */
    @Override
    public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent create(
        RoadsideActiveFragment roadsideActiveFragment) {
      Preconditions.checkNotNull(roadsideActiveFragment);
      return new RM_CAF4_RoadsideActiveFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, roadsideActiveFragment);
    }
  }

  /**
   * RoadsideActiveFragment subcomponent whose view-model factory comes from the submission
   * activity.
   */
  private static final class RM_CAF3_RoadsideActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent {
    private final RM_CAF3_RoadsideActiveFragmentSubcomponentImpl rM_CAF3_RoadsideActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CAF3_RoadsideActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        RoadsideActiveFragment roadsideActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public void inject(RoadsideActiveFragment roadsideActiveFragment) {
      injectRoadsideActiveFragment(roadsideActiveFragment);
    }

    @CanIgnoreReturnValue
    private RoadsideActiveFragment injectRoadsideActiveFragment(
        RoadsideActiveFragment instance) {
      // Uses the submission parent's provider for the view-model factory.
      RoadsideActiveFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      // Reads feature preferences from the driver-level graph.
      RoadsideActiveFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Every subcomponent created here shares this factory's SubmissionActivitySubcomponentImpl.
   */
  private static final class RM_CAF3_RoadsideActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CAF3_RoadsideActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    /**
     * Null fragments fail the check and no subcomponent is returned.
     */
    @Override
    public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent create(
        RoadsideActiveFragment roadsideActiveFragment) {
      Preconditions.checkNotNull(roadsideActiveFragment);
      return new RM_CAF3_RoadsideActiveFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, roadsideActiveFragment);
    }
  }

  private static final class RM_CAF2_RoadsideActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent {
    private final RM_CAF2_RoadsideActiveFragmentSubcomponentImpl rM_CAF2_RoadsideActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored. Only the two parents are kept, for use at injection
     * time.
     */
    private RM_CAF2_RoadsideActiveFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl, RoadsideActiveFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public void inject(RoadsideActiveFragment fragment) {
      injectRoadsideActiveFragment(fragment);
    }

    /**
     * The return value exists only for chaining; inject() ignores it.
     */
    @CanIgnoreReturnValue
    private RoadsideActiveFragment injectRoadsideActiveFragment(RoadsideActiveFragment instance) {
      // The view model factory comes from the parent contact edit subcomponent, not the driver
      // component, so this fragment shares whatever that parent provider holds.
      RoadsideActiveFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      // Feature preferences come from the root driver component.
      RoadsideActiveFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * RoadsideActiveFragment subcomponent whose view-model factory comes from the roadside activity
   * itself.
   */
  private static final class RM_CAF_RoadsideActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent {
    private final RM_CAF_RoadsideActiveFragmentSubcomponentImpl rM_CAF_RoadsideActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CAF_RoadsideActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        RoadsideActiveFragment roadsideActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public void inject(RoadsideActiveFragment roadsideActiveFragment) {
      injectRoadsideActiveFragment(roadsideActiveFragment);
    }

    @CanIgnoreReturnValue
    private RoadsideActiveFragment injectRoadsideActiveFragment(
        RoadsideActiveFragment instance) {
      // Uses the roadside activity's provider, so a fragment hosted there gets that activity's
      // view-model factory.
      RoadsideActiveFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      // Reads the same driver-level feature preferences provider used by the other hosts.
      RoadsideActiveFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Bound to one RoadsideActivitySubcomponentImpl for every subcomponent it creates.
   */
  private static final class RM_CAF_RoadsideActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CAF_RoadsideActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    /**
     * A null fragment throws NullPointerException before the subcomponent is built.
     */
    @Override
    public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent create(
        RoadsideActiveFragment roadsideActiveFragment) {
      Preconditions.checkNotNull(roadsideActiveFragment);
      return new RM_CAF_RoadsideActiveFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, roadsideActiveFragment);
    }
  }

  private static final class RM_CAF2_RoadsideActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    /**
     * Holds both parents so each created subcomponent resolves against the same activity
     * subcomponent and root component.
     */
    private RM_CAF2_RoadsideActiveFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent create(RoadsideActiveFragment fragment) {
      // Rejects a null fragment even though the subcomponent never stores it.
      Preconditions.checkNotNull(fragment);
      return new RM_CAF2_RoadsideActiveFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  // Builds the receipt interactor graph for one NewReceiptComposeFragment and injects its view
  // model factory.
  private static final class NewReceiptComposeFragmentSubcomponentImpl implements FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final NewReceiptComposeFragmentSubcomponentImpl newReceiptComposeFragmentSubcomponentImpl = this;

    private Provider<ReceiptsApi> fuelReceiptServiceApiRepoProvider;

    private Provider<UnitNumberValidationApi> validateUnitApiRepoProvider;

    private Provider<SelfProfileApi> selfProfileApiRepoProvider;

    private Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider;

    private Provider<NewReceiptViewModel> newReceiptViewModelProvider;

    /**
     * The fragment is passed on to initialize but not kept. All providers are built eagerly here,
     * while the objects themselves are created lazily.
     */
    private NewReceiptComposeFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, FuelReceiptInteractorModule fuelReceiptInteractorModule, NewReceiptComposeFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(fuelReceiptInteractorModule, fragment);

    }

    /**
     * A new Lazy is made on each call, so each injection gets its own factory. Within one factory,
     * DoubleCheck.lazy creates the view model at most once, on first get(), and returns the same
     * instance after that.
     */
    private ViewModelFactory<NewReceiptViewModel> viewModelFactoryOfNewReceiptViewModel() {
      return new ViewModelFactory<NewReceiptViewModel>(DoubleCheck.lazy(newReceiptViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FuelReceiptInteractorModule fuelReceiptInteractorModule,
        final NewReceiptComposeFragment fragment) {
      // Each DoubleCheck wrapper caches its first result, so this subcomponent creates at most one
      // repository and one interactor. A new subcomponent per fragment means a new set per
      // fragment.
      this.fuelReceiptServiceApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory.create(fuelReceiptInteractorModule));
      this.selfProfileApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_SelfProfileApiRepoFactory.create(fuelReceiptInteractorModule));
      this.validateUnitApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_ValidateUnitApiRepoFactory.create(fuelReceiptInteractorModule));
      // The interactor factory captures the three repository providers as they stand now, so those
      // fields must be assigned above this line; moving it up would hand it nulls. The selfProfile
      // and validateUnit providers depend on neither other, so their order does not matter.
      this.fuelReceiptInteractorProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptInteractorFactory.create(fuelReceiptInteractorModule, fuelReceiptServiceApiRepoProvider, selfProfileApiRepoProvider, validateUnitApiRepoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      // Not wrapped in DoubleCheck, so every get() here builds a new NewReceiptViewModel that
      // shares the cached interactor.
      this.newReceiptViewModelProvider = NewReceiptViewModel_Factory.create(fuelReceiptInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(NewReceiptComposeFragment fragment) {
      injectNewReceiptComposeFragment(fragment);
    }

    @CanIgnoreReturnValue
    private NewReceiptComposeFragment injectNewReceiptComposeFragment(NewReceiptComposeFragment instance) {
      NewReceiptComposeFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfNewReceiptViewModel());
      return instance;
    }
  }

  private static final class NewReceiptComposeFragmentSubcomponentFactory implements FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private NewReceiptComposeFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent create(NewReceiptComposeFragment fragment) {
      // Null fragments are refused here, before any providers are built.
      Preconditions.checkNotNull(fragment);
      // A fresh FuelReceiptInteractorModule per fragment, so no module state is shared between
      // receipt screens.
      return new NewReceiptComposeFragmentSubcomponentImpl(driverComponentImpl, new FuelReceiptInteractorModule(), fragment);
    }
  }

  // One instance per MyUnitDetailsFragment, holding that fragment's cached unit details
  // repositories and interactor.
  private static final class MyUnitDetailsFragmentSubcomponentImpl implements UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final MyUnitDetailsFragmentSubcomponentImpl myUnitDetailsFragmentSubcomponentImpl = this;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private MyUnitDetailsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModule, UnitDetailsInteractorsModule unitDetailsInteractorsModule, MyUnitDetailsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(unitDetailsApiRepositoryModule, unitDetailsInteractorsModule, fragment);

    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel() {
      return new ViewModelFactory<UnitDetailsViewModel>(DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModule,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModule,
        final MyUnitDetailsFragment fragment) {
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModule));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModule));
      // The unit details and attachments providers must already be assigned when this runs,
      // because the factory keeps the references it is given.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModule, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      // Unscoped: each get() yields a fresh UnitDetailsViewModel over the single cached
      // interactor.
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(MyUnitDetailsFragment fragment) {
      injectMyUnitDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private MyUnitDetailsFragment injectMyUnitDetailsFragment(MyUnitDetailsFragment instance) {
      MyUnitDetailsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      return instance;
    }
  }

  private static final class MyUnitDetailsFragmentSubcomponentFactory implements UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private MyUnitDetailsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent create(MyUnitDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Both modules are created per fragment, so each MyUnitDetailsFragment gets its own
      // repositories and interactor.
      return new MyUnitDetailsFragmentSubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), fragment);
    }
  }

  // Same graph as MyUnitDetailsFragmentSubcomponentImpl, but built separately, so the two never
  // share cached objects.
  private static final class MyBranetorUnitDetailsFragmentSubcomponentImpl implements UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final MyBranetorUnitDetailsFragmentSubcomponentImpl myBranetorUnitDetailsFragmentSubcomponentImpl = this;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private MyBranetorUnitDetailsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModule, UnitDetailsInteractorsModule unitDetailsInteractorsModule, MyBranetorUnitDetailsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(unitDetailsApiRepositoryModule, unitDetailsInteractorsModule, fragment);

    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel() {
      return new ViewModelFactory<UnitDetailsViewModel>(DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModule,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModule,
        final MyBranetorUnitDetailsFragment fragment) {
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModule));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModule));
      // Same order rule as the repositories above: the interactor factory captures them, so they
      // must be set first.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModule, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      // Unscoped, so caching happens only in the Lazy that the view model factory holds.
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(MyBranetorUnitDetailsFragment fragment) {
      injectMyBranetorUnitDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private MyBranetorUnitDetailsFragment injectMyBranetorUnitDetailsFragment(MyBranetorUnitDetailsFragment instance) {
      // The view model factory is set through UnitFragment2's members injector, not one named
      // after this fragment.
      UnitFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      return instance;
    }
  }

  private static final class MyBranetorUnitDetailsFragmentSubcomponentFactory implements UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private MyBranetorUnitDetailsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent create(MyBranetorUnitDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Same as for MyUnitDetailsFragment: new modules per fragment, with no repositories shared
      // between the two unit detail screens.
      return new MyBranetorUnitDetailsFragmentSubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), fragment);
    }
  }

  // Per MainFragment graph for the roadside view model, plus the other fields the fragment needs.
  private static final class MainFragmentSubcomponentImpl implements MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    private Provider<MainRoadsideRepository> provideMainRoadsideRepositoryProvider;

    private Provider<MainRoadsideInteractor> provideMainRoadsideInteractorProvider;

    private Provider<MainRoadsideViewModel> mainRoadsideViewModelProvider;

    private MainFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, MainRoadsideModule mainRoadsideModule, MainFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(mainRoadsideModule, fragment);

    }

    /**
     * Unscoped: every call returns a new instance.
     */
    private AccelerometerSensorUtil accelerometerSensorUtil() {
      return new AccelerometerSensorUtil(driverComponentImpl.provideContextProvider.get());
    }

    private ViewModelFactory<MainRoadsideViewModel> viewModelFactoryOfMainRoadsideViewModel() {
      return new ViewModelFactory<MainRoadsideViewModel>(DoubleCheck.lazy(mainRoadsideViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainRoadsideModule mainRoadsideModule,
        final MainFragment fragment) {
      // Repository, then interactor, then view model. Each step captures the provider built before
      // it, so this order must be kept.
      this.provideMainRoadsideRepositoryProvider = DoubleCheck.provider(MainRoadsideModule_ProvideMainRoadsideRepositoryFactory.create(mainRoadsideModule, driverComponentImpl.provideDriverPreferencesProvider));
      this.provideMainRoadsideInteractorProvider = DoubleCheck.provider(MainRoadsideModule_ProvideMainRoadsideInteractorFactory.create(mainRoadsideModule, provideMainRoadsideRepositoryProvider));
      // No DoubleCheck here, so every get() builds a new MainRoadsideViewModel; the Lazy in
      // viewModelFactoryOfMainRoadsideViewModel limits that to one per factory.
      this.mainRoadsideViewModelProvider = MainRoadsideViewModel_Factory.create(provideMainRoadsideInteractorProvider);
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    @CanIgnoreReturnValue
    private MainFragment injectMainFragment(MainFragment instance) {
      // A new AccelerometerSensorUtil is built on every injection, using the context from the
      // driver component.
      MainFragment_MembersInjector.injectAccelerometerSensorUtil(instance, accelerometerSensorUtil());
      // syncPresenter() is called again on every injection. A null result throws
      // NullPointerException here rather than leaving the field null.
      MainFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNullFromComponent(driverComponentImpl.eldComponent.syncPresenter()));
      MainFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfMainRoadsideViewModel());
      // FindSpeedUtil is not shared; each MainFragment gets its own instance.
      MainFragment_MembersInjector.injectFindSpeedUtil(instance, new FindSpeedUtil());
      return instance;
    }
  }

  private static final class MainFragmentSubcomponentFactory implements MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private MainFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent create(MainFragment fragment) {
      // Fails fast on a null fragment.
      Preconditions.checkNotNull(fragment);
      // A new MainRoadsideModule per fragment, so repository and interactor caching is per
      // MainFragment.
      return new MainFragmentSubcomponentImpl(driverComponentImpl, new MainRoadsideModule(), fragment);
    }
  }

  /**
   * Subcomponent for HOSOnBoardingViewPagerFragment. Its view model providers stay per instance,
   * like the location subcomponents below.
   */
  private static final class HOSOnBoardingViewPagerFragmentSubcomponentImpl implements HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent {
    private final HOSOnBoardingViewPagerFragmentSubcomponentImpl hOSOnBoardingViewPagerFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<HOSDemoViewModel> hOSDemoViewModelProvider;

    private Provider<HOSDemoApiRepository> provideApiRepositoryProvider;

    private Provider<DriversApi> provideDriverApiProvider;

    private Provider<HOSDemoInteractor> provideInteractorProvider;

    private Provider<HOSDemoLocalRepository> provideLocalRepositoryProvider;

    private HOSOnBoardingViewPagerFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        HOSDemoInteractorModule hOSDemoInteractorModule,
        HOSDemoRepositoryModule hOSDemoRepositoryModule,
        HOSOnBoardingViewPagerFragment hOSOnBoardingViewPagerFragmentParam) {
      // The parent is assigned before initialize runs, so anything initialize reads from it is
      // already set.
      this.driverComponentImpl = driverComponentImpl;

      initialize(hOSDemoInteractorModule, hOSDemoRepositoryModule, hOSOnBoardingViewPagerFragmentParam);

    }

    /**
     * Each call wraps the provider in a fresh Lazy, so each returned factory yields at most one
     * HOSDemoViewModel, and two factories never share one.
     */
    private ViewModelFactory<HOSDemoViewModel> viewModelFactoryOfHOSDemoViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(hOSDemoViewModelProvider));
    }

    @Override
    public void inject(HOSOnBoardingViewPagerFragment hOSOnBoardingViewPagerFragment) {
        injectHOSOnBoardingViewPagerFragment(hOSOnBoardingViewPagerFragment);
    }

    @CanIgnoreReturnValue
    private HOSOnBoardingViewPagerFragment injectHOSOnBoardingViewPagerFragment(HOSOnBoardingViewPagerFragment instance) {
        HOSOnBoardingViewPagerFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfHOSDemoViewModel());
        return instance;
    }

    private void initialize(final HOSDemoInteractorModule hosDemoInteractorModuleParam,
            final HOSDemoRepositoryModule hosDemoRepositoryModuleParam,
            final HOSOnBoardingViewPagerFragment hOSOnBoardingViewPagerFragmentParam) {
        // Order matters here. Each factory captures the provider fields assigned on the lines
        // above it, so moving a line above its dependency would pass a still-null field into
        // that factory.
        this.provideDriverApiProvider = DoubleCheck.provider(HOSDemoRepositoryModule_ProvideDriverApiFactory.create(hosDemoRepositoryModuleParam));
        this.provideApiRepositoryProvider = DoubleCheck.provider(HOSDemoRepositoryModule_ProvideApiRepositoryFactory.create(hosDemoRepositoryModuleParam, provideDriverApiProvider));
        // The driver preferences provider is read from the parent at this moment, so the
        // parent must already have assigned it before this subcomponent is constructed.
        this.provideLocalRepositoryProvider = DoubleCheck.provider(HOSDemoRepositoryModule_ProvideLocalRepositoryFactory.create(hosDemoRepositoryModuleParam, driverComponentImpl.provideDriverPreferencesProvider));
        this.provideInteractorProvider = DoubleCheck.provider(HOSDemoInteractorModule_ProvideInteractorFactory.create(hosDemoInteractorModuleParam, provideApiRepositoryProvider, provideLocalRepositoryProvider));
        // This provider is not wrapped in DoubleCheck, so each get() yields a new
        // HOSDemoViewModel. The interactor and repositories behind it stay single instances
        // for this subcomponent.
        this.hOSDemoViewModelProvider = HOSDemoViewModel_Factory.create(provideInteractorProvider);
    }
  }

  /**
   * Builds one subcomponent per LocationsFavoritesFragment2 passed to create. A repeated create
   * for the same fragment builds a second, independent graph.
   */
  private static final class LocationsFavoritesFragment2SubcomponentFactory implements DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private LocationsFavoritesFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent create(
        LocationsFavoritesFragment2 fragment) {
      // A null fragment fails here with a NullPointerException, at creation time, rather than
      // later during injection.
      Preconditions.checkNotNull(fragment);
      // Fresh no-argument module instances on every create, so module objects are never reused
      // across fragments.
      return new LocationsFavoritesFragment2SubcomponentImpl(driverComponentImpl, new DriverApiRepositoryModule(), new DriverLocationsLocalRepositoryModule(), new DriverLocationInteractorsModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for LocationsFavoritesFragment2. Both view models it exposes draw on the
   * same memoized LocationInteractor.
   */
  private static final class LocationsFavoritesFragment2SubcomponentImpl implements DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent {
    private final LocationsFavoritesFragment2SubcomponentImpl locationsFavoritesFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<LocationApiRepository> locationApiRepoProvider;

    private Provider<LocationLocalRepository> provideLocationDbRepoProvider;

    private Provider<PlacesRepository> placesRepositoryProvider;

    private Provider<LocationPreferencesRepository> provideLocationPreferencesRepoProvider;

    private Provider<LocationInteractor> locationInteractorProvider;

    private Provider<LocationMapInteractor> locationMapInteractorProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LocationFavoritesViewModel> locationFavoritesViewModelProvider;

    private LocationsFavoritesFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        LocationsFavoritesFragment2 locationsFavoritesFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(driverApiRepositoryModule, driverLocationsLocalRepositoryModule, driverLocationInteractorsModule, locationsFavoritesFragment2Param);

    }

    /**
     * Assignment order matters. Each provider passed to a factory must already be assigned,
     * because create receives the field's current value. Moving the interactor line above the four
     * repository lines would hand it null providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        final LocationsFavoritesFragment2 locationsFavoritesFragment2Param) {
      // DoubleCheck.provider memoizes behind a lock, so within this subcomponent every get returns
      // the same LocationApiRepository, even across threads.
      this.locationApiRepoProvider = DoubleCheck.provider(DriverApiRepositoryModule_LocationApiRepoFactory.create(driverApiRepositoryModule, driverComponentImpl.provideDriverPreferencesProvider));
      this.provideLocationDbRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.provideAppDatabaseProvider));
      // Not memoized. Every get on this provider builds a new PlacesRepository. The interactor
      // below is memoized, so it is built only once through this path.
      this.placesRepositoryProvider = PlacesRepository_Factory.create(driverComponentImpl.provideContextProvider);
      this.provideLocationPreferencesRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.providePreferencesProvider));
      // One LocationInteractor per subcomponent, shared by both view model providers below.
      // Favorites and location view models therefore see the same interactor state.
      this.locationInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationInteractorFactory.create(driverLocationInteractorsModule, locationApiRepoProvider, provideLocationDbRepoProvider, placesRepositoryProvider, provideLocationPreferencesRepoProvider));
      this.locationMapInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationMapInteractorFactory.create(driverLocationInteractorsModule, driverComponentImpl.provideContextProvider, provideLocationPreferencesRepoProvider));
      // View model providers are not memoized. Each get builds a new LocationViewModel. Caching
      // happens only in the Lazy created by the factory methods below.
      this.locationViewModelProvider = LocationViewModel_Factory.create(driverComponentImpl.locationDataProvider, driverComponentImpl.provideFirebaseProvider, locationInteractorProvider, locationMapInteractorProvider);
      this.locationFavoritesViewModelProvider = LocationFavoritesViewModel_Factory.create(driverComponentImpl.provideFirebaseProvider, locationInteractorProvider);
    }

    /**
     * Only assigns the two factory fields. No view model is built until a factory first asks its
     * Lazy.
     */
    @Override
    public void inject(LocationsFavoritesFragment2 fragment) {
      injectLocationsFavoritesFragment2(fragment);
    }

    /**
     * Returns the same instance it received. inject discards it.
     */
    @CanIgnoreReturnValue
    private LocationsFavoritesFragment2 injectLocationsFavoritesFragment2(
        LocationsFavoritesFragment2 instance) {
      // Each injection gets a new factory and therefore a new Lazy. Injecting the same fragment
      // twice replaces its factories, and the old cached view models are no longer reachable
      // through them.
      LocationsFavoritesFragment2_MembersInjector.injectVmLocationFactory(instance, viewModelFactoryOfLocationViewModel());
      LocationsFavoritesFragment2_MembersInjector.injectVmLocationFavoriteFactory(instance, viewModelFactoryOfLocationFavoritesViewModel());
      return instance;
    }

    /**
     * DoubleCheck.lazy computes on the first get and returns that same LocationViewModel
     * afterwards.
     */
    private ViewModelFactory<LocationViewModel> viewModelFactoryOfLocationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(locationViewModelProvider));
    }

    private ViewModelFactory<LocationFavoritesViewModel> viewModelFactoryOfLocationFavoritesViewModel(
        ) {
      return new ViewModelFactory<>(DoubleCheck.lazy(locationFavoritesViewModelProvider));
    }
  }

  /**
   * Same shape as the favorites factory above, but for LocationListFragment2.
   */
  private static final class LocationListFragment2SubcomponentFactory implements DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private LocationListFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent create(
        LocationListFragment2 fragment) {
      // A null fragment fails here rather than during injection.
      Preconditions.checkNotNull(fragment);
      return new LocationListFragment2SubcomponentImpl(driverComponentImpl, new DriverApiRepositoryModule(), new DriverLocationsLocalRepositoryModule(), new DriverLocationInteractorsModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for LocationListFragment2. The repository and interactor wiring is line for
   * line the same as the favorites subcomponent. A change to one usually needs the same change in
   * the others.
   */
  private static final class LocationListFragment2SubcomponentImpl implements DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent {
    private final LocationListFragment2SubcomponentImpl locationListFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<LocationApiRepository> locationApiRepoProvider;

    private Provider<LocationLocalRepository> provideLocationDbRepoProvider;

    private Provider<PlacesRepository> placesRepositoryProvider;

    private Provider<LocationPreferencesRepository> provideLocationPreferencesRepoProvider;

    private Provider<LocationInteractor> locationInteractorProvider;

    private Provider<LocationMapInteractor> locationMapInteractorProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LocationListViewModel> locationListViewModelProvider;

    private LocationListFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        LocationListFragment2 locationListFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(driverApiRepositoryModule, driverLocationsLocalRepositoryModule, driverLocationInteractorsModule, locationListFragment2Param);

    }

    /**
     * Same ordering rule: dependencies are assigned before the providers that take them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        final LocationListFragment2 locationListFragment2Param) {
      this.locationApiRepoProvider = DoubleCheck.provider(DriverApiRepositoryModule_LocationApiRepoFactory.create(driverApiRepositoryModule, driverComponentImpl.provideDriverPreferencesProvider));
      this.provideLocationDbRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.provideAppDatabaseProvider));
      // Unmemoized, as in the favorites graph.
      this.placesRepositoryProvider = PlacesRepository_Factory.create(driverComponentImpl.provideContextProvider);
      this.provideLocationPreferencesRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.providePreferencesProvider));
      // Memoized, so LocationViewModel and LocationListViewModel from this subcomponent share one
      // interactor.
      this.locationInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationInteractorFactory.create(driverLocationInteractorsModule, locationApiRepoProvider, provideLocationDbRepoProvider, placesRepositoryProvider, provideLocationPreferencesRepoProvider));
      this.locationMapInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationMapInteractorFactory.create(driverLocationInteractorsModule, driverComponentImpl.provideContextProvider, provideLocationPreferencesRepoProvider));
      this.locationViewModelProvider = LocationViewModel_Factory.create(driverComponentImpl.locationDataProvider, driverComponentImpl.provideFirebaseProvider, locationInteractorProvider, locationMapInteractorProvider);
      // The list view model takes the interactor first and Firebase second. This is the reverse of
      // the favorites view model factory's argument order.
      this.locationListViewModelProvider = LocationListViewModel_Factory.create(locationInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(LocationListFragment2 fragment) {
      injectLocationListFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private LocationListFragment2 injectLocationListFragment2(LocationListFragment2 instance) {
      LocationListFragment2_MembersInjector.injectVmLocationFactory(instance, viewModelFactoryOfLocationViewModel());
      // The list factory is independent of the location factory injected just above. Each has its
      // own Lazy and its own view model.
      LocationListFragment2_MembersInjector.injectVmListFactory(instance, viewModelFactoryOfLocationListViewModel());
      return instance;
    }

    private ViewModelFactory<LocationViewModel> viewModelFactoryOfLocationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(locationViewModelProvider));
    }

    private ViewModelFactory<LocationListViewModel> viewModelFactoryOfLocationListViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(locationListViewModelProvider));
    }
  }

  /**
   * Same shape as the other factories, for LocationDetailFragment2.
   */
  private static final class LocationDetailFragment2SubcomponentFactory implements DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private LocationDetailFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent create(
        LocationDetailFragment2 fragment) {
      // A null fragment fails here rather than during injection.
      Preconditions.checkNotNull(fragment);
      return new LocationDetailFragment2SubcomponentImpl(driverComponentImpl, new DriverApiRepositoryModule(), new DriverLocationsLocalRepositoryModule(), new DriverLocationInteractorsModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for LocationDetailFragment2. It exposes a detail view model and a favorites
   * view model over one shared interactor.
   */
  private static final class LocationDetailFragment2SubcomponentImpl implements DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent {
    private final LocationDetailFragment2SubcomponentImpl locationDetailFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<LocationApiRepository> locationApiRepoProvider;

    private Provider<LocationLocalRepository> provideLocationDbRepoProvider;

    private Provider<PlacesRepository> placesRepositoryProvider;

    private Provider<LocationPreferencesRepository> provideLocationPreferencesRepoProvider;

    private Provider<LocationInteractor> locationInteractorProvider;

    private Provider<LocationMapInteractor> locationMapInteractorProvider;

    private Provider<LocationDetailViewModel> locationDetailViewModelProvider;

    private Provider<LocationFavoritesViewModel> locationFavoritesViewModelProvider;

    private LocationDetailFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        LocationDetailFragment2 locationDetailFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(driverApiRepositoryModule, driverLocationsLocalRepositoryModule, driverLocationInteractorsModule, locationDetailFragment2Param);

    }

    /**
     * Same ordering rule: the interactor and map interactor must follow the repository providers
     * they read.
     */
    @SuppressWarnings("unchecked")
    private void initialize(DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        final LocationDetailFragment2 locationDetailFragment2Param) {
      this.locationApiRepoProvider = DoubleCheck.provider(DriverApiRepositoryModule_LocationApiRepoFactory.create(driverApiRepositoryModule, driverComponentImpl.provideDriverPreferencesProvider));
      this.provideLocationDbRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.provideAppDatabaseProvider));
      this.placesRepositoryProvider = PlacesRepository_Factory.create(driverComponentImpl.provideContextProvider);
      this.provideLocationPreferencesRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.providePreferencesProvider));
      this.locationInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationInteractorFactory.create(driverLocationInteractorsModule, locationApiRepoProvider, provideLocationDbRepoProvider, placesRepositoryProvider, provideLocationPreferencesRepoProvider));
      this.locationMapInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationMapInteractorFactory.create(driverLocationInteractorsModule, driverComponentImpl.provideContextProvider, provideLocationPreferencesRepoProvider));
      // The detail view model gets both interactors and Firebase, but not locationDataProvider,
      // unlike LocationViewModel in the other graphs.
      this.locationDetailViewModelProvider = LocationDetailViewModel_Factory.create(locationInteractorProvider, locationMapInteractorProvider, driverComponentImpl.provideFirebaseProvider);
      this.locationFavoritesViewModelProvider = LocationFavoritesViewModel_Factory.create(driverComponentImpl.provideFirebaseProvider, locationInteractorProvider);
    }

    @Override
    public void inject(LocationDetailFragment2 fragment) {
      injectLocationDetailFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private LocationDetailFragment2 injectLocationDetailFragment2(
        LocationDetailFragment2 instance) {
      LocationDetailFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfLocationDetailViewModel());
      // The member named injectLocationFactory receives the LocationFavoritesViewModel factory,
      // not a LocationViewModel one.
      LocationDetailFragment2_MembersInjector.injectLocationFactory(instance, viewModelFactoryOfLocationFavoritesViewModel());
      return instance;
    }

    private ViewModelFactory<LocationDetailViewModel> viewModelFactoryOfLocationDetailViewModel() {
      // One LocationDetailViewModel per returned factory, created on first use.
      return new ViewModelFactory<>(DoubleCheck.lazy(locationDetailViewModelProvider));
    }

    private ViewModelFactory<LocationFavoritesViewModel> viewModelFactoryOfLocationFavoritesViewModel(
        ) {
      return new ViewModelFactory<>(DoubleCheck.lazy(locationFavoritesViewModelProvider));
    }
  }

  /**
   * Keeps only the parent reference, so every subcomponent it builds can read the parent's
   * shared providers.
   */
  private static final class FuelReceiptsFragmentSubcomponentFactory implements FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private FuelReceiptsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent create(FuelReceiptsFragment fuelReceiptsFragment) {
        // Throws NullPointerException on a null fragment before any module or provider is
        // built.
        Preconditions.checkNotNull(fuelReceiptsFragment);
        // A fresh module and subcomponent on each call make the receipt repositories and
        // interactor per fragment instance.
        return new FuelReceiptsFragmentSubcomponentImpl(driverComponentImpl, new FuelReceiptInteractorModule(), fuelReceiptsFragment);
    }
  }

  private static final class HOSOnBoardingViewPagerFragmentSubcomponentFactory implements HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private HOSOnBoardingViewPagerFragmentSubcomponentFactory(
            DriverComponentImpl driverComponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent create(HOSOnBoardingViewPagerFragment hOSOnBoardingViewPagerFragment) {
        // Throws NullPointerException on a null fragment, before either module is created.
        Preconditions.checkNotNull(hOSOnBoardingViewPagerFragment);
        // Both modules are new for each fragment, so HOS demo repositories are never reused
        // across fragment instances.
        return new HOSOnBoardingViewPagerFragmentSubcomponentImpl(driverComponentImpl, new HOSDemoInteractorModule(), new HOSDemoRepositoryModule(), hOSOnBoardingViewPagerFragment);
    }
  }

  /**
   * Fully qualified SettingsCustomersListFragment names in this class mean the fuelreceipts
   * fragment. The imported simple name refers to the eldmain class, so shortening them would
   * change the type.
   */
  private static final class FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentImpl implements FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease.SettingsCustomersListFragmentSubcomponent {
    private final FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentImpl fRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<ReceiptsApi> fuelReceiptServiceApiRepoProvider;

    private Provider<SelfProfileApi> selfProfileApiRepoProvider;

    private Provider<UnitNumberValidationApi> validateUnitApiRepoProvider;

    private Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider;

    private Provider<NewReceiptViewModel> newReceiptViewModelProvider;

    private FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentImpl(
            DriverComponentImpl driverComponentImpl,
            FuelReceiptInteractorModule fuelReceiptInteractorModuleParam,
            com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment settingsCustomersListFragmentParam) {
        this.driverComponentImpl = driverComponentImpl;

        // Providers are set up during construction, so inject() never sees an unassigned
        // provider field.
        initialize(fuelReceiptInteractorModuleParam, settingsCustomersListFragmentParam);

    }

    @Override
    public void inject(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment fragment) {
        injectSettingsCustomersListFragment(fragment);
    }

    /**
     * The returned instance exists only for chaining, and inject() ignores it.
     */
    @CanIgnoreReturnValue
    private com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment injectSettingsCustomersListFragment(
            com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment instance) {
        // Only the view-model factory field is set on the fragment.
        SettingsCustomersListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfNewReceiptViewModel());
        return instance;
    }

    private void initialize(final FuelReceiptInteractorModule fuelReceiptInteractorModuleParam,
            final com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment settingsCustomersListFragmentParam) {
        // The interactor factory on the line below these three takes all three API providers,
        // so they must be assigned first. The view model comes last because it needs the
        // interactor.
        this.fuelReceiptServiceApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory.create(fuelReceiptInteractorModuleParam));
        this.selfProfileApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_SelfProfileApiRepoFactory.create(fuelReceiptInteractorModuleParam));
        this.validateUnitApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_ValidateUnitApiRepoFactory.create(fuelReceiptInteractorModuleParam));
        // DoubleCheck keeps one interactor for the life of this subcomponent. It is not shared
        // with the FuelReceiptsFragment subcomponent, which builds its own interactor from a
        // separate module instance.
        this.fuelReceiptInteractorProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptInteractorFactory.create(fuelReceiptInteractorModuleParam, fuelReceiptServiceApiRepoProvider, selfProfileApiRepoProvider, validateUnitApiRepoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
        // This provider is left unwrapped, so every get() builds a fresh NewReceiptViewModel.
        // Caching comes only from the Lazy made in viewModelFactoryOfNewReceiptViewModel.
        this.newReceiptViewModelProvider = NewReceiptViewModel_Factory.create(fuelReceiptInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    private ViewModelFactory<NewReceiptViewModel> viewModelFactoryOfNewReceiptViewModel() {
        // DoubleCheck.lazy creates the view model on the first get and returns that same one
        // afterwards. Each call here makes a new Lazy, so two injections never share a view
        // model through this path.
        return new ViewModelFactory<>(DoubleCheck.lazy(newReceiptViewModelProvider));
    }
  }

  private static final class FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentFactory implements FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease.SettingsCustomersListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentFactory(
            DriverComponentImpl driverComponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease.SettingsCustomersListFragmentSubcomponent create(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment settingsCustomersListFragment) {
        // Throws NullPointerException on a null fragment.
        Preconditions.checkNotNull(settingsCustomersListFragment);
        // A new FuelReceiptInteractorModule for each fragment means module-scoped providers
        // are never shared between two SettingsCustomersListFragment injections.
        return new FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentImpl(driverComponentImpl, new FuelReceiptInteractorModule(), settingsCustomersListFragment);
    }
  }

  /**
   * Builds the unit details wiring for one DriverUnitDetailsFragment. The two API repositories
   * and the interactor are single per subcomponent, and the view model also takes the parent's
   * Firebase provider.
   */
  private static final class DriverUnitDetailsFragmentSubcomponentImpl implements UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent {
    private final DriverUnitDetailsFragmentSubcomponentImpl driverUnitDetailsFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private DriverUnitDetailsFragmentSubcomponentImpl(
            DriverComponentImpl driverComponentImpl,
            UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
            UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
            DriverUnitDetailsFragment driverUnitDetailsFragmentParam) {
        this.driverComponentImpl = driverComponentImpl;

        initialize(unitDetailsApiRepositoryModuleParam, unitDetailsInteractorsModuleParam, driverUnitDetailsFragmentParam);

    }

    @Override
    public void inject(DriverUnitDetailsFragment fragment) {
        injectDriverUnitDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverUnitDetailsFragment injectDriverUnitDetailsFragment(
            DriverUnitDetailsFragment instance) {
        DriverUnitDetailsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
        return instance;
    }

    private void initialize(
            final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
            final UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
            final DriverUnitDetailsFragment driverUnitDetailsFragmentParam) {
        // Both repositories are memoized for this subcomponent, and both must be assigned
        // before the interactor on the next lines captures them.
        this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
        this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
        this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModuleParam, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
        // This provider is unwrapped, so each get() creates a new view model.
        // provideFirebaseProvider is read from the parent now, so the parent must have set it
        // before construction.
        this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel() {
        // The Lazy caches one UnitDetailsViewModel per factory. A new factory is made for each
        // injection.
        return new ViewModelFactory<>(DoubleCheck.lazy(unitDetailsViewModelProvider));
    }
  }

  /**
   * This uses the same receipt repository and interactor chain as the settings subcomponent, but
   * its instances are separate from the settings ones.
   */
  private static final class FuelReceiptsFragmentSubcomponentImpl implements FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent {
    private final FuelReceiptsFragmentSubcomponentImpl fuelReceiptsFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<ReceiptsApi> fuelReceiptServiceApiRepoProvider;

    private Provider<SelfProfileApi> selfProfileApiRepoProvider;

    private Provider<UnitNumberValidationApi> validateUnitApiRepoProvider;

    private Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider;

    private Provider<FuelReceiptsViewModel> fuelReceiptsViewModelProvider;

    private FuelReceiptsFragmentSubcomponentImpl(
            DriverComponentImpl driverComponentImpl,
            FuelReceiptInteractorModule fuelReceiptInteractorModuleParam,
            FuelReceiptsFragment fuelReceiptsFragmentParam) {
        this.driverComponentImpl = driverComponentImpl;
        initialize(fuelReceiptInteractorModuleParam, fuelReceiptsFragmentParam);

    }

    @Override
    public void inject(FuelReceiptsFragment fuelReceiptsFragment) {
        injectFuelReceiptsFragment(fuelReceiptsFragment);
    }

    @CanIgnoreReturnValue
    private FuelReceiptsFragment injectFuelReceiptsFragment(FuelReceiptsFragment instance) {
        FuelReceiptsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfFuelReceiptsViewModel());
        return instance;
    }

    private void initialize(final FuelReceiptInteractorModule fuelReceiptInteractorModuleParam,
            final FuelReceiptsFragment fuelReceiptsFragmentParam) {
        // The same ordering rule applies: the three API providers must exist before the
        // interactor factory captures them.
        this.fuelReceiptServiceApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory.create(fuelReceiptInteractorModuleParam));
        this.selfProfileApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_SelfProfileApiRepoFactory.create(fuelReceiptInteractorModuleParam));
        this.validateUnitApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_ValidateUnitApiRepoFactory.create(fuelReceiptInteractorModuleParam));
        // The feature preferences provider comes from the parent and is read at construction
        // time.
        this.fuelReceiptInteractorProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptInteractorFactory.create(fuelReceiptInteractorModuleParam, fuelReceiptServiceApiRepoProvider, selfProfileApiRepoProvider, validateUnitApiRepoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
        // This view model takes only the interactor, unlike NewReceiptViewModel, which also
        // receives the parent's Firebase provider.
        this.fuelReceiptsViewModelProvider = FuelReceiptsViewModel_Factory.create(fuelReceiptInteractorProvider);
    }

    private ViewModelFactory<FuelReceiptsViewModel> viewModelFactoryOfFuelReceiptsViewModel() {
        // The view model is created on first use and then reused by this factory only.
        return new ViewModelFactory<>(DoubleCheck.lazy(fuelReceiptsViewModelProvider));
    }
  }

  /**
   * Wires ForgotFragment with a repository that is single per subcomponent and a view model that
   * is built lazily.
   */
  private static final class ForgotFragmentSubcomponentImpl implements ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent {
    private final ForgotFragmentSubcomponentImpl forgotFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<ForgotRepository> provideForgotRepositoryProvider;

    private Provider<ForgotViewModel> forgotViewModelProvider;

    private ForgotFragmentSubcomponentImpl(
            DriverComponentImpl driverComponentImpl,
            ForgotRepoModule forgotRepoModuleParam,
            ForgotFragment forgotFragmentParam) {
        this.driverComponentImpl = driverComponentImpl;

        initialize(forgotRepoModuleParam, forgotFragmentParam);

    }

    @Override
    public void inject(ForgotFragment fragment) {
        injectForgotFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ForgotFragment injectForgotFragment(ForgotFragment instance) {
        ForgotFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfForgotViewModel());
        return instance;
    }

    private void initialize(final ForgotRepoModule forgotRepoModuleParam,
            final ForgotFragment forgotFragmentParam) {
        // The repository is memoized, so every view model created by this subcomponent shares
        // one ForgotRepository.
        this.provideForgotRepositoryProvider = DoubleCheck.provider(ForgotRepoModule_ProvideForgotRepositoryFactory.create(forgotRepoModuleParam));
        // This provider is unwrapped, so every get() returns a new ForgotViewModel built on
        // that shared repository.
        this.forgotViewModelProvider = ForgotViewModel_Factory.create(provideForgotRepositoryProvider);
    }

    private ViewModelFactory<ForgotViewModel> viewModelFactoryOfForgotViewModel() {
        // The Lazy defers building the view model until first get and then keeps it for this
        // factory.
        return new ViewModelFactory<>(DoubleCheck.lazy(forgotViewModelProvider));
    }
  }

  private static final class ForgotFragmentSubcomponentFactory implements ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private ForgotFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
        this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent create(ForgotFragment forgotFragment) {
        // Throws NullPointerException on a null fragment.
        Preconditions.checkNotNull(forgotFragment);
        // A new ForgotRepoModule on each call keeps repository state per fragment instance.
        return new ForgotFragmentSubcomponentImpl(driverComponentImpl, new ForgotRepoModule(), forgotFragment);
    }
  }

  /**
   * Builds one DriverUnitDetailsFragment subcomponent per create call, each tied to the same root
   * component.
   */
  private static final class DriverUnitDetailsFragmentSubcomponentFactory implements UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private DriverUnitDetailsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent create(DriverUnitDetailsFragment instance) {
      // Throws NullPointerException on a null fragment, before any subcomponent or module is
      // built.
      Preconditions.checkNotNull(instance);
      // New module objects are made on every call, so no module state is shared between two
      // fragment instances.
      return new DriverUnitDetailsFragmentSubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), instance);
    }
  }

  /**
   * Builds one DriverLoginFragment subcomponent per create call, each tied to the same root
   * component.
   */
  private static final class DriverLoginFragmentSubcomponentFactory implements MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private DriverLoginFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent create(
        DriverLoginFragment instance) {
      // Throws NullPointerException on a null fragment, before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new DriverLoginFragmentSubcomponentImpl(driverComponentImpl, instance);
    }
  }

  /**
   * Scope for one login fragment. Nothing here is wrapped in DoubleCheck.provider, so every get on
   * loginViewModelProvider builds a new LoginViewModel with its own LoginInteractor and
   * repository.
   */
  private static final class DriverLoginFragmentSubcomponentImpl implements MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent {
    private final DriverLoginFragmentSubcomponentImpl driverLoginFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<LoginInteractor> loginInteractorProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private DriverLoginFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        DriverLoginFragment instance) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(instance);

    }

    /**
     * Each call makes a new Lazy. The view model is built on the first get of that Lazy, not at
     * injection time, and that Lazy reuses it afterwards. Two calls give two Lazies and so may
     * give two view models.
     */
    private ViewModelFactory<LoginViewModel> viewModelFactoryOfLoginViewModel() {
      return new ViewModelFactory<LoginViewModel>(DoubleCheck.lazy(loginViewModelProvider));
    }

    /**
     * A new helper is made on every injection. It reads the root component's context provider when
     * called, so that provider must already be set.
     */
    private AccelerometerSensorUtil accelerometerSensorUtil() {
      return new AccelerometerSensorUtil(driverComponentImpl.provideContextProvider.get());
    }

    private void initialize(final DriverLoginFragment instance) {
      // Order matters here. Each create call keeps the provider object it is given, so
      // loginInteractorProvider must be assigned before the view model factory is created.
      // Swapping these lines would hand the view model factory a null provider.
      this.loginInteractorProvider = LoginInteractor_Factory.create(LoginRepository_Factory.create());

      this.loginViewModelProvider = LoginViewModel_Factory.create(loginInteractorProvider);

    }

    @Override
    public void inject(DriverLoginFragment fragment) {
      injectDriverLoginFragment(fragment);
    }

    /**
     * Returns the same fragment so callers may chain. inject discards the result.
     */
    @CanIgnoreReturnValue
    private DriverLoginFragment injectDriverLoginFragment(DriverLoginFragment instance) {
      LoginFragment_MembersInjector.injectLoginVMFactory(instance, viewModelFactoryOfLoginViewModel());
      DriverLoginFragment_MembersInjector.injectAccelerometerSensorUtil(instance, accelerometerSensorUtil());
      // Built directly rather than through a provider, so each injection gets a new instance.
      DriverLoginFragment_MembersInjector.injectFindSpeedUtil(instance, new FindSpeedUtil());
      return instance;
    }
  }

  /**
   * Builds one DriverLocationFragment2 subcomponent per create call, each tied to the same root
   * component.
   */
  private static final class DriverLocationFragment2SubcomponentFactory implements DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private DriverLocationFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent create(
        DriverLocationFragment2 instance) {
      // Throws NullPointerException on a null fragment, before any module is built.
      Preconditions.checkNotNull(instance);
      // Fresh modules are made per call. The memoized providers built from them live only as long
      // as this one subcomponent.
      return new DriverLocationFragment2SubcomponentImpl(driverComponentImpl, new DriverApiRepositoryModule(), new DriverLocationsLocalRepositoryModule(), new DriverLocationInteractorsModule(), instance);
    }
  }

  /**
   * Per-fragment scope for DriverLocationFragment2. Providers wrapped in DoubleCheck.provider hand
   * out one instance for the life of this subcomponent. The places repository and both view model
   * providers build a new object on each get.
   */
  private static final class DriverLocationFragment2SubcomponentImpl implements DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent {
    private final DriverLocationFragment2SubcomponentImpl driverLocationFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<LocationApiRepository> locationApiRepoProvider;

    private Provider<LocationLocalRepository> provideLocationDbRepoProvider;

    private Provider<PlacesRepository> placesRepositoryProvider;

    private Provider<LocationPreferencesRepository> provideLocationPreferencesRepoProvider;

    private Provider<LocationInteractor> locationInteractorProvider;

    private Provider<LocationMapInteractor> locationMapInteractorProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LocationFavoritesViewModel> locationFavoritesViewModelProvider;

    private DriverLocationFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        DriverLocationFragment2 instance) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(driverApiRepositoryModule, driverLocationsLocalRepositoryModule, driverLocationInteractorsModule, instance);

    }

    private ViewModelFactory<LocationViewModel> viewModelFactoryOfLocationViewModel() {
      return new ViewModelFactory<LocationViewModel>(DoubleCheck.lazy(locationViewModelProvider));
    }

    private ViewModelFactory<LocationFavoritesViewModel> viewModelFactoryOfLocationFavoritesViewModel(
        ) {
      return new ViewModelFactory<LocationFavoritesViewModel>(DoubleCheck.lazy(locationFavoritesViewModelProvider)
          );
    }

    /**
     * Assignment order follows dependencies. Each create call receives provider objects as they
     * stand at that moment, so a provider must be assigned before any line that passes it on. For
     * example, locationInteractorProvider takes the four repository providers above it; moving it
     * up would hand it nulls. Root component fields read here must likewise already be set.
     */
    private void initialize(final DriverApiRepositoryModule driverApiRepositoryModule,
        final DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        final DriverLocationInteractorsModule driverLocationInteractorsModule,
        final DriverLocationFragment2 instance) {
      this.locationApiRepoProvider = DoubleCheck.provider(DriverApiRepositoryModule_LocationApiRepoFactory.create(driverApiRepositoryModule, driverComponentImpl.provideDriverPreferencesProvider));
      this.provideLocationDbRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.provideAppDatabaseProvider));
      // Unlike its neighbours, this one is not memoized, so each get builds a new
      // PlacesRepository.
      this.placesRepositoryProvider = PlacesRepository_Factory.create(driverComponentImpl.provideContextProvider);
      // Because it is memoized, locationInteractorProvider and locationMapInteractorProvider below
      // receive the same preferences repository instance within this subcomponent.
      this.provideLocationPreferencesRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.providePreferencesProvider));
      this.locationInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationInteractorFactory.create(driverLocationInteractorsModule, locationApiRepoProvider, provideLocationDbRepoProvider, placesRepositoryProvider, provideLocationPreferencesRepoProvider));
      this.locationMapInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationMapInteractorFactory.create(driverLocationInteractorsModule, driverComponentImpl.provideContextProvider, provideLocationPreferencesRepoProvider));
      // Both view models draw on the one memoized locationInteractorProvider, so within one
      // subcomponent they share the same interactor.
      this.locationViewModelProvider = LocationViewModel_Factory.create(driverComponentImpl.locationDataProvider, driverComponentImpl.provideFirebaseProvider, locationInteractorProvider, locationMapInteractorProvider);
      this.locationFavoritesViewModelProvider = LocationFavoritesViewModel_Factory.create(driverComponentImpl.provideFirebaseProvider, locationInteractorProvider);
    }

    @Override
    public void inject(DriverLocationFragment2 fragment) {
      injectDriverLocationFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private DriverLocationFragment2 injectDriverLocationFragment2(DriverLocationFragment2 instance) {
      // Each factory gets its own fresh Lazy, so each view model is created only when its factory
      // first asks for it.
      LocationsFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfLocationViewModel());
      LocationsFragment2_MembersInjector.injectFavoritesFactory(instance, viewModelFactoryOfLocationFavoritesViewModel());
      return instance;
    }
  }

  /**
   * Root component. Subcomponents copy these Provider references during their own initialize, so
   * every field they read must be assigned before the first subcomponent is created. A field left
   * null then stays null inside that subcomponent.
   */
  private static final class DriverComponentImpl implements DriverComponent {
    private Provider<Context> provideContextProvider;

    private Provider<PreferencesHelper> providePreferencesProvider;

    private Provider<DriverPreferencesHelper> provideDriverPreferencesProvider;

    private Provider<FirebaseLogger> provideFirebaseProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<ApplicationDatabase> provideAppDatabaseProvider;

    private Provider<DriverApplication> applicationProvider;

    private Provider<MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent.Factory> driverLoginFragmentSubcomponentFactoryProvider;

    private Provider<DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent.Factory> driverLocationFragment2SubcomponentFactoryProvider;

    private Provider<RoadsideActivityBuilder_BindAccidentMapActivity.AccidentMapActivitySubcomponent.Factory> accidentMapActivitySubcomponentFactoryProvider;

    private Provider<UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent.Factory> cabCardsListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent.Factory> contactEditActivitySubcomponentFactoryProvider;

    private Provider<ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent.Factory> contactUsLocationsFragmentSubcomponentFactoryProvider;

    private DataPurgeWorker_Factory dataPurgeWorkerProvider;

    private Provider<DatabaseController> databaseControllerProvider;

    private Provider<UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent.Factory> driverUnitDetailsFragmentSubcomponentFactoryProvider;

    private Provider<SyncLogsWorker.Factory> factoryProvider;

    private Provider<DataPurgeWorker.Factory> factoryProvider2;

    private Provider<ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent.Factory> forgotFragmentSubcomponentFactoryProvider;

    private Provider<FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent.Factory> fuelReceiptsFragmentSubcomponentFactoryProvider;

    private Provider<HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent.Factory> hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider;

    private Provider<LocationLiveData> locationDataProvider;

    private Provider<DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent.Factory> locationDetailFragment2SubcomponentFactoryProvider;

    private Provider<DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent.Factory> locationListFragment2SubcomponentFactoryProvider;

    private Provider<DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent.Factory> locationsFavoritesFragment2SubcomponentFactoryProvider;

    private Provider<UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent.Factory> myBranetorUnitDetailsFragmentSubcomponentFactoryProvider;

    private Provider<UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent.Factory> myUnitDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent.Factory> newReceiptComposeFragmentSubcomponentFactoryProvider;

    private Provider<ConnectionState> provideConnectionStateProvider;

    private Provider<FeaturePreferencesHelper> provideFeaturePreferencesProvider;

    private Provider<RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent.Factory> rateActivitySubcomponentFactoryProvider;

    private Provider<FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease.ReceiptConfirmationPageSubcomponent.Factory> receiptConfirmationPageSubcomponentFactoryProvider;

    private Provider<RegisterModule_ContributeRegisterFragment.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;

    private Provider<RegisterModule_ContributeRegistrationStepTwoFragment.RegistrationStepTwoFragmentSubcomponent.Factory> registrationStepTwoFragmentSubcomponentFactoryProvider;

    private Provider<UnitDetailsModule_ContributeRentalFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent.Factory> rentalAgreementPdfFragmentSubcomponentFactoryProvider;

    private Provider<DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease.ReportCallsFragmentSubcomponent.Factory> reportCallsFragmentSubcomponentFactoryProvider;

    private Provider<ReportDetailsModule_ContributeReportDetailsFragment$commoncomponents_release.ReportDetailsFragmentSubcomponent.Factory> reportDetailsFragmentSubcomponentFactoryProvider;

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
                      DriverLocationFragment2.class, (Provider) driverLocationFragment2SubcomponentFactoryProvider)
              .put(LocationListFragment2.class, (Provider) locationListFragment2SubcomponentFactoryProvider)
              .put(
                      LocationsFavoritesFragment2.class, (Provider) locationsFavoritesFragment2SubcomponentFactoryProvider)
              .put(LocationDetailFragment2.class, (Provider) locationDetailFragment2SubcomponentFactoryProvider)
              .put(ContactUsLocationsFragment.class, (Provider) contactUsLocationsFragmentSubcomponentFactoryProvider)
              .put(RoadsideActivity.class, (Provider) roadsideActivitySubcomponentFactoryProvider)
              .put(SosCallLogActivity.class, (Provider) sosCallLogActivitySubcomponentFactoryProvider)
              .put(ContactEditActivity.class, (Provider) contactEditActivitySubcomponentFactoryProvider)
              .put(SubmissionActivity.class, (Provider) submissionActivitySubcomponentFactoryProvider)
              .put(ReportCompletedActivity.class, (Provider) reportCompletedActivitySubcomponentFactoryProvider)
              .put(AccidentMapActivity.class, (Provider) accidentMapActivitySubcomponentFactoryProvider)
              .put(RateActivity.class, (Provider) rateActivitySubcomponentFactoryProvider)
              .put(FuelReceiptsFragment.class, (Provider) fuelReceiptsFragmentSubcomponentFactoryProvider)
              .put(NewReceiptComposeFragment.class, (Provider) newReceiptComposeFragmentSubcomponentFactoryProvider)
              .put(ReceiptConfirmationPage.class, (Provider) receiptConfirmationPageSubcomponentFactoryProvider)
              .put(
                      com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class,
                      (Provider) settingsCustomersListFragmentSubcomponentFactoryProvider)
              .put(UnitFragment2.class, (Provider) unitFragment2SubcomponentFactoryProvider)
              .put(UnitDetailsFragment2.class, (Provider) unitDetailsFragment2SubcomponentFactoryProvider)
              .put(
                      UnitRoadsideHistoryFragment2.class, (Provider) unitRoadsideHistoryFragment2SubcomponentFactoryProvider)
              .put(
                      UnitServiceHistoryFragment2.class, (Provider) unitServiceHistoryFragment2SubcomponentFactoryProvider)
              .put(CabCardsListFragment.class, (Provider) cabCardsListFragmentSubcomponentFactoryProvider)
              .put(RentalAgreementPdfFragment.class, (Provider) rentalAgreementPdfFragmentSubcomponentFactoryProvider)
              .put(HOSOnBoardingViewPagerFragment.class, (Provider) hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider)
              .put(MyBranetorUnitDetailsFragment.class, (Provider) myBranetorUnitDetailsFragmentSubcomponentFactoryProvider)
              .put(DriverUnitDetailsFragment.class, (Provider) driverUnitDetailsFragmentSubcomponentFactoryProvider)
              .put(MyUnitDetailsFragment.class, (Provider) myUnitDetailsFragmentSubcomponentFactoryProvider)
              .put(ReportCallsFragment.class, (Provider) reportCallsFragmentSubcomponentFactoryProvider)
              .put(ReportDetailsFragment.class, (Provider) reportDetailsFragmentSubcomponentFactoryProvider)
              .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
              .put(DriverLoginFragment.class, (Provider) driverLoginFragmentSubcomponentFactoryProvider)
              .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
              .put(
                      SettingsCustomersListFragment.class,
                      (Provider) settingsCustomersListFragmentSubcomponentFactoryProvider2)
              .put(
                      SettingsChangeUsername.class, (Provider) settingsChangeUsernameSubcomponentFactoryProvider)
              .put(ForgotFragment.class, (Provider) forgotFragmentSubcomponentFactoryProvider)
              .put(RegistrationFragment.class, (Provider) registrationFragmentSubcomponentFactoryProvider)
              .put(
                      RegistrationStepTwoFragment.class,
                      (Provider) registrationStepTwoFragmentSubcomponentFactoryProvider)
              .put(
                      TemporaryPasswordResetFragment.class,
                      (Provider) temporaryPasswordResetFragmentSubcomponentFactoryProvider)
              .put(
                      SelectDefaultCustomerFragment.class,
                      (Provider) selectDefaultCustomerFragmentSubcomponentFactoryProvider)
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
        this.reportDetailsFragmentSubcomponentFactoryProvider = new Provider<ReportDetailsModule_ContributeReportDetailsFragment$commoncomponents_release.ReportDetailsFragmentSubcomponent.Factory>() {
          @Override
          public ReportDetailsModule_ContributeReportDetailsFragment$commoncomponents_release.ReportDetailsFragmentSubcomponent.Factory get() {
            return new ReportDetailsFragmentSubcomponentFactory(driverComponentImpl);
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

    /**
     * Field injection for the application object; the work is done in injectDriverApplication.
     */
    @Override
    public void inject(DriverApplication application) {
      injectDriverApplication(application);
    }

    /**
     * Delegates on every call with no caching. If eldComponent returns null,
     * checkNotNullFromComponent throws NullPointerException instead of returning it.
     */
    @Override
    public SyncImpl syncPresenter() {
      return Preconditions.checkNotNullFromComponent(eldComponent.syncPresenter());
    }

    /**
     * Returns whatever the shared provider yields. Whether this is one instance or a new one per
     * call is decided by how that provider was built.
     */
    @Override
    public FirebaseLogger firebaseLogger() {
      return provideFirebaseProvider.get();
    }

    @Override
    public PreferencesHelper preferences() {
      return providePreferencesProvider.get();
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public LocationLiveData locationData() {
      return locationDataProvider.get();
    }

    @CanIgnoreReturnValue
    private DriverApplication injectDriverApplication(DriverApplication instance) {
      // Steps run in order, and each value is null-checked before assignment. If a later ELD call
      // returns null, the NullPointerException leaves the earlier fields already set on the
      // application.
      EldApplication_MembersInjector.injectSyncPresenter(instance, Preconditions.checkNotNullFromComponent(eldComponent.syncPresenter()));
      EldApplication_MembersInjector.injectErrorLogInteractor(instance, Preconditions.checkNotNullFromComponent(eldComponent.interactor()));
      EldApplication_MembersInjector.injectAnalyticService(instance, Preconditions.checkNotNullFromComponent(eldComponent.analyticService()));
      EldApplication_MembersInjector.injectDatabaseController(instance, Preconditions.checkNotNullFromComponent(eldComponent.databaseController()));
      // The DriverApplication fields are set only after every EldApplication field has been filled
      // from eldComponent.
      DriverApplication_MembersInjector.injectMandroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DriverApplication_MembersInjector.injectScheduleWorkerFactory(instance, scheduleWorkerFactory());
      return instance;
    }

    /**
     * Wraps the component method as a Provider so it can be passed where a Provider is expected.
     * Each get() queries eldComponent again and applies the same null check.
     */
    private static final class SyncPresenterProvider implements Provider<SyncImpl> {
      private final EldComponent eldComponent;

      SyncPresenterProvider(EldComponent eldComponent) {
        this.eldComponent = eldComponent;
      }

      @Override
      public SyncImpl get() {
        return Preconditions.checkNotNullFromComponent(eldComponent.syncPresenter());
      }
    }

    /**
     * Same pattern as SyncPresenterProvider, for the database controller.
     */
    private static final class DatabaseControllerProvider implements Provider<DatabaseController> {
      private final EldComponent eldComponent;

      DatabaseControllerProvider(EldComponent eldComponent) {
        this.eldComponent = eldComponent;
      }

      @Override
      public DatabaseController get() {
        return Preconditions.checkNotNullFromComponent(eldComponent.databaseController());
      }
    }
  }

  /**
   * Builds one ContactUsLocationsFragment subcomponent per fragment instance, sharing only the
   * parent driverComponentImpl.
   */
  private static final class ContactUsLocationsFragmentSubcomponentFactory implements ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private ContactUsLocationsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent create(
        ContactUsLocationsFragment instance) {
      // A null fragment fails here with NullPointerException before any module or provider is
      // built.
      Preconditions.checkNotNull(instance);
      // Each call creates fresh module instances, so module-scoped state is never shared between
      // two fragments.
      return new ContactUsLocationsFragmentSubcomponentImpl(driverComponentImpl, new ContactUsLocationRepoModule(), new LocationApiRepositoryModule(), new LocationStorageRepositoryModule(), new LocationInteractorsModule(), instance);
    }
  }

  /**
   * Per-fragment graph. Providers wrapped in DoubleCheck.provider yield one instance for the life
   * of this object. The others yield a new instance on each get().
   */
  private static final class ContactUsLocationsFragmentSubcomponentImpl implements ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactUsLocationsFragmentSubcomponentImpl contactUsLocationsFragmentSubcomponentImpl = this;

    /**
     * Assigned only in initialize, which the constructor calls, so every field is set before
     * inject() can run.
     */
    private Provider<LocationLocalRepository> provideLocationDbRepoProvider;

    private Provider<PlacesRepository> placeRepoProvider;

    private Provider<LocationPreferencesRepository> provideLocationPreferencesRepoProvider;

    private Provider<LocationInteractor> locationInteractorProvider;

    private Provider<LocationMapInteractor> locationMapInteractorProvider;

    private Provider<ContactUsLocationRepository> contactUsLocationRepoProvider;

    private Provider<LocationApiRepository> locationApiRepoProvider;

    private ContactUsLocationsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactUsLocationRepoModule contactUsLocationRepoModuleParam,
        LocationApiRepositoryModule locationApiRepositoryModuleParam,
        LocationStorageRepositoryModule locationStorageRepositoryModuleParam,
        LocationInteractorsModule locationInteractorsModuleParam,
        ContactUsLocationsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      // The driverComponentImpl field must be assigned first, because initialize reads its
      // providers.
      initialize(contactUsLocationRepoModuleParam, locationApiRepositoryModuleParam, locationStorageRepositoryModuleParam, locationInteractorsModuleParam, fragment);
    }

    /**
     * Each call makes a new factory around a new Lazy. The view-model provider is not invoked
     * until that Lazy is first read, and then only once for that Lazy.
     */
    @SuppressWarnings("unchecked")
    private ViewModelFactory<LocationDetailViewModel> viewModelFactoryOfLocationDetailViewModel(
        ) {
      return new ViewModelFactory<LocationDetailViewModel>(DoubleCheck.lazy(locationDetailViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<LocationFavoritesViewModel> viewModelFactoryOfLocationFavoritesViewModel(
        ) {
      return new ViewModelFactory<LocationFavoritesViewModel>(DoubleCheck.lazy(locationFavoritesViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<ContactUsLocationViewModel> viewModelFactoryOfContactUsLocationViewModel(
        ) {
      return new ViewModelFactory<ContactUsLocationViewModel>(DoubleCheck.lazy(contactUsLocationViewModelProvider));
    }

    private Provider<ContactUsLocationViewModel> contactUsLocationViewModelProvider;

    private Provider<LocationDetailViewModel> locationDetailViewModelProvider;

    private Provider<LocationFavoritesViewModel> locationFavoritesViewModelProvider;

    private Provider<ContactUsLocationInteractor> contactUsLocationInteractorProvider;

    @SuppressWarnings("unchecked")
    private void initialize(
        final ContactUsLocationRepoModule contactUsLocationRepoModuleParam,
        final LocationApiRepositoryModule locationApiRepositoryModuleParam,
        final LocationStorageRepositoryModule locationStorageRepositoryModuleParam,
        final LocationInteractorsModule locationInteractorsModuleParam,
        final ContactUsLocationsFragment fragment) {
      // Not memoized, so each get() builds a new repository. The only consumer shown, the memoized
      // locationInteractorProvider, calls it at most once.
      this.locationApiRepoProvider = LocationApiRepositoryModule_LocationApiRepoFactory.create(locationApiRepositoryModuleParam, driverComponentImpl.providePreferencesProvider);
      // Memoized per fragment subcomponent. Every consumer here sees the same local repository.
      this.provideLocationDbRepoProvider = DoubleCheck.provider(LocationStorageRepositoryModule_ProvideLocationDbRepoFactory.create(locationStorageRepositoryModuleParam, driverComponentImpl.provideAppDatabaseProvider));
      this.placeRepoProvider = LocationApiRepositoryModule_PlaceRepoFactory.create(locationApiRepositoryModuleParam, driverComponentImpl.provideContextProvider);
      this.provideLocationPreferencesRepoProvider = DoubleCheck.provider(LocationStorageRepositoryModule_ProvideLocationPreferencesRepoFactory.create(locationStorageRepositoryModuleParam, driverComponentImpl.providePreferencesProvider));
      // Memoized. The detail and favorites view models built from this subcomponent share one
      // LocationInteractor.
      this.locationInteractorProvider = DoubleCheck.provider(LocationInteractorsModule_LocationInteractorFactory.create(locationInteractorsModuleParam, locationApiRepoProvider, provideLocationDbRepoProvider, placeRepoProvider, provideLocationPreferencesRepoProvider));
      // Shares the memoized preferences repository with the interactor above, rather than getting
      // its own copy.
      this.locationMapInteractorProvider = DoubleCheck.provider(LocationInteractorsModule_LocationMapInteractorFactory.create(locationInteractorsModuleParam, driverComponentImpl.provideContextProvider, provideLocationPreferencesRepoProvider));
      // View-model providers are not memoized. Each get() builds a new view model; any reuse comes
      // from the Lazy in the factory methods.
      this.locationDetailViewModelProvider = LocationDetailViewModel_Factory.create(locationInteractorProvider, locationMapInteractorProvider, driverComponentImpl.provideFirebaseProvider);
      this.locationFavoritesViewModelProvider = LocationFavoritesViewModel_Factory.create(driverComponentImpl.provideFirebaseProvider, locationInteractorProvider);
      // Needs only the module, with no parent providers, so it does not depend on the driver
      // component being initialized.
      this.contactUsLocationRepoProvider = DoubleCheck.provider(ContactUsLocationRepoModule_ContactUsLocationRepoFactory.create(contactUsLocationRepoModuleParam));
      this.contactUsLocationInteractorProvider = DoubleCheck.provider(ContactUsLocationRepoModule_ContactUsLocationInteractorFactory.create(contactUsLocationRepoModuleParam, contactUsLocationRepoProvider));
      // Reads locationDataProvider from the parent. That field must already be set on
      // driverComponentImpl when this subcomponent is constructed.
      this.contactUsLocationViewModelProvider = ContactUsLocationViewModel_Factory.create(driverComponentImpl.locationDataProvider, contactUsLocationInteractorProvider);
    }

    @Override
    public void inject(ContactUsLocationsFragment fragment) {
      injectContactUsLocationsFragment(fragment);
    }

    /**
     * Sets the two factories declared for LocationDetailFragment2 first, then the one declared for
     * ContactUsLocationsFragment. Each injection gets new factory objects.
     */
    @CanIgnoreReturnValue
    private ContactUsLocationsFragment injectContactUsLocationsFragment(
        ContactUsLocationsFragment instance) {
      // A new Lazy is created for each injection, so re-injecting the same fragment never reuses
      // the view model of an earlier injection through this path.
      LocationDetailFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfLocationDetailViewModel());
      LocationDetailFragment2_MembersInjector.injectLocationFactory(instance, viewModelFactoryOfLocationFavoritesViewModel());
      ContactUsLocationsFragment_MembersInjector.injectVmFactoryLocations(instance, viewModelFactoryOfContactUsLocationViewModel());
      return instance;
    }
  }

  /**
   * Activity-level graph for the roadside screens. Provider fields are held here, and fragment
   * subcomponent factories are held as providers.
   */
  private static final class ContactEditActivitySubcomponentImpl implements RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent {
    private Provider<ProviderRateRepository> provideProviderRateRepositoryProvider;

    private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;

    private Provider<ReportsCompletedInteractor> provideReportsCompletedInteractorProvider;

    private Provider<ProviderMapRepository> provideGetProviderMapRepositoryProvider;

    private Provider<ProviderMapInteractor> provideProviderMapInteractorProvider;

    private Provider<ReportDetailsRepository> provideReportDetailsRepositoryProvider;

    private Provider<ReportDetailsInteractor> provideReportDetailInteractorProvider;

    private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;

    private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;

    private Provider<ReportInProgressInteractor> provideReportInProgressInteractorProvider;

    private Provider<SubmitReportInteractor> provideOverviewInteractorProvider;

    private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;

    private Provider<GeocoderRepository> provideGeocoderRepositoryProvider;

    private Provider<ReportOverviewInteractor> provideReportOverviewInteractorProvider;

    private Provider<ContactInfoInteractor> provideContactInfoInteractorProvider;

    private Provider<UnitInfoInteractor> provideUnitInfoInteractorProvider;

    private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;

    private Provider<RoadsideDatabase> provideDatabaseProvider;

    private Provider<ActiveReportLocalRepositoryDemo> provideActiveRepositoryLocalRepositoryDemoProvider;

    private Provider<InProgressRepositoryDemo> provideInProgressRepositoryDemoProvider;

    private Provider<StartRepositoryDemo> provideStartRepositoryDemoProvider;

    private Provider<ActiveReportRepositoryLocal> provideActiveRepositoryLocalRepositoryProvider;

    private Provider<ActiveReportRepository> provideSubmissionRepositoryProvider;

    private Provider<SubmissionOverviewInteractor> provideSubmissionOverviewInteractorProvider;

    private Provider<SubmitReportRepository> provideSubmitReportRepositoryProvider;

    private Provider<DriverSettingsRepository> provideDriverSettingsRepositoryProvider;

    private Provider<RoadsideMainInteractor> provideRoadsideMainInteractorProvider;

    private Provider<ReportLocalRepository> provideReportLocalRepositoryProvider;

    private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;

    private Provider<ContactEditRepository> provideContactEditRepositoryProvider;

    private Provider<ContactEditInteractor> provideEditContactInteractorProvider;

    private Provider<UnitInfoRepository> provideUnitInfoRepositoryProvider;

    private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

    private Provider<ProviderMapViewModel> providerMapViewModelProvider;

    private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;

    private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;

    private Provider<OverviewViewModel> overviewViewModelProvider;

    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

    private Provider<EditInfoViewModel> editInfoViewModelProvider;

    /**
     * Map keyed by view-model class. Each entry is a Provider, so a view model is built only when
     * its entry's get() is called.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The fragment subcomponent factories are stored as providers, so a factory is only produced
     * when a fragment of that type asks to be injected.
     */
    private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory> providerRateFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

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

    private Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory> unitInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory> roadsideActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory> roadsideReportBaseStatusFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory> submissionOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory> reportOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory> servicePlanInProgressFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory> serviceProviderMapFragmentSubcomponentFactoryProvider;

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
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55).put(DriverLocationFragment2.class,(Provider)  (Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider).put(LocationListFragment2.class,(Provider)  (Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider).put(LocationsFavoritesFragment2.class,(Provider)  (Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider).put(LocationDetailFragment2.class,(Provider)  (Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider).put(ContactUsLocationsFragment.class,(Provider)  (Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider).put(RoadsideActivity.class,(Provider)  (Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider).put(SosCallLogActivity.class,(Provider)  (Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider).put(ContactEditActivity.class,(Provider)  (Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider).put(SubmissionActivity.class,(Provider)  (Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider).put(ReportCompletedActivity.class,(Provider)  (Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider).put(AccidentMapActivity.class,(Provider)  (Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider).put(RateActivity.class,(Provider)  (Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider).put(FuelReceiptsFragment.class,(Provider)  (Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider).put(NewReceiptComposeFragment.class,(Provider)  (Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider).put(ReceiptConfirmationPage.class,(Provider)  (Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider).put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class,(Provider)  (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider).put(UnitFragment2.class,(Provider)  (Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider).put(UnitDetailsFragment2.class,(Provider)  (Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider).put(UnitRoadsideHistoryFragment2.class,(Provider)  (Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider).put(UnitServiceHistoryFragment2.class,(Provider)  (Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider).put(CabCardsListFragment.class,(Provider)  (Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider).put(RentalAgreementPdfFragment.class,(Provider)  (Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider).put(HOSOnBoardingViewPagerFragment.class,(Provider)  (Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider).put(MyBranetorUnitDetailsFragment.class,(Provider)  (Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider).put(DriverUnitDetailsFragment.class,(Provider)  (Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider).put(MyUnitDetailsFragment.class,(Provider)  (Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider).put(ReportCallsFragment.class,(Provider)  (Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider).put(MainFragment.class,(Provider)  (Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider).put(DriverLoginFragment.class,(Provider)  (Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider).put(SettingsFragment.class,(Provider)  (Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider).put(SettingsCustomersListFragment.class,(Provider)  (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2).put(SettingsChangeUsername.class,(Provider)  (Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider).put(ForgotFragment.class,(Provider)  (Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class,(Provider)  (Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider).put(RegistrationStepTwoFragment.class,(Provider)  (Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider).put(TemporaryPasswordResetFragment.class,(Provider)  (Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider).put(SelectDefaultCustomerFragment.class,(Provider)  (Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider).put(RoadsideMainFragment.class,(Provider)  (Provider) roadsideMainFragmentSubcomponentFactoryProvider).put(CompletedListFragment.class,(Provider)  (Provider) completedListFragmentSubcomponentFactoryProvider).put(ProviderRateFragment.class,(Provider)  (Provider) providerRateFragmentSubcomponentFactoryProvider).put(ContactInfoFragment.class,(Provider)  (Provider) contactInfoFragmentSubcomponentFactoryProvider).put(UnitInfoFragment.class,(Provider)  (Provider) unitInfoFragmentSubcomponentFactoryProvider).put(IssueSelectionFragment.class,(Provider)  (Provider) issueSelectionFragmentSubcomponentFactoryProvider).put(OverviewFragment.class,(Provider)  (Provider) overviewFragmentSubcomponentFactoryProvider).put(RoadsideActiveFragment.class,(Provider)  (Provider) roadsideActiveFragmentSubcomponentFactoryProvider).put(RoadsideReportBaseStatusFragment.class,(Provider)  (Provider) roadsideReportBaseStatusFragmentSubcomponentFactoryProvider).put(CompletedFragment.class,(Provider)  (Provider) completedFragmentSubcomponentFactoryProvider).put(SosCallLogFragment.class,(Provider)  (Provider) sosCallLogFragmentSubcomponentFactoryProvider).put(EditContactFragment.class,(Provider)  (Provider) editContactFragmentSubcomponentFactoryProvider).put(SubmissionOverviewFragment.class,(Provider)  (Provider) submissionOverviewFragmentSubcomponentFactoryProvider).put(ReportOverviewFragment.class,(Provider)  (Provider) reportOverviewFragmentSubcomponentFactoryProvider).put(ServicePlanInProgressFragment.class,(Provider)  (Provider) servicePlanInProgressFragmentSubcomponentFactoryProvider).put(ServiceProviderMapFragment.class,(Provider)  (Provider) serviceProviderMapFragmentSubcomponentFactoryProvider).put(BaseReportActiveFragment.class,(Provider)  (Provider) baseReportActiveFragmentSubcomponentFactoryProvider).put(DriverReportDetailsFragment.class,(Provider)  (Provider) driverReportDetailsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so only the class keys above can select a factory. An
      // instance whose exact runtime class is not a key gets no factory from this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns every provider field in dependency order.
     */
    private void initialize(
            final InteractorModule interactorModule,
            final RepositoryModule repositoryModule,
            final RoadsideStorageModule roadsideStorageModule,
            final ContactEditActivity contactEditActivity) {
        // The fragment factory providers read driverComponentImpl and
        // contactEditActivitySubcomponentImpl when get() runs, not when they are assigned.
        // That is why they can come first, ahead of the providers the fragments later use.
        this.roadsideMainFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory get() {
                        return new RM_CMF2_RoadsideMainFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.completedListFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory get() {
                        return new RM_CCF2_CompletedListFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.providerRateFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory get() {
                        return new RM_CPRF2_ProviderRateFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.contactInfoFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory get() {
                        return new RM_CEF2_ContactInfoFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.unitInfoFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory get() {
                        return new RM_CUIF2_UnitInfoFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.issueSelectionFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory get() {
                        return new RM_CISF2_IssueSelectionFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.overviewFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory get() {
                        return new RM_COF2_OverviewFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.roadsideActiveFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory get() {
                        return new RM_CAF2_RoadsideActiveFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.roadsideReportBaseStatusFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory get() {
                        return new RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.completedFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory get() {
                        return new RM_CRCF2_CompletedFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.sosCallLogFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory get() {
                        return new RM_CSCLF2_SosCallLogFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.editContactFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory get() {
                        return new RM_CECF2_EditContactFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.submissionOverviewFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory get() {
                        return new RM_CSOF2_SubmissionOverviewFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.reportOverviewFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory get() {
                        return new RM_CROF2_ReportOverviewFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.servicePlanInProgressFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory get() {
                        return new RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.serviceProviderMapFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory get() {
                        return new RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.baseReportActiveFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory get() {
                        return new RM_CBRAF2_BaseReportActiveFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        this.driverReportDetailsFragmentSubcomponentFactoryProvider =
                new Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory>() {
                    @Override
                    public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory get() {
                        return new RM_CDRDF2_DriverReportDetailsFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                    }
                };
        // From here on, repositories and interactors are wrapped in DoubleCheck. The first
        // get() creates the instance under a lock and later calls return that same object, so
        // ViewModels created at different times share state held in these objects.
        this.provideReportCompletedRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideReportCompletedRepositoryFactory.create(repositoryModule, driverComponentImpl.provideFeaturePreferencesProvider));
        // Must be assigned before the submission, report-local, active-report-local and
        // contact-edit repository providers, which all capture it at create time.
        this.provideDatabaseProvider =
                DoubleCheck.provider(RoadsideStorageModule_ProvideDatabaseFactory.create(roadsideStorageModule, driverComponentImpl.provideContextProvider));
        // One StartRepositoryDemo is shared by four consumers: the submission repository, the
        // in-progress demo repository, the submit-report repository and the main interactor.
        // Move this above all four if reordering.
        this.provideStartRepositoryDemoProvider =
                DoubleCheck.provider(RepositoryModule_ProvideStartRepositoryDemoFactory.create(repositoryModule));
        // Captures provideDatabaseProvider and provideStartRepositoryDemoProvider. Both must
        // already be non-null, so this line cannot move above 371 or 373.
        this.provideSubmissionRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideSubmissionRepositoryFactory.create(repositoryModule, provideDatabaseProvider, driverComponentImpl.providePreferencesProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
        this.provideDriverSettingsRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideDriverSettingsRepositoryFactory.create(repositoryModule, driverComponentImpl.providePreferencesProvider));
        // Uses the same cached completed-reports and submission repositories that other
        // interactors in this subcomponent receive. Changes one of them makes are visible to
        // the others.
        this.provideRoadsideMainInteractorProvider =
                DoubleCheck.provider(InteractorModule_ProvideRoadsideMainInteractorFactory.create(interactorModule, provideReportCompletedRepositoryProvider, provideSubmissionRepositoryProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideDriverSettingsRepositoryProvider));
        // The ViewModel factory is not scoped, so every request creates a new
        // RoadsideStartViewModel around the single cached main interactor.
        this.roadsideStartViewModelProvider = RoadsideStartViewModel_Factory.create(provideRoadsideMainInteractorProvider);
        this.provideProviderRateRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideProviderRateRepositoryFactory.create(repositoryModule));
        this.provideReportsCompletedInteractorProvider =
                DoubleCheck.provider(InteractorModule_ProvideReportsCompletedInteractorFactory.create(interactorModule, provideReportCompletedRepositoryProvider, provideDriverSettingsRepositoryProvider, provideProviderRateRepositoryProvider));
        this.completedReportsViewModelProvider = CompletedReportsViewModel_Factory.create(provideReportsCompletedInteractorProvider);
        this.profileInfoRepositoryImplProvider = ProfileInfoRepositoryImpl_Factory.create(driverComponentImpl.providePreferencesProvider);
        // Depends only on the database. It is passed, unchanged, to the contact-info,
        // unit-info, issues and overview interactors, so all four work on one
        // ReportLocalRepository.
        this.provideReportLocalRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideReportLocalRepositoryFactory.create(repositoryModule, provideDatabaseProvider));
        // The raw (Provider) cast drops the generic check on this argument. The object
        // produced by provideReportLocalRepositoryProvider must match the type the factory
        // expects, or the mismatch shows up as a ClassCastException only when get() is first
        // called.
        this.provideContactInfoInteractorProvider =
                DoubleCheck.provider(InteractorModule_ProvideContactInfoInteractorFactory.create(interactorModule, profileInfoRepositoryImplProvider, (Provider) provideReportLocalRepositoryProvider, provideDriverSettingsRepositoryProvider));
        this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(provideContactInfoInteractorProvider);
        // Built from the same cached StartRepositoryDemo as the submission repository.
        this.provideInProgressRepositoryDemoProvider =
                DoubleCheck.provider(RepositoryModule_ProvideInProgressRepositoryDemoFactory.create(repositoryModule, provideStartRepositoryDemoProvider));
        // Receives both the submission repository and its demo counterpart, together with the
        // feature preferences.
        this.provideReportInProgressInteractorProvider =
                DoubleCheck.provider(InteractorModule_ProvideReportInProgressInteractorFactory.create(interactorModule, provideSubmissionRepositoryProvider, provideInProgressRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
        this.reportInProgressViewModelProvider = ReportInProgressViewModel_Factory.create(provideReportInProgressInteractorProvider);
        this.provideGetProviderMapRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideGetProviderMapRepositoryFactory.create(repositoryModule));
        this.provideProviderMapInteractorProvider =
                DoubleCheck.provider(InteractorModule_ProvideProviderMapInteractorFactory.create(interactorModule, provideGetProviderMapRepositoryProvider));
        this.providerMapViewModelProvider = ProviderMapViewModel_Factory.create(provideProviderMapInteractorProvider);
        this.provideUnitInfoRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideUnitInfoRepositoryFactory.create(repositoryModule, driverComponentImpl.provideFeaturePreferencesProvider));
        this.provideUnitInfoInteractorProvider =
                DoubleCheck.provider(InteractorModule_ProvideUnitInfoInteractorFactory.create(interactorModule, provideUnitInfoRepositoryProvider, (Provider) provideReportLocalRepositoryProvider));
        this.unitInfoViewModelProvider = UnitInfoViewModel_Factory.create(provideUnitInfoInteractorProvider);
        // Both arguments are the same provider, so the two parameters of IssuesInfoInteractor
        // always resolve to the same cached ReportLocalRepository instance. Neither argument
        // is wrapped in DoubleCheck here, so each IssueSelectionViewModel gets its own
        // interactor over that shared repository.
        this.issuesInfoInteractorProvider =
                IssuesInfoInteractor_Factory.create((Provider) provideReportLocalRepositoryProvider, (Provider) provideReportLocalRepositoryProvider);
        this.issueSelectionViewModelProvider = IssueSelectionViewModel_Factory.create(issuesInfoInteractorProvider);
        // Needs the context provider from the driver component. It is built only on the first
        // get().
        this.provideGeocoderRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideGeocoderRepositoryFactory.create(repositoryModule, driverComponentImpl.provideContextProvider));
        this.provideSubmitReportRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideSubmitReportRepositoryFactory.create(repositoryModule, driverComponentImpl.providePreferencesProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideStartRepositoryDemoProvider));
        this.provideOverviewInteractorProvider =
                DoubleCheck.provider(InteractorModule_ProvideOverviewInteractorFactory.create(interactorModule, provideGeocoderRepositoryProvider, provideSubmitReportRepositoryProvider, (Provider) provideReportLocalRepositoryProvider, driverComponentImpl.provideFeaturePreferencesProvider));
        // The location source comes straight from the driver component rather than from this
        // subcomponent, so it is not tied to the activity's DoubleCheck caching.
        this.overviewViewModelProvider = OverviewViewModel_Factory.create(driverComponentImpl.locationDataProvider, provideOverviewInteractorProvider);
        this.provideSosCallLogRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideSosCallLogRepositoryFactory.create(repositoryModule, driverComponentImpl.provideFeaturePreferencesProvider));
        this.provideSosCallLogInteractorProvider =
                DoubleCheck.provider(InteractorModule_ProvideSosCallLogInteractorFactory.create(interactorModule, provideSosCallLogRepositoryProvider));
        this.sosCallLogViewModelProvider = SosCallLogViewModel_Factory.create(provideSosCallLogInteractorProvider);
        // One ActiveReportRepositoryLocal, over the shared database, serves both the
        // report-overview interactor and the submission-overview interactor.
        this.provideActiveRepositoryLocalRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory.create(repositoryModule, provideDatabaseProvider));
        this.provideActiveRepositoryLocalRepositoryDemoProvider =
                DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory.create(repositoryModule));
        this.provideReportOverviewInteractorProvider =
                DoubleCheck.provider(InteractorModule_ProvideReportOverviewInteractorFactory.create(interactorModule, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
        this.reportOverviewViewModelProvider = ReportOverviewViewModel_Factory.create(provideReportOverviewInteractorProvider);
        // Uses the same RoadsideDatabase instance as the other database-backed repositories.
        this.provideContactEditRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideContactEditRepositoryFactory.create(repositoryModule, provideDatabaseProvider));
        // Gets its own ProfileInfoRepositoryImpl, separate from the one handed to the
        // contact-info interactor, but shares DriverSettingsRepository with it.
        this.provideEditContactInteractorProvider =
                DoubleCheck.provider(InteractorModule_ProvideEditContactInteractorFactory.create(interactorModule, profileInfoRepositoryImplProvider, provideContactEditRepositoryProvider, provideDriverSettingsRepositoryProvider));
        this.editInfoViewModelProvider = EditInfoViewModel_Factory.create(provideEditContactInteractorProvider);
        this.provideSubmissionOverviewInteractorProvider =
                DoubleCheck.provider(InteractorModule_ProvideSubmissionOverviewInteractorFactory.create(interactorModule, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
        this.submissionOverviewViewModelProvider = SubmissionOverviewViewModel_Factory.create(provideSubmissionOverviewInteractorProvider);
        // Needs no dependencies and is used only by the report-detail interactor below.
        this.provideReportDetailsRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideReportDetailsRepositoryFactory.create(repositoryModule));
        this.provideReportDetailInteractorProvider =
                DoubleCheck.provider(InteractorModule_ProvideReportDetailInteractorFactory.create(interactorModule, provideReportDetailsRepositoryProvider));
        this.reportDetailsViewModelProvider = ReportDetailsViewModel_Factory.create(provideReportDetailInteractorProvider);
        // Must come after every ViewModel provider above. The builder stores the references it
        // receives, and a null field here would break lookup for that ViewModel class.
        this.mapOfClassOfAndProviderOfViewModelProvider =
                MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13)
                        .put(RoadsideStartViewModel.class,(Provider)  (Provider) roadsideStartViewModelProvider)
                        .put(CompletedReportsViewModel.class,(Provider)  (Provider) completedReportsViewModelProvider)
                        .put(ContactInfoViewModel.class,(Provider)  (Provider) contactInfoViewModelProvider)
                        .put(ReportInProgressViewModel.class,(Provider)  (Provider) reportInProgressViewModelProvider)
                        .put(ProviderMapViewModel.class,(Provider)  (Provider) providerMapViewModelProvider)
                        .put(UnitInfoViewModel.class,(Provider)  (Provider) unitInfoViewModelProvider)
                        .put(IssueSelectionViewModel.class,(Provider)  (Provider) issueSelectionViewModelProvider)
                        .put(OverviewViewModel.class,(Provider)  (Provider) overviewViewModelProvider)
                        .put(SosCallLogViewModel.class,(Provider)  (Provider) sosCallLogViewModelProvider)
                        .put(ReportOverviewViewModel.class,(Provider)  (Provider) reportOverviewViewModelProvider)
                        .put(EditInfoViewModel.class,(Provider)  (Provider) editInfoViewModelProvider)
                        .put(SubmissionOverviewViewModel.class,(Provider)  (Provider) submissionOverviewViewModelProvider)
                        .put(ReportDetailsViewModel.class,(Provider)  (Provider) reportDetailsViewModelProvider)
                        .build();
        this.roadsideViewModelFactoryProvider =
                DoubleCheck.provider(RoadsideViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
        this.provideIssueSelectionRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideIssueSelectionRepositoryFactory.create(repositoryModule));
    }

    @Override
    public void inject(ContactEditActivity activity) {
      injectContactEditActivity(activity);
    }

    /**
     * Returns the instance only so it can be chained. inject() discards it, which this annotation
     * permits.
     */
    @CanIgnoreReturnValue
    private ContactEditActivity injectContactEditActivity(ContactEditActivity instance) {
      ContactEditActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class ContactEditActivitySubcomponentFactory implements RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private ContactEditActivitySubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent create(ContactEditActivity activity) {
      // checkNotNull throws a NullPointerException on a null activity, so a subcomponent is never
      // built around null.
      Preconditions.checkNotNull(activity);
      return new ContactEditActivitySubcomponentImpl(driverComponentImpl, new InteractorModule(), new RepositoryModule(), new RoadsideStorageModule(), activity);
    }
  }

  private static final class CabCardsListFragmentSubcomponentImpl implements UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final CabCardsListFragmentSubcomponentImpl cabCardsListFragmentSubcomponentImpl = this;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private CabCardsListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        CabCardsListFragment cabCardsListFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;

      // initialize runs only after driverComponentImpl is assigned, because it reads
      // driverComponentImpl.provideFirebaseProvider. Swapping these two lines would throw a
      // NullPointerException.
      initialize(unitDetailsApiRepositoryModuleParam, unitDetailsInteractorsModuleParam, cabCardsListFragmentParam);
    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel() {
      // DoubleCheck.lazy defers building the view model until the factory first asks for it, then
      // keeps returning that same instance. A new Lazy is made on every call, so each injected
      // fragment's factory holds its own view model rather than sharing one.
      return new ViewModelFactory<>(DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    private void initialize(
        final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        final CabCardsListFragment cabCardsListFragmentParam) {
      // DoubleCheck.provider caches one repository per subcomponent. Because create() builds a new
      // subcomponent with a new module for each fragment, "one" means one per fragment injection,
      // not one per app.
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      // The interactor factory captures the two repository providers by reference. They must be
      // assigned on the lines above, or it would hold nulls and fail on first use.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModuleParam, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(CabCardsListFragment cabCardsListFragmentParam) {
      injectCabCardsListFragment(cabCardsListFragmentParam);
    }

    /**
     * Sets only the view model factory. The fragment creates its view model from that factory
     * later, not during injection.
     */
    @CanIgnoreReturnValue
    private CabCardsListFragment injectCabCardsListFragment(CabCardsListFragment instance) {
      CabCardsListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      return instance;
    }
  }

  private static final class CabCardsListFragmentSubcomponentFactory implements UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private CabCardsListFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent create(CabCardsListFragment fragment) {
      // A null fragment is rejected here with a NullPointerException before any module or provider
      // is created.
      Preconditions.checkNotNull(fragment);
      // Fresh module instances on every create() mean no repository or interactor state carries
      // over from one CabCardsListFragment to the next.
      return new CabCardsListFragmentSubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), fragment);
    }
  }

  private static final class CLM_CSCLF_SosCallLogFragmentSubcomponentImpl implements CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final SosCallLogActivitySubcomponentImpl sosCallLogActivitySubcomponentImpl;

    private final CLM_CSCLF_SosCallLogFragmentSubcomponentImpl cLM_CSCLF_SosCallLogFragmentSubcomponentImpl = this;

    private CLM_CSCLF_SosCallLogFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SosCallLogActivitySubcomponentImpl sosCallLogActivitySubcomponentImplParam,
        SosCallLogFragment sosCallLogFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.sosCallLogActivitySubcomponentImpl = sosCallLogActivitySubcomponentImplParam;


    }

    @Override
    public void inject(SosCallLogFragment sosCallLogFragmentParam) {
      injectSosCallLogFragment(sosCallLogFragmentParam);
    }

    @CanIgnoreReturnValue
    private SosCallLogFragment injectSosCallLogFragment(SosCallLogFragment instance) {
      // The view model factory is taken from the enclosing SosCallLogActivitySubcomponentImpl, not
      // built here. The fragment therefore draws from the same provider as its host activity's
      // graph.
      SosCallLogFragment_MembersInjector.injectVmFactory(instance, sosCallLogActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CLM_CSCLF_SosCallLogFragmentSubcomponentFactory implements CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SosCallLogActivitySubcomponentImpl sosCallLogActivitySubcomponentImpl;

    /**
     * Holding the activity subcomponent lets every fragment subcomponent made by this factory
     * reach that activity's bindings instead of only the root ones.
     */
    private CLM_CSCLF_SosCallLogFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        SosCallLogActivitySubcomponentImpl sosCallLogActivitySubcomponentImplParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.sosCallLogActivitySubcomponentImpl = sosCallLogActivitySubcomponentImplParam;
    }

    @Override
    public CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent create(SosCallLogFragment sosCallLogFragmentParam) {
      // A null fragment is rejected before the subcomponent is tied to the parent activity's
      // graph.
      Preconditions.checkNotNull(sosCallLogFragmentParam);
      return new CLM_CSCLF_SosCallLogFragmentSubcomponentImpl(driverComponentImpl, sosCallLogActivitySubcomponentImpl, sosCallLogFragmentParam);
    }
  }

  private static final class CLM_CSCLF_SettingsCustomersListFragmentSubcomponentImpl implements CustomerListModule_ContributeSettingsCustomerListFragment.SettingsCustomersListFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final CLM_CSCLF_SettingsCustomersListFragmentSubcomponentImpl cLM_CSCLF_SettingsCustomersListFragmentSubcomponentImpl = this;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private CLM_CSCLF_SettingsCustomersListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SettingsRepositoryModule settingsRepositoryModuleParam,
        SettingsCustomersListFragment settingsCustomersListFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(settingsRepositoryModuleParam, settingsCustomersListFragmentParam);
    }

    private ViewModelFactory<SettingsViewModel> viewModelFactoryOfSettingsViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(settingsViewModelProvider));
    }

    private void initialize(final SettingsRepositoryModule settingsRepositoryModuleParam,
        final SettingsCustomersListFragment settingsCustomersListFragmentParam) {
      // The settings repository is cached once per subcomponent, so every view model built by the
      // factory below shares it.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryModule_ProvideSettingsRepositoryFactory.create(settingsRepositoryModuleParam));
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsRepositoryProvider);
    }

    @Override
    public void inject(SettingsCustomersListFragment settingsCustomersListFragmentParam) {
      injectSettingsCustomersListFragment(settingsCustomersListFragmentParam);
    }

    @CanIgnoreReturnValue
    private SettingsCustomersListFragment injectSettingsCustomersListFragment(
        SettingsCustomersListFragment instance) {
      // The vmFactory field is set through UpdateCustomerListFragment's members injector.
      UpdateCustomerListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfSettingsViewModel());
      return instance;
    }
  }

  private static final class CLM_CSCLF_SettingsCustomersListFragmentSubcomponentFactory implements CustomerListModule_ContributeSettingsCustomerListFragment.SettingsCustomersListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private CLM_CSCLF_SettingsCustomersListFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public CustomerListModule_ContributeSettingsCustomerListFragment.SettingsCustomersListFragmentSubcomponent create(
        SettingsCustomersListFragment settingsCustomersListFragmentParam) {
      // A null fragment throws here, so initialize never runs for it.
      Preconditions.checkNotNull(settingsCustomersListFragmentParam);
      return new CLM_CSCLF_SettingsCustomersListFragmentSubcomponentImpl(driverComponentImpl, new SettingsRepositoryModule(), settingsCustomersListFragmentParam);
    }
  }

  /**
   * Both application and eldComponent are required. build() fails if either setter was never
   * called.
   */
  private static final class Builder implements DriverComponent.Builder {
    private DriverApplication application;

    private EldComponent eldComponent;

    @Override
    public Builder application(DriverApplication application) {
      // Null is rejected at the time it is set, so a later build() cannot see a value that was
      // passed in as null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder eldComponent(EldComponent eldComponent) {
      this.eldComponent = Preconditions.checkNotNull(eldComponent);
      return this;
    }

    @Override
    public DriverComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type when the
      // setter was skipped.
      Preconditions.checkBuilderRequirement(application, DriverApplication.class);
      Preconditions.checkBuilderRequirement(eldComponent, EldComponent.class);
      // Each build() call makes a new DriverAppModule and a new component graph, so calling it
      // twice gives two independent sets of singletons.
      return new DriverComponentImpl(new DriverAppModule(), eldComponent, application);
    }
  }

  private static final class AccidentMapFragmentSubcomponentImpl implements AccidentModule_ContributeAccidentMapFragment.AccidentMapFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final AccidentMapActivitySubcomponentImpl accidentMapActivitySubcomponentImpl;

    private final AccidentMapFragmentSubcomponentImpl accidentMapFragmentSubcomponentImpl = this;

    private AccidentMapFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        AccidentMapActivitySubcomponentImpl accidentMapActivitySubcomponentImplParam,
        AccidentMapFragment accidentMapFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.accidentMapActivitySubcomponentImpl = accidentMapActivitySubcomponentImplParam;


    }

    @Override
    public void inject(AccidentMapFragment accidentMapFragmentParam) {
      injectAccidentMapFragment(accidentMapFragmentParam);
    }

    @CanIgnoreReturnValue
    private AccidentMapFragment injectAccidentMapFragment(AccidentMapFragment instance) {
      // Feature preferences come straight from the root component's provider, not from the
      // activity subcomponent this fragment belongs to.
      AccidentMapFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  private static final class AccidentMapFragmentSubcomponentFactory implements AccidentModule_ContributeAccidentMapFragment.AccidentMapFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final AccidentMapActivitySubcomponentImpl accidentMapActivitySubcomponentImpl;

    private AccidentMapFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        AccidentMapActivitySubcomponentImpl accidentMapActivitySubcomponentImplParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.accidentMapActivitySubcomponentImpl = accidentMapActivitySubcomponentImplParam;
    }

    @Override
    public AccidentModule_ContributeAccidentMapFragment.AccidentMapFragmentSubcomponent create(AccidentMapFragment accidentMapFragmentParam) {
      // A null fragment is rejected before the subcomponent is created.
      Preconditions.checkNotNull(accidentMapFragmentParam);
      return new AccidentMapFragmentSubcomponentImpl(driverComponentImpl, accidentMapActivitySubcomponentImpl, accidentMapFragmentParam);
    }
  }

  private static final class AccidentMapActivitySubcomponentImpl implements RoadsideActivityBuilder_BindAccidentMapActivity.AccidentMapActivitySubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    /**
     * Filled in by initialize rather than in the declaration, so it is null until the constructor
     * finishes.
     */
    private Provider<AccidentModule_ContributeAccidentMapFragment.AccidentMapFragmentSubcomponent.Factory> accidentMapFragmentSubcomponentFactoryProvider;

    private final AccidentMapActivitySubcomponentImpl accidentMapActivitySubcomponentImpl = this;

    private AccidentMapActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
        AccidentMapActivity accidentMapActivityParam) {
      // The parent reference is stored before initialize runs.
      this.driverComponentImpl = driverComponentImpl;

      initialize(accidentMapActivityParam);
    }

    /**
     * The map has 38 entries: 37 factories shared from driverComponentImpl, plus the
     * AccidentMapFragment factory owned here. Keep the expected size in step when adding or
     * removing an entry. build() throws on a duplicate key. The two SettingsCustomersListFragment
     * classes come from different packages, so they are distinct keys.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider casts let providers of concrete subcomponent factories fit the wildcard
      // value type. The class-level unchecked and rawtypes suppression covers them.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(DriverLocationFragment2.class,(Provider)  ((Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider)).put(LocationListFragment2.class,(Provider)  ((Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider)).put(LocationsFavoritesFragment2.class,(Provider)  ((Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider)).put(LocationDetailFragment2.class,(Provider)  ((Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider)).put(ContactUsLocationsFragment.class,(Provider)  ((Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider)).put(RoadsideActivity.class,(Provider)  ((Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider)).put(SosCallLogActivity.class,(Provider)  ((Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider)).put(ContactEditActivity.class,(Provider)  ((Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider)).put(SubmissionActivity.class,(Provider)  ((Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider)).put(ReportCompletedActivity.class,(Provider)  ((Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider)).put(AccidentMapActivity.class,(Provider)  ((Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider)).put(RateActivity.class,(Provider)  ((Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider)).put(FuelReceiptsFragment.class,(Provider)  ((Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider)).put(NewReceiptComposeFragment.class,(Provider)  ((Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider)).put(ReceiptConfirmationPage.class,(Provider)  ((Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider)).put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class,(Provider)  ((Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider)).put(UnitFragment2.class,(Provider)  ((Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider)).put(UnitDetailsFragment2.class,(Provider)  ((Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider)).put(UnitRoadsideHistoryFragment2.class,(Provider)  ((Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider)).put(UnitServiceHistoryFragment2.class,(Provider)  ((Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider)).put(CabCardsListFragment.class,(Provider)  ((Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider)).put(RentalAgreementPdfFragment.class,(Provider)  ((Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider)).put(HOSOnBoardingViewPagerFragment.class,(Provider)  ((Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider)).put(MyBranetorUnitDetailsFragment.class,(Provider)  ((Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider)).put(DriverUnitDetailsFragment.class,(Provider)  ((Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider)).put(MyUnitDetailsFragment.class,(Provider)  ((Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider)).put(ReportCallsFragment.class,(Provider)  ((Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider)).put(MainFragment.class,(Provider)  ((Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider)).put(DriverLoginFragment.class,(Provider)  ((Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider)).put(SettingsFragment.class,(Provider)  ((Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider)).put(SettingsCustomersListFragment.class,(Provider)  ((Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2)).put(SettingsChangeUsername.class,(Provider)  ((Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider)).put(ForgotFragment.class,(Provider)  ((Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider)).put(RegistrationFragment.class,(Provider)  ((Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider)).put(RegistrationStepTwoFragment.class,(Provider)  ((Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider)).put(TemporaryPasswordResetFragment.class,(Provider)  ((Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider)).put(SelectDefaultCustomerFragment.class,(Provider)  ((Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider)).put(AccidentMapFragment.class,(Provider)  ((Provider) accidentMapFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * A new map and a new injector are built on every call. Since inject() calls this once per
     * activity, each activity gets its own injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map, keyed by class name, is left empty, so lookup goes only by Class key.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The provider is lazy. No fragment subcomponent factory exists until an AccidentMapFragment
     * asks to be injected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccidentMapActivity accidentMapActivityParam) {
      this.accidentMapFragmentSubcomponentFactoryProvider = new Provider<AccidentModule_ContributeAccidentMapFragment.AccidentMapFragmentSubcomponent.Factory>() {
        @Override
        public AccidentModule_ContributeAccidentMapFragment.AccidentMapFragmentSubcomponent.Factory get() {
          // A new factory is returned on each get(). It carries this activity subcomponent, so
          // fragment subcomponents resolve against this activity's graph rather than only the
          // parent component.
          return new AccidentMapFragmentSubcomponentFactory(driverComponentImpl, accidentMapActivitySubcomponentImpl);}
      };
    }

    /**
     * The only member set on the activity is its fragment injector. The activity must receive it
     * before any hosted fragment requests injection, or that fragment cannot be resolved.
     */
    @Override
    public void inject(AccidentMapActivity activity) {
      injectAccidentMapActivity(activity);
    }

    @CanIgnoreReturnValue
    private AccidentMapActivity injectAccidentMapActivity(
        AccidentMapActivity instance) {
      AccidentMapActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class AccidentMapActivitySubcomponentFactory implements RoadsideActivityBuilder_BindAccidentMapActivity.AccidentMapActivitySubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private AccidentMapActivitySubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    /**
     * A null activity fails here with a NullPointerException before any subcomponent state is
     * created.
     */
    @Override
    public RoadsideActivityBuilder_BindAccidentMapActivity.AccidentMapActivitySubcomponent create(
        AccidentMapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AccidentMapActivitySubcomponentImpl(driverComponentImpl, activity);
    }
  }
}
