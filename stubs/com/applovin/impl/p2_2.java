package com.applovin.impl;

/** Stand-in for an AppLovin internal (R8 name): a full-screen ad presenter, never made. */
public class p2_2 {
}
