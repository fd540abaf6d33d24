// Invented names the recovered sources use, aliased to OkHttp's task runner.
package tasks

import connection.PoolState
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskRunner

typealias TaskScheduler = TaskRunner

val TaskRunner.Companion.shared: TaskRunner get() = TaskRunner.INSTANCE

/** The connection pool's cleanup task; it is not run again. */
class CleanupTask(val pool: PoolState, name: String) : Task(name) {
    override fun runOnce(): Long = -1L
}
