/*
 * Pairs a worker's input and output Data bags.
 */
package module.libraries.core.worker.util.bundle

data class BundleWorker(
    val inputData: Data,
    val outputData: Data
)
