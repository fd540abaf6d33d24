// Invented names the recovered sources use, aliased to Kotlin's Result helpers.
package app.results;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
