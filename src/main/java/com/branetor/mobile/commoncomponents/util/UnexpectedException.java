/*
 * Unchecked exception whose three constructors pass a message, a cause, or both straight to
 * RuntimeException, so callers need not declare it.
 */
package com.branetor.mobile.commoncomponents.util;

/**
 * Unexpected runtime exception that should not happen
 */
public class UnexpectedException extends RuntimeException {
    public UnexpectedException(String detailMessage) {
        super(detailMessage);
    }

    public UnexpectedException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public UnexpectedException(Throwable throwable) {
        super(throwable);
    }

    public void logAndReport() {
        getMessage();
    }

}
