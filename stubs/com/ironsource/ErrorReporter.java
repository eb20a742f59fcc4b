package com.ironsource;

/** Stand-in for IronSource's crash reporter: reports go nowhere. */
public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() { return INSTANCE; }

    public void report(Throwable error) {}
}
