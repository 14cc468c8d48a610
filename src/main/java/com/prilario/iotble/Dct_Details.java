/*
 * Groups a dct_format byte with four sets of protocol, int parameter id and status;
 * eng_hours_status alone is a byte, and the other statuses are ints.
 */
package com.prilario.iotble;

public class Dct_Details {
    public byte dct_format;
    public Param_Protocol eng_hours_prot;
    public int eng_hours_param_id;
    public byte eng_hours_status;
    public Param_Protocol eng_speed_prot;
    public int eng_speed_param_id;
    public int eng_speed_status;
    public Param_Protocol odom_prot;
    public int odom_param_id;
    public int odom_status;
    public Param_Protocol veh_spd_prot;
    public int veh_spd_param_id;
    public int veh_spd_status;
}
