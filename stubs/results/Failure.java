package results;

/** Stand-in for kotlinx-coroutines' ChannelResult.Failure: the answer of a send that did not go through. */
public class Failure {
}
