/*
 * Only a constant alias for the generated styleable array; the private constructor prevents
 * instances.
 */
package androidx.nemosofts;

import lantevik.classified.R;

/**
 * The attributes ProgressBarView reads, in the index order it reads them.
 */
public final class ProgressStyleable {
    public static final int[] ProgressBarView = R.styleable.ProgressBarView;

    private ProgressStyleable() {
    }
}
