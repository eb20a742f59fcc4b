package app.functions;

/** Stand-in for the consumer In-App Messaging hands its fetched campaigns to. */
public interface EventConsumer {
    void accept(Object value);
}
