/*
 * Runs the driver session screens: it logs a driver and an optional co-driver in, switches which
 * one is current, walks a logout through a chain of checks, and steps through post-login checks
 * for personal conveyance and yard move option changes, certification, new-day setup, permitted
 * cycle and vehicle connection. It acts only through the optional view, telling it to navigate or
 * show an alert, and many flows are split into several public methods that the view calls back as
 * the user answers each alert. The one shared state is dutyStatusOptionsAlertMap, together with
 * three driver-id sets kept in preferences, which record who had each option enabled and who has
 * ever logged in. viewLoaded must run first, since it attaches the view, logs the users in and
 * rebuilds the status relay before any other step reads the current user.
 */
package com.branetor.eldmain.core.dutystatus.user

import com.google.common.collect.Lists
import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.events.models.VehicleEntry
import com.branetor.eldmain.core.hoursofservice.EldSetupController
import com.branetor.eldmain.core.hoursofservice.ViewAllLogsFilter
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController
import com.branetor.eldmain.core.malfunctions.MalfunctionController
import com.branetor.eldmain.core.runInfo.RunInfoController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.eldmain.ui.EldPreferenceHelper
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.timercalculations.DutyStatus
import java.util.concurrent.TimeUnit

class UserAccessPresenter(
    private val clock: Clock,
    private val userController: UserController,
    private val databaseController: DatabaseController,
    private val statusController: StatusController,
    private val malfunctionController: MalfunctionController,
    private val motionStatus: MotionStatus,
    private val runInfoController: RunInfoController,
    private val preferencesHelper: EldPreferenceHelper,
    private val eldSetupController: EldSetupController,
    private val zoneCycleController: ZoneCycleController,
    private val truckConnectionController: TruckConnectionController,
    private val syncPresenter: SyncImpl
) {
    /**
     * The attached screen. viewLoaded sets it, and viewUnLoaded clears it only when that same
     * instance detaches, so a stale screen cannot clear a newer one; while it is null, the guarded
     * view calls are dropped.
     */
    var view: UserAccessViewInterface? = null
    /**
     * Keyed by driver id. A missing key means the PC/YM options have not been compared this
     * session, true means an alert is pending, and false means the check ran or the alert was
     * shown. Logging an HOS driver out removes its key so the comparison runs again at the next
     * login.
     */
    private val dutyStatusOptionsAlertMap = HashMap<Long, Boolean>()

    /**
     * True only for an HOS driver whose last stored health check is at least 24 hours old. For
     * example, a check 25 hours ago gives 25 h >= 24 h, so it is needed, while one 23 hours ago is
     * not. It reads the static clock and the preference singleton, not the injected instances.
     */
    val healthCheckNeeded: Boolean
        get() = isCurrentDriverValid && Clock.nowUtc().millis - EldPreferenceHelper.getInstance().lastHealthCheck >= TimeUnit.HOURS.toMillis(
            24
        )

    /**
     * With a null driver only the view is stored. Otherwise each HOS-logging user, the co-driver
     * first and then the driver, has its options compared at most once per session, because the
     * map key is checked first.
     */
    fun viewLoaded(driver: User?, coDriver: User?, view: UserAccessViewInterface?) {
        this.view = view
        if (driver == null) {
            return
        }
        userController!!.logUsersIn(driver, coDriver)
        if (isDriverValid(coDriver) && coDriver!!.isDriverConfiguredToLogHos
            && !dutyStatusOptionsAlertMap.containsKey(coDriver.driverId)
        ) {
            hasDutyStatusOptionsChanged(coDriver)
        }
        if (driver.isDriverConfiguredToLogHos &&
            !dutyStatusOptionsAlertMap.containsKey(driver.driverId)
        ) {
            hasDutyStatusOptionsChanged(driver)
        }
        // Rebuilt after login so the relay reflects the users just logged in.
        statusController!!.initializeStatusRelay()
        // A current user that does not log HOS gets the previous logs screen rather than the duty
        // status screen.
        if (!isCurrentDriverValid && view != null) {
            view.initializePreviousLogsFragment()
        }
        if (isCoDriverExist(driver, coDriver)) {
            copyRunInfoForCoDriver(driver, coDriver!!)
        }
    }

    // Adds or removes the driver in the stored status list and flags an alert when the option changed
    private fun checkIfPcymChanged(
        user: User,
        userStatusList: MutableSet<String?>,
        status: Boolean,
        usersWhoHaveLoggedIn: MutableSet<String?>
    ): MutableSet<String?> {
        // A driver found in the list with the option now off is removed and flagged. One missing
        // from the list with the option now on is added, and flagged only if it has logged in
        // before. Any other combination leaves the list unchanged. For example, driver 42 was
        // stored in the PC set and now has PC off, so 42 is removed and map[42] becomes true.
        if (userStatusList.isNotEmpty()) {
            val driverIdInList = isDriverInList(userStatusList, user.driverId.toString())
            if (driverIdInList && !status) {
                removeDriverIdFromList(user.driverId.toString(), userStatusList)
                dutyStatusOptionsAlertMap[user.driverId] = true
            } else if (!driverIdInList && status) {
                addUserToList(user, userStatusList, usersWhoHaveLoggedIn)
            }
        } else if (status) {
            addUserToList(user, userStatusList, usersWhoHaveLoggedIn)
        }
        return userStatusList
    }

    /**
     * Compares the user's PC and YM options against the sets stored in preferences and writes both
     * updated sets back. The user is added to the logged-in set only after both comparisons, so at
     * a first-ever login an enabled option is recorded without raising an alert.
     */
    private fun hasDutyStatusOptionsChanged(user: User) {
        val activePcUsers = preferencesHelper.activePcUsers ?: mutableSetOf()
        val activeYMUsers = preferencesHelper.activeYMUsers ?: mutableSetOf()
        val usersWhoHaveLoggedIn = preferencesHelper.usersWhoHaveLoggedIn ?: mutableSetOf()
        preferencesHelper.activePcUsers = checkIfPcymChanged(
            user,
            activePcUsers,
            user.isPersonalConveyanceOptionEnabled,
            usersWhoHaveLoggedIn
        )
        preferencesHelper.activeYMUsers = checkIfPcymChanged(
            user,
            activeYMUsers,
            user.isYardMovesOptionEnabled,
            usersWhoHaveLoggedIn
        )
        usersWhoHaveLoggedIn.add(user.driverId.toString())
        preferencesHelper.usersWhoHaveLoggedIn = usersWhoHaveLoggedIn
    }

    /**
     * Enabling an option raises an alert only for a driver id already in the logged-in set. A
     * first-time driver is just recorded.
     */
    private fun addUserToList(
        user: User,
        userStatusList: MutableSet<String?>,
        usersWhoHaveLoggedIn: MutableSet<String?>
    ) {
        if (isDriverInList(usersWhoHaveLoggedIn, user.driverId.toString())) {
            dutyStatusOptionsAlertMap[user.driverId] = true
        }
        userStatusList.add(user.driverId.toString())
    }

    /**
     * Walks the whole set with its iterator and removes every entry equal to driverId.
     */
    private fun removeDriverIdFromList(
        driverId: String?,
        savedUserIdList: MutableSet<String?>
    ) {
        val it = savedUserIdList.iterator()
        while (it.hasNext()) {
            if (it.next() == driverId) it.remove()
        }
    }

    /**
     * Ids are compared as the decimal text of driverId, the same form in which they are written to
     * the sets.
     */
    private fun isDriverInList(savedUserList: Set<String?>, driverId: String?): Boolean {
        for (user in savedUserList) {
            if (user == driverId) {
                return true
            }
        }
        return false
    }

    fun viewUnLoaded(view: UserAccessViewInterface) {
        if (view === this.view) {
            this.view = null
        }
    }

    /**
     * Tries the driver-to-co-driver direction first and the reverse only if that is not needed, so
     * at most one run info update happens. The owner's last vehicle of its current day is
     * re-emitted with the pair attached. If that day has no vehicle, nothing is updated.
     */
    private fun copyRunInfoForCoDriver(driver: User, coDriver: User) {
        if (databaseController.isNeedToUpdateRunInfo(
                driver.currentStartOfDay, driver.driverId!!, coDriver.driverId!!
            )
        ) {
            val dayEvents = databaseController.getHistoricDayEvent(
                driver,
                driver.currentStartOfDay
            )
            val lastVehicleByLastDay = databaseController.getLastVehicleFromVehiclesByDate(
                dayEvents, driver
            )
            if (lastVehicleByLastDay != null) {
                runInfoController.updateRunInfoFromDutyStatusScreen(
                    createVehicleEntryWithCoDriver(
                        driver, coDriver, lastVehicleByLastDay
                    )
                )
            }
        } else if (databaseController.isNeedToUpdateRunInfo(
                coDriver.currentStartOfDay,
                coDriver.driverId!!,
                driver.driverId!!
            )
        ) {
            val dayEvents = databaseController.getHistoricDayEvent(
                coDriver,
                coDriver.currentStartOfDay
            )
            val lastVehicleFromVehiclesByDate = databaseController.getLastVehicleFromVehiclesByDate(
                dayEvents, coDriver
            )
            if (lastVehicleFromVehiclesByDate != null) {
                runInfoController.updateRunInfoFromDutyStatusScreen(
                    createVehicleEntryWithCoDriver(
                        coDriver, driver, lastVehicleFromVehiclesByDate
                    )
                )
            }
        }
    }

    /**
     * Assumes driver is non-null. It requires a non-zero driver id and a valid co-driver.
     */
    private fun isCoDriverExist(driver: User?, coDriver: User?): Boolean {
        return driver!!.driverId != null && driver.driverId != 0L && isDriverValid(coDriver)
    }

    /**
     * A null id and an id of 0 are both treated as no driver.
     */
    private fun isDriverValid(user: User?): Boolean {
        return user != null && user.driverId != null && user.driverId != 0L
    }

    /**
     * Unlike viewLoaded, it skips the option comparison and the run-info copy. It can record HOS
     * app entry before the status relay is rebuilt.
     */
    fun loginUsers(driver: User?, coDriver: User?, userEnteredHosApp: Boolean = false) {
        userController!!.logUsersIn(driver, coDriver)
        if (userEnteredHosApp) {
            this.userEnteredHosApp()
        }
        statusController!!.initializeStatusRelay()
    }

    /**
     * The first user becomes the entry's driver and the second its co-driver. The time is the
     * first user's current time in that user's zone, and copyRunInfoForCoDriver passes the pair in
     * either order.
     */
    private fun createVehicleEntryWithCoDriver(
        driver: User?,
        coDriver: User?,
        lastVehicle: VehicleEntry
    ): VehicleEntry {
        val copiedVehicle = lastVehicle.deepClone()
        copiedVehicle.dateTime = driver?.nowWithUserTimeZone
        copiedVehicle.driverId = driver?.driverId
        copiedVehicle.coDriverId = coDriver?.driverId
        return copiedVehicle
    }

    fun getCoDriverVisibleStatus(): String? {
       // Null when no co-driver is logged in. Otherwise it is the formatted text of the
       // co-driver's visible status.
       return if (userController!!.coDriver != null)
            statusController!!.coDriverCurrentVisibleStatus.formattedText
        else
            null
    }

    fun coDriverLogInFlow() {
        if (view != null) {
            view!!.navigateToCoDriverLogIn()
        }
    }

    /**
     * Motion status is read before the swap so the screen choice reflects the moment of the
     * switch. A non-HOS user gets previous logs. A stopped vehicle, or a new current user that is
     * not the active driver, gets the duty status screen, except that moving under threshold while
     * the active driver is not in drive, PC or YM gets the lock screen. For example, IN_MOTION
     * with the new user as active driver gives the lock screen.
     */
    fun switchUsers() {
        val lastMotionStatus = motionStatus!!.lastMotionStatus
        userController!!.switchDrivers()
        if (view != null) {
            view!!.resetProfileIconInitials()
            if (!isCurrentDriverValid) {
                view!!.initializePreviousLogsFragment()
            } else if ((VehicleMotionStatus.IN_MOTION != lastMotionStatus
                        && VehicleMotionStatus.MOVING_UNDER_THRESHOLD != lastMotionStatus)
                || !userController!!.isCurrentUserActiveDriver
            ) {
                if (VehicleMotionStatus.MOVING_UNDER_THRESHOLD == lastMotionStatus
                    && !DutyStatus.isDrivePcYmStatus(
                        statusController!!.getCurrentStatus(
                            userController!!.activeDriver
                        )
                    )
                ) {
                    view!!.initializeLockScreen()
                } else {
                    view!!.initializeDutyStatusFragment()
                }
            } else {
                view!!.initializeLockScreen()
            }
        }
        if (isHosSetupNeeded) {
            userController!!.currentUser.userState.isAlertsShown(false)
        }
        if (view != null) {
            view!!.firstStart()
        }
    }

    val coDriver: User?
        get() = userController!!.coDriver

    val currentVisibleStatus: String
        get() {
            var status = DutyStatus.NONE.toString()
            if (currentUser != null) {
                status = statusController!!.currentVisibleStatus.formattedText
            }
            return status
        }
    val currentUser: User?
        get() = userController!!.currentUser

    /**
     * An HOS user whose status is neither off duty nor null, with login recorded, gets a warning
     * screen with that status text. Other HOS users go to the plain logout screen, and non-HOS
     * users are logged out at once. Note that the login-recorded check reads the current user, not
     * userTakingAction.
     */
    fun startLogOutFLow(userTakingAction: User?, userNotTakingAction: User?) {
        if (userTakingAction != null && userTakingAction.isDriverConfiguredToLogHos) {
            val currentStatus = statusController!!.currentVisibleStatus
            if (currentStatus != DutyStatus.OFF_DUTY && currentStatus != null &&
                userController!!.currentUser.userState.isLoginRecorded
            ) {
                if (view != null) {
                    view!!.logoutScreenWhenNotOffDuty(
                        userTakingAction,
                        userNotTakingAction, currentStatus.formattedText
                    )
                }
            } else {
                logoutScreen(userTakingAction, userNotTakingAction)
            }
        } else {
            logUserOutAndHideAlert(userTakingAction)
        }
    }

    fun logoutScreen(userTakingAction: User?, userNotTakingAction: User?) {
        if (view != null) {
            view!!.logoutScreen(userTakingAction, userNotTakingAction)
        }
    }

    /**
     * Only an HOS user with a recorded login gets the checks. Canada operating zone with the truck
     * disconnected shows the vehicle alert first, otherwise the certification and edit checks run.
     * Everyone else is logged out directly.
     */
    fun logOutNotifications(userTakingAction: User) {
        if (userTakingAction.isDriverConfiguredToLogHos && userTakingAction.userState.isLoginRecorded) {
            if (userController!!.isCanadaOperatingZoneSet(userTakingAction)
                && !truckConnectionController.isConnected()
            ) {
                view!!.showVehicleNotConnectedAlertOnLogout(userTakingAction)
            } else {
                checkUnCertifyRequestEdits(userTakingAction)
            }
        } else {
            logUserOutAndHideAlert(userTakingAction)
        }
    }

    /**
     * isPreviousDaysCertified holds the result of checkForUncertifiedPreviousDays. Both conditions
     * true gives the combined alert, either one alone gives its own alert, and neither logs the
     * user out.
     */
    fun checkUnCertifyRequestEdits(userTakingAction: User) {
        val isPreviousDaysCertified = databaseController.checkForUncertifiedPreviousDays(
            userTakingAction
        )
        val isMalEventExist = databaseController.checkForRequestedEdits(
            userTakingAction
        )
        if (isMalEventExist && isPreviousDaysCertified) {
            view!!.showUnCertifiedDaysAndRequestedEditsAlertForLogout(userTakingAction)
        } else if (isMalEventExist) {
            view!!.showRequestedEditsAlertForLogout(userTakingAction)
        } else if (isPreviousDaysCertified) {
            view!!.showUnCertifiedDaysAlertForLogOut(userTakingAction)
        } else {
            logUserOutAndHideAlert(userTakingAction)
        }
    }

    /**
     * Login-side counterpart using the current user. When neither uncertified days nor requested
     * edits exist, the certify step is skipped in the view and finished in the malfunction
     * controller.
     */
    fun checkCertifiedDaysWithCurrentUser() {
        val isPreviousDaysCertified = databaseController.checkForUncertifiedPreviousDays(
            userController!!.currentUser
        )
        val isMalEventExist = databaseController.checkForRequestedEdits(
            userController!!.currentUser
        )
        if (isMalEventExist && isPreviousDaysCertified) {
            view!!.showUnCertifiedDaysAndRequestedEditsAlert(userController!!.currentUser)
        } else if (isMalEventExist) {
            view!!.showRequestedEditsAlert(userController!!.currentUser)
        } else if (isPreviousDaysCertified) {
            view!!.showUnCertifiedDaysAlertForLogIn(userController!!.currentUser)
        } else {
            view!!.skipCertifyFlow()
            malfunctionController!!.finishCertify()
        }
    }

    /**
     * Profiles and tokens are read before logUserOut, so the sync started afterwards uses the
     * values from before the logout. The map entry is removed so options are compared again at the
     * next login.
     */
    fun logUserOut(user: User?) {
        if (user != null) {
            if (user.isDriverConfiguredToLogHos) {
                val driverProfile = PreferencesHelper.getInstance().getDriverProfile()
                val coDriverProfile = PreferencesHelper.getInstance().getCoDriverProfile()
                val token = PreferencesHelper.getInstance().getToken()
                val coDriverToken = PreferencesHelper.getInstance().getCoDriverToken()
                dutyStatusOptionsAlertMap.remove(user.driverId)
                userController!!.logUserOut(user, true)
                syncPresenter.sync(
                    null,
                    driverProfile,
                    coDriverProfile,
                    token,
                    coDriverToken,
                    null
                )
            } else {
                userController!!.logUserOut(user)
            }
        }
        if (view != null) {
            view!!.stopHosStatesFlow()
        }
        // Rebuilt for whoever remains. If no driver is left, the login screen is shown. Otherwise
        // the drawer and duty status are redrawn and the new-day check follows.
        statusController!!.initializeStatusRelay()
        if (!userController!!.isADriverLoggedIn) {
            if (view != null) {
                view!!.initializeLogInFragment()
                view!!.hideTransparentAlertModal()
            }
        } else {
            if (view != null) {
                view!!.drawProfileDrawer()
                view!!.initializeDutyStatusFragment()
                view!!.hideTransparentAlertModal()
            }
            checkNewDaySelectedStatus()
        }
    }

    val isCurrentDriverValid: Boolean
        get() = currentUser != null && currentUser!!.isDriverConfiguredToLogHos

    /**
     * Compares options if not yet done this session, then shows the alert at most once. Resetting
     * the flag to false prevents a repeat, and when no alert is due the flow moves on through
     * skipPcymFlow.
     */
    fun checkToShowPcymAlert() {
        val currentUser = currentUser
        if (currentUser != null) {
            if (!dutyStatusOptionsAlertMap.containsKey(currentUser.driverId)) {
                hasDutyStatusOptionsChanged(currentUser)
            }
            val shouldShowPcymAlert =
                dutyStatusOptionsAlertMap.getOrDefault(currentUser.driverId, false)
            if (shouldShowPcymAlert) {
                if (view != null) {
                    view!!.showPcymChangedAlert(currentUser)
                }
                dutyStatusOptionsAlertMap[currentUser.driverId] = false
                return
            }
        }
        if (view != null) {
            view!!.skipPcymFlow()
        }
    }

    fun userEnteredHosApp() {
        userController!!.userLoginRecorded()
    }

    /**
     * With uncertified days and a recorded login, the logout continues to the uncertified alert.
     * Otherwise the alert is dismissed and duty status is shown.
     */
    fun showLogOutSwitchAlertPositiveOptionClicked(userTakingAction: User) {
        if (view != null) {
            if (databaseController.checkForUncertifiedPreviousDays(
                    userTakingAction
                ) && userTakingAction.userState.isLoginRecorded
            ) {
                view!!.showUnCertifiedDaysAlertForLogOut(userTakingAction)
            } else {
                view!!.hideTransparentAlertModal()
                view!!.initializeDutyStatusFragment()
            }
        }
    }

    /**
     * Dismisses the alert and opens all logs filtered to uncertified records for that user.
     */
    fun showUnCertifiedDaysAlertPositiveOption(userTakingAction: User?) {
        if (view != null) {
            view!!.hideTransparentAlertModal()
            view!!.navigateToViewAllLogs(
                userTakingAction,
                Lists.newArrayList(ViewAllLogsFilter.UNCERTIFIED_RECORDS.description)
            )
        }
    }

    /**
     * The modal is always hidden. The screen returns to duty status only when the user who
     * cancelled is the active driver.
     */
    fun showLogOutAlertNegativeOptionWhenNotOffDuty(userTakingAction: User) {
        if (view != null) {
            view!!.hideTransparentAlertModal()
            val isActiveDriver = userController!!.isActiveDriver(
                userTakingAction
            )
            if (isActiveDriver) {
                view!!.navigateToDutyStatusFragment()
            }
        }
    }

    fun showLogOutAlertNegativeOption() {
        if (view != null) {
            view!!.hideTransparentAlertModal()
        }
    }

    /**
     * Opens logs with both the uncertified and requested-edits filters before dismissing the
     * modal.
     */
    fun showUnCertifiedDaysAndRequestedEditsAlertPositiveOption(userTakingAction: User?) {
        if (view != null) {
            view!!.navigateToViewAllLogs(
                userTakingAction,
                Lists.newArrayList(
                    ViewAllLogsFilter.UNCERTIFIED_RECORDS.description,
                    ViewAllLogsFilter.REQUESTED_EDITS_RECORDS.description
                )
            )
            view!!.hideTransparentAlertModal()
        }
    }

    /**
     * logUserOut draws the drawer only when a driver remains, so the drawer is redrawn here in
     * every case while a view is attached.
     */
    fun logUserOutAndHideAlert(userTakingAction: User?) {
        logUserOut(userTakingAction)
        if (view != null) {
            view!!.drawProfileDrawer()
        }
    }

    fun showRequestedEditsAlertPositiveOption(user: User?) {
        if (view != null) {
            view!!.navigateToViewAllLogs(
                user,
                Lists.newArrayList(ViewAllLogsFilter.REQUESTED_EDITS_RECORDS.description)
            )
            view!!.hideTransparentAlertModal()
        }
    }

    /**
     * Pending HOS setup opens ELD setup. Otherwise the duty status screen is shown and the new-day
     * step is skipped.
     */
    fun checkNewDaySelectedStatus() {
        if (view != null) {
            if (isHosSetupNeeded) {
                view!!.showEldSetUp()
            } else {
                view!!.initializeDutyStatusFragment()
                view!!.skipNewDayStatusFlow()
            }
        }
    }

    /**
     * && binds tighter than ||, so this is true when the duty status is unknown, or when Canada is
     * enabled and the operating zone is unknown.
     */
    private val isHosSetupNeeded: Boolean
        get() = eldSetupController.isCurrentDutyStatusUnknown || userController!!.currentUser
            .isCanadaEnabled && zoneCycleController.isOperatingZoneUnknown(
            userController!!.currentUser
        )

    /**
     * The alert appears only for a Canada-enabled user whose cycle is not NONE, when a non-empty
     * permitted list lacks that cycle. An empty list accepts any cycle. For example, permitted [A]
     * with current cycle B gives the alert, and every other case skips.
     */
    fun checkPermittedCycle() {
        if (view != null) {
            val currentUser = userController!!.currentUser
            if (currentUser != null && currentUser.isCanadaEnabled) {
                val cycleStatus = zoneCycleController.getCurrentCanadaCycleStatus(
                    currentUser
                )
                if (CycleStatus.NONE != cycleStatus) {
                    val permittedCycles: Collection<CycleStatus> =
                        currentUser.permittedCycles
                    if (!permittedCycles.isEmpty()
                        && !currentUser.permittedCycles.contains(cycleStatus)
                    ) {
                        view!!.showCycleChangeAlert(cycleStatus)
                        return
                    }
                }
                view!!.skipPermittedCycleFlow()
            } else {
                view!!.skipPermittedCycleFlow()
            }
        }
    }

    /**
     * Only a Canadian operating zone with the truck disconnected shows the alert. A null user, any
     * other zone, or a connected truck skips the vehicle step.
     */
    fun checkVehicle() {
        if (view != null) {
            val currentUser = userController!!.currentUser
            val isCanada =
                currentUser != null && zoneCycleController.getCurrentOperatingZoneStatus(
                    currentUser
                ).isCanada
            if (isCanada) {
                if (!truckConnectionController.isConnected()) {
                    view!!.showVehicleNotConnectedAlertOnLogin()
                } else {
                    view!!.skipVehicleFlow()
                }
            } else {
                view!!.skipVehicleFlow()
            }
        }
    }
}
