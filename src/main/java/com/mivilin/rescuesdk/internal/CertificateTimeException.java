/*
 * NetworkException with a fixed message for a device clock outside the certificate's validity.
 */
package com.mivilin.rescuesdk.internal;

@SuppressWarnings("serial")
public class CertificateTimeException extends NetworkException {

    public CertificateTimeException() {
        super("The device time is outside the validity of the server certificate");
    }
}
