package connection

import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.connection.RealConnection

/** A connection pool's state: idle keep-alive, its cleanup queue and task, and its connections. */
class PoolState {
    /**
     * Measured in nanoseconds, and 0 until set.
     */
    var keepAliveNanos = 0L
    /**
     * Reading any of these lateinit fields before it is set throws.
     */
    lateinit var cleanupQueue: TaskQueue
    lateinit var cleanupTask: Task
    lateinit var connections: ConcurrentLinkedQueue<RealConnection>
}
