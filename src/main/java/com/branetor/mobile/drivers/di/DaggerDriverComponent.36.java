package com.branetor.mobile.drivers.di;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
import com.branetor.mobile.roadside.completed.RateActivity;
import com.branetor.mobile.roadside.completed.ReportCompletedActivity;
import com.branetor.mobile.roadside.di.AccidentModule_ContributeAccidentMapFragment;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindAccidentMapActivity;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity;
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity;
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.AccidentMapFragment;
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity;
import com.branetor.mobile.roadside.report.ContactEditActivity;
import com.branetor.mobile.roadside.ui.RoadsideActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Wires Android injection for AccidentMapActivity and the fragments it hosts, on top of the
 * bindings held by DriverComponentImpl.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDriverComponent {
  // One instance exists per created AccidentMapActivity subcomponent. It adds a single binding,
  // AccidentMapFragment, to the 37 inherited from the parent component.
  private static final class AccidentMapActivitySubcomponentImpl implements RoadsideActivityBuilder_BindAccidentMapActivity.AccidentMapActivitySubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    /**
     * This is assigned before the constructor body runs, so it is already non-null when
     * initialize() builds the provider that captures it.
     */
    private final AccidentMapActivitySubcomponentImpl accidentMapActivitySubcomponentImpl = this;

    private Provider<AccidentModule_ContributeAccidentMapFragment.AccidentMapFragmentSubcomponent.Factory> accidentMapFragmentSubcomponentFactoryProvider;

    private AccidentMapActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
        AccidentMapActivity accidentMapActivityParam) {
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
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(DriverLocationFragment2.class, ((Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider)).put(LocationListFragment2.class, ((Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider)).put(LocationsFavoritesFragment2.class, ((Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider)).put(LocationDetailFragment2.class, ((Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider)).put(ContactUsLocationsFragment.class, ((Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider)).put(RoadsideActivity.class, ((Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider)).put(SosCallLogActivity.class, ((Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider)).put(ContactEditActivity.class, ((Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider)).put(SubmissionActivity.class, ((Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider)).put(ReportCompletedActivity.class, ((Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider)).put(AccidentMapActivity.class, ((Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider)).put(RateActivity.class, ((Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider)).put(FuelReceiptsFragment.class, ((Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider)).put(NewReceiptComposeFragment.class, ((Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider)).put(ReceiptConfirmationPage.class, ((Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider)).put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class, ((Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider)).put(UnitFragment2.class, ((Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider)).put(UnitDetailsFragment2.class, ((Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider)).put(UnitRoadsideHistoryFragment2.class, ((Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider)).put(UnitServiceHistoryFragment2.class, ((Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider)).put(CabCardsListFragment.class, ((Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider)).put(RentalAgreementPdfFragment.class, ((Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider)).put(HOSOnBoardingViewPagerFragment.class, ((Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider)).put(MyBranetorUnitDetailsFragment.class, ((Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider)).put(DriverUnitDetailsFragment.class, ((Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider)).put(MyUnitDetailsFragment.class, ((Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider)).put(ReportCallsFragment.class, ((Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider)).put(MainFragment.class, ((Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider)).put(DriverLoginFragment.class, ((Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider)).put(SettingsFragment.class, ((Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider)).put(SettingsCustomersListFragment.class, ((Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2)).put(SettingsChangeUsername.class, ((Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider)).put(ForgotFragment.class, ((Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider)).put(RegistrationFragment.class, ((Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider)).put(RegistrationStepTwoFragment.class, ((Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider)).put(TemporaryPasswordResetFragment.class, ((Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider)).put(SelectDefaultCustomerFragment.class, ((Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider)).put(AccidentMapFragment.class, ((Provider) accidentMapFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * A new map and a new injector are built on every call. Since inject() calls this once per
     * activity, each activity gets its own injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map, keyed by class name, is left empty, so lookup goes only by Class key.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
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
