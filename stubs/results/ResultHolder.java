package results;

/** Stand-in for kotlinx-coroutines' boxed ChannelResult: the value a send answered with. */
public final class ResultHolder {
    public Object value;
}
