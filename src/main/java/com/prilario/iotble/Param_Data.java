/*
 * Holds one parameter reading: its protocol, id, length and raw bytes.
 */
package com.prilario.iotble;

public class Param_Data {
    public Param_Protocol prot;
    public int id;
    public int length;
    public byte[] data;
}
