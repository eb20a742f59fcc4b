package com.startapp.sdk.internal;

/** Stand-in for a StartApp internal (R8 name): a flag listener; none is made, so it ignores the flag. */
public class a8_2 {

    public void b(Boolean value) {}
}
