/*
 * Rejects an extension class that conflicts with the installed ones, using the class-name lists in
 * ExtensionRegistration annotations. The check runs in both directions: first whether any
 * installed extension lists the new one, then whether the new one lists any installed extension.
 * The first match throws UnsupportedOperationException naming both classes. On success nothing is
 * returned and the installed set is left unchanged.
 */
package com.mivilin.rescuesdk.internal;

import com.annimon.stream.Stream;
import com.mivilin.rescuesdk.api.ext.Extension;

import java.util.AbstractMap;
import java.util.Set;

class ExtensionConflictChecker {

    /**
     * Example: if installed A lists the name of B, validating B throws in the first check, naming
     * A as the conflicting class. If instead B lists A, the second check throws, also naming A.
     */
    public void validateExtension(Set<Class<? extends Extension>> installed,
                                  Class<? extends Extension> extension) {
        checkExistingConflicts(installed, extension);
        checkIncompatibleWithInstalled(extension, installed);
    }

    private static void checkIncompatibleWithInstalled(
            Class<? extends Extension> newExtension,
            Set<Class<? extends Extension>> registeredExtensions) {
        // Without the annotation the new extension declares no conflicts, and this direction
        // passes.
        if (newExtension.isAnnotationPresent(ExtensionRegistration.class)) {
            Stream.of(newExtension.getAnnotation(ExtensionRegistration.class).value())
                    .forEach(registeredClassName -> {
                        if (containsClassName(registeredExtensions, registeredClassName)) {
                            throw incompatibilityError(newExtension, registeredClassName);
                        }
                    });
        }
    }

    private static boolean containsClassName(Set<Class<? extends Extension>> extensions,
                                             String className) {
        // Names are compared using Class.getName, so listed names must be binary names, for
        // example with '$' separating a nested class.
        return Stream.of(extensions).map(Class::getName)
                .anyMatch(className::equals);
    }

    private static void checkExistingConflicts(Set<Class<? extends Extension>> extensions,
                                               Class<? extends Extension> extension) {
        Stream.of(extensions)
                .filter(it -> it.isAnnotationPresent(ExtensionRegistration.class))
                .map(ExtensionConflictChecker::incompatibilityEntry)
                .filter(entry -> isIncompatibleWith(extension, entry))
                .forEach(entry -> {
                    // Throwing inside forEach stops at the first conflicting installed extension.
                    throw incompatibilityError(extension, entry.getKey().getName());
                });
    }

    private static AbstractMap.SimpleEntry<Class, String[]> incompatibilityEntry(Class<? extends Extension> it) {
        return new AbstractMap.SimpleEntry<>(it, it.getAnnotation(ExtensionRegistration.class).value());
    }

    private static boolean isIncompatibleWith(Class<? extends Extension> extension,
                                              AbstractMap.SimpleEntry<Class, String[]> entry) {
        return Stream.of(entry.getValue())
                .anyMatch(extension.getName()::equals);
    }

    private static UnsupportedOperationException incompatibilityError(Class<?> newClass,
                                                                      String usedClassName) {
        return new UnsupportedOperationException(
                "Unable to add " + newClass.getName() +
                        " because it is incompatibile with " + usedClassName
                        + ". Please use either one of these.");
    }
}
