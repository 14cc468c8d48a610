/*
 * Packet filter that turns quality selection and empty messages into StreamCallbacks calls. An
 * integer message carrying a known code becomes onQualityChanged with the matching ImageQuality,
 * and an empty message becomes onStreamEvent. Any other message is left unaccepted by returning
 * false. The callbacks are reached through a forwarder that holds them only weakly, so this
 * handler does not keep the processor alive. Once the processor is collected, calls are dropped
 * and onSourceReady reports false.
 */
package com.mivilin.rescuesdk.internal;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;

public class QualityMessageHandler implements PacketFilter {


    private final Logger logger = LogProvider.getLogger(getClass());
    /**
     * Created once in the constructor; every callback goes through it rather than through a strong
     * reference to the processor.
     */
    private WeakCallbackForwarder forwarder;

    public QualityMessageHandler(StreamCallbacks processor) {
        this.forwarder = new WeakCallbackForwarder(processor);
    }

    @Override
    public boolean accept(Message2 message) {
        // Returns true only for an EmptyMessage or for an IntValueMessage with one of the listed
        // codes.
        if (message instanceof IntValueMessage) {
            return handleQualityMessage((IntValueMessage) message);
        } else if (message instanceof EmptyMessage) {
            forwarder.onStreamEvent();

            return true;
        }

        return false;
    }

    private boolean handleQualityMessage(IntValueMessage message) {
        // Codes 26 and 42 both map to ImageQuality.HIGH, and DEFAULT is obtained through a method
        // call while the others are constants. An unlisted code, e.g. 30, returns false without
        // logging or forwarding.
        switch (message.getValue()) {
            case 24: //default
                logger.info("Default quality selected.");
                forwarder.onQualityChanged(ImageQuality.DEFAULT());
                break;
            case 25: //low
                logger.info("Low quality selected.");
                forwarder.onQualityChanged(ImageQuality.LOW);
                break;
            case 42: //jpeg
                logger.info("High (jpeg) quality selected.");
                forwarder.onQualityChanged(ImageQuality.HIGH);
                break;
            case 31: //very low
                logger.info("Very low quality selected.");
                forwarder.onQualityChanged(ImageQuality.MONO);
                break;
            case 27: //medium
                logger.info("Medium quality selected.");
                forwarder.onQualityChanged(ImageQuality.MED);
                break;
            case 26: //High
                logger.info("High quality selected.");
                forwarder.onQualityChanged(ImageQuality.HIGH);
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Each method re-reads the weak reference and skips the call if the target has been collected.
     */
    static class WeakCallbackForwarder implements StreamCallbacks {
        private WeakReference<StreamCallbacks> targetRef;

        private WeakCallbackForwarder(StreamCallbacks callback) {
            super();
            targetRef = new WeakReference<>(callback);
        }

        @Override
        public boolean onSourceReady(StreamingController source) {
            StreamCallbacks target = targetRef.get();
            if (target != null) {
                return target.onSourceReady(source);
            } else {
                // With no target left the source is reported as not ready, so a caller that gates
                // on readiness treats a collected target as not ready.
                return false;
            }
        }

        @Override
        public void onFramesReady(PacketHandler2 cursorMessage, PacketHandler2 imageMessage) {
            StreamCallbacks target = targetRef.get();
            if (target != null) {
                target.onFramesReady(cursorMessage, imageMessage);
            }
        }

        @Override
        public void onStreamEvent() {
            StreamCallbacks target = targetRef.get();
            if (target != null) {
                target.onStreamEvent();
            }
        }

        @Override
        public void onQualityChanged(ImageQuality quality) {
            StreamCallbacks target = targetRef.get();
            if (target != null) {
                target.onQualityChanged(quality);
            }
        }
    }
}
