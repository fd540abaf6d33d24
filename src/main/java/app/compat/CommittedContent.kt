// Invented names the recovered sources use, aliased to androidx.core.
package app.compat

import androidx.core.view.inputmethod.InputContentInfoCompat

typealias CommittedContent = InputContentInfoCompat
typealias CommittedContentImpl = InputContentInfoCompat

val InputContentInfoCompat.impl: InputContentInfoCompat get() = this

fun InputContentInfoCompat.getContentInfo(): Any? = unwrap()
