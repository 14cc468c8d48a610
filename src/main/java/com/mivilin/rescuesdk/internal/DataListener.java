/*
 * Callback that receives a block of incoming bytes.
 */
package com.mivilin.rescuesdk.internal;

public interface DataListener {

    void onData(byte[] data);    
}
