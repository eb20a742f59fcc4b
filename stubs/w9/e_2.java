package w9;

import d4.h_2;

/** Stand-in for Firebase's component factory: builds a component from the container. */
public interface e_2 {
    Object x(h_2 container);
}
