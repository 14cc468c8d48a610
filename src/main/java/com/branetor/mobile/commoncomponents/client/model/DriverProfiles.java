package com.branetor.mobile.commoncomponents.client.model;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;

/**
 * just a wrapper for List<DriverProfile>
 */
@ApiModel
public class DriverProfiles extends ArrayList<DriverProfile> {
}
