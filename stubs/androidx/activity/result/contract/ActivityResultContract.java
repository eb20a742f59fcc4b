package androidx.activity.result.contract;

/** Stand-in for androidx ActivityResultContract: what a launcher takes (I) and what its callback gets (O). */
public abstract class ActivityResultContract<I, O> {
}
