/*
 * Declares four ways to send an outcome event: by name, by name with a float value, as a unique
 * event, or with a session duration. Each one takes a Continuation2 and returns Object.
 */
package outcome;

import coroutines.Continuation2;

public interface OutcomeManager {
    Object sendOutcomeEvent(String name, Continuation2 continuation2);

    Object sendOutcomeEventWithValue(String name, float value, Continuation2 continuation2);

    Object sendSessionEndOutcomeEvent(long duration, Continuation2 continuation2);

    Object sendUniqueOutcomeEvent(String name, Continuation2 continuation2);
}
