/*
 * Receives progress reports for a file being sent, with its size and digest bytes.
 */
package com.mivilin.rescuesdk.internal;

public interface FileSendListener {

    void onProgress(int fileId, boolean saasFile, String fileName, long finishStatus, long fileSize, byte[] digest);
}
