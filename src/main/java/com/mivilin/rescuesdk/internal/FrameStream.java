package com.mivilin.rescuesdk.internal;

/**
 * Only declares the operations; the order of calls is set by implementations and callers.
 */
public interface FrameStream {

    void setPriority(int priority);

    void setListener(FileSendListener listener);

    int writeFrame(FileHandle handle);

    void flush2();

    void close();

    void reset();

}
