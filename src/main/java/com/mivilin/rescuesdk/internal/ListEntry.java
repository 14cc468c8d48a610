package com.mivilin.rescuesdk.internal;

/**
 * An entry of a listed item with its value (for example its count of activity).
 */
public class ListEntry {

    public final String name;
    public final int value;

    public ListEntry(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
