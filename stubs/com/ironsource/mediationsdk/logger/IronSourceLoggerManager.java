package com.ironsource.mediationsdk.logger;

/** Stand-in for IronSource's logger manager: hands out the one logger. */
public class IronSourceLoggerManager {
    private static final IronSourceLogger LOGGER = new IronSourceLogger();

    public static IronSourceLogger getLogger() { return LOGGER; }
}
