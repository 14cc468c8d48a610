/*
 * Holds the fixed 128-bit UUIDs of the device's GATT services, of the descriptor used to switch
 * notifications, and of its characteristics, grouped in static nested classes. Each UUID is parsed
 * once, when its nested class is initialized.
 */
package com.prilario.iotble;

final class IoTServices {
    public static class Service {
        /**
         * BT121 Service UUID
         */
        public static final java.util.UUID UUID_BT121_SERVICE = java.util.UUID.fromString("f6ec37db-bda1-46ec-a43a-6d86de88561d");
        /**
         * IOT Service UUID
         */
        public static final java.util.UUID UUID_IOT_2_SERVICE = java.util.UUID.fromString("710b5869-24a9-49df-bb49-f8e6da29a760");
    }

    /**
     * Client Characteristic Configuration Descriptor
     */
    public static class Descriptor {
        /**
         * 00002902 in the Bluetooth base UUID is the standard 16-bit descriptor 0x2902; writing to
         * it on a characteristic turns its notifications or indications on or off.
         */
        public static final java.util.UUID CHAR_CLIENT_CONFIG = java.util.UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }

    /**
     * TxQueue compares a write item's characteristic with UUID_DATA_WRITE, UUID_CMD_WRITE and
     * UUID_DATA0_WRITE_WR only to name it in diagnostic messages; a characteristic that matches
     * none of them is still written, under the label "???".
     */
    public static class Characteristic {
        public static final java.util.UUID UUID_NAME = java.util.UUID.fromString("af20fbac-2518-4998-9af7-af42540731b3");
        public static final java.util.UUID UUID_DATA_READ = java.util.UUID.fromString("95204f57-eb12-40a7-ba71-21e07810009f");
        public static final java.util.UUID UUID_DATA_WRITE = java.util.UUID.fromString("07a56379-9551-4e10-af8a-41542a5adf14");
        public static final java.util.UUID UUID_CMD_READ = java.util.UUID.fromString("f1b54294-d123-43a3-b688-cc6c7f579068");
        public static final java.util.UUID UUID_CMD_WRITE = java.util.UUID.fromString("699635d2-c2a8-4ebf-8f2d-fe6deb3c9210");
        public static final java.util.UUID UUID_DATA0_WRITE_WR = java.util.UUID.fromString("3882bb82-86d5-44ee-8fb1-caf84be7eeb7");
        public static final java.util.UUID UUID_DATA1_WRITE_WR = java.util.UUID.fromString("df789e9c-0690-4502-9920-12f6c3f9d38d");
        public static final java.util.UUID UUID_DATA2_WRITE_WR = java.util.UUID.fromString("c9cbb2c5-83af-40df-8fca-356d3e7cab6a");


        public static final java.util.UUID UUID_DATA0_READ = java.util.UUID.fromString("8badea4d-437b-4787-af86-bc34b1e0d235");
        public static final java.util.UUID UUID_DATA_WRITE_WR = java.util.UUID.fromString("a61164bb-367d-45ab-8986-8910ab8a55ad");
        public static final java.util.UUID UUID_DATA1_READ = java.util.UUID.fromString("650e65c8-f579-4448-8a98-94afdba10fd2");


    }
}
