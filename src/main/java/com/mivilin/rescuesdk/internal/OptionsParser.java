/*
 * Reads the peer's option block and answers it. Lines starting with "OPTION:" are read until a
 * blank line or the end of the stream. Each option is either applied directly by applyOption
 * (connection type, default quality) or matched to a FeatureFlag2 in the supported set. Rejected
 * options each get an "OPTIONNOTSUPPORTED" reply; if none are rejected, a single
 * "OPTIONSSUPPORTED" reply is written. Registered listeners receive the result after every call,
 * including a failed one. getOptions returns the latest result and is null before the first call.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;

/**
 * Negotiates the options for the rescue remote control.
 */
public final class OptionsParser implements OptionsProcessor {


    private static final String OPTION_PREFIX = "OPTION:";
    private final Logger logger = LogFactory.getLogger(OptionsParser.class);
    /**
     * Starts from the injected set and grows through addOptions. Duplicates collapse.
     */
    private final Collection<FeatureFlag2> supportedOptions = new HashSet<>();
    /**
     * A listener added twice is notified once, and the order of notification is unspecified.
     */
    private final Set<OptionsParsedListener> listeners = new HashSet<>();
    private NegotiationResult options;

    /**
     * Create the options processor.
     *
     * @param supportedOptions the options supported
     */
    @Inject
    public OptionsParser(@RemoteControlBinding Set<FeatureFlag2> supportedOptions) {
        this.supportedOptions.addAll(supportedOptions);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final NegotiationResult getOptions() {
        return options;
    }

    /**
     * Adds features to the supported options.
     *
     * @param features the features
     */
    @Override
    public void addOptions(FeatureFlag2... features) {
        supportedOptions.addAll(Arrays.asList(features));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean processOptions(ChannelSocket connection) {
        boolean success = false;
        try {
            LineReader reader = connection.getReader();
            OutputStream output = connection.getOutputStream();
            // The writer is only flushed, never closed, so the connection's stream stays open.
            OutputStreamWriter writer = new OutputStreamWriter(output);
            logger.info("Processing remote control options...");
            // Each call replaces the previous result with a fresh object, and listeners receive
            // that new object.
            options = new NegotiationResult();
            boolean error = false;
            String line;
            // A null line (end of stream) or an empty line ends the block, and lines without the
            // prefix are skipped.
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                if (line.startsWith(OPTION_PREFIX)) {
                    String option = line.substring(OPTION_PREFIX.length());
                    if (!applyOption(option)) {
                        FeatureFlag2 feature;
                        try {
                            // valueOf needs the exact constant name, and it is case-sensitive. For
                            // example, "OPTION:DRAWMODE" maps to DRAWMODE, which is accepted only
                            // if it was supplied or added through addOptions.
                            feature = FeatureFlag2.valueOf(option);
                        } catch (IllegalArgumentException e) {
                            feature = null;
                        }
                        if (feature != null && supportedOptions.contains(feature)) {
                            // Now this option is supported
                            options.addFeature(feature);
                        } else {
                            // Each rejected option gets its own block of the marker, the option
                            // text and a blank line. The remaining lines are still processed.
                            writer.write("OPTIONNOTSUPPORTED\n" + option + "\n\n");
                            logger.debug("Option not supported: [{}]", option);
                            error = true;
                        }
                    }
                }
            }
            // The peer therefore receives either the list of rejections or one success reply,
            // never both.
            if (!error) {
                writer.write("OPTIONSSUPPORTED\n\n\n");
                logger.debug("All options supported.");
            }
            writer.flush();
            logger.info("End of options processing.");
            // The result is true even when options were rejected; only an IOException makes it
            // false.
            success = true;
        } catch (IOException e) {
            logger.info("End of options processing with failure: {}", e);
            success = false;
        }
        // Listeners run even after an IOException, and they may then see a partly filled result.
        notifyListeners();
        return success;
    }

    private void notifyListeners() {
        for (OptionsParsedListener listener : listeners) {
            listener.onOptionsParsed(options);
        }
    }

    /**
     * @param option the option
     * @return {@code true} if the option was handled here
     */
    protected boolean applyOption(String option) {
        // Options handled here skip the supported-set check and need an exact string match. For
        // example, "OPTION:DEFAULTQUALITY:LOW" sets LOW quality.
        if (option.equals("SENDCONNTYPE")) {
            options.setConnTypeRequired(true);
            return true;
        } else if (option.equals("DEFAULTQUALITY:AUTO")) {
            options.setImageQuality(ImageQuality.DEFAULT());
            return true;
        } else if (option.equals("DEFAULTQUALITY:LOW")) {
            options.setImageQuality(ImageQuality.LOW);
            return true;
        } else if (option.equals("DEFAULTQUALITY:HIGH")) {
            options.setImageQuality(ImageQuality.HIGH);
            return true;
        } else if (option.equals("DEFAULTQUALITY:MEDIUM")) {
            options.setImageQuality(ImageQuality.MED);
            return true;
        } else if (option.equals("DEFAULTQUALITY:DIALUP")) {
            // DIALUP maps to MONO.
            options.setImageQuality(ImageQuality.MONO);
            return true;
        }
        return false;
    }

    @Override
    public void addListener(OptionsParsedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OptionsParsedListener listener) {
        listeners.remove(listener);
    }
}
