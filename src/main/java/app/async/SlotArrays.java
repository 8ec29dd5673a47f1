/*
 * Holds two parallel arrays of the same length, one for values and one for Handle entries; the
 * Continuation argument is not stored.
 */
package app.async;

import context.Continuation;
import jobs.Handle;

public final class SlotArrays {
   public final Handle[] handlers;
   public final Object[] values;

   public SlotArrays(Continuation cont, int size) {
      this.values = new Object[size];
      this.handlers = new Handle[size];
   }
}
