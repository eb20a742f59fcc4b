package com.google.android.material.bottomsheet;

import java.util.ArrayList;

/** Stand-in for Material BottomSheetBehavior: Z = its state callbacks (the sheet here does not drag). */
public class BottomSheetBehavior {
    public final ArrayList<Object> Z = new ArrayList<>();
}
