/*
 * Closed long interval first..last over a step-1 LongProgression, with value equality under which
 * every empty range (first > last) equals every other empty range.
 */
package ranges;

public final class LongRange extends LongProgression {
    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            long j = this.first;
            long j2 = this.last;
            // Two empty ranges are equal whatever their bounds; otherwise the bounds must match
            // exactly.
            if (j > j2) {
                LongRange longRange = (LongRange) obj;
                if (longRange.first > longRange.last) {
                    return true;
                }
            }
            LongRange longRange2 = (LongRange) obj;
            if (j == longRange2.first && j2 == longRange2.last) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long j = this.first;
        long j2 = this.last;
        if (j > j2) {
            return -1;
        }
        // Folds each 64-bit bound into 32 bits by xor with its upper half; e.g. 1..2 gives 2 + 31
        // * 1 = 33.
        return (int) ((j2 ^ (j2 >>> 32)) + (31 * (j ^ (j >>> 32))));
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }

    public LongRange(long j, long j2) {
        super(j, j2);
    }
}
