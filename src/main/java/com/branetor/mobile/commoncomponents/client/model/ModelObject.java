package com.branetor.mobile.commoncomponents.client.model;

import java.io.Serializable;

/**
 * Base of the REST models. RulesValidator and NullReplacer only walk into instances of it; it is
 * Serializable because models travel as intent extras.
 */
public class ModelObject implements Serializable {
}
