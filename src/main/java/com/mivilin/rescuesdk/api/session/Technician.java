package com.mivilin.rescuesdk.api.session;

/**
 * Represents a technician attached to a {@link Session}.
 * <p> At the moment, only the technician display name can be provided.</p>
 */
public final class Technician {
    private final String name;

    /**
     * The name is stored as given; null or empty names are not rejected.
     */
    public Technician(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
