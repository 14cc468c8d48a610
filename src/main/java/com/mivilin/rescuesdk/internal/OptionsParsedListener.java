/*
 * Callback that is handed a NegotiationResult through onOptionsParsed.
 */
package com.mivilin.rescuesdk.internal;

public interface OptionsParsedListener {
    void onOptionsParsed(NegotiationResult result);
}
