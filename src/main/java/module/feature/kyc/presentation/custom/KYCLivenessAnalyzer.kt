/*
 * Runs a face-liveness check on camera frames. Each frame that is not dropped goes through an ML
 * Kit face detector; a single face is checked for size, position inside the overlay circle and
 * mouth visibility, and then drives the current challenge in an ordered list until every challenge
 * is done. Progress and errors are written to a state flow, which a main-thread coroutine forwards
 * to the listener while the analyzer is running. A countdown timer starts with each challenge and
 * is cancelled when it ends; if it expires, a timeout error is emitted. The per-challenge flags
 * persist across frames and are cleared only by reset.
 */
package module.feature.kyc.presentation.custom

import android.graphics.Rect
import android.os.CountDownTimer
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceContour
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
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
import module.feature.livenessdetection.analyzer.LivenessAnalyzerAbstract
import module.feature.livenessdetection.analyzer.ResultAnalyzer
import module.feature.livenessdetection.analyzer.ResultCode
import module.feature.livenessdetection.provider.AnalyzerConstants
import module.feature.livenessdetection.provider.AnalyzerProviderUtil
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.orZero
import module.libraries.vision.overlay.BaseOverlay

/**
 * The challenge list comes from the constructor list, then from the predicate if one is given, and
 * from the default set if the result is empty. The predicate is kept and queried again on every
 * reset. randomizeChallenges shuffles once at construction, while keepRandomizeChallenges shuffles
 * again on each reset.
 */
class KYCLivenessAnalyzer(
    timeoutChallenge: Long = TIMEOUT_CHALLENGE_KYC,
    challengeList: List<Challenge> = emptyList(),
    randomizeChallenges: Boolean = false,
    keepRandomizeChallenges: Boolean = false,
    challengesPredicate: (() -> List<Challenge>)? = null,
) : LivenessAnalyzerAbstract, ImageAnalysis.Analyzer {

    /**
     * The order of this list is the order in which challenges are run; challengeIndex points at
     * the current one, and reaching the list size means all are done.
     */
    private val challengeList = mutableListOf<Challenge>()
    private var challengeIndex = 0
    private var isSmiled = false
    /**
     * Refreshed on every frame that has exactly one face, before the checks run.
     */
    private var isEyeOpened = false
    /**
     * Latched once both eyes are seen closed during the blink challenge, and cleared only by
     * reset.
     */
    private var isEyeBlinked = false
    private var isOpenMouth = false
    private var isFaceFacingFront = false
    private var didFaceLookLeft = false
    private var didFaceLookRight = false
    /**
     * Latched by the first front-facing frame of a look challenge; until reset it stays true, so
     * later look challenges skip that step.
     */
    private var didFaceFacingFront = false
    /**
     * True between startChallenge and endChallenge; it gates both starting the timer and advancing
     * challengeIndex.
     */
    private var isChallengeStarted = false
    /**
     * Stops the finish result from being emitted on every frame after the last challenge; any
     * error clears it so finish can be sent again.
     */
    private var isChallengeSequenceFinished = false
    /**
     * Time in milliseconds of the latest frame in which the mouth was not open.
     */
    private var startOpenMouthTimer = 0L
    /**
     * Created in init through setTimeout, before anything can call start or startChallenge.
     */
    private lateinit var timerCountdownChallenge: CountDownTimer
    internal var isRunning = true
    internal val isBusy = AtomicBoolean(false)
    /**
     * The initial Start carries no challenge, so the collector in init passes nothing on for it.
     */
    private val stateFlow = MutableStateFlow<ResultAnalyzer>(ResultAnalyzer.Start(null))
    private var analyzerListener: AnalyzerListener? = null
    private val detector: FaceDetector
    private var challengesPredicate: (() -> List<Challenge>)? = null
    private var keepRandomizeChallenges = false
    /**
     * Set by getPreTestResult and read afterwards to choose the overlay's error drawing.
     */
    private var isFaceSizeValid = false
    private var overlay: KYCLivenessOverlay? = null

    companion object {
        /**
         * Minimum face size passed to the detector as a proportion of the image.
         */
        private const val MIN_FACE_SIZE_KYC = 0.1F
        private const val ROTATION_ZERO = 0
        private const val ROTATION_180 = 180
        private const val TIMEOUT_CHALLENGE_KYC = 20000L
        /**
         * Milliseconds the mouth must stay open without a break.
         */
        private const val OPEN_MOUTH_DELAY = 300
    }

    /**
     * Puts every challenge except SMILING in random order and always appends SMILING last.
     */
    private fun initDummyChallenges() {
        challengeList.clear()
        challengeList.addAll(Challenge.values().filter { it != Challenge.SMILING }.shuffled())
        challengeList.add(Challenge.SMILING)
    }

    override fun analyze(imageProxy: ImageProxy) {
        // Frames that arrive while a detection is still in flight are dropped rather than queued;
        // the flag is released by the detector callbacks, the timeout or a frame with no image.
        if (!isBusy.compareAndSet(false, true)) return
        // With no image the flag is released and the proxy closed here, because no detector
        // callback will run to do either.
        val mediaImage = imageProxy.image ?: run {
            isBusy.set(false)
            imageProxy.close()
            return
        }

        val image = InputImage.fromMediaImage(
            mediaImage, imageProxy.imageInfo.rotationDegrees
        )

        // For 90 or 270 degrees the frame is shown upright, so width and height are swapped; a
        // 640x480 frame rotated 90 degrees gives the overlay 480x640.
        if (image.rotationDegrees != ROTATION_ZERO && image.rotationDegrees != ROTATION_180) {
            overlay?.setImageSourceInfo(image.height, image.width)
        } else {
            overlay?.setImageSourceInfo(image.width, image.height)
        }

        val task = detector.process(image)
        // Results are ignored while stopped, but the busy flag is still released so later frames
        // are analyzed; the complete listener closes the proxy after success or failure.
        task.addOnSuccessListener { faces ->
            if (isRunning) {
                onSuccessListener(faces, image)
            }
            isBusy.set(false)
        }.addOnFailureListener {
            isBusy.set(false)
        }.addOnCompleteListener {
            imageProxy.close()
        }
    }

    private fun onSuccessListener(faces: List<Face>, inputImage: InputImage) {
        if (faces.isEmpty()) {
            // The popup variant is used when a challenge is in progress or all challenges are
            // done, and the plain one before the first challenge starts.
            if (isChallengeStarted || challengeIndex >= challengeList.size) {
                invokeErrorListener(ResultCode.POPUP_ERROR_EMPTY_FACE)
            } else {
                invokeErrorListener(ResultCode.ERROR_EMPTY_FACE)
            }
        } else if (faces.size > 1) {
            // The number of faces found is sent as the message.
            invokeErrorListener(
                ResultCode.POPUP_ERROR_HAS_MANY_FACES, faces.size.toString()
            )
        } else {
            processDetectedFace(faces[0], inputImage)
        }
    }

    private fun processDetectedFace(face: Face, inputImage: InputImage) {
        // These per-frame values are set before the challenge handlers run so that each handler
        // sees the current frame.
        isFaceFacingFront =
            AnalyzerProviderUtil.run { face.isFaceFacingFront() }
        isEyeOpened = AnalyzerProviderUtil.run { face.isEyesOpen() }
        isOpenMouth = AnalyzerProviderUtil.run { face.isMouthOpen(
            inputImage.width,
            inputImage.height
        ) }

        val preTestResult = getPreTestResult(face, inputImage)

        // getPreTestResult must run first because it sets isFaceSizeValid; an error is drawn when
        // the face is too small and removed once the size is valid again.
        overlay?.apply {
            when {
                isFaceSizeValid.not() -> drawError(isError = true)
                isErrorView() -> drawError(isError = false)
            }
        }

        // A failed pre-test skips the challenge for this frame, so latched flags and the running
        // timer are kept.
        if (preTestResult != ResultCode.PRE_TEST_VALID) {
            invokeErrorListener(preTestResult)
            return
        }

        if (challengeIndex < challengeList.size) {
            // Any challenge other than the four named ones is handled as smiling.
            when (challengeList[challengeIndex]) {
                Challenge.LOOK_LEFT -> processChallengeLookLeft(face)
                Challenge.LOOK_RIGHT -> processChallengeLookRight(face)
                Challenge.BLINKING -> processChallengeBlinking(face)
                Challenge.OPEN_MOUTH -> processChallengeOpenMouth()
                else -> processChallengeSmiling(face)
            }
        } else {
            // After the last challenge the face must also face the front before finish is emitted.
            val postTestResult = getPostTestResult()
            if (postTestResult != ResultCode.POST_TEST_VALID) {
                invokeErrorListener(postTestResult)
                return
            }

            if (!isChallengeSequenceFinished) {
                isChallengeSequenceFinished = true
                invokeFinishListener()
            }
        }
    }

    /**
     * The checks run in order and the first failure is returned; with no overlay, isFaceOnCircle
     * takes whatever orFalse gives for null.
     */
    private fun getPreTestResult(face: Face, inputImage: InputImage): ResultCode {
        isFaceSizeValid = !AnalyzerProviderUtil.run { face.isTooSmall(
            inputImage.width,
            inputImage.height
        ) }

        val isFaceOnCircle = overlay?.isInsideCircle(face.boundingBox).orFalse()

        return when {
            !isFaceSizeValid -> ResultCode.ERROR_FACE_TOO_SMALL
            !isFaceOnCircle -> ResultCode.POPUP_ERROR_FACE_NOT_IN_CENTER
            !AnalyzerProviderUtil.run { face.isMouthVisible() } -> ResultCode.ERROR_MOUTH_NOT_VISIBLE
            else -> ResultCode.PRE_TEST_VALID
        }
    }

    private fun getPostTestResult(): ResultCode {
        return if (!isFaceFacingFront) ResultCode.ERROR_FACE_NOT_FACING_FRONT else ResultCode.POST_TEST_VALID
    }

    /**
     * The first front-facing frame only records that fact and returns, so the challenge starts on
     * the next frame. A yaw above 30 degrees, for example 35, latches the look, and the challenge
     * ends on a later frame that faces the front again.
     */
    private fun processChallengeLookLeft(face: Face) {
        if (!didFaceFacingFront) {
            didFaceFacingFront = isFaceFacingFront
            if (!didFaceFacingFront) {
                invokeErrorListener(ResultCode.ERROR_FACE_NOT_FACING_FRONT)
            }
            return
        }
        startChallenge()
        if (!didFaceLookLeft) invokeUpdateListener(ResultCode.TASK_LOOK_LEFT)
        if (face.headEulerAngleY > 30) didFaceLookLeft = true
        if (didFaceLookLeft) invokeUpdateListener(ResultCode.TASK_DID_LOOK_LEFT)
        if (isFaceFacingFront && didFaceLookLeft) {
            endChallenge()
        }

    }

    /**
     * Mirrors the look-left flow, with a yaw below -30 degrees.
     */
    private fun processChallengeLookRight(face: Face) {
        if (!didFaceFacingFront) {
            didFaceFacingFront = isFaceFacingFront
            if (!didFaceFacingFront) {
                invokeErrorListener(ResultCode.ERROR_FACE_NOT_FACING_FRONT)
            }
            return
        }
        startChallenge()
        if (!didFaceLookRight) invokeUpdateListener(ResultCode.TASK_LOOK_RIGHT)
        if (face.headEulerAngleY < -30) didFaceLookRight = true
        if (didFaceLookRight) invokeUpdateListener(ResultCode.TASK_DID_LOOK_RIGHT)
        if (isFaceFacingFront && didFaceLookRight) {
            endChallenge()
        }
    }

    /**
     * The frame that first shows both eyes closed latches the blink; the error check comes before
     * that latch, so only later frames with eyes still shut report the error, and the first frame
     * with eyes open ends the challenge.
     */
    private fun processChallengeBlinking(face: Face) {
        if (!isFaceFacingFront) {
            invokeErrorListener(ResultCode.ERROR_FACE_NOT_FACING_FRONT)
            return
        }
        startChallenge()
        if (!isEyeBlinked) invokeUpdateListener(ResultCode.TASK_BLINK)

        if (isEyeBlinked && !isEyeOpened) {
            invokeErrorListener(ResultCode.ERROR_BOTH_EYES_CLOSED_AFTER_BLINK)
            return
        }

        if (isEyeBlinked.not() && AnalyzerProviderUtil.run { face.isLeftEyeOpen() }.not() && AnalyzerProviderUtil.run { face.isRightEyeOpen() }.not()) isEyeBlinked = true
        if (isEyeBlinked && isEyeOpened) endChallenge()
    }

    /**
     * The timestamp is reset on every frame with the mouth closed, so only an unbroken opening
     * counts. If the last closed frame was at t=950, open frames at 1200 and 1260 end the
     * challenge at 1260, since 1260 > 1250.
     */
    private fun processChallengeOpenMouth() {
        if (!isFaceFacingFront) {
            invokeErrorListener(ResultCode.ERROR_FACE_NOT_FACING_FRONT)
            return
        }
        if (!isChallengeStarted) startOpenMouthTimer = System.currentTimeMillis()
        startChallenge()
        invokeUpdateListener(ResultCode.TASK_OPEN_MOUTH)

        if (!isOpenMouth) startOpenMouthTimer = System.currentTimeMillis()
        if (isOpenMouth && System.currentTimeMillis() > (startOpenMouthTimer + OPEN_MOUTH_DELAY)) endChallenge()
    }

    /**
     * Smiling needs a probability above 0.8 on a frame where the mouth is not open.
     */
    private fun processChallengeSmiling(face: Face) {
        if (!isFaceFacingFront) {
            invokeErrorListener(ResultCode.ERROR_FACE_NOT_FACING_FRONT)
            return
        }
        startChallenge()
        if (!isSmiled) invokeUpdateListener(ResultCode.TASK_SMILE)

        val smilingProbability = face.smilingProbability

        // A smile only counts while the mouth is not open.
        if ((smilingProbability != null) && (smilingProbability > 0.8F) && !isOpenMouth) isSmiled = true

        if (isSmiled) endChallenge()
    }

    /**
     * When a predicate is set, its list replaces the one just reshuffled. The timer, isRunning and
     * isBusy are left as they are.
     */
    override fun reset() {
        if (keepRandomizeChallenges) randomizeChallenges()
        challengesPredicate?.apply { initChallenges(this()) }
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
     * Called on every frame of a challenge, but it acts only once: it starts the timer and emits
     * Start with the current challenge.
     */
    private fun startChallenge() {
        if (!isChallengeStarted) {
            isChallengeStarted = true
            isChallengeSequenceFinished = false
            timerCountdownChallenge.start()
            invokeStartListener(getCurrentChallenge())
        }
    }

    /**
     * Advances only when a challenge has been started, so extra calls cannot skip a challenge.
     */
    private fun endChallenge() {
        if (isChallengeStarted) {
            challengeIndex++
            isChallengeStarted = false
            timerCountdownChallenge.cancel()
        }
    }

    /**
     * Clearing isRunning stops both frame handling and delivery to the listener.
     */
    override fun stop() {
        isRunning = false
        timerCountdownChallenge.cancel()
    }

    override fun start() {
        isRunning = true
        timerCountdownChallenge.start()
    }

    /**
     * Without a predicate, later resets no longer reload challenges, and the listener and overlay
     * get nothing more.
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
     * When the timer expires, it releases the busy flag and reports the timeout.
     */
    override fun setTimeout(timeout: Long) {
        timerCountdownChallenge = object : CountDownTimer(timeout, AnalyzerConstants.COUNT_DOWN_INTERVAL) {
            override fun onTick(time: Long) {}
            override fun onFinish() {
                isBusy.set(false)
                invokeErrorListener(ResultCode.POPUP_ERROR_CHALLENGE_TIMEOUT)
            }
        }
    }

    /**
     * A StateFlow keeps only its latest value, so a collector that falls behind sees only the
     * newest result.
     */
    private fun invokeStartListener(challenge: Challenge) {
        stateFlow.value = ResultAnalyzer.Start(challenge)
    }

    /**
     * The listener receives the ResultCode's ordinal as the code.
     */
    private fun invokeErrorListener(resultCode: ResultCode, message: String = "") {
        stateFlow.value = ResultAnalyzer.Error(resultCode.ordinal, message)
        if (isChallengeSequenceFinished) isChallengeSequenceFinished = false
    }

    private fun invokeUpdateListener(resultCode: ResultCode) {
        stateFlow.value = ResultAnalyzer.Update(resultCode.ordinal)
    }

    private fun invokeFinishListener() {
        stateFlow.value = ResultAnalyzer.Finish
    }

    override fun setOverlayView(faceDetectionOverlay: BaseOverlay) {
        overlay = faceDetectionOverlay as KYCLivenessOverlay
    }

    override fun setLensFacingFront(isLensFacingFront: Boolean) {
        overlay?.setLensFacingFront(isLensFacingFront)
    }

    override fun getChallengeStarted() = isChallengeStarted

    /**
     * After the last challenge this returns the last entry.
     */
    private fun getCurrentChallenge(): Challenge {
        return if (challengeIndex < challengeList.size) {
            challengeList[challengeIndex]
        } else {
            challengeList.last()
        }
    }

    /**
     * Replaces the challenge contents but leaves challengeIndex and the flags unchanged.
     */
    fun setChallengeList(challengeList: List<Challenge>) {
        this.challengeList.clear()
        this.challengeList.addAll(challengeList)
    }

    private fun initChallenges(challengeList: List<Challenge>) {
        this.challengeList.clear()
        this.challengeList.addAll(challengeList)
    }

    fun randomizeChallenges() {
        challengeList.shuffle()
    }

    fun keepRandomizeChallenges(randomize: Boolean) {
        this.keepRandomizeChallenges = randomize
    }

    /**
     * The rectangle spans the x of the two lip-corner landmarks and the y of a middle contour
     * point of each lip; a contour of 9 points uses index 4+1=5, and one of 10 uses index 5.
     */
    private fun drawMouth(face: Face) {
        val leftLipCorner = face.getLandmark(FaceLandmark.MOUTH_LEFT)?.position?.x.orZero()
        val rightLipCorner = face.getLandmark(FaceLandmark.MOUTH_RIGHT)?.position?.x.orZero()
        val topLip = face.getContour(FaceContour.UPPER_LIP_BOTTOM)?.points.orEmpty()
        val bottomLip = face.getContour(FaceContour.LOWER_LIP_TOP)?.points.orEmpty()
        val topLipFinalPoint = topLip[(topLip.size / 2) + (topLip.size % 2)].y
        val bottomLipFinalPoint = bottomLip[(bottomLip.size / 2) + (bottomLip.size % 2)].y
        val mouthRectangle =
            Rect(
                leftLipCorner.toInt(),
                topLipFinalPoint.toInt(),
                rightLipCorner.toInt(),
                bottomLipFinalPoint.toInt()
            )
        overlay?.drawMouth(mouthRectangle)
    }

    /**
     * Landmarks, contours and classification are all turned on, so eye-open and smiling
     * probabilities and lip contours are available to the checks.
     */
    init {
        val options = FaceDetectorOptions.Builder()
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setMinFaceSize(MIN_FACE_SIZE_KYC)
            .build()

        detector = FaceDetection.getClient(options)

        // The timer is created first because startChallenge depends on it.
        setTimeout(timeoutChallenge)
        initChallenges(challengeList)
        if (challengesPredicate != null) {
            this.challengesPredicate = challengesPredicate
            initChallenges(challengesPredicate())
        }
        if (this.challengeList.isEmpty()) initDummyChallenges()
        if (randomizeChallenges) randomizeChallenges()
        this.keepRandomizeChallenges = keepRandomizeChallenges

        // The collector runs on Main.immediate; results produced while stopped are dropped, and a
        // Start without a challenge is not passed on.
        stateFlow.filter { isRunning }.onEach {
            when (it) {
                is ResultAnalyzer.Start -> it.challenge?.let { c -> analyzerListener?.onStarted(c) }
                is ResultAnalyzer.Error -> analyzerListener?.onError(it.resultCode, it.message)
                ResultAnalyzer.Finish -> analyzerListener?.onFinished()
                is ResultAnalyzer.Update -> analyzerListener?.onUpdate(it.resultCode)
            }
        }.launchIn(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
    }
}
