/*
 * Holds one validation or mapping finding: where it was found, the offending value, the canonical
 * name of the expected type, its kind and a message. equals and hashCode use path, value, javaType
 * and problemType but ignore message, so a HashSet keeps a single entry for findings that differ
 * only in message. toString renders the object as JSON through the shared Mapper.
 */
package com.branetor.mobile.commoncomponents.client.validation;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.branetor.mobile.commoncomponents.singletons.Mapper;

public class Problem {
  /**
   * Name of the varible/field/list item where exception occurred
   */
  public String path;

  /**
   * Value of the problem node
   */
  public Object value;

  /**
   * Canonical name of the expected type of the problem value
   */
  public String javaType;
  public ProblemType problemType;
  public String message;

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Problem problem = (Problem) o;

    if (javaType != null ? !javaType.equals(problem.javaType) : problem.javaType != null) return false;
    if (path != null ? !path.equals(problem.path) : problem.path != null) return false;
    if (value != null ? !value.equals(problem.value) : problem.value != null) return false;
    return problemType == problem.problemType;
  }

  @Override public int hashCode() {
    int result = javaType != null ? javaType.hashCode() : 0;
    result = 31 * result + (path != null ? path.hashCode() : 0);
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (problemType != null ? problemType.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    try {
      return Mapper.get().writeValueAsString(this);
    } catch (JsonProcessingException e) {
      // toString cannot throw a checked exception, so a serialization failure surfaces as an
      // Error.
      throw new Error(e);
    }
  }
}
