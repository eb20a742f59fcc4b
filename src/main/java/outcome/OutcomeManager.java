package outcome;

import coroutines.Continuation2;

public interface OutcomeManager {
    /**
     * Each call takes a continuation last and returns an untyped Object.
     */
    Object sendOutcomeEvent(String s, Continuation2 continuation2);

    Object sendOutcomeEventWithValue(String s, float f, Continuation2 continuation2);

    Object sendSessionEndOutcomeEvent(long l, Continuation2 continuation2);

    Object sendUniqueOutcomeEvent(String s, Continuation2 continuation2);
}
