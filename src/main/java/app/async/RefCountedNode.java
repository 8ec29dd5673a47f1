/*
 * Keeps a list node whose pointer count and cleaned-slot count share one int, changed only through
 * an atomic field updater so threads can update both parts without a lock. The node counts as
 * removable when the packed value equals getSize() and a next node exists. releasePointer and
 * tryAddPointer test that rule. addPointer removes the node itself once the value reaches
 * getSize(). Subclasses supply getSize and removeAt.
 */
package app.async;

import context.Continuation;
import jobs.Disposable;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class RefCountedNode extends ListNode implements Disposable {
   public static final AtomicIntegerFieldUpdater pointersUpdater;

   static {
      // The updater finds the field by its name string, so renaming the field makes class loading
      // fail.
      AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(RefCountedNode.class, "cleanedAndPointers");
      pointersUpdater = updater;
   }

   // pointer count is kept from bit 16 upwards, cleaned-slot count in the low bits
   private volatile int cleanedAndPointers;
   public final long segmentId;

   public RefCountedNode(long segmentId, RefCountedNode previous, int pointers) {
      super(previous);
      this.segmentId = segmentId;
      // Shifting by 16 puts the starting pointer count in the upper half with the low count at
      // zero; for example, 1 pointer stores 65536.
      this.cleanedAndPointers = pointers << 16;
   }

   public abstract int getSize();

   @Override
   public final boolean isRemovable() {
      boolean removable;
      if (pointersUpdater.get(this) == this.getSize() && this.getNext() != null) {
         removable = true;
      } else {
         removable = false;
      }

      return removable;
   }

   public final void addPointer() {
      // This adds 1, which lands in the low bits, not 65536. When the packed value then equals
      // getSize(), the node removes itself; this check does not look at getNext().
      if (pointersUpdater.incrementAndGet(this) == this.getSize()) {
         this.remove();
      }

   }

   public abstract void removeAt(int index, Continuation context);

   public final boolean releasePointer() {
      boolean removable;
      // Subtracting 65536 drops one pointer. With getSize() 3, a value of 65536 + 3 becomes 3, so
      // the method returns true if a next node exists. The caller is left to do the removal.
      if (pointersUpdater.addAndGet(this, -65536) == this.getSize() && this.getNext() != null) {
         removable = true;
      } else {
         removable = false;
      }

      return removable;
   }

   public final boolean tryAddPointer() {
      AtomicIntegerFieldUpdater updater;
      int current;
      int size;
      boolean added;
      do {
         updater = pointersUpdater;
         current = updater.get(this);
         size = this.getSize();
         added = false;
         // A node that already meets the removal rule refuses new pointers. Otherwise the
         // compare-and-set adds one pointer, and the loop retries whenever another thread changed
         // the value between the read and the swap.
         if (current == size && this.getNext() != null) {
            return added;
         }
      } while (!updater.compareAndSet(this, current, current + 65536));

      added = true;
      return added;
   }
}
