/*
 * NetworkException with a fixed message for a server certificate that failed validation.
 */
package com.mivilin.rescuesdk.internal;

@SuppressWarnings("serial")
public class CertificateValidationException extends NetworkException {

    public CertificateValidationException() {
        super("The server certificate could not be validated");
    }
}
