/*
 * Base for long sequences with the step fixed at 1; the constructor stores first, the aligned last
 * and the step, and iterator hands them to a LongProgressionIterator.
 */
package ranges;

import java.util.Iterator;

public abstract class LongProgression implements Iterable {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long j, long j2) {
        this.first = j;
        // Aligns the last element to the step, which is always 1 here
        if (j < j2) {
            long j3 = 1;
            long j4 = j2 % j3;
            if (j4 < 0) {
                j4 += j3;
            }
            long j5 = j % j3;
            if (j5 < 0) {
                j5 += j3;
            }
            long j6 = (j4 - j5) % j3;
            if (j6 < 0) {
                j6 += j3;
            }
            // With a divisor of 1 every remainder is 0, so e.g. (3, 10) keeps last at 10; when j
            // >= j2 the block is skipped and last is j2 as given.
            j2 -= j6;
        }
        this.last = j2;
        this.step = 1;
    }

    public final Iterator iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }
}
