/*
 * Single-callback contract that receives a LocationDetails value on a corner click.
 */
package com.branetor.mobile.commoncomponents.locations;

import com.branetor.mobile.commoncomponents.client.model.LocationDetails;

public interface LocationDetailsCornerClickListener {
    void onLocationDetailsCornerClick(LocationDetails locationDetailArgs);
}
