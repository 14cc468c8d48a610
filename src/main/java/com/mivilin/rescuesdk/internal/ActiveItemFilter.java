/*
 * ListFilter that keeps entries with a positive value and drops zero or negative ones.
 */
package com.mivilin.rescuesdk.internal;

public class ActiveItemFilter extends ListFilter {
    @Override
    public boolean matches(ListEntry appInfo) {
        return appInfo.value > 0;
    }
}
