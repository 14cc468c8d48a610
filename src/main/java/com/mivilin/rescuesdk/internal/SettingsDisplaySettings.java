package com.mivilin.rescuesdk.internal;

import android.content.ContentResolver;
import android.provider.Settings;

import com.google.inject.Inject;

/**
 * An implementation to provide android display settings information via the Settings DB
 */

public class SettingsDisplaySettings implements DisplaySettings {
    private final ContentResolver resolver;

    /**
     * Instantiate the object
     */
    @Inject
    public SettingsDisplaySettings(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * True if Auto Brightness is enabled in the Android Settings DB, false otherwise
     * @return Is Auto Brightness set in the Android Settings DB
     */
    @Override
    public boolean isAutoBrightness() {
        // Uses -1 as the default when the setting is missing, so a missing setting reads as not
        // automatic.
        int autoBrightness = Settings.System.getInt(resolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE, -1);
        return autoBrightness == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
    }

    /**
     * Returns the timeout settings value from the settings DB
     * @return the value of the screen off timeout in milliseconds
     */
    @Override
    public long getScreenOffTimeout() {
        try {
            // Throws SettingNotFoundException when the key is absent. That case is mapped to -1.
            return Settings.System.getLong(resolver,
                    Settings.System.SCREEN_OFF_TIMEOUT);
        } catch (Settings.SettingNotFoundException snfe) {
            return -1; // screen time-out cannot be negative
        }
    }
}
