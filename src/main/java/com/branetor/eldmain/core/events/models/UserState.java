/*
 * Mutable per-user session state: the current VehicleEntry, the current hardware id, and flags for
 * whether login has been recorded and alerts shown. The flag setters share their getters' names,
 * isLoginRecorded(boolean) and isAlertsShown(Boolean), and differ only by argument. deepClone
 * gives an independent snapshot.
 */
package com.branetor.eldmain.core.events.models;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class UserState implements Serializable, Cloneable {

    private VehicleEntry vehicleEntry = null;
    private String currentHardwareId = null;
    private boolean loginRecorded = false;
    private boolean alertsShown = false;

    public VehicleEntry getVehicle() {
        return vehicleEntry;
    }

    public void setVehicle(VehicleEntry vehicleEntry) {
        this.vehicleEntry = vehicleEntry;
    }

    public boolean isLoginRecorded() {
        return loginRecorded;
    }

    public boolean isAlertsShown() {
        return alertsShown;
    }

    public void isAlertsShown(Boolean alertsShown) {
        this.alertsShown = alertsShown;
    }

    public String getCurrentHardwareId() {
        return currentHardwareId;
    }

    public void isLoginRecorded(boolean yesOrNo) {
        this.loginRecorded = yesOrNo;
    }

    public void setCurrentHardwareId(String currentHardwareId) {
        this.currentHardwareId = currentHardwareId;
    }

    /**
     * Serializes the whole object graph, including vehicleEntry and its trailers list, so the copy
     * shares no mutable state with this one. Returns null on IOException or
     * ClassNotFoundException, which includes a non-serializable value anywhere inside
     * vehicleEntry.
     */
    public UserState deepClone() {
        try {
            // Serialize this object into a byte array
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(this);

            // Deserialize the byte array into a new object
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            return (UserState)objectInputStream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

}
