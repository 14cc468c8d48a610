/*
 * Source protocol of a parameter, decoded from one byte by convert.
 */
package com.prilario.iotble;

public enum Param_Protocol {
    PARAM_PROT_J1708(0),
    PARAM_PROT_J1939(1),
    PARAM_PROT_OBD(2),
    PARAM_PROT_CALC(3),
    PARAM_PROT_NONE(255);
    private int numVal;

    Param_Protocol(int numVal) {
        this.numVal = numVal;
    }

    public int getNumVal() {
        return numVal;
    }

    /**
     * 0xFF arrives as the signed byte -1, so it is masked to 255 and mapped to PARAM_PROT_NONE
     * rather than indexing values() at -1; 0 to 3 index by declaration order, e.g. 1 gives
     * PARAM_PROT_J1939.
     */
    public static Param_Protocol convert(byte value) {
        int tmp = (int) value & 0xff;
        if (255 == tmp)
            return PARAM_PROT_NONE;
        return Param_Protocol.values()[(int) value];
    }

}
