package com.branetor.mobile.commoncomponents.client.validation;

/**
 * Used as the grouping key when the rules report is built.
 */
public enum ProblemType {
  /**
   * indicates that field or class can't be mapped
   */
  MAPPING,
  /**
   * indicates that required field is missing
   */
  REQUIRED_FIELD,
  /**
   * indicates if any sort of explicit rule has thrown an error
   */
  RULE
}
