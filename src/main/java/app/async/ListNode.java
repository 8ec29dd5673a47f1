package app.async;

/**
 * A doubly linked list node in the manner of kotlinx.coroutines' ConcurrentLinkedListNode: a new
 * node links itself after its previous one; remove() unlinks it together with any removable
 * neighbours. The tail (no next) is never removed.
 */
public abstract class ListNode {
    private volatile ListNode next;
    private volatile ListNode prev;

    public ListNode(ListNode previous) {
        this.prev = previous;
        if (previous != null) {
            previous.next = this;
        }
    }

    public final ListNode getNext() {
        return next;
    }

    public final ListNode getPrev() {
        return prev;
    }

    public abstract boolean isRemovable();

    public void remove() {
        if (next == null) {
            return;
        }
        ListNode left = prev;
        while (left != null && left.isRemovable()) {
            left = left.prev;
        }
        ListNode right = next;
        while (right.isRemovable() && right.next != null) {
            right = right.next;
        }
        right.prev = left;
        if (left != null) {
            left.next = right;
        }
    }
}
