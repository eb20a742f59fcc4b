package base;

/** Stand-in for androidx GridLayoutManager.SpanSizeLookup: how many spans item i takes. */
public abstract class AsyncTaskBase {

    public AsyncTaskBase(int unused) {
    }

    public abstract int getSpanSize(int position);
}
