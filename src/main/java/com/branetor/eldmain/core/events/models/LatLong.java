/*
 * Carries a latitude and a longitude, each possibly null, together with a location input type used
 * when coordinates are missing. Both constructors round coordinates to two decimals. equals and
 * hashCode compare the coordinates, with a loose rule for the input type. The checksum getters
 * give each coordinate's text or, failing that, the input type's text.
 */
package com.branetor.eldmain.core.events.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branetor.eldmain.core.dutystatus.LocationInputType;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

@ApiModel
public class LatLong implements Serializable {

  @JsonProperty("longitude")
  @Nullable
  private BigDecimal longitude;

  @JsonProperty("latitude")
  @Nullable
  private BigDecimal latitude;

  @JsonProperty("errorType")
  @Nullable
  private LocationInputType errorType;

  public LatLong() {
  }

  public LatLong(final BigDecimal latitude, final BigDecimal longitude, final LocationInputType errorType) {
    // Half-up rounding to two places turns 41.875 into 41.88 and -87.6298 into -87.63; the setters
    // below store values without rounding.
    this.latitude = latitude == null ? null : latitude.setScale(2, RoundingMode.HALF_UP);
    this.longitude = longitude == null ? null : longitude.setScale(2, RoundingMode.HALF_UP);
    this.errorType = errorType;
  }

  /**
   * A null MobileGPS leaves both coordinates null; in every case the input type is set to
   * INPUT_NULL.
   */
  public LatLong(MobileGPS mobileGPS) {

    // Coordinates are stored whenever available, so the checksum uses them in preference to the error type.
    if (mobileGPS != null) {
      this.longitude = BigDecimal.valueOf(mobileGPS.getLongitude()).setScale(2, RoundingMode.HALF_UP);
      this.latitude = BigDecimal.valueOf(mobileGPS.getLatitude()).setScale(2, RoundingMode.HALF_UP);
    }

    this.errorType = LocationInputType.INPUT_NULL;
  }

  public void setLatitude(BigDecimal latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(BigDecimal longitude) {
    this.longitude = longitude;
  }

  public void setErrorType(LocationInputType errorType) {
    this.errorType = errorType;
  }

  public BigDecimal getLatitude() {
    return latitude;
  }

  public BigDecimal getLongitude() {
    return longitude;
  }

  public LocationInputType getErrorType() {
    return errorType;
  }

  @Override
  public String toString() {
    // Null coordinates print as the word null, so an empty instance gives null, null.
    String latitudeString = String.valueOf(latitude);
    String longitudeString = String.valueOf(longitude);
    return latitudeString + ", " + longitudeString;
  }

  @Override
  public boolean equals(Object o) {

    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    LatLong latLong = (LatLong) o;

    if (latitude != null ? !latitude.equals(latLong.latitude) : latLong.latitude != null) {
      return false;
    }

    if (longitude != null ? !longitude.equals(latLong.longitude) : latLong.longitude != null) {
      return false;
    }

    // An unset error type on the other side matches any error type.
    if (latLong.errorType == null) {
      return true;
    }

    // Otherwise an INPUT_NULL on the other side matches an unset or INPUT_NULL type on this side;
    // any other pair must be equal.
    if (latLong.errorType.equals(LocationInputType.INPUT_NULL) &&
            (errorType == null || errorType.equals(LocationInputType.INPUT_NULL))) {
      return true;
    }

    return errorType != null ? errorType.equals(latLong.errorType) : latLong.errorType == LocationInputType.INPUT_NULL;

  }

  @Override
  public int hashCode() {
    int result = latitude != null ? latitude.hashCode() : 0;
    result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
    // The error type is left out, as equals lets an unset error type match any.
    return result;
  }

  public String getLatitudeForCheckSum() {
    return getCheckSumStringForGpsValue(this.latitude);
  }

  public String getLongitudeForCheckSum() {
    return getCheckSumStringForGpsValue(this.longitude);
  }

  /**
   * Prefers the coordinate's plain string, such as 41.88. With no coordinate it uses the input
   * type's text when that is non-empty, and otherwise returns null.
   */
  private String getCheckSumStringForGpsValue(BigDecimal gpsValue) {
    String checkSumGpsValue = null;
    if (gpsValue != null) {
      checkSumGpsValue = gpsValue.toString();
    } else if (errorType != null && !TextUtils.isEmpty(errorType.getLocationInputType())) {
      checkSumGpsValue = errorType.getLocationInputType();
    }
    return checkSumGpsValue;
  }

}
