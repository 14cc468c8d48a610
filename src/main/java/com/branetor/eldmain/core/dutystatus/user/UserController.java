/*
 * Holds up to two logged-in users in an ordered list, where index 0 is the current user (driver)
 * and index 1 the co-driver, and handles login, logout and swapping them. Logins and logouts save
 * users through DatabaseController, create access events through LoginController once a login has
 * been recorded, and refresh the operating zone through ZoneCycleController. Three relays publish
 * the changes: userRelay gets the front user paired with whether it is the active driver,
 * logInRelay gets each added user and logOutRelay gets each removed one. The active driver is the
 * first user whose current duty status is driving, personal conveyance or yard moves, or else the
 * front user. The unidentified-driver placeholder is rebuilt from the front user on first login,
 * on logout and on switch.
 */
package com.branetor.eldmain.core.dutystatus.user;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.LoginController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EldBaseEvent;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.ui.AnalyticService;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.util.CryptoUtils;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.SerializationUtils;
import org.joda.time.DateTime;

/**
 * Keeps track of the drivers logged in. Will keep up to 2 user as drivers / co-drivers and
 * will allow user logging in and out.
 */

public class UserController {

    /**
     * A BehaviorRelay replays the last entry to new subscribers. It fires on first login, on
     * logout while a user remains, and on switch, but not when a co-driver logs in.
     */
    private final BehaviorRelay<Map.Entry<User, Boolean>> userRelay = BehaviorRelay.create();
    /**
     * Order carries meaning: index 0 is the driver and index 1 the co-driver. logUserIn keeps the
     * size at two or less. switchDrivers replaces this list object rather than changing it in
     * place.
     */
    private List<User> currentUsers = new ArrayList<>();
    /**
     * Replays the most recent login to late subscribers, while logOutRelay only reaches
     * subscribers present at the time of logout.
     */
    private BehaviorRelay<User> logInRelay = BehaviorRelay.create();
    private PublishRelay<User> logOutRelay = PublishRelay.create();

    private final DatabaseController databaseController;
    private final LoginController loginController;
    /**
     * Synthetic user built from the front user's unidentified-driver fields. It is null only
     * between a logout and the rebuild that follows, or before the first login.
     */
    private User unidentifiedUser;
    private PreferencesHelper preferencesHelper;
    private ZoneCycleController zoneCycleController;
    private TruckConnectionController truckConnectionController;

    public UserController(DatabaseController databaseController, LoginController loginController, PreferencesHelper preferencesHelper, ZoneCycleController zoneCycleController, TruckConnectionController truckConnectionController) {
        this.databaseController = databaseController;
        this.loginController = loginController;
        this.preferencesHelper = preferencesHelper;
        this.zoneCycleController = zoneCycleController;
        this.truckConnectionController = truckConnectionController;
    }

    /**
     * With isPCYM null, this uses the active driver and that driver's zone (14 days for Canada,
     * else 7). Otherwise it uses the current user and picks 14 days when isPCYM is true. Example:
     * isPCYM false gives 7 days before the current user's historic start of day. Returns null when
     * no one is logged in.
     */
    public DateTime getDateTimeForUnidentifiedDD(DateTime occurred, Boolean isPCYM) {
        User user = isPCYM == null ? getActiveDriver() : getCurrentUser();

        if (user == null) {
            return null;
        }

        // Nested ternary read as: isPCYM == null ? (Canada active zone ? 14 : 7) : (isPCYM ? 14 :
        // 7).
        int daysBack = isPCYM == null ? isCanadaOperatingZoneSetForActiveUser() ? 14 : 7 : isPCYM ? 14 : 7;
        return databaseController.getHistoricStartOfDay(user, occurred).minusDays(daysBack);
    }

    /**
     * Same result as the overload called with isPCYM null.
     */
    public DateTime getDateTimeForUnidentifiedDD(DateTime occurred) {
        if (getActiveDriver() == null) {
            return null;
        }

        int daysBack = isCanadaOperatingZoneSetForActiveUser() ? 14 : 7;
        return databaseController.getHistoricStartOfDay(getActiveDriver(), occurred).minusDays(daysBack);
    }


    /**
     * The hardware id is set even when the user is not added. A user is added only when fewer than
     * two are logged in and no logged-in user has the same driver id; a user with a null driver id
     * never counts as logged in. If the user is already present, that entry is replaced but keeps
     * its old user state. In every non-null case the list is non-empty by the time the zone
     * refresh at the end runs.
     */
    public void logUserIn(User user) {
        if (user != null) {
            user.setCurrentHardwareId(databaseController.getCurrentHardwareId());
            if (currentUsers.size() < 2 && !userIsCurrentlyLoggedIn(user)) {
                // Looked up before any save, so it tells whether a stored record for the
                // unidentified id already exists.
                User fromDb = databaseController.getUserById(user.getUnidentifiedDriverId());
                currentUsers.add(user);
                // Only the first user sets the placeholder; a co-driver login leaves it unchanged.
                if (currentUsers.size() == 1) {
                    setUnidentifiedUser(user);
                }
                // Persists a placeholder built from this user when the user carries an
                // unidentified id that has no stored user yet.
                if (user.getUnidentifiedDriverId() != null && fromDb == null) {
                    databaseController.saveUser(getUnidentifiedUser(user));
                }
                // A login access event is made here only if the user state already marks the login
                // as recorded; otherwise userLoginRecorded creates it later.
                if (user.getUserState().isLoginRecorded()) {
                    createUserAccessEvent(user, true, isPersonalConveyance(user));
                }
                databaseController.saveUser(user);
                if (currentUsers.size() == 1) {
                    Map.Entry<User, Boolean> driver = new AbstractMap.SimpleEntry<>(currentUsers.get(0), isActiveDriver(currentUsers.get(0)));
                    userRelay.accept(driver);
                    AnalyticService.logEvent("auth_driver_login");
                }else{
                    AnalyticService.logEvent("auth_codriver_login");
                }

                logInRelay.accept(user);
            } else if (userIsCurrentlyLoggedIn(user)) {
                // Swapping in the new object while keeping the existing user state keeps flags
                // such as login-recorded from being reset by a re-login.
                for (int i = 0; i < currentUsers.size(); i++) {
                    if (user.getDriverId().equals(currentUsers.get(i).getDriverId())) {
                        user.setUserState(currentUsers.get(i).getUserState());
                        currentUsers.set(i, user);
                        break;
                    }
                }
            }
            zoneCycleController.refreshOpZone(currentUsers.get(0));
        }
    }

    /**
     * Passes along whether the user's current operating zone is Canadian.
     */
    public void createUserAccessEvent(User user, Boolean isLogin, Boolean isPc){
        loginController.createUserAccessEvent(user, isLogin, isPc, isCanadaOperatingZoneSet(user));
    }

    public BehaviorRelay<User> getLogInRelay() {
        return logInRelay;
    }

    public PublishRelay<User> getLogOutRelay() {
        return logOutRelay;
    }

    /**
     * If the requested driver is currently the co-driver, the two are swapped first so that driver
     * is not logged out. Example: with [A,B], calling (B,C) switches to [B,A], keeps B, logs out A
     * because A is not C, refreshes B and adds C, giving [B,C]. The driver is compared by driver
     * id and the co-driver by equals.
     */
    public void logUsersIn(User driver, User coDriver) {
        if (userIsCurrentlyLoggedIn(driver) && currentUsers.size() == 2 && currentUsers.get(1).equals(driver)) {
            switchDrivers();
        }

        User existingDriver = getCurrentUser();
        User existingCoDriver = getCoDriver();
        if (existingDriver != null && existingDriver.getDriverId() != null && (driver == null || !existingDriver.getDriverId().equals(driver.getDriverId()))) {
            logUserOut(existingDriver);
        }
        if (existingCoDriver != null && !existingCoDriver.equals(coDriver)) {
            logUserOut(existingCoDriver);
        }
        if (driver != null) {
            logUserIn(driver);
        }
        if (coDriver != null) {
            logUserIn(coDriver);
        }
    }

    /**
     * Matches by driver id only; a null list, empty list, null user or null id gives false.
     */
    private boolean userIsCurrentlyLoggedIn(User user) {
        if (currentUsers != null &&
                !currentUsers.isEmpty() &&
                user != null &&
                user.getDriverId() != null) {
            for (User currentLoggedInUser : currentUsers) {
                if (user.getDriverId().equals(currentLoggedInUser.getDriverId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void logUserOut(User user) {
        logUserOut(user, false);
    }

    /**
     * A null user means the last entry, which is the co-driver when two are logged in.
     * keepSettings controls whether preferences and the stored snapshot for that driver are
     * cleared.
     */
    public void logUserOut(User user, boolean keepSettings) {
        List<User> logoffUser = new ArrayList<>();

        User currentUser = getCurrentUser();

        if (currentUser != null) {
            // Clears the alerts-shown flag on the front user, captured before removal.
            currentUser.getUserState().isAlertsShown(false);
        }

        if (user == null && currentUsers != null && !currentUsers.isEmpty()) {
            user = currentUsers.get(currentUsers.size() - 1);
        }
        if (currentUsers != null) {
            for (User currentLoggedInUser : currentUsers) {
                // Matches are collected first and then removed together, because removing while
                // iterating the list would fail.
                if (currentLoggedInUser.getDriverId() != null && currentLoggedInUser.getDriverId().equals(user.getDriverId())) {
                    logoffUser.add(currentLoggedInUser);
                }
            }
            currentUsers.removeAll(logoffUser);
        }
        // Reset first, so with no users left the placeholder stays null.
        unidentifiedUser = null;
        if (!CollectionUtils.isEmpty(currentUsers)) {
            setUnidentifiedUser(currentUsers.get(0));
        }
        // reset authentication if logged out
        if (keepSettings && user != null && user.getDriverId() != null) {
            // currentUser was captured before removal, so a match means the driver left and the
            // driver preferences are cleared; otherwise the co-driver preferences are.
            if (currentUser != null && currentUser.getDriverId().equals(user.getDriverId()) && preferencesHelper != null) {
                preferencesHelper.logoutDriver();
                if (currentUser.getDriverId() != null) {
                    AnalyticService.logUserId(CryptoUtils.hashWithSHA256(currentUser.getDriverId().toString()));
                }

            } else if (preferencesHelper != null) {
                preferencesHelper.logoutCoDriver();
            }
            EldPreferenceHelper.getInstance().removeActiveSnapshot(user.getDriverId());
        }

        // Creates the logout access event only when login was recorded, then clears the flag so a
        // repeated logout does not create a second one.
        if (user != null && user.getUserState().isLoginRecorded()) {
            createUserAccessEvent(user, false, isPersonalConveyance(user));
            user.getUserState().isLoginRecorded(false);
        }

        if (!logoffUser.isEmpty()) {
            for (User userToLogOff : logoffUser) {
                logOutRelay.accept(userToLogOff);
            }
        }

        // Once nobody remains, the truck connection is forgotten unless it is already
        // disconnected.
        if (currentUsers.isEmpty() && truckConnectionController.getConnectionStatus() != TruckConnectionStatus.DISCONNECTED) {
            truckConnectionController.forgetConnection();
        }

        // The remaining front user may be a promoted former co-driver, so its zone is refreshed
        // and it is announced.
        if (!currentUsers.isEmpty()) {
            User driver = currentUsers.get(0);
            Map.Entry<User, Boolean> driverEntry = new AbstractMap.SimpleEntry<>(driver, isActiveDriver(driver));
            zoneCycleController.refreshOpZone(driver);
            userRelay.accept(driverEntry);
        }
        // Logged for every logout, including a co-driver logout.
        AnalyticService.logEvent("auth_driver_logout");
    }

    public User getCurrentUser() {
        if (currentUsers.isEmpty()) {
            return null;
        }
        return currentUsers.get(0);
    }

    public User getCoDriver() {
        if (currentUsers.isEmpty() || currentUsers.size() == 1) {
            return null;
        }
        return currentUsers.get(1);
    }

    /**
     * Each user is deep-copied by serialization, so changes the caller makes do not reach the held
     * list.
     */
    public List<User> getAllLoggedInUsers(){
        List<User> users = new ArrayList<>();
        for (User user : currentUsers) {
            users.add(SerializationUtils.clone(user));
        }
        return users;
    }

    /**
     * Only answers when two users are logged in, returning the first whose id differs. Example:
     * with [A,B], passing B gives A and passing A gives B, while an id matching neither gives A.
     */
    public Long getOtherDriverId(Long driverId) {
        if (currentUsers != null && currentUsers.size() == 2) {
            if (currentUsers.get(0) != null && !currentUsers.get(0).getDriverId().equals(driverId)) {
                return currentUsers.get(0).getDriverId();
            } else if (currentUsers.get(1) != null && !currentUsers.get(1).getDriverId().equals(driverId)) {
                return currentUsers.get(1).getDriverId();
            }
        }
        return null;
    }

    public User getOtherDriver(Long driverId) {
        if (currentUsers != null && currentUsers.size() == 2) {
            if (currentUsers.get(0) != null && !currentUsers.get(0).getDriverId().equals(driverId)) {
                return currentUsers.get(0);
            } else if (currentUsers.get(1) != null && !currentUsers.get(1).getDriverId().equals(driverId)) {
                return currentUsers.get(1);
            }
        }
        return null;
    }

    /**
     * Returns the logged-in user with this driver id, checking the front user first; otherwise
     * null.
     */
    public User getDriver(Long driverId) {
        if (currentUsers != null && !currentUsers.isEmpty()) {
            if (currentUsers.get(0) != null && currentUsers.get(0).getDriverId().equals(driverId)) {
                return currentUsers.get(0);
            } else if (currentUsers.size() == 2 && currentUsers.get(1) != null && currentUsers.get(1).getDriverId().equals(driverId)) {
                return currentUsers.get(1);
            }
        }
        return null;
    }

    /**
     * Does nothing with fewer than two users. Preference swapping and analytics run only when
     * preferencesHelper is present, but the zone refresh and relay notification always follow a
     * swap.
     */
    public void switchDrivers() {
        if (currentUsers != null && currentUsers.size() > 1) {
            User currentUser = currentUsers.get(0);
            User coDriver = currentUsers.get(1);

            currentUsers = new ArrayList<>();
            currentUsers.add(coDriver);
            currentUsers.add(currentUser);

            setUnidentifiedUser(currentUsers.get(0));

            if (preferencesHelper != null) {
                preferencesHelper.switchDrivers();
                AnalyticService.logEvent("auth_switch_users");
                if (getCurrentUser() != null && getCurrentUser().getDriverId() != null) {
                    AnalyticService.logUserId(CryptoUtils.hashWithSHA256(getCurrentUser().getDriverId().toString()));
                }
            }
            Map.Entry<User, Boolean> notification = new AbstractMap.SimpleEntry<>(currentUsers.get(0), isActiveDriver(currentUsers.get(0)));
            zoneCycleController.refreshOpZone(currentUsers.get(0));
            userRelay.accept(notification);
        }
    }

    /**
     * True for driving, personal conveyance or yard moves, not only driving.
     */
    public boolean isCurrentUserDriving() {
        User user = getCurrentUser();
        if(user == null){
            return false;
        }
        return isInDrivingMode(user);
    }

    public DutyStatusEvent getCurrentStatusByCoDriver() {
        User coDriver = getCoDriver();
        if (coDriver == null) return null;
        return databaseController.getCurrentDutyStatus(coDriver);
    }

    /**
     * Only DRIVING counts, unlike isCoDriverInDrivingStatuses, which also accepts personal
     * conveyance and yard moves.
     */
    public boolean isCoDriverDriving() {
        EldBaseEvent event = getCurrentStatusByCoDriver();
        return event != null && DutyStatus.DRIVING.equals(event.getStatus());
    }

    public boolean isCoDriverInDrivingStatuses() {
        EldBaseEvent event = getCurrentStatusByCoDriver();
        return event != null && DutyStatus.isDrivePcYmStatus((DutyStatus) event.getStatus());
    }

    public BehaviorRelay<Map.Entry<User, Boolean>> getUserRelay() {
        return userRelay;
    }

    /**
     * Null when the user has no stored duty status event.
     */
    public DutyStatus getCurrentStatus(User user) {
        EldBaseEvent event = databaseController.getCurrentDutyStatus(user);
        if(event == null){ return null; }
        return (DutyStatus) event.getStatus();
    }

    public boolean isADriverLoggedIn(){
        return currentUsers.size() > 0;
    }

    public boolean isExemptDriver() {
        return getCurrentUser() != null && getCurrentUser().isExemptStatus();
    }

    /**
     * Scans in list order, so the front user wins when both are in driving mode. Returns null only
     * when nobody is logged in.
     */
    public User getActiveDriver() {
        for(User user : currentUsers) {
            if(isInDrivingMode(user)) {
                return user;
            }
        }
        return getCurrentUser();
    }

    /**
     * The id and user name come from the user's unidentified-driver fields, the name is fixed, and
     * the carrier data, 24-hour period start and time zone are copied over.
     */
    private User getUnidentifiedUser(User user) {
        return new User
                .Builder()
                .driverId(user.getUnidentifiedDriverId())
                .firstName("Unidentified")
                .lastName("Driver")
                .userName(user.getunidentifiedDriverUserName())
                .eldAccountType(user.getEldAccountType())
                .carrierName(user.getCarrierName())
                .carrierCountry(user.getCarrierCountry())
                .carrierAddressLine1(user.getCarrierAddressLine1())
                .carrierAddressLine2(user.getCarrierAddressLine2())
                .carrierCity(user.getCarrierCity())
                .carrierState(user.getCarrierState())
                .carrierCountry(user.getCarrierCountry())
                .carrierZipCode(user.getCarrierZipCode())
                .carrierEmail(user.getCarrierEmail())
                .carrierDotNumber(user.getCarrierDotNumber())
                .twentyfourHourPeriodStart(user.getTwentyfourHourPeriodStart())
                .timeZone(user.getTimezone())
                .build();
    }

    public void setUnidentifiedUser(User user) {
        unidentifiedUser = getUnidentifiedUser(user);
    }

    public User getUnidentifiedUser() {
        return unidentifiedUser;
    }

    public boolean isPersonalConveyance(User user) {
        return user != null && databaseController.getCurrentDutyStatus(user) != null && DutyStatus.PERSONAL_CONVEYANCE.equals(databaseController.getCurrentDutyStatus(user).getStatus());
    }

    /**
     * True when the user's driver id equals that of the active driver; false for a null user or
     * null id.
     */
    public Boolean isActiveDriver(User user) {
        if (user != null && user.getDriverId() != null) return user.getDriverId().equals(getActiveDriver().getDriverId());
        return false;
    }

    public boolean isCurrentUserActiveDriver() {
        return getCurrentUser() != null && getActiveDriver() != null && getActiveDriver().getDriverId() != null && getActiveDriver().getDriverId().equals(getCurrentUser().getDriverId());
    }

    /**
     * Counts driving, personal conveyance and yard moves as driving mode.
     */
    private boolean isInDrivingMode(User user) {
        EldBaseEvent event = databaseController.getCurrentDutyStatus(user);
        return event != null && (((DutyStatus) event.getStatus()).equals(DutyStatus.DRIVING) || ((DutyStatus) event.getStatus()).equals(DutyStatus.PERSONAL_CONVEYANCE) || ((DutyStatus) event.getStatus()).equals(DutyStatus.YARD_MOVES));
    }

    public boolean isDrivingMode() {
        for(User user : currentUsers){
            if (isInDrivingMode(user)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives each logged-in user one login access event. Users already flagged are skipped, and the
     * rest are flagged after their event, matching the check in logUserIn.
     */
    public void userLoginRecorded() {
        if (currentUsers != null) {
            for (User user : currentUsers) {
                if (user.getUserState().isLoginRecorded()) {
                    continue;
                }
                createUserAccessEvent(user, true, isPersonalConveyance(user));
                user.getUserState().isLoginRecorded(true);
            }
        }
    }

    /**
     * Checks the active driver, not the front user, for yard moves.
     */
    public boolean isInYardMovesStatus() {
        User activeDriver = getActiveDriver();
        DutyStatusEvent event = activeDriver == null ? null : databaseController.getCurrentDutyStatus(activeDriver);
        return event != null && DutyStatus.YARD_MOVES.equals(event.getStatus());
    }

    /**
     * The user is matched by equals, not by driver id, and a present entry keeps its user state.
     * The user is saved even when it is not logged in.
     */
    public void refreshUser(User user) {
        if (currentUsers != null &&
                currentUsers.contains(user)) {
            user.setUserState(currentUsers.get(currentUsers.indexOf(user)).getUserState());
            currentUsers.set(currentUsers.indexOf(user), user);
        }
        databaseController.saveUser(user);
    }

    /**
     * Only the CANADA_SOUTH zone counts here, while the methods below accept any Canadian zone.
     */
    public boolean isCanadaSouthOperatingZoneSetForCurrentUser(){
        return OperatingZoneStatus.CANADA_SOUTH.equals(zoneCycleController.getCurrentOperatingZoneStatus(getCurrentUser()));
    }

    public boolean isCanadaOperatingZoneSetForCurrentUser(){
        return zoneCycleController.getCurrentOperatingZoneStatus(getCurrentUser()).isCanada();
    }

    public boolean isCanadaOperatingZoneSetForActiveUser(){
        return zoneCycleController.getCurrentOperatingZoneStatus(getActiveDriver()).isCanada();
    }

    public boolean isCanadaOperatingZoneSet(User user){
        return zoneCycleController.getCurrentOperatingZoneStatus(user).isCanada();
    }

    /**
     * Personal conveyance while in a Canadian zone; isUsaUserInPc covers the non-Canadian case.
     */
    public boolean isCanadaUserInPc(User user) {
        return isCanadaOperatingZoneSet(user) && isPersonalConveyance(user);
    }

    public boolean isUsaUserInPc(User user) {
        return !isCanadaOperatingZoneSet(user) && isPersonalConveyance(user);
    }

    public boolean isCurrentCanadaUserInPc() {
        return isCanadaOperatingZoneSet(getCurrentUser()) &&
                isPersonalConveyance(getCurrentUser());
    }

    public boolean isCurrentUsaUserInPc() {
        return !isCanadaOperatingZoneSet(getCurrentUser()) &&
                isPersonalConveyance(getCurrentUser());
    }
}
