// OkHttp's connection pool cleanup task.
package tasks

import connection.PoolState
import okhttp3.internal.concurrent.Task

/** The connection pool's cleanup task; it is not run again. */
class CleanupTask(val pool: PoolState, name: String) : Task(name) {
    /**
     * -1 tells OkHttp's task queue not to schedule this task again.
     */
    override fun runOnce(): Long = -1L
}
