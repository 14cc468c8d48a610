/*
 * convert picks a constant by position, so 2 gives NOT_BONDED; values outside 0 to 3 throw.
 */
package com.prilario.iotble;

public enum Bond_State {
    BONDED,
    BONDING,
    NOT_BONDED,
    NONE,
    ;
    public static Bond_State convert(byte val) {
        return Bond_State.values()[val];
    }
}
