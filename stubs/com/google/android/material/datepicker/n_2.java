package com.google.android.material.datepicker;

/** Stand-in for a Material date picker part whose g() never returns (there is no picker here). */
public class n_2 {
    public void g() {
        throw new UnsupportedOperationException("date picker");
    }
}
