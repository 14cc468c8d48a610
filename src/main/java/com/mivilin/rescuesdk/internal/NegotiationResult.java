/*
 * Holds what a negotiation agreed: the set of enabled features, an image quality, and whether a
 * connection type must be sent. The setters are package-private, so only code in this package
 * fills the object in. ClientNegotiator reads connTypeRequired to decide whether to send CONNTYPE.
 */
package com.mivilin.rescuesdk.internal;

import com.google.common.base.Objects;

import java.util.HashSet;
import java.util.Set;

/**
 * @exclude
 */
public class NegotiationResult {

    /**
     * A HashSet, so adding the same feature twice keeps one entry; getFeatures returns this live
     * set, not a copy.
     */
    private Set<FeatureFlag2> features = new HashSet<>();
    private ImageQuality imageQuality;
    /**
     * Defaults to false, so no CONNTYPE message is sent unless this is set.
     */
    private boolean connTypeRequired;

    public ImageQuality getImageQuality() {
        return imageQuality;
    }

    void setImageQuality(ImageQuality imageQuality) {
        this.imageQuality = imageQuality;
    }

    public boolean isConnTypeRequired() {
        return connTypeRequired;
    }

    void setConnTypeRequired(boolean connTypeRequired) {
        this.connTypeRequired = connTypeRequired;
    }

    void addFeature(FeatureFlag2 feature) {
        features.add(feature);
    }

    public Set<FeatureFlag2> getFeatures() {
        return features;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NegotiationResult)) {
            return false;
        }
        NegotiationResult that = (NegotiationResult) o;
        // imageQuality is compared by identity, not equals(), while the feature sets compare by
        // content. hashCode uses the same three fields.
        return this.isConnTypeRequired() == that.isConnTypeRequired() &&
                this.getImageQuality() == that.getImageQuality() &&
                Objects.equal(this.features, that.features);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal results have equal hashes.
        return Objects.hashCode(isConnTypeRequired(), getImageQuality(), features);
    }
}
