/*
 * Groups the two checks MissingDataController uses to ask an object whether its data is
 * incomplete.
 */
package com.branetor.eldmain.core.malfunctions;

public class MissingData
{
    public interface MissingDataCheck
    {
        boolean isMissingData();
    }

    public interface MissingDataConnectedCheck
    {
        boolean isMissingDataConnected(boolean isConnected);
    }
}
