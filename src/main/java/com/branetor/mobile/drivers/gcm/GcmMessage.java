/*
 * Generic push message envelope holding a type tag, a title, a text, and a payload whose class T
 * varies with the type.
 */
package com.branetor.mobile.drivers.gcm;

import com.branetor.mobile.commoncomponents.client.model.ModelObject;

public class GcmMessage<T> extends ModelObject {
    public GcmMessageType type;
    public String title;
    public String message;
    public T data;
}
