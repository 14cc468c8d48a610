/*
 * Named ArrayList of ActivationCode, a concrete type for deserializing JSON arrays.
 */
package com.branetor.mobile.commoncomponents.client.model;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;

@ApiModel()
public class ActivationCodes extends ArrayList<ActivationCode> {}
