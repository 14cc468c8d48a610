package com.mivilin.rescuesdk.internal;

/**
 * A chat message whose text is preceded by its length in bytes ("TYPE:length\n" then the text).
 */
public interface LengthPrefixedMessage extends Frame {
}
