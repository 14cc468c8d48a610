/*
 * Five plain constants with no fields or conversion logic.
 */
package com.prilario.iotble;

public enum Bt_Manager_State {
    BT_STATE_UNKNOWN,
    BT_STATE_POWERED_ON,
    BT_STATE_POWERED_OFF,
    BT_STATE_RESETTING,
    BT_STATE_UNSUPPORTED,
}
