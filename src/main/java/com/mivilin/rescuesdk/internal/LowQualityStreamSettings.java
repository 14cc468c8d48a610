/*
 * Quality scaler pinned to HIGH: the constructor sets HIGH, chained displays are told HIGH instead
 * of being added to the list, and applyQuality requests are ignored.
 */
package com.mivilin.rescuesdk.internal;

class LowQualityStreamSettings extends QualityScaler {

    public LowQualityStreamSettings() {
        super();
        this.quality = ImageQuality.HIGH;
    }

    @Override
    public void chainDisplay(final DisplayConfigurator displayConfigurator) {
        displayConfigurator.applyQuality(ImageQuality.HIGH);
    }

    @Override
    public void applyQuality(ImageQuality quality) {
        // ignored explicitly, the quality always stays HIGH
    }

}
