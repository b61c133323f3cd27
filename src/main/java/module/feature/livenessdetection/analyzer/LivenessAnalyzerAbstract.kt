/*
 * Contract for a liveness analyzer: set lens facing, overlay, listener and timeout, then start,
 * stop, reset or clear it, and ask whether a challenge started.
 */
package module.feature.livenessdetection.analyzer

import module.libraries.vision.overlay.BaseOverlay

interface LivenessAnalyzerAbstract {
    fun setLensFacingFront(isLensFacingFront: Boolean)
    fun setOverlayView(faceDetectionOverlay: BaseOverlay)
    fun setAnalyzerListener(analyzerListener: AnalyzerListener)
    fun start()
    fun stop()
    fun getChallengeStarted(): Boolean
    fun reset()
    fun setTimeout(timeout: Long)
    fun clear()
}
