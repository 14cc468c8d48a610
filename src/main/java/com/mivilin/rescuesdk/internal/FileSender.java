/*
 * Sends one file at a time to the peer over the packet stream and reacts to the peer's 4-byte
 * commands. sendFile opens the file and announces it with a command 0 header followed by an
 * id:size:time:name line. When the peer answers with command 0, send() starts a thread running
 * runSendLoop, which streams length-prefixed chunks, sends a 0 int at the end and reports each
 * step through the listener. A peer -1 cancels, and a peer -2 carries a 4-byte error code;
 * cancelFile and close set the session's cancelled flag, which the loop polls between chunks.
 * currentSession and sendThread are shared by the caller, the receive path and the send thread,
 * and the loop clears both together under the object's lock when it ends.
 */
package com.mivilin.rescuesdk.internal;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.slf4j.Logger;

public class FileSender extends AbstractPacketHandler implements FrameStream {
    private static final int CMD_START = 0;
    /**
     * Command 0 means different things by direction: outgoing it heads the file announcement and
     * marks the end of data, incoming it is the peer's go-ahead to start streaming.
     */
    private static final int CMD_BEGIN = 0;
    private static final int CMD_CANCEL = -1;
    /**
     * Followed by a 4-byte error code, so an error command spans 8 bytes in all.
     */
    private static final int CMD_ERROR = -2;
    /**
     * Every command and every chunk length is a 4-byte int; chunks reserve this many bytes at the
     * front of the read buffer.
     */
    private static final Integer HEADER_SIZE = 4;

    private FileSendListener listener;

    /**
     * The one transfer in progress; sendFile starts no other while it is set, and the loop's
     * cleanup or the no-thread close path sets it back to null.
     */
    private SendSession currentSession;
    /**
     * Advanced by 2 in sendFile; holds 0 until reset runs.
     */
    private int nextFileId;
    /**
     * Set when the peer's command 0 starts the loop and cleared by the loop on exit; while it is
     * non-null, send() leaves the closing steps to the loop.
     */
    private Thread sendThread;
    /**
     * Bytes of an incoming command collected across send() calls: up to 4 for the command, up to 8
     * while an error command waits for its code.
     */
    private byte pendingHeader[];
    private final Logger logger = LogFactory.getLogger(getClass());

    public FileSender() {
        super(true, HEADER_SIZE);
    }

    @Override
    public void reset() {
        // Session ids then run 101, 103, 105 and so on, because sendFile adds 2 per file.
        nextFileId = 101;
    }

    @Override
    public void cancelFile(int fileId) {
        // fileId is matched against the session id. With no send thread the cancel goes out
        // here; a running loop sends it itself once it sees cancelled.
        if (currentSession != null && currentSession.id == fileId) {
            currentSession.cancelled = true;
            if (sendThread == null) {
                sendInts(new int[]{CMD_CANCEL});
            }
        }
    }

    /**
     * Parses the peer's byte stream, which may be split at any point across calls, into commands
     * and acts on each. Example: 2 bytes arrive, they are kept in pendingHeader and the loop ends;
     * the next call brings 6 bytes, 2 of them complete the command, which is processed, and the
     * other 4 form the next command.
     */
    @Override
    public void send(byte[] data) {
        boolean sendMore = false;
        // Becomes false once the other side cancelled the transfer.
        boolean outBuffOk = true;
        int pos = 0;
        try {
            // sendMore keeps the loop running after the last data byte, so a header that just
            // became complete is still processed.
            while (data.length - pos > 0 || sendMore) {
                sendMore = true;
                if (pendingHeader == null) {
                    int len = Math.min(HEADER_SIZE, data.length - pos);
                    pendingHeader = new byte[len];
                    System.arraycopy(data, pos, pendingHeader, 0, len);
                    pos += len;
                    // Only a full header goes on to be processed; a partial one waits for the next
                    // call.
                    sendMore = len == HEADER_SIZE;
                } else if (pendingHeader.length < HEADER_SIZE) {
                    // Completes a header that was split across calls, taking just the missing
                    // bytes.
                    byte[] tmp = new byte[HEADER_SIZE];
                    System.arraycopy(pendingHeader, 0, tmp, 0, pendingHeader.length);
                    System.arraycopy(data, pos, tmp, pendingHeader.length, HEADER_SIZE - pendingHeader.length);
                    pos += HEADER_SIZE - pendingHeader.length;
                    pendingHeader = tmp;
                } else {
                    logger.debug("FileSend command: {} {}", new String(pendingHeader, 0, 4), ByteUtils.readInt(pendingHeader, 0));

                    boolean close = false;
                    boolean clearHeader = true;

                    switch (ByteUtils.readInt(pendingHeader, 0)) {
                        case (CMD_BEGIN):
                            synchronized (this) {
                                // Starts the loop only for an announced file and only when no loop
                                // is alive, so a repeated command 0 during a transfer is ignored.
                                if (currentSession != null && (sendThread == null || !sendThread.isAlive())) {
                                    sendThread = new Thread("SendFile") {
                                        @Override
                                        public void run() {
                                            runSendLoop();
                                        }
                                    };
                                    sendThread.start();
                                }
                            }
                            break;
                        case (CMD_CANCEL):
                            // The peer cancelled: close the session and report the cancel without
                            // an error code.
                            close = true;
                            outBuffOk = false;
                            break;
                        case (CMD_ERROR):
                            // pendingHeader holds the 4 command bytes at first and grows to 8 as
                            // the error code arrives, possibly over several calls; each pass takes
                            // only the bytes still missing, or all that are left if fewer, and the
                            // command is acted on only at 8.
                            if (pendingHeader == null || pendingHeader.length < 8) {
                                int len;
                                if (8 - (pendingHeader == null ? 0 : pendingHeader.length) < data.length - pos) {
                                    len = 8 - (pendingHeader == null ? 0 : pendingHeader.length);
                                } else {
                                    len = data.length - pos;
                                }
                                if (pendingHeader == null) {
                                    pendingHeader = new byte[len];
                                    System.arraycopy(data, 0, pendingHeader, 0, len);
                                } else {
                                    byte[] grown = new byte[pendingHeader.length + len];
                                    System.arraycopy(pendingHeader, 0, grown, 0, pendingHeader.length);
                                    System.arraycopy(data, pos, grown, pendingHeader.length, len);
                                    pendingHeader = grown;
                                }
                                pos += len;
                                if (pendingHeader.length == 8) {
                                    logger.error("FileSend error: {}", ByteUtils.readInt(pendingHeader, 4));
                                    synchronized (FileSender.this) {
                                        if (currentSession != null) {
                                            // The code is kept on the session so whichever path
                                            // reports the close can include it.
                                            currentSession.errorCode = ByteUtils.readInt(pendingHeader, 4);
                                            close = true;
                                        }
                                    }
                                } else {
                                    // Wait for the rest of the error code.
                                    clearHeader = false;
                                }
                            }
                            break;
                        default:
                    }

                    if (close) {
                        logger.trace("FileSend close.");
                        synchronized (FileSender.this) {
                            if (currentSession != null) {
                                // A running send thread handles the closing itself.
                                if (sendThread instanceof Thread) {
                                    if (sendThread.isAlive()) {
                                        currentSession.cancelled = true;
                                    }
                                } else {
                                    // No send thread: report the result and drop the session.
                                    if (currentSession.errorCode != 0 || !outBuffOk) {
                                        // Finish status -2 is a failure; the size field carries 0
                                        // for a peer cancel, or the error code with the top bit
                                        // set for a peer error, e.g. code 5 gives
                                        // 0x8000000000000005.
                                        notifyProgress(currentSession.id, false, currentSession.fileName, -2, outBuffOk ? 0x8000000000000000L | currentSession.errorCode : 0, null);
                                    } else {
                                        // Reached when the peer's error code was 0; it is reported
                                        // with finish status -1, the same status a completed
                                        // transfer gets.
                                        notifyProgress(currentSession.id, false, currentSession.fileName, -1, 0, null);
                                    }
                                    closeInput(currentSession);
                                    currentSession = null;
                                }
                            }
                        }
                    }
                    if (clearHeader) {
                        // The header is kept only while an error command still waits for its code
                        // bytes.
                        pendingHeader = null;
                    }
                    sendMore = false;
                }
            }
        } catch (Exception e) {
            logger.error("FileSend exception: {}", e);
        }
    }

    /**
     * Reads after the 4-byte header slot and never past the size announced in sendFile. With
     * size 10000 and 8000 sent, a 5836-byte read is cut to 2000. Returns -1 at end of stream or
     * once the size is reached.
     */
    protected int readChunk(byte[] buffer) throws IOException {
        int size;

        // Reads after the header slot so the length can be written in front of the data at offset
        // 0.
        size = currentSession.inputStream.read(buffer, HEADER_SIZE, buffer.length - HEADER_SIZE);
        if ((currentSession.bytesSent + size) > currentSession.size) {
            size = (int) (currentSession.size - currentSession.bytesSent);
        }
        if (size <= 0) {
            logger.debug("FileSend EOF.");
            return -1;
        }

        // The length fills the reserved first 4 bytes, so the first size + 4 bytes of the buffer
        // form the chunk as sent.
        ByteUtils.writeInt(buffer, size, 0);

        return size;
    }

    /**
     * Runs on the send thread. It reports finish status 0 with the total size first, then reads,
     * sends and reports chunks until the data ends, a send fails, an exception occurs or cancelled
     * is set, and finally clears the session and the thread.
     */
    private void runSendLoop() {
        try {
            logger.trace("FileSend thread starts.");

            // A null stream means opening the file failed in sendFile; the peer gets error -1, the
            // listener gets -2 with -1, and the exception jumps to the cleanup below.
            if (currentSession.inputStream == null) {
                currentSession.inputStream = null;
                sendInts(CMD_ERROR, -1);
                notifyProgress(currentSession.id, false, currentSession.fileName, -2, -1, null);
                throw new FileNotFoundException("FileSend could not read file " + currentSession.fileName);
            }
            // Room for the 4-byte length plus up to 5836 data bytes per chunk.
            byte buffer[] = new byte[5840];

            notifyProgress(currentSession.id, false, currentSession.fileName, 0, currentSession.size, null);
            boolean finished = false;
            // cancelled is checked once per chunk, so a cancel takes effect after the chunk being
            // sent.
            while (!currentSession.cancelled) {
                try {
                    int size = readChunk(buffer);
                    if (size == -1) {
                        // A 0 int tells the peer the data is complete; the digest and final status
                        // -1 are reported only if it went out.
                        if (sendInts(new int[]{CMD_BEGIN})) {
                            // Report the digest of the sent data
                            byte[] digest = new byte[currentSession.digest.getDigestLength()]; // just to have the proper size
                            currentSession.digest.digest(digest, 0, true);
                            notifyProgress(currentSession.id, false, currentSession.fileName, -1, currentSession.size, digest);
                        }
                        finished = true;
                        break;
                    } else {
                        logger.debug("FileSend block {}.", size);
                        currentSession.bytesSent += size;
                        if (currentSession.size < currentSession.bytesSent) currentSession.size = currentSession.bytesSent;
                        byte[] chunk = new byte[size + 4];
                        // Copies just the length prefix and the bytes read, not the rest of the
                        // reused buffer.
                        System.arraycopy(buffer, 0, chunk, 0, chunk.length);
                        if (sendBytes(chunk)) {
                            // Only data that was handed off successfully goes into the digest.
                            currentSession.digest.update(buffer, HEADER_SIZE, size);
                            notifyProgress(currentSession.id, false, currentSession.fileName, currentSession.bytesSent, currentSession.size, null);
                        } else {
                            // A refused send ends the loop without a cancel to the peer and
                            // without a final report.
                            finished = true;
                            break;
                        }

                        flush();
                    }
                } catch (Exception e) {
                    // A read or send failure sends error -1 to the peer and, if that went out,
                    // reports -2 with -1.
                    if (sendInts(CMD_ERROR, -1)) {
                        notifyProgress(currentSession.id, false, currentSession.fileName, -2, -1, null);
                    }
                    logger.error("FileSend error: {}", -1);
                    finished = true;
                    break;
                }
            }

            // The loop ended through cancelled, which cancelFile or a cancel or error from the
            // peer sets.
            if (!finished) {
                logger.info("File sending cancelled.");
                sendInts(new int[]{CMD_CANCEL});
                // A peer error code is passed on with the top bit set; a plain cancel reports 0.
                if (currentSession.errorCode != 0) {
                    notifyProgress(currentSession.id, false, currentSession.fileName, -2, 0x8000000000000000L | currentSession.errorCode, null);
                } else {
                    notifyProgress(currentSession.id, false, currentSession.fileName, -2, 0, null);
                }
            }
        } catch (Exception e) {
            logger.error("ChatFileSender exception: {}", e);
        }

        // Clearing both lets sendFile open a new session, and lets send() treat the next close
        // as having no thread.
        synchronized (FileSender.this) {
            closeInput(currentSession);
            currentSession = null;
            sendThread = null;
        }

        logger.trace("FileSend Thread stops.");
    }

    @Override
    public synchronized int sendFile(FileHandle fileHandle) {
        int fileId = 0;
        try {
            if (currentSession == null && fileHandle.exists()) {
                String fileName = fileHandle.getName();
                // fileId takes the id here, so if the stream cannot be opened the id is still
                // returned and the session stays with a null stream for runSendLoop to report.
                currentSession = new SendSession(fileId = nextFileId);
                nextFileId += 2;
                // The listener sees path plus name; the announcement carries only the bare name.
                currentSession.fileName = fileHandle.getPath() + fileName;
                currentSession.size = fileHandle.getSize();
                currentSession.modifiedTime = TimeUtils.convertTime(fileHandle.lastModified());
                if (!fileHandle.exists()) {
                    fileHandle.create();
                }
                currentSession.inputStream = fileHandle.openStream();

                String meta = String.valueOf(currentSession.id) + ":" + currentSession.size + ":" + currentSession.modifiedTime + ":" + fileName + "\n";
                // Command 0 goes in the first 4 bytes, the metadata text after it.
                byte[] tmp = new byte[meta.getBytes().length + HEADER_SIZE];
                ByteUtils.writeInt(tmp, CMD_BEGIN, 0);
                System.arraycopy(meta.getBytes(), 0, tmp, HEADER_SIZE, meta.getBytes().length);
                sendBytes(tmp);
            }
        } catch (Exception e) {
            logger.error("ChatSendFile: {}", e);
        }
        return fileId;
    }

    /**
     * Stops the current transfer: a live loop is asked to cancel, otherwise the stream is closed
     * and the session dropped without a listener report.
     */
    @Override
    public void close() {
        synchronized (this) {
            if (currentSession != null && sendThread != null && sendThread.isAlive()) {
                // The running loop sends the cancel and reports the final status itself.
                currentSession.cancelled = true;
            } else {
                closeInput(currentSession);
                currentSession = null;
            }
        }
    }

    /**
     * Accepts a null session or stream; a failure to close is only logged.
     */
    private void closeInput(SendSession session) {
        if (session != null && session.inputStream != null) {
            try {
                session.inputStream.close();
            } catch (IOException e) {
                logger.error("FileSend close: {}", e);
            }
        }
    }

    /**
     * Blocks until the send thread ends; returns at once when no thread is set.
     */
    @Override
    public void awaitSend() {
        if (sendThread != null) {
            try {
                sendThread.join();
            } catch (Exception e) {
                logger.error("Thread join: {}", e);
            }
        }
    }

    @Override
    public void setListener(FileSendListener listener) {
        this.listener = listener;
    }

    /**
     * finishStatus is 0 at start, the bytes sent while running, -1 on completion and -2 on
     * failure, with fileSize then holding the failure detail.
     */
    private void notifyProgress(final int fileId, final boolean saasFile, final String fileName, final long finishStatus, final long fileSize, final byte[] digest) {
        if (listener != null) {
            listener.onProgress(fileId, saasFile, fileName, finishStatus, fileSize, digest);
        }
    }

    /**
     * State of one transfer, read and written by the caller, the receive path and the send thread.
     */
    class SendSession {
        /**
         * Set by cancelFile, close, or a peer cancel or error; polled by the send loop.
         */
        public boolean cancelled;
        public DataInputStream inputStream;
        public long bytesSent;
        public long modifiedTime;
        /**
         * Error code from a peer error command, 0 when there was none.
         */
        public int errorCode;
        public String fileName;
        public long size;
        public int id;
        /**
         * Accumulates the bytes that were sent, for the digest reported at the end.
         */
        FileDigest digest;

        public SendSession(int id) {
            this.id = id;
            digest = new FileDigest();
        }
    }
}
