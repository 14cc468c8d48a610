/*
 * Forwards a back press to the fragment's handler and returns its Boolean result.
 */
package com.branetor.mobile.commoncomponents.locations

internal class OnResumeBackClick(
    private val fragment: LocationsFragment2
):()->Boolean {
    override fun invoke(): Boolean {
        return fragment.onBackButtonClickListener()
    }

}
