/*
 * Holds one map marker's data for the Google Maps clustering library: a fixed position, plus
 * either location details or truck info, and optional icon overrides. The renderer in this package
 * reads getCustomIcon, getCustomBitmap and getDetails to choose how the item's marker looks. So
 * the constructor used decides the marker style.
 */
package com.branetor.mobile.commoncomponents.locations.clustering;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.branetor.mobile.commoncomponents.client.model.LocationDetails;
import com.branetor.mobile.commoncomponents.client.model.UnitLocationInfo;

public class LocationItem implements ClusterItem {
    private LatLng latLng;
    private LocationDetails details;
    private UnitLocationInfo truck;
    /**
     * A drawable resource id, where 0 means none. When it is 0 the renderer tries the bitmap next,
     * then builds an icon from details.
     */
    @DrawableRes
    private int customIcon;
    private Bitmap customBitmap;
    private boolean visibile = true;

    public boolean getVisibile() {
        return visibile;
    }

    public void setVisibile(boolean visibile) {
        this.visibile = visibile;
    }

    public LocationItem(LatLng latLng, LocationDetails details) {
        this.latLng = latLng;
        this.details = details;
        customIcon = 0;
    }

    public LocationItem(LatLng latLng, UnitLocationInfo details) {
        this.latLng = latLng;
        this.truck = details;
        customIcon = 0;
    }

    public LocationItem(LatLng latLng, LocationDetails details, @DrawableRes int icon) {
        this.latLng = latLng;
        this.details = details;
        this.customIcon = icon;
    }

    /**
     * customIcon keeps its default 0 here, so the renderer falls through to this bitmap.
     */
    public LocationItem(LatLng latLng, LocationDetails details, Bitmap cutomBitmap) {
        this.latLng = latLng;
        this.details = details;
        this.customBitmap = cutomBitmap;
    }

    /**
     * Only the position is set. Details, truck and both icon overrides stay unset.
     */
    public LocationItem(double lat, double lng) {
        this.latLng = new LatLng(lat, lng);
    }

    public int getCustomIcon() {
        return customIcon;
    }

    public LocationDetails getDetails() {
        return details;
    }

    public UnitLocationInfo getTruck() {
        return truck;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    /**
     * No title or snippet is supplied. The item carries its data only through details or truck.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public Bitmap getCustomBitmap() {
        return customBitmap;
    }

    public void setDetails(LocationDetails newDetails) {
        details = newDetails;
    }
}
