/*
 * Holds the current image quality, scales points and indices by the factor for that quality, and
 * passes each quality change on to the displays chained to it.
 */
package com.mivilin.rescuesdk.internal;

import android.graphics.Point;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class QualityScaler implements DisplayConfigurator {
    protected ImageQuality quality = ImageQuality.DEFAULT();
    private final List<DisplayConfigurator> displays = new ArrayList<>();

    @Override
    public void applyQuality(final ImageQuality quality) {
        // A null quality falls back to LOW, and chained displays receive the stored value rather
        // than the argument.
        this.quality = Optional.ofNullable(quality).orElse(ImageQuality.DEFAULT());
        Stream.of(displays).forEach(d -> d.applyQuality(this.quality));
    }

    @Override
    public Point transformPoint(final Point point) {
        // Uses integer division: MED halves each coordinate and MONO or LOW quarter it, so (101,
        // 50) becomes (25, 12) at LOW; HIGH returns the same Point.
        switch (quality) {
            case MED:
                return new Point(point.x / 2, point.y / 2);
            case MONO:
            case LOW:
                return new Point(point.x / 4, point.y / 4);
        }
        return point;
    }

    @Override
    public int toRotatedIndex(final int index) {
        // This scales up instead: at LOW, index 25 becomes 100.
        switch (quality) {
            case MED:
                return index * 2;
            case MONO:
            case LOW:
                return index * 4;
        }
        return index;
    }

    @Override
    public void chainDisplay(final DisplayConfigurator displayConfigurator) {
        displays.add(displayConfigurator);
    }
}
