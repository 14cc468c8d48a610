package com.mivilin.rescuesdk.internal;

public interface OptionsProcessor {

    /**
     * Returns the options read from the connection.
     *
     * @return the negotiated options
     */
    NegotiationResult getOptions();

    /**
     * Reads and answers the peer's option lines and returns false on an I/O failure. getOptions is
     * set by this call.
     */
    boolean processOptions(ChannelSocket connection);

    void addListener(OptionsParsedListener listener);

    void removeListener(OptionsParsedListener listener);

    void addOptions(FeatureFlag2... options);
}
