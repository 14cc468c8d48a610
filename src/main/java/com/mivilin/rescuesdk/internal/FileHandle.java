/*
 * Thin wrapper over a File that gives its name, folder, size and modification time. It can create
 * the file along with its folders, and it opens the file as a data stream the caller must close.
 */
package com.mivilin.rescuesdk.internal;

import java.io.File;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A file to send to the technician.
 */
public class FileHandle {

    private final File file;

    public FileHandle(File file) {
        this.file = file;
    }

    public boolean exists() {
        return file.exists();
    }

    public String getName() {
        return file.getName();
    }

    /** The folder of the file, ending with a separator. */
    public String getPath() {
        String parent = file.getParent();
        // A bare name such as "a.txt" has no parent and gives an empty path rather than a lone
        // separator.
        return parent == null ? "" : parent + File.separator;
    }

    public long getSize() {
        return file.length();
    }

    public long lastModified() {
        return file.lastModified();
    }

    public void create() throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // The results of mkdirs and createNewFile are ignored, so an existing file is left
        // unchanged.
        file.createNewFile();
    }

    public DataInputStream openStream() throws IOException {
        return new DataInputStream(new FileInputStream(file));
    }
}
