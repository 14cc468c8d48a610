package com.mivilin.rescuesdk.internal;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Pings the gateway at an interval; when a ping is still unanswered at the next one, the
 * control connection is closed (its reader then reports the connection lost).
 */
public class PingTimer {

    private final long intervalMillis;
    private final PingTimerListener listener;
    private Timer timer;
    private boolean awaitingPong;

    public PingTimer(long intervalMillis, PingTimerListener listener) {
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    public synchronized void start() {
        cancel();
        timer = new Timer("gateway-ping", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tick();
            }
        }, intervalMillis, intervalMillis);
    }

    private void tick() {
        boolean lost;
        synchronized (this) {
            lost = awaitingPong;
            awaitingPong = true;
        }
        if (lost) {
            cancel();
            listener.closeControl();
        } else {
            listener.sendPing();
        }
    }

    public synchronized void onPong() {
        awaitingPong = false;
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        awaitingPong = false;
    }

    public interface PingTimerListener {
        void sendPing();

        void closeControl();
    }
}
