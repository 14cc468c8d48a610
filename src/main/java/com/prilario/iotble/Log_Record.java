/*
 * Plain mutable record of one logged engine and vehicle reading, with every value kept as a raw
 * integer. Odometer, rpm and vehicle speed each carry the parameter id and Param_Protocol they
 * were read with, and engine hours have two such pairs.
 */
package com.prilario.iotble;

public class Log_Record {
    public int index;

    public String engine_ser_number;

    public byte flag;
    public String vin;
    public Eld_Power_On_Event last_eng_start_time;

    public int eng_hours_at_ign_off;
    public int eng_hours_id;
    public Param_Protocol eng_hours_prot;
    public int eng_hours_id_at_ign_off;
    public Param_Protocol eng_hours_prot_at_ign_off;
    public int eng_hours_since_last_eng_start;

    public int engine_hours;

    public int odometer;
    public int odom_param_id;
    public Param_Protocol odom_param_prot;
    public int odom_since_last_eng_start;

    public int rpm;
    public int rpm_param_id;
    public Param_Protocol rpm_prot;

    public int veh_speed;
    public int veh_speed_id;
    public Param_Protocol veh_speed_prot;

    public GPS_Record gps_rec;

    public byte record_version;

}
