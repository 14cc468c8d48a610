/*
 * Declares one setter through which an implementer receives a Clock instance.
 */
package com.branetor.eldmain.core;

public interface EldDbHelperInterface {
    void setClock(Clock clock);
}
