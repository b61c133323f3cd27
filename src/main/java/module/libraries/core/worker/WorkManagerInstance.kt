/*
 * Lazily fetches the WorkManager for a Context once, then reuses it for the cancel-by-id and prune
 * helpers.
 */
package module.libraries.core.worker

import android.content.Context

import androidx.work.Operation
import androidx.work.WorkManager

import java.util.UUID

class WorkManagerInstance(private val context: Context) {
    private var _instance: WorkManager? = null

    fun instance(): WorkManager {
        if (_instance == null) {
            _instance = WorkManager.getInstance(context)
        }
        return _instance!!
    }

    /**
     * UUID.fromString throws IllegalArgumentException on a malformed string.
     */
    fun clearWorker(uuid: String): Operation {
        return instance().cancelWorkById(UUID.fromString(uuid))
    }

    fun clearWorker(uuid: UUID): Operation {
        return instance().cancelWorkById(uuid)
    }

    /**
     * pruneWork removes finished work records only; it does not cancel enqueued or running work.
     */
    fun clearAllWorkers(): Operation {
        return instance().pruneWork()
    }
}
