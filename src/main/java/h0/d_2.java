// Kotlin's Result helpers, under the names its callers use.
package h0;

public final class d_2 {
    /**
     * This throws the failure's exception when result is a failed Result, and otherwise returns
     * normally.
     */
    public static void z(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
