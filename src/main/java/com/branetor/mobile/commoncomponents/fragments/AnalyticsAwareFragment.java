/*
 * Contract for a fragment to write its own entries into a supplied Bundle.
 */
package com.branetor.mobile.commoncomponents.fragments;

import android.os.Bundle;

public interface AnalyticsAwareFragment {
    void addFragmentData(Bundle bundle);
}
