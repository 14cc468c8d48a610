/*
 * Declares view callbacks for missing log dates, skipping or showing a settings description, and
 * having no network.
 */
package com.branetor.eldmain.core.hoursofservice

interface DriverChangedSettingsView {
    fun showMissingLogDates(dates: List<String>)
    fun skipDriverChangedSettings()
    fun showDriverChangedSettings(settingsToApplyDesc: String)
    fun noNetworkToChangeSettings()
}
