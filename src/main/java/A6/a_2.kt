// Kotlin's CoroutineSingletons, under the names its callers use.
package A6

/** The suspension marker the written-out suspend lambdas read. */
enum class a_2 { COROUTINE_SUSPENDED }
