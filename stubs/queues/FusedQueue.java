package queues;

/** Stand-in for RxJava's fuseable SimpleQueue: fusion mode negotiation plus the queue operations callers use. */
public interface FusedQueue {
    int requestFusion(int mode);

    boolean offer(Object item);

    boolean isEmpty();

    void clear();
}
