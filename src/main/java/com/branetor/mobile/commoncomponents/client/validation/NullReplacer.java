/*
 * Walks an object graph after mapping. Iterables lose their null elements and have each item
 * walked, and map values are walked. For a ModelObject, every field is visited: null collection
 * fields are set to empty collections, and non-null fields are walked in turn. Other objects, such
 * as strings and numbers, are left alone. The walk keeps no record of visited objects, so a cycle
 * in the graph would recurse without end.
 */
package com.branetor.mobile.commoncomponents.client.validation;

import com.branetor.mobile.commoncomponents.client.model.ModelObject;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * Class with ability to deep-scan object tree, setting all null collections to empty collections
 * and removing nulls from iterables
 */
public class NullReplacer {

  public void replaceNullCollectionsWithEmptyCollections(Object object) {
    process(object);
  }

  /**
   * A null argument falls through to processSingleObject, where the ModelObject check fails, so it
   * is ignored.
   */
  private void process(Object object) {
    if (object instanceof Iterable) {
      processIterable((Iterable) object);
    } else if (object instanceof Map) {
      processMap((Map) object);
    } else {
      processSingleObject(object);
    }
  }

  private void processMap(Map map) {
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      process(entry.getValue());
    }
  }

  private void processIterable(Iterable iterable) {
    // Nulls are removed before the loop so it never visits null. The iterable's iterator must
    // support remove.
    removeNullsFromIterable(iterable);

    for (Object item : iterable) {
      process(item);
    }
  }

  /**
   * Safely removes all nulls from iterable of any type
   */
  private void removeNullsFromIterable(Iterable iterable) {
    // Removing through the iterator avoids a ConcurrentModificationException during the loop.
    Iterator iterator = iterable.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      if (item == null) {
        iterator.remove();
      }
    }
  }

  private void processSingleObject(Object object) {
    if (isValidObject(object)) {
      // FieldUtils returns fields of the superclasses as well, so inherited collection fields are
      // filled too.
      for (Field field : FieldUtils.getAllFieldsList(object.getClass())) {
        try {
          field.setAccessible(true);
          Object fieldValue = field.get(object);
          if (fieldValue != null) {
            process(fieldValue);
          } else {
            Class fieldType = field.getType();

            // Fields declared exactly as List, Set or Map get the shared immutable empty
            // instances, so adding to them later throws UnsupportedOperationException.
            if (fieldType.equals(List.class)) {
              field.set(object, Collections.emptyList());
            } else if (fieldType.equals(Set.class)) {
              field.set(object, Collections.emptySet());
            } else if (fieldType.equals(Map.class)) {
              field.set(object, Collections.emptyMap());
            } else if (Collection.class.isAssignableFrom(fieldType) || Map.class.isAssignableFrom(fieldType)) {
              try {
                field.set(object, fieldType.newInstance());
              } catch (InstantiationException e) {
                StringBuilder errorMessage = new StringBuilder();
                errorMessage.append("Error while instantiating collection ");
                errorMessage.append(fieldType.getName());
                errorMessage.append(" for field ");
                errorMessage.append(field.getName());
              }
            }
          }
        } catch (IllegalAccessException e) {
          StringBuilder errorMessage = new StringBuilder();
          errorMessage.append("Error while reading field ");
          errorMessage.append(field.getName());
        }
      }
    }
  }

  /**
   * Only ModelObject instances are inspected field by field.
   */
  private boolean isValidObject(Object object) {
    if (object instanceof ModelObject) {
      return true;
    }
    return false;
  }
}
