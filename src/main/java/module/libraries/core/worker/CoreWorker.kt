/*
 * Base class for WorkManager workers that report their outcome through a shared executor instead
 * of returning a result directly. startWork registers a listener on the executor and then calls
 * invoke with the shared bundle input. The future handed back to WorkManager resolves only when
 * the executor later calls success, error or retry on that listener. Subclasses run their
 * background tasks in scope, whose job is cancelled on success or error. Input is read from the
 * bundle's params map, keyed by the executor's tag unless a key is given.
 */
package module.libraries.core.worker

import android.content.Context

import androidx.concurrent.futures.ResolvableFuture
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import module.libraries.core.worker.listener.WorkerExecutor
import module.libraries.core.worker.util.bundle.BundleWorker
import module.libraries.core.worker.worker.Worker

abstract class CoreWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val workerExecutor: WorkerExecutor,
    private val bundleWorker: BundleWorker
) : ListenableWorker(appContext, workerParams), Worker.Action {

    val className
        get() = this::class.java.name

    /**
     * These accessors are public because public inline functions such as getData cannot reference
     * private members.
     */
    val accessWorkerExecutor get() = workerExecutor
    val accessInputData get() = bundleWorker.inputData

    /**
     * One future shared across the listener callbacks and doAfterException; startWork returns it
     * unresolved.
     */
    private val future = ResolvableFuture.create<Result>()

    /**
     * Reads the value stored under the executor's tag, which is where setInputData(data) stores
     * it. Returns null if the value is absent or not of the requested class; for generic types,
     * only the raw class is checked.
     */
    inline fun <reified InputData> getData(): InputData? {
        return accessInputData.params[accessWorkerExecutor.tagWorkInfo] as? InputData
    }

    /**
     * Same lookup under an explicit key, matching setInputData(key, data).
     */
    inline fun <reified InputData> getData(key: String): InputData? {
        return accessInputData.params[key] as? InputData
    }

    /**
     * Both are lazy, so they are created on first use; job.start() in startWork forces creation,
     * and a Job() is already active.
     */
    private val job by lazy { Job() }

    /**
     * Cancelling job in the success or error callback cancels every coroutine launched in this
     * scope.
     */
    protected val scope by lazy { CoroutineScope(Dispatchers.IO + job) }

    override fun startWork(): ListenableFuture<Result> {
        return try {
            job.start()
            // The listener must be registered before invoke, so a result reported while invoke
            // runs still reaches it. CoreWorkerExecutor keeps only one listener, so a later
            // worker's registration replaces this one.
            workerExecutor.addListener(object : Worker.Listener {
                override fun success() {
                    future.set(Result.success())
                    job.cancel()
                }

                override fun error() {
                    future.set(Result.failure())
                    job.cancel()
                }

                // Retry does not cancel job, so coroutines launched in scope keep running.
                override fun retry() {
                    future.set(Result.retry())
                }
            })
            // The returned future stays pending until the executor calls back on the listener.
            invoke(accessInputData)
            future
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here. In CoreWorkerExecutor, exception calls
            // the listener's error, which resolves the future as failure before doAfterException
            // returns it.
            exception(e)
            doAfterException()
        }
    }

    /**
     * Subclasses may return a different future after an exception; by default this is the shared
     * one.
     */
    protected open fun doAfterException(): ResolvableFuture<Result> {
        return future
    }

    override fun exception(exception: Throwable) {
        workerExecutor.exception(exception)
    }
}
