package okhttp3.internal;

/** Stand-in for okhttp's request tags; the fragment a_2 only checks that it has one. */
public final class LinkedTags {
}
