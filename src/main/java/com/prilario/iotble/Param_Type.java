/*
 * Whether a parameter is broadcast or requested, decoded from one byte.
 */
package com.prilario.iotble;

public enum Param_Type {
    PARAM_BROADCAST(0),
    PARAM_REQUEST(1);

    private int numVal;

    Param_Type(int numVal) {
        this.numVal = numVal;
    }

    public int getNumVal() {
        return numVal;
    }

    /**
     * Indexes values() by the byte: 0 gives PARAM_BROADCAST, 1 gives PARAM_REQUEST, and any other
     * value throws ArrayIndexOutOfBoundsException.
     */
    public static Param_Type convert(byte value)
    {
        return Param_Type.values()[(int)value];
    }
}
