/*
 * Exercises ListNode unlinking through RefCountedNode segments of two slots. It also checks the
 * two ArgFunction constants and that StackTraceHelper's class loads.
 */
package app.async;

import static org.junit.Assert.*;

import org.junit.Test;

public class AsyncTest {
    /** A segment of two slots. */
    static class Node extends RefCountedNode {
        Node(Node prev, int pointers) {
            super(0, prev, pointers);
        }

        public int getSize() {
            return 2;
        }

        public void removeAt(int index, context.Continuation context) {
        }
    }

    @Test
    public void nodeIsUnlinkedWhenAllSlotsAreCleaned() {
        Node a = new Node(null, 0), b = new Node(a, 0), c = new Node(b, 0);
        // After two addPointer calls, as many as getSize, b becomes removable and is unlinked, so
        // a and c point at each other.
        b.addPointer();
        assertSame(b, a.getNext());
        b.addPointer();
        assertTrue(a.getNext() == c && c.getPrev() == a);
        c.addPointer();
        c.addPointer();
        // As the tail, c reports not removable even after two calls and still has a as its
        // previous node.
        assertTrue(!c.isRemovable() && c.getPrev() == a);
    }

    @Test
    public void pointersKeepANodeAlive() {
        // a starts with one pointer, so two more addPointer calls still leave it linked before b.
        Node a = new Node(null, 1), b = new Node(a, 0);
        a.addPointer();
        a.addPointer();
        assertSame(a, b.getPrev());
        // After this release, a refuses new pointers while b still takes one; releasing that one
        // reports false.
        assertTrue(a.releasePointer());
        assertFalse(a.tryAddPointer());
        assertTrue(b.tryAddPointer());
        assertFalse(b.releasePointer());
    }

    @Test
    public void functionsAndStackTraceNames() throws Exception {
        assertEquals("x", ArgFunction.RETURN_FIRST.invoke("x", "y"));
        assertNull(ArgFunction.RETURN_NULL.invoke("x", "y"));
        // Passing true runs the static initializer, which must not throw.
        Class.forName("app.async.StackTraceHelper", true, getClass().getClassLoader());
    }
}
