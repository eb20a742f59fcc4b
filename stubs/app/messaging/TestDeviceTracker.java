package app.messaging;

/** Stand-in for Firebase In-App Messaging's test-device state. */
public class TestDeviceTracker {
    public FlagStore flags;
    public boolean isTestDevice;
    public boolean isFreshInstall;
    public int fetchCount;
}
