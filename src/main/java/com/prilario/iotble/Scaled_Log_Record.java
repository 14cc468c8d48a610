/*
 * Mirrors Log_Record's identifying fields but holds hours, odometer and speed as doubles, odometer
 * in both km and miles, speed in both kph and mph, and keeps no parameter ids or protocols.
 */
package com.prilario.iotble;

public class Scaled_Log_Record {
    public int index;

    public String engine_ser_number;

    public byte flag;
    public String vin;
    public Eld_Power_On_Event last_eng_start_time;

    public double eng_hours_at_ign_off;
    public double eng_hours_since_last_eng_start;
    public double engine_hours;

    public double odom_km;
    public double odom_miles;
    public double odom_since_last_eng_start_km;
    public double odom_since_last_eng_start_miles;

    public int rpm;

    public double veh_spd_kph;
    public double veh_spd_mph;

    public GPS_Record gps_rec;

    public byte record_version;
}
