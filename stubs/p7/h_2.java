package p7;

import q7.g_2;

/** Stand-in for DataTransport's uploader: the event store it works on. */
public class h_2 {
    public g_2 i;
}
