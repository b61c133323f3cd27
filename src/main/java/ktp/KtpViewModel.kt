/*
 * Runs one KTP capture as a state machine driven by triggers: handleTriggers turns each
 * CaptureCommand into a state change, a background job or a chain of network calls. The licence
 * check stores the mode and client key that the later upload uses. Until it runs, the key is
 * empty, and the lazy repository would be built for the non-production host. Validation asks for a
 * presigned URL, uploads the photo there with retries, then checks the scan reference; each step
 * waits on a LiveData observed through the command's lifecycle owner. Effects reach the activity
 * through a buffered channel.
 */
package ktp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.data.PresignedCallback
import app.data.SquidRefCallback
import app.data.SquidRepository
import app.data.UploadRetryCallback
import com.bumptech.glide.request.FutureTarget
import com.welsanex.kredivolibrary.bean.PresignedSquid
import com.welsanex.kredivolibrary.bean.PresignedToSquidRequest
import com.welsanex.kredivolibrary.bean.Resource
import com.welsanex.kredivolibrary.bean.Status
import com.welsanex.kredivolibrary.util.Utils
import io.fotoapparat.result.Photo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import observers.SelfRemovingObserver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import triggers.BaseTriggerViewModel

/**
 * Drives one KTP check: the licence check, the camera permission, saving and resizing the shot,
 * then the presigned upload and the scan-ref check. Each outcome is published as a state; the
 * photo resize is asked of the activity as an effect.
 */
internal class KtpViewModel : BaseTriggerViewModel<ProviderMarker, CaptureCommand>() {

    var isProductionMode = false
    var suffix = ""
    val dateFormatter by lazy(DateFormatterProvider)
    private var clientUserKey = ""

    /**
     * Buffered, so sendEffect can queue an effect before the activity starts collecting;
     * receiveAsFlow hands each effect to only one collector.
     */
    private val effects = Channel<CaptureEffect>(Channel.BUFFERED)
    val effect = effects.receiveAsFlow()

    /**
     * Lazy, so the hosts follow isProductionMode as the licence check set it.
     */
    private val squidRepository by lazy {
        SquidRepository(if (isProductionMode) "https://api.service.example" else "https://staging.service.example")
    }
    private val scanRefRepository by lazy(ScanRefRepositoryProvider(this))

    override fun makeInitialState(): ProviderMarker = FirstMarker.INSTANCE

    /**
     * The effect is built only when sent; the result of trySend is ignored, so an effect is
     * dropped if the buffer is full or the channel is closed.
     */
    fun sendEffect(effect: () -> CaptureEffect) {
        effects.trySend(effect())
    }

    /**
     * coroutineScope returns only after everything the action starts inside it has finished.
     */
    suspend fun processCapture(cacheDir: File, photo: Photo) =
        coroutineScope(SaveCapturedPhotoAction(this, cacheDir, photo))

    suspend fun processStoreResizedPhoto(cacheDir: File, photo: FutureTarget<*>) =
        coroutineScope(ResizePhotoAction(this, cacheDir, photo))

    override fun handleTriggers(trigger: CaptureCommand) {
        when (trigger) {
            is LicenseValidationNeeded -> validateLicense(trigger)
            SecondProvider.INSTANCE -> setState(IdleStateReducer)
            CameraPermissionDenied.INSTANCE -> setState(CameraPermissionDeniedReducer)
            // Writing and resizing block, so they run off the main thread.
            is PrepareCapture -> viewModelScope.launch(Dispatchers.IO, block = ProcessCaptureAction(this, trigger))
            is StoreResizedPhoto -> viewModelScope.launch(Dispatchers.IO, block = StoreResizedPhotoAction(this, trigger))
            is ValidateKtp -> validateKtp(trigger)
        }
    }

    private fun validateLicense(command: LicenseValidationNeeded) {
        isProductionMode = command.isProductionMode
        clientUserKey = command.clientUserKey
        // The partner's native library checks this app against its licence; only 1 passes.
        if (Utils().checkSignature(command.context) == 1) {
            setState(IdleEffectReducer)
        } else {
            setState { AbortState(538247171, "Invalid license") }
        }
    }

    private fun validateKtp(command: ValidateKtp) {
        // The native init signs the request for this app; only 1 passes.
        val request = PresignedToSquidRequest(client_user_key = clientUserKey)
        // A failed init sets the upload-start error state, and no request is sent.
        if (request.init(command.applicationContext) != 1) return setState(UploadStartErrorReducer)

        // The callback posts its result into this LiveData, and the observer below sees it only
        // while the command's lifecycle owner is active.
        val presigned = MutableLiveData<Any?>()
        squidRepository.api.value.requestPresignedUrl(request).enqueue(PresignedCallback(presigned))
        presigned.observe(command.lifecycleOwner, SelfRemovingObserver(presigned, Observer<Any?> {
            // Expects the callback to post a Resource; its data is cast to PresignedSquid only on
            // SUCCESS.
            val resource = it as Resource<*>
            if (resource.status == Status.SUCCESS) {
                upload(command, resource.data as PresignedSquid)
            } else {
                setState(UploadErrorReducer(resource))
            }
        }))
    }

    private fun upload(command: ValidateKtp, presigned: PresignedSquid) {
        // Up to two retries, then the last error is reported.
        val uploaded = MutableLiveData<Any?>()
        // The photo file is sent as raw octet-stream to the presigned URL; the URL and the file
        // are also given to the retry callback so it can send them again.
        squidRepository.api.value.uploadFile(
            presigned.presignedUrl,
            command.photo.asRequestBody("application/octet-stream".toMediaType())
        ).enqueue(UploadRetryCallback(uploaded, 0, 2, squidRepository, presigned.presignedUrl, command.photo))
        uploaded.observe(command.lifecycleOwner, SelfRemovingObserver(uploaded, Observer<Any?> {
            val resource = it as Resource<*>
            if (resource.status == Status.SUCCESS) {
                val scanRef = MutableLiveData<Resource<*>>()
                scanRefRepository.api.checkScanRef(presigned.scanReference).enqueue(SquidRefCallback(scanRef))
                // The scan-reference result goes to ValidationResultHandler together with the
                // photo file.
                scanRef.observe(command.lifecycleOwner, FunctionObserver(ValidationResultHandler(this, command.photo)))
            } else {
                // Any upload result other than SUCCESS ends in the AbortState that
                // FileUploadErrorReducer builds from it.
                setState(FileUploadErrorReducer(resource))
            }
        }))
    }
}
