/*
 * Holds a SharedRepoInterface, given at construction, in a final field; nothing else is defined.
 */
package com.branetor.eldmain.core.events;

public class SharedDatabaseController {
    private final SharedRepoInterface sharedRepo;
    public SharedDatabaseController(SharedRepoInterface sharedRepo) {
        this.sharedRepo = sharedRepo;
    }

}
