/*
 * Holds a mouse event that is either built directly or decoded from a packet by MouseEventDecoder.
 * The decoder reads five ints in the order x, y, action, buttons, clickCount. There is no toBytes,
 * so only the decode side of the wire format is defined here.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public class MouseEvent implements Message2 {

    private int x;
    private int y;
    private int action;
    private int buttons;
    private int clickCount;

    /**
     * The arguments follow the same order as the decoded fields.
     */
    public MouseEvent(int x, int y, int action, int buttons, int clickCount) {
        this.x = x;
        this.y = y;
        this.action = action;
        this.buttons = buttons;
        this.clickCount = clickCount;
    }

    private MouseEvent(PacketReader packetReader) {
        // This read order must match the sender's layout: x, y, action, buttons, then clickCount.
        x = packetReader.readInt();
        y = packetReader.readInt();
        action = packetReader.readInt();
        buttons = packetReader.readInt();
        clickCount = packetReader.readInt();
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getAction() {
        return action;
    }

    public int getButtons() {
        return buttons;
    }

    public int getClickCount() {
        return clickCount;
    }

    public static class MouseEventDecoder implements MessageDecoder {

        @Override
        public Message2 decode(PacketReader packetReader) {
            return readFrom(packetReader);
        }

        public MouseEvent readFrom(PacketReader packetReader) {
            return new MouseEvent(packetReader);
        }

    }
}
