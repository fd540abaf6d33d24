// Minified names the recovered sources use, standing for Kotlin's CoroutineSingletons.
package A6

/** The suspension marker the written-out suspend lambdas read. */
enum class a_2 { COROUTINE_SUSPENDED }
