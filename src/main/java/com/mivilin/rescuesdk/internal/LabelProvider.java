package com.mivilin.rescuesdk.internal;

/**
 * The label of the SDK shown in the technician's console.
 */
public interface LabelProvider {

    String getLabel();
}
