/*
 * Firmware download request and response codes; each response is its request with bit 0x40 set,
 * e.g. 0x20 gives 0x60 and 0x27 gives 0x67.
 */
package com.prilario.iotble;

final class DldCmds
{
    // Firmware download commands ======================================================
    public static final byte FW_RQST_CF_VER         = 0x20;
    /**
     * The unlock, seed and key requests have no response code in this class.
     */
    public static final byte FW_RQST_UNLOCK_DLD     = 0x21;
    public static final byte FW_SEND_KEY            = 0x23;
    public static final byte FW_RQST_SEED           = 0x22;
    public static final byte FW_RQST_SPI_FW_VER     = 0x24;
    public static final byte FW_RQST_RESUME         = 0x25;
    public static final byte FW_RQST_START          = 0x26;
    /**
     * Same value as BinaryCmds.FW_SEND_BLOCK, which is the name the BinaryCmds map uses.
     */
    public static final byte FW_SEND_BLOCK          = 0x27;
    public static final byte FW_RQST_FW_VERSIONS    = 0x28;
    public static final byte FW_RSP_CF_VER          = (byte)0x60;
    public static final byte FW_RSP_RESUME          = (byte)0x65;
    public static final byte FW_RSP_START           = (byte)0x66;
    public static final byte FW_RSP_SEND_BLOCK      = (byte)0x67;
    public static final byte FW_RSP_FW_VERSIONS     = (byte)0x68;
    public static final byte FW_RSP_SPI_FW_VER      = (byte)0x64;
}
