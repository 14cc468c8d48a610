/*
 * Runs the right-hand side drawer of the driver screens. It binds clicks for the driver and
 * co-driver panes, fills in names, initials, duty status and logout or co-driver login controls
 * from stored profiles, and turns malfunction and data diagnostic counts into indicator icons. The
 * constructor injects dependencies, wires the pager and listeners, loads profiles, logs the users
 * into the presenter and subscribes to Rx streams; the host must call onDestroy to dispose them.
 * setupDrawerView is the central redraw, reloading profiles first, and it runs after user switches
 * and logouts. View writes mostly go through runOnUiThread because the status and motion callbacks
 * are not moved to the main thread here.
 */
package com.branetor.eldmain.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.AvailableDutyStatusController
import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.malfunctions.ActiveIssuesViewInterface
import com.branetor.eldmain.core.malfunctions.MalfunctionController
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.eldmain.settings.SettingsActivity
import com.branetor.eldmain.ui.help.DriverContactUsActivity
import com.branetor.eldmain.ui.utils.UserConverter
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R as CommonR
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.EldSnapshot
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.timercalculations.DutyStatus

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

/**
 * Wraps an already inflated DrawerLayout; context is both the activity used for launching screens
 * and UI-thread posting, and navigator launches the settings, help and issues screens.
 */
class DriverDrawerLayoutDelegate(
    val context: FragmentActivity,
    private val drawerView: DrawerLayout,
    val navigator: BaseActivity.Navigator
) {
    /**
     * Notified after a user switch and at the end of every setupDrawerView call.
     */
    var listener: OnSwitchDriversListener? = null
    /**
     * A null Disposable means "not subscribed"; subscribeRelays only subscribes fields that are
     * null, and onDestroy nulls them again.
     */
    private var dataDiagnosticSubscription: Disposable? = null
    private var malfunctionSubscription: Disposable? = null
    private var malfunctionProfileIndicator: ImageView? = null
    private var dataDiagnosticProfileIndicator: ImageView? = null
    private var motionStatusSubscription: Disposable? = null
    private var timeCheckSubscription: Disposable? = null
    private var statusSubscription: Disposable? = null
    /**
     * Set from the relay counts; when either flag is true, the issues row opens the issues list
     * and the profile icons use their active images.
     */
    private var isShowDataDiagnosticIndicator: Boolean = false
    private var isShowMalfunctionIndicator: Boolean = false
    /**
     * Last motion status received; setupDrawerView reuses it to set logout visibility when HoS
     * logging applies.
     */
    var vehicleMotionStatus: VehicleMotionStatus = VehicleMotionStatus.NOT_IN_MOTION

    /**
     * Injected fields start null and are filled by the Injector call at the top of init, before
     * anything else reads them.
     */
    @Inject
    @JvmField
    var motionStatus: MotionStatus? = null

    @Inject
    @JvmField
    var malfunctionController: MalfunctionController? = null

    @Inject
    @JvmField
    var truckConnectionController: TruckConnectionController? = null

    @Inject
    @JvmField
    var availableDutyStatusController: AvailableDutyStatusController? = null

    @Inject
    @JvmField
    var statusController: StatusController? = null

    fun setShowMalfunctionIndicator(showMalfunctionIndicator: Boolean) {
        isShowMalfunctionIndicator = showMalfunctionIndicator
    }

    fun isShowMalfunctionIndicator(): Boolean {
        return isShowMalfunctionIndicator
    }

    fun setShowDataDiagnosticIndicator(showDataDiagnosticIndicator: Boolean) {
        isShowDataDiagnosticIndicator = showDataDiagnosticIndicator
    }

    fun isShowDataDiagnosticIndicator(): Boolean {
        return isShowDataDiagnosticIndicator
    }

    /**
     * Profiles come from PreferencesHelper and snapshots from EldPreferenceHelper keyed by driver
     * id; updateProfiles reloads all four together.
     */
    private var driverProfile: DriverProfile? = null
    private var coDriverProfile: DriverProfile? = null
    private var driverSnapshot: EldSnapshot? = null
    private var coDriverSnapshot: EldSnapshot? = null

    /*
    UI
   */
    private var notificationCounter: TextView? = null
    private var syncLink: View? = null
    private var syncDate: TextView? = null
    private var syncSpinner: ProgressBar? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Invoked by both the driver and the co-driver unit information rows.
     */
    var unitInformationClickListener: (() -> Unit)? = null

    @Inject
    @JvmField
    var clock: Clock? = null

    @Inject
    @JvmField
    var userAccessPresenter: UserAccessPresenter? = null

    init {

        // Must come first: logInUsers and subscribeRelays later in init read the injected
        // presenter and controllers.
        Injector.get(context.applicationContext).inject(this)

        viewPager = drawerView.findViewById(R.id.viewPager)
        tabLayout = drawerView.findViewById(R.id.tabLayout)
        // The tab layout builds its tabs from this adapter, so the adapter must be set before
        // setupWithViewPager.
        this.viewPager?.adapter = ProfileViewPagerAdapter(context)
        tabLayout?.setupWithViewPager(this.viewPager)

        drawerView.findViewById<View?>(R.id.logout)?.setOnClickListener {
            logout()
        }

        drawerView.findViewById<View?>(R.id.logoutLayout)?.setOnClickListener {
            logout()
        }
        drawerView.findViewById<View?>(R.id.coLogout)?.setOnClickListener {
            coDriverLogout()
        }
        // Profiles are loaded before logInUsers because that method maps the profile and snapshot
        // fields into users.
        updateProfiles()
        logInUsers()
        drawerView.findViewById<View?>(R.id.driverInfo)?.setOnClickListener {
            // A false result from the fast-click checker drops the click.
            if (!FastClicksChecker.checkClick(it)) {
                return@setOnClickListener
            }
            Bundle().putString("menu_profile", "")
            // The second argument selects the co-driver profile and the third tells the settings
            // screen whether it was opened from EldActivity.
            openSettingsPage(context, false, context is EldActivity)

        }
        drawerView.findViewById<View?>(R.id.coDriverInfo)?.setOnClickListener {
            if (!FastClicksChecker.checkClick(it)) {
                return@setOnClickListener
            }
            Bundle().putString("menu_profile", "")
            openSettingsPage(context, true, context is EldActivity)

        }
        // This lookup has no null guard, so the layout must contain loginCoDriver.
        drawerView.findViewById<View>(R.id.loginCoDriver).setOnClickListener {
            userAccessPresenter?.coDriverLogInFlow()
        }
        drawerView.findViewById<View?>(R.id.switchUsers)?.setOnClickListener {
            switchUsers(it)
        }
        drawerView.findViewById<View?>(R.id.coSwitchUsers)?.setOnClickListener {
            switchUsers(it)
        }
        drawerView.findViewById<View?>(R.id.unitInfo)?.setOnClickListener {
            if (!FastClicksChecker.checkClick(it)) {
                return@setOnClickListener
            }
            unitInformationClickListener?.invoke()
        }
        drawerView.findViewById<View?>(R.id.coUnitInfo)?.setOnClickListener {
            if (!FastClicksChecker.checkClick(it)) {
                return@setOnClickListener
            }
            unitInformationClickListener?.invoke()
        }
        drawerView.findViewById<View?>(R.id.contactUs)?.setOnClickListener {
            contactUs()
        }
        drawerView.findViewById<View?>(R.id.coContactUs)?.setOnClickListener {
            contactUs()
        }
        drawerView.findViewById<View?>(R.id.roadsideSupport)?.setOnClickListener {
            callRoadside()
        }
        drawerView.findViewById<View?>(R.id.coRoadsideSupport)?.setOnClickListener {
            callRoadside()
        }

        drawerView.findViewById<View?>(R.id.coLogout)?.setOnClickListener {
            coDriverLogout()
        }
        drawerView.findViewById<View?>(R.id.issuesListDrawer)?.setOnClickListener {
            // With no active indicator the row is only a label and the click does nothing.
            if (isShowDataDiagnosticIndicator || isShowMalfunctionIndicator) {
                showIssuesList()
            }
        }
        // The close button id comes from the common components library rather than this module.
        drawerView.findViewById<View>(CommonR.id.close).setOnClickListener {
            this.toggleDrawer()
        }

        drawerView.findViewById<View?>(R.id.trainingWebinars)?.setOnClickListener {
            if (FastClicksChecker.checkClick(it)) {
                openCSWebinarLink()
            }
        }
        // Subscriptions start last, after the pager and click handlers exist.
        subscribeRelays()
    }

    /**
     * The settings screen receives "isHos" and "coDriverProfile" extras to choose which profile to
     * show.
     */
    private fun openSettingsPage(context: Context, isCoDriverProfile: Boolean, isHoS: Boolean) {
        val intent = Intent(context, SettingsActivity::class.java).apply {
            putExtra(
                "isHos",
                isHoS
            )
            putExtra("coDriverProfile", isCoDriverProfile)
        }
        navigator.launchOverviewActivity(intent)
    }

    /**
     * If no app can handle the view intent, the ActivityNotFoundException is swallowed and the tap
     * has no effect.
     */
    private fun openCSWebinarLink() {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.fleet-leasing.example/for-customers/apps-and-tools-training/")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // ignore the exception
        }
    }

    /**
     * Shows a confirmation dialog built from resource strings; the phone number is parsed into a
     * Uri and the dialog is tagged "dialog".
     */
    private fun callRoadside() {
        CallDialogFragment.newInstance(
            Uri.parse(context.getString(CommonR.string.roadside_assistance_phone_number)),
            context.getString(CommonR.string.call_roadside_confirmation_title),
            context.getString(CommonR.string.call_roadside_confirmation)
        ).show(context.supportFragmentManager, "dialog")
    }

    /**
     * The help screen is told the user is logged in and whether the host is EldActivity.
     */
    private fun contactUs() {
        val intent: Intent = Intent(context, DriverContactUsActivity::class.java).apply {
            putExtra("IS_LOGGED_IN", true)
            putExtra("IS_HOS", context is EldActivity)
        }
        navigator.launchOverviewActivity(intent)
    }

    /**
     * With a current user in the presenter, the presenter swaps the seats and the activity gets a
     * user-interaction signal; without one, only the stored profiles are swapped. The drawer is
     * then redrawn, and since setupDrawerView also notifies the listener, a switch calls
     * onSwitchDrivers twice.
     */
    private fun switchUsers(view: View) {
        if (!FastClicksChecker.checkClick(view)) {
            return
        }
        if (userAccessPresenter?.currentUser != null) {
            userAccessPresenter?.switchUsers()
            context.onUserInteraction()
        } else {
            PreferencesHelper.getInstance().switchDrivers()
        }
        setupDrawerView()
        listener?.onSwitchDrivers()
    }

    /**
     * Full refresh: reload profiles, log them into the presenter again, then redraw.
     */
    fun updateDrawer() {
        updateProfiles()
        logInUsers()
        setupDrawerView()
    }

    /**
     * A missing profile or id passes null to getActiveSnapshot.
     */
    fun updateProfiles() {
        driverProfile = PreferencesHelper.getInstance().driverProfile
        coDriverProfile = PreferencesHelper.getInstance().coDriverProfile
        driverSnapshot =
            EldPreferenceHelper.getInstance().getActiveSnapshot(driverProfile?.driverId?.toLong())
        coDriverSnapshot =
            EldPreferenceHelper.getInstance().getActiveSnapshot(coDriverProfile?.driverId?.toLong())
    }

    /**
     * Jumps to the first page without animation; toggleDrawer calls this so the drawer always
     * opens on that page.
     */
    fun setDefaultDriverForViewPager() {
        this.viewPager?.setCurrentItem(0, false)
    }

    /**
     * Reloads profiles, then writes names, initials, duty status and login or logout controls for
     * both panes, picking the layout from the HoS preference flags.
     */
    @SuppressLint("MissingPermission")
    fun setupDrawerView() {
        updateProfiles()
        val userNameText: TextView? = drawerView.findViewById(R.id.userName)
        notificationCounter = drawerView.findViewById(R.id.notificationCounter)

        dataDiagnosticProfileIndicator = drawerView.findViewById(R.id.dataDiagnosticIndicatorDrawer)
        malfunctionProfileIndicator = drawerView.findViewById(R.id.malfunctionIndicatorDrawer)

        syncSpinner = drawerView.findViewById(R.id.syncSpinner)

        // Full name joins the parts with one space only when both are present: "Ann" and "Lee"
        // give "Ann Lee", surname alone gives "Lee". An empty result leaves the views with their
        // old text.
        val userNameTextBuilder = StringBuilder()
        driverProfile?.givenName?.let { userNameTextBuilder.append(it) }
        driverProfile?.surName?.let {
            if (userNameTextBuilder.isNotEmpty()) userNameTextBuilder.append(" ")
            userNameTextBuilder.append(it)
        }
        userNameTextBuilder.toString().ifEmpty { null }?.let {
            context.runOnUiThread {
                userNameText?.text = it
                // The co-driver label is filled with the driver's name, and further down the
                // driver label gets the co-driver's name.
                drawerView.findViewById<TextView>(R.id.coDriverLabel).text =
                    context.getString(R.string.codriver_label, it)
            }
        }
        val initialDriverText = StringBuilder()
        // Initials take the first character of each name part, so "Ann Lee" gives "AL". Each part
        // present that is empty is skipped.
        driverProfile?.givenName?.firstOrNull()?.let { initialDriverText.append(it) }
        driverProfile?.surName?.firstOrNull()?.let { initialDriverText.append(it) }
        initialDriverText.toString().ifEmpty { null }?.let {
            context.runOnUiThread {
                drawerView.findViewById<TextView?>(R.id.driversInitialsDrawer)?.text = it
            }
        }
        // The same initials are also written to the side initials view.
        initialDriverText.toString().ifEmpty { null }?.let {
            context.runOnUiThread {
                drawerView.findViewById<TextView?>(R.id.driversSideInitials)?.text = it
            }
        }
        // Co-driver initials follow the driver rule; when they are empty the view keeps whatever
        // text it had.
        val initialCoDriverText = StringBuilder()
        coDriverProfile?.givenName?.firstOrNull()?.let { initialCoDriverText.append(it) }
        coDriverProfile?.surName?.firstOrNull()?.let { initialCoDriverText.append(it) }
        initialCoDriverText.toString().ifEmpty { null }?.let {
            context.runOnUiThread {
                drawerView.findViewById<TextView?>(R.id.coDriversSideInitials)?.text = it
            }
        }
        // Falls back to the NONE text when the presenter is missing or has no visible status.
        context.runOnUiThread {
            drawerView.findViewById<TextView?>(R.id.dutyStatus)?.apply {
                text = userAccessPresenter?.currentVisibleStatus ?: DutyStatus.NONE.formattedText
            }
        }
        // Co-driver login is disabled while driving; the non-null assertion requires
        // availableDutyStatusController to be injected.
        updateCoDriverLogin(availableDutyStatusController?.isDriverInDrivingMode()!!)

        // The co-driver name is built the same way and written inside the UI runnable, along with
        // the driver label.
        val coUserNameTextBuilder = StringBuilder()
        coDriverProfile?.givenName?.let { coUserNameTextBuilder.append(it) }
        coDriverProfile?.surName?.let {
            if (coUserNameTextBuilder.isNotEmpty()) coUserNameTextBuilder.append(" ")
            coUserNameTextBuilder.append(it)
        }
        context.runOnUiThread {
            val coUserNameText = drawerView.findViewById<TextView?>(R.id.coUserName)
            coUserNameTextBuilder.toString().ifEmpty { null }?.let {
                coUserNameText?.text = it
                drawerView.findViewById<TextView>(R.id.driverLabel).text =
                    context.getString(R.string.driver_label, it)
            }
        }

        toggleCodriverViews(coDriverProfile)
        // HoS layout applies only when both HoS support and HoS logging are allowed: duty status
        // and tabs shown, per-pane logout driven by motion. Otherwise a single logout row replaces
        // them and co-driver login is hidden.
        if (PreferencesHelper.getInstance().hasHoSSupport() && PreferencesHelper.getInstance()
                .canLogHOS()
        ) {
            context.runOnUiThread {
                drawerView.findViewById<View>(R.id.logoutLayout).visibility = View.GONE
                drawerView.findViewById<View?>(R.id.dutyStatus)?.visibility = View.VISIBLE
                drawerView.findViewById<View>(R.id.tabLayout).visibility = View.VISIBLE
                // Called inside the UI runnable; its own runOnUiThread calls run at once when
                // already on the UI thread.
                setLogoutStateBasedOnMotionStatus(vehicleMotionStatus)
            }
        } else {
            context.runOnUiThread {
                drawerView.findViewById<View?>(R.id.loginCoDriver)?.visibility = View.GONE
                drawerView.findViewById<View?>(R.id.dutyStatus)?.visibility = View.GONE
                drawerView.findViewById<View>(R.id.logoutLayout).visibility = View.VISIBLE
                drawerView.findViewById<View>(R.id.logout).visibility = View.GONE
                drawerView.findViewById<View>(R.id.tabLayout).visibility = View.GONE
            }
            // Without HoS support at all, the issue indicators and issues row are hidden as well.
            if (!PreferencesHelper.getInstance().hasHoSSupport()) {
                context.runOnUiThread {
                    drawerView.findViewById<View>(R.id.malfunctionIndicatorDrawer).visibility =
                        View.GONE
                    drawerView.findViewById<View>(R.id.issuesListDrawer).visibility = View.GONE
                    drawerView.findViewById<View>(R.id.dataDiagnosticIndicatorDrawer).visibility =
                        View.GONE
                }
            }
        }
        // The malfunction relays are reset after each redraw.
        malfunctionController?.resetRelays()
        listener?.onSwitchDrivers()
    }

    /**
     * The co-driver is mapped only when its profile has a user name. If driver and co-driver map
     * to the same driverId, for example both 42, the stored co-driver is logged out and the
     * presenter receives only the driver.
     */
    private fun logInUsers() {
        val user: User? = UserConverter.mapDriverProfileToUser(driverProfile, driverSnapshot)
        var coUser: User? = if (coDriverProfile?.userName != null) {
            UserConverter.mapDriverProfileToUser(coDriverProfile, coDriverSnapshot)
        } else null
        if (user != null && coUser != null && user.driverId == coUser.driverId) {
            PreferencesHelper.getInstance().logoutCoDriver()
            coUser = null
        }
        userAccessPresenter?.loginUsers(user, coUser)
    }

    fun isMalfunction(): Boolean {
        return isShowMalfunctionIndicator() || isShowDataDiagnosticIndicator()
    }

    /**
     * Each stream is subscribed only while its field is null, so repeated calls do not stack
     * subscriptions.
     */
    fun subscribeRelays() {
        if (timeCheckSubscription == null) {
            // The handler disposes its own subscription, so the timing compliance check runs once
            // per subscription; the field stays set, so no new subscription is made until
            // onDestroy clears it.
            timeCheckSubscription = malfunctionController?.timeCheckRelay?.subscribe {
                timeCheckSubscription?.dispose()
                malfunctionController?.checkTimingComplianceMalfunctionEvent()
            }
        }
        if (dataDiagnosticSubscription == null) {
            // Counts above zero turn the flag on, so 3 gives true and 0 gives false; either flag
            // change refreshes the icons and the options menu on the main thread.
            dataDiagnosticSubscription = malfunctionController?.dataDiagnosticRelay
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    setShowDataDiagnosticIndicator(it > 0)
                    turnOnOffProfileIndicators(isShowDataDiagnosticIndicator || isShowMalfunctionIndicator)
                    context.invalidateOptionsMenu()
                }
        }
        if (malfunctionSubscription == null) {
            malfunctionSubscription = malfunctionController?.malfunctionRelay
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    setShowMalfunctionIndicator(it > 0)
                    turnOnOffProfileIndicators(isShowDataDiagnosticIndicator || isShowMalfunctionIndicator)
                    context.invalidateOptionsMenu()
                }
        }
        if (statusSubscription == null) {
            // This stream is not observed on the main thread, so the text update is posted with
            // runOnUiThread; a null status shows the NONE text.
            statusSubscription = statusController?.currentVisibleStatusObservable?.subscribe {


                updateCoDriverLogin(availableDutyStatusController?.isDriverInDrivingMode()!!)

                context.runOnUiThread {
                    drawerView.findViewById<TextView?>(R.id.dutyStatus)?.apply {
                        text = it?.formattedText ?: DutyStatus.NONE.formattedText
                    }
                }
            }
        }
        if (motionStatusSubscription == null) {
            // Stores the new status before using it, so a later setupDrawerView draws the same
            // logout state.
            motionStatusSubscription = motionStatus?.motionStatusUpdates?.subscribe {
                vehicleMotionStatus = it
                setLogoutStateBasedOnMotionStatus(vehicleMotionStatus)
            }
        }
    }

    /**
     * While moving, logout buttons become INVISIBLE, keeping their space, and inactive copies
     * appear; co-driver buttons change only when the presenter has a co-driver.
     */
    private fun setLogoutStateBasedOnMotionStatus(vehicleMotionStatus: VehicleMotionStatus) {
        val isMoving = vehicleMotionStatus == VehicleMotionStatus.IN_MOTION
        if (isMoving) {
            context.runOnUiThread {
                drawerView.findViewById<View?>(R.id.logout)?.visibility = View.INVISIBLE
                drawerView.findViewById<View?>(R.id.logoutInactive)?.visibility = View.VISIBLE
            }
            if (userAccessPresenter?.coDriver != null)
                context.runOnUiThread {
                    drawerView.findViewById<View?>(R.id.coLogout)?.visibility = View.INVISIBLE
                    drawerView.findViewById<View?>(R.id.coLogoutInactive)?.visibility = View.VISIBLE
                }
        } else {
            context.runOnUiThread {
                drawerView.findViewById<View?>(R.id.logout)?.visibility = View.VISIBLE
                drawerView.findViewById<View?>(R.id.logoutInactive)?.visibility = View.GONE
            }
            if (userAccessPresenter?.coDriver != null)
                context.runOnUiThread {
                    drawerView.findViewById<View?>(R.id.coLogout)?.visibility = View.VISIBLE
                    drawerView.findViewById<View?>(R.id.coLogoutInactive)?.visibility = View.GONE
                }

        }
    }

    /**
     * Implemented by hosts that must refresh when the active driver changes.
     */
    interface OnSwitchDriversListener {
        fun onSwitchDrivers()
    }

    /**
     * Each field is nulled after disposing so a later subscribeRelays call can subscribe again.
     */
    fun onDestroy() {
        malfunctionSubscription?.dispose()
        malfunctionSubscription = null

        dataDiagnosticSubscription?.dispose()
        dataDiagnosticSubscription = null

        motionStatusSubscription?.dispose()
        motionStatusSubscription = null

        timeCheckSubscription?.dispose()
        timeCheckSubscription = null

        statusSubscription?.dispose()
        statusSubscription = null
    }

    /**
     * Redraws the icons from both stored flags and asks the visible fragment to reload its issues.
     */
    private fun turnOnOffProfileIndicators(isShowIndicator: Boolean) {
        showProfilePaneIndicators(isShowDataDiagnosticIndicator, isShowMalfunctionIndicator)
        updateActiveIssuesFragment()
    }

    /**
     * Only a fragment in fragmentContainer that implements ActiveIssuesViewInterface is refreshed;
     * any other fragment is left alone.
     */
    private fun updateActiveIssuesFragment() {
        val activeFragmentWithIds =
            context.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (activeFragmentWithIds is ActiveIssuesViewInterface) {
            activeFragmentWithIds.getActiveIssues()
        }
    }

    /**
     * The drawer is closed before the issues screen is launched.
     */
    fun showIssuesList() {
        closeDrawer()
        val intent = Intent(context, MalfunctionLinksActivity::class.java).apply {
            putExtra("IS_HOS", context is EldActivity)
        }
        navigator.launchOverviewActivity(intent)
    }

    /**
     * The co-driver pane shows only when the co-driver has a non-empty given name and a user name
     * different from the driver's. TextUtils.equals treats two null user names as equal, so that
     * case hides the pane.
     */
    private fun toggleCodriverViews(coDriverProfile: DriverProfile?) {
        if (!StringUtils.isEmpty(coDriverProfile?.givenName) && !TextUtils.equals(
                coDriverProfile?.userName,
                driverProfile?.userName
            )
        ) {
            context.runOnUiThread {
                drawerView.findViewById<TextView?>(R.id.coDutyStatus)?.text =
                    userAccessPresenter?.getCoDriverVisibleStatus()

            }
            context.runOnUiThread {
                drawerView.findViewById<View?>(R.id.coProfile)?.visibility = View.VISIBLE
                drawerView.findViewById<View?>(R.id.switchUsers)?.visibility = View.VISIBLE
                drawerView.findViewById<View?>(R.id.coDriversSideInitials)?.visibility =
                    View.VISIBLE
                drawerView.findViewById<View?>(R.id.driversSideInitials)?.visibility =
                    View.VISIBLE
                drawerView.findViewById<View?>(R.id.loginCoDriverLayout)?.visibility = View.GONE
                drawerView.findViewById<View?>(R.id.driverLabel)?.visibility = View.VISIBLE
            }
        } else { // there is no co-driver anymore
            context.runOnUiThread {
                drawerView.findViewById<View?>(R.id.coProfile)?.visibility = View.GONE
                drawerView.findViewById<View?>(R.id.switchUsers)?.visibility = View.GONE
                drawerView.findViewById<View?>(R.id.coDriversSideInitials)?.visibility = View.GONE
                drawerView.findViewById<View?>(R.id.driverLabel)?.visibility = View.GONE
            }
            context.runOnUiThread {
                drawerView.findViewById<View?>(R.id.driversSideInitials)?.visibility = View.VISIBLE
                drawerView.findViewById<View>(R.id.loginCoDriverLayout).visibility = View.VISIBLE
            }
        }
    }

    /**
     * No active issue gives the duty text colour and the "no active issues" text; any active issue
     * gives white text and the active list text. Each icon switches to its disabled image
     * independently.
     */
    fun showProfilePaneIndicators(
        isShowDataDiagnosticIndicator: Boolean,
        isShowMalfunctionIndicator: Boolean
    ) {
        context.runOnUiThread {
            drawerView.findViewById<TextView>(R.id.issuesListDrawer).setTextColor(
                if (!isShowDataDiagnosticIndicator && !isShowMalfunctionIndicator)
                    ContextCompat.getColor(
                        context,
                        R.color.daynight_colorDrawerTextDuty
                    )
                else ContextCompat.getColor(context, R.color.white)
            )
            drawerView.findViewById<TextView>(R.id.issuesListDrawer).text =
                if (!isShowDataDiagnosticIndicator && !isShowMalfunctionIndicator)
                    context.getString(R.string.no_active_issues_list)
                else context.getString(R.string.active_issues_list)

            dataDiagnosticProfileIndicator?.setImageResource(
                if (isShowDataDiagnosticIndicator) R.drawable.ic_diagnostics
                else R.drawable.ic_diagnostics_disabled
            )
            malfunctionProfileIndicator?.setImageResource(
                if (isShowMalfunctionIndicator) R.drawable.ic_malfunctions
                else R.drawable.ic_icon_alert_disabled
            )
            context.invalidateOptionsMenu()
        }
    }

    /**
     * The drawer opens from the END edge; opening resets the pager to the first page first.
     */
    fun toggleDrawer() {
        context.runOnUiThread {
            if (drawerView.isDrawerOpen(GravityCompat.END)) {
                drawerView.closeDrawer(GravityCompat.END);
            } else {
                setDefaultDriverForViewPager()
                drawerView.openDrawer(GravityCompat.END);
            }
        }
    }


    fun closeDrawer() {
        context.runOnUiThread { drawerView.closeDrawer(GravityCompat.END) }
    }

    /**
     * Unlike closeDrawer, this is not posted to the UI thread, so callers must already be on it.
     */
    fun openDrawer() {
        drawerView.openDrawer(GravityCompat.END)
    }

    /**
     * Zero hides the counter; any other value is shown as text. The view is looked up in
     * setupDrawerView, so before that call this does nothing.
     */
    fun setNotificationsCounter(count: Int) {
        if (count == 0) {
            notificationCounter?.visibility = View.GONE
        } else {
            notificationCounter?.text = count.toString()
            notificationCounter?.visibility = View.VISIBLE
        }
    }

    /**
     * The first argument is the user being logged out and the second the one who stays;
     * coDriverLogout passes them in the reverse order.
     */
    fun logout() {
        userAccessPresenter?.startLogOutFLow(
            userAccessPresenter?.currentUser, userAccessPresenter?.coDriver
        )
        setupDrawerView()
    }

    private fun coDriverLogout() {
        userAccessPresenter?.startLogOutFLow(
            userAccessPresenter?.coDriver, userAccessPresenter?.currentUser
        )
        setupDrawerView()
    }

    /**
     * Both clickable and enabled are set so the row neither reacts nor looks active while driving.
     */
    private fun updateCoDriverLogin(isInDrivingMode: Boolean) {
        context.runOnUiThread {
            drawerView.findViewById<View?>(R.id.loginCoDriver)?.isClickable = !isInDrivingMode
            drawerView.findViewById<View?>(R.id.loginCoDriver)?.isEnabled = !isInDrivingMode
        }
    }
}
