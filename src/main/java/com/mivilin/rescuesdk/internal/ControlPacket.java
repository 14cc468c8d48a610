/*
 * Sorts a gateway control line into the first enum name it begins with and keeps the full line as
 * its text.
 */
package com.mivilin.rescuesdk.internal;

/**
 * One line the gateway sends on the control connection.
 */
public class ControlPacket {

    public enum Type {
        PONG, REQRAWSSLSOCK, REQDATASOCK, TIMEOUT, GWFULL, UNKNOWN
    }

    private final Type type;
    private final String text;

    public ControlPacket(Type type, String text) {
        this.type = type;
        this.text = text;
    }

    public static ControlPacket parse(String line) {
        for (Type type : Type.values()) {
            // Matching is case-sensitive, by prefix and in declaration order, so "PONG 1" is PONG
            // and "pong" is UNKNOWN; UNKNOWN itself is skipped, so it is only the fallback.
            if (type != Type.UNKNOWN && line.startsWith(type.name())) {
                return new ControlPacket(type, line);
            }
        }
        return new ControlPacket(Type.UNKNOWN, line);
    }

    public Type getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
