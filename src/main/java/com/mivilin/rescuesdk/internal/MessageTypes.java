/*
 * Collects the numeric constants used for packet types and header fields. Message classes write
 * them when building packets, such as ACK, KEEPALIVE and COMPRESSED_FRAME, and packets can be
 * looked up by these values when decoding.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public interface MessageTypes {

    int INT_VALUE = 0x131; // 305

    int PAUSE = 0x85; // 133
    int RESUME = 0x86; // 134
    int STATUS_REQUEST = 0x87; // 135
    /**
     * PAUSE, RESUME, STATUS_REQUEST and ACK are sent as header-only packets by their request
     * classes.
     */
    int ACK = 0x88; // 136

    int KEEPALIVE = 0xc9; // 201;

    int KIND_0 = 0;
    int KIND_1 = 1;

    int MODE_0 = 0;
    /**
     * CompressedFrame writes MODE_1 twice into every frame header.
     */
    int MODE_1 = 1;
    int MODE_2 = 2;

    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;
    /**
     * LEVEL_3B has the same value 3 as LEVEL_3, so the two cannot be told apart by value.
     */
    int LEVEL_3B = 3;
    int LEVEL_4 = 4;
    int LEVEL_5 = 5;

    int TYPE_8 = 8;
    int TYPE_19 = 19;
    int TYPE_20 = 20;
    int TYPE_21 = 21;
    int TYPE_23 = 23;
    int TYPE_24 = 24;
    int TYPE_25 = 25;
    int TYPE_26 = 26;
    int TYPE_27 = 27;
    int TYPE_28 = 28;
    int TYPE_29 = 29;
    int TYPE_30 = 30;
    int TYPE_31 = 31;
    int TYPE_32 = 32;
    int TYPE_33 = 33;
    int TYPE_42 = 42;

    int TYPE_60 = 0x3c;
    int TYPE_61 = 0x3d;

    int CURSOR_IMAGE = 0x65;
    int BITMAP_FRAME = 0x66;
    /**
     * This is the type CompressedFrame writes into its header.
     */
    int COMPRESSED_FRAME = 0x68;

    int TYPE_137 = 0x89;
    int TYPE_138 = 0x8a;
    int TYPE_139 = 0x8b;
    int TYPE_140 = 0x8c;
    int TYPE_141 = 0x8d;
    int TYPE_142 = 0x8e;
    int TYPE_143 = 0x8f;
    int TYPE_144 = 0x90;

    int KEY_EVENT = 0x12d; // 301
    int MOUSE_EVENT = 0x12e; // 302
    int TYPE_306 = 0x132; // 306

    int TYPE_320 = 0x140; // 320
    int TYPE_321 = 0x141; // 321
    int TYPE_322 = 0x142; // 322
    int TYPE_323 = 0x143; // 323
    int TYPE_324 = 0x144; // 324

}
