// Invented names the recovered sources use, aliased to Kotlin's coroutine runtime.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspend lambda written out as a class. */
public abstract class SuspendTask extends SuspendLambda {
    public SuspendTask(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
