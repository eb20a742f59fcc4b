package com.google.android.material.bottomsheet;

import java.util.ArrayList;

/** Stand-in for Material BottomSheetBehavior: its state callbacks (the sheet here does not drag). */
public class BottomSheetBehavior {
    public final ArrayList<Object> callbacks = new ArrayList<>();
}
