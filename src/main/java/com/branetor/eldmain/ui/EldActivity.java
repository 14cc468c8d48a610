/*
 * Hosts the hours-of-service screens. Fragments are swapped in one container and tracked by a
 * class-name tag, and full-screen alerts are drawn on a shared transparent modal layout. On create
 * and on every start, the stored driver and co-driver profiles are turned into users and handed to
 * injected presenters. onResume attaches this activity as the view of many presenters, and onPause
 * detaches them and disposes the pending alert timers. Presenters call back through the view
 * interfaces to raise alerts. Alert buttons hide the modal and then either advance the start-up
 * state machine in hosStateContext or remove the current queued notification so the next one can
 * appear. Location and Bluetooth permission and settings requests are also handled here, and
 * request codes route each result back to either the start-up path or the truck-connect path.
 */
package com.branetor.eldmain.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding4.view.RxView;
import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.LockViewInterface;
import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.driverNotification.DriverSettingsController;
import com.branetor.eldmain.core.dutystatus.LastMotionStatusPresenter;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.DutyStatusPresenter;
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController;
import com.branetor.eldmain.core.dutystatus.user.DriverChangePresenter;
import com.branetor.eldmain.core.dutystatus.user.DriverChangeViewInterface;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserAccessViewInterface;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.user.UserInteractionPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserInteractionView;
import com.branetor.eldmain.core.events.OnDutyNotDrivingAlertInterface;
import com.branetor.eldmain.core.events.OnLowMemoryAlertInterface;
import com.branetor.eldmain.core.events.OnLowMemoryPresenter;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.events.models.AlertNotification;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.hoursofservice.ApplySettingsView;
import com.branetor.eldmain.core.hoursofservice.DriverChangedSettingsView;
import com.branetor.eldmain.core.hoursofservice.DriverNotificationPresenter;
import com.branetor.eldmain.core.hoursofservice.DriverNotificationView;
import com.branetor.eldmain.core.hoursofservice.DriverSettingsAppliedPresenter;
import com.branetor.eldmain.core.hoursofservice.DriverSettingsChangedPresenter;
import com.branetor.eldmain.core.hoursofservice.OperatingZoneAlertPresenter;
import com.branetor.eldmain.core.hoursofservice.OperatingZoneAlertView;
import com.branetor.eldmain.core.hoursofservice.RoadsideInspectionPresenter;
import com.branetor.eldmain.core.hoursofservice.ViewAllLogsFilter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.AutoSwitchDriverState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DeferralDayTwoPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DeferralDayTwoState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DeferralDayTwoView;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosFinishFlowState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosInitialState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosStateContext;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.LowStorageState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.MalfunctionHosState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.NewDayStatusLogsState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.PcymState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.PermittedCycleState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.UncertifiedRecordsState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.UnidentifiedLogsState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.VehicleState;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.malfunctions.DataTransferComplianceController;
import com.branetor.eldmain.core.malfunctions.MalfunctionAlertInterface;
import com.branetor.eldmain.core.malfunctions.MalfunctionAlertPresenter;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.runInfo.RunInfoConnectionPresenter;
import com.branetor.eldmain.core.runInfo.RunInfoConnectionView;
import com.branetor.eldmain.core.sync.DayEventSyncView;
import com.branetor.eldmain.core.truck.ConnectionStatePresenter;
import com.branetor.eldmain.core.truck.MotionStatePresenter;
import com.branetor.eldmain.core.truck.MotionStateView;
import com.branetor.eldmain.core.truck.PersonalConveyanceAlertPresenter;
import com.branetor.eldmain.core.truck.PersonalConveyanceAlertView;
import com.branetor.eldmain.core.truck.TruckConnectionView;
import com.branetor.eldmain.core.truck.YardMovesStatusAlertPresenter;
import com.branetor.eldmain.core.truck.YardMovesStatusAlertView;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentidiedLogsAlert.UnidentifiedLogsAlertContract;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentidiedLogsAlert.UnidentifiedLogsAlertPresenter;
import com.branetor.eldmain.core.violation.OffDutyViolationStatus;
import com.branetor.eldmain.databinding.ActivityEldBinding;
import com.branetor.eldmain.ui.hoursofservice.ConnectionBarHelper;
import com.branetor.eldmain.ui.hoursofservice.HosSetUpFragment;
import com.branetor.eldmain.ui.hoursofservice.NewLogSelectDateFragment;
import com.branetor.eldmain.ui.hoursofservice.PreviousLogsFragment;
import com.branetor.eldmain.ui.hoursofservice.ViewAllLogsFragment;
import com.branetor.eldmain.ui.run_info.RunInfoConnectFragment;
import com.branetor.eldmain.ui.run_info.RunInfoParentFragment;
import com.branetor.eldmain.ui.sugested_edits.SuggestedEditsFragment;
import com.branetor.eldmain.ui.unidentified_logs.UnidentifiedLogsDateFragment;
import com.branetor.eldmain.ui.utils.MediaPlayerHelper;
import com.branetor.eldmain.ui.utils.UserConverter;
import com.branetor.eldmain.ui.utils.alerts.AlertFactory;
import com.branetor.eldmain.ui.utils.alerts.AlertObject;
import com.branetor.mobile.commoncomponents.BaseActivity;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.EldSnapshot;
import com.branetor.mobile.commoncomponents.singletons.MyApplication;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.util.Util;
import com.branetor.mobile.timercalculations.DutyStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Implements a long list of view contracts so that each injected presenter can drive this screen
 * through its own narrow interface. Many of these callbacks wrap their UI work in runOnUiThread
 * because they can be called from presenter code outside the main thread.
 */
public class EldActivity extends BaseActivity
    implements com.branetor.eldmain.core.Navigator, TruckConnectionView,
    LockViewInterface,
    UserAccessViewInterface, OnDutyNotDrivingAlertInterface, OnLowMemoryAlertInterface,
    MalfunctionAlertInterface,
    UnidentifiedLogsAlertContract.View, UserInteractionView,
    RunInfoConnectionView,
    PersonalConveyanceAlertView, YardMovesStatusAlertView, MotionStateView,
    OperatingZoneAlertView, DriverChangeViewInterface, DeferralDayTwoView,
        OffDutyViolationStatus, DriverNotificationView, ToastContainerView,
        DriverChangedSettingsView, ApplySettingsView {

  /**
   * Request code for the runtime Bluetooth permission request. onRequestPermissionsResult expects
   * exactly two results for it and shows the settings alert for any other outcome.
   */
  private static final int BT_REQUEST_CODE_FROM_CONNECT_BUTTON = 3;
  /**
   * Location permission request code used when the request starts from truck connection. A granted
   * result with GPS off then opens the settings prompt on the connect path instead of the start-up
   * path.
   */
  private static final int GPS_REQUEST_CODE_FROM_CONNECT_BUTTON = 2;
  /**
   * Location permission request code used on the start-up path. onRequestPermissionsResult handles
   * it together with the connect-button code.
   */
  private static final int GPS_REQUEST_CODE = 1;
  /**
   * Resolution request code passed to the system location settings dialog on the start-up path.
   * onActivityResult does not branch on it, but any result still clears skipInitialChecks there.
   */
  private static final int LOCATION_REQUEST_CODE_FOR_HOS_LAUNCH = 100;
  /**
   * Resolution request code for the location settings dialog raised from the connect path. A
   * RESULT_OK with this code continues to the run-info connect screen.
   */
  private static final int LOCATION_REQUEST_CODE_FOR_CONNECT_BUTTON = 1000;
  private static final String TAG = EldActivity.class.getSimpleName();
  /**
   * Delay before an alert shown while the user is in motion hides itself. Each in-motion alert
   * starts an Observable.timer with this many seconds on the injected clock's scheduler, so with
   * the value 30 a malfunction alert raised in motion closes 30 seconds later without any tap.
   */
  public static int ALERT_DURATION_SECONDS_WHEN_IN_MOTION = 30;

  /**
   * Bundle key under which currentFragmentTag is saved and read back on re-creation.
   */
  protected static final String CURRENT_FRAGMENT_TAG_ID = "current_fragment_tag";

  /**
   * Tag of the fragment treated as current. It has the form produced by Class.toString(), "class "
   * followed by the full class name. The same string serves as the fragment tag and the back-stack
   * entry name, and the isCurrentFragment checks compare it against SomeFragment.class.toString().
   */
  private String currentFragmentTag;
  /**
   * Day chosen for creating a new log. It is saved across re-creation, takes priority over the
   * selected day when state is restored, and is reset to null whenever the user relay emits a
   * different driver.
   */
  private DateTime dateToCreateNewLog;
  /**
   * Day that was selected before a preview was opened. Here it is only written to and read back
   * from the saved instance state.
   */
  private DateTime selectedBeforePreview;
  /**
   * Static, so the dialog reference is shared by initializeAlertDialog, showSameUserCoDriverModal
   * and promptForVin. cancelAlertDialog cancels whichever of them was created last.
   */
  private static AlertDialog alertDialog;
  /**
   * Kept so that a second Bluetooth prompt cancels the first one before showing, and only one of
   * them is on screen at a time.
   */
  private AlertDialog bluetoothEnableDialog;
  /**
   * Application context, set at the start of onCreate and cleared in onDestroy. isGpsEnabled,
   * setButtonEnabled and the Bluetooth checks read it, so they need onCreate to have run and
   * onDestroy not yet.
   */
  private Context context;

  /**
   * Whether the profile menu group is shown and the drawer may unlock. Alerts set it to false, and
   * it only takes effect the next time onCreateOptionsMenu or setModeForSideMenu runs.
   */
  private boolean showProfileIcon;
  /**
   * When true, logInUsers and onPostResume do not start the HOS start-up flow. It holds the result
   * of requestLocationPermissions, so it is true while a permission or settings request is
   * pending. It is also set when a back stack already exists, and it is cleared once a permission
   * or settings result comes in.
   */
  private boolean skipInitialChecks;
  /**
   * Records whether the airplane-mode detour began from the truck-connect path.
   * postResumeAfterCustomGpsAlert restarts the start-up checks only when this is false.
   */
  private boolean isSourceFromConnectButton;

  /**
   * Drawer helper. It is created once in initProfileDrawer and set to null in onDestroy, which is
   * why many callers guard it with a null check.
   */
  private DriverDrawerLayoutDelegate delegate;
  private ActionBar actionBar;
  private MediaPlayerHelper mediaPlayerHelper;

  @Inject
  ToastDisplayer toastDisplayer;
  @Inject
  Clock clock;
  @Inject
  LastMotionStatusPresenter lastMotionStatusPresenter;
  @Inject
  ConnectionStatePresenter connectionStatePresenter;
  @Inject
  MalfunctionController malfunctionController;
  @Inject
  SelectedDayController selectedDayController;
  @Inject
  ComputeStatusController computeStatusController;
  @Inject
  StatusController statusController;
  @Inject
  GpsController gpsController;
  @Inject
  DataTransferComplianceController dataTransferComplianceController;
  @Inject
  UserController userController;
  @Inject
  UserAccessPresenter userAccessPresenter;
  @Inject
  DriverChangePresenter driverChangePresenter;
  @Inject
  DriverNotificationPresenter driverNotificationPresenter;
  @Inject
  MotionStatePresenter motionStatePresenter;
  @Inject
  OnLowMemoryPresenter onLowMemoryPresenter;
  @Inject
  PersonalConveyanceAlertPresenter personalConveyanceAlertPresenter;
  @Inject
  YardMovesStatusAlertPresenter yardMovesStatusAlertPresenter;
  @Inject
  OperatingZoneAlertPresenter operatingZoneAlertPresenter;
  @Inject
  DeferralDayTwoPresenter deferralDayTwoPresenter;
  @Inject
  MalfunctionAlertPresenter malfunctionAlertPresenter;
  @Inject
  UserInteractionPresenter userInteractionPresenter;
  @Inject
  HosStateContext hosStateContext;
  @Inject
  DutyStatusPresenter dutyStatusPresenter;
  @Inject
  UnidentifiedLogsAlertPresenter unidentifiedLogsAlertPresenter;
  @Inject
  RoadsideInspectionPresenter roadsideInspectionPresenter;
  @Inject
  FirebaseLogger firebaseLogger;
  @Inject
  RunInfoConnectionPresenter runInfoConnectionPresenter;
  @Inject
  DriverSettingsController driverSettingsController;
  @Inject
  DriverSettingsChangedPresenter driverSettingsChangedPresenter;
  @Inject
  DriverSettingsAppliedPresenter driverSettingsAppliedPresenter;

  /**
   * Text shown in the profile icon until setActionBarUserInitials supplies a user's initials.
   */
  private String actionBarUserInitials = "!";
  /**
   * Set when the user is sent to the airplane-mode settings screen. onResume reads it once, clears
   * it and continues the interrupted location flow.
   */
  private boolean resumeAfterAirplaneAlert;
  private FragmentManager fragmentManager;

  private TextView profileIcon;

  /**
   * Auto-dismiss timer for the omitted-data warning. onPause disposes it and also closes the
   * presenter's current alert, because a disposed timer would otherwise never hide that alert.
   */
  private Disposable drivingNotInMotionAlertSubscription;
  /**
   * Auto-dismiss timer for the in-motion low-memory alert. onPause disposes it and sets it to
   * null.
   */
  private Disposable lowMemoryAlertTimerSubscription;
  /**
   * Auto-dismiss timer for the in-motion malfunction alert. onPause disposes it and sets it to
   * null.
   */
  private Disposable malfunctionAlertTimerSubscription;
  /**
   * Disposed and set to null in onPause.
   */
  private Disposable midnightSync;
  /**
   * Auto-dismiss timer shared by the timer-driven warnings. Each new one replaces the reference,
   * and onPause disposes the latest.
   */
  private Disposable timerAlertSubscription;
  /**
   * Subscription on the user relay, made in onStart and disposed and cleared in onStop, so it
   * lives for exactly one start-stop span.
   */
  private Disposable userSwitchDisposable;
  /**
   * Five-second auto-switch timer from openSwitchDriverModal. It is disposed in onDestroy.
   */
  private Disposable switchDriverTimerSubscription;
  /**
   * Five-second forced-swap timer from showAlertOnStopMotion. It is disposed in onDestroy.
   */
  private Disposable stopMotionSwitchSubscription;
  /**
   * Set to true by startConnecting().
   */
  boolean startConnecting;

  @Override
  public void setActivityLayout() {
    binding = ActivityEldBinding.inflate(
            getLayoutInflater()
    );
      setContentView(binding.getRoot());
  }

  /**
   * View binding for the activity layout. It is public, and onDestroy sets it to null, so UI
   * callbacks that run after destruction find no layout.
   */
  public ActivityEldBinding binding = null;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    context = getApplicationContext();
    // Injection runs first so that every @Inject presenter and controller read later in this
    // method is already set.
    Injector.get(getApplicationContext()).inject(this);
    Timber.d("onCreate");
    // The fragment manager is captured before super.onCreate because
    // captureEvent_FragmentOnLoad_Analytics registers its callbacks on this field right
    // afterwards.
    fragmentManager = getSupportFragmentManager();
    super.onCreate(savedInstanceState);
    // Registers the fragment lifecycle analytics callbacks. onDestroy unregisters them.
    captureEvent_FragmentOnLoad_Analytics();

    // Logs a view-load analytics event that carries this activity's simple class name, but only
    // when a logger is available.
    if(getFirebaseLogger()!=null) {
      Bundle bundle = new Bundle();
      bundle.putString("class", getClass().getSimpleName());
      getFirebaseLogger()
          .logEvent("fragment_view_did_load", bundle, null);
    }

    // The media player helper is a singleton used to play alert sounds. onResume fetches it again
    // if onDestroy has already set it to null.
    mediaPlayerHelper = MediaPlayerHelper.getInstance();

    // These three presenters get the view already during creation so that alerts raised while
    // starting up have a target. onResume attaches them again.
    malfunctionAlertPresenter.viewLoaded(this);

    unidentifiedLogsAlertPresenter.addView(this);
    onLowMemoryPresenter.viewLoaded(this);

    // Uses the toolbar from the binding as the action bar, with a chevron as the up indicator.
    // refreshUpButton and updateUpButton later toggle whether the indicator is shown.
    setSupportActionBar(binding.actionBar);
    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeAsUpIndicator(R.drawable.icon_chevron_white_left);

    // The drawer delegate has to exist before onCreateOptionsMenu runs, because setIndicators and
    // showActiveIssuesScreen use it without a null check.
    initProfileDrawer();
    // requestLocationPermissions returns false only when a location permission is already held and
    // GPS is on. In every other case a request is pending and the start-up checks are skipped
    // until its result arrives.
    skipInitialChecks = requestLocationPermissions();
    extractDateIfNeeded(savedInstanceState);
    DriverProfile driver = PreferencesHelper.getInstance().getDriverProfile();
    DriverProfile coDriver = PreferencesHelper.getInstance().getCoDriverProfile();
    // With a stored driver, a re-created activity that still has a saved tag and a current user
    // keeps the restored fragments and only fixes the up button. Otherwise both profiles are
    // logged in again. Without a stored driver the user is logged out to the launch screen.
    if (driver != null && driver.userName != null) {
      currentFragmentTag = savedInstanceState == null ? null
          : savedInstanceState.getString(CURRENT_FRAGMENT_TAG_ID);
      if (currentFragmentTag != null && dutyStatusPresenter.getCurrentUser() != null) {
        refreshUpButton();
      } else {
        logInUsers(driver, coDriver);
      }
    } else {
      initializeLogInFragment();
    }

    // Listens for GPS provider changes, clock and time-zone changes, share-chooser results and
    // Bluetooth bonding. The receiver is registered here and unregistered in onDestroy.
    IntentFilter filter = new IntentFilter();
    filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
    filter.addAction(Intent.ACTION_TIME_CHANGED);
    filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
    filter.addAction(Intent.ACTION_SEND);
    filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    registerReceiver(broadcastReceiver, filter);
    // The drawer starts unlocked. onCreateOptionsMenu later applies the real rule through
    // setModeForSideMenu.
    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    if(delegate != null) {
      // The unit-information entry logs a content view and opens the overview activity with a
      // custom action. The lambda returns null to satisfy the listener's return type.
      delegate.setUnitInformationClickListener(() -> {
        firebaseLogger.logContentView("My Acme Unit", "Feature");
        getNavigator().launchOverviewActivity(new Intent("com.branetor.mobile.action.MY_UNIT_INFORMATION"));
        return null;
      });
    }
  }

  /**
   * Handles the system broadcasts by action. GPS turning off raises the settings prompt on the
   * start-up path, and GPS turning on restarts periodic refresh. A clock change re-checks timing
   * compliance. A chosen share target cancels the share UI of the visible all-logs screen. A
   * device reaching the bonded state reopens the connection modal.
   */
  private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
        if (!isGpsEnabled()) {
          displayLocationSettingsRequest(false);
        } else {
          gpsController.checkToStartPeriodicGpsRefresh();
        }
      } else if (intent.getAction().equals(Intent.ACTION_TIME_CHANGED)
          || intent.getAction().equals(Intent.ACTION_TIMEZONE_CHANGED)) {
        malfunctionController.checkTimingComplianceMalfunctionEvent();
      } else if (intent.getAction().equals(Intent.ACTION_SEND)) {
        // The chosen-component extra is present only when the user actually picked a share target,
        // so a broadcast without it changes nothing.
        ComponentName chosenComponent = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        if (chosenComponent != null) {
          Fragment fragment = fragmentManager.findFragmentById(R.id.fragmentContainer);
          if (fragment instanceof ViewAllLogsFragment) {
            ((ViewAllLogsFragment) fragment).cancelShareUI();
          }
        }
      } else if (intent.getAction().equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
        // -1 is the default when the extra is missing. It never equals BOND_BONDED, so such a
        // broadcast is ignored.
        final int state = intent.getIntExtra(
            BluetoothDevice.EXTRA_BOND_STATE, -1);
        if(state == BluetoothDevice.BOND_BONDED) {
          dutyStatusPresenter.openConnectionModal();
        }
      }
    }
  };

  /**
   * Asks Google Play services whether the current location settings satisfy a high-accuracy
   * request with a 10-second interval and a 5-second fastest interval. If a change is needed or
   * unavailable, it either opens the airplane-mode alert or shows the system resolution dialog.
   * The dialog's request code depends on isConnectingToTruck: 1000 for the connect path and 100
   * for the start-up path. Any other status code does nothing.
   */
  public void displayLocationSettingsRequest(boolean isConnectingToTruck) {
    // The shared dialog is cancelled first so that a permission dialog does not stay on screen
    // under the settings prompt.
    cancelAlertDialog();
    GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
        .addApi(LocationServices.API).build();
    // The client is connected here and disconnected inside the result callback, so it stays
    // connected only for this one settings check.
    googleApiClient.connect();
    LocationRequest locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest.setInterval(10000);
    locationRequest.setFastestInterval(5000);
    LocationSettingsRequest.Builder locationSettingsRequestBuilder = new LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest);
    // setAlwaysShow(true) asks for the resolution dialog to appear even when the user has declined
    // it before.
    locationSettingsRequestBuilder.setAlwaysShow(true);
    PendingResult result = LocationServices.SettingsApi
        .checkLocationSettings(googleApiClient, locationSettingsRequestBuilder.build());
    result.setResultCallback((ResultCallback<LocationSettingsResult>) settingsResult -> {
      googleApiClient.disconnect();
      final Status status = settingsResult.getStatus();
      switch (status.getStatusCode()) {
        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
          try {
            // The system resolution dialog cannot switch location on while airplane mode is on, so
            // the user is sent to airplane settings through the custom alert instead.
            if (Util.isAeroplaneModeOn(EldActivity.this)) {
              customLocationAlert(isConnectingToTruck);
            } else {
              if (isConnectingToTruck) {
                status
                    .startResolutionForResult(EldActivity.this, LOCATION_REQUEST_CODE_FOR_CONNECT_BUTTON);
              } else {
                status
                    .startResolutionForResult(EldActivity.this, LOCATION_REQUEST_CODE_FOR_HOS_LAUNCH);
              }
            }
          } catch (IntentSender.SendIntentException e) {
          }
          break;
      }
    });
  }

  /**
   * Non-cancelable alert whose only button records which path started the request, sets
   * resumeAfterAirplaneAlert and opens the airplane-mode settings. When the user returns, onResume
   * picks the flow up through postResumeAfterCustomGpsAlert.
   */
  private void customLocationAlert(final boolean isSourceIsConnectButton) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(R.string.airplane_alert_description)
        .setCancelable(false)
        .setPositiveButton(R.string.ok, (dialog, id) -> {
          dialog.cancel();
          resumeAfterAirplaneAlert = true;
          isSourceFromConnectButton = isSourceIsConnectButton;
          startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
        });
    builder.show();
  }

  /**
   * Prompts the user to turn Bluetooth on, but only while it is still off. Any earlier prompt is
   * cancelled first so they do not stack. The OK button opens the system Bluetooth settings, and
   * Cancel just closes the prompt.
   */
  private void customBTEnableAlert() {
    if(bluetoothEnableDialog != null) {
      bluetoothEnableDialog.cancel();
    }

    if (!BluetoothPermissionHelper.isBluetoothEnabled(context)) {
      final AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(R.string.bluetooth_alert_description)
          .setCancelable(true)
          .setNegativeButton(R.string.cancel_lc, (dialog, id) -> {
            dialog.cancel();
          })
          .setPositiveButton(R.string.ok, (dialog, id) -> {
            dialog.cancel();
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
          });
      bluetoothEnableDialog = builder.show();
    }
  }

  /**
   * After returning from airplane settings on the start-up path, clears the skip flag and runs
   * onPostResume again so that the start-up flow can begin. On the connect path nothing is re-run
   * here.
   */
  private void postResumeAfterCustomGpsAlert() {
    if (!isSourceFromConnectButton) {
      skipInitialChecks = false;
      onPostResume();
    }
  }

  /**
   * Restores the day context after re-creation. The new-log date is checked before the selected
   * day, matching onSaveInstanceState, which writes only one of the two. Either date is applied
   * only when the controller has no selected day yet, so a day that is already selected wins.
   */
  private void extractDateIfNeeded(final Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey("BRANETOR_ELD_DATE_TO_CREATE_NEW_LOG")) {
        dateToCreateNewLog = (DateTime) savedInstanceState
            .getSerializable("BRANETOR_ELD_DATE_TO_CREATE_NEW_LOG");
        if (selectedDayController.getSelectedUsersStartOfDay() == null) {
          selectedDayController.selectDayContainingThisTimeForCurrentUser(dateToCreateNewLog);
        }
      } else if (savedInstanceState.containsKey("BRANETOR_SELECTED_DAY")) {
        DateTime date = (DateTime) savedInstanceState.getSerializable("BRANETOR_SELECTED_DAY");
        if (selectedDayController.getSelectedUsersStartOfDay() == null) {
          selectedDayController.selectDayContainingThisTimeForCurrentUser(date);
        }
      }
      if (savedInstanceState.containsKey("SELECTED_BEFORE_PREVIEW")) {
        selectedBeforePreview = (DateTime) savedInstanceState
            .getSerializable("SELECTED_BEFORE_PREVIEW");
      }
    }
  }

  @Override
  public void showMalfunctionAlert(MalfunctionOrDiagnosticStatus status) {
    runOnUiThread(() -> {
      if(status != null && isCurrentFragmentRunInfoFragment())
        return;

      // Pending fragment transactions are flushed so the modal is laid over the fragment that will
      // actually be on screen.
      fragmentManager.executePendingTransactions();
      if (DutyStatus.SLEEPER_BERTH != statusController.getCurrentVisibleStatus()) {
        mediaPlayerHelper.playAlert(EldActivity.this);
      }
      final boolean isMoving = lastMotionStatusPresenter.isCurrentUserInMotion();
      if (!isMoving) {
        AlertFactory.buildMalfunctionNotInMotion(binding.transparentModalLayout.transparentModalLayout, () -> {
          hideTransparentAlertModal();
          malfunctionController.setMalfunctionAlertShown();
          showActiveIssuesScreen();
          moveToNextStateAfterMalfunctionAlert();
        }, () -> {
          hideTransparentAlertModal();
          malfunctionController.setMalfunctionAlertShown();
          moveToNextStateAfterMalfunctionAlert();
        });
      } else {
        AlertFactory.buildMalfunctionInMotion(binding.transparentModalLayout.transparentModalLayout);
        malfunctionAlertTimerSubscription = Observable
            .timer(ALERT_DURATION_SECONDS_WHEN_IN_MOTION, TimeUnit.SECONDS, clock.getScheduler())
            .subscribe(tick -> {
              hideTransparentAlertModal();
              malfunctionController.setMalfunctionAlertShown();
              malfunctionAlertTimerSubscription.dispose();

            });
      }
      // The drawer is closed and the profile icon hidden so that neither can be used while the
      // modal is up.
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  private void moveToNextStateAfterMalfunctionAlert() {
    // Picks what follows a malfunction alert. During the start-up flow the state machine advances.
    // If the presenter's current queued alert is the malfunction notification, that notification
    // is removed so the next one can show. Otherwise the presenter refreshes its alert state.
    if (isInHosInit()) {
      hosStateContext.tryToStart();
    } else if (driverNotificationPresenter.getCurrentAlert().getRight() == AlertNotification.MALFUNCTION) {
      driverNotificationPresenter.removeAlertNotification();
    } else {
      driverNotificationPresenter.updateAlertState();
    }
  }

  /**
   * Turns the stored driver and co-driver profiles into users, each with its active snapshot
   * looked up by driver id. A co-driver without a user name is left out. It then attaches the
   * presenters and chooses the first screen. It runs from onCreate and on every onStart, so the
   * same login is repeated on each start.
   */
  public void logInUsers(DriverProfile driver, DriverProfile coDriver) {
    User user = null;
    User coDriverUser = null;
    if (driver != null && driver.driverId != null) {
      EldSnapshot snapshot = EldPreferenceHelper.getInstance()
          .getActiveSnapshot(driver.driverId.longValue());
      user = UserConverter.mapDriverProfileToUser(driver, snapshot);
    }
    if (coDriver != null && coDriver.driverId != null) {
      EldSnapshot coSnapshot = EldPreferenceHelper.getInstance()
          .getActiveSnapshot(coDriver.driverId.longValue());
      if (coDriver.userName != null) {
        coDriverUser = UserConverter.mapDriverProfileToUser(coDriver, coSnapshot);
      }
    }
    // Two profiles with the same driver id: the stored co-driver is logged out and the user is
    // told so.
    if (user != null && coDriverUser != null && user.getDriverId().equals(coDriverUser.getDriverId())) {
      PreferencesHelper.getInstance().logoutCoDriver();
      showSameUserCoDriverModal();
    }

    driverSettingsChangedPresenter.viewLoaded(this);
    driverSettingsAppliedPresenter.viewLoaded(this);
    deferralDayTwoPresenter.viewLoaded(this);
    userAccessPresenter.viewLoaded(user, coDriverUser, this);

    // The data-transfer compliance check runs only for non-exempt drivers whose health check is
    // due. It passes false here, while the connection-driven check passes true.
    if(!userController.isExemptDriver() && userAccessPresenter.getHealthCheckNeeded()) {
      dataTransferComplianceController.checkDataTransferCompliance(false);
    }

    // Content is chosen only when the current driver is valid and no fragment exists yet. The
    // start-up flow runs only from the initial HOS state, when this user has not seen the alerts
    // yet, when checks are not being skipped and when the back stack is empty. Otherwise the
    // duty-status screen becomes the root.
    if (userAccessPresenter.isCurrentDriverValid() && fragmentManager.getFragments().isEmpty()) {
      if (hosStateContext.getState() instanceof HosInitialState
          && (!userController.getCurrentUser().getUserState().isAlertsShown()
          && !skipInitialChecks && getSupportFragmentManager().getBackStackEntryCount() == 0)) {
        firstStart();
        return;
      } else {
        initializeDutyStatusFragment();
      }
    }
    // A non-empty back stack means the user is already inside the app, so later onPostResume calls
    // do not restart the start-up flow. If that flow has already finished, the new-day status is
    // checked instead.
    if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
      skipInitialChecks = true;
      if (hosStateContext.getState() instanceof HosFinishFlowState) {
        userAccessPresenter.checkNewDaySelectedStatus();
      }
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    Timber.d("onStart");

    EldActivity.this.logInUsers(
        PreferencesHelper.getInstance().getDriverProfile(),
        PreferencesHelper.getInstance().getCoDriverProfile()
    );

    // distinctUntilChanged means a repeated emission of the same driver does not clear the new-log
    // date. Only a switch to a different driver does.
    userSwitchDisposable = userController.getUserRelay()
        .distinctUntilChanged()
        .subscribe(driver -> EldActivity.this
            .setDateToCreateNewLog(null)
        );
  }

  @Override
  protected void onStop() {
    super.onStop();
    userSwitchDisposable.dispose();
    userSwitchDisposable = null;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Timber.d("onConfigurationChanged");
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    Timber.d("onPostCreate");
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.profile_menu, menu);
    profileIcon = menu.findItem(R.id.actionBarMenuItem).getActionView().findViewById(R.id.driversInitials);

    LinearLayout linearLayout = (LinearLayout) menu.findItem(R.id.malfunctionIndicatorGroup)
        .getActionView();
    profileIcon = menu.findItem(R.id.actionBarMenuItem).getActionView()
        .findViewById(R.id.driversInitials);
    // setIndicators needs the delegate for the current indicator states, so the delegate must
    // already exist when the menu is created.
    setIndicators(linearLayout);
    profileIcon.setText(actionBarUserInitials);
    setListenerForProfileIcon();
    // The darker profile background signals that the side menu cannot be opened right now.
    profileIcon.setBackgroundResource(isAllowedToOpenSideMenu() ? R.drawable.profile_icon
        : R.drawable.profile_icon_dark);

    // Taps on the indicator group are debounced by 300 ms on the main thread. For example, two
    // taps 100 ms apart open the active-issues screen once, 300 ms after the second tap.
    RxView.clicks(menu.findItem(R.id.malfunctionIndicatorGroup).getActionView())
        .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(tick -> {
          EldActivity.this.showActiveIssuesScreen();
        });

    // Showing and enabling the group both follow showProfileIcon, so the icon is hidden and inert
    // while an alert modal is up.
    menu.setGroupVisible(R.id.actionBarMenuItem, showProfileIcon);
    menu.setGroupEnabled(R.id.actionBarMenuItem, showProfileIcon);
    setModeForSideMenu();

    return true;
  }

  /**
   * Closes the drawer and tells a current fragment that supports it that active issues are being
   * shown. It opens the malfunction links screen only when the screen is not locked and at least
   * one of the two indicators is on. It uses the delegate without a null check.
   */
  private void showActiveIssuesScreen() {
    delegate.closeDrawer();

    Fragment currentFragment = fragmentManager.findFragmentByTag(currentFragmentTag);
    if (currentFragment instanceof MoreOptionsExpandedInterface) {
      ((MoreOptionsExpandedInterface) currentFragment).showingActiveIssues();
    }

    if (!isOnLockedScreen() && (delegate.isShowDataDiagnosticIndicator() ||
        delegate.isShowMalfunctionIndicator())) {
      Intent intent = new Intent(this, MalfunctionLinksActivity.class);
      intent.putExtra("IS_HOS", true);
      getNavigator().launchOverviewActivity(intent);
    }
  }

  /**
   * The drawer can be swiped open only while the profile icon is shown and the side-menu rules
   * allow it. Otherwise it is locked closed.
   */
  private void setModeForSideMenu() {
    if(showProfileIcon && isAllowedToOpenSideMenu()) {
      binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    } else {
      binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private void setListenerForProfileIcon() {
    // Returning false does not consume the touch, so the view's normal touch handling still runs
    // after the drawer is toggled.
    profileIcon.setOnTouchListener((v, event) -> {
      if (isAllowedToOpenSideMenu()) {
        delegate.toggleDrawer();
      }
      return false;
    });
  }

  /**
   * The side menu may open only from the locked screen with a co-driver present, from the daily
   * log, or from the status screen. On top of that, the truck must not be moving under the
   * threshold outside a driving status, the current driver must be valid, and the wait overlay
   * must not be showing.
   */
  private boolean isAllowedToOpenSideMenu() {
    return (isLockedWithCoDriver()
        || isCurrentFragmentDailyLog()
        || isCurrentFragmentStatusFragment())
        && !isMovingUnderThresholdNotInDriving()
        && userAccessPresenter.isCurrentDriverValid()
        && !isWaitingProgress();
  }

  /**
   * True when motion below the threshold is detected while the active driver's status is not
   * drive, personal conveyance or yard moves.
   */
  private boolean isMovingUnderThresholdNotInDriving() {
    return lastMotionStatusPresenter.isMovingUnderThreshold() && !DutyStatus
        .isDrivePcYmStatus(statusController.getCurrentStatus(userController.getActiveDriver()));
  }

  private boolean isCurrentFragmentDailyLog() {
    // Compares the current tag with the ViewPagerFragment tag. A null tag counts as no match.
    return currentFragmentTag != null && currentFragmentTag
        .equals(ViewPagerFragment.class.toString());
  }

  private boolean isCurrentFragmentRunInfoFragment() {
    // Compares the current tag with the RunInfoParentFragment tag. A null tag counts as no match.
    return currentFragmentTag != null && currentFragmentTag.equals(RunInfoParentFragment.class.toString());
  }

  private boolean isCurrentFragmentStatusFragment() {
    // Compares the current tag with the StatusFragment tag. A null tag counts as no match.
    return currentFragmentTag != null && currentFragmentTag.equals(StatusFragment.class.toString());
  }

  private boolean isCurrentFragmentPreviousLogsFragment() {
    // Compares the current tag with the PreviousLogsFragment tag. A null tag counts as no match.
    return currentFragmentTag != null && currentFragmentTag
        .equals(PreviousLogsFragment.class.toString());
  }

  private boolean isLockedWithCoDriver() {
    // True only on the lock screen while a co-driver is logged in.
    return isOnLockedScreen() && userAccessPresenter.getCoDriver() != null;
  }

  private boolean isOnLockedScreen() {
    // Compares the current tag with the LockScreenFragment tag. A null tag counts as no match.
    return currentFragmentTag != null && currentFragmentTag
        .equals(LockScreenFragment.class.toString());
  }

  /**
   * Icons inside the menu's action view. They stay null until the menu is first created, which is
   * why the show methods check for null.
   */
  private ImageView dataDiagnosticIndicator;
  private ImageView malfunctionIndicator;

  /**
   * Looks up both indicator icons in the menu layout and sets them to the delegate's current
   * flags.
   */
  private void setIndicators(LinearLayout linearLayout) {
    dataDiagnosticIndicator = linearLayout.findViewById(R.id.dataDiagnosticIndicator);
    malfunctionIndicator = linearLayout.findViewById(R.id.malfunctionIndicator);
    showDataDiagnosticIndicator(delegate.isShowDataDiagnosticIndicator());
    showMalfunctionIndicator(delegate.isShowMalfunctionIndicator());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Timber.d("onDestroy");
    if (switchDriverTimerSubscription != null) {
      switchDriverTimerSubscription.dispose();
    }
    if (stopMotionSwitchSubscription != null) {
      stopMotionSwitchSubscription.dispose();
    }
    unregisterReceiver(broadcastReceiver);
    stopHosStatesFlow();
    onLowMemoryPresenter.setOnLowMemoryAlertShown(Boolean.FALSE);
    context = null;
    userController = null;
    malfunctionController = null;
    selectedDayController = null;
    gpsController = null;
    delegate = null;
    userAccessPresenter = null;
    mediaPlayerHelper = null;
    fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
    fragmentManager = null;
    binding = null;
  }

  @Override
  protected void onResume() {
    super.onResume();
    Timber.d("onResume");
    if (mediaPlayerHelper == null) {
      mediaPlayerHelper = MediaPlayerHelper.getInstance();
    }
    // The back-stack listener refreshes the up button after each push or pop while the activity is
    // resumed. onPause removes it again.
    fragmentManager.addOnBackStackChangedListener(backStackChangeListener);
    unidentifiedLogsAlertPresenter.addView(this);
    if (delegate != null) {
      delegate.setupDrawerView();
      delegate.subscribeRelays();
    }
    statusController.initializeStatusRelay();
    motionStatePresenter.viewLoaded(this);
    connectionStatePresenter.viewLoaded(this);
    malfunctionAlertPresenter.viewLoaded(this);
    onLowMemoryPresenter.viewLoaded(this);
    userInteractionPresenter.viewLoaded(this);
    personalConveyanceAlertPresenter.viewLoaded(this);
    yardMovesStatusAlertPresenter.viewLoaded(this);
    runInfoConnectionPresenter.viewLoaded(this);
    // Counts resuming as an interaction so that the inactivity timer restarts from now.
    onUserInteraction();
    userAccessPresenter.setView(this);
    driverNotificationPresenter.viewLoaded(this);
    statusController.startMidnightObservable(userController.getCurrentUser());
    statusController.startMidnightObservable(userController.getCoDriver());
    gpsController.checkToStartPeriodicGpsRefresh();
    operatingZoneAlertPresenter.loadView(this);
    deferralDayTwoPresenter.viewLoaded(this);
    driverSettingsChangedPresenter.viewLoaded(this);
    driverSettingsAppliedPresenter.viewLoaded(this);
    driverChangePresenter.viewLoaded(this);
    toastDisplayer.viewLoaded(this);
    if (resumeAfterAirplaneAlert) {
      resumeAfterAirplaneAlert = false;
      postResumeAfterCustomGpsAlert();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    skipInitialChecks = false;
    switch (requestCode) {
      case LOCATION_REQUEST_CODE_FOR_CONNECT_BUTTON:
        if (resultCode == RESULT_OK) {
          navigateToRunInfoPageAfterConnectingToTruck();
        }
        break;
    }

  }

  protected void onPostResume() {
    // Runs after each resume. If the launching intent carries a "ViewAllLogs" filter list, that
    // screen opens. Otherwise the start-up flow begins when checks are not skipped, the current
    // driver is valid and the active driver has not lost the truck connection. In all other cases
    // the flow is stopped.
    super.onPostResume();
    lastMotionStatusPresenter.viewLoaded(this, false);
    ArrayList<String> filterList = null;
    // The intent is not cleared here, so a non-empty "ViewAllLogs" list opens that screen again on
    // every resume while the intent still carries it.
    if (getIntent() != null && getIntent().getExtras() != null) {
      filterList = getIntent().getExtras().getStringArrayList("ViewAllLogs");
    }
    if (filterList != null && !filterList.isEmpty()) {
      navigateToViewAllLogs(userController.getCurrentUser(), filterList);
    } else if (!skipInitialChecks && userAccessPresenter.isCurrentDriverValid() && isNotActiveDriverWithLostConnection()) {
      firstStart();
    } else {
      stopHosStatesFlow();
    }
  }

  /**
   * False while the current driver is the active driver and the truck connection is lost; the start
   * flow then waits.
   */
  private boolean isNotActiveDriverWithLostConnection() {
    return !(userController.isCurrentUserActiveDriver() && connectionStatePresenter.isConnectionLost());
  }

  @Override
  protected void onPause() {
    super.onPause();
    hideKeyboard();
    fragmentManager.removeOnBackStackChangedListener(backStackChangeListener);
    unidentifiedLogsAlertPresenter.removeView(this);
    driverNotificationPresenter.viewUnloaded(this);
    toastDisplayer.viewUnloaded(this);
    gpsController.stopPeriodicGpsRefresh();
    delegate.onDestroy();
    // Disposing the omitted-data timer would leave its alert unclosed, so the presenter's alert is
    // closed explicitly here.
    if (drivingNotInMotionAlertSubscription != null) {
      drivingNotInMotionAlertSubscription.dispose();
      drivingNotInMotionAlertSubscription = null;
      driverNotificationPresenter.closeAlert();
    }

    if (midnightSync != null) {
      midnightSync.dispose();
      midnightSync = null;
    }

    if (lowMemoryAlertTimerSubscription != null) {
      lowMemoryAlertTimerSubscription.dispose();
      lowMemoryAlertTimerSubscription = null;
    }

    if (malfunctionAlertTimerSubscription != null) {
      malfunctionAlertTimerSubscription.dispose();
      malfunctionAlertTimerSubscription = null;
    }

    if (timerAlertSubscription != null) {
      timerAlertSubscription.dispose();
      timerAlertSubscription = null;
    }

    if (connectionStatePresenter != null) {
      connectionStatePresenter.viewUnLoaded(this);
    }

    if (lastMotionStatusPresenter != null) {
      lastMotionStatusPresenter.viewUnloaded(this);
    }

    if (malfunctionAlertPresenter != null) {
      malfunctionAlertPresenter.viewUnloaded();
    }

    if(userInteractionPresenter != null) {
      userInteractionPresenter.viewUnloaded(this);
    }

    if (userAccessPresenter != null) {
      userAccessPresenter.viewUnLoaded(this);
    }

    if (onLowMemoryPresenter != null) {
      onLowMemoryPresenter.viewUnLoaded(this);
    }

    if (motionStatePresenter != null) {
      motionStatePresenter.viewUnLoaded(this);
    }

    if (personalConveyanceAlertPresenter != null) {
      personalConveyanceAlertPresenter.viewUnLoaded(this);
    }

    if (yardMovesStatusAlertPresenter != null) {
      yardMovesStatusAlertPresenter.viewUnloaded(this);
    }

    if (operatingZoneAlertPresenter != null) {
      operatingZoneAlertPresenter.unloadView(this);
    }

    if (runInfoConnectionPresenter != null) {
      runInfoConnectionPresenter.viewUnloaded(this);
    }

    if (driverChangePresenter != null) {
      driverChangePresenter.viewUnLoaded(this);
    }

    if (deferralDayTwoPresenter != null) {
      deferralDayTwoPresenter.viewUnloaded(this);
    }

    if(driverSettingsChangedPresenter != null) {
      driverSettingsChangedPresenter.viewUnloaded(this);
    }

    if(driverSettingsAppliedPresenter != null) {
      driverSettingsAppliedPresenter.viewUnloaded(this);
    }

  }

  /**
   * Shows the overlay that covers the screen while a PDF is being generated. It can be called from
   * any thread.
   */
  public void showOverlayForGeneratingPdf() {
    runOnUiThread(() -> binding.overlayGeneratingPdf.setVisibility(View.VISIBLE));
  }

  /**
   * Hides the overlay shown by showOverlayForGeneratingPdf. It can be called from any thread.
   */
  public void hideOverlayForGeneratingPdf() {
    runOnUiThread(() -> binding.overlayGeneratingPdf.setVisibility(View.GONE));
  }

  @Override
  public void onUserInteraction() {
    userInteractionPresenter.setLastInteractionTime(Clock.nowUtc());
  }

  @Override
  public void onRequestPermissionsResult(final int requestCode,
      @NonNull final String permissions[], @NonNull final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case GPS_REQUEST_CODE:
      case GPS_REQUEST_CODE_FROM_CONNECT_BUTTON:
        // For location only the first result is checked. If it is granted and GPS is on, the
        // checks resume and the GPS refresh starts. If it is granted and GPS is off, the settings
        // prompt opens, and code 2 sends it down the connect path. If it is denied and the system
        // will no longer show a rationale, the custom settings alert appears. If it is denied with
        // a rationale still possible, only fine location is followed up.
        if (grantResults.length > 0) {
          final int result = grantResults[0];
          if (result == getPackageManager().PERMISSION_GRANTED) {
            if (isGpsEnabled()) {
              skipInitialChecks = false;
              gpsController.checkToStartPeriodicGpsRefresh();
            } else {
              displayLocationSettingsRequest(requestCode != GPS_REQUEST_CODE);
            }
          } else if (grantResults[0] == getPackageManager().PERMISSION_DENIED) {
            if (!shouldShowRequestPermissionRationale(permissions[0])) {
              requestPermissionAlert();
            } else if ((Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0]))) {
              if (isGpsEnabled()) {
                skipInitialChecks = false;
              } else {
                displayLocationSettingsRequest(false);
              }
            }
          }
        }
        break;
      case BT_REQUEST_CODE_FROM_CONNECT_BUTTON:
        // Bluetooth needs exactly two grants. [GRANTED, GRANTED] returns quietly, while [GRANTED,
        // DENIED], or any array that is not length 2, shows the settings alert.
        if(grantResults.length > 0) {
          if(grantResults.length == 2) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
              return;
            }
          }
          requestBTMessageAlert();
        }
        break;
    }
  }

  /**
   * Non-cancelable permission alert. Dismiss either opens the location settings prompt, when GPS
   * is off, or clears the skip flag and re-runs onPostResume. The other button opens this app's
   * details page in system settings.
   */
  public void requestPermissionAlert() {
    runOnUiThread(() -> {
      // This lambda already runs on the UI thread, so the runOnUiThread inside
      // initializeAlertDialog runs at once and alertDialog holds the new dialog on the next line.
      initializeAlertDialog();
      alertDialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, getString(R.string.dismiss),
          (dialog, which) -> {
            dialog.cancel();
            if (!isGpsEnabled()) {
              displayLocationSettingsRequest(false);
            } else {
              skipInitialChecks = false;
              EldActivity.this.onPostResume();
            }
          });

      alertDialog
          .setButton(android.app.AlertDialog.BUTTON_POSITIVE, getString(R.string.go_to_settings),
              (dialog, which) -> {
                final Intent settingsIntent = new Intent();
                settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(settingsIntent);
              });

      final View dialogLayout = View.inflate(this, R.layout.request_permission_modal, null);
      alertDialog.setView(dialogLayout);
      alertDialog.show();

      // The dialog's buttons exist only after show(), so they are tinted with the theme's primary
      // button color afterwards.
      alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(
          ContextCompat.getColor(this,
              Util.getAttrValue(EldActivity.this.getTheme(), R.attr.colorButtonPrimary)));

      alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(
          ContextCompat.getColor(this,
              Util.getAttrValue(EldActivity.this.getTheme(), R.attr.colorButtonPrimary)));
    });
  }

  /**
   * Same dialog pattern as requestPermissionAlert, but with the Bluetooth explanation layout.
   * Dismiss only closes it, and the other button opens this app's system settings page.
   */
  public void requestBTMessageAlert() {
    runOnUiThread(() -> {
      initializeAlertDialog();

      alertDialog
          .setButton(android.app.AlertDialog.BUTTON_POSITIVE, getString(R.string.go_to_settings),
              (dialog, which) -> {
                final Intent settingsIntent = new Intent();
                settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(settingsIntent);
              });

      alertDialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, getString(R.string.dismiss),
          (dialog, which) -> {
            dialog.cancel();
          });

      final View dialogLayout = View.inflate(this, R.layout.request_bt_permission_app_modal, null);
      alertDialog.setView(dialogLayout);
      alertDialog.show();

      alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(
          ContextCompat.getColor(this,
              Util.getAttrValue(EldActivity.this.getTheme(), R.attr.colorButtonPrimary)));

      alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(
          ContextCompat.getColor(this,
              Util.getAttrValue(EldActivity.this.getTheme(), R.attr.colorButtonPrimary)));
    });
  }

  /**
   * Registered as a field initializer because registerForActivityResult has to be called before
   * the activity reaches the started state. A cancelled enable request leads to the custom
   * Bluetooth alert.
   */
  private final ActivityResultLauncher<Intent> bluetoothEnableActivityLauncher =
          registerForActivityResult(
                  new ActivityResultContracts.StartActivityForResult(),
                  result -> {
                    handleBluetoothEnableAlert(result);
                  });

  /**
   * Asks the system to turn Bluetooth on, but only when the first required Bluetooth permission is
   * already granted and the adapter is off.
   */
  public void showBTRequiredAlert() {
    final String bluetoothPermission = BluetoothPermissionHelper.getRequiredPermissions()[0];

    if(ContextCompat
        .checkSelfPermission(this, bluetoothPermission) != PackageManager.PERMISSION_GRANTED) {
      return;
    }

    // If we don't have permission it is handled separately
    if(!BluetoothPermissionHelper.isBluetoothEnabled(this.context)) {
      Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      bluetoothEnableActivityLauncher.launch(enableBtIntent);
    }
  }

  /**
   * Only a cancelled enable request shows the custom prompt. Any other result code does nothing.
   */
  private void handleBluetoothEnableAlert(ActivityResult activityResult) {
    if(activityResult.getResultCode() == Activity.RESULT_CANCELED) {
      customBTEnableAlert();
    }
  }

  /**
   * Same permission dialog layout as requestPermissionAlert, with its body text replaced by the
   * precise-location explanation. Dismiss only closes the dialog.
   */
  public void requestPreciseLocationPermissionAlert() {
    runOnUiThread(() -> {
      initializeAlertDialog();
      alertDialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, getString(R.string.dismiss),
          (dialog, which) -> {
            dialog.cancel();
          });

      alertDialog
          .setButton(android.app.AlertDialog.BUTTON_POSITIVE, getString(R.string.go_to_settings),
              (dialog, which) -> {
                final Intent settingsIntent = new Intent();
                settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(settingsIntent);
              });

      final View dialogLayout = View.inflate(this, R.layout.request_permission_modal, null);
      TextView dialogBody = dialogLayout.findViewById(R.id.permissionRequiredDialogBody);
      dialogBody.setText(R.string.enablePreciseLocationPermissions);
      alertDialog.setView(dialogLayout);
      alertDialog.show();

      alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(
          ContextCompat.getColor(this,
              Util.getAttrValue(EldActivity.this.getTheme(), R.attr.colorButtonPrimary)));

      alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(
          ContextCompat.getColor(this,
              Util.getAttrValue(EldActivity.this.getTheme(), R.attr.colorButtonPrimary)));
    });
  }

  /**
   * Cancels the previous shared dialog and creates a title-less, non-cancelable dialog with the
   * Holo theme, so only its buttons can close it. Callers add their buttons and view afterwards.
   */
  private void initializeAlertDialog() {
    runOnUiThread(() -> {
      cancelAlertDialog();
      alertDialog = new AlertDialog.Builder(
          new ContextThemeWrapper(this, android.R.style.Theme_Holo_Dialog_NoActionBar)).create();
      alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      alertDialog.setCancelable(false);
    });
  }

  /**
   * The up arrow goes through the same back handling, so it is blocked in the same cases: wait
   * overlay, modal, or moving truck.
   */
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  /**
   * Keeps the up arrow in step with the back stack. It is added in onResume and removed in
   * onPause.
   */
  private FragmentManager.OnBackStackChangedListener backStackChangeListener = () -> refreshUpButton();

  private FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks;

  /**
   * Builds the fragment lifecycle callbacks that write each lifecycle step to the analytics log.
   * Child fragments are included because the callbacks are registered with recursive true. A
   * started fragment also logs a view-load event unless it is ViewPagerFragment.
   */
  public void captureEvent_FragmentOnLoad_Analytics() {
    fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {

      @Override
      public void onFragmentStarted(FragmentManager fm, Fragment f) {
        recordfirebaseLoggerLog("Started :", f);
        // Underscores are stripped from the simple name before comparing and logging, so a class
        // named A_B is logged as AB.
        if (!f.getClass().getSimpleName().replace("_", "").equals("ViewPagerFragment") && getFirebaseLogger() != null) {
          Bundle bundle = new Bundle();
          bundle.putString("class", f.getClass().getSimpleName().replace("_", ""));
          getFirebaseLogger().logEvent("fragment_view_did_load", bundle, null);
        }
        super.onFragmentStarted(fm, f);
      }

      @Override
      public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        recordfirebaseLoggerLog("Destroyed :", f);
        super.onFragmentDestroyed(fm, f);
      }

      @Override
      public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        recordfirebaseLoggerLog("Created :", f);
        super.onFragmentCreated(fm, f, savedInstanceState);
      }

      @Override
      public void onFragmentPaused(FragmentManager fm, Fragment f) {
        recordfirebaseLoggerLog("Pause:", f);
        super.onFragmentPaused(fm, f);
      }

      @Override
      public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        recordfirebaseLoggerLog("View Created :", f);
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
      }

      @Override
      public void onFragmentResumed(FragmentManager fm, Fragment f) {
        recordfirebaseLoggerLog("Resumed :", f);
        super.onFragmentResumed(fm, f);
      }

      @Override
      public void onFragmentStopped(FragmentManager fm, Fragment f) {
        recordfirebaseLoggerLog("Stopped :", f);
        super.onFragmentStopped(fm, f);
      }

      };

    fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
  }

  /**
   * Writes the event prefix followed by the class name with underscores removed. ViewPagerFragment
   * is skipped. For example, a started fragment X is logged as "Started :X".
   */
  private void recordfirebaseLoggerLog(String event, Fragment f) {
    String fragmentName = f.getClass().getSimpleName().replace("_", "");

    if (!fragmentName.equals("ViewPagerFragment")) {
      FirebaseLogger.log(event+fragmentName);
    }
  }

  /**
   * Saves the activity state if needed
   **/
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Saves the tag of the current screen, then either the new-log date or the selected day, never
    // both, then the preview date. super is called last, after these entries are added.
    outState.putString(CURRENT_FRAGMENT_TAG_ID, currentFragmentTag);

    if (dateToCreateNewLog != null) {
      outState.putSerializable("BRANETOR_ELD_DATE_TO_CREATE_NEW_LOG", dateToCreateNewLog);
    } else if (selectedDayController != null
        && selectedDayController.getSelectedUsersStartOfDay() != null) {
      outState.putSerializable("BRANETOR_SELECTED_DAY",
          selectedDayController.getSelectedUsersStartOfDay());
    }
    if (selectedBeforePreview != null) {
      outState.putSerializable("SELECTED_BEFORE_PREVIEW", selectedBeforePreview);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onBackPressed() {
    if(isWaitingProgress()) {
      return;
    }
    if (binding.transparentModalLayout.transparentModalLayout.isShown()) {
      proceedOnBackWithAlert();
    } else if (hideInspectionPreviewAction != null) {
      hideInspectionPreviewAction.run();
      hideInspectionPreviewAction = null;
      // After the preview closes, the tag is re-read from the fragment that now fills the
      // container.
      currentFragmentTag = String
              .valueOf(fragmentManager.findFragmentById(R.id.fragmentContainer).getClass().toString());
    } else if (lastMotionStatusPresenter.isTruckMoving() && userController
        .isCurrentUserActiveDriver() && !connectionStatePresenter.isConnectionLost()) {
      // Back navigation is blocked while the active driver's truck is moving
    } else {
      hideKeyboard();
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null && !actionBar.isShowing()) {
        actionBar.show();
      }
      ConnectionBarHelper.showConnectionBar(this);
      // The tag is taken from the fragment actually in the container, because it can differ from
      // currentFragmentTag after asynchronous pops.
      if(fragmentManager != null && fragmentManager.findFragmentById(R.id.fragmentContainer)!=null) {
        currentFragmentTag = String
                .valueOf(fragmentManager.findFragmentById(R.id.fragmentContainer).getClass().toString());
      }
      Fragment currentFragment = fragmentManager
          .findFragmentByTag(currentFragmentTag);

      // A fragment with its own back handling is always notified first. stopBackPress then decides
      // whether the default pop still happens.
      if (currentFragment != null && currentFragment instanceof HasOwnBackPressed) {
        ((HasOwnBackPressed) currentFragment).onBackPressed();
      }
      if (currentFragment == null
          || !(currentFragment instanceof HasOwnBackPressed) ||
          !((HasOwnBackPressed) currentFragment).stopBackPress()) {
        super.onBackPressed();
        // After the default pop, the tag is refreshed from the container so that it names the
        // fragment now shown.
        if(fragmentManager != null && fragmentManager.findFragmentById(R.id.fragmentContainer)!=null) {
          currentFragmentTag = String
                  .valueOf(fragmentManager.findFragmentById(R.id.fragmentContainer).getClass().toString());
        }
      }
    }
  }

  //<editor-fold desc="Navigator support">
  @Override
  public void goToFragment(Fragment fragment) {
    // Pushes the fragment with its class tag as both tag and back-stack name. A StatusFragment is
    // not added at all: the whole back stack is popped, which leaves the root fragment that was
    // committed without a back-stack entry, and the tag becomes StatusFragment.
    currentFragmentTag = fragment.getClass().toString();
    if (fragment instanceof StatusFragment) {
      clearBackstack();
    } else {
      hideKeyboard();
      if(fragmentManager != null) {
        fragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment, currentFragmentTag)
                .addToBackStack(currentFragmentTag)
                .commit();
      }
    }
  }

  @Override
  public void goToFragmentNoBackStack(Fragment fragment) {
    hideKeyboard();
    fragmentManager.popBackStack();
    currentFragmentTag = String.valueOf(fragment.getClass().toString());
    fragmentManager.beginTransaction()
        .replace(R.id.fragmentContainer, fragment, currentFragmentTag)
        .addToBackStack(currentFragmentTag)
        .commit();
  }

  @Override
  public void addFragment(Fragment fragment) {
    currentFragmentTag = fragment.getClass().toString();
    fragmentManager.beginTransaction()
        .replace(R.id.fragmentContainer, fragment, currentFragmentTag)
        .addToBackStack(currentFragmentTag)
        .commit();
  }

  @Override
  public void goToFragmentPopInclusive(String className) {
    final String formattedClassName = getFormattedClassName(className);
    if (fragmentManager.findFragmentByTag(formattedClassName) != null) {
      runOnUiThread(() -> fragmentManager.executePendingTransactions());
      fragmentManager.popBackStackImmediate(formattedClassName, 0);
      runOnUiThread(() -> fragmentManager.executePendingTransactions());
      currentFragmentTag = formattedClassName;
    }
    refreshUpButton();
  }

  /**
   * True when a fragment tagged with the class's toString form exists. Since tags equal back-stack
   * names here, this tells whether that screen is on the stack.
   */
  public boolean checkBackStack(String className) {
    final String formattedClassName = getFormattedClassName(className);
    return fragmentManager.findFragmentByTag(formattedClassName) != null;
  }

  @Override
  public void lockStatusFragment() {
    dutyStatusPresenter.onDutyStatusLocked();
    driverNotificationPresenter.closeAlert();
    clearBackstack();
    hideTransparentAlertModal();
    initializeLockFragment();
  }

  @Override
  public void initializeLockFragment() {
    EldFragment lockScreenFragment = LockScreenFragment.newInstance();
    currentFragmentTag = String.valueOf(lockScreenFragment.getClass().toString());
    fragmentManager.beginTransaction()
        .replace(R.id.fragmentContainer, lockScreenFragment, currentFragmentTag)
        .commit();
    runOnUiThread(() -> fragmentManager.executePendingTransactions());
    showProfileIcon(true);
    this.invalidateOptionsMenu();
  }

  @Override
  public void unlockStatusFragment() {
    if (isOnLockedScreen()) {
      clearBackstack();
      initializeDutyStatusFragment();
      updateUpButton(true);
    }
  }

  @Override
  public void setTitle(int titleId) {
    Util.setTitle(this, titleId);
  }

  @Override
  public void refreshDaySelectorCertificationStatus() {
    runOnUiThread(() -> {
      int backStackCount = fragmentManager.getBackStackEntryCount();
      FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(backStackCount - 1);
      Fragment fragment = fragmentManager.findFragmentByTag(backStackEntry.getName());

      if (fragment instanceof DayEventSyncView) {
        ((DayEventSyncView) fragment).refreshCertificationStatus();
      }
    });
  }

  @Override
  public void popBackStack() {
    fragmentManager.popBackStackImmediate();
    currentFragmentTag = String
        .valueOf(fragmentManager.findFragmentById(R.id.fragmentContainer).getClass().toString());
  }

  @Override
  public Fragment findFragmentByTag(Class<? extends Fragment> fragmentClass) {
    return fragmentManager.findFragmentByTag(getFormattedClassName(fragmentClass.getName()));
  }
  //</editor-fold>

  //<editor-fold desc="View callbacks">
  @Override
  public void notifyConnecting() {
    // Updates the connection bar to show a connection attempt in progress.
    ConnectionBarHelper.notifyConnecting(this);
  }

  @Override
  public void notifyConnected() {
    checkActiveMalfunction();
    final boolean truckForegroundServiceIsRunning = isServiceRunning(TruckForegroundService.class);
    Timber.d("Truck Foreground Service is Running: " + truckForegroundServiceIsRunning);
    if (!truckForegroundServiceIsRunning) {
      startForegroundService(new Intent(this, TruckForegroundService.class));
    }
    ConnectionBarHelper.notifyConnected(this);
  }

  @Override
  public void notifyFailedToConnect() {
    ConnectionBarHelper.notifyFailedToConnect(this);
  }

  @Override
  public void notifyDisconnected(boolean wasUserInitiated) {
    checkActiveMalfunction();
    ConnectionBarHelper.notifyDisconnected(this);
    if (!userController.isCurrentUserActiveDriver() && userController.getCurrentUser() != null && !wasUserInitiated) {
      openSwitchDriverModal();
    }
  }

  /**
   * Scans the running services for one with this class name. The loop stops at the first match.
   */
  private boolean isServiceRunning(Class<?> serviceClass) {
    final ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
      if (serviceClass.getName().equals(service.service.getClassName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks whether stored malfunctions can be cleared. For non-exempt drivers with a due health
   * check it runs the data-transfer check with true, then re-checks timing compliance.
   */
  private void checkToClearMalfunctionsOrDiagnostics_phoneIndependent() {
    malfunctionController.checkMalfunctionsClearCriteria();

    if (!userController.isExemptDriver() && userAccessPresenter.getHealthCheckNeeded()) {
      dataTransferComplianceController.checkDataTransferCompliance(true);
    }
    malfunctionController.checkTimingComplianceMalfunctionEvent();
  }

  @Override
  public void notifyConnectionLost() {
    checkActiveMalfunction();
    ConnectionBarHelper.notifyConnectionLost(this);
    runOnUiThread(() -> {
      if (!userController.isCurrentUserActiveDriver() && userController.getCurrentUser() != null) {
        openSwitchDriverModal();
      }
    });
  }

  @Override
  public void notifyConnectionLostWithAttempt(int attempt) {
    ConnectionBarHelper.notifyConnectionLostWithAttempt(this, attempt);
  }

  /**
   * Malfunction checks and relay resets run only for a current user who is configured to log hours
   * of service.
   */
  private void checkActiveMalfunction() {
    if (userController.getCurrentUser() != null && userController.getCurrentUser()
        .isDriverConfiguredToLogHos()) {
      checkToClearMalfunctionsOrDiagnostics_phoneIndependent();
      malfunctionController.resetRelays();
    }
  }

  @Override
  public void loadBackgroundConnectionStateView() {
    if (userController.isCoDriverDriving() && !isCurrentFragmentStatusFragment()) {
      goToFragment(StatusFragment.newInstance());
    }
  }

  public void clearBackstack() {
    // A null name with the inclusive flag pops every back-stack entry. The pop is asynchronous,
    // but the tag is set to StatusFragment at once.
    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    currentFragmentTag = StatusFragment.class.toString();
  }

  public void refreshUpButton() {
    // Shows the up arrow when the back stack has entries or this activity is not the task root.
    actionBar.setDisplayHomeAsUpEnabled(isStackIsNotRoot());
  }
  //</editor-fold>

  //<editor-fold desc="Editable duty status events">
  public List<EditableDutyStatusEvent> getEldEvents() {
    return EldPreferenceHelper.getInstance().getEditableDutyStatusEvents();
  }

  /**
   * Replaces the persisted editable duty status events with the given list.
   */
  public void setEldEvents(List<EditableDutyStatusEvent> statusEvents) {
    EldPreferenceHelper.getInstance().saveEditableDutyStatusEvents(statusEvents);
  }
  //</editor-fold>

  //<editor-fold desc="ui alerts">
  @Override
  public void showNotDrivingAlertWhenDrivingStatus() {
    runOnUiThread(() -> {
      prepareUiBeforeAlert();
      AlertFactory.buildNotDrivingInDrive(binding.transparentModalLayout.transparentModalLayout,
          userController.getCurrentUser().getFullName(), this::resetMotionAndTimers,
          this::resetMotionAndTimers);
      initTransparentLayout();
    });
  }

  /**
   * Shown when the co-driver is current and the truck has stopped. It names the current user and
   * the co-driver's first name, and its button only resets the motion alert timer.
   */
  public void showForcedUserSwapMessage() {
    runOnUiThread(() -> {
      prepareUiBeforeAlert();
      AlertFactory.buildNotDrivingCoDriverInDrive(binding.transparentModalLayout.transparentModalLayout,
          userController.getCurrentUser().getFullName(),
          userController.getCoDriver().getFirstName(),
          this::resetAlertNotInMotion);
      initTransparentLayout();
    });
  }

  @Override
  public void hideTransparentAlertModal() {
    runOnUiThread(() -> {
      showProfileIcon(true);
      setModeForSideMenu();
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.show();
      }
      ConnectionBarHelper.showConnectionBar(this);
      binding.transparentModalLayout.transparentModalLayout
          .findViewById(R.id.selectPositiveOption)
          .setOnClickListener(null);
      binding.transparentModalLayout.transparentModalLayout
          .findViewById(R.id.selectNegativeOption)
          .setOnClickListener(null);
      binding.transparentModalLayout.transparentModalLayout.setClickable(false);
      binding.transparentModalLayout.transparentModalLayout.setVisibility(View.GONE);
      binding.transparentModalLayout.alertDriverName.setVisibility(View.GONE);
    });
  }

  /**
   * Hides the modal and then, only while the presenter reports an alert, lets it refresh its
   * state.
   */
  private void updateAlertDisplaying() {
    hideTransparentAlertModal();
    if (driverNotificationPresenter.isAlertShown()) {
      driverNotificationPresenter.updateAlertState();
    }
  }

  @Override
  public void navigateToViewAllLogs(User user, ArrayList<String> filterList) {
    final ViewAllLogsFragment fragment = ViewAllLogsFragment
        .newInstance(ViewAllLogsFilter.getFilterList(filterList));
    currentFragmentTag = String.valueOf(fragment.getClass().toString());
    if (!userAccessPresenter.getCurrentUser().getDriverId().equals(user.getDriverId())) {
      userAccessPresenter.switchUsers();
    }
    fragmentManager.beginTransaction()
        .replace(R.id.fragmentContainer, fragment, currentFragmentTag)
        .addToBackStack(currentFragmentTag)
        .commit();
    runOnUiThread(() -> fragmentManager.executePendingTransactions());
  }
  //</editor-fold>

  //<editor-fold desc="ActionBar/ActionDrawer operations">
  public void showProfileIcon(boolean showProfileIcon) {
    this.showProfileIcon = showProfileIcon;
  }

  /**
   * A null user is ignored. Otherwise the menu is rebuilt so the new initials show.
   */
  public void setActionBarUserInitials(User currentUser) {
    if (currentUser != null) {
      actionBarUserInitials = currentUser.getInitials();
      this.invalidateOptionsMenu();
    }
  }

  @Override
  public void drawProfileDrawer() {
    runOnUiThread(() -> {
      if (delegate != null) {
        delegate.setupDrawerView();
      }
    });
  }
  //</editor-fold>

  //<editor-fold desc="Dialog operations">
  public void cancelAlertDialog() {
    // Cancels the shared dialog, if any, on the UI thread.
    runOnUiThread(() -> {
      if (alertDialog != null) {
        alertDialog.cancel();
      }
    });
  }
  //</editor-fold>

  //<editor-fold desc="ui state operations">
  @Override
  public void initializeLogInFragment() {
    // There is no login fragment here. The user is logged out and sent to the application's launch
    // activity.
    Util.logout(((MyApplication) (MyApplication.getContext())).getLaunchActivityClass());
  }

  @Override
  public void navigateToDutyStatusFragment() {
    initializeDutyStatusFragment();
  }

  @Override
  public void navigateToCoDriverLogIn() {
    if (delegate != null) {
      delegate.closeDrawer();
      delegate.setupDrawerView();
    }
    final Intent intent = new Intent(this, CodriverLoginActivity.class);
    intent.putExtra("enteredFromHos", true);
    coDriverActivityLauncher.launch(intent);
  }

  /**
   * Whatever the co-driver login returns, the duty-status root is rebuilt so the new pair of users
   * shows.
   */
  private final ActivityResultLauncher<Intent> coDriverActivityLauncher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> initializeStatusFragment(null));

  @Override
  public void initializeDutyStatusFragment() {
    initializeStatusFragment(null);
  }

  /**
   * Makes a new StatusFragment the root. The stack is cleared and the fragment is committed
   * without a back-stack entry, then flushed. An optional bundle becomes its arguments, as
   * respondTo24HrsAlert does with SHOW_DRIVE_TIMERS.
   */
  private void initializeStatusFragment(Bundle bundle) {
    showProfileIcon(true);
    updateUpButton(true);
    clearBackstack();
    Fragment statusFragment = StatusFragment.newInstance();
    if (bundle != null) {
      statusFragment.setArguments(bundle);
    }
    currentFragmentTag = String.valueOf(statusFragment.getClass().toString());
    fragmentManager.beginTransaction()
        .replace(R.id.fragmentContainer, statusFragment, currentFragmentTag)
        .commit();
    runOnUiThread(() -> fragmentManager.executePendingTransactions());
  }

  @Override
  public void initializePreviousLogsFragment() {
    if (isCurrentFragmentPreviousLogsFragment()) {
      return;
    }
    showProfileIcon(true);
    clearBackstack();
    EldFragment previousLogsFragment = PreviousLogsFragment.newInstance();
    currentFragmentTag = String.valueOf(previousLogsFragment.getClass().toString());
    fragmentManager.beginTransaction()
        .replace(R.id.fragmentContainer, previousLogsFragment, currentFragmentTag)
        .commit();
    runOnUiThread(() -> fragmentManager.executePendingTransactions());
  }

  @Override
  public void showLogOutAlert(final User user) {
    runOnUiThread(() -> {
      prepareUiBeforeLogout();
      AlertFactory
          .buildLogoutDriverAlert(binding.transparentModalLayout.transparentModalLayout,
              user.getFullName(),
              userController.getCoDriver() == null ? null : getCoDriverName(user),
              user.isExemptStatus(),
              () -> userAccessPresenter.logUserOutAndHideAlert(user),
              () -> userAccessPresenter.showLogOutAlertNegativeOption());
      initTransparentLayout();
    });
  }

  @Override
  public void logoutScreenWhenNotOffDuty(final User user, final User coDriver, String message) {
    runOnUiThread(() -> {
      prepareUiBeforeLogout();
      AlertFactory.buildLogoutDriverAlertWhenNotOffDuty(
          binding.transparentModalLayout.transparentModalLayout,
          message,
          () -> userAccessPresenter.showLogOutAlertNegativeOptionWhenNotOffDuty(user),
          () -> userAccessPresenter.logoutScreen(user, coDriver));
      initTransparentLayout();
    });
  }

  @Override
  public void logoutScreen(final User user, final User coDriver) {
    runOnUiThread(() -> {
      prepareUiBeforeLogout();
      AlertFactory
          .buildLogoutDriverAlert(binding.transparentModalLayout.transparentModalLayout,
              user.getFullName(),
              coDriver == null ? null : coDriver.getFullName(),
              user.isExemptStatus(),
              () -> userAccessPresenter.logOutNotifications(user),
              () -> userAccessPresenter.showLogOutAlertNegativeOption());
      initTransparentLayout();
    });
  }

  @Override
  public void showUnCertifiedDaysAlertForLogOut(final User user) {
    runOnUiThread(() -> {
      fragmentManager.executePendingTransactions();
      AlertFactory.buildUncertifiedOnlyForLogoutAlert(
          binding.transparentModalLayout.transparentModalLayout,
          user.getFullName(),
          () -> userAccessPresenter.showUnCertifiedDaysAlertPositiveOption(user),
          () -> userAccessPresenter.logUserOutAndHideAlert(user));
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  @Override
  public void showUnCertifiedDaysAlertForLogIn(final User user) {
    runOnUiThread(() -> {
      fragmentManager.executePendingTransactions();
      AlertFactory.buildUncertifiedOnlyAlert(
          binding.transparentModalLayout.transparentModalLayout,
          user.getFullName(),
          () -> {
            navigateToViewAllLogs(user,
                Lists.newArrayList(ViewAllLogsFilter.UNCERTIFIED_RECORDS.getDescription()));
            hideTransparentAlertModal();
          },
          () -> {
            hideTransparentAlertModal();
            malfunctionController.finishCertify();
            hosStateContext.tryToStart();
          });
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  private void initTransparentLayout() {
    // Raises the modal. Duty-status modals are cleared and the action bar and connection bar are
    // hidden. The layout becomes clickable so touches do not reach the fragment below, is brought
    // to the front and gets a translation Z of 5 so it draws above elevated siblings.
    runOnUiThread(() -> {
      dutyStatusPresenter.clearModals();
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.hide();
      }

      ConnectionBarHelper.hideConnectionBar(this);

      binding.transparentModalLayout.transparentModalLayout.setClickable(true);
      binding.transparentModalLayout.transparentModalLayout.setVisibility(View.VISIBLE);
      binding.transparentModalLayout.transparentModalLayout.bringToFront();
      ViewCompat.setTranslationZ(binding.transparentModalLayout.transparentModalLayout, 5.0f);
    });
  }
  //</editor-fold>

  //<editor-fold desc="Miscellaneous helpers">
  public boolean requestLocationPermissions() {
    if (!checkToRequestForLocationPermission(false)) {
      if (isGpsEnabled()) {
        return false;
      }
      displayLocationSettingsRequest(false);
    }
    return true;
  }

  /**
   * Only on Android 12 or newer. If either required Bluetooth permission is missing, it shows the
   * settings alert when both permissions would show a rationale, and otherwise asks the system. It
   * returns true whenever a permission is missing.
   */
  public boolean checkToRequestForBluetoothPermission() {
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      if (!BluetoothPermissionHelper.hasPermissions(
          BluetoothPermissionHelper.getRequiredPermissions(), context)) {

        //If the permissions were denied before, show an alert to resolve
        if (shouldShowRequestPermissionRationale(BluetoothPermissionHelper.getRequiredPermissions()[0]) &&
                shouldShowRequestPermissionRationale(BluetoothPermissionHelper.getRequiredPermissions()[1])){
            requestBTMessageAlert();
        }
        else {
          requestPermissions(BluetoothPermissionHelper.getRequiredPermissions(),
                  BT_REQUEST_CODE_FROM_CONNECT_BUTTON);
        }
        return true;
      }
    }
    return false;
  }

  public boolean checkToRequestForLocationPermission(boolean isFromTruckConnection) {
    // A request is made only when both fine and coarse location are denied, so coarse location
    // alone counts as enough here. The request code tells the result handler which path started
    // it.
    if (ContextCompat.checkSelfPermission(this,
        Manifest.permission.ACCESS_FINE_LOCATION) != getPackageManager().PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        != getPackageManager().PERMISSION_GRANTED) {
      final int requestCode = isFromTruckConnection
          ? GPS_REQUEST_CODE_FROM_CONNECT_BUTTON : GPS_REQUEST_CODE;
      requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
          Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
      return true;
    }
    return false;
  }

  /**
   * Hides the soft keyboard from the focused view's window. Nothing happens when no view has
   * focus.
   */
  public void hideKeyboard() {
    if (getCurrentFocus() != null) {
      InputMethodManager imm = (InputMethodManager) getApplicationContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
      }
    }
  }

  /**
   * This method returns the same name of class from activity
   *
   * @param className ex: com.branetor.eldmain.HosSetupDashFragment
   * @return ex: class com.branetor.eldmain.HosSetupDashFragment
   */
  private String getFormattedClassName(String className) {
    return "class " + className;
  }

  public boolean isGpsEnabled() {
    // Reads the GPS provider state through the application context. Any exception counts as
    // disabled.
    final LocationManager locationManager = (LocationManager) context
        .getSystemService(Context.LOCATION_SERVICE);
    boolean gpsEnabled = false;
    try {
      gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    } catch (Exception ex) {
      ex.getMessage();
    }
    return gpsEnabled;
  }
  //</editor-fold>

  private void initProfileDrawer() {
    // Creates the drawer delegate only once and redraws the drawer every time this is called.
    if (delegate == null) {
      delegate = new DriverDrawerLayoutDelegate(this, binding.drawerLayout, getNavigator());
    }
    delegate.setupDrawerView();
  }

  //<editor-fold desc="Up button operations">

  public void updateUpButton(boolean showEnabled) {
    runOnUiThread(() -> actionBar.setDisplayHomeAsUpEnabled(isUpButtonVisible(showEnabled)));
  }

  /**
   * Sets the arrow to exactly the given value, ignoring the back-stack state.
   */
  public void updateUpButtonForce(boolean showEnabled) {
    runOnUiThread(() -> actionBar.setDisplayHomeAsUpEnabled(showEnabled));
  }

  private boolean isUpButtonVisible(boolean showEnabled) {
    return isStackIsNotRoot() && showEnabled;
  }

  /**
   * Not root means back-stack entries exist, or this activity was started over another one in its
   * task.
   */
  private boolean isStackIsNotRoot() {
    return fragmentManager.getBackStackEntryCount() > 0 || !isTaskRoot();
  }
  //</editor-fold>

  //<editor-fold desc="Fragments operations">
  public DateTime getDateToCreateNewLog() {
    // Date chosen for creating a new log, or null. It is cleared whenever the driver changes.
    return dateToCreateNewLog;
  }

  public void setDateToCreateNewLog(DateTime dateTimeToCreateNewLog) {
    // Sets the date used for creating a new log.
    dateToCreateNewLog = dateTimeToCreateNewLog;
  }
  //</editor-fold>

  //<editor-fold desc="Diagnostic and malfunction indicators control">

  private void showDataDiagnosticIndicator(boolean showing) {
    // Switches between the on and off diagnostic icons. It has no effect before the menu has
    // created the icon.
    if (dataDiagnosticIndicator != null) {
      runOnUiThread(() -> {
        dataDiagnosticIndicator.setImageResource(
            (showing) ?
                R.drawable.ic_data_diagnostic_on :
                R.drawable.ic_diagnostics_disabled);
      });
    }
  }

  private void showMalfunctionIndicator(boolean showing) {
    // Switches between the malfunction and disabled icons. It has no effect before the menu has
    // created the icon.
    if (malfunctionIndicator != null) {
      runOnUiThread(() -> {
        malfunctionIndicator.setImageResource(
            (showing) ?
                R.drawable.ic_malfunction :
                R.drawable.ic_icon_alert_disabled);
      });
    }
  }
  //</editor-fold>

  public void setNewConnectionRunInfo(VehicleEntry vehicleEntry) {
    // Passes the entered vehicle entry to the run-info presenter to store.
    runInfoConnectionPresenter.storeRunInfo(vehicleEntry);
  }

  @Override
  public void showLowMemoryAlertModal() {
    if (isInHosInit() && !(hosStateContext.getState() instanceof LowStorageState)) {
      return;
    }
    runOnUiThread(() -> {
      prepareUiBeforeAlert();
      if (DutyStatus.SLEEPER_BERTH != statusController.getCurrentVisibleStatus()) {
        mediaPlayerHelper.playAlert(EldActivity.this);
      }
      final boolean isMoving = lastMotionStatusPresenter.isCurrentUserInMotion();
      AlertFactory
          .buildLowMemoryAlert(binding.transparentModalLayout.transparentModalLayout, isMoving, () -> {
            hideTransparentAlertModal();
            onLowMemoryPresenter.setOnLowMemoryAlertShown(Boolean.TRUE);
            if (isInHosInit()) {
              EldActivity.this.hosStateContext.tryToStart();
            }
          });
      if (isMoving) {
        lowMemoryAlertTimerSubscription = Observable
            .timer(ALERT_DURATION_SECONDS_WHEN_IN_MOTION, TimeUnit.SECONDS, clock.getScheduler())
            .subscribe(tick -> {
              hideTransparentAlertModal();
              onLowMemoryPresenter.setOnLowMemoryAlertShown(Boolean.TRUE);
              if (lowMemoryAlertTimerSubscription != null) {
                lowMemoryAlertTimerSubscription.dispose();
              }
            });
      }
      initTransparentLayout();
    });
  }

  /**
   * Tells the user that the co-driver matched the driver and was logged out. It replaces the
   * shared dialog, and its OK button only closes it.
   */
  public void showSameUserCoDriverModal() {
    runOnUiThread(() -> {
      cancelAlertDialog();
      alertDialog = new AlertDialog.Builder(
          new ContextThemeWrapper(this, android.R.style.Theme_Dialog)).create();
      alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      alertDialog
          .setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), (dialog, which) -> {
            dialog.cancel();
          });
      final View dialogLayout = View.inflate(context, R.layout.same_driver_dialog, null);
      alertDialog.setView(dialogLayout);
      alertDialog.show();
    });
  }

  /**
   * Redraws the drawer, allows the profile icon and shows the current user's initials.
   */
  public void setupAndShowProfileIcon() {
    User currentUser = dutyStatusPresenter.getCurrentUser();
    drawProfileDrawer();
    showProfileIcon(true);
    setActionBarUserInitials(currentUser);
  }

  //<editor-fold desc="Unidentified logs">
  @Override
  public void showUnidentifiedLogsAlert(Runnable rejectAction, Runnable showUnidentifiedLogsAction) {
    runOnUiThread(() -> {
      AlertFactory
          .buildUnidentifiedLogsAlert(binding.transparentModalLayout.transparentModalLayout,
              rejectAction, showUnidentifiedLogsAction);
      initTransparentLayout();
    });
  }

  /**
   * The given actions go straight to the alert factory.
   */
  public void showInternetUnavailableAlert(Runnable... actions ) {
    runOnUiThread(() -> {
      AlertFactory
          .buildUnableToDoWithoutInternet(binding.transparentModalLayout.transparentModalLayout,
              actions);
      initTransparentLayout();
    });
  }

  @Override
  public void openUnidentifiedLogsScreen() {
    final Fragment unidentifiedLogsFragment = Fragment
        .instantiate(this, UnidentifiedLogsDateFragment.class.getName());
    ((UnidentifiedLogsDateFragment) unidentifiedLogsFragment).setStopBackPress(true);
    goToFragment(unidentifiedLogsFragment);
    hideTransparentAlertModal();
  }

  /**
   * Opens the suggested-edits screen for the given log, passed as the "EDITED_DATE" argument, and
   * hides any modal.
   */
  public void openSuggestedEdits(BaseEldLog editedDate) {
    final Fragment suggestedDatesFragment = Fragment
            .instantiate(this, SuggestedEditsFragment.class.getName());
    Bundle argument = new Bundle();
    argument.putSerializable("EDITED_DATE", editedDate);
    suggestedDatesFragment.setArguments(argument);
    hideTransparentAlertModal();
    goToFragment(suggestedDatesFragment);
  }

  public void openSuggestedEditsAndClearLastFragment(BaseEldLog editedEvent) {
    // remove last fragment before opening a new fragment
    fragmentManager.popBackStack();
    selectedDayController.selectDay(editedEvent.getDateTime());

    final Fragment suggestedDatesFragment = Fragment
            .instantiate(this, SuggestedEditsFragment.class.getName());
    Bundle argument = new Bundle();
    argument.putSerializable("EDITED_DATE", editedEvent);
    suggestedDatesFragment.setArguments(argument);
    hideTransparentAlertModal();
    goToFragment(suggestedDatesFragment);
  }

  @Override
  public void skipShowingMalfunctionAlert() {
    if (hosStateContext.getState() instanceof UnidentifiedLogsState
        || hosStateContext.getState() instanceof MalfunctionHosState) {
      hosStateContext.tryToStart();
    }
  }

  /**
   * Rebuilds the options menu so that icon and drawer changes show.
   */
  public void updateOptionsMenu() {
    this.invalidateOptionsMenu();
  }

  @Override
  public void skipCertifyFlow() {
    if (hosStateContext.getState() instanceof UncertifiedRecordsState) {
      hosStateContext.tryToStart();
    }
  }

  @Override
  public void skipNewDayStatusFlow() {
    if (hosStateContext.getState() instanceof NewDayStatusLogsState) {
      hosStateContext.tryToStart();
    } else {
      driverChangePresenter.checkForAutoSwitchOrSkip();
    }
  }

  @Override
  public void firstStart() {
    hosStateContext.initStart();
  }

  @Override
  public void showEldSetUp() {
    Fragment hosSetupFragment = HosSetUpFragment.newInstance();
    ((HosSetUpFragment) hosSetupFragment).setStopBackPress(true);
    currentFragmentTag = String.valueOf(HosSetUpFragment.class.toString());
    fragmentManager.beginTransaction()
        .replace(R.id.fragmentContainer, hosSetupFragment, currentFragmentTag)
        .commit();
    runOnUiThread(() -> fragmentManager.executePendingTransactions());
    hideTransparentAlertModal();
  }

  @Override
  public void skipLowMemory() {
    if (hosStateContext.getState() instanceof LowStorageState
        || hosStateContext.getState() instanceof MalfunctionHosState) {
      hosStateContext.tryToStart();
    }
  }

  @Override
  public void stopHosStatesFlow() {
    hosStateContext.stop();
  }
  //</editor-fold>

  @Override
  public void initializeLockScreen() {
    lockStatusFragment();
  }

  @Override
  public void showPcymChangedAlert(final User user) {
    runOnUiThread(() -> {
      AlertFactory.buildPcymChangeAlert(binding.transparentModalLayout.transparentModalLayout,
          user.getFullName(), () -> {
            hideTransparentAlertModal();
            hosStateContext.tryToStart();
          });
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  @Override
  public void skipPcymFlow() {
    if (hosStateContext.getState() instanceof PcymState) {
      hosStateContext.tryToStart();
    }
  }

  @Override
  public void resetProfileIconInitials() {
    setActionBarUserInitials(userController.getCurrentUser());
  }

  @Override
  public void showUnCertifiedDaysAndRequestedEditsAlert(final User user) {
    runOnUiThread(() -> {
      AlertFactory.buildEditedAndNotCertifiedAlert(
          binding.transparentModalLayout.transparentModalLayout,
          user.getFullName(),
          () -> {
            navigateToViewAllLogs(user,
                Lists.newArrayList(ViewAllLogsFilter.UNCERTIFIED_RECORDS.getDescription(),
                    ViewAllLogsFilter.REQUESTED_EDITS_RECORDS.getDescription()));
            hideTransparentAlertModal();
          },
          () -> {
            hideTransparentAlertModal();
            malfunctionController.finishCertify();
            hosStateContext.tryToStart();
          });
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  @Override
  public void showUnCertifiedDaysAndRequestedEditsAlertForLogout(final User user) {
    runOnUiThread(() -> {
      AlertFactory.buildEditedAndNotCertifiedLgoutAlert(
          binding.transparentModalLayout.transparentModalLayout,
          user.getFullName(),
          () -> userAccessPresenter.showUnCertifiedDaysAndRequestedEditsAlertPositiveOption(user),
          () -> userAccessPresenter.logUserOutAndHideAlert(user));
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  @Override
  public void showRequestedEditsAlert(final User user) {
    runOnUiThread(() -> {
      AlertFactory.buildSuggestedEditsAlert(
          binding.transparentModalLayout.transparentModalLayout,
          user.getFullName(),
          () -> {
            userAccessPresenter.showRequestedEditsAlertPositiveOption(user);
            hosStateContext.tryToStart();
          },
          ()->{
            hideTransparentAlertModal();
            malfunctionController.finishCertify();
            hosStateContext.tryToStart();
          });
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  @Override
  public void showRequestedEditsAlertForLogout(final User user) {
    runOnUiThread(() -> {
      AlertFactory.buildSuggestedEditsAlert(
          binding.transparentModalLayout.transparentModalLayout,
          user.getFullName(),
          () -> userAccessPresenter.showRequestedEditsAlertPositiveOption(user),
          () -> userAccessPresenter.logUserOutAndHideAlert(user));
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  public boolean check_CreatingNewLog(){
    // True while the new-log date screen is on the stack.
    return checkBackStack(NewLogSelectDateFragment.class.getName());
  }

  private void openSwitchDriverModal() {
    // Asks to switch to the co-driver. Tapping the button, or waiting five seconds, switches the
    // users. A tap disposes the timer first so the switch happens only once. The timer is kept so
    // onDestroy can dispose it.
    runOnUiThread(() -> {
      final Disposable autoHideSubscription = Observable
          .timer(5, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(tick -> forceSwitchDriversAfterDialog());
      switchDriverTimerSubscription = autoHideSubscription;
      AlertFactory.buildSwitchUsersAlert(binding.transparentModalLayout.transparentModalLayout,
          userController.getCurrentUser().getFullName(),
          userAccessPresenter.getCoDriver().getFirstName(),
          () -> {
            autoHideSubscription.dispose();
            forceSwitchDriversAfterDialog();
          });
      initTransparentLayout();
    });
  }

  private void forceSwitchDriversAfterDialog(){
    // Hides the modal, switches users and redraws the drawer. The delegate is used without a null
    // check.
    hideTransparentAlertModal();
    userAccessPresenter.switchUsers();
    delegate.setupDrawerView();
  }

  public void startConnecting() {
    // Sets startConnecting to true.
    startConnecting = true;
  }

  @Override
  public void promptForVin(String oldVin) {
    runOnUiThread(() -> {
      cancelAlertDialog();
      final AlertDialog.Builder builder = new AlertDialog.Builder(EldActivity.this);
      // An empty listener is set first because the button must exist before show(). It is replaced
      // after show() so that an invalid VIN does not close the dialog.
      builder.setPositiveButton(getString(R.string.continue_caps), (dialog, id) -> {
        //Need to override that to override the automatic cancellation on button click
      });
      alertDialog = builder.create();
      alertDialog.setCancelable(false);
      final View dialogLayout = View.inflate(this, R.layout.vin_dialog, null);
      EditText userVinEditText = dialogLayout.findViewById(R.id.user_vin);
      userVinEditText.setFilters(
          new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(17)});

      userVinEditText.setText(oldVin);
      if (!StringUtils.isEmpty(oldVin)) {
        userVinEditText.setSelection(oldVin.length());
      }

      alertDialog.setView(dialogLayout);
      alertDialog.show();
      final View errorMsgView = alertDialog.findViewById(R.id.error_msg);
      userVinEditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start,
            int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
            int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          // The error shows only for non-empty invalid text, so an emptied field shows no error,
          // although the button stays disabled.
          boolean isValid = StaticUtilMethods.isVinValid(s.toString());
          if (!StringUtils.isEmpty(s.toString()) && !isValid) {
            errorMsgView.setVisibility(View.VISIBLE);
          } else {
            errorMsgView.setVisibility(View.GONE);
          }
          setButtonEnabled(isValid, alertDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        }
      });
      // Only a valid VIN is passed on and closes the dialog. An invalid one shows the error and
      // keeps the dialog open.
      alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
          v -> {
            boolean isValid = StaticUtilMethods.isVinValid(userVinEditText.getText().toString());
            if (isValid) {
              runInfoConnectionPresenter.userEnteredVin(userVinEditText.getText().toString());
              alertDialog.dismiss();
            } else if (errorMsgView != null) {
              runOnUiThread(() -> errorMsgView.setVisibility(View.VISIBLE));
            }
          });
      // Sets the button's initial state from the pre-filled VIN.
      setButtonEnabled(StaticUtilMethods.isVinValid(userVinEditText.getText().toString()), alertDialog.getButton(DialogInterface.BUTTON_POSITIVE));
    });
  }

  /**
   * Disabling a button here means removing clickability and greying its text. The enabled text
   * uses the theme's primary button color.
   */
  private void setButtonEnabled(boolean isEnabled, Button button) {
    button.setClickable(isEnabled);
    button.setTextColor(ContextCompat.getColor(context,
        isEnabled ? Util
        .getAttrValue(getTheme(), R.attr.colorButtonPrimary) : R.color.nonEditableGray));
  }

  @Override
  public void showRunInfoSavedMsg() {
    toastDisplayer.addToShowSnackBarMsg(getString(R.string.run_info_has_been_saved), ToastType.NONE);
  }

  @Override
  public void userHasTimedOut() {
    //The user has not interacted in time and needs to get switched.
    forceSwitchDriversAfterDialog();
  }

  //<editor-fold desc="Helpers methods">

  private Runnable hideInspectionPreviewAction;

  @Nullable
  private String getCoDriverName(final User user) {
    if (userController.getCoDriver() == null) {
      return null;
    } else {
      final User coDriver = user == userController.getCurrentUser()
          ? userController.getCoDriver()
          : userController.getCurrentUser();
      return coDriver.getFullName();
    }
  }

  private void proceedOnBackWithAlert() {
    // The modal layout's tag decides what back does. GO_TO_PREVIOUS runs the default back action,
    // and CLOSE_ALERT hides the modal and redraws the drawer. A null tag, IGNORE or any other tag
    // leaves the modal as it is.
    if (binding.transparentModalLayout.transparentModalLayout.getTag() != null &&
        binding.transparentModalLayout.transparentModalLayout
            .getTag() instanceof AlertObject.BackBehaviorAlertType &&
        !AlertObject.BackBehaviorAlertType.IGNORE.equals(binding.transparentModalLayout.transparentModalLayout.getTag())) {
      switch ((AlertObject.BackBehaviorAlertType) binding.transparentModalLayout.transparentModalLayout.getTag()) {
        case GO_TO_PREVIOUS:
          super.onBackPressed();
          break;
        case CLOSE_ALERT:
          hideTransparentAlertModal();
          delegate.setupDrawerView();
          break;
      }
    }
  }

  /**
   * Same as prepareUiBeforeAlert, plus a drawer redraw.
   */
  private void prepareUiBeforeLogout() {
    prepareUiBeforeAlert();
    if (delegate != null) {
      delegate.setupDrawerView();
    }
  }

  private void prepareUiBeforeAlert() {
    // Flushes fragments, closes the drawer and hides the profile icon before a modal appears.
    fragmentManager.executePendingTransactions();
    if (delegate != null) {
      delegate.closeDrawer();
    }
    showProfileIcon(false);
  }

  /**
   * Five minutes without motion while driving: the driver is asked whether still driving.
   */
  @Override
  public void notifyChangeStatusAlert() {
    showAlertOnStopMotion();
  }

  /**
   * The status went to on duty not driving on its own, so the motion alert closes.
   */
  @Override
  public void notifyChangedStatusToOnDutyNotDriving() {
    runOnUiThread(this::hideTransparentAlertModal);
  }

  private void showAlertOnStopMotion() {
    // The active driver is asked directly. If the co-driver is current, the swap message shows,
    // and after five seconds the users are switched and asked, unless the co-driver has become the
    // active driver in the meantime.
    if (userController.isCurrentUserActiveDriver()) {
      showNotDrivingAlertWhenDrivingStatus();
      return;
    }

    showForcedUserSwapMessage();
    stopMotionSwitchSubscription = Observable.timer(5, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(tick -> {
          if (!userController.isCurrentUserActiveDriver()) {
            userAccessPresenter.switchUsers();
            delegate.setupDrawerView();
            showNotDrivingAlertWhenDrivingStatus();
          }
        });
  }

  /**
   * Restarts the motion alert timer and closes the modal.
   */
  private void resetAlertNotInMotion() {
    computeStatusController.resetMotionAlertTimer();
    hideTransparentAlertModal();
  }

  /**
   * Stops every motion timer and then closes or refreshes the alert display.
   */
  private void resetMotionAndTimers() {
    computeStatusController.stopAllTimers();
    updateAlertDisplaying();
  }

  /**
   * Either goes to the run-info connect screen or simply closes the alert.
   */
  public void showConnectionRequestAlert(){
    runOnUiThread(()->{
      AlertFactory.buildNotConnectedOnSettingDrivingStatus(
          binding.transparentModalLayout.transparentModalLayout,
          ()->{
            navigateToRunInfoPageAfterConnectingToTruck();
            hideTransparentAlertModal();
          },
          ()->{
            hideTransparentAlertModal();
          });
      initTransparentLayout();
    });
  }

  /**
   * Shows the unsupported-ELD alert and logs an analytics event for it.
   */
  public void showEldV2UnauthorizedAlert() {
    runOnUiThread(() -> {
      AlertFactory.buildEldV2UnauthorizedAlert(
          binding.transparentModalLayout.transparentModalLayout,
          () -> {
            hideTransparentAlertModal();
          });
      firebaseLogger.logStandardEvent("Hours of Service",
          "ELD V2 not supported",
          "ELD V2 not supported in Canada");
      initTransparentLayout();
    });
  }

  /**
   * Both buttons only close this alert.
   */
  public void showNotConnectedAlert(){
    runOnUiThread(() -> {
      AlertFactory.buildNotConnectedOnManualStatus(
          binding.transparentModalLayout.transparentModalLayout,
          () -> {
            hideTransparentAlertModal();
          },
          () -> {
            hideTransparentAlertModal();
          });
      initTransparentLayout();
    });
  }

  /**
   * The first action reopens the status modal, and the second forces a disconnect.
   */
  public void showDisconnectWhileDrivingAlert(){
    runOnUiThread(() -> {
      AlertFactory.buildDisconnectOnDrivingStatusAlert(
          binding.transparentModalLayout.transparentModalLayout,
          () -> {
            dutyStatusPresenter.openStatusModal();
            hideTransparentAlertModal();
          },
          () -> {
            dutyStatusPresenter.forceDisconnect();
            hideTransparentAlertModal();
          });
      initTransparentLayout();
    });
  }

  /**
   * Shows the given number of deferred days, with a single close button.
   */
  public void showDeferOffDutyAlert(String deferDays){
    runOnUiThread(() -> {
      AlertFactory.buildDeferOffDutyAlert(
          binding.transparentModalLayout.transparentModalLayout,
            deferDays,
          () -> {
            hideTransparentAlertModal();
          });
      initTransparentLayout();
    });
  }

  @Override
  public void showAlertOnPowerCycleWhenOnPcStatus(){
    runOnUiThread(()->{
      hideTransparentAlertModal();
      AlertFactory.buildEnginePowerCycleWhenPCAlert(
          binding.transparentModalLayout.transparentModalLayout,
          () -> {
            dutyStatusPresenter.openStatusModal();
            hideTransparentAlertModal();
            computeStatusController.setPcPowerCycleAlertShows(false);
          },
          () -> {
            hideTransparentAlertModal();
            computeStatusController.setPcPowerCycleAlertShows(false);
          });
      initTransparentLayout();
    });
  }

  /**
   * True only when the wait overlay exists in the current layout and is visible.
   */
  public boolean isWaitingProgress() {
    return findViewById(R.id.waitOverlay) != null && findViewById(R.id.waitOverlay).getVisibility() == View.VISIBLE;
  }

  @Override
  public void showWaitOverlay() {
    runOnUiThread(() -> {
      if(findViewById(R.id.waitOverlay) != null){
        findViewById(R.id.waitOverlay).setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  public void hideWaitOverlay() {
    runOnUiThread(() -> {
      if(findViewById(R.id.waitOverlay) != null){
        findViewById(R.id.waitOverlay).setVisibility(View.GONE);
      }
    });
  }
  //</editor-fold>

  public void showConnectionPcYmRClearRequestAlert(){
    runOnUiThread(() -> {
      AlertFactory.buildNotConnectedOnPcYmClear(
          binding.transparentModalLayout.transparentModalLayout,
          () -> {
            navigateToRunInfoPageAfterConnectingToTruck();
            hideTransparentAlertModal();
          },
          () -> {
            hideTransparentAlertModal();
          });
      initTransparentLayout();
    });
  }

  //<editor-fold desc="Toast and alerts">
  @Override
  public View getView() {
    // Content root used as the host view for toasts and snackbars.
    return findViewById(android.R.id.content);
  }

  @Override
  public boolean isNeedToShowTimerToast() {
    return !isCurrentFragmentStatusFragment() && !isOnLockedScreen();
  }
  //</editor-fold>

  //<editor-fold desc="Timer alerts">

  @Override
  public void showDailyOffDutyWarning() {
    showTimerAlert(
        () ->   AlertFactory.buildAutoDismissDailyOffDutyWarning(binding.transparentModalLayout.transparentModalLayout),
        () ->  AlertFactory.buildDailyOffDutyWarning(
            binding.transparentModalLayout.transparentModalLayout,
            () -> {
              hideTransparentAlertModal();
              //when the alert hides it should create the next alert from the queue
              driverNotificationPresenter.removeAlertNotification();
            })
    );

  }

  @Override
  public void showDeferralDrivingNotification() {
    showTimerAlert(
        () ->   AlertFactory.buildAutoDismissDeferralDrivingWarning(binding.transparentModalLayout.transparentModalLayout),
        () ->  AlertFactory.buildDeferralDrivingWarning(
            binding.transparentModalLayout.transparentModalLayout,
            ()->{
              hideTransparentAlertModal();
              //when the alert hides it should create the next alert from the queue
              driverNotificationPresenter.removeAlertNotification();
            })
    );
  }

  @Override
  public void showDeferralOffDutyNotification() {
    showTimerAlert(
            () ->   AlertFactory.buildAutoDismissDeferralOffDutyWarning(binding.transparentModalLayout.transparentModalLayout),
            () ->  AlertFactory.buildDeferralOffDutyWarning(
                    binding.transparentModalLayout.transparentModalLayout,
                    ()->{
                      hideTransparentAlertModal();
                      //when the alert hides it should create the next alert from the queue
                      driverNotificationPresenter.removeAlertNotification();
                    })
    );
  }

  @Override
  public void showDeferralDay2OffDutyNotification() {
    showTimerAlert(
            () ->   AlertFactory.buildAutoDismissDay2DeferralOffDutyWarning(binding.transparentModalLayout.transparentModalLayout),
            () ->  AlertFactory.buildDay2DeferralOffDutyWarning(
                    binding.transparentModalLayout.transparentModalLayout,
                    ()->{
                      hideTransparentAlertModal();
                      //when the alert hides it should create the next alert from the queue
                      driverNotificationPresenter.removeAlertNotification();
                    })
    );
  }

  /**
   * In motion, builds the self-dismissing alert and hides it after
   * ALERT_DURATION_SECONDS_WHEN_IN_MOTION seconds, then removes the notification so the queue
   * moves on. At rest, builds the version with a button. The timer replaces
   * timerAlertSubscription, so onPause disposes only the latest one.
   */
  private void showTimerAlert(AutoDismissTimerAlertFunc autoAlert, DismissTimerAlertFunc dismissAlert) {
    runOnUiThread(() -> {
      if(lastMotionStatusPresenter.isCurrentUserInMotion()) {
        autoAlert.buildAutoDismissAlert();
        //starts an alert auto dismiss
        timerAlertSubscription = Observable
                .timer(ALERT_DURATION_SECONDS_WHEN_IN_MOTION, TimeUnit.SECONDS, clock.getScheduler())
                .subscribe(tick -> {
                  hideTransparentAlertModal();
                  //when the alert hides it should create the next alert from the queue
                  driverNotificationPresenter.removeAlertNotification();
                });
      } else {
        dismissAlert.buildDismissAlert();
      }
      initTransparentLayout();
    });
  }

  /**
   * Builds the version of a timer alert that has a button.
   */
  private interface DismissTimerAlertFunc {
    void buildDismissAlert();
  }

  /**
   * Builds the version of a timer alert that hides itself.
   */
  private interface AutoDismissTimerAlertFunc {
    void buildAutoDismissAlert();
  }

  @Override
  public void showAutoDismissOmittedDataWarning(){
    runOnUiThread(() -> {
      prepareUiBeforeAlert();
      if (DutyStatus.CONNECTION_NEEDED_STATUSES.contains(
          statusController.getCurrentStatus(
              userController.getActiveDriver()))) {
        AlertFactory
            .buildOmitDataConnectionWarningAlert(binding.transparentModalLayout.transparentModalLayout);
        //This alert should self dismiss and should not enforce users switch
        drivingNotInMotionAlertSubscription = Observable
            .timer(ALERT_DURATION_SECONDS_WHEN_IN_MOTION, TimeUnit.SECONDS, clock.getScheduler())
            .subscribe(tick -> {
              hideTransparentAlertModal();
              //when the alert hides it should create the next alert from the queue
              driverNotificationPresenter.removeAlertNotification();
              if (drivingNotInMotionAlertSubscription != null) {
                drivingNotInMotionAlertSubscription.dispose();
                drivingNotInMotionAlertSubscription = null;
              }
            });
      } else {
        AlertFactory
            .buildOmitDataConnectionWarningAlert(binding.transparentModalLayout.transparentModalLayout, () -> {
              hideTransparentAlertModal();
              //when the alert hides it should create the next alert from the queue
              driverNotificationPresenter.removeAlertNotification();
            } );
      }
      initTransparentLayout();
    });
  }

  @Override
  public void showDriverChangedSettings(@NonNull String time) {
    if(isInHosInit()) {
      showStartTimesUpdated(time);
    }
  }

  @Override
  public void skipDriverChangedSettings() {
    if(isInHosInit()) {
      hosStateContext.tryToStart();
    }
  }

  @Override
  public void skipDriverSettingsApplied() {
    if(isInHosInit()) {
      hosStateContext.tryToStart();
    }
  }

  @Override
  public void showStartTimesUpdated(@NonNull String time) {
    runOnUiThread(() -> {
      prepareUiBeforeAlert();
      AlertFactory.buildStartingTimesUpdatedAlert(binding.transparentModalLayout.transparentModalLayout,
          time,
          () -> {
            hideTransparentAlertModal();
            if(!isInHosInit()) {
              //when the alert hides it should create the next alert from the queue
              driverNotificationPresenter.removeAlertNotification();
            }
            driverSettingsAppliedPresenter.syncToApplySettings();
          });
      initTransparentLayout();
    });
  }

  @Override
  public void noNetworkToChangeSettings() {
    runOnUiThread(() -> {
      prepareUiBeforeAlert();
      AlertFactory.buildStartChangeNoNetworkAlert(binding.transparentModalLayout.transparentModalLayout,
          () -> {
            hideTransparentAlertModal();
            //when the alert hides it should create the next alert from the queue
            driverNotificationPresenter.removeAlertNotification();
            if(isInHosInit()) {
              hosStateContext.tryToStart();
            }
          });
      initTransparentLayout();
    });
  }

  @Override
  public void showMissingLogDates(@NonNull List<String> missingDates) {
    if(isInHosInit()) {
      StringBuilder missingDatesString = new StringBuilder();
      for (String date: missingDates) {
        missingDatesString.append(date).append("<br>");
      }
      runOnUiThread(() -> {
        prepareUiBeforeAlert();
        AlertFactory.buildMissingLogDaysForPreviousDaysAlert(binding.transparentModalLayout.transparentModalLayout,
            missingDatesString.toString(),
            () -> {
              hideTransparentAlertModal();
              hosStateContext.tryToStart();
            });
        initTransparentLayout();
      });
    }
  }

  @Override
  public void showOmittedDataConnectionWarning() {
    runOnUiThread(() -> {
      prepareUiBeforeAlert();
      if (DutyStatus.CONNECTION_NEEDED_STATUSES.contains(
          statusController.getCurrentStatus(
              userController.getActiveDriver()))) {
        AlertFactory
            .buildOmitDataConnectionWarningAlert(binding.transparentModalLayout.transparentModalLayout);
        //This alert should self dismiss and should not enforce users switch
        timerAlertSubscription = Observable
            .timer(ALERT_DURATION_SECONDS_WHEN_IN_MOTION,
                TimeUnit.SECONDS, clock.getScheduler())
            .subscribe(tick -> {
              hideTransparentAlertModal();
              //when the alert hides it should create the next alert from the queue
              driverNotificationPresenter.removeAlertNotification();
            });
      } else {
        AlertFactory
            .buildOmitDataConnectionWarningAlert(
                binding.transparentModalLayout.transparentModalLayout, () -> {
                  hideTransparentAlertModal();
                  //when the alert hides it should create the next alert from the queue
                  driverNotificationPresenter.removeAlertNotification();
                });
      }
      initTransparentLayout();
    });
  }

  //</editor-fold>

  public void navigateToRunInfoPageAfterConnectingToTruck() {
    // Pushes the run-info connect screen and hides the up arrow.
    goToFragment(RunInfoConnectFragment.newInstance());
    updateUpButton(false);
  }

  @Override
  public void showChangedOperatingZoneAlert() {
    if (hosStateContext.getState() != null
        && !(hosStateContext.getState() instanceof HosInitialState)) {
      runOnUiThread(() -> {
        AlertFactory
            .buildDifferentOperatingZone(binding.transparentModalLayout.transparentModalLayout,
                userController.getCurrentUser().getFullName(),
                userController.getCoDriver().getFullName(),
                () -> {
                  hideTransparentAlertModal();
                  driverChangePresenter.checkForAutoSwitchOrSkip();
                });
        if (delegate != null) {
          delegate.closeDrawer();
        }
        showProfileIcon(false);
        initTransparentLayout();
      });
    }
  }

  /**
   * Alert whose only action closes it.
   */
  public void showPcStatusNotice(){
    runOnUiThread(() -> {
      AlertFactory
          .buildPcStatusSwitchAlert(binding.transparentModalLayout.transparentModalLayout,
              this::hideTransparentAlertModal);
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  //<editor-fold desc="Yard Moves support">
  @Override
  public void showAlertOnPowerCycleWhenOnYmStatus(){
    // Any current modal is hidden first. Both buttons clear the yard-moves power-cycle flag, and
    // the first also reopens the status modal.
    runOnUiThread(()->{
      hideTransparentAlertModal();
      AlertFactory.buildYardMovesOnPowerCycleAlert(
          binding.transparentModalLayout.transparentModalLayout,
          () -> {
            dutyStatusPresenter.openStatusModal();
            hideTransparentAlertModal();
            computeStatusController.setYmPowerCycleAlertShows(false);
          },
          () -> {
            hideTransparentAlertModal();
            computeStatusController.setYmPowerCycleAlertShows(false);
          });
      initTransparentLayout();
    });
  }
  //</editor-fold>

  //<editor-fold desc="Permitted Cycle support">

  @Override
  public void showCycleChangeAlert(final CycleStatus cycleStatus) {
    // Shows the changed permitted cycle. Closing it advances the start-up flow.
    runOnUiThread(() -> {
      prepareUiBeforeAlert();
      AlertFactory
          .buildPermittedCycleChanged(binding.transparentModalLayout.transparentModalLayout,
              cycleStatus,
              () -> {
                hideTransparentAlertModal();
                hosStateContext.tryToStart();
              });
      initTransparentLayout();
    });
  }

  @Override
  public void skipPermittedCycleFlow() {
    if (hosStateContext.getState() instanceof PermittedCycleState) {
      hosStateContext.tryToStart();
    }
  }
  //</editor-fold>

  @Override
  public void skipAutoSwitchState() {
    // Advances the start-up flow only from the auto-switch state.
    if (hosStateContext.getState() instanceof AutoSwitchDriverState) {
      hosStateContext.tryToStart();
    }
  }

  @Override
  public void skipVehicleFlow() {
    // Advances the start-up flow only from the vehicle state.
    if (hosStateContext.getState() instanceof VehicleState) {
      hosStateContext.tryToStart();
    }
  }

  @Override
  public void promptCoDriverToSwitchToMainDriver(final String driverName,
      final String coDriverName) {
    runOnUiThread(() -> {
      hideTransparentAlertModal();
      AlertFactory
          .buildCoDriverAutoSwitchAlert(binding.transparentModalLayout.transparentModalLayout,
              driverName,
              coDriverName,
              () -> {
                hideTransparentAlertModal();
                driverNotificationPresenter.removeAlertNotification();
                skipAutoSwitchState();
                userAccessPresenter.switchUsers();
              });
      initTransparentLayout();
    });
  }

  @Override
  public void silentlySwitchDrivers() {
    hosStateContext.tryToStart();
    userAccessPresenter.switchUsers();
  }

  @Override
  public void tryToStart() {
    hosStateContext.tryToStart();
  }

  @Override
  public HosState getHosState() {
    return hosStateContext.getState();
  }

  @Override
  public void showDeferralDayTwoOmittedDataAlert(String title, String message) {
    runOnUiThread(() -> {
      AlertFactory.buildDeferralDayTwoOmittedDataAlert(
          binding.transparentModalLayout.transparentModalLayout, title, message,
          () -> {
            hideTransparentAlertModal();
            if (isInHosInit()) {
              hosStateContext.tryToStart();
            } else {
              //when the alert hides it should create the next alert from the queue
              driverNotificationPresenter.removeAlertNotification();
            }
            //Record the users most recent day two log
            deferralDayTwoPresenter.saveDayTwoEvent();
          });
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  @Override
  public void showDeferralDayTwoAlert(String title, String message) {
    runOnUiThread(() -> {
      AlertFactory.buildDeferralDayTwoAlert(
          binding.transparentModalLayout.transparentModalLayout, title, message,
          () -> {
            hideTransparentAlertModal();
            if (isInHosInit()) {
              hosStateContext.tryToStart();
            } else {
              //when the alert hides it should create the next alert from the queue
              driverNotificationPresenter.removeAlertNotification();
            }
            //Record the users most recent day two log
            deferralDayTwoPresenter.saveDayTwoEvent();
          });
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  @Override
  public void skipDeferralDayTwoAlert() {
    if (hosStateContext.getState() instanceof DeferralDayTwoState) {
      hosStateContext.tryToStart();
    }
  }

  @Override
  public void showMissing24ConsecutiveHrsAlert() {
    runOnUiThread(() -> {
      AlertFactory.buildMissing24ConsecutiveHrsAlert(
          binding.transparentModalLayout.transparentModalLayout,
          this::respondTo24HrsAlert
      );
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  @Override
  public void showMissing24ForHrsAccumulatedAlert(@NonNull String time) {
    runOnUiThread(() -> {
      AlertFactory.buildMissing24ForHrsAccMilesAlert(
          binding.transparentModalLayout.transparentModalLayout,
          time, this::respondTo24HrsAlert
      );
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  private void respondTo24HrsAlert() {
    // Away from the status and lock screens, the status root is rebuilt with SHOW_DRIVE_TIMERS. On
    // an unlocked status screen the on-duty timers show. On the lock screen the modal is only
    // hidden.
    if (isNeedToShowTimerToast()) {
      final Bundle bundle = new Bundle();
      bundle.putBoolean("SHOW_DRIVE_TIMERS", true);
      initializeStatusFragment(bundle);
    } else if (!isOnLockedScreen() && isCurrentFragmentStatusFragment()) {
      dutyStatusPresenter.showOnDutyTimers();
    }
    hideTransparentAlertModal();
  }

  //<editor-fold desc="Vehicle Flow">
  public void showVehicleConnectionAlert(){
    // The first action goes to the roadside export email, and the second only closes the alert.
    runOnUiThread(() -> {
      AlertFactory.buildVehicleConnectionAlert(
          binding.transparentModalLayout.transparentModalLayout,
          ()->{
            roadsideInspectionPresenter.goToExportEmail();
            hideTransparentAlertModal();
          },
          ()->{
            hideTransparentAlertModal();
          });
      initTransparentLayout();
    });
  }

  @Override
  public void showUnidentifiedAlert() {
    showUnidentifiedLogsAlert(
        () -> unidentifiedLogsAlertPresenter.rejectAllUnidentifiedLogs(),
        this::proceedWithUnidentified
    );
  }

  @Override
  public void showUnidentifiedDriverSwitchAlert(final String driverName,
      final String coDriverName) {
    runOnUiThread(() -> {
      AlertFactory
          .buildUnidentifiedDriverSwitchAlert(binding.transparentModalLayout.transparentModalLayout,
              driverName,
              coDriverName,
              this::forceSwitchDriversAfterDialog);
      initTransparentLayout();
    });
  }

  private void proceedWithUnidentified() {
    // Opens the unidentified-logs screen.
    openUnidentifiedLogsScreen();
  }

  @Override
  public void finishRejectAllUnidentifiedLogsFlow() {
    hideTransparentAlertModal();
    statusController.refreshCurrentStatus();
    if (isInHosInit()) {
      malfunctionController.showMalfunctionAlertIfAnyMalfunctionActive();
    } else {
      driverNotificationPresenter.checkCoDriverUnidentifiedLogs();
    }
  }

  @Override
  public void showDeferralDayTwoNotification(String title, String message) {
    runOnUiThread(() -> {
      AlertFactory.buildDeferralDayTwoAlert(
              binding.transparentModalLayout.transparentModalLayout, title, message,
              () -> {
                hideTransparentAlertModal();
                if (isInHosInit()) {
                  hosStateContext.tryToStart();
                } else {
                  //when the alert hides it should create the next alert from the queue
                  driverNotificationPresenter.removeAlertNotification();
                }
                //Record the users most recent day two log
                deferralDayTwoPresenter.saveDayTwoEvent();
              });
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  @Override
  public void showDeferralDayTwoNotificationWithDataOmitted(String title, String message) {
    runOnUiThread(() -> {
      AlertFactory.buildDeferralDayTwoOmittedDataAlert(
              binding.transparentModalLayout.transparentModalLayout, title, message,
              () -> {
                hideTransparentAlertModal();
                if (isInHosInit()) {
                  hosStateContext.tryToStart();
                } else {
                  //when the alert hides it should create the next alert from the queue
                  driverNotificationPresenter.removeAlertNotification();
                }
                //Record the users most recent day two log
                deferralDayTwoPresenter.saveDayTwoEvent();
              });
      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  @Override
  public void showMalfunctionAlert() {
    if (isInHosInit() &&
        !(hosStateContext.getState() instanceof UnidentifiedLogsState) &&
        !(hosStateContext.getState() instanceof LowStorageState) &&
        !(hosStateContext.getState() instanceof MalfunctionHosState)) {
      return;
    }

    runOnUiThread(() -> {
      if(isCurrentFragmentRunInfoFragment())
        return;

      fragmentManager.executePendingTransactions();
      if (DutyStatus.SLEEPER_BERTH != statusController.getCurrentVisibleStatus()) {
        mediaPlayerHelper.playAlert(EldActivity.this);
      }
      final boolean isMoving = lastMotionStatusPresenter.isCurrentUserInMotion();
      if (!isMoving) {
        AlertFactory.buildMalfunctionNotInMotion(binding.transparentModalLayout.transparentModalLayout, () -> {
          hideTransparentAlertModal();
          malfunctionController.setMalfunctionAlertShown();
          showActiveIssuesScreen();
          moveToNextStateAfterMalfunctionAlert();
        }, () -> {
          hideTransparentAlertModal();
          malfunctionController.setMalfunctionAlertShown();
          moveToNextStateAfterMalfunctionAlert();
        });
      } else {
        AlertFactory.buildMalfunctionInMotion(binding.transparentModalLayout.transparentModalLayout);
        malfunctionAlertTimerSubscription = Observable
            .timer(ALERT_DURATION_SECONDS_WHEN_IN_MOTION, TimeUnit.SECONDS, clock.getScheduler())
            .subscribe(tick -> {
              hideTransparentAlertModal();
              malfunctionAlertTimerSubscription.dispose();
              moveToNextStateAfterMalfunctionAlert();
            });
      }

      if (delegate != null) {
        delegate.closeDrawer();
      }
      showProfileIcon(false);
      initTransparentLayout();
    });
  }

  @Override
  public boolean isInHosInit() {
    return hosStateContext.getState() instanceof HosState
        && !(hosStateContext.getState() instanceof HosFinishFlowState)
        && !(hosStateContext.getState() instanceof HosInitialState);
  }

  @Override
  public void showVehicleNotConnectedAlert(final String driverName,
      final String coDriverName) {
    runOnUiThread(() -> {
      prepareUiBeforeAlert();
      String message = coDriverName != null ?
          getString(R.string.alert_vehicle_connection_driver_and_co_driver, driverName, coDriverName)
          : driverName;
      AlertFactory
          .buildVehicleNotConnected(binding.transparentModalLayout.transparentModalLayout, message, () -> {
            hideTransparentAlertModal();
            if (isInHosInit()) {
              hosStateContext.tryToStart();
            } else {
              driverNotificationPresenter.removeAlertNotification();
            }
          });
      initTransparentLayout();
    });
  }

  @Override
  public void showVehicleNotConnectedAlertOnLogin(){
    runOnUiThread(() -> {
      prepareUiBeforeAlert();
      AlertFactory
              .buildVehicleNotConnectedOnLoginLogout(binding.transparentModalLayout.transparentModalLayout, () -> {
                hideTransparentAlertModal();
                if (isInHosInit()) {
                  hosStateContext.tryToStart();
                }
              });
      initTransparentLayout();
    });
  }

  @Override
  public void showVehicleNotConnectedAlertOnLogout(User user){
    runOnUiThread(() -> {
      prepareUiBeforeAlert();
      AlertFactory
              .buildVehicleNotConnectedOnLoginLogout(binding.transparentModalLayout.transparentModalLayout, () -> {
                hideTransparentAlertModal();
                userAccessPresenter.checkUnCertifyRequestEdits(user);
              });
      initTransparentLayout();
    });
  }

  //</editor-fold>

}
