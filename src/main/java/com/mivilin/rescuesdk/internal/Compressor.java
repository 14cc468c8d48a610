/*
 * Encodes with a 16384-slot table holding, for each 3-byte hash, the last position seen. A match
 * at most 8192 bytes back becomes a 2- or 3-byte back-reference, and other bytes are copied in
 * literal runs of up to 32, each led by a control byte holding the run length minus one.
 */
package com.mivilin.rescuesdk.internal;

/**
 * LZF compression of stream frames.
 */
public final class Compressor {

    private static final int HASH_LOG = 14;
    private static final int HASH_SIZE = 1 << HASH_LOG;
    private static final int MAX_LITERAL = 32;
    private static final int MAX_OFF = 1 << 13;
    private static final int MAX_REF = (1 << 8) + (1 << 3);

    private Compressor() {
    }

    /**
     * Compresses src[0, inLength) into dst; returns the compressed size, or 0 when it does not fit.
     */
    public static int compress(byte[] src, int inLength, byte[] dst, int outLength) {
        int[] table = new int[HASH_SIZE];
        int ip = 0;
        // Index 0 is reserved for the first literal run's control byte, which is patched once the
        // run's length is known.
        int op = 1;
        int literal = 0;
        if (inLength == 0) {
            return 0;
        }
        if (outLength < 2) {
            return 0;
        }
        while (ip < inLength - 2) {
            int hval = ((src[ip] & 0xff) << 16) | ((src[ip + 1] & 0xff) << 8) | (src[ip + 2] & 0xff);
            int slot = ((hval >>> (3 * 8 - HASH_LOG)) - hval * 5) & (HASH_SIZE - 1);
            // Slots hold position plus one, so an untouched zero slot gives ref -1, meaning no
            // candidate.
            int ref = table[slot] - 1;
            table[slot] = ip + 1;
            // Distance minus one: ip 100 matching ref 40 gives off 59.
            int off = ip - ref - 1;
            if (ref >= 0 && off < MAX_OFF && ref + 2 < ip
                    && src[ref] == src[ip] && src[ref + 1] == src[ip + 1] && src[ref + 2] == src[ip + 2]) {
                int len = 2;
                int maxLen = Math.min(inLength - ip - len, MAX_REF);
                if (op + 3 + 1 >= outLength) {
                    return 0;
                }
                // With no pending literals the reserved slot is reused; otherwise the run's
                // control byte is patched, e.g. after three literals at 1..3, op is 4 and index 0
                // gets 2.
                op -= literal == 0 ? 1 : 0;
                if (literal != 0) {
                    dst[op - literal - 1] = (byte) (literal - 1);
                }
                do {
                    len++;
                } while (len < maxLen && src[ref + len] == src[ip + len]);
                // A 3-byte match ends with len 3 and is stored as 1; ip then advances by len + 2,
                // which is 3.
                len -= 2;
                ip++;
                // off is below 8192, so off >>> 8 fits the low five bits and the length the top
                // three.
                if (len < 7) {
                    dst[op++] = (byte) ((off >>> 8) + (len << 5));
                } else {
                    dst[op++] = (byte) ((off >>> 8) + (7 << 5));
                    dst[op++] = (byte) (len - 7);
                }
                dst[op++] = (byte) off;
                literal = 0;
                op++;
                ip += len + 1;
                continue;
            }
            if (op >= outLength) {
                return 0;
            }
            literal++;
            dst[op++] = src[ip++];
            if (literal == MAX_LITERAL) {
                dst[op - literal - 1] = (byte) (literal - 1);
                literal = 0;
                op++;
            }
        }
        // At most the last two bytes remain; they cannot start a 3-byte match.
        while (ip < inLength) {
            if (op >= outLength) {
                return 0;
            }
            literal++;
            dst[op++] = src[ip++];
            if (literal == MAX_LITERAL) {
                dst[op - literal - 1] = (byte) (literal - 1);
                literal = 0;
                op++;
            }
        }
        if (literal != 0) {
            dst[op - literal - 1] = (byte) (literal - 1);
        } else {
            // No run is open, so the slot reserved last is dropped and op becomes the exact
            // length.
            op--;
        }
        return op;
    }
}
