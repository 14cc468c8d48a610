/*
 * Plain holder for one GPS record: timestamp, coordinates, date parts and UTC time, with no logic.
 */
package com.prilario.iotble;

import java.math.BigInteger;

//Bluetooth GPS record
public class GPS_Record {
    public BigInteger timestamp;
    public double latitude;
    public double longitude;
    public short year;
    public byte month;
    public byte day;
    public int utc_time;
}
