/*
 * Wraps one MD5 digest that takes in file bytes through update() and can give the hash partway
 * through the data or finish it.
 */
package com.mivilin.rescuesdk.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a file being sent.
 */
public class FileDigest {

    private final MessageDigest digest;

    public FileDigest() {
        try {
            // Every Java platform must provide MD5, so this failure path is turned into an
            // unchecked exception.
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getDigestLength() {
        return digest.getDigestLength();
    }

    public void update(byte[] buffer, int offset, int length) {
        digest.update(buffer, offset, length);
    }

    /** Writes the digest into out at offset; reset starts a new digest. */
    public int digest(byte[] out, int offset, boolean reset) {
        // Without reset, a clone is finished so the running digest keeps accumulating; 16 bytes
        // are written at offset, and the caller must leave room for them.
        byte[] result = reset ? digest.digest() : cloneDigest();
        System.arraycopy(result, 0, out, offset, result.length);
        return result.length;
    }

    private byte[] cloneDigest() {
        try {
            return ((MessageDigest) digest.clone()).digest();
        } catch (CloneNotSupportedException e) {
            // If cloning is not supported, the real digest is finished instead, which also resets
            // it.
            return digest.digest();
        }
    }
}
