package com.mivilin.rescuesdk.internal;

public interface FileSendListener {

    void onProgress(int frameId, boolean saasFile, String fileName, long finishStatus, long fileSize, byte[] digest);
}
