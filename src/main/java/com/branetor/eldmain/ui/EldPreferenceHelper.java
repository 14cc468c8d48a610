/*
 * Stores and reads the ELD app's persisted state in the shared app preferences that come from
 * PreferencesHelper. This state covers scalar flags and timestamps, string sets of users and sync
 * errors, and JSON-serialized collections such as suggested edits, editable duty-status events,
 * per-id snapshots and one map of sync start times. createInstance sets a shared instance and
 * getInstance returns it. Most accessors are synchronized on the instance, so read-modify-write
 * sequences on the sync-time map (parse the JSON, change entries, write the JSON back) do not
 * interleave when called on the same object. JSON failures are rethrown as UnexpectedException,
 * except when reading a snapshot, which yields null.
 */
package com.branetor.eldmain.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.sync.SyncProcessType;
import com.branetor.mobile.commoncomponents.client.model.EldEventEditsLog;
import com.branetor.mobile.commoncomponents.client.model.EldSnapshot;
import com.branetor.mobile.commoncomponents.singletons.Mapper;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.util.UnexpectedException;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EldPreferenceHelper extends PreferencesHelper {

    /**
     * Keys under which values are stored. ACTIVE_SNAPSHOT, NEW_TWENTY_FOUR_HR_START and
     * CURRENT_TWENTY_FOUR_HR_START are prefixes with an id appended, so each id gets its own
     * entry.
     */
    private static final String ACTIVE_SNAPSHOT = "ACTIVE_SNAPSHOT";
    public static final String SYNC_ERRORS_EXIST = "SYNC_ERRORS_EXIST";
    private static final String ELD_LAST_PURGE_DATETIME = "LAST_PURGE_DATETIME";
    private static final String EDITABLE_DUTY_STATUS_EVENTS = "EDITABLE_DUTY_STATUS_EVENTS";
    private static final String ACTIVE_PC_USERS = "ACTIVE_PC_USERS";
    private static final String ACTIVE_YM_USERS = "ACTIVE_YM_USERS";
    private static final String USERS_PREVIOUSLY_LOGGED_IN = "USERS_PREVIOUSLY_LOGGED_IN";
    private static final String RULE_SET = "RULE_SET";
    public static final String ELD_SUGGESTED_EDITS = "ELD_SUGGESTED_EDITS";
    public static final String ELD_LOCATION_COMPLIANCE_MALFUNCTION_DATETIME = "DateTime_LocationComplianceMalfunction";
    public static final String ELD_LOCATION_COMPLIANCE_COUNTDOWNTIMER = "CountdownTimer_LocationComplianceForToday";
    public static final String SYNC_EXCEPTION = "SYNC_EXCEPTION";
    public static final String PARTIAL_VEHICLE_SYNC_ERROR = "PARTIAL_VEHICLE_SYNC_ERROR";
    public static final String PARTIAL_EVENTS_SYNC_ERROR = "PARTIAL_EVENTS_SYNC_ERROR";
    private static final String LAST_HEALTH_CHECK = "LAST_HEALTH_CHECK";
    private static final String NEW_TWENTY_FOUR_HR_START = "NEW_TWENTY_FOUR";
    private static final String CURRENT_TWENTY_FOUR_HR_START = "CURRENT_TWENTY_FOUR";


    public EldPreferenceHelper(Context context) {
        super(context);
    }

    /**
     * Returns the instance held in the base class's static field. createInstance must have run
     * first, and the cast succeeds only when that field holds an EldPreferenceHelper.
     */
    public synchronized static EldPreferenceHelper getInstance() {
        return (EldPreferenceHelper) PreferencesHelper.instance;
    }

    /**
     * Replaces any previous shared instance, and a null context is rejected before anything is
     * built. Being static synchronized, it locks the class object rather than an instance.
     */
    public synchronized static void createInstance(Context context) {
        if (context == null)
            throw new IllegalArgumentException("Invalid context argument");
        instance = new EldPreferenceHelper(context);
    }

    /**
     * Parses the map stored as a JSON object. When nothing is stored, the default "{}" parses to
     * an empty map, so a missing entry never gives null. Keys come back as Long because of the
     * type reference, even though JSON object keys are text.
     */
    public synchronized HashMap<Long, EldEventEditsLog> getEldSuggestedEdits() {
        String eldSuggestedEdits = getAppPrefs().getString(ELD_SUGGESTED_EDITS, "{}");
        HashMap<Long, EldEventEditsLog> map;
        try {
            map = Mapper.get().readValue(eldSuggestedEdits, new TypeReference<HashMap<Long, EldEventEditsLog>>() {
            });
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
        return map;
    }

    /**
     * Writes the whole map as one JSON string, replacing the previous value. Callers therefore
     * read the full map with getEldSuggestedEdits, change it and save it back whole.
     */
    public synchronized void saveEldSuggestedEdits(HashMap<Long, EldEventEditsLog> suggestedEdits) {
        ObjectMapper objectMapper = new ObjectMapper();

        String suggestedEditsString;
        try {
            suggestedEditsString = objectMapper.writeValueAsString(suggestedEdits);
        } catch (JsonProcessingException e) {
            throw new UnexpectedException(e);
        }

        putValue(ELD_SUGGESTED_EDITS, suggestedEditsString);
    }

    public synchronized void saveEldLocationComplianceMalfunctionDatetime(Long datetime) {
        putValue(ELD_LOCATION_COMPLIANCE_MALFUNCTION_DATETIME, datetime);
    }

    /**
     * Returns 0 when no malfunction time was saved.
     */
    public synchronized Long getEldLocationComplianceMalfunctionDatetime() {
        return getAppPrefs().getLong(ELD_LOCATION_COMPLIANCE_MALFUNCTION_DATETIME, 0);
    }

    public synchronized void saveEldLocationComplianceCountdownTimer(int countdownTimerForToday) {
        putValue(ELD_LOCATION_COMPLIANCE_COUNTDOWNTIMER, countdownTimerForToday);
    }

    /**
     * Returns 0 when no countdown value was saved.
     */
    public synchronized int getEldLocationComplianceCountdownTimer() {
        return getAppPrefs().getInt(ELD_LOCATION_COMPLIANCE_COUNTDOWNTIMER, 0);
    }


    /**
     * Returns the stored set, or a new empty set when none exists. A set handed back by
     * SharedPreferences must not be modified, so callers copy it before changing it and pass the
     * copy to setActivePcUsers.
     */
    public Set<String> getActivePcUsers() {
        Set<String> pcUsers = getAppPrefs().getStringSet(ACTIVE_PC_USERS, null);
        if (pcUsers == null) {
            pcUsers = new HashSet<>();
        }
        return pcUsers;
    }

    public Set<String> getActiveYMUsers() {
        Set<String> ymUsers = getAppPrefs().getStringSet(ACTIVE_YM_USERS, null);
        if (ymUsers == null) {
            ymUsers = new HashSet<>();
        }
        return ymUsers;
    }

    /**
     * Writes with apply, which updates the in-memory preferences at once and persists to disk in
     * the background.
     */
    public void setActivePcUsers(Set<String> pcUsers) {
        getAppPrefs().edit().putStringSet(ACTIVE_PC_USERS, pcUsers).apply();
    }

    public void setActiveYMUsers(Set<String> ymUsers) {
        getAppPrefs().edit().putStringSet(ACTIVE_YM_USERS, ymUsers).apply();
    }

    public Set<String> getUsersWhoHaveLoggedIn() {
        Set<String> users = getAppPrefs().getStringSet(USERS_PREVIOUSLY_LOGGED_IN, null);
        if (users == null) {
            users = new HashSet<>();
        }
        return users;
    }

    public void setUsersWhoHaveLoggedIn(Set<String> users) {
        getAppPrefs().edit().putStringSet(USERS_PREVIOUSLY_LOGGED_IN, users).apply();
    }

    /**
     * Serializes the list with the shared mapper and stores it as one JSON array string, replacing
     * any earlier list.
     */
    public synchronized void saveEditableDutyStatusEvents(List<EditableDutyStatusEvent> editSet) {
        try {
            String availableEvents = Mapper.get().writeValueAsString(editSet);
            putValue(EDITABLE_DUTY_STATUS_EVENTS, availableEvents);
        } catch (JsonProcessingException e) {
            throw new UnexpectedException(e);
        }
    }

    /**
     * A missing entry defaults to "[]" and parses to an empty list. Malformed stored text throws
     * UnexpectedException.
     */
    public synchronized List<EditableDutyStatusEvent> getEditableDutyStatusEvents() {
        String eldAvailableEvents = getAppPrefs().getString(EDITABLE_DUTY_STATUS_EVENTS, "[]");
        List<EditableDutyStatusEvent> list = null;
        try {
            list = Mapper.get().readValue(eldAvailableEvents, new TypeReference<List<EditableDutyStatusEvent>>() {
            });
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
        return list;
    }

    /**
     * The key is the prefix plus the id, so id 7 gives ACTIVE_SNAPSHOT7. The text stored is
     * snapshot.toString(), which getActiveSnapshot parses as JSON into EldSnapshot, so the round
     * trip holds only when toString yields that JSON.
     */
    public synchronized void setActiveSnapshot(@NonNull Long id, @NonNull EldSnapshot snapshot) {
        String name = ACTIVE_SNAPSHOT + id;
        putValue(name, snapshot.toString());
    }

    /**
     * Returns null both when no entry exists for the id and when the stored text fails to parse.
     * The parse error is only printed, not rethrown.
     */
    public synchronized EldSnapshot getActiveSnapshot(Long id) {
        EldSnapshot snapShot = null;
        String name = ACTIVE_SNAPSHOT + id;
        SharedPreferences appPrefs = getAppPrefs();
        String snapshotJson = appPrefs.getString(name, null);
        if (snapshotJson != null) {
            try {

                snapShot = Mapper.get().readValue(snapshotJson, EldSnapshot.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return snapShot;
    }

    /**
     * Deletes the per-id key, built the same way as in setActiveSnapshot.
     */
    public synchronized void removeActiveSnapshot(@NonNull Long id) {
        String name = ACTIVE_SNAPSHOT + id;
        removeSavedKey(name);
    }

    /**
     * All sync start times live in one JSON object under SYNC_VEHICLE_DATE_TIME, keyed by id, a
     * hyphen and the process code. Returns null when that preference is missing or empty, and also
     * when the map has no entry for this key.
     */
    public synchronized Long getSynchronizedStartDateTime(@NonNull Long id, SyncProcessType syncProcessType) {
        String startDateTimes = getAppPrefs().getString("SYNC_VEHICLE_DATE_TIME", "");
        if (startDateTimes == null || "".equals(startDateTimes)) {
            return null;
        }
        HashMap<String, Long> map = null;
        try {
            map = Mapper.get().readValue(startDateTimes, new TypeReference<HashMap<String, Long>>() {
            });
            // Example: id 42 looks up the key "42-" followed by this process type's code.
            return map.get(id + "-" + syncProcessType.getProcessCode());
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    /**
     * Same lookup, but the key is the id, a hyphen, the unidentified-records process code, a
     * hyphen, then the given text. This matches what the String overload of
     * saveSynchronizeStartDateTime writes.
     */
    public synchronized Long getSynchronizedStartDateTime(@NonNull Long id, String unconfirmed) {
        String startDateTimes = getAppPrefs().getString("SYNC_VEHICLE_DATE_TIME", "");
        if (startDateTimes == null || "".equals(startDateTimes)) {
            return null;
        }
        HashMap<String, Long> map = null;
        try {
            map = Mapper.get().readValue(startDateTimes, new TypeReference<HashMap<String, Long>>() {
            });
            return map.get(id + "-" + SyncProcessType.UNIDENTIFIED_EVENT_RECORDS_GET.getProcessCode() + "-" + unconfirmed);
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }
    }

    /**
     * Returns the whole map, defaulting a missing preference to "{}" so the result is an empty
     * HashMap that the save and clear methods can change and write back.
     */
    public synchronized HashMap<String, Long> getSynchronizedStartDateTime() {
        String startDateTimes = getAppPrefs().getString("SYNC_VEHICLE_DATE_TIME", "{}");

        HashMap<String, Long> map = null;
        try {
            map = Mapper.get().readValue(startDateTimes, new TypeReference<HashMap<String, Long>>() {
            });
        } catch (IOException e) {
            throw new UnexpectedException(e);
        }

        return map;
    }

    /**
     * Read-modify-write: loads the full map, puts or overwrites this one entry, and stores the
     * whole map again. Synchronization keeps two saves on the same instance from dropping each
     * other's entry.
     */
    public synchronized void saveSynchronizeStartDateTime(@NonNull Long id, SyncProcessType syncProcessType, @NonNull Long startDateTime) {
        ObjectMapper objectMapper = new ObjectMapper();

        HashMap<String, Long> map = getSynchronizedStartDateTime();
        map.put(id + "-" + syncProcessType.getProcessCode(), startDateTime);
        String startDateTimes;
        try {
            startDateTimes = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new UnexpectedException(e);
        }

        putValue("SYNC_VEHICLE_DATE_TIME", startDateTimes);
    }

    /**
     * Writes under the suffixed key form that getSynchronizedStartDateTime(Long, String) reads and
     * clearOldUnidentifiedSyncRecords prunes.
     */
    public synchronized void saveSynchronizeStartDateTime(@NonNull Long id, String suffix, @NonNull Long startDateTime) {
        ObjectMapper objectMapper = new ObjectMapper();

        HashMap<String, Long> map = getSynchronizedStartDateTime();
        map.put(id + "-" + SyncProcessType.UNIDENTIFIED_EVENT_RECORDS_GET.getProcessCode() + "-" + suffix, startDateTime);
        String startDateTimes;
        try {
            startDateTimes = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new UnexpectedException(e);
        }

        putValue("SYNC_VEHICLE_DATE_TIME", startDateTimes);
    }

    /**
     * Sets to 0 every entry whose key contains a hyphen followed by the event-date process code,
     * keeping the keys instead of removing them. Overwriting existing keys makes no structural
     * change to the map, so putting while iterating the live key set is allowed.
     */
    public synchronized void clearAllDriversEventDaysSynchronizeTimes() {
        ObjectMapper objectMapper = new ObjectMapper();

        HashMap<String, Long> map = getSynchronizedStartDateTime();
        Set<String> keys = map.keySet();

        for (String key : keys) {
            if (key.contains("-" + SyncProcessType.EVENT_DATE_GET.getProcessCode())) {
                map.put(key, 0L);
            }
        }

        String startDateTimes;
        try {
            startDateTimes = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new UnexpectedException(e);
        }

        putValue("SYNC_VEHICLE_DATE_TIME", startDateTimes);
    }

    /**
     * Falls back to a new empty set when no errors were saved. As with the other string sets, the
     * returned set is not to be changed in place.
     */
    public synchronized Set<String> getSyncErrors() {
        return getAppPrefs().getStringSet(SYNC_EXCEPTION, new HashSet<String>());
    }

    public synchronized void savePartialVehicleSyncError(boolean error) {
        putValue(PARTIAL_VEHICLE_SYNC_ERROR, error);
    }

    public synchronized boolean getPartialVehicleSyncError() {
        return getAppPrefs().getBoolean(PARTIAL_VEHICLE_SYNC_ERROR,
                false);
    }


    public synchronized void savePartialEventsSyncError(boolean error) {
        putValue(PARTIAL_EVENTS_SYNC_ERROR, error);
    }

    public synchronized boolean getPartialEventsSyncError() {
        return getAppPrefs().getBoolean(PARTIAL_EVENTS_SYNC_ERROR,
                false);
    }

    /**
     * Replaces the whole stored set of error messages.
     */
    public synchronized void saveSyncError(Set<String> error) {
        putValue(SYNC_EXCEPTION, error);

    }

    /**
     * Appends one message to the stored set, which is copied before adding because a set returned
     * by SharedPreferences must not be modified. Adding a message already present leaves the set
     * unchanged.
     */
    public synchronized void saveSyncError(String error) {
        Set<String> erStrings = new HashSet<>(getSyncErrors());
        erStrings.add(error);
        putValue(SYNC_EXCEPTION, erStrings);
    }


    public synchronized Boolean isSyncErrorsExisting() {
        return getAppPrefs().getBoolean(SYNC_ERRORS_EXIST, false);
    }

    /**
     * isExisting must be non-null, since unboxing null throws NullPointerException.
     */
    public synchronized void saveSyncErrorsExist(Boolean isExisting) {
        putValue(SYNC_ERRORS_EXIST, isExisting.booleanValue());
    }

    /**
     * Returns 0 when no purge time was saved.
     */
    public Long getLastPurgeDateTime() {
        return getAppPrefs().getLong(ELD_LAST_PURGE_DATETIME, 0);
    }

    public synchronized void saveLastPurgeDateTime(Long lastPurge) {
        putValue(ELD_LAST_PURGE_DATETIME, lastPurge);

    }

    /**
     * Returns the literal NONE when no rule set is stored.
     */
    public String getRuleSet() {
        return getAppPrefs().getString(RULE_SET, "NONE");
    }

    /**
     * Looks only at keys with the suffixed unidentified-records form "-code-" and a non-null time.
     * The cutoff is now minus 14 × 86,400,000 = 1,209,600,000 ms. Each matching entry is removed
     * from the map, and the map is then written back.
     */
    public synchronized void clearOldUnidentifiedSyncRecords() {
        HashMap<String, Long> map = getSynchronizedStartDateTime();
        // Keys are copied first because removing entries while iterating the map's live key set
        // would throw ConcurrentModificationException.
        Set<String> keys = new HashSet<>(map.keySet());

        for (String key : keys) {

            Long logDate = map.get(key);
            // Because of the trailing hyphen in the match, the plain id-code key that the
            // SyncProcessType overload writes for this process is kept whatever its age.
            if (key.contains("-" + SyncProcessType.UNIDENTIFIED_EVENT_RECORDS_GET.getProcessCode() + "-") && logDate != null && logDate < Clock.nowUtc().minusDays(14).getMillis()) {
                map.remove(key);
            }
        }

        String startDateTimes;
        try {
            startDateTimes = Mapper.get().writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new UnexpectedException(e);
        }

        putValue("SYNC_VEHICLE_DATE_TIME", startDateTimes);
    }

    /**
     * Stored as a long, and getLastHealthCheck returns 0 until one is saved.
     */
    public synchronized void saveLastHealthCheck(long dateTimeUTC) {
        putValue(LAST_HEALTH_CHECK, Long.valueOf(dateTimeUTC));
    }

    public synchronized long getLastHealthCheck() {
        return getAppPrefs().getLong(LAST_HEALTH_CHECK, 0);
    }

    /**
     * Each user id has its own key, so user 15 uses CURRENT_TWENTY_FOUR15. The matching getters
     * return an empty string when nothing was set.
     */
    public void setCurrentTwentyFourStart(long userId, String value) {
        putValue(CURRENT_TWENTY_FOUR_HR_START + userId, value);
    }

    public void setNewTwentyFourStart(long userId, String value) {
        putValue(NEW_TWENTY_FOUR_HR_START + userId, value);
    }

    public String getCurrentTwentyFourStart(long userId) {
        return getAppPrefs().getString(CURRENT_TWENTY_FOUR_HR_START + userId, "");
    }

    public String getNewTwentyFourStart(long userId) {
        return getAppPrefs().getString(NEW_TWENTY_FOUR_HR_START + userId, "");
    }

}
