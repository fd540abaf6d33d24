/*
 * Exposes compose-ui's node constructor and its four setter lambdas as static fields, so
 * Java-style layout code can create a node and set its modifier, locals, measure policy and key
 * hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE_ARGUMENT", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
// compose-ui's ComposeUiNode setters, under the names its callers use.
package C0

import androidx.compose.ui.node.ComposeUiNode

object j {
    @JvmField
    val b = ComposeUiNode.Constructor
    @JvmField
    val c = ComposeUiNode.SetModifier
    @JvmField
    val d = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField
    val e = ComposeUiNode.SetMeasurePolicy
    @JvmField
    val f = ComposeUiNode.SetCompositeKeyHash
}
