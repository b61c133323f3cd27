/*
 * Callbacks for a typed worker result; each defaults to doing nothing.
 */
package module.libraries.core.worker.listener

interface WorkerObserver<OutputData> {

    fun success(data: OutputData) {}
    fun failed(error: String) {}
    fun exception(exception: Throwable) {}
}
