/*
 * Empty class with no members, carrying no state or behaviour.
 */
package com.mivilin.rescuesdk.internal;

class SessionMarker {
}
