/*
 * Groups a worker's outcome listener and an action whose data and exception callbacks default to
 * no-ops.
 */
package module.libraries.core.worker.worker

import module.libraries.core.worker.util.bundle.Data

interface Worker {

    interface Listener {
        fun success()
        fun retry()
        fun error()
    }

    interface Action {

        fun invoke(data: Data) {}
        fun exception(exception: Throwable) {}
    }
}
