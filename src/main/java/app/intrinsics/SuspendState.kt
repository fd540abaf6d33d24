// Invented names the recovered sources use, standing for Kotlin's CoroutineSingletons.
package app.intrinsics

/** The suspension marker the written-out suspend lambdas read. */
enum class SuspendState { COROUTINE_SUSPENDED }
