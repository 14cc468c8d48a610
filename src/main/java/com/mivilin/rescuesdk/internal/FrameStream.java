/*
 * Contract for sending files, cancelling one by int id, waiting on sends, closing and resetting.
 */
package com.mivilin.rescuesdk.internal;

public interface FrameStream {

    void cancelFile(int fileId);

    void setListener(FileSendListener listener);

    int sendFile(FileHandle handle);

    void awaitSend();

    void close();

    void reset();

}
