package app.tasks

import app.referrer.ReferrerRequest

/** A step posted to run later; mode 2 is the install-referrer lookup's timeout, which ends it with no url. */
class DelayedTask(val mode: Int, val target: Any) : Runnable {
    override fun run() {
        (target as ReferrerRequest).finish(null)
    }
}
