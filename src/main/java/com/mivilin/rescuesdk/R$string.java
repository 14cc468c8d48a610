/*
 * Holds integer resource identifiers for the permission notification's title and message strings.
 */
package com.mivilin.rescuesdk;

public final class R$string {
    public static final int rescuesdk_PERMISSION_MESSAGE = 2131953055;
    public static final int rescuesdk_PERMISSION_TITLE = 2131953056;
}
