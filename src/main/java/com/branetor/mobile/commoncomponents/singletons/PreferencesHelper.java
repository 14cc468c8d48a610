/*
 * Keeps the app's session and settings state in one private SharedPreferences file named "prefs",
 * behind a single shared subclass instance reached through getInstance(). Simple flags and strings
 * are stored directly. Model objects (user details, driver profiles, settings, module lists,
 * location search) are stored as JSON text and parsed back with Mapper on each read, so every
 * getter returns a fresh object. Driver and co-driver data sit in parallel keys, and
 * switchDrivers, logoutDriver and logoutCoDriver move values between them. Most writes go through
 * the putValue overloads, which commit synchronously; a few removals and writes use apply instead.
 */
package com.branetor.mobile.commoncomponents.singletons;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi;
import com.branetor.mobile.commoncomponents.client.model.Agreement;
import com.branetor.mobile.commoncomponents.client.model.CompanySettingsResponse;
import com.branetor.mobile.commoncomponents.client.model.CustomerDetails;
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.DriverResponse;
import com.branetor.mobile.commoncomponents.client.model.LocationSearch;
import com.branetor.mobile.commoncomponents.client.model.Login;
import com.branetor.mobile.commoncomponents.client.model.Module;
import com.branetor.mobile.commoncomponents.client.model.Settings;
import com.branetor.mobile.commoncomponents.client.model.UserApplicationModuleDetail;
import com.branetor.mobile.commoncomponents.client.model.UserDetails;
import com.branetor.mobile.commoncomponents.client.model.ValidationSettings;
import com.branetor.mobile.commoncomponents.client.net.Service;
import com.branetor.mobile.commoncomponents.customers.CustomerNumbersAdapter;
import com.branetor.mobile.commoncomponents.util.ConstantsKt;
import com.branetor.mobile.commoncomponents.util.UnexpectedException;
import com.branetor.mobile.commoncomponents.util.Util;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.SerializationUtils;

/**
 * Abstract so that a concrete subclass supplies the Context and can add its own keys through the
 * protected putValue overloads.
 */
public abstract class PreferencesHelper {
    /**
     * Shared singleton read by getInstance(); the code here never assigns it, so callers get null
     * until a subclass sets it.
     */
    protected static PreferencesHelper instance;
    public static final String TOKEN = "TOKEN";
    public static final String COUNTRIES = "COUNTRIES";
    public static final String AVAILABLE_MODULES = "AVAILABLE_MODULES";
    public static final String USER_ID = "USER_ID";
    public static final String LOGIN = "LOGIN";
    public static final String IS_SHOW_PUSHES = "IS_SHOW_PUSHES";
    public static final String IS_MILES = "IS_MILES";
    public static final String COUNTRY = "COUNTRY";
    public static final String SIGNIN_FINGERPRINT = "USE_FINGERPRINT";
    public static final String SIGNIN_PASSWORD = "USE_PASSWORD";
    public static final String IS_REMEMBER = "IS_REMEMBER";
    public static final String VALIDATION_SETTINGS = "VALIDATION_SETTINGS";
    public static final String LOCATION_SEARCH = "LOCATION_SEARCH";
    public static final String DEFAULT_CUSTOMER = "DEFAULT_CUSTOMER";
    public static final String DEFAULT_REG_CUSTOMER = "DEFAULT_REG_CUSTOMER";
    public static final String IS_TOOLTIP_SHOWN = "IS_TOOLTIP_SHOWN";
    public static final String IS_NOTIFICATION_POPUP_SHOWN = "IS_NOTIFICATION_POPUP_SHOWN";
    public static final String IS_FILTER_POPUP_SHOWN = "IS_FILTER_POPUP_SHOWN";
    public static final String IS_PARKING_POPUP_SHOWN = "IS_PARKING_POPUP_SHOWN";
    public static final String IS_SHOW_UPGRADE_DIALOG = "IS_SHOW_UPGRADE_DIALOG";
    public static final String SELECTED_COUNTRY = "SELECTED_COUNTRY";
    public static final String MOBILE_ID = "MOBILE_ID";
    public static final String REPORT_EXPIRATION = "REPORT_EXPIRATION";
    public static final String CO_DRIVER_TOKEN = "CO_DRIVER_TOKEN";
    public static final String MISSING_POWER_FIELDS_ACTIVE = "MISSING_POWER_FIELDS_ACTIVE";
    public static final String MISSING_DUTYSTATUS_FIELDS_ACTIVE = "MISSING_DUTYSTATUS_FIELDS_ACTIVE";
    public static final String MISSING_UNIDENTIFIED_FIELDS_ACTIVE = "MISSING_UNIDENTIFIED_FIELDS_ACTIVE";
    public static final String MISSING_VEHICLE_FIELDS_ACTIVE = "MISSING_VEHICLE_FIELDS_ACTIVE";
    public static final String MISSING_CERTIFY_FIELDS_ACTIVE = "MISSING_CERTIFY_FIELDS_ACTIVE";
    public static final String MISSING_MALFUNCTION_FIELDS_ACTIVE = "MISSING_MALFUNCTION_FIELDS_ACTIVE";
    public static final String MISSING_OPERATING_ZONE_FIELDS_ACTIVE = "MISSING_OPERATING_ZONE_FIELDS_ACTIVE";
    public static final String MISSING_CYCLE_FIELDS_ACTIVE = "MISSING_CYCLE_FIELDS_ACTIVE";
    public static final String MISSING_DEFERRAL_FIELDS_ACTIVE = "MISSING_DEFERRAL_FIELDS_ACTIVE";
    public static final String MISSING_USER_FIELDS_ACTIVE = "MISSING_USER_FIELDS_ACTIVE";
    /**
     * Holds the same text as MISSING_CERTIFY_FIELDS_ACTIVE, so both user-access and certify checks
     * read and write one stored flag.
     */
    public static final String MISSING_USERACCESS_FIELDS_ACTIVE = "MISSING_CERTIFY_FIELDS_ACTIVE";

    public static final String SYNC_HARDWARE_DATE_TIME = "SYNC_HARDWARE_DATE_TIME";
    public static final String SYNC_VEHICLE_DATE_TIME = "SYNC_VEHICLE_DATE_TIME";
    public static final String SYNC_EVENTS_DATE_TIME = "SYNC_EVENTS_DATE_TIME";
    public static final String FORCE_CERTIFY = "FORCE_CERTIFY";
    public static final String USER_DETAILS = "USER_DETAILS";
    public static final String DRIVER_PROFILE_INFO = "DRIVER_PROFILE_INFO";
    public static final String CO_DRIVER_PROFILE_INFO = "CO_DRIVER_PROFILE_INFO";
    public static final String DEFAULT_TRACTOR = "DEFAULT_TRACTOR";
    public static final String DEFAULT_TRAILER = "DEFAULT_TRAILER";
    public static final String DEFAULT_UNIT = "DEFAULT_UNIT";
    private static final String COMPANY_SETTINGS = "COMPANY_SETTINGS";
    /**
     * Fallback for getCountries() when no COUNTRIES set has been stored; filled once in the static
     * block below.
     */
    private static final Set<String> defaultSet = new HashSet<>();
    static {
        defaultSet.add("US");
        defaultSet.add("CA");
    }
    private static final String PREFS = "prefs";
    private static final String EXPIRE_TOKEN = "EXPIRE_TOKEN";
    /**
     * Opened once in the constructor and reused by every getter and setter, so all of them share
     * one preferences file.
     */
    private final SharedPreferences appPrefs;
    /**
     * Serialized as the fallback in getLocationSearch(), so a subclass must assign it before that
     * getter is first called, or the toString() call throws NullPointerException.
     */
    protected LocationSearch locationSearchWithPresets;
    /**
     * Used as the preference key by the EULA flag methods; it is whatever was last passed to
     * setIS_SHOW_EULA_DIALOG.
     */
    private String IS_SHOW_EULA_DIALOG;

    /**
     * MODE_PRIVATE keeps the "prefs" file readable only by this app.
     */
    protected PreferencesHelper(Context context) {
        appPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized on the class, not on the instance, so it does not contend with the instance's
     * synchronized methods.
     */
    public static synchronized PreferencesHelper getInstance() {
        return instance;
    }

    public boolean isForceCertify() {
        return appPrefs.getBoolean(FORCE_CERTIFY, false);
    }

    public void setForceCertify(boolean isForceCertify) {
        putValue(appPrefs.edit(), FORCE_CERTIFY, isForceCertify);
    }

    public void setIS_SHOW_EULA_DIALOG(String IS_SHOW_EULA_DIALOG) {
        this.IS_SHOW_EULA_DIALOG = IS_SHOW_EULA_DIALOG;
    }

    public synchronized Boolean isFirstVisit() {
        return getAppPrefs().getBoolean("FIRST_VISIT", false);
    }

    public synchronized void firstVisit(boolean isFirstVisit) {
        getAppPrefs().edit().putBoolean("FIRST_VISIT", isFirstVisit).apply();
    }

    public synchronized void removeSavedKey(String key) {
        getAppPrefs().edit().remove(key).apply();
    }

    public SharedPreferences getAppPrefs() {
        return appPrefs;
    }

    public synchronized boolean isErrorDialogShown() {
        return appPrefs.getBoolean("IS_ERROR_SHOWN", false);
    }

    public synchronized void setErrorDialogShown(boolean isErrorDialogShown) {
        putValue(appPrefs.edit(), "IS_ERROR_SHOWN", isErrorDialogShown);
    }

    public final synchronized String getToken() {
        return appPrefs.getString(TOKEN, "");
    }

    /**
     * Holds an absolute expiry time in epoch milliseconds as a string, written by
     * saveToken(Login); "0" means no expiry has been recorded.
     */
    public final synchronized String getExpireToken() {
        return appPrefs.getString(EXPIRE_TOKEN, "0");
    }

    public synchronized void saveToken(String token) {
        putValue(appPrefs.edit(), TOKEN, token);
    }

    /**
     * Subclasses that override this must call super so both the token and its expiry are reset;
     * each putValue commits its own editor, giving two separate disk writes.
     */
    @CallSuper
    public synchronized void clearToken() {
        putValue(appPrefs.edit(), TOKEN, "");
        putValue(appPrefs.edit(), EXPIRE_TOKEN, "0");
    }

    public synchronized String getCoDriverToken() {
        return appPrefs.getString(CO_DRIVER_TOKEN, "");
    }

    public synchronized void saveCoDriverToken(String token) {
        putValue(appPrefs.edit(), CO_DRIVER_TOKEN, token);
    }

    /**
     * Any previously stored user, even the same ID, triggers a full cache reset before the new ID
     * is written; on first login the stored value is empty and caches are left alone.
     */
    public synchronized void saveCurrentUser(String userID) {
        if (!getCurrentUser().isEmpty()) { //a user was already stored, so caches are reset
            Service.resetAllCaches();
        }
        putValue(USER_ID, userID);
    }

    public synchronized String getCurrentUser() {
        return appPrefs.getString(USER_ID, "");
    }

    /**
     * Writes with apply(), so unlike the putValue helpers the write reaches disk asynchronously; a
     * mapping failure is rethrown unchecked.
     */
    public void saveCompanySettingsResponse(CompanySettingsResponse companySettingsResponse) {
        try {
            final String s = Mapper.get().writeValueAsString(companySettingsResponse);
            final SharedPreferences.Editor edit = appPrefs.edit();
            edit.putString(COMPANY_SETTINGS, s).apply();
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null when nothing has been saved or the key was removed; stored text that Mapper
     * cannot parse surfaces as a RuntimeException.
     */
    public CompanySettingsResponse getCompanySettingsResponse() {
        final String s = appPrefs.getString(COMPANY_SETTINGS, null);
        if (s != null) {
            try {
                return Mapper.get().readValue(s, new TypeReference<CompanySettingsResponse>() {
                });
            } catch (JsonProcessingException e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

    public void removeCompanySettingsResponse() {
        appPrefs.edit().remove(COMPANY_SETTINGS).apply();
    }

    /**
     * Shares the AVAILABLE_MODULES key with saveAvailableModulesDriver, so whichever list was
     * saved last is what both getters try to parse.
     */
    public synchronized void saveAvailableModules(List<UserApplicationModuleDetail> modules) {
        String s = null;
        try {
            s = Mapper.get().writeValueAsString(modules);
            putValue(appPrefs.edit(), AVAILABLE_MODULES, s);
        } catch (JsonProcessingException e) {
            throw new UnexpectedException(e);
        }
    }

    /**
     * Defaults to "[]", so with nothing stored the result is an empty list rather than null; parse
     * failures become UnexpectedException.
     */
    public synchronized List<UserApplicationModuleDetail> getAvailableModules() {
        String t = appPrefs.getString(AVAILABLE_MODULES, "[]");
        List<UserApplicationModuleDetail> result = null;
        try {
            result = Mapper.get().readValue(t, new TypeReference<List<UserApplicationModuleDetail>>() {
            });
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
        return result;
    }

    /**
     * Same key as saveAvailableModules; this is the list the HOS checks below read.
     */
    public synchronized void saveAvailableModulesDriver(List<Module> modules) {
        String s = null;
        try {
            s = Mapper.get().writeValueAsString(modules);
            putValue(appPrefs.edit(), AVAILABLE_MODULES, s);
        } catch (JsonProcessingException e) {
            throw new UnexpectedException(e);
        }
    }

    /**
     * Parses the shared AVAILABLE_MODULES text as Module entries; if it cannot be read as such,
     * UnexpectedException is thrown, which the HOS checks catch and treat as "no access".
     */
    public synchronized List<Module> getAvailableModulesDriver() {
        String t = appPrefs.getString(AVAILABLE_MODULES, "[]");
        List<Module> result = null;
        try {
            result = Mapper.get().readValue(t, new TypeReference<List<Module>>() {
            });
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
        return result;
    }

    /**
     * Stores toString() text that getUserDetails() parses with Mapper, so that text must be JSON
     * that Mapper can read back.
     */
    public synchronized void saveUserDetails(UserDetails userDetails) {
        putValue(appPrefs.edit(), USER_DETAILS, userDetails.toString());
    }

    /**
     * With nothing stored, "{}" parses to a UserDetails whose fields are left unset.
     */
    public synchronized UserDetails getUserDetails() {
        String t = appPrefs.getString(USER_DETAILS, "{}");
        try {
            UserDetails details = Mapper.get().readValue(t, new TypeReference<UserDetails>() {
            });
            // For demo users, names are replaced on the freshly parsed copy only; the stored JSON
            // keeps the real names.
            if (Util.isDemoUser()) {
                details.companyName = "Demo Company";
                if (details.customerList != null) {
                    for (CustomerDetails customerDetails : details.customerList) {
                        if (customerDetails.customer != null) {
                            // Numbering is the list position found by indexOf plus one, so the
                            // first entry becomes "Customer 1" and the third "Customer 3"; entries
                            // with a null customer are skipped but still take up a position.
                            customerDetails.customer.name = "Customer " + (details.customerList.indexOf(customerDetails) + 1);
                        }
                    }
                }
            }
            return details;
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    /**
     * Stores only the filter part of a search: free text and GPS position are cleared and the
     * radius is reset to the default before saving.
     */
    public synchronized void saveLocationSearch(LocationSearch locationSearch) {
        // Cloning first leaves the caller's object untouched by the field resets below; it
        // requires LocationSearch to be Serializable.
        LocationSearch ls = SerializationUtils.clone(locationSearch);
        ls.freeTextAddress = "";
        ls.gpsLocation = null;
        ls.radius = ConstantsKt.DEFAULT_SEARCH_RADIUS;
        putValue(appPrefs.edit(), LOCATION_SEARCH, ls.toString());
    }

    public synchronized LocationSearch getLocationSearch() {
        // When nothing is stored, the preset search is serialized and then parsed, so the caller
        // still gets a new object rather than the preset itself.
        String t = appPrefs.getString(LOCATION_SEARCH, locationSearchWithPresets.toString());
        try {
            return Mapper.get().readValue(t, new TypeReference<LocationSearch>() {
            });
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    /**
     * Settings JSON lives under the IS_SHOW_PUSHES key despite its name; getUserSettings, isMiles,
     * isPushNotificationsEnabled and getCountry all read it from there.
     */
    public synchronized void saveUserSettings(Settings response) {
        putValue(appPrefs.edit(), IS_SHOW_PUSHES, response.toString());
    }

    public synchronized Settings getUserSettings() {
        String t = appPrefs.getString(IS_SHOW_PUSHES, "{}");
        try {
            return Mapper.get().readValue(t, new TypeReference<Settings>() {
            });
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    public synchronized void setUMiles(boolean isMiles) {
        putValue(IS_MILES, isMiles);
    }

    /**
     * Each call parses the stored settings again; a missing useMiles value, including when no
     * settings were ever saved, means miles.
     */
    public synchronized boolean isMiles() {
        return getUserSettings().useMiles != null ? getUserSettings().useMiles : true;
    }

    public synchronized boolean isPushNotificationsEnabled() {
        // Treats an unset enablePushNotifications as enabled, matching the miles default above.
        return getUserSettings().enablePushNotifications != null ? getUserSettings().enablePushNotifications : true;
    }

    /**
     * Falls back to the static US/CA set when nothing is stored; the returned list is a new copy
     * whose order follows the set's iteration order.
     */
    public synchronized List<String> getCountries() {
        Set<String> countries = appPrefs.getStringSet(COUNTRIES, defaultSet);
        return new ArrayList<>(countries);
    }

    public synchronized boolean isLocationsDialogShown() {
        return appPrefs.getBoolean("IS_LOCATION_SHOWN", false);
    }

    public synchronized void setLocationsDialogShown(boolean isShown) {
        putValue(appPrefs.edit(), "IS_LOCATION_SHOWN", isShown);
    }

    public synchronized void saveUserLogin(String login) {
        putValue(appPrefs.edit(), LOGIN, login);
    }

    public synchronized String getUserLogin() {
        return appPrefs.getString(LOGIN, "");
    }

    public synchronized void setIsRememberLogin(boolean isRemember) {
        putValue(appPrefs.edit(), IS_REMEMBER, isRemember);
    }

    public synchronized boolean isRememberLogin() {
        return appPrefs.getBoolean(IS_REMEMBER, false);
    }

    public synchronized void setIsNotifPopupShown(boolean isNotifPopupShown) {
        putValue(appPrefs.edit(), IS_NOTIFICATION_POPUP_SHOWN, isNotifPopupShown);
    }

    public synchronized boolean isNotifPopupShown() {
        return appPrefs.getBoolean(IS_NOTIFICATION_POPUP_SHOWN, false);
    }

    public synchronized void setIsFilterPopupShown(boolean isFilterPopupShown) {
        putValue(appPrefs.edit(), IS_FILTER_POPUP_SHOWN, isFilterPopupShown);
    }

    public synchronized boolean isFilterPopupShown() {
        return appPrefs.getBoolean(IS_FILTER_POPUP_SHOWN, false);
    }

    public synchronized void setIsParkingPopupShown(boolean isParkingPopupShown) {
        putValue(appPrefs.edit(), IS_PARKING_POPUP_SHOWN, isParkingPopupShown);
    }

    public synchronized boolean isParkingPopupShown() {
        return appPrefs.getBoolean(IS_PARKING_POPUP_SHOWN, false);
    }

    /**
     * The flag is stored per application version, so the upgrade dialog can be shown once for each version.
     */
    @Deprecated
    public synchronized void setIsShowUpgradeDialog(boolean showUpgradeDialog) {
        setIsShowUpgradeDialog(MyApplication.getContext(), showUpgradeDialog);
    }

    /**
     * The key has the installed version name appended, so flags saved under an older version are
     * simply no longer read after an upgrade.
     */
    public synchronized void setIsShowUpgradeDialog(Context context, boolean showUpgradeDialog) {
        try {
            // If the package lookup fails, nothing is written and the flag keeps its previous
            // state.
            putValue(appPrefs.edit(), IS_SHOW_UPGRADE_DIALOG + getCurrentApplicationVersionName(context), showUpgradeDialog);
        } catch (PackageManager.NameNotFoundException e) {
            //nothing expected
        }
    }

    /**
     * The flag is stored per application version, so the upgrade dialog can be shown once for each version.
     */
    @Deprecated
    public synchronized boolean isShowUpgradeDialog() {
        return isShowUpgradeDialog(MyApplication.getContext());
    }

    /**
     * Defaults to true both when no flag is stored for this version and when the version name
     * cannot be read.
     */
    public synchronized boolean isShowUpgradeDialog(Context context) {
        try {
            return appPrefs.getBoolean(IS_SHOW_UPGRADE_DIALOG + getCurrentApplicationVersionName(context), true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /**
     * Looks up this app's own package with no extra flags and returns its versionName.
     */
    public String getCurrentApplicationVersionName(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    public synchronized void setIsShowEULADialog(boolean isShowEULADialog) {
        // The key comes from the IS_SHOW_EULA_DIALOG field, so setIS_SHOW_EULA_DIALOG must have
        // been called first to choose where the flag is stored.
        putValue(appPrefs.edit(), IS_SHOW_EULA_DIALOG, isShowEULADialog);
    }

    public synchronized boolean isShowEULADialog() {
        return appPrefs.getBoolean(IS_SHOW_EULA_DIALOG, true);
    }

    public synchronized void setLastFragmentWasSettings(boolean isSettings) {
        putValue(appPrefs.edit(), "LAST_SETTINGS", isSettings);
    }

    public synchronized boolean lastFragmentWasSettings() {
        return appPrefs.getBoolean("LAST_SETTINGS", false);
    }

    /**
     * Stores toString() text that getValidationSettings() parses back with Mapper.
     */
    public synchronized void saveValidationSettings(ValidationSettings handshakeResponse) {
        putValue(appPrefs.edit(), VALIDATION_SETTINGS, handshakeResponse.toString());
    }

    public synchronized ValidationSettings getValidationSettings() {
        // This literal JSON is parsed as the default whenever no validation settings have been
        // saved.
        String t = appPrefs.getString(VALIDATION_SETTINGS, "{\n  \"fuelQuantityMax\": 9000,\n  \"fuelPriceMax\": 13\n}");
        try {
            return Mapper.get().readValue(t, new TypeReference<ValidationSettings>() {
            });
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    /**
     * The adapter's toString() is later parsed as CustomerDetails by getDefaultCustomer, so the
     * two must match in JSON form.
     */
    public synchronized void saveDefaultCustomer(CustomerNumbersAdapter customer) {
        putValue(appPrefs.edit(), DEFAULT_CUSTOMER, customer.toString());
    }

    /**
     * Chooses between the saved default and the first customer of the current user: nothing saved
     * falls back to the first customer, and a saved customer no longer in the user's list is
     * replaced by the first one.
     */
    public synchronized CustomerDetails getDefaultCustomer() {
        String t = appPrefs.getString(DEFAULT_CUSTOMER, "{}");
        // An unset default with an empty or missing customer list falls through and parses "{}"
        // into an empty CustomerDetails.
        if (t.equals("{}")) {
            if (getUserDetails().customerList != null && getUserDetails().customerList.size() > 0) {
                return getUserDetails().customerList.get(0);
            }
        }
        try {
            CustomerDetails customerNumber = Mapper.get().readValue(t, new TypeReference<CustomerDetails>() {
            });
            // Membership is checked with contains, so it depends on how CustomerDetails defines
            // equality; getUserDetails() parses the stored JSON again on each call here.
            if (getUserDetails().customerList != null && getUserDetails().customerList.size() > 0 && !getUserDetails().customerList.contains(customerNumber)) {
                return getUserDetails().customerList.get(0);
            }
            return customerNumber;
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    public synchronized void saveDefaultRegCustomer(CustomerNumbersAdapter customer) {
        putValue(appPrefs.edit(), DEFAULT_REG_CUSTOMER, customer.toString());
    }

    /**
     * Writing "{}" rather than removing the key makes getDefaultRegCustomer return a fresh empty
     * CustomerNumber without parsing.
     */
    public synchronized void resetDefaultRegCustomer() {
        putValue(appPrefs.edit(), DEFAULT_REG_CUSTOMER, "{}");
    }

    /**
     * The "{}" case skips Mapper and returns a new empty object; any other text is parsed and
     * returned as is, with no check against the user's customer list.
     */
    public synchronized CustomerNumber getDefaultRegCustomer() {
        String t = appPrefs.getString(DEFAULT_REG_CUSTOMER, "{}");
        if (t.equals("{}")) {
            return new CustomerNumber();
        }
        try {
            CustomerNumber customerNumber = Mapper.get().readValue(t, new TypeReference<CustomerNumber>() {
            });
            return customerNumber;
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    /**
     * Reads countryCode from the stored settings JSON, not from the COUNTRY key written by
     * setCountry.
     */
    public synchronized String getCountry() {
        return getUserSettings().countryCode;
    }

    public synchronized void setCountry(String country) {
        putValue(appPrefs.edit(), COUNTRY, country);
    }

    /**
     * Also copies the profile's country into COUNTRY, giving two separate commits.
     */
    public synchronized void saveDriverProfile(DriverProfile profileInfo) {
        putValue(DRIVER_PROFILE_INFO, profileInfo.toString());
        setCountry(profileInfo.country);
    }

    /**
     * Shares getDriverProfileWithChangedCustomers with the co-driver getter, so demo renaming
     * applies to both; with nothing saved, "{}" yields an empty profile.
     */
    public synchronized DriverProfile getDriverProfile() {
        String t = getAppPrefs().getString(DRIVER_PROFILE_INFO, "{}");
        try {
            return getDriverProfileWithChangedCustomers(t);
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    public synchronized void saveCoDriverProfile(DriverProfile coDriverProfileInfo) {
        putValue(CO_DRIVER_PROFILE_INFO, coDriverProfileInfo.toString());
    }

    public synchronized DriverProfile getCoDriverProfile() {
        String t = getAppPrefs().getString(CO_DRIVER_PROFILE_INFO, "{}");
        try {
            return getDriverProfileWithChangedCustomers(t);
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    /**
     * Parses the profile JSON and, for driver demo users, replaces the company name and numbers
     * customer names on the returned copy only.
     */
    private DriverProfile getDriverProfileWithChangedCustomers(String data) throws IOException {
        DriverProfile profileInfo;
        profileInfo = Mapper.get().readValue(data, new TypeReference<DriverProfile>() {
        });
        if (Util.isDriverDemoUser(profileInfo)) {
            profileInfo.companyInfo.name = "Demo Company";
            if (profileInfo.customerNumbers != null) {
                for (CustomerNumber customerDetails : profileInfo.customerNumbers) {
                    if (customerDetails.name != null) {
                        // Only customers that already have a name are renamed; the number is the
                        // indexOf position plus one, so the second entry becomes "Customer 2".
                        customerDetails.name = "Customer " + (profileInfo.customerNumbers.indexOf(customerDetails) + 1);
                    }
                }
            }
        }
        return profileInfo;
    }

    public synchronized boolean isMissingDutyStatusDiagnosticActive() {
        return appPrefs.getBoolean(MISSING_DUTYSTATUS_FIELDS_ACTIVE, false);
    }

    public synchronized boolean isMissingPowerDiagnosticActive() {
        return appPrefs.getBoolean(MISSING_POWER_FIELDS_ACTIVE, false);
    }

    public synchronized boolean isMissingUnidentifiedDiagnosticActive() {
        return appPrefs.getBoolean(MISSING_UNIDENTIFIED_FIELDS_ACTIVE, false);
    }

    public synchronized void setMissingUnidentifiedDiagnosticActive(boolean isMissingUnidentifiedDiagnosticActive) {
        putValue(appPrefs.edit(), MISSING_UNIDENTIFIED_FIELDS_ACTIVE, isMissingUnidentifiedDiagnosticActive);
    }

    public synchronized boolean isMissingUserDiagnosticActive() {
        return appPrefs.getBoolean(MISSING_USER_FIELDS_ACTIVE, false);
    }

    public synchronized boolean isMissingVehicleDiagnosticActive() {
        return appPrefs.getBoolean(MISSING_VEHICLE_FIELDS_ACTIVE, false);
    }

    public synchronized boolean isMissingCertifyDiagnosticActive() {
        return appPrefs.getBoolean(MISSING_CERTIFY_FIELDS_ACTIVE, false);
    }

    public synchronized boolean isMissingMalfunctionDiagnosticActive() {
        return appPrefs.getBoolean(MISSING_MALFUNCTION_FIELDS_ACTIVE, false);
    }

    public synchronized boolean isMissingUserAccessDiagnosticActive() {
        return appPrefs.getBoolean(MISSING_USERACCESS_FIELDS_ACTIVE, false);
    }

    public synchronized boolean isMissingOperatingZoneDiagnosticActive() {
        return appPrefs.getBoolean(MISSING_OPERATING_ZONE_FIELDS_ACTIVE, false);
    }

    public synchronized boolean isMissingCycleDiagnosticActive() {
        return appPrefs.getBoolean(MISSING_CYCLE_FIELDS_ACTIVE, false);
    }

    public synchronized boolean isMissingDeferralDiagnosticActive() {
        return appPrefs.getBoolean(MISSING_DEFERRAL_FIELDS_ACTIVE, false);
    }

    /**
     * Writes a boolean under whatever key is passed, normally one of the MISSING_*_FIELDS_ACTIVE
     * constants read by the getters above.
     */
    public synchronized void setMissingDataActive(boolean isActive, String missingDataType) {
        putValue(appPrefs.edit(), missingDataType, isActive);
    }

    /**
     * Each overload commits right away, so the write is on disk when it returns and blocks the
     * calling thread; the editor variants commit only the editor they are given.
     */
    private void putValue(SharedPreferences.Editor editor, String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Protected overloads let subclasses store their own keys through a fresh editor with the same
     * synchronous commit.
     */
    protected void putValue(String key, String value) {
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    protected void putValue(String key, Long value) {
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    protected void putValue(String key, int value) {
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    private void putValue(SharedPreferences.Editor editor, String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    protected void putValue(String key, boolean value) {
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    private void putValue(SharedPreferences.Editor editor, String key, Set<String> value) {
        editor.putStringSet(key, value);
        editor.commit();
    }

    protected void putValue(String key, Set<String> value) {
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    /**
     * Swaps the main driver's profile, login and token with the co driver's.
     */
    public synchronized void switchDrivers() {
        // All four values are read before any write, because the saves below overwrite the keys
        // they came from.
        DriverProfile currentDriverProfile = getDriverProfile();
        String currentDriverToken = getToken();
        DriverProfile coDriver = getCoDriverProfile();
        String coDriverToken = getCoDriverToken();
        // Stores the co-driver's userName as the current user, so caches are reset when a user was
        // already stored.
        saveCurrentUser(coDriver.userName);
        saveUserLogin(coDriver.userName);
        saveToken(coDriverToken);
        saveDriverProfile(coDriver);
        saveCoDriverProfile(currentDriverProfile);
        // The co-driver's token slot receives the token read before saveToken overwrote it.
        saveCoDriverToken(currentDriverToken);
    }

    /**
     * Perform clearing main driver profile from prefs and if co driver data exists replace main driver profile
     * with co driver profile.
     */
    public synchronized void logoutDriver() {
        // Whether the co-driver slot is used is decided by a non-null userName; an empty or
        // never-saved co-driver profile parses with userName unset.
        DriverProfile currentDriverProfile = getInstance().getCoDriverProfile();
        if (currentDriverProfile.userName != null) {
            saveCurrentUser(currentDriverProfile.userName);
            saveToken(getCoDriverToken());
            saveDriverProfile(currentDriverProfile);
            // Runs after the co-driver token has been read and copied into the main token, since
            // it blanks that slot.
            logoutCoDriver();
        } else {
            // Without a co-driver, the token and profile are blanked, but the stored current user
            // and login are left as they were.
            saveToken("");
            saveDriverProfile(new DriverProfile());
        }
    }

    /**
     * Perform clearing co driver profile from prefs. Use it when main driver should be saved.
     */
    public synchronized void logoutCoDriver() {
        // Resets the co-driver slot to an empty token and an empty profile, which later makes
        // logoutDriver take its no-co-driver path.
        saveCoDriverToken("");
        saveCoDriverProfile(new DriverProfile());
    }

    /**
     * Returns false at once unless this is an automation build or the device passes the HOS
     * architecture check; otherwise true if any module is named "LogHOS" or "ViewHOS".
     */
    public synchronized boolean hasHoSSupport() {
        if (!Util.isAutomationBuild() && !Util.hasHosArchitectureSupport()) {
            return false;
        }
        List<Module> modules;
        try {
            modules = getAvailableModulesDriver();
        } catch (UnexpectedException e) {
            // A stored module list that cannot be parsed counts as having no HOS modules.
            return false;
        }

        if (modules != null) {
            for (Module module : modules) {
                if (!TextUtils.isEmpty(module.moduleName)) {
                    if ("LogHOS".equals(module.moduleName) || "ViewHOS".equals(module.moduleName))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike hasHoSSupport and canLogHOS, this has no build or architecture check; it only looks
     * for a module named "RequestHOS".
     */
    public synchronized boolean hasHOSRequest() {
        List<Module> modules;
        try {
            modules = getAvailableModulesDriver();
        } catch (UnexpectedException e) {
            return false;
        }
        if (modules != null) {
            for (Module module : modules) {
                if (!TextUtils.isEmpty(module.moduleName)) {
                    if ((module.moduleName.equals("RequestHOS"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Narrower than hasHoSSupport: only a "LogHOS" module counts, since "ViewHOS" alone grants
     * viewing but not logging.
     */
    public synchronized boolean canLogHOS() {
        if (!Util.isAutomationBuild() && !Util.hasHosArchitectureSupport()) {
            return false;
        }
        List<Module> modules;
        boolean result = false;
        try {
            modules = getAvailableModulesDriver();
        } catch (UnexpectedException ex) {
            return false;
        }
        if (modules != null) {
            for (Module module : modules) {
                if (!TextUtils.isEmpty(module.moduleName)) {
                    if ("LogHOS".equals(module.moduleName)) {
                        // The loop keeps going after a match but the result cannot turn back to
                        // false, so the outcome is the same as returning early.
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    public synchronized boolean hasHosOrRequestHos() {
        // The gate is checked once here, so "RequestHOS" alone grants access only on builds or
        // devices that pass it; hasHoSSupport repeats the same gate internally.
        return (Util.isAutomationBuild() || Util.hasHosArchitectureSupport()) && (hasHoSSupport() || hasHOSRequest());
    }

    /**
     * A null argument removes the entry, which makes _isReportSubmitted() return false; any
     * string, even an empty one, counts as submitted.
     */
    public void _reportSubmitted(String data) {
        if (data != null) {
            putValue(appPrefs.edit(), "REPORT_SUBMITTED", data);
        } else {
            appPrefs.edit().remove("REPORT_SUBMITTED").apply();
        }
    }

    public void _reportSubmittedDemo(String data) {
        if (data != null) {
            // Saving demo report data also resets the ROADSIDE_CASE counter to 0, through the
            // singleton's preferences with apply().
            getInstance().appPrefs.edit().putInt("ROADSIDE_CASE", 0).apply();
            putValue(appPrefs.edit(), "REPORT_SUBMITTED_DEMO", data);
        } else {
            appPrefs.edit().remove("REPORT_SUBMITTED_DEMO").apply();
        }
    }

    /**
     * Tests for the key's presence, not its content, so an empty stored string still returns true.
     */
    public boolean _isReportSubmitted() {
        return getAppPrefs().contains("REPORT_SUBMITTED");
    }

    public boolean _isReportSubmittedDemo() {
        return getAppPrefs().contains("REPORT_SUBMITTED_DEMO");
    }

    @Nullable
    public String getReportSubmitted() {
        // Returns "{}" when no report is stored.
        return getAppPrefs().getString("REPORT_SUBMITTED", "{}");
    }

    @Nullable
    public String getReportSubmittedDemo() {
        return getAppPrefs().getString("REPORT_SUBMITTED_DEMO", "{}");
    }

    /**
     * Returns 0 when no expiration time has been saved.
     */
    public long _getReportSubmissionExpirationTime() {
        return getAppPrefs().getLong(REPORT_EXPIRATION, 0L);
    }

    public void _saveReportSubmissionExpirationTime(long time) {
        putValue(REPORT_EXPIRATION, time);
    }

    public void _reportEscalated(boolean value) {
        putValue(appPrefs.edit(), "REPORT_ESCALATED", value);
    }

    public boolean isReportEscalated() {
        return getAppPrefs().getBoolean("REPORT_ESCALATED", false);
    }

    /**
     * True only when the stored sign-in way equals SIGNIN_FINGERPRINT; an unset value, or
     * SIGNIN_PASSWORD, gives false.
     */
    public synchronized boolean mayToUseFingerprint() {
        return SIGNIN_FINGERPRINT.equals(getAppPrefs().getString("SIGN_IN_WAY", ""));
    }

    public synchronized void signInWay(String way) {
        putValue("SIGN_IN_WAY", way);
    }

    public synchronized String getMobileId() {
        return appPrefs.getString(MOBILE_ID, "");
    }

    public synchronized void saveMobileId(String id) {
        putValue(appPrefs.edit(), MOBILE_ID, id);
    }

    public boolean isFirstReportSubmitted() {
        return appPrefs.getBoolean("FIRST_REPORT_SUBMITTED", true);
    }

    public void firstTooltipReportSubmitted(boolean isFirst) {
        putValue(appPrefs.edit(), "FIRST_REPORT_SUBMITTED", isFirst);
    }

    public boolean isx86Shown() {
        // The key includes the current user ID, so each user sees the warning once; with no user
        // stored, the key is the bare prefix.
        return appPrefs.getBoolean("ARCH_WARN_SHOWN" + getCurrentUser(), false);
    }

    public void setx86Shown() {
        putValue(appPrefs.edit(), "ARCH_WARN_SHOWN" + getCurrentUser(), true);
    }

    public boolean isLaunchFromLaunchScreen() {
        return appPrefs.getBoolean("LAUNCH_SCREEN", true);
    }

    public void launchFromLaunchScreen(boolean isLaunch) {
        putValue(appPrefs.edit(), "LAUNCH_SCREEN", isLaunch);
    }

    public void _mvvmLocationsEnabled(boolean enabled) {
        putValue(appPrefs.edit(), "MVVM_LOCATIONS", enabled);
    }

    public boolean isMvvmLocationsEnabled() {
        return appPrefs.getBoolean("MVVM_LOCATIONS", true);
    }

    /**
     * Replaces any earlier set for this user with the IDs of the given agreements as strings; the
     * TreeSet drops duplicate IDs.
     */
    public void saveStoredEula(String userId, ArrayList<Agreement> agreement) {

        Set<String> eulaSet = new TreeSet<>();
        for (Agreement each : agreement) {
            // A null id here throws NullPointerException, so every agreement must carry an id.
            eulaSet.add(each.id.toString());
        }
        putValue("EULA" + userId, eulaSet);
    }

    public void clearStoredEula(String userId) {
        appPrefs.edit().remove("EULA" + userId).apply();
    }


    public Set<String> getStoredEula(String userId) {
        // A user with nothing stored gets a new empty set rather than null.
        return appPrefs.getStringSet("EULA" + userId, new HashSet<>());
    }

    /**
     * Records an absolute expiry from the "SM_TIMETOEXPIRE" response (matched ignoring case), then
     * saves the session token; for example, 3600 seconds at 1,000,000 ms gives "3601000000".
     */
    public synchronized void saveToken(Login loginModel) {
        String expiredInSec, exp;
        for (Login.Response resp : loginModel.getAuthenticationResponses()) {
            if (resp.getName().equalsIgnoreCase("SM_TIMETOEXPIRE")) {
                expiredInSec = resp.getValue();
                // Converts seconds to milliseconds and adds the current time; non-numeric text
                // throws NumberFormatException before anything is saved.
                exp = System.currentTimeMillis() + Long.parseLong(expiredInSec) * 1000L + "";
                putValue(appPrefs.edit(), EXPIRE_TOKEN, exp);
                break;
            }
        }
        // Saved even if no expiry response was found, in which case the previously stored expiry
        // is kept.
        putValue(appPrefs.edit(), TOKEN, loginModel.getSessionToken());
    }

    public void loadProfile(final OnProfileLoadListener listener) {
        // Requests the profile for the stored current user; the shown code sets no scheduler, so
        // the Observable's own scheduling decides the thread the callbacks run on.
        Service.createServiceProfile(SelfProfileApi.class).getSelfProfile(getInstance().getCurrentUser())
                .subscribe(new DisposableObserver<DriverResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Any failure, network or mapping, reaches the listener only as
                        // onLoadError with no details.
                        listener.onLoadError();
                    }

                    @Override
                    public void onNext(DriverResponse response) {
                        // The profile is cached only for a successful response whose role is
                        // DRIVER; other responses are passed on without being stored.
                        if (Boolean.TRUE.equals(response.success) && DriverProfile.RoleEnum.DRIVER.equals(response.data.role)) {
                            PreferencesHelper.getInstance().saveDriverProfile(response.data);
                        }
                        // Called for every emitted response, including unsuccessful ones, so
                        // listeners must check response.success themselves.
                        listener.onLoadSuccess(response);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Callback for loadProfile: exactly one of the two methods is called for each emitted response
     * or error.
     */
    public interface OnProfileLoadListener {
        void onLoadSuccess(DriverResponse response);

        void onLoadError();
    }
}
