/*
 * Holds a MutableStateFlow that starts at null and a read-only StateFlow view of it. The static
 * block creates initialValue before wrapping it, so writes to initialValue show through
 * initialHolder.
 */
package app.config;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class AppDefaults
{
    public static final StateFlow initialHolder;
    public static final MutableStateFlow initialValue;
    
    static {
        initialValue = StateFlowKt.MutableStateFlow(null);
        initialHolder = FlowKt.asStateFlow(AppDefaults.initialValue);
    }
}
