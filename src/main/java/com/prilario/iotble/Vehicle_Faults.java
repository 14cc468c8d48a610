package com.prilario.iotble;

/**
 * One fault list from FAULT_CODES: the parameter it belongs to and its raw fault bytes.
 */
public class Vehicle_Faults {
    public Param_Protocol prot;
    public int faults_param_id;
    public byte fault_data_len;
    public byte[] fault_data;
}
