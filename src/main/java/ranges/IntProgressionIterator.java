/*
 * Walks an arithmetic sequence of ints from a start value to an inclusive end, by a fixed step in
 * either direction, as a read-only Iterator. The constructor decides up front whether any element
 * exists, and nextInt clears the pending flag that hasNext reports once the end is handed out.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public final int step;
    public boolean pending;
    public final int end;
    public int next;

    /**
     * For step > 0 the sequence is empty when i > end, otherwise when i < end; e.g. (1, 3, 1)
     * yields 1, 2, 3 and (3, 1, -1) yields 3, 2, 1.
     */
    public IntProgressionIterator(int i, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z = true;
        if (step > 0) {
            if (i > end) {
                z = false;
            }
        } else if (i < end) {
            z = false;
        }
        this.pending = z;
        // An empty sequence starts at end with pending false, so the first nextInt throws instead
        // of returning end.
        this.next = !z ? end : i;
    }

    public final Object nextBoxed() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int i = this.next;
        // Stopping relies on the step landing exactly on end; that value is returned once and only
        // the flag changes.
        if (i == this.end) {
            if (!this.pending) {
                throw new NoSuchElementException();
            }
            this.pending = false;
        } else {
            this.next = this.step + i;
        }
        return i;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean hasNext() {
        return this.pending;
    }

    public final Object next() {
        return nextBoxed();
    }

    public final void remove() {
        throwReadOnly();
        throw null;
    }
}
