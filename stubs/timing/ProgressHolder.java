package timing;

/** Stand-in for kotlin.time's TimeMark marker, implemented by ValueTimeMark. */
public interface ProgressHolder {
}
