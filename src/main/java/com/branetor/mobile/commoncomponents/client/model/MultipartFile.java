/*
 * Declares no fields of its own and adds nothing to ModelObject beyond its type.
 */
package com.branetor.mobile.commoncomponents.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel
public class MultipartFile extends ModelObject {
}
