package com.prilario.iotble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * Scan callback that reports named devices advertising either IoT service UUID, and may end a
 * background reconnect scan.
 */
class BleCentral$3 implements BluetoothAdapter.LeScanCallback {
    BleCentral$3(BleCentral central) {
        this.this$0 = central;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        String name = device.getName();
        // Devices without a name are dropped before any parsing.
        if (name == null) {
            return;
        }

        if ((this.this$0.g_debug_mask & 0x2) == 2) {
            BleAdRecord.printAdRecords("IOTBLE", scanRecord);
        }

        java.util.List<BleAdRecord> adRecords = BleAdRecord.parseAdRecords(scanRecord);
        Adapter_Rssi rssi_device;

        for (BleAdRecord record : adRecords) {
            // Type 7 is the BLE advertising type for a complete list of 128-bit service UUIDs.
            if (record.getType() == 7) {
                String guid = Utils.getGuidFromByteArray(record.getData(), true);
                if (!guid.equals(IoTServices.Service.UUID_BT121_SERVICE.toString()) && !guid.equals(IoTServices.Service.UUID_IOT_2_SERVICE.toString())) {
                    continue;
                } else {
                    // Each device is kept in the list only once.
                    if (!this.this$0.mBluetoothDeviceList.contains(device)) {
                        this.this$0.mBluetoothDeviceList.add(device);
                    }
                    if ((this.this$0.g_debug_mask & 0x2) == 2) {
                        String.format("Found %s at RSSI %d", device.getName(), rssi);
                    }
                    rssi_device = new Adapter_Rssi(device.getName(), rssi);

                    IOT_CALLBACK uiCallback = this.this$0.mUiCallback;
                    if (uiCallback != null) {
                        uiCallback.callback(Indication.DISCOVER_ADAPTER_RSSI, Logger_Result.LOGGER_RESULT_OK, rssi_device);
                    }

                    // When background scanning finds the remembered name, the state is set OFF
                    // before stopping, so a later callback does not connect again.
                    if ((this.this$0.getAutoReconnectState() == BleCentral.AutoReconnectState.BACKGROUND_SCANNING) && device.getName().equals(this.this$0.mDeviceName)) {
                        if ((this.this$0.g_debug_mask & 0x2) == 2) {
                            String.format("found %s", device.getName());
                        }
                        this.this$0.setAutoReconnectState(BleCentral.AutoReconnectState.OFF);
                        this.this$0.scanStop();
                        this.this$0.connect(this.this$0.mDeviceName);
                    }
                    // Stops after the first matching record, so each scan result is reported at
                    // most once.
                    return;
                }
            }
        }


    }

    final BleCentral this$0;
}
