/*
 * Joins the injected LabeledValue's display text and label with one space between them; a null
 * part shows up as the word null.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

public class LabelProviderImpl implements LabelProvider {

    private final LabeledValue version;

    @Inject
    public LabelProviderImpl(LabeledValue version) {
        this.version = version;
    }

    @Override
    public String getLabel() {
        return version.getDisplayText() + " " + version.getLabel();
    }
}
