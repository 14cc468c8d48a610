package com.prilario.iotble;

/**
 * The vehicle the adapter is attached to, as IDENTIFY_VEHICLE reports it.
 */
public class Vehicle_ID {
    public String vin;
    public String engine_ser_number;
}
