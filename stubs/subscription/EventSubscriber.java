package subscription;

import handlers.EventHandler;

/** Stand-in for Firebase's analytics event subscriber: subscribe registers the handler. */
public interface EventSubscriber {
    void subscribe(EventHandler handler);
}
