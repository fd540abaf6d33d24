/*
 * Gives Kotlin's ObjectRef an `l` property that reads and writes its element.
 */
package app.web.nav

import kotlin.jvm.internal.Ref

/** The referenced element. */
internal var <T> Ref.ObjectRef<T>.l: T
    get() = element
    set(value) {
        element = value
    }
