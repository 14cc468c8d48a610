/*
 * A snapshot's version number and name.
 */
package com.prilario.iotble;

public class Snapshot_Info {
    public int version;

    public String name;
}
