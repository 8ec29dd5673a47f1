/*
 * Runs a one-time static setup that builds a marker stack frame from the current frame's file name
 * and line number. It then resolves two class names, each inside a try/catch that wraps a failure
 * in a Result value.
 */
package app.async;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import markers.SeedClass;
import results.NullChecker;

public abstract class StackTraceHelper {
   public static final int ZERO;

   // resolves the class names used for stack trace recovery; a failed lookup falls back to the fixed name
   static {
      ZERO = 0;
      Throwable exception = new Exception();
      String markerName = SeedClass.class.getSimpleName();
      // Index 0 is the frame of this static initializer, so the marker frame borrows that frame's
      // file name and line number.
      StackTraceElement frame = exception.getStackTrace()[0];
      new StackTraceElement("_COROUTINE.".concat(markerName), "_", frame.getFileName(), frame.getLineNumber());
      Object baseContinuationImplClass;
      try {
         baseContinuationImplClass = BaseContinuationImpl.class.getCanonicalName();
      } catch (Throwable failure) {
         baseContinuationImplClass = ResultKt.createFailure(failure);
      }

      // A failure from ResultKt.createFailure makes failureOrNull return non-null, which selects
      // the fixed name; otherwise the lookup result is cast to String. The second lookup below
      // follows the same pattern.
      String baseContinuationImplClassName = (String)(NullChecker.failureOrNull(baseContinuationImplClass) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : baseContinuationImplClass);
      Object stackTraceRecoveryClass;
      try {
         stackTraceRecoveryClass = StackTraceHelper.class.getCanonicalName();
      } catch (Throwable failure) {
         stackTraceRecoveryClass = ResultKt.createFailure(failure);
      }

      String stackTraceRecoveryClassName = (String)(NullChecker.failureOrNull(stackTraceRecoveryClass) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : stackTraceRecoveryClass);
   }
}
