/*
 * Exposes compose-ui's layout node constructor and its node setters as plain fields. Each setter
 * is cast to a two-argument function taking the node as Any?. Compiled-form callers can then
 * create a node and set its measure policy, resolved composition locals, composite key hash and
 * modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** compose-ui's ComposeUiNode.Companion (published-internal): the layout node factory and its setters. */
object NodeSetters {
    @JvmField
    val nodeFactory: () -> Any = ComposeUiNode.Constructor
    @JvmField
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy as Function2<Any?, MeasurePolicy, Unit>
    @JvmField
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, CompositionLocalMap, Unit>
    @JvmField
    @OptIn(ExperimentalComposeUiApi::class)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Int, Unit>
    @JvmField
    val setModifier = ComposeUiNode.SetModifier as Function2<Any?, Modifier, Unit>
}
