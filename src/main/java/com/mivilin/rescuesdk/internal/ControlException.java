/*
 * Unchecked error raised when a control connection cannot be opened.
 */
package com.mivilin.rescuesdk.internal;

@SuppressWarnings("serial")
public class ControlException extends RuntimeException {
}
