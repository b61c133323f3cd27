/*
 * Builds and enqueues a unique chain of one-time WorkManager requests named tagWorkInfo, and
 * relays worker results to observers. Workers read input that was set here through the shared
 * BundleWorker. They report back through success, failed, retry or exception, which store output
 * in the bundle and notify both the direct observer and the single worker listener.
 * Lifecycle-keyed observers instead watch the unique work's LiveData. On SUCCEEDED or FAILED, they
 * read the stored output, detach, prune finished work and notify.
 */
package module.libraries.core.worker.executor

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import module.libraries.core.worker.CoreWorker
import module.libraries.core.worker.WorkManagerInstance
import module.libraries.core.worker.listener.WorkerExecutor
import module.libraries.core.worker.listener.WorkerObserver
import module.libraries.core.worker.model.WorkerClass
import module.libraries.core.worker.util.bundle.BundleWorker
import module.libraries.core.worker.worker.Worker

open class CoreWorkerExecutor<OutputData : Any>(
    override val workManagerInstance: WorkManagerInstance,
    override val tagWorkInfo: String,
    private val bundleWorker: BundleWorker
) : WorkerExecutor {
    /**
     * Holds one observer per lifecycle owner; a later observe call for the same owner replaces it.
     */
    private val workerObserverList = mutableMapOf<LifecycleOwner, WorkerObserver<OutputData>>()
    /**
     * The exact LiveData observer registered for each owner, kept so it can be removed later.
     */
    private val workInfoObserverList = mutableMapOf<LifecycleOwner, Observer<MutableList<WorkInfo>>>()
    /**
     * Set by the running CoreWorker; its callbacks resolve that worker's future.
     */
    private var workerListener: Worker.Listener? = null
    /**
     * Direct observer, notified synchronously from success, failed and exception rather than
     * through LiveData.
     */
    private var workerObserver: WorkerObserver<OutputData>? = null
    val instance: WorkManager by lazy { workManagerInstance.instance() }
    /**
     * Lazy, so WorkManager is first queried when an observer is attached.
     */
    private val workInfoLiveData by lazy { instance.getWorkInfosForUniqueWorkLiveData(tagWorkInfo) }

    override fun clearWorkerObserverList() {
        workerObserverList.clear()
    }

    override fun clearWorkerObserver(lifecycleOwner: LifecycleOwner) {
        workerObserverList.remove(lifecycleOwner)
    }

    /**
     * Every request requires a connected network and backs off linearly from 10000 ms. Classes
     * passed together form one chain and run in the given order.
     */
    open fun execute(vararg workerClass: Class<out CoreWorker>): CoreWorkerExecutor<OutputData> {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequests = workerClass.map {
            OneTimeWorkRequest.Builder(it)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .addTag(it.name)
                .setConstraints(constraints).build()
        }
        startUniqueWork(workRequests)
        return this
    }

    /**
     * Same as above, but the constraints, policy and delay come from each WorkerClass;
     * backoffDelay is read as milliseconds.
     */
    open fun execute(vararg workerClass: WorkerClass): CoreWorkerExecutor<OutputData> {
        val workRequests = workerClass.map {
            OneTimeWorkRequest.Builder(it.workerClass)
                .setBackoffCriteria(it.backoffPolicy, it.backoffDelay, TimeUnit.MILLISECONDS)
                .addTag(it.workerClass.name)
                .setConstraints(it.constraints).build()
        }
        startUniqueWork(workRequests)
        return this
    }

    /**
     * REPLACE cancels any unfinished work under tagWorkInfo before enqueueing, so only the newest
     * chain runs under that name.
     */
    private fun startUniqueWork(workList: List<OneTimeWorkRequest>) {
        instance.beginUniqueWork(
            tagWorkInfo,
            ExistingWorkPolicy.REPLACE,
            workList
        ).enqueue()
    }

    /**
     * Stored under tagWorkInfo, the key that CoreWorker.getData() reads by default.
     */
    fun <InputData : Any> setInputData(data: InputData): CoreWorkerExecutor<OutputData> {
        bundleWorker.inputData.setBundle(tagWorkInfo, data)
        return this
    }

    fun <InputData : Any> setInputData(key:String, data: InputData): CoreWorkerExecutor<OutputData> {
        bundleWorker.inputData.setBundle(key, data)
        return this
    }

    fun setOutputData(data: OutputData): CoreWorkerExecutor<OutputData> {
        accessOutputData.setBundle(accessTag, data)
        return this
    }


    /**
     * The factory is invoked immediately. observeForever is not bound to the owner's lifecycle;
     * the owner serves only as a map key. Detaching needs removeObserver or a terminal result that
     * finds stored output.
     */
    fun observe(
        lifecycleOwner: LifecycleOwner,
        workerObserver: () -> WorkerObserver<OutputData>
    ): CoreWorkerExecutor<OutputData> {
       observeForeverLiveData(lifecycleOwner,workerObserver.invoke())
        return this
    }

    /**
     * Replaces any previous direct observer.
     */
    fun observe(
        workerObserver: WorkerObserver<OutputData>
    ): CoreWorkerExecutor<OutputData> {
        this.workerObserver = workerObserver
        return this
    }

    private fun observeForeverLiveData(viewLifecycleOwner: LifecycleOwner, viewModelObserver: WorkerObserver<OutputData>) {
        setListenerList(viewLifecycleOwner,viewModelObserver)
        // getWorkInfo returns the existing observer for this owner, so repeat calls re-add the
        // same instance.
        workInfoLiveData.observeForever(getWorkInfo(viewLifecycleOwner))
    }

    fun removeObserver(lifecycleOwner: LifecycleOwner): CoreWorkerExecutor<OutputData> {
        workInfoObserverList.remove(lifecycleOwner)?.let { workInfoLiveData.removeObserver(it) }
        return this
    }

    fun removeObservers(lifecycleOwner: LifecycleOwner): CoreWorkerExecutor<OutputData> {
        workInfoObserverList.remove(lifecycleOwner)?.let { workInfoLiveData.removeObserver(it) }
        return this
    }

    private fun getWorkInfo(viewLifecycleOwner: LifecycleOwner): Observer<MutableList<WorkInfo>> {
        return workInfoObserverList.getOrPut(viewLifecycleOwner) { Observer {
            // Only the first WorkInfo is examined; an empty list gives null, which matches no
            // state.
            val workerInfo = it.getOrNull(0)
            getListenerList(viewLifecycleOwner)?.let { viewModelObserver ->
                handleWorkerObserver(workerInfo,viewLifecycleOwner,viewModelObserver)
            }
        } }
    }

    private fun handleWorkerObserver(
        currentWorkInfo: WorkInfo?,
        viewLifecycleOwner: LifecycleOwner,
        viewModelObserver: WorkerObserver<OutputData>
    ) {
        // Only SUCCEEDED and FAILED act; every other state, including CANCELLED, leaves the
        // observer attached.
        when (currentWorkInfo?.state) {
            WorkInfo.State.SUCCEEDED -> {
                handleWorkerSucceeded(viewLifecycleOwner, viewModelObserver)
            }
            WorkInfo.State.FAILED -> {
                handleWorkerFailed(viewLifecycleOwner, viewModelObserver)
            }
            else -> {}
        }
    }

    /**
     * Acts only if output is stored under the tag; otherwise the observer stays attached for the
     * next emission. The order is detach, prune, notify and then drop the WorkerObserver. The cast
     * is unchecked because OutputData is erased.
     */
    private fun handleWorkerSucceeded(
        viewLifecycleOwner: LifecycleOwner,
        viewModelObserver: WorkerObserver<OutputData>
    ) {
        (getData())?.apply {
            removeObservers(viewLifecycleOwner)
            workManagerInstance.clearAllWorkers()
            viewModelObserver.success(this as OutputData)
            clearWorkerObserver(viewLifecycleOwner)
        }
    }

    // A failed work reports its error message as the stored output
    private fun handleWorkerFailed(
        viewLifecycleOwner: LifecycleOwner,
        viewModelObserver: WorkerObserver<OutputData>
    ) {
        (getData() as? String)?.apply {
            // If the stored output is not a String, the cast gives null, and the observer is
            // neither notified nor detached.
            removeObservers(viewLifecycleOwner)
            workManagerInstance.clearAllWorkers()
            viewModelObserver.failed(this)
            clearWorkerObserver(viewLifecycleOwner)
        }
    }

    private fun setListenerList(viewLifecycleOwner: LifecycleOwner, viewModelObserver: WorkerObserver<OutputData>) {
        workerObserverList.set(viewLifecycleOwner, viewModelObserver)
    }

    private fun getListenerList(viewLifecycleOwner: LifecycleOwner): WorkerObserver<OutputData>? {
        return workerObserverList[viewLifecycleOwner]
    }


    override fun success(data: Any) {
        // Output is stored before the listener resolves the worker's future, so the later
        // SUCCEEDED emission finds it.
        setOutputData(data as OutputData)
        workerObserver?.success(data as OutputData)
        workerListener?.success()
    }

    /**
     * The error is stored as the output before notifying, so the FAILED handler can read it.
     */
    override fun failed(error: String) {
        accessOutputData.setBundle(accessTag, error)
        workerObserver?.failed(error)
        // error() resolves the worker's future as failure, which WorkManager then reports as
        // FAILED.
        workerListener?.error()
    }

    override fun retry() {
        // Output and observers are untouched; WorkManager reschedules using the request's backoff
        // criteria.
        workerListener?.retry()
    }

    override fun exception(exception: Throwable) {
        // No error text is stored here, so the FAILED handler acts only if a String output is
        // already present.
        workerObserver?.exception(exception)
        workerListener?.error()
    }

    override fun addListener(workerListener: Worker.Listener) {
        // Only one listener is held; each starting CoreWorker replaces the previous one.
        this.workerListener = workerListener
    }

    /**
     * Output lives under tagWorkInfo, the same key used for default input.
     */
    private fun getData(): Any? {
        return accessOutputData.params[accessTag]
    }

    val accessOutputData get() = bundleWorker.outputData
    val accessTag get() = tagWorkInfo
}
