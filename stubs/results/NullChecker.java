// Stand-in for Kotlin's Result.exceptionOrNull on a boxed result value.
package results;

import kotlin.Result;

public final class NullChecker {
    public static Throwable failureOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
