// Minified names the recovered sources use, aliased to Kotlin's Result helpers.
package h0;

public final class d_2 {
    public static void z(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
