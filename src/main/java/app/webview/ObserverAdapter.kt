/*
 * Wraps a function object as a LiveData Observer that also exposes it through FunctionAdapter, and
 * caseIndex picks the concrete delegate type to cast to. onChanged forwards each value to the
 * delegate, and equals and hashCode work on the delegate, so two adapters around the same delegate
 * compare equal. A caseIndex that does not match the delegate's real type throws
 * ClassCastException on first use.
 */
package app.webview

import androidx.lifecycle.Observer
import app.dispatch.LambdaDispatcher
import app.dispatch2.CallbackHolder
import app.web.StatusBarUpdater
import app.web.ThemeHandler
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    val delegate: Function<*>,
    val caseIndex: Int
) : Observer<Any?>, FunctionAdapter {
    /**
     * Indices that share a delegate type share a branch; any index above 7 goes to
     * StatusBarUpdater, as case 3 does.
     */
    override fun onChanged(o: Any?) {
        when (caseIndex) {
            0 -> (delegate as LambdaDispatcher).invoke(o)
            1, 2 -> (delegate as CallbackHolder).invoke(o)
            3 -> (delegate as StatusBarUpdater).invoke(o)
            4, 6 -> (delegate as ContextActions).invoke(o)
            5, 7 -> (delegate as ThemeHandler).invoke(o)
            else -> (delegate as StatusBarUpdater).invoke(o)
        }
    }
    /**
     * Equal only to an Observer that is also a FunctionAdapter whose delegate equals this one, so
     * a fresh adapter around the same delegate matches an already registered observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && when (caseIndex) {
            0 -> (delegate as LambdaDispatcher) == other.getFunctionDelegate()
            1 -> (delegate as CallbackHolder) == other.getFunctionDelegate()
            2 -> (delegate as CallbackHolder) == other.getFunctionDelegate()
            3 -> (delegate as StatusBarUpdater) == other.getFunctionDelegate()
            4 -> (delegate as ContextActions) == other.getFunctionDelegate()
            5 -> (delegate as ThemeHandler) == other.getFunctionDelegate()
            6 -> (delegate as ContextActions) == other.getFunctionDelegate()
            7 -> (delegate as ThemeHandler) == other.getFunctionDelegate()
            else -> (delegate as StatusBarUpdater) == other.getFunctionDelegate()
        }
    }
    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = when (caseIndex) {
        0 -> (delegate as LambdaDispatcher).hashCode()
        1 -> (delegate as CallbackHolder).hashCode()
        2 -> (delegate as CallbackHolder).hashCode()
        3 -> (delegate as StatusBarUpdater).hashCode()
        4 -> (delegate as ContextActions).hashCode()
        5 -> (delegate as ThemeHandler).hashCode()
        6 -> (delegate as ContextActions).hashCode()
        7 -> (delegate as ThemeHandler).hashCode()
        else -> (delegate as StatusBarUpdater).hashCode()
    }
    /**
     * Returns the delegate itself; the cast only checks its type for this index.
     */
    override fun getFunctionDelegate(): Function<*> = when (caseIndex) {
        0 -> delegate as LambdaDispatcher
        1 -> delegate as CallbackHolder
        2 -> delegate as CallbackHolder
        3 -> delegate as StatusBarUpdater
        4 -> delegate as ContextActions
        5 -> delegate as ThemeHandler
        6 -> delegate as ContextActions
        7 -> delegate as ThemeHandler
        else -> delegate as StatusBarUpdater
    }
}
