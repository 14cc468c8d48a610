/*
 * Pairs each library type with a fixed integer code, returned by getNumVal.
 */
package com.prilario.iotble;

public enum IoTLibType
{
    IOT1(1),
    IOT2(2);
    
    private int numVal;
    
    IoTLibType(int numVal)
    { this.numVal = numVal; }
    
    public int getNumVal()
    { return(numVal); }
}
