/*
 * Drives a liveness check as a state machine on BaseTriggerViewModel. A PrerequisitesReady trigger
 * fetches a biz token, the token starts pre-detection in the SDK, and a later
 * triggerStartDetection call runs the capture and submits its result for a still check. Each
 * network result arrives on a LiveData watched through a SelfRemovingForeverObserver, and every
 * outcome ends in setState with a reducer. The order matters because uuid and megLiveManager are
 * lateinit and are set only inside fetchBizToken. Calling triggerStartDetection or the still check
 * first would throw UninitializedPropertyAccessException.
 */
package liveness

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.data.BizTokenCallback
import app.data.BizTokenRepository
import app.data.SquidRepository
import com.welsanex.kredivolibrary.bean.BizTokenResponse
import com.welsanex.kredivolibrary.bean.Resource
import com.welsanex.kredivolibrary.bean.Status
import com.welsanex.kredivolibrary.bean.StillCheckResponse
import com.megvii.meglive_sdk.manager.MegLiveManager
import java.io.ByteArrayOutputStream
import observers.RequestSigner
import observers.SelfRemovingForeverObserver
import observers.UuidHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import triggers.BaseTriggerViewModel

class LivenessViewModel: BaseTriggerViewModel<LivenessState, LivenessEvent>() {

    /**
     * Set from UuidHelper on each token fetch and sent with both the token request and the still
     * check submission.
     */
    private lateinit var uuid : String
    private lateinit var megLiveManager : MegLiveManager
    private val livenessRepository : BizTokenRepository by lazy { BizTokenRepository() }
    /**
     * Lazy, so the base URL follows whatever isProductionMode holds on first access, which happens
     * after fetchBizToken has set it. Later changes to the flag do not move it. The system property
     * squid.url, where set, names the host instead.
     */
    private val apiCallRepository : SquidRepository by lazy {
        SquidRepository(url = System.getProperty("squid.url") ?: if(isProductionMode) "https://api.example/" else "https://staging.example/")
    }
    /**
     * Defaults to true. fetchBizToken overwrites it from the trigger before it picks the key and
     * before apiCallRepository is first touched.
     */
    internal var isProductionMode: Boolean = true

    override fun makeInitialState(): LivenessState {
        return InitialState.INSTANCE
    }

    private fun fetchBizToken(context: Context, clientUserKey: String, isProductionMode: Boolean) {
        this.isProductionMode = isProductionMode

        uuid = UuidHelper.getOrCreateUuid(context, clientUserKey)
        prepareMegLiveManager(context)

        // The decoded constant is split on newlines, and only elements 0 and 2 feed the signature.
        // It must therefore decode to at least three lines, or the indexing throws.
        val keyData = UuidHelper.splitDecodedKeys(if (isProductionMode) production else staging)
        val sign = RequestSigner.sign(keyData[0], keyData[2])

        // The bundled selfie.jpeg asset is the reference image, sent as the multipart part
        // image_ref1 with a generic binary media type.
        val imgBlob = makeReferenceImageBlob(context, "selfie.jpeg")
        val imgBlobRequestBody = MultipartBody.Part.createFormData(
            "image_ref1",
            "image_ref1",
            imgBlob.toRequestBody("application/octet-stream".toMediaType())
        )

        val data = MutableLiveData<Resource<BizTokenResponse>>()
        // The call is queued asynchronously and BizTokenCallback posts its Resource into data, so
        // the handlers below run only once the response lands.
        livenessRepository.instance.value.getBizToken(sign,"hmac_sha1", "0", "still", uuid, imgBlobRequestBody).enqueue(
            BizTokenCallback(data)
        )

        data.apply {

            fun handleFailure(response: Resource<BizTokenResponse>) = setState(FetchTokenErrorReducer(response))
            fun handleSuccess(response: Resource<BizTokenResponse>) = startDetection(context, response.data?.biz_token)

            // Observing forever needs no lifecycle owner, and the wrapper is given the LiveData
            // itself. On SUCCESS the token, which may be null, goes to startDetection; any other
            // status becomes a FetchTokenErrorReducer state.
            observeForever(SelfRemovingForeverObserver(this,
                Observer<Resource<BizTokenResponse>> {
                    if (it.status == Status.SUCCESS) handleSuccess(it) else handleFailure(it)
                }
            ))

        }
    }

    /**
     * Maps a still check result to one of three states. A non-SUCCESS status is a validation
     * failure, while a SUCCESS whose result is anything but "accepted", including null data,
     * counts as an invalid image.
     */
    private fun handleStillCheckValidation(stillCheckResponse: Resource<StillCheckResponse>) {

        fun handleFailure() = setState(ValidationFailedReducer(stillCheckResponse))
        fun handleInvalidImage() = setState(ImageValidationErrorReducer(stillCheckResponse))
        fun handleSuccess() = setState(ScanRefSuccessReducer(stillCheckResponse))

        if (stillCheckResponse.status == Status.SUCCESS) {

            if (stillCheckResponse.data?.result == "accepted") {
                handleSuccess()
            }
            else {
                handleInvalidImage()
            }

        } else {

            handleFailure()

        }

    }

    /**
     * Copies an asset into memory in chunks of bufferSize bytes, 10240 by default, and stops once
     * read returns 0 or -1. For example, a 25,000-byte file takes reads of 10240, 10240 and 4520
     * bytes.
     */
    private fun makeReferenceImageBlob(context: Context, filename: String, bufferSize: Int = 1024 * 10): ByteArray {
        val buffer = ByteArrayOutputStream()
        val inputStream = context.assets.open(filename)

        val data = ByteArray(bufferSize)
        var nRead : Int
        while (inputStream.read(data).also { nRead = it } > 0) {
            buffer.write(data, 0, nRead)
        }

        val byteArray = buffer.toByteArray()
        inputStream.close()

        return byteArray
    }

    /**
     * Takes the SDK singleton and hands it the app's own package path. This must run before
     * startDetection or triggerStartDetection touch megLiveManager.
     */
    private fun prepareMegLiveManager(context: Context) {
        megLiveManager = MegLiveManager.getInstance()
        megLiveManager.setManifestPack(context, context.packageCodePath)
    }

    private fun startDetection(context: Context, bizToken: String?) {
        // Pre-detection runs with English text, and its outcome goes to DetectionCallback, which
        // receives this view model and the context.
        megLiveManager.preDetect(context, bizToken, "en", "https://api-sgp.megvii.com", DetectionCallback(this, context))
    }

    /**
     * Public entry for the capture step after pre-detection, with the vertical detection type set
     * to 0 before each start. The callback needs both delta and a file path to go on to the still
     * check; if either is null, the SDK result code and message become a DetectionErrorReducer
     * state.
     */
    fun triggerStartDetection(context: Context) {
        megLiveManager.setVerticalDetectionType(0);

        megLiveManager.startDetect { delta, result, errorMsg, filePath ->
            if (delta != null && filePath != null) {
                triggerStillCheckValidation(context, delta, filePath)
            } else {
                setState(DetectionErrorReducer(result, errorMsg))
            }
        }
    }

    /**
     * Exceptions thrown while building the submission become a StartFailedReducer state. Results
     * delivered later through the LiveData, failed ones included, go through
     * handleStillCheckValidation.
     */
    private fun triggerStillCheckValidation(context: Context, delta: String, filePath: String) {

        try {

            apiCallRepository.submitStillCheck(
                context, uuid, filePath, delta

            ).apply {

                observeForever(SelfRemovingForeverObserver(this,
                    Observer<Resource<StillCheckResponse>> {
                        handleStillCheckValidation(it)
                    }
                ))

            }

        } catch (e: Exception) {

            setState(StartFailedReducer(e))

        }

    }

    /**
     * Only PrerequisitesReady is acted on; any other LivenessEvent falls through the when and is
     * ignored.
     */
    override fun handleTriggers(trigger: LivenessEvent) {
        when (trigger) {

            is PrerequisitesReady -> {
                fetchBizToken(trigger.context, trigger.clientUserKey, trigger.isProductionMode)
            }

        }
    }

    companion object {

        /**
         * Error codes for callers run consecutively from 230000 to 230008, with 239999 as the
         * catch-all.
         */
        const val ERROR_USER_CANCELLED = 230000
        const val ERROR_MISSING_CLIENT_USER_KEY = 230001
        const val ERROR_NO_CAMERA_PERMISSION = 230002
        const val ERROR_FETCHING_TOKEN = 230003
        const val ERROR_PREPARING_DETECTION = 230004
        const val ERROR_DETECTION_PROCESS = 230005
        const val ERROR_PREPARING_VALIDATION = 230006
        const val ERROR_VALIDATION_ERROR = 230007
        const val ERROR_VALIDATION_FAILURE = 230008
        const val ERROR_UNKNOWN = 239999

        /**
         * Encoded key material for each mode, chosen in fetchBizToken by isProductionMode and
         * split by UuidHelper.splitDecodedKeys.
         */
        private const val production =
            "c1o3UnlURXVxODZPMnJxV2gtMHozQnFNTFJ0Z19BcGwKc2cta3JlZGl2by1za2hhbgpuZkxrai1HWGZsalFmX1JoZkRpWTE1TU1UWHBrQlpWXw=="
        private const val staging =
            "NXFiRHJTbjlRY2M5blpDVDZENUtzSVFRdldsQkhzWmoKaWQta3JlZGl2by1iaWR5dXQKT0lweFY4dV9TMzdCUDhVdFBpa180NkdETmh3Q2JRRnE="

    }

}
