/*
 * Declares the sync contract between local storage and the cloud for vehicle info, hardware,
 * events, day logs, driver profiles, rule sets and event edit requests. The entity groups share
 * one shape: read records that are new or updated since the last sync, flag them synced with a
 * boolean, insert what arrives from the cloud, and list missing ids. Event reads are scoped by
 * user id, vehicle id and a day.
 */
package com.branetor.eldmain.core.events;

import androidx.annotation.NonNull;

import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;
import com.branetor.mobile.commoncomponents.client.model.EldEventEditRequest;
import com.branetor.mobile.commoncomponents.client.model.EldEventEditsLog;
import com.branetor.mobile.commoncomponents.client.model.EldHardware;
import com.branetor.mobile.commoncomponents.client.model.EldVehicleInfo;
import com.branetor.mobile.commoncomponents.client.model.Ruleset;

import java.util.List;
import java.util.Set;

public interface SharedRepoInterface {
    // vehicle info methods
    List<EldVehicleInfo> getVehicleInfoNew();
    List<EldVehicleInfo> getUpdatedVehiclesSinceSync(long timeStampLastSync, BaseEldLog day);
    void insertVehicleInfoFromCloud(@NonNull List<EldVehicleInfo> value);
    void setVehicleInfoSynced(@NonNull List<EldVehicleInfo> vehicleInfos, boolean value);
    List<String> getMissingVehicleInfoIds();

    // hardware methods
    List<EldHardware> getHardwareNew(BaseEldLog day);
    void setHardwareSynced(List<EldHardware> hardware, boolean value);
    List<String> getMissingHardwareIds();
    List<EldHardware> getUpdatedHardwareSinceSync(BaseEldLog day);
    void insertHardwareFromCloud(List<EldHardware> value);

    // event methods
    List<EldEvent> getEventsNew(Long userId, Long vehicleId, BaseEldLog day);
    void setEventsSynced(List<EldEvent> events, boolean value);
    void insertOrUpdateEventDatesFromCloud(List<BaseEldLog> eldLogs, Long currentUserId, Long currentPowerUnitId);
    void insertOrUpdateEventsFromCloud(List<EldEvent> value);
    List<EldEvent> getUpdatedEventsSinceSync(Long userId, Long vehicleId, BaseEldLog day);

    List<String> getVinsFromLast14Days(Long userId);

    // Driver profile methods
    Set<Long> getAllDriversWithoutSavedProfile();
    Set<String> getAllSupportUsersWithoutSavedProfile();
    void insertUserFromCloud(DriverProfile driverProfile);

    // Ruleset methods
    void insertRuleSets(List<Ruleset> rulesets);

    /**
     * Returns EldEventEditRequest objects; getResolvedEditEvents returns the same type, and that
     * list is what removeResolvedEditEvents accepts.
     */
    List<EldEventEditRequest> insertEventEdits(List<EldEventEditsLog> eventEditsLogs, Long currentUserId);

    List<EldEventEditRequest> getResolvedEditEvents(Long userId, BaseEldLog day);
    void removeResolvedEditEvents(List<EldEventEditRequest> resolved);
}
