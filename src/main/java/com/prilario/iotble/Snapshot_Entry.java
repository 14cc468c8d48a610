/*
 * One snapshot parameter: its position, type, protocol, id and raw value bytes.
 */
package com.prilario.iotble;

public class Snapshot_Entry {
    public int index;

    public Param_Type type;

    public Param_Protocol prot;

    public int id;

    public int len;

    public

    byte[] value_array;

}
