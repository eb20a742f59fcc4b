package com.ironsource.sdk.controller;

/** Stand-in for IronSource's web controller (R8 name); none is made, so its page-message hooks do nothing. */
public class v_2 {

    public static void a(v_2 controller, String message) {}

    /** The controller's JavaScript interface. */
    public static class r_2 {
        public static void a(r_2 bridge, String message) {}
    }
}
