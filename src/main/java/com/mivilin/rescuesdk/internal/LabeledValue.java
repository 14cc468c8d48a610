/*
 * Serializable value that pairs a label with text for display.
 */
package com.mivilin.rescuesdk.internal;

import java.io.Serializable;

public interface LabeledValue extends Serializable {
    String getLabel();
    String getDisplayText();
}
