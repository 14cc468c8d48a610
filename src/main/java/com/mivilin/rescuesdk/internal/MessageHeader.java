/*
 * Holds a parsed header line of a length-prefixed message, the declared byte count, and whatever
 * body text arrived with it. A HeaderFactory subclass supplies the prefix and builds the concrete
 * header, and createParser gives the parser for the full message.
 */
package com.mivilin.rescuesdk.internal;

/**
 * The header line of a length-prefixed message ("TYPE:length\n") with the part of the body that
 * came with it. The reassembler collects the rest of the body and parses the whole message again.
 */
public abstract class MessageHeader<T extends Frame> implements Frame {

    /**
     * The length stated in the header line, which is not checked against initialBody.
     */
    private final int byteCount;
    private final String initialBody;
    private final String messageType;

    protected MessageHeader(int byteCount, String initialBody, String messageType) {
        this.byteCount = byteCount;
        this.initialBody = initialBody;
        this.messageType = messageType;
    }

    public int getByteCount() {
        return byteCount;
    }

    public String getInitialBody() {
        return initialBody;
    }

    /** The header line itself, "TYPE:length\n". */
    public String getMessageType() {
        return messageType;
    }

    @Override
    public String serialize() {
        // Header line plus initial body, so the result is exactly the text the header was parsed
        // from.
        return messageType + initialBody;
    }

    public abstract MessageParser<T> createParser();

    public abstract static class HeaderFactory<T extends Frame> implements MessageParser<MessageHeader<T>> {

        private final String prefix;

        protected HeaderFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public MessageHeader<T> parse(String message) {
            // A null result means the text is not this kind of header: the prefix is wrong, there
            // is no newline, or the length is not an integer. Nothing is thrown.
            if (message == null || !message.startsWith(prefix)) {
                return null;
            }
            // The search starts after the prefix, so the number lies between the prefix and the
            // first newline.
            int newline = message.indexOf('\n', prefix.length());
            if (newline < 0) {
                return null;
            }
            int bytes;
            try {
                // Trimming allows spaces around the number. With prefix "TEXT:" and input "TEXT:
                // 5\nhel", bytes is 5, the initial body is "hel" and the header line is "TEXT:
                // 5\n".
                bytes = Integer.parseInt(message.substring(prefix.length(), newline).trim());
            } catch (NumberFormatException e) {
                return null;
            }
            String headerLine = message.substring(0, newline + 1);
            return createHeader(bytes, message.substring(newline + 1), headerLine);
        }

        protected abstract MessageHeader<T> createHeader(int bytes, String initialBody, String messageType);
    }
}
