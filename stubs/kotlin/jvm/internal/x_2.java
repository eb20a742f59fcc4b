package kotlin.jvm.internal;

/** Stand-in for Kotlin's Ref.ObjectRef: a fresh holder a flow operator is handed. */
public final class x_2 {
}
