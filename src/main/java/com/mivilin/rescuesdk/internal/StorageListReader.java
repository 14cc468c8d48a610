/*
 * Queries StatFs for the data directory and the primary external storage and writes one "path
 * total available" line per volume.
 */
package com.mivilin.rescuesdk.internal;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;

/**
 * Lists the device's storage volumes as "path size free" lines.
 */
public class StorageListReader {

    public String readStorageList() throws IOException {
        StringBuilder list = new StringBuilder();
        for (File dir : new File[]{Environment.getDataDirectory(), Environment.getExternalStorageDirectory()}) {
            // A null or missing directory is left out of the list rather than failing it.
            if (dir == null || !dir.exists()) {
                continue;
            }
            try {
                // StatFs throws IllegalArgumentException on a path it cannot read; that becomes an
                // IOException, so one unreadable volume fails the whole list.
                StatFs stat = new StatFs(dir.getPath());
                // A line reads like "/data 64000000000 12000000000", the layout StorageInfo.parse
                // expects.
                list.append(dir.getPath()).append(' ')
                        .append(stat.getTotalBytes()).append(' ')
                        .append(stat.getAvailableBytes()).append('\n');
            } catch (IllegalArgumentException e) {
                throw new IOException("Cannot read " + dir, e);
            }
        }
        return list.toString();
    }
}
