/*
 * Runs camera frames through an ML Kit face detector and walks the user through an ordered list of
 * liveness challenges, one at a time. analyze() admits one frame at a time and passes the single
 * detected face through a pre-test (size, position in the overlay circle, visible mouth). The face
 * then goes to the handler for the challenge at challengeIndex, and once every challenge has ended
 * it goes to a post-test and a single Finish. Results go into a StateFlow whose collector forwards
 * them to the AnalyzerListener on the main thread. A countdown timer runs per challenge and
 * reports a timeout, and reset() rewinds the shared flags so a new run can start.
 */
package module.feature.livenessdetection.provider

import android.graphics.Rect
import android.os.CountDownTimer
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceContour
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.FaceLandmark
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.feature.livenessdetection.analyzer.AnalyzerListener
import module.feature.livenessdetection.analyzer.Challenge
import module.feature.livenessdetection.analyzer.KakmeraConstants
import module.feature.livenessdetection.analyzer.LivenessAnalyzerAbstract
import module.feature.livenessdetection.analyzer.ResultAnalyzer
import module.feature.livenessdetection.analyzer.ResultCode
import module.feature.livenessdetection.overlay.LivenessDetectionOverlay
import module.libraries.vision.overlay.BaseOverlay

/**
 * When challengesPredicate is given, its result replaces challengeList. If the final list is
 * empty, the default sequence is used instead.
 */
class LivenessAnalyzerImpl(
    timeoutChallenge: Long = KakmeraConstants.CHALLENGE_TIMEOUT,
    challengeList: List<Challenge> = listOf(),
    randomizeChallenges: Boolean = false,
    keepRandomizeChallenges: Boolean = false,
    challengesPredicate: (() -> List<Challenge>)? = null
) : LivenessAnalyzerAbstract, ImageAnalysis.Analyzer {

    private var analyzerListener: AnalyzerListener? = null

    /**
     * Position of the active challenge in challengeList. When it equals the list size, every
     * challenge has ended and frames go to the post-test instead.
     */
    private var challengeIndex = 0
    private var isSmiled = false
    private var isEyeOpened = false
    private var isEyeBlinked = false
    private var isOpenMouth = false
    private var isFaceFacingFront = false
    private var didFaceLookLeft = false
    private var didFaceLookRight = false
    /**
     * Latch for the look-left and look-right challenges, which need one frontal frame before they
     * start. Only reset() clears it, so once it is set, later look challenges in the same run skip
     * that gate.
     */
    private var didFaceFacingFront = false

    private var isChallengeStarted = false
    private var isChallengeSequenceFinished = false
    /**
     * Time of the last open-mouth frame that still had the mouth closed, or of the first frame of
     * that challenge. The mouth must stay open for more than OPEN_MOUTH_DELAY ms after this time.
     */
    private var startOpenMouthTimer: Long = 0
    private val challengeList: MutableList<Challenge> = mutableListOf()
    private var challengesPredicate: (() -> List<Challenge>)? = null

    private lateinit var timerCountdownChallenge: CountDownTimer

    private var overlay: LivenessDetectionOverlay? = null

    /**
     * Checked both before handling detector results and in the flow filter, so stop() silences
     * frames that are already in flight.
     */
    internal var isRunning = true
    internal val isBusy = AtomicBoolean(false)

    private val _stateFlow: MutableStateFlow<ResultAnalyzer> = MutableStateFlow(ResultAnalyzer.Start(null))
    private val stateFlow
        get() = _stateFlow

    /**
     * setMinFaceSize takes a fraction of the image width, so ML Kit looks only for faces about 90%
     * of the frame's width or wider.
     */
    private val detector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setMinFaceSize(0.9f)
            .build()
    )

    private var keepRandomizeChallenges = false

    /**
     * The timer is built first because the lateinit timer is used by start, stop and every
     * challenge. The order of the later steps matters: a predicate result overrides the list, an
     * empty list falls back to the defaults, and the shuffle applies to whichever list won.
     */
    init {
        setTimeout(timeoutChallenge)
        initChallenges(challengeList)
        challengesPredicate?.let {
            this.challengesPredicate = it
            initChallenges(it())
        }
        if (this.challengeList.isEmpty()) {
            initDummyChallenges()
        }
        if (randomizeChallenges) {
            this.randomizeChallenges()
        }
        this.keepRandomizeChallenges = keepRandomizeChallenges

        // The initial Start(null) is not forwarded because only a Start with a challenge calls
        // onStarted. Dispatchers.Main.immediate makes every listener callback run on the main
        // thread.
        stateFlow.filter { isRunning }.onEach { state ->
            when (state) {
                is ResultAnalyzer.Start -> state.challenge?.let { c -> analyzerListener?.onStarted(c) }
                is ResultAnalyzer.Error -> analyzerListener?.onError(state.resultCode, state.message)
                ResultAnalyzer.Finish -> analyzerListener?.onFinished()
                is ResultAnalyzer.Update -> analyzerListener?.onUpdate(state.resultCode)
            }
        }.launchIn(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
    }

    //For default challenges
    private fun initDummyChallenges() {
        // Default sequence: every challenge except SMILING in random order, with SMILING always
        // appended last.
        challengeList.clear()
        val items = Challenge.values().filterNot { it == Challenge.SMILING }.shuffled()
        challengeList.addAll(items)
        challengeList.add(Challenge.SMILING)
    }

    override fun analyze(imageProxy: ImageProxy) {
        // Only one frame is analysed at a time. The flag stays set until the detector reports
        // success or failure, the frame has no image, or the timeout fires.
        if (!isBusy.compareAndSet(false, true)) return

        imageProxy.image?.let { mediaImage ->
            val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            // Update overlay source info with correct dimensions based on rotation
            if (inputImage.rotationDegrees == ROTATION_ZERO || inputImage.rotationDegrees == ROTATION_180) {
                overlay?.setImageSourceInfo(inputImage.width, inputImage.height)
            } else {
                overlay?.setImageSourceInfo(inputImage.height, inputImage.width)
            }

            // The frame is closed in the complete listener, which runs after either success or
            // failure, so the image stays open until detection finishes.
            detector.process(inputImage).addOnSuccessListener { faces ->
                if (isRunning) {
                    onSuccessListener(faces, inputImage)
                }
                isBusy.set(false)
            }.addOnFailureListener {
                isBusy.set(false)
            }.addOnCompleteListener {
                imageProxy.close()
            }
        } ?: run {
            isBusy.set(false)
            imageProxy.close()
        }
    }

    private fun onSuccessListener(faces: List<Face>, inputImage: InputImage) {
        when {
            faces.isEmpty() -> {
                // A missing face is shown as a popup once a challenge is under way or all
                // challenges are done. Before that, it is reported as a plain error.
                val errorCode = if (isChallengeStarted || challengeIndex >= challengeList.size) {
                    ResultCode.POPUP_ERROR_EMPTY_FACE
                } else {
                    ResultCode.ERROR_EMPTY_FACE
                }
                invokeErrorListener(errorCode)
            }

            faces.size > 1 -> {
                // The face count is passed as the error message.
                invokeErrorListener(ResultCode.POPUP_ERROR_HAS_MANY_FACES, faces.size.toString())
            }

            else -> {
                processDetectedFace(faces[0], inputImage)
            }
        }
    }

    private fun processDetectedFace(face: Face, inputImage: InputImage) {
        // These three flags are recomputed on every frame before any checks, so the challenge
        // handlers and the post-test always see the current frame.
        isFaceFacingFront = AnalyzerProviderUtil.run { face.isFaceFacingFront() }
        isEyeOpened = AnalyzerProviderUtil.run { face.isEyesOpen() }
        isOpenMouth = AnalyzerProviderUtil.run { face.isMouthOpen(inputImage.width, inputImage.height) }

        // If no overlay was set, isFaceInCircle is false and every frame fails with
        // POPUP_ERROR_FACE_NOT_IN_CENTER.
        val preTestResult = getPreTestResult(face, inputImage)
        if (preTestResult != ResultCode.PRE_TEST_VALID) {
            invokeErrorListener(preTestResult)
            return
        }

        if (challengeIndex < challengeList.size) {
            val challenge = challengeList[challengeIndex]
            // SMILING and any other value not listed here are handled by the smiling check.
            when (challenge) {
                Challenge.LOOK_LEFT -> processChallengeLookLeft(face)
                Challenge.LOOK_RIGHT -> processChallengeLookRight(face)
                Challenge.BLINKING -> processChallengeBlinking(face)
                Challenge.OPEN_MOUTH -> processChallengeOpenMouth()
                else -> processChallengeSmiling(face)
            }
        } else {
            // With all challenges done, each frame must still show a frontal face with open eyes
            // before the run counts as finished.
            val postTestResult = getPostTestResult()
            if (postTestResult != ResultCode.POST_TEST_VALID) {
                invokeErrorListener(postTestResult)
                return
            }

            // Finish is emitted once. invokeErrorListener clears this latch, so after an error the
            // next valid frame emits Finish again.
            if (!isChallengeSequenceFinished) {
                isChallengeSequenceFinished = true
                invokeFinishListener()
            }
        }
    }

    private fun getPreTestResult(face: Face, inputImage: InputImage): ResultCode {
        val isFaceNotTooSmall = !AnalyzerProviderUtil.run { face.isTooSmall(inputImage.width, inputImage.height) }
        val isFaceInCircle = overlay?.isInsideCircle(face.boundingBox) ?: false

        return when {
            !isFaceNotTooSmall -> ResultCode.ERROR_FACE_TOO_SMALL
            !isFaceInCircle -> ResultCode.POPUP_ERROR_FACE_NOT_IN_CENTER
            !AnalyzerProviderUtil.run { face.isMouthVisible() } -> ResultCode.ERROR_MOUTH_NOT_VISIBLE
            else -> ResultCode.PRE_TEST_VALID
        }
    }

    private fun getPostTestResult(): ResultCode {
        return when {
            !isFaceFacingFront -> ResultCode.ERROR_FACE_NOT_FACING_FRONT
            !isEyeOpened -> ResultCode.ERROR_BOTH_EYES_CLOSED
            else -> ResultCode.POST_TEST_VALID
        }
    }

    /**
     * A yaw above 30 degrees latches the look-left flag; the challenge then ends on any later
     * frontal frame. For example, a frame at 35 degrees sets the flag and a following frontal
     * frame advances the index. On the latching frame, TASK_LOOK_LEFT and then TASK_DID_LOOK_LEFT
     * are both written, and the StateFlow keeps only the later one.
     */
    private fun processChallengeLookLeft(face: Face) {
        if (!isEyeOpened) {
            invokeErrorListener(ResultCode.ERROR_BOTH_EYES_CLOSED)
            return
        }
        if (!didFaceFacingFront) {
            didFaceFacingFront = isFaceFacingFront
            if (!didFaceFacingFront) {
                invokeErrorListener(ResultCode.ERROR_FACE_NOT_FACING_FRONT)
            }
            return
        }

        startChallenge()

        if (!didFaceLookLeft) {
            invokeUpdateListener(ResultCode.TASK_LOOK_LEFT)
        }
        if (face.headEulerAngleY > 30) {
            didFaceLookLeft = true
        }
        if (didFaceLookLeft) {
            invokeUpdateListener(ResultCode.TASK_DID_LOOK_LEFT)
        }

        if (isFaceFacingFront && didFaceLookLeft) {
            endChallenge()
        }
    }

    /**
     * Mirror of the look-left check: the yaw must drop below -30 degrees, then the face must
     * return to frontal.
     */
    private fun processChallengeLookRight(face: Face) {
        if (!isEyeOpened) {
            invokeErrorListener(ResultCode.ERROR_BOTH_EYES_CLOSED)
            return
        }
        if (!didFaceFacingFront) {
            didFaceFacingFront = isFaceFacingFront
            if (!didFaceFacingFront) {
                invokeErrorListener(ResultCode.ERROR_FACE_NOT_FACING_FRONT)
            }
            return
        }

        startChallenge()

        if (!didFaceLookRight) {
            invokeUpdateListener(ResultCode.TASK_LOOK_RIGHT)
        }
        if (face.headEulerAngleY < -30) {
            didFaceLookRight = true
        }
        if (didFaceLookRight) {
            invokeUpdateListener(ResultCode.TASK_DID_LOOK_RIGHT)
        }

        if (isFaceFacingFront && didFaceLookRight) {
            endChallenge()
        }
    }

    /**
     * A frame with both eyes closed latches the blink, and a later frame with eyes open ends the
     * challenge. The latching frame skips the after-blink check because the flag is set after it.
     * Eyes that are still closed on later frames report ERROR_BOTH_EYES_CLOSED_AFTER_BLINK.
     */
    private fun processChallengeBlinking(face: Face) {
        if (!isFaceFacingFront) {
            invokeErrorListener(ResultCode.ERROR_FACE_NOT_FACING_FRONT)
            return
        }

        startChallenge()

        if (!isEyeBlinked) {
            invokeUpdateListener(ResultCode.TASK_BLINK)
        }

        if (isEyeBlinked && !isEyeOpened) {
            invokeErrorListener(ResultCode.ERROR_BOTH_EYES_CLOSED_AFTER_BLINK)
            return
        }

        if (!isEyeBlinked && !AnalyzerProviderUtil.run { face.isLeftEyeOpen() } && !AnalyzerProviderUtil.run { face.isRightEyeOpen() }) {
            isEyeBlinked = true
        }

        if (isEyeBlinked && isEyeOpened) {
            endChallenge()
        }
    }

    /**
     * Every closed-mouth frame moves the start time forward, so the mouth must stay open without a
     * break. For example, if the last closed frame is at t=1000 and open frames follow at 1100,
     * 1200 and 1301, the challenge ends at 1301 because 1301 > 1000 + 300. The first frame sets
     * the time itself, so it can never end the challenge.
     */
    private fun processChallengeOpenMouth() {
        if (!isEyeOpened) {
            invokeErrorListener(ResultCode.ERROR_BOTH_EYES_CLOSED)
            return
        }
        if (!isFaceFacingFront) {
            invokeErrorListener(ResultCode.ERROR_FACE_NOT_FACING_FRONT)
            return
        }

        if (!isChallengeStarted) {
            startOpenMouthTimer = System.currentTimeMillis()
        }
        startChallenge()
        invokeUpdateListener(ResultCode.TASK_OPEN_MOUTH)

        if (!isOpenMouth) {
            startOpenMouthTimer = System.currentTimeMillis()
        }

        if (isOpenMouth && System.currentTimeMillis() > startOpenMouthTimer + OPEN_MOUTH_DELAY) {
            endChallenge()
        }
    }

    /**
     * A smile counts only above 0.8 probability with the mouth not open, and a null probability is
     * treated as 0. The challenge ends on the same frame.
     */
    private fun processChallengeSmiling(face: Face) {
        if (!isEyeOpened) {
            invokeErrorListener(ResultCode.ERROR_BOTH_EYES_CLOSED)
            return
        }
        if (!isFaceFacingFront) {
            invokeErrorListener(ResultCode.ERROR_FACE_NOT_FACING_FRONT)
            return
        }

        startChallenge()

        if (!isSmiled) {
            invokeUpdateListener(ResultCode.TASK_SMILE)
        }

        if ((face.smilingProbability ?: 0f) > 0.8f && !isOpenMouth) {
            isSmiled = true
        }

        if (isSmiled) {
            endChallenge()
        }
    }

    /**
     * The predicate runs after the shuffle, so when a predicate is set its list replaces the
     * shuffled one. The timer, isRunning and startOpenMouthTimer are not touched here.
     */
    override fun reset() {
        if (keepRandomizeChallenges) {
            randomizeChallenges()
        }
        challengesPredicate?.let {
            initChallenges(it())
        }

        challengeIndex = 0
        isSmiled = false
        isEyeOpened = false
        isEyeBlinked = false
        isOpenMouth = false
        isFaceFacingFront = false
        didFaceLookLeft = false
        didFaceLookRight = false
        didFaceFacingFront = false

        isChallengeStarted = false
        isChallengeSequenceFinished = false
    }

    /**
     * Runs once per challenge. It restarts the countdown from the full timeout and emits Start
     * with the challenge at challengeIndex.
     */
    private fun startChallenge() {
        if (!isChallengeStarted) {
            isChallengeStarted = true
            isChallengeSequenceFinished = false
            timerCountdownChallenge.start()
            invokeStartListener(currentChallenge)
        }
    }

    /**
     * Only a started challenge can end, so the index advances at most once per challenge. The next
     * challenge's startChallenge restarts the timer.
     */
    private fun endChallenge() {
        if (isChallengeStarted) {
            challengeIndex++
            isChallengeStarted = false
            timerCountdownChallenge.cancel()
        }
    }

    override fun stop() {
        isRunning = false
        timerCountdownChallenge.cancel()
    }

    /**
     * Restarts the countdown from the full timeout even if no challenge is in progress.
     */
    override fun start() {
        isRunning = true
        timerCountdownChallenge.start()
    }

    /**
     * Stops the run, closes the detector and drops the list, predicate, listener and overlay.
     */
    override fun clear() {
        stop()
        detector.close()
        challengeList.clear()
        challengesPredicate = null
        analyzerListener = null
        overlay = null
    }

    override fun setAnalyzerListener(analyzerListener: AnalyzerListener) {
        this.analyzerListener = analyzerListener
    }

    /**
     * Replaces the timer used by startChallenge, start and stop. On expiry it frees the frame gate
     * and reports a timeout popup. The challenge flags stay as they are, and reset() is what
     * rewinds them.
     */
    override fun setTimeout(timeout: Long) {
        timerCountdownChallenge = object : CountDownTimer(timeout, AnalyzerConstants.COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                isBusy.set(false)
                invokeErrorListener(ResultCode.POPUP_ERROR_CHALLENGE_TIMEOUT)
            }
        }
    }

    private fun invokeStartListener(challenge: Challenge) {
        _stateFlow.value = ResultAnalyzer.Start(challenge = challenge)
    }

    private fun invokeErrorListener(resultCode: ResultCode, message: String = "") {
        // The listener receives the enum's ordinal, not the enum itself. Any error clears the
        // finished latch, so Finish can be sent again.
        _stateFlow.value = ResultAnalyzer.Error(resultCode = resultCode.ordinal, message = message)
        if (isChallengeSequenceFinished) {
            isChallengeSequenceFinished = false
        }
    }

    private fun invokeUpdateListener(resultCode: ResultCode) {
        _stateFlow.value = ResultAnalyzer.Update(resultCode = resultCode.ordinal)
    }

    private fun invokeFinishListener() {
        _stateFlow.value = ResultAnalyzer.Finish
    }

    override fun setOverlayView(faceDetectionOverlay: BaseOverlay) {
        // The overlay must be a LivenessDetectionOverlay, otherwise this cast throws.
        overlay = faceDetectionOverlay as LivenessDetectionOverlay
    }

    override fun setLensFacingFront(isLensFacingFront: Boolean) {
        // Has no effect until setOverlayView has been called.
        overlay?.setLensFacingFront(isLensFacingFront)
    }

    override fun getChallengeStarted(): Boolean {
        return isChallengeStarted
    }

    //get current challenge
    private val currentChallenge
        get() = if (challengeIndex < challengeList.size) challengeList[challengeIndex] else challengeList.last()

    // initialize local challenge list from outside
    fun setChallengeList(challengeList: List<Challenge>) {
        // Replaces the list without resetting challengeIndex or the flags, so it is normally
        // followed by reset().
        this.challengeList.clear()
        this.challengeList.addAll(challengeList)
    }

    //init local challenge list
    private fun initChallenges(challengeList: List<Challenge>) {
        this.challengeList.clear()
        this.challengeList.addAll(challengeList)
    }


    fun randomizeChallenges() {
        // Shuffles the current list and writes the new order back into the same list.
        challengeList.shuffled().let {
            challengeList.clear()
            challengeList.addAll(it.toMutableList())
        }
    }

    fun keepRandomizeChallenges(randomize: Boolean) {
        // Controls only whether later reset() calls reshuffle. The current order is left
        // unchanged.
        this.keepRandomizeChallenges = randomize
    }

    @Suppress("unused")
    private fun drawMouth(face: Face) {
        val leftMouth = face.getLandmark(FaceLandmark.MOUTH_LEFT)?.position?.x ?: 0f
        val rightMouth = face.getLandmark(FaceLandmark.MOUTH_RIGHT)?.position?.x ?: 0f
        val upperLipBottom = face.getContour(FaceContour.UPPER_LIP_BOTTOM)?.points ?: listOf()
        val lowerLipTop = face.getContour(FaceContour.LOWER_LIP_TOP)?.points ?: listOf()
        val lipTopMiddleY = upperLipBottom[upperLipBottom.size / 2 + upperLipBottom.size % 2].y
        val lipBottomMiddleY = lowerLipTop[lowerLipTop.size / 2 + lowerLipTop.size % 2].y
        val rect = Rect(leftMouth.toInt(), lipTopMiddleY.toInt(), rightMouth.toInt(), lipBottomMiddleY.toInt())

        overlay?.drawMouth(rect)
    }

    companion object {
        private const val OPEN_MOUTH_DELAY = 300
        private const val ROTATION_ZERO = 0
        private const val ROTATION_180 = 180
    }
}
