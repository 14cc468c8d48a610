/*
 * Keeps driver-app settings, the profile, the chosen customer and unit, recent-unit lists and
 * one-time flags in the app's SharedPreferences. Most models are stored as their toString text and
 * parsed back with Mapper. It relies on the inherited getAppPrefs, putValue, getCurrentUser and
 * getDriverProfile. Many keys append the current user or a unit category, so each driver keeps
 * separate values. One shared instance lives in PreferencesHelper.instance and is set by
 * createInstance. Most accessors are synchronized on that instance, so reads and writes made
 * through it do not interleave.
 */
package com.branetor.mobile.drivers.singletons;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest;
import com.branetor.mobile.commoncomponents.client.model.CustomerDetails;
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.LocationSearch;
import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocation;
import com.branetor.mobile.commoncomponents.client.model.ProfileInfo;
import com.branetor.mobile.commoncomponents.client.model.Settings;
import com.branetor.mobile.commoncomponents.client.model.TooltipSavedByUser;
import com.branetor.mobile.commoncomponents.client.model.UnitDetails;
import com.branetor.mobile.commoncomponents.locations.LocationUtils;
import com.branetor.mobile.commoncomponents.singletons.Mapper;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.util.ConstantsKt;
import com.branetor.mobile.commoncomponents.util.UnexpectedException;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class DriverPreferencesHelper extends EldPreferenceHelper implements FeaturePreferencesHelper {
    /**
     * Recent-unit lists are stored as one ";"-joined string under this prefix plus the user.
     */
    private static final String RECENT_UNITS = "RECENT_UNITS";
    private static final String RECENT_MY_BRANETOR_UNITS = "RECENT_MY_BRANETOR_UNITS";
    public static final String MAINTENANCE_LOCATION = "MAINTENANCE_LOCATION";

    /**
     * Fallback for getCountries. It stays empty until createInstance adds US and CA, and being
     * static it is shared by every instance.
     */
    private static final Set<String> defaultSet = new HashSet<>();
    private static final String FIRST_ROADSIDE = "FIRST_ROADSIDE";

    public static final String COUNTRIES        = "COUNTRIES";
    public static final String COUNTRY        = "COUNTRY";
    public static final String PROFILE_INFO    = "PROFILE_INFO";
    public static final String SAVED_APP_VERSION = "SAVED_APP_VERSION";
    public static final String SHOW_ONBOARDING = "SHOW_ONBOARDING";
    public static final String LOGIN_LOCATION_DIALOG ="LOGIN_LOCATION_DIALOG";

    public static final String IS_SHOW_PUSHES = "IS_SHOW_PUSHES";
    public static final String ROADSIDE_STATUS_STR = "ROADSIDE_STATUS_str";

    public DriverPreferencesHelper(Context context) {
        // Default location search: fuel locations with diesel, not limited to Branetor-only sites,
        // in the US, within the default radius.
        super(context);
        // Fills the inherited locationSearchWithPresets field.
        locationSearchWithPresets = new LocationSearch();
        locationSearchWithPresets.radius = ConstantsKt.DEFAULT_SEARCH_RADIUS;
        locationSearchWithPresets.countryCode = "US";
        locationSearchWithPresets.locationType.add(LocationUtils.FUEL_TYPE);
        locationSearchWithPresets.fuelTypeDiesel = Boolean.TRUE;
        locationSearchWithPresets.fuelTypeBranetorOnly = Boolean.FALSE;
    }

    //Use the below function to use getInstance of the class anywhere
    public static synchronized DriverPreferencesHelper getInstance() {
        // Casts the shared base-class instance, so it returns whatever createInstance last stored.
        // The cast throws ClassCastException if some other PreferencesHelper subclass was
        // installed there.
        return (DriverPreferencesHelper) PreferencesHelper.instance;
    }

    public static synchronized void createInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Invalid context argument");
        }
        // The application context is kept so the long-lived singleton does not hold an Activity.
        // Calling this again replaces the earlier instance.
        PreferencesHelper.instance = new DriverPreferencesHelper(context.getApplicationContext());
        defaultSet.add("US");
        defaultSet.add("CA");
        PreferencesHelper.instance.setIS_SHOW_EULA_DIALOG("IS_SHOW_EULA_DIALOG2");
    }

    @Override
    public synchronized List<String> getCountries() {
        // Copies the stored set into a list. The order follows set iteration, so callers should
        // not rely on it. With nothing saved, the US/CA default set is returned.
        return new ArrayList<>(getAppPrefs().getStringSet(COUNTRIES, defaultSet));
    }

    public synchronized void saveUserProfile(ProfileInfo profileInfo) {
        // Stored as the model's toString text, which getUserProfile parses back with Mapper.
        putValue(PROFILE_INFO, profileInfo.toString());
    }

    @Override
    public synchronized ProfileInfo getUserProfile() {
        // With no saved profile the text "{}" is parsed. A parse failure is rethrown as
        // UnexpectedException instead of returning null.
        String profileInfo = getAppPrefs().getString(PROFILE_INFO, "{}");
        try {
            return Mapper.get().readValue(profileInfo, new TypeReference<ProfileInfo>() {});
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    public synchronized void saveDriverCustomer(CustomerNumber customerNumber) {
        // Shares the DEFAULT_CUSTOMER key with saveDefaultCustomer, so whichever of the two ran
        // last decides what both getters read.
        putValue("DEFAULT_CUSTOMER", customerNumber.toString());
    }

    @Override
    public synchronized CustomerNumber getDriverCustomer() {
        String customer = getAppPrefs().getString("DEFAULT_CUSTOMER", "{}");
        // With no saved choice, the first customer number in the driver profile is returned, if
        // the profile has any.
        if (customer.equals("{}") && getDriverProfile().customerNumbers.size() > 0) {
            return getDriverProfile().customerNumbers.get(0);
        }
        try {
            CustomerNumber defaultCustomer = Mapper.get().readValue(customer, new TypeReference<CustomerNumber>() {});
            // A saved customer that is no longer in the profile list, compared with the model's
            // equals, is replaced by the list's first entry. With an empty list the parsed value
            // is returned as it is.
            if (getDriverProfile().customerNumbers.size() > 0 && !getDriverProfile().customerNumbers.contains(defaultCustomer)) {
                defaultCustomer = getDriverProfile().customerNumbers.get(0);
            }
            return defaultCustomer;
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }
    @Override
    public synchronized void saveUserSettings(Settings settings) {
        // The whole Settings object is stored under the IS_SHOW_PUSHES key, not just a push flag;
        // getUserSettings reads the same key.
        putValue(IS_SHOW_PUSHES, settings.toString());
    }

    @Override
    public synchronized Settings getUserSettings() {
        String settings = getAppPrefs().getString(IS_SHOW_PUSHES, "{}");
        try {
            return Mapper.get().readValue(settings, new TypeReference<Settings>() {});
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    @Override
    public synchronized String getCountry() {
        // Falls back to "US" when no country was saved.
        return getAppPrefs().getString(COUNTRY, "US");
    }

    @Override
    public synchronized void setCountry(String countryCode) {
        putValue(COUNTRY, countryCode);
    }

    public synchronized String getUserCountry() {
        // Comes from the driver profile, not from the stored COUNTRY value that setUserCountry
        // writes.
        return getDriverProfile().country;
    }

    public synchronized void setUserCountry(String driverCountry) {
        // Writes the same COUNTRY key as setCountry, so getCountry returns whichever value was set
        // last.
        putValue(COUNTRY, driverCountry);
    }

    @Override
    public synchronized void setUMiles(boolean isMiles){
        putValue("IS_MILES", isMiles);
    }

    @Override
    public synchronized boolean isMiles(){
        // The distance unit defaults to miles when it was never set.
        return getAppPrefs().getBoolean("IS_MILES", true);
    }

    public synchronized void saveDefaultCustomer(CustomerDetails customerDetails) {
        putValue("DEFAULT_CUSTOMER", customerDetails.toString());
    }

    @Override
    public synchronized CustomerDetails getDefaultCustomer() {
        String customer = getAppPrefs().getString("DEFAULT_CUSTOMER", "{}");
        // Same fallback scheme as getDriverCustomer, using the user details' customer list instead
        // of the profile's customer numbers.
        if (customer.equals("{}") && getUserDetails().customerList.size() > 0) {
            return getUserDetails().customerList.get(0);
        }
        try {
            CustomerDetails defaultCustomer = Mapper.get().readValue(customer, new TypeReference<CustomerDetails>() {});
            if (getUserDetails().customerList.size() > 0 && !getUserDetails().customerList.contains(defaultCustomer)) {
                defaultCustomer = getUserDetails().customerList.get(0);
            }
            return defaultCustomer;
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    public synchronized void setDefaultUnit(UnitDetails unitDetails) {
        // A null unit clears the current user's plain default key and the per-category keys for
        // all four categories. It uses commit, which writes synchronously, so the removal is
        // stored before the method returns.
        if (unitDetails == null) {
            SharedPreferences.Editor editor = getAppPrefs().edit();
                editor.remove("DEFAULT_UNIT" + getCurrentUser());
                editor.remove("DEFAULT_UNIT" + UnitDetails.CategoryEnum.TRUCK + getCurrentUser());
                editor.remove("DEFAULT_UNIT" + UnitDetails.CategoryEnum.TRACTOR + getCurrentUser());
                editor.remove("DEFAULT_UNIT" + UnitDetails.CategoryEnum.TRAILER + getCurrentUser());
                editor.remove("DEFAULT_UNIT" + UnitDetails.CategoryEnum.OTHER + getCurrentUser());
                editor.commit();
        } else {
            // A non-null unit is saved only under the plain per-user key, which getDefaultUnit
            // checks before any per-category key.
            putValue("DEFAULT_UNIT" + getCurrentUser(), unitDetails.toString());
        }
    }

    @Nullable
    @Override
    public synchronized UnitDetails getDefaultUnit(UnitDetails.CategoryEnum type) {
        String unit = getAppPrefs().getString("DEFAULT_UNIT"+ getCurrentUser(), null);
        // Example: with no DEFAULT_UNIT key for the user and type TRAILER, the key "DEFAULT_UNIT"
        // + "TRAILER" + user is read. If that key is absent too, the text "{}" is used.
        String tempDefaultUnit = unit == null ? getAppPrefs().getString("DEFAULT_UNIT" + type.name()+ getCurrentUser(), "{}"):unit;
        try {
            UnitDetails defaultUnit = Mapper.get().readValue(tempDefaultUnit, new TypeReference<UnitDetails>() {});
            // A unit is returned only when its category matches the requested type, compared by
            // ordinal. A unit with no category or a different one gives null, so a saved TRUCK is
            // not returned for a TRAILER request.
            if (defaultUnit.category != null && defaultUnit.category.ordinal() == type.ordinal()) {
                return defaultUnit;
            } else {
                return null;
            }
        } catch (IOException e) {
            // Unlike the other getters, a parse failure here yields null rather than an exception.
            return null;
        }
    }

    public synchronized void firstRoadsideVisit(boolean isFirstVisit) {
        putValue(FIRST_ROADSIDE, isFirstVisit);
    }

    public synchronized Boolean isFirstRoadsideVisit() {
        // Defaults to true, so a check made before any save reports a first visit.
        return getAppPrefs().getBoolean(FIRST_ROADSIDE, true);
    }

    public synchronized void setIsTooltipShown(TooltipSavedByUser tooltipSavedByUser) {
        putValue("IS_TOOLTIP_SHOWN", tooltipSavedByUser.toString());
    }

    public synchronized TooltipSavedByUser getIsTooltipShown() {
        // With nothing saved "{}" is parsed. A parse failure is rethrown as UnexpectedException.
        String driverProfile = getAppPrefs().getString("IS_TOOLTIP_SHOWN", "{}");
        try {
            return Mapper.get().readValue(driverProfile, new TypeReference<TooltipSavedByUser>() {});
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    public String hosSupportRequested() {
        // A per-user value, null when it was never saved. Unlike the setter, this getter is not
        // synchronized.
        return getAppPrefs().getString("HOS_REQUESTED_" + getCurrentUser(), null);
    }

    public synchronized void hosSupportRequested(String value) {
        putValue("HOS_REQUESTED_" + getCurrentUser(), value);
    }

    public long getBackgroundTime() {
        // When nothing was saved the current time is returned, so an elapsed time computed from it
        // comes out near zero.
        return getAppPrefs().getLong("BACKGROUND_TIME", new Date().getTime());
    }

    public synchronized void saveBackgroundTime(long backgroundTime) {
        putValue("BACKGROUND_TIME", backgroundTime);
    }

    public synchronized boolean isActivated() {
        // True only for the exact string "0"; null or any other value counts as not activated.
        return "0".equals(getDriverProfile().deactivated);
    }

    @Override
    public synchronized void saveRecentUnit(String user, String unit) {
        // The stored ";"-joined list is split into a LinkedHashSet, which keeps insertion order
        // and ignores a unit that is already present. When nothing is stored, split yields one
        // empty string, so that empty entry is in the set at first.
        Set<String> recentUnits = new LinkedHashSet<>(Arrays.asList(getAppPrefs().getString(RECENT_UNITS + user, "").split(";")));
        recentUnits.add(unit);

        // At most two entries are kept; the oldest, first-inserted one is dropped. Example: stored
        // ";A" splits into "" and A. Adding B makes three, so the empty entry goes and "A;B" is
        // written. Adding C then drops A and writes "B;C".
        if (recentUnits.size() > 2) {
            Iterator<String> it = recentUnits.iterator();
            it.next();
            it.remove();
        }

        putValue(RECENT_UNITS + user, TextUtils.join(";", recentUnits));
    }

    @Override
    public synchronized Set<String> getRecentUnit(String user) {
        String values = getAppPrefs().getString(RECENT_UNITS + user, "");

        if (!TextUtils.isEmpty(values)) {
            List<String> recentUnits = new ArrayList<>(Arrays.asList(values.split(";")));
            // Empty pieces, such as the leading one left by the first save, are removed before the
            // set is returned.
            recentUnits.removeAll(Arrays.asList("", null));

            return new LinkedHashSet<>(recentUnits);
        }

        return new LinkedHashSet<>();
    }

    public synchronized void saveRecentMyBranetorUnit(String userId, UnitDetails.CategoryEnum category, UnitDetails unit) {
        // Same scheme as saveRecentUnit, but keyed by user and category, holding the unit's
        // toString text and capped at three entries.
        Set<String> recentUnits = new LinkedHashSet<>(Arrays.asList(getAppPrefs().getString(RECENT_MY_BRANETOR_UNITS + userId + category.name(), "").split(";")));
        recentUnits.add(unit.toString());

        if (recentUnits.size() > 3) {
            Iterator<String> iterator = recentUnits.iterator();
            iterator.next();
            iterator.remove();
        }
        putValue(RECENT_MY_BRANETOR_UNITS + userId + category.name(), TextUtils.join(";", recentUnits));
    }

    public synchronized Set<String> getRecentMyBranetorUnit(String userId, UnitDetails.CategoryEnum category) {
        String values = getAppPrefs().getString(RECENT_MY_BRANETOR_UNITS + userId + category.name(), "");
        if (!TextUtils.isEmpty(values)) {
            List<String> recentUnits = new ArrayList<>(Arrays.asList(values.split(";")));
            // Drops empty pieces left by splitting, as getRecentUnit does.
            recentUnits.removeAll(Arrays.asList("", null));
            return new LinkedHashSet<>(recentUnits);
        }
        return new LinkedHashSet<>();
    }

    public synchronized void removeRecentMyBranetorUnit(String userId, UnitDetails unit, UnitDetails.CategoryEnum category) {
        Set<String> recentUnits = new LinkedHashSet<>(Arrays.asList(getAppPrefs().getString(RECENT_MY_BRANETOR_UNITS + userId + category.name(), "").split(";")));
        // Removes the entry whose text equals the unit's toString.
        recentUnits.remove(unit.toString());
        if (recentUnits.size() > 3) {
            Iterator<String> iterator = recentUnits.iterator();
            iterator.next();
            iterator.remove();
        }
        putValue(RECENT_MY_BRANETOR_UNITS + userId + category.name(), TextUtils.join(";", recentUnits));
    }

    public boolean showOnBoarding() {
        // The stored version string is compared with "9.2". On a mismatch, including the first
        // run, that version is recorded and the set of users already shown onboarding is cleared,
        // so each user sees it once more.
        if (!getAppPrefs().getString(SAVED_APP_VERSION, "NONE").equals("9.2")) {
            getAppPrefs().edit().putString(SAVED_APP_VERSION, "9.2").apply();
            getAppPrefs().edit().putStringSet(SHOW_ONBOARDING, new HashSet<>()).apply();
        }

        // Copy, since the set returned by SharedPreferences must not be modified
        Set<String> userName = new HashSet<>(getAppPrefs().getStringSet(SHOW_ONBOARDING, new HashSet<>()));
        String user = getDriverProfile().userName;
        // Returns true once per user name: the name is added and saved, so later calls for that
        // user return false. A null user name always gives false.
        if (!userName.contains(user) && user != null) {
            userName.add(user);
            getAppPrefs().edit().putStringSet(SHOW_ONBOARDING, userName).apply();
            return true;
        }

        return false;
    }

    public boolean showOnBoarding(String tag) {
        if (!getAppPrefs().getString(SAVED_APP_VERSION, "NONE").equals("9.2")) {
            getAppPrefs().edit().putString(SAVED_APP_VERSION, "9.2").apply();
            // SAVED_APP_VERSION is shared by the untagged overload and every tag. On a mismatch,
            // only the set for the tag passed to this call is cleared.
            getAppPrefs().edit().putStringSet(SHOW_ONBOARDING + tag, new HashSet<>()).apply();
        }

        // Copy, since the set returned by SharedPreferences must not be modified
        Set<String> userName = new HashSet<>(getAppPrefs().getStringSet(SHOW_ONBOARDING + tag, new HashSet<>()));
        String user = getDriverProfile().userName;
        if (!userName.contains(user) && user != null) {
            userName.add(user);
            getAppPrefs().edit().putStringSet(SHOW_ONBOARDING + tag, userName).apply();
            return true;
        }
        return false;
    }

    public synchronized void saveMaintenanceLocation(MaintenanceLocation maintenanceLocation) {
        // The location is kept per user, as the model's toString text.
        putValue(MAINTENANCE_LOCATION + getCurrentUser(), maintenanceLocation.toString());
    }

    public synchronized MaintenanceLocation getMaintenanceLocation() {
        String location = getAppPrefs().getString(MAINTENANCE_LOCATION + getCurrentUser(), "{}");
        try {
            return Mapper.get().readValue(location, new TypeReference<MaintenanceLocation>() {});
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    public synchronized CreateMobileIncidentRequest getLatestRoadsideStatus() {
        // Uses a per-user key taken from the singleton's current user. With nothing saved, "{}" is
        // parsed.
        String driverProfile = getAppPrefs().getString(ROADSIDE_STATUS_STR + getInstance().getCurrentUser(), "{}");
        try {
            return Mapper.get().readValue(driverProfile, new TypeReference<CreateMobileIncidentRequest>() {});
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    public synchronized void setLatestRoadsideStatus(CreateMobileIncidentRequest roadsideData) {
        putValue(ROADSIDE_STATUS_STR + getInstance().getCurrentUser(), roadsideData.toString());
    }
    @Override
    public boolean isDemoUser() {
        boolean isModuleExist = false;
        // Reads the profile through the shared PreferencesHelper instance rather than through this
        // object.
        DriverProfile driverProfile = PreferencesHelper.getInstance().getDriverProfile();
        if (driverProfile.modules != null && !driverProfile.modules.isEmpty()) {
            for (com.branetor.mobile.commoncomponents.client.model.Module userProfileModule : driverProfile.modules) {
                if("DEMO_DRIVER".equals(userProfileModule.moduleName)){
                    isModuleExist = true;
                    break;
                }
            }
             // True only if some module is named DEMO_DRIVER and the profile has a user name. A
             // null or empty module list gives false.
             return PreferencesHelper.getInstance().getDriverProfile().userName != null && isModuleExist;
        }

        return isModuleExist;
    }

    public synchronized void setLocationDialogShownOnLoginScreen(boolean newValue) {
        putValue(LOGIN_LOCATION_DIALOG, newValue);
    }

    public synchronized boolean isLocationDialogShownOnLoginScreen() {
        // Defaults to false until the flag is set.
        return getAppPrefs().getBoolean(LOGIN_LOCATION_DIALOG, false);
    }
}
