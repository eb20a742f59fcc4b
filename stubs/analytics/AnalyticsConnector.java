package analytics;

import events.EventSource;

/** Stand-in for Firebase In-App Messaging's analytics connection: the event source and its subscription. */
public class AnalyticsConnector {
    public EventSource source;
    public Object subscription;
}
