/*
 * Callbacks a view implements to show waiting and report settings outcomes.
 */
package com.branetor.eldmain.core.hoursofservice

interface ApplySettingsView {

  fun showWaitOverlay()
  fun hideWaitOverlay()
  fun skipDriverSettingsApplied()
  fun noNetworkToChangeSettings()
}
