/*
 * Runs the splash start-up sequence as a state machine: UI events come in through mapEventToState,
 * and the SplashState values it sets tell the screen what to show or where to redirect. Once
 * permissions are answered, it queues the location worker, loads a stored key or fetches a new
 * one, checks the app version, queues the reference worker and then redirects to home, login or
 * walkthrough based on the saved token and walkthrough status. Key-fetch failures and
 * invalid-version answers share one retry counter capped at MAX_RETRY_COUNT. A root/emulator error
 * code sets a flag that blocks the later key and version steps.
 */
package module.feature.splash

import androidx.lifecycle.viewModelScope
import com.google.firebase.installations.FirebaseInstallations
import javax.inject.Inject
import kotlinx.coroutines.launch
import module.common.core.domain.usecase.GetAppConfig
import module.common.core.domain.usecase.GetToken
import module.common.core.domain.usecase.SetFirebaseId
import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.viewmodel.BaseCustomerStateViewModel
import module.corecustomer.customerhub.worker.LocationWorkerObject
import module.corecustomer.customerhub.worker.ReferenceWorkerObject
import module.domain.security.domain.usecase.FetchKeyUseCase
import module.domain.security.domain.usecase.GetKeyUseCase
import module.feature.splash.domain.model.VersionStatus
import module.feature.splash.domain.usecase.CheckVersionStatus
import module.feature.splash.domain.usecase.GetEnvironment
import module.feature.splash.domain.usecase.SetEnvironment
import module.feature.splash.model.SplashEvent
import module.feature.splash.model.SplashState
import module.feature.walkthrough.domain.usecase.GetWalkThroughSeenStatus
import module.libraries.datacore.security.Result
import module.libraries.datacore.usecase.DataResult
import timber.log.Timber

class SplashViewModel @Inject constructor(
    private val getAppConfig: GetAppConfig,
    private val getKeyUseCase: GetKeyUseCase,
    private val fetchKeyUseCase: FetchKeyUseCase,
    private val checkVersionStatus: CheckVersionStatus,
    private val getToken: GetToken,
    private val getWalkThroughSeenStatus: GetWalkThroughSeenStatus,
    private val referenceWorkerObject: ReferenceWorkerObject,
    private val locationWorkerObject: LocationWorkerObject,
    private val setFirebaseId: SetFirebaseId,
    private val buildFlavorType: BuildFlavorType,
    private val setEnvironment: SetEnvironment,
    private val getEnvironment: GetEnvironment,
) : BaseCustomerStateViewModel<SplashEvent, SplashState>() {
    override var initialState: SplashState = SplashState.Initial

    /**
     * Both fetchKey and the VersionInvalid branch of checkVersion raise this counter, and only the
     * RetryFetchKey event resets it to zero.
     */
    private var retryCount = 0

    /**
     * Set when checkVersion receives ERROR_CODE_ROOT_EMULATOR and never cleared here, so later
     * startInitiation calls and getKey successes skip the key and version steps.
     */
    private var isRooted = false

    override suspend fun mapEventToState(currentState: SplashState, event: SplashEvent) {
        when (event) {
            is SplashEvent.LoadImageFinished -> setState(SplashState.RequestPermission(SplashState.RequestPermissionStatus.INITIAL))
            is SplashEvent.RefreshPermissionSetting -> setState(SplashState.RequestPermission(SplashState.RequestPermissionStatus.INITIAL))
            is SplashEvent.PermissionsDenied -> startInitiation()
            is SplashEvent.PermissionsGranted -> {
                // Denied permissions run the same initiation, but without this in-progress state.
                setState(SplashState.FetchKey(SplashState.FetchKeyStatus.IN_PROGRESS))
                startInitiation()
            }
            is SplashEvent.OpenPermissionSetting -> setState(SplashState.PermissionSetting)
            is SplashEvent.RetryFetchKey -> {
                setState(SplashState.FetchKey(SplashState.FetchKeyStatus.RETRY_IN_PROGRESS))
                // A manual retry restores the full budget: after zeroing, up to MAX_RETRY_COUNT
                // automatic retries can follow again.
                resetRetryCount()
                fetchKey()
            }
            is SplashEvent.CheckLogin -> checkIsLogin()
            is SplashEvent.GetTokenFirebase -> onGetToken()
        }
    }

    private fun startInitiation() {
        // The location worker is queued on every call, even when the key steps are skipped because
        // the device id is blank or the device is flagged as rooted.
        locationWorkerObject.executor.execute(locationWorkerObject.className)
        if (getAppConfig.invoke().deviceId.isNotBlank() && !isRooted) {
            getKey()
        }
    }

    private fun getKey() {
        viewModelScope.launch {
            getKeyUseCase.invoke().collect {
                when (it) {
                    Result.Loading -> {}
                    is Result.Success -> if (!isRooted) checkVersion()
                    is Result.Failure -> fetchKey()
                    is Result.FailureWithException -> {
                        // A time drift failure is not answered with a new key fetch
                        if (it.exception?.message != "Failed time drift") {
                            fetchKey()
                        }
                    }
                }
            }
        }
    }

    private fun resetRetryCount() {
        retryCount = 0
    }

    private fun fetchKey() {
        // On the first attempt retryCount is zero, so the caller's state stays visible; recursive
        // retries show RETRY_IN_PROGRESS.
        if (retryCount > 0) {
            setState(SplashState.FetchKey(SplashState.FetchKeyStatus.RETRY_IN_PROGRESS))
        }
        viewModelScope.launch {
            fetchKeyUseCase.invoke().collect {
                when (it) {
                    Result.Loading -> {}
                    is Result.Success -> checkVersion()
                    is Result.Failure, is Result.FailureWithException -> {
                        // Worked example, with no other increments: starting from 0, five failures
                        // raise the counter to 5 and launch a new attempt each time, and the sixth
                        // failure stops, giving six attempts in all.
                        if (retryCount < MAX_RETRY_COUNT) {
                            retryCount += 1
                            fetchKey()
                        } else {
                            // Once retries run out, the current connection state decides between
                            // NO_CONNECTION and FAIL.
                            if (connectionState.value == ConnectionState.OFFLINE) {
                                setState(SplashState.FetchKey(SplashState.FetchKeyStatus.NO_CONNECTION))
                            } else {
                                setState(SplashState.FetchKey(SplashState.FetchKeyStatus.FAIL))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkVersion() {
        checkVersionStatus.invoke { dataResult ->
            when (dataResult) {
                DataResult.Loading -> {}
                is DataResult.Success -> {
                    // References are fetched for every successful version answer, before the
                    // status is examined, including update and invalid results.
                    startFetchReferences()
                    when (val result = dataResult.result) {
                        is VersionStatus.VersionValid -> checkIsLogin()
                        is VersionStatus.VersionInvalid -> if (retryCount < MAX_RETRY_COUNT) {
                            // An invalid version is answered with a new key fetch, which spends
                            // the same retry budget as key failures.
                            retryCount += 1
                            fetchKey()
                        } else {
                            setState(SplashState.FetchKey(SplashState.FetchKeyStatus.FAIL))
                        }
                        is VersionStatus.SoftUpdate -> setState(SplashState.SoftUpdate)
                        is VersionStatus.ForceUpdate -> setState(SplashState.ForceUpdate)
                        is VersionStatus.VersionDataNotFound -> setState(SplashState.DataNotFound(result.message))
                        is VersionStatus.VersionNotValid -> setState(SplashState.VersionNotValid(result.message))
                    }
                }

                is DataResult.Failure -> {
                    Timber.tag("splash").d("check version failure $dataResult")
                    when (dataResult.errorCode) {
                        // A failed key agreement starts a new key fetch without raising
                        // retryCount.
                        ERROR_CODE_FAILED_KEY_AGREEMENT -> {
                            fetchKey()
                        }
                        // Error code 502 takes the offline login check: a saved token still leads
                        // home, and otherwise NO_CONNECTION is shown.
                        502 -> {
                            checkIsLogin(isOffline = true)
                        }
                        // Only the flag is set here and no new state is emitted; error codes other
                        // than these three are ignored.
                        ERROR_CODE_ROOT_EMULATOR -> {
                            Timber.tag("splash").e("root emulator check true")
                            isRooted = true
                        }
                    }
                }
            }
        }
    }

    private fun startFetchReferences() {
        referenceWorkerObject.executor.execute(referenceWorkerObject.className)
    }

    private fun checkIsLogin(isOffline: Boolean = false) {
        when {
            // A non-blank token takes priority over the offline flag, so a logged-in user goes
            // home even on the 502 path.
            getToken.invoke().token.isNotBlank() -> setState(SplashState.Redirect.Home)
            isOffline -> setState(SplashState.FetchKey(SplashState.FetchKeyStatus.NO_CONNECTION))
            else -> {
                checkIsFirstInstallAndWalkTrough()
            }
        }
    }

    private fun checkIsFirstInstallAndWalkTrough() {
        getWalkThroughSeenStatus.invoke { dataResult ->
            when (dataResult) {
                DataResult.Loading -> {}
                is DataResult.Success -> {
                    // A true result means the walkthrough was already seen, so the user goes to
                    // login; a false result or a failed read shows the walkthrough.
                    if (dataResult.result) {
                        setState(SplashState.Redirect.Login)
                    } else {
                        setState(SplashState.Redirect.WalkThrough)
                    }
                }
                is DataResult.Failure -> {
                    setState(SplashState.Redirect.WalkThrough)
                }
            }
        }
    }

    private fun onGetToken() {
        // Passing false lets Firebase return a cached installation token instead of forcing a
        // refresh; on failure an empty id is stored.
        FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener {
            if (it.isSuccessful) {
                setFirebaseId.invoke(it.result.token)
            } else {
                setFirebaseId.invoke("")
            }
        }
    }

    /**
     * Exposes the injected build flavor, and the environment use cases below read and write the
     * stored environment for the screen.
     */
    fun getBuildType(): BuildFlavorType {
        return buildFlavorType
    }

    fun setEnv(env: String) {
        setEnvironment.invoke(env)
    }

    fun getEnv(): String {
        return getEnvironment.invoke()
    }

    companion object {
        private const val MAX_RETRY_COUNT = 5
        private const val ERROR_CODE_FAILED_KEY_AGREEMENT = 8
        private const val ERROR_CODE_ROOT_EMULATOR = 12
    }
}
