package com.mivilin.rescuesdk.internal;

/**
 * Turns the technician's pointer and key messages into input of the app: a mouse message with
 * buttons held is a touch (down, move, up by its action), a key message a key press or release.
 */
public class InputTranslator {

    public static final int ACTION_MOVE = 0;
    public static final int ACTION_DOWN = 1;
    public static final int ACTION_UP = 2;

    public boolean translate(Message2 message, InputSink sink) {
        if (message instanceof MouseEvent) {
            MouseEvent mouse = (MouseEvent) message;
            sink.sendPointerEvent(mouse.getAction(), 0, mouse.getX(), mouse.getY(), mouse.getButtons() != 0 ? 1 : 0);
            return true;
        }
        if (message instanceof KeyEvent2) {
            KeyEvent2 key = (KeyEvent2) message;
            sink.sendKey(key.getKind(), key.getKeycode());
            return true;
        }
        return false;
    }
}
