/*
 * Recursively walks a mapped object and collects problems into one set shared by the whole walk.
 * Null fields annotated as required through ApiModelProperty become REQUIRED_FIELD problems, and
 * rule methods in ValidationRules add RULE problems. Paths grow with [i] for iterable items and
 * .name for map keys and fields, so a missing name in the third element of the field items gives
 * "items[2].name". Only ModelObject instances are inspected; any other value ends that branch.
 */
package com.branetor.mobile.commoncomponents.client.validation;

import com.branetor.mobile.commoncomponents.client.model.ModelObject;
import com.branetor.mobile.commoncomponents.singletons.Mapper;

import io.swagger.annotations.ApiModelProperty;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.reflect.FieldUtils;

public class RulesValidator implements Validator {
  /**
   * Every overload adds to this one set and returns it.
   */
  Set<Problem> problems = new HashSet<>();
  /**
   * Receiver for the rule methods invoked by reflection.
   */
  ValidationRules rulesInstance = new ValidationRules();
  Object initialObject;

  public RulesValidator(Object initialObject) {
    this.initialObject = initialObject;
  }

  @Override public Set<Problem> validate() throws IllegalStateException {
    return validate(this.initialObject, "");
  }

  private Set<Problem> validate(Object object) {
    return validate(object, "");
  }

  private Set<Problem> validate(Object object, String path) {
    if (object instanceof Iterable) {
      Iterable iterable = (Iterable) object;
      int i = 0;
      for (Object item : iterable) {
        validate(item, path + "[" + i + "]");
        i++;
      }
    } else if (object instanceof Map) {
      Map map = (Map) object;
      for (Object item : map.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        // The root level has no leading dot, e.g. key "a" at root gives "a", and under "x" gives
        // "x.a".
        String fieldPath = (path.isEmpty() ? path : path + ".") + entry.getKey().toString();
        validate(entry.getValue(), fieldPath);
      }
    } else {
      validateSingleObject(object, path);
    }
    return problems;
  }

  private void validateSingleObject(Object object, String path) {
    if (!(object instanceof ModelObject)) {
      return;
    }

    for (Field field : FieldUtils.getAllFieldsList(object.getClass())) {
      field.setAccessible(true);

      try {
        Object fieldValue = field.get(object);
        String fieldPath = (path.isEmpty() ? path : path + ".") + field.getName();

        ApiModelProperty annotation = field.getAnnotation(ApiModelProperty.class);
        // The required check fires only for null; an empty string or collection counts as present.
        if (annotation != null && annotation.required() && fieldValue == null) {
          Problem requiredFieldProblem = new Problem();
          requiredFieldProblem.path = fieldPath;
          requiredFieldProblem.value = null;
          requiredFieldProblem.javaType
              = Mapper.get().getTypeFactory().constructType(field.getGenericType()).toCanonical();
          requiredFieldProblem.message = "Required object is not present";
          requiredFieldProblem.problemType = ProblemType.REQUIRED_FIELD;
          problems.add(requiredFieldProblem);
        }

        if (fieldValue != null) {
          // Rules run against the enclosing object, not the field value, once for each non-null
          // field. The repeats are equal Problems, so the set keeps one.
          Set<Problem> rulesProblems = checkValidationRules(object);

          for (Problem rulesProblem : rulesProblems) {
            // Rule paths are prefixed with the object's path, e.g. a rule path "RULE" on the
            // object at "results[0]" becomes "results[0].RULE".
            rulesProblem.path = (path.isEmpty() ? path : path + ".") + rulesProblem.path;
          }
          problems.addAll(rulesProblems);
          // Recurses into the field value with the field's path, so nested model objects are
          // checked too.
          validate(fieldValue, fieldPath);
        }
      } catch (IllegalAccessException e) {
        StringBuilder message = new StringBuilder();
        message.append("Error while validating field ");
        message.append(field);
      }
    }
  }

  private Set<Problem> checkValidationRules(Object object) {
    Set<Problem> rulesProblems = new HashSet<>();
    // rules are the ValidationRules methods taking exactly this object's class and returning a Problem
    for (Method method : ValidationRules.class.getDeclaredMethods()) {
      Class[] parameterTypes = method.getParameterTypes();
      if (parameterTypes.length == 1
          && parameterTypes[0].equals(object.getClass())
          && method.getReturnType().equals(Problem.class)) {
        try {
          // Needed because the rule methods are package-private.
          method.setAccessible(true);
          Problem problem = (Problem) method.invoke(rulesInstance, object);
          if (problem != null) {
            rulesProblems.add(problem);
          }
        } catch (IllegalAccessException e) {
          StringBuilder errorMessage = new StringBuilder();
          errorMessage.append("Error while calling method ");
          errorMessage.append(method);
        } catch (InvocationTargetException e) {
          StringBuilder errorMessage = new StringBuilder();
          errorMessage.append("Error while calling method  ");
          errorMessage.append(method);
        }
      }
    }
    return rulesProblems;
  }
}
