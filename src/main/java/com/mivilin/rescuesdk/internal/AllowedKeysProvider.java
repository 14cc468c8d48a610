/*
 * Static holder of the fixed profile keys; each call builds a new unmodifiable HashSet, so callers
 * may share it, but add or remove throws UnsupportedOperationException.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AllowedKeysProvider {

    private AllowedKeysProvider() {
    }

    public static Set<String> allowedKeys() {
        return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
                "Mode", "User", "ManualChat", "OS", "OS.NAME", "DeviceType", "OSVerMajor", "OSVerMinor",
                "OSVerBuild", "OSVerBugFix", "OS.VER", "OS.BASEBANDNUMBER", "OS.BUILDNUMBER",
                "DEVICE.MANUFACTURER", "DEVICE.MODEL", "ConnectionType")));
    }
}
