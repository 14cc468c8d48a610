/*
 * Holds one scope group in plain public fields with no mapping annotations, so they bind under
 * their Java names; the counts and the active flag are primitives that read 0 or false when unset.
 */
package com.branetor.mobile.commoncomponents.client.model;

import java.util.Date;

@SuppressWarnings("unused")
public class ScopeGroup {
    public int id;
    public String name;
    public String customName;
    public String groupingKey;
    public int unitsCount;
    public int accountsCount;
    public int rentalUnitsCount;
    public boolean active;
    public Date modified;
}
