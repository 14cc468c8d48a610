/*
 * Holds month and day as bytes, year as a short and utc_time as an int, all public.
 */
package com.prilario.iotble;

public class Eld_Power_On_Event {
    public byte month;
    public byte day;
    public short year;
    public int utc_time;
}
