/*
 * Holds one parsed request line as id, type and optional data; null data is stored as an empty
 * string.
 */
package com.mivilin.rescuesdk.internal;

/**
 * The technician's request for one kind of device information, "type:data".
 */
public class DeviceInfoRequest {

    private final String requestId;
    private final String type;
    private final String data;

    public DeviceInfoRequest(String requestId, String type, String data) {
        this.requestId = requestId;
        this.type = type;
        this.data = data != null ? data : "";
    }

    /** "id:type:data", the last part optional. */
    public static DeviceInfoRequest parse(String text) {
        // A split limit of 3 keeps colons inside the data, e.g. "7:logs:a:b" gives id 7, type logs
        // and data "a:b"; a line with no colon gives null.
        String[] parts = text.trim().split(":", 3);
        if (parts.length < 2) {
            return null;
        }
        return new DeviceInfoRequest(parts[0], parts[1], parts.length > 2 ? parts[2] : "");
    }

    public String getRequestId() {
        return requestId;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
