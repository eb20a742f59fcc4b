package yads;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class EventDispatcher {
    public static void deliver(EventSubscriber subscriber) {}
}
