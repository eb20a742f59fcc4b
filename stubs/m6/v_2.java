package m6;

import j7.i_2;

/** Stand-in for DataTransport's work scheduler. */
public interface v_2 {
    void e0(i_2 context, int attempt, boolean force);
}
