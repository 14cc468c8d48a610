/*
 * Describes one attachment of a unit as JSON: file name, numeric id, name, type, a viewability
 * flag, entry date, and reference number and type. Every field starts null. customerViewableOnly
 * is a String rather than a Boolean, so it holds the raw text. enteredOn is a Date whose parsing
 * depends on the Jackson mapper's date settings, since no format annotation is given.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class UnitAttachment extends ModelObject {
  /**
   * Attachment file name
   */
  @JsonProperty("attachmentFileName")
  @Nullable
  public  String attachmentFileName = null;

  /**
   * Attachment ID
   */
  @JsonProperty("attachmentId")
  @Nullable
  public  Integer attachmentId = null;

  /**
   * Attachment name
   */
  @JsonProperty("attachmentName")
  @Nullable
  public  String attachmentName = null;

  /**
   * Attachment type
   */
  @JsonProperty("attachmentType")
  @Nullable
  public  String attachmentType = null;

  /**
   * Customer viewable only
   */
  @JsonProperty("customerViewableOnly")
  @Nullable
  public  String customerViewableOnly = null;

  /**
   * Attachment entered on date
   */
  @JsonProperty("enteredOn")
  @Nullable
  public  Date enteredOn = null;

  /**
   * Reference number
   */
  @JsonProperty("referenceNumber")
  @Nullable
  public  String referenceNumber = null;

  /**
   * Reference type
   */
  @JsonProperty("referenceType")
  @Nullable
  public  String referenceType = null;

}
