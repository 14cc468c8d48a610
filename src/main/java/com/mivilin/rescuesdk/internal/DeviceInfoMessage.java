/*
 * Formats a reply as the header "DEVINFO:id:type:result:length" followed by the body. The length
 * is the body's byte count in the default charset, not its character count, e.g. body "é" in UTF-8
 * gives 2.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Locale;

/**
 * The answer to a device information request.
 */
public class DeviceInfoMessage implements Frame {

    private final DeviceInfoRequest request;
    private final int resultCode;
    private final String body;

    public DeviceInfoMessage(DeviceInfoRequest request, int resultCode, String body) {
        this.request = request;
        this.resultCode = resultCode;
        this.body = body;
    }

    @Override
    public String serialize() {
        return String.format(Locale.US, "DEVINFO:%s:%s:%d:%d\n%s", request.getRequestId(), request.getType(),
                resultCode, body.getBytes().length, body);
    }
}
