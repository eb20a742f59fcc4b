package ic;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for OneSignal's entry object: the SDK, made on first use. */
public final class e_2 {
    public static final Lazy<b_2> a = LazyKt.lazy(b_2::new);
}
