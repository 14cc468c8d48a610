/*
 * Countries of operation, each holding a fixed string key that is set in the constructor and
 * returned by getCountryName.
 */
package com.branetor.eldmain.core.dutystatus.user;

public enum OperationCountry {
    US("COUNTRY_OF_OPERATION_USA"),
    CANADA("COUNTRY_OF_OPERATION_CANADA");

    private String countryName;

    OperationCountry(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return countryName;
    }
}
