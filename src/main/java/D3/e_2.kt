// Minified names the recovered sources use, aliased to Kotlin's exhausted-when exception.
package D3

fun e_2(unused: Int): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
