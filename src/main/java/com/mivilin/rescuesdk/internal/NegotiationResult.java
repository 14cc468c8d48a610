package com.mivilin.rescuesdk.internal;

import com.google.common.base.Objects;

import java.util.HashSet;
import java.util.Set;

/**
 * @exclude
 */
public class NegotiationResult {

    /**
     * Features accumulate through addFeature and duplicates collapse. getFeatures returns this
     * same set, so callers see later additions.
     */
    private Set<FeatureFlag2> features = new HashSet<>();
    private ImageQuality peerInfo;
    private boolean connTypeRequired;

    public ImageQuality getPeerInfo() {
        return peerInfo;
    }

    void setPeerInfo(ImageQuality peerInfo) {
        this.peerInfo = peerInfo;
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
        // peerInfo is compared by identity, not equals(), while the feature sets compare by
        // content. hashCode uses the same three fields.
        return this.isConnTypeRequired() == that.isConnTypeRequired() &&
                this.getPeerInfo() == that.getPeerInfo() &&
                Objects.equal(this.features, that.features);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(isConnTypeRequired(), getPeerInfo(), features);
    }
}
