/*
 * Walks an int progression from first to last by step, giving primitive ints through nextInt and
 * boxed ones through next. pending records whether a value remains, and iteration stops when next
 * reaches end exactly.
 */
package app.ranges;

import app.ui.handlers.ScreenHandler;

import java.util.Iterator;

import collections.IntIteratorBase;

public final class IntProgressionIterator implements Iterator, IntIteratorBase {
    public final int step;
    public final int end;
    public boolean pending;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // The first value counts only if it does not lie past last in step's direction: 1..5 step
        // 2 does, 5..1 step 1 does not.
        boolean hasNext;
        if (step > 0) {
            hasNext =first <= last;
        } else {
            hasNext =first >= last;
        }

        this.pending = hasNext;
        // For an empty progression next is set to end, so nextInt takes the end branch and, with
        // pending false, throws NoSuchElementException.
        this.next = hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return pending;
    }

    @Override
    public final Object next() {
        return nextInt();
    }

    public final int nextInt() {
        int value = next;
        if (value == end) {
            if (!pending) ScreenHandler.throwNoSuchElement();
            pending = false;
        } else {
            // Precondition: last must be reachable from first in whole steps. For example, 1..5
            // step 2 yields 1, 3, 5 and then stops.
            next = step + value;
        }
        return value;
    }
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
