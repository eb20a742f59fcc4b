package yads;

/** Stand-in for a Yandex Mobile Ads internal: an event handed to one listener. */
public interface ListenerEvent {
    void invoke(Object listener);
}
