/*
 * Checks IntRange and LongRange: membership, equality, toString, how last is aligned to the step,
 * counting up and down, rejection of a zero step, how empty ranges compare and hash, and iterators
 * that stop after the final element and refuse remove. The all helper drains any Iterable into a
 * list so a sequence can be compared with List.of.
 */
package ranges;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class RangesTest {
    static List<Object> all(Iterable it) {
        List<Object> out = new ArrayList<>();
        it.forEach(out::add);
        return out;
    }

    @Test
    public void rangesIterateAlignToTheStepAndCompare() {
        IntRange r = new IntRange(1, 5, 1);
        assertTrue(r.contains(5) && !r.contains(6) && r.equals(new IntRange(1, 5, 1)));
        assertEquals("1..5", r.toString());
        // From -7 by 3 the elements are -7 and -4, and the next one, -1, passes -3, so last is -4
        // rather than the given end.
        assertEquals(-4, new IntRange(-7, -3, 3).last);
        assertEquals(List.of(1, 5, 9), all(new IntRange(1, 10, 4)));
        // With step -4 the run goes 10, 6, 2, -2 and stops because -6 is below -3.
        assertEquals(List.of(10, 6, 2, -2), all(new IntRange(10, -3, -4)));
        assertEquals(List.of(3L, 4L, 5L), all(new LongRange(3, 5)));
        assertThrows(IllegalArgumentException.class, () -> new IntRange(1, 2, 0));
    }

    @Test
    public void emptyRangesAreEqualAndYieldNothing() {
        IntRange e = new IntRange(5, 2, 1);
        assertTrue(e.isEmpty() && e.equals(IntRange.EMPTY) && !e.contains(3));
        assertEquals(-1, e.hashCode());
        assertEquals(new LongRange(1, 0), new LongRange(9, 2));
        assertEquals(-1, new LongRange(9, 2).hashCode());
        assertTrue(all(e).isEmpty() && all(new LongRange(9, 2)).isEmpty());
    }

    @Test
    public void iteratorsEndOnceAndAreReadOnly() {
        for (Iterable p : new Iterable[] {new IntRange(1, 2, 1), new LongRange(1, 2)}) {
            Iterator it = p.iterator();
            it.next();
            it.next();
            assertFalse(it.hasNext());
            assertThrows(NoSuchElementException.class, it::next);
            assertThrows(UnsupportedOperationException.class, it::remove);
        }
    }
}
