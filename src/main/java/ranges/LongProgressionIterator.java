/*
 * Long counterpart of the int progression iterator: it steps from a start value to an inclusive
 * end, decides emptiness in the constructor, and returns each value boxed as a Long through next.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator implements Iterator {
    public final long step;
    public boolean pending;
    public final long end;
    public long next;

    public LongProgressionIterator(long j, long end, long step) {
        this.step = step;
        this.end = end;
        boolean z = true;
        if (step > 0) {
            if (j > end) {
                z = false;
            }
        } else if (j < end) {
            z = false;
        }
        this.pending = z;
        // With no elements, next is parked at end and pending is false, so the first nextLong
        // throws NoSuchElementException.
        this.next = !z ? end : j;
    }

    public final Object nextLong() {
        long j = this.next;
        // Reaching end clears pending without advancing; e.g. (5, 7, 1) yields 5, 6, 7 and then
        // hasNext is false.
        if (j == this.end) {
            if (!this.pending) {
                throw new NoSuchElementException();
            }
            this.pending = false;
        } else {
            this.next = this.step + j;
        }
        return Long.valueOf(j);
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean hasNext() {
        return this.pending;
    }

    public final Object next() {
        return nextLong();
    }

    public final void remove() {
        throwReadOnly();
        throw null;
    }
}
