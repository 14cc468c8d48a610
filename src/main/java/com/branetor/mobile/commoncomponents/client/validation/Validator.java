package com.branetor.mobile.commoncomponents.client.validation;

import java.util.Set;

/**
 * Abstraction layer
 * Defines generic validation related methods for diferent types of input
 */
public interface Validator {
    /**
     * Validate method executes validation and returns field problems
     *
     * @return field problems
     * @throws IllegalStateException when there is setup problem
     */
    Set<Problem> validate() throws IllegalStateException;
}
