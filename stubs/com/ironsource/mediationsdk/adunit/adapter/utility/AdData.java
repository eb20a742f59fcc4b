package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Stand-in for IronSource's AdData (the data handed to a network adapter). */
public class AdData {
}
