/*
 * Callbacks an analyzer uses to report challenge start, updates, completion and errors.
 */
package module.feature.livenessdetection.analyzer

interface AnalyzerListener {
    fun onStarted(challenge: Challenge)
    fun onUpdate(code: Int)
    fun onFinished()
    fun onError(code: Int, message: String = "")
}
