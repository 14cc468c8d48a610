/*
 * Back-press callback that calls the fragment's handler and passes back its Boolean result.
 */
package com.branetor.mobile.commoncomponents.locations

internal class UpdateTitleBackClick(
    private val fragment: LocationsFragment2):
    ()->Boolean {
    override fun invoke(): Boolean {
        return fragment.onBackButtonClickListener()
    }
}
