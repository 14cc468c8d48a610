/*
 * Holds the JSON error body of a failed session request, which Gson fills by the ErrorCode,
 * ErrorMessage and NoTechnicianAvailableUrl keys. SessionErrorHandler picks an event by the code.
 */
package com.mivilin.rescuesdk.internal;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

  @SerializedName("ErrorCode")
  private int code;
  @SerializedName("ErrorMessage")
  private String message;
  @SerializedName("NoTechnicianAvailableUrl")
  private String noTechnicianUrl;

  public ErrorResponse(int code, String message, String noTechnicianUrl) {
    this.code = code;
    this.message = message;
    this.noTechnicianUrl = noTechnicianUrl;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public String getNoTechnicianUrl() {
    return noTechnicianUrl;
  }
}
