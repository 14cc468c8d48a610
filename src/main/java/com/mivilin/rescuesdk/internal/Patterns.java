package com.mivilin.rescuesdk.internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Patterns {

    private Patterns() {
    }

    /** The first match of the pattern in the text, or null when there is none. */
    public static String find(Pattern pattern, String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }
}
