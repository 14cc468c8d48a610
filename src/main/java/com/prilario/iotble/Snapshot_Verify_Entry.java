/*
 * Identifies one snapshot parameter by position, type, protocol and id, without a value.
 */
package com.prilario.iotble;

public class Snapshot_Verify_Entry {
    public int index;

    public Param_Type type;

    public Param_Protocol prot;

    public int id;
}
