/*
 * Turns incoming integer commands and touch messages into calls on a PointerOverlayController.
 * Draw mode and laser pointer exclude each other; commands switch, clear or suspend them, and
 * touches are consumed only while one of the two is on. A streaming-stopped event from the
 * dispatcher turns both off.
 */
package com.mivilin.rescuesdk.internal;

import android.view.MotionEvent;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.streaming.event.StreamingStoppedEvent;

import org.slf4j.Logger;

/**
 * This is a bridge class between receiving packets and showing the whiteboard overlay.</br>
 * When special commands, touch events arrive they are processed here, then handed over to
 * the whiteboard.
 */
public class SpecialCommandHandler implements PacketFilter {
    private final Logger logger = LogFactory.getLogger(getClass());
    private final PointerOverlayController delegate;
    private boolean drawMode;
    private boolean laserOn;
    /**
     * Set when command 19 hides the laser; the next touch-down shows it again if the laser is
     * still on.
     */
    private boolean laserSuspended;

    public SpecialCommandHandler(
            final EventDispatcher dispatcher,
            final PointerOverlayController delegate
    ) {
        this.delegate = delegate;
        // Registers this object so onStreamingStopped is called when streaming stops.
        dispatcher.add(this);
    }

    @Subscribe
    public void onStreamingStopped(StreamingStoppedEvent event) {
        disableDrawMode();
        disableLaser();
    }

    /**
     * Returns whether the message was consumed; messages of other types never are.
     */
    @Override
    public boolean accept(Message2 message) {
        if (message instanceof IntValueMessage) {
            return handleSpecialCommand((IntValueMessage) message);
        }
        if (message instanceof MouseEvent) {
            return handleTouch((MouseEvent) message);
        }
        return false;
    }

    private boolean handleTouch(final MouseEvent message) {
        // Touches are consumed only while a mode is on; otherwise nothing is forwarded.
        boolean isConsumed = drawMode || laserOn;
        if (isConsumed) {
            switch (message.getAction()) {
                // A touch-down resumes a suspended laser before moving to the point.
                case MotionEvent.ACTION_DOWN: {
                    pressPointer(message.getX(), message.getY());
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    releasePointer(message.getX(), message.getY());
                    break;
                }
                // A move while drawing cancels the current stroke through the delegate.
                case MotionEvent.ACTION_MOVE:
                    holdPointer();
                    break;
                default:
            }
        }
        return isConsumed;
    }

    private boolean handleSpecialCommand(final IntValueMessage message) {
        boolean isConsumed = true;
        final int command = message.getValue();
        switch (command) {
            // Suspend reports the command as not consumed.
            case 19://suspends the laserpointer
                isConsumed = suspendLaser();
                break;
            case 20://hide: let's hide all effects
                disableLaser();
                disableDrawMode();
                break;
            case 28: {//drawmode on
                logger.info("SPECIAL: drawmode ON");
                // Draw mode and laser exclude each other, so each turns the other off before
                // switching on.
                disableLaser();
                enableDrawMode();
                break;
            }
            case 29: {//drawmode off
                logger.info("SPECIAL: drawmode OFF");
                disableDrawMode();
                break;
            }
            case 30: {//drawmode cls
                logger.info("SPECIAL: drawmode CLS");
                this.clear();
                break;
            }
            case 32: {//laserpointer on
                logger.info("SPECIAL: laserpointer ON");
                disableDrawMode();
                enableLaser();
                break;
            }
            case 33: {//laserpointer off
                logger.info("SPECIAL: laserpointer OFF");
                disableLaser();
                break;
            }
            default:
                isConsumed = false;
                break;
        }
        return isConsumed;
    }

    /**
     * Hides the pointer without clearing laserOn, so resumeLaser can bring it back; does nothing
     * while the laser is off and always returns false.
     */
    private boolean suspendLaser() {
        if (laserOn) {
            delegate.setPointerEnabled(false);
            laserSuspended = true;
        }
        return false;
    }

    private void enableLaser() {
        laserOn = true;
        delegate.setPointerEnabled(true);
    }

    private void disableLaser() {
        laserOn = false;
        delegate.setPointerEnabled(false);
    }

    private void enableDrawMode() {
        drawMode = true;
        delegate.showCanvas();
    }

    /**
     * Cancels any stroke in progress and clears the canvas before leaving draw mode.
     */
    private void disableDrawMode() {
        delegate.cancelStroke();
        delegate.clearCanvas();
        drawMode = false;
    }

    /**
     * Only draw mode ends a stroke on touch-up.
     */
    private void releasePointer(int eventX, int eventY) {
        if (drawMode) {
            delegate.endPointerAt(eventX, eventY);
        }
    }

    private void pressPointer(int eventX, int eventY) {
        resumeLaser();
        delegate.movePointerTo(eventX, eventY);
    }

    private void holdPointer() {
        if (drawMode) {
            delegate.cancelStroke();
        }
    }

    private void clear() {
        delegate.clearCanvas();
    }

    /**
     * The suspension is cleared on each touch-down, even when the laser was switched off since.
     */
    private void resumeLaser() {
        if (laserSuspended && laserOn) {
            delegate.setPointerEnabled(true);
        }
        laserSuspended = false;
    }
}
