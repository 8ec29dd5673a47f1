/*
 * Closed int interval first..last built on IntProgression, where any range with first > last is
 * empty, all empty ranges compare equal, and each of them hashes to -1 to stay consistent with
 * that.
 */
package ranges;

public final class IntRange extends IntProgression {
    /**
     * 1..0 is empty because its first exceeds its last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    /**
     * Checks only the bounds, not the step.
     */
    public final boolean contains(int i) {
        return this.first <= i && i <= this.last;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // e.g. 3..5 hashes to 3 * 31 + 5 = 98.
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
