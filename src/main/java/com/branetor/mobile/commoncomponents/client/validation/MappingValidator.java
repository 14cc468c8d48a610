package com.branetor.mobile.commoncomponents.client.validation;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branetor.mobile.commoncomponents.singletons.Mapper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Validates that mapping structure is matching description
 */
public class MappingValidator implements Validator {
  /**
   * Jackson uses -1 as the index of references that name a field rather than an array slot.
   */
  public static final int NO_INDEX = -1;
  String json;
  Type target;

  public MappingValidator(String json, Type target) {
    this.json = json;
    this.target = target;
  }

  /**
   * Validates the JSON against the target type, output is all mapping problems
   */
  @Override public Set<Problem> validate() throws IllegalStateException {
    try {
      Set<Problem> problems = new HashSet<>();
      JavaType javaType = Mapper.get().getTypeFactory().constructType(target);

      // create full copy of the mapping object
      JsonNode actualTree = Mapper.get().readTree(json);
      // The copy keeps the original values for problem reports, since actualTree changes on
      // every pass.
      JsonNode treeCopy = actualTree.deepCopy();

      // iterate over mapping problems removing problem nodes that lead to those problems from actualTree
      for (JsonMappingException problem = getNextProblem(actualTree.toString(), javaType);
          problem != null; problem = getNextProblem(actualTree.toString(), javaType)) {
        List<JsonMappingException.Reference> path = problem.getPath();
        if (path.isEmpty()) {
          break;
        }
        problems.add(createProblem(problem, treeCopy, javaType));

        JsonNode problemNode = actualTree;
        // navigate to the parent of the problem node
        for (int i = 0; i < path.size() - 1; i++) {
          JsonMappingException.Reference reference = path.get(i);
          if (reference.getFieldName() != null) {
            problemNode = problemNode.get(reference.getFieldName());
          } else if (reference.getIndex() != NO_INDEX) {
            problemNode = problemNode.get(reference.getIndex());
          } else {
            throw new IllegalStateException("Unexpected branch. Something is wrong");
          }
        }
        JsonMappingException.Reference reference = path.get(path.size() - 1);
        // remove the problem node; inside an array it is set to null so later indices keep their place
        if (problemNode instanceof ObjectNode && reference.getFieldName() != null) {
          ((ObjectNode) problemNode).remove(reference.getFieldName());
        } else if (problemNode instanceof ArrayNode && reference.getIndex() != NO_INDEX) {
          ArrayNode array = (ArrayNode) problemNode;
          if (array.path(reference.getIndex()).isNull()) {
            array.remove(reference.getIndex());
          } else {
            array.set(reference.getIndex(), NullNode.getInstance());
          }
        } else {
          throw new IllegalStateException("Unexpected branch. Something is wrong");
        }
      }
      return problems;
    } catch (IOException e) {
      // Rethrown as IllegalStateException, which the converter catches and reports.
      throw new IllegalStateException("Error while validationg mapping", e);
    }
  }

  /**
   * Parses the pojo, looking for next mapping problem
   *
   * @return first validation problem, or null if there is no problems
   */
  JsonMappingException getNextProblem(String json, JavaType javaType) throws IOException {
    try {
      Mapper.get().readValue(json, javaType);
      return null;
    } catch (JsonMappingException e) {
      return e;
    }
  }

  /**
   * Creates validation problem out of mapping exception
   */
  public Problem createProblem(JsonMappingException exception, JsonNode initialJsonTree, JavaType rootObject) {
    Problem problem = new Problem();
    problem.message = exception.getMessage();
    List<JsonMappingException.Reference> path = exception.getPath();
    // With an empty path only the message is set, and problemType stays null.
    if (path != null && path.size() > 0) {
      problem.path = extractJsonPath(path);
      problem.value = (extractProblemNode(path, initialJsonTree));
      problem.javaType = (extractValueType(path, rootObject));
      problem.problemType = ProblemType.MAPPING;
    }

    return problem;
  }

  /**
   * Extracts JsonPath expression out of mapping ecxeption.
   *
   * @param path reference path
   * @return JsonPath expression
   */
  String extractJsonPath(List<JsonMappingException.Reference> path) {
    StringBuilder jsonPath = new StringBuilder();
    for (int i = 0; i < path.size(); i++) {
      JsonMappingException.Reference reference = path.get(i);
      if (reference.getFieldName() != null) {
        if (jsonPath.length() > 0 && jsonPath.charAt(jsonPath.length() - 1) != '.') {
          jsonPath.append('.');
        }
        jsonPath.append(reference.getFieldName());
      } else {
        if (reference.getIndex() != NO_INDEX) {
          jsonPath.append('[');
          jsonPath.append(reference.getIndex());
          jsonPath.append(']');
        }
      }
    }
    return jsonPath.toString();
  }

  /**
   * Navigates json object to discover expected type of the invalid value
   *
   * @param path reference path, leads to bean object containing the invalid value
   * @return type of the invalid value
   */
  String extractValueType(List<JsonMappingException.Reference> path, JavaType javaType) {
    for (JsonMappingException.Reference reference : path) {
      if (javaType.isContainerType()) {
        javaType = javaType.getContentType();
      } else {
        if (javaType.getRawClass() != null) {
          if (reference.getFieldName() != null) {
            Field field = getFieldWithName(javaType.getRawClass(), reference.getFieldName());
            if (field == null) {
              return null;
            }
            javaType = Mapper.get().getTypeFactory().constructType(field.getGenericType());
          } else {
            throw new IllegalStateException("Unexpected branch. Something is wrong");
          }
        } else {
          throw new IllegalStateException("Unexpected branch. Something is wrong");
        }
      }
    }
    return javaType.toCanonical();
  }

  /**
   * Finds a field of a class by its name
   */
  Field getFieldWithName(Class clazz, String fieldName) {
    while (clazz != null) {
      for (Field field : clazz.getDeclaredFields()) {
        if (field.getName().equals(fieldName)) {
          return field;
        }
      }
      clazz = clazz.getSuperclass();
    }
    return null;
  }

  /**
   * Extracts part of the pojo being invalid
   */
  JsonNode extractProblemNode(List<JsonMappingException.Reference> path, JsonNode initialJsonTree) {
    // Reads the untouched copy. A path leading to no node throws IllegalStateException.
    JsonNode problemNode = initialJsonTree;
    for (JsonMappingException.Reference reference : path) {
      if (reference.getFieldName() != null) {
        problemNode = problemNode.get(reference.getFieldName());
      } else {
        if (reference.getIndex() != NO_INDEX) {
          problemNode = problemNode.get(reference.getIndex());
        }
      }
    }
    if (problemNode == null) {
      throw new IllegalStateException("Unexpected branch. Something is wrong");
    }
    return problemNode;
  }
}
