package com.mivilin.rescuesdk.internal;

import android.graphics.Point;

/**
 * Passes pointer messages to the next filter with their position turned from the streamed image
 * to the display (rotation and scale of the display configurator).
 */
public class DisplayBoundFilter implements PacketFilter {

    private final DisplayConfigurator displayConfigurator;
    private final PacketFilter next;

    public DisplayBoundFilter(DisplayConfigurator displayConfigurator, PacketFilter next) {
        this.displayConfigurator = displayConfigurator;
        this.next = next;
    }

    @Override
    public boolean accept(Message2 message) {
        if (message instanceof MouseEvent) {
            MouseEvent mouse = (MouseEvent) message;
            Point point = displayConfigurator.transformPoint(new Point(mouse.getX(), mouse.getY()));
            message = new MouseEvent(point.x, point.y, mouse.getAction(), mouse.getButtons(), mouse.getClickCount());
        }
        return next.accept(message);
    }
}
