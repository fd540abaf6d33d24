// Kotlin's coroutine runtime, under the names its callers use.
package B6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspend lambda written out as a class. */
public abstract class j extends SuspendLambda {
    /**
     * arity is the lambda's parameter count. completion receives the lambda's result when it
     * finishes.
     */
    public j(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
