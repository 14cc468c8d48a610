package com.prilario.iotble;

public final class R
{
    private R() { }
}
