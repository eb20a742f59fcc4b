/*
 * Interface for taking a ValueTimeMark of the current time.
 */
package timing;

public interface TimeSource {

    ValueTimeMark markNow();
}
