package c2;

/** Stand-in for media3's ListenerSet.Event: invoke runs the event on one listener. */
public interface i_2 {
    void invoke(Object listener);
}
