/*
 * Exposes the name, customer number and dot number that CustomersAdapter shows in each row.
 */
package com.branetor.mobile.commoncomponents.customers;

public interface CustomerNumbersAdapter {
    String getName();

    String getCustomersNumber();

    String getDotNumber();
}
