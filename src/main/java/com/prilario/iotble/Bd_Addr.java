/*
 * Wraps one public byte array, which is null until a caller assigns it.
 */
package com.prilario.iotble;

public class Bd_Addr {
    public byte[] addr ;
}
