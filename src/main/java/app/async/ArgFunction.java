/*
 * Provides a two-argument function whose result depends on a kind code fixed at construction; the
 * three shared instances cover kinds 0, 1 and 2.
 */
package app.async;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.internal.ads.tw;

public final class ArgFunction extends Lambda implements Function2 {
   public static final ArgFunction RETURN_FIRST = new ArgFunction(0);
   public static final ArgFunction RETURN_HOLDER = new ArgFunction(2);
   public static final ArgFunction RETURN_NULL = new ArgFunction(1);
   public final int kind;

   public ArgFunction(int kind) {
      super(2);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Kind 0 returns the first argument. Kind 1 passes it to tw.v and returns null. Any other
      // kind, such as RETURN_HOLDER's 2, casts the first argument to SlotArrays. The second
      // argument is ignored in every case.
      switch(this.kind) {
      case 0:
         return first;
      case 1:
         tw.v(first);
         return null;
      default:
         return (SlotArrays)first;
      }
   }
}
