package collections;

/** Stand-in for Kotlin's IntIterator marker, implemented by IntProgressionIterator. */
public interface IntIteratorBase {
}
