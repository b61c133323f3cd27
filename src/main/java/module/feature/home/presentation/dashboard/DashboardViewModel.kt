/*
 * Backs the home dashboard screen. It loads menus into menuState and menuHeaderMore, collects user
 * data into userData, reports the KMM config check to analytics, resends the verification email
 * and fetches a BNPL web view URL. Results arrive through use-case callbacks or through flows
 * launched in viewModelScope, and are written to StateFlows or LiveData that the screen observes.
 * One-off outcomes such as errors and the BNPL onboarding prompt go out through dashboardEvent.
 * menuVoucher starts as a built-in web view entry, and getMenu can replace it after a successful
 * load.
 */
package module.feature.home.presentation.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import module.common.core.domain.repository.UserConfigRepository
import module.common.core.domain.usecase.GetToken
import module.common.core.presentation.abtesting.GetVarianHelper
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.analytics.KMMAnalytics
import module.corecustomer.customerhub.feature.ResetPinModule
import module.feature.email.domain.model.ResendEmailStatus
import module.feature.email.domain.usecase.ResendVerificationEmail
import module.feature.home.presentation.analytic.HomeAnalytics
import module.feature.home.presentation.dashboard.model.DashboardEvent
import module.feature.home.presentation.dashboard.model.MenuState
import module.feature.menu.domain.usecase.GetMenuMain
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.model.UserData
import module.feature.user.domain.usecase.CheckKMMConfig
import module.feature.user.domain.usecase.GetUserData
import module.feature.user.domain.usecase.GetUserDataLocal
import module.features.balance.domain.usecase.GetBnplWebViewUrl
import module.features.menu.domain.model.Menu
import module.libraries.datacore.usecase.DataResult

/**
 * getVarianHelper, resetPinModule and homeAnalytics are public so callers can use them directly;
 * the other dependencies stay private.
 */
class DashboardViewModel @Inject constructor(
    private val getUserData: GetUserData,
    private val getUserDataLocal: GetUserDataLocal,
    private val getMenuMain: GetMenuMain,
    private val getContentUrlByKey: GetContentUrlByKey,
    private val resendVerificationEmail: ResendVerificationEmail,
    private val getToken: GetToken,
    private val userConfigRepository: UserConfigRepository,
    private val checkKMMConfig: CheckKMMConfig,
    private val kmmAnalytics: KMMAnalytics,
    val getVarianHelper: GetVarianHelper,
    val resetPinModule: ResetPinModule,
    val homeAnalytics: HomeAnalytics,
    private val getBnplWebViewUrl: GetBnplWebViewUrl,
    private val buildFlavorType: BuildFlavorType
): BaseCustomerViewModel() {
    companion object {
        /**
         * Used both as the id of the default voucher menu and as one of the two ids that getMenu
         * matches.
         */
        const val VOUCHER_ID = 1278
        const val VOUCHER_TITLE = "Voucher"

        const val BNPL_KEY = "DASHBOARD_BNPL"
        /**
         * Picked when buildFlavorType is DEVELOPMENT; every other flavor gets VOUCHER_URL.
         */
        const val VOUCHER_URL_DEV = "https://api-dev.example/v2/bind/source/voucher?getToken=true"
        const val VOUCHER_URL = "https://api.example/v2/api/bind/source/voucher?getToken=true"
    }

    var isInvalidEmailVerification: Boolean = false

    /**
     * Written only by getUserData; the public isSharia() reads the local store instead of this
     * field.
     */
    private var isSharia: Boolean = false

    var isShowBlocking: Boolean = false

    /**
     * Written only by getUserData.
     */
    private var userType: ServiceType? = null

    // Voucher menu ids looked up in the header menu
    private val menuIdVoucher = 762
    private val menuIdVoucherProd = VOUCHER_ID
    /**
     * Built during construction from the buildFlavorType constructor parameter, so the default URL
     * is fixed for the life of the view model.
     */
    var menuVoucher: Menu = Menu.WebView(
        url = if (buildFlavorType == BuildFlavorType.DEVELOPMENT) VOUCHER_URL_DEV else VOUCHER_URL,
        id = VOUCHER_ID,
        name = VOUCHER_TITLE,
        isNew = false,
        imageUrl = "",
        isExternal = false
    )

    val isNeedReloadData = MutableStateFlow(false)

    val isRefreshing = MutableStateFlow(false)

    val userData = MutableStateFlow(UserData.INIT)

    val dashboardEvent: LiveData<DashboardEvent> = createSingleEventLiveData()
    fun setDashboardEvent(event: DashboardEvent) {
        dashboardEvent.setValue(event)
    }

    fun setIsNeedReloadData(isNeedReload: Boolean) {
        isNeedReloadData.value = isNeedReload
    }

    fun setIsRefreshing(isNeedRefresh: Boolean) {
        isRefreshing.value = isNeedRefresh
    }

    val menuState = MutableStateFlow<MenuState>(MenuState.Loading)

    val menuHeaderMore: LiveData<List<Menu>> = createMutableLiveData()

    val resendVerificationEmailStatus = MutableStateFlow<ResendEmailStatus>(ResendEmailStatus.Idle)

    /**
     * Lowercases the stored language value, so "EN" comes back as "en".
     */
    fun getLanguage(): String {
        return userConfigRepository.getLanguage().value.lowercase()
    }

    fun getMenu() {
        getMenuMain.invoke { result ->
            when (result) {
                is DataResult.Success -> {
                    // Keeps at most 7 main items and 3 header items; shorter lists pass through
                    // whole. A main list of 10 items yields its first 7.
                    menuState.value = MenuState.DataLoaded(
                        result.result.menuMain.menu.take(7),
                        result.result.menuHeader.menu.take(3)
                    )
                    // The "more" list is published unsliced.
                    menuHeaderMore.setValue(result.result.menuHeaderMore.menu)
                    // Each WebView entry whose id is 762 or VOUCHER_ID replaces menuVoucher, so if
                    // several match, the last one in the list wins. With no match, the previous
                    // value stays.
                    result.result.menuHeaderMore.menu.map {
                        if (it is Menu.WebView) {
                            if (it.id == menuIdVoucher || it.id == menuIdVoucherProd) {
                                menuVoucher = it
                            }
                        }
                    }
                }
                is DataResult.Failure -> {
                    // A failure replaces any menu already loaded.
                    menuState.value = MenuState.Error(result.message)
                }
                is DataResult.Loading -> {
                    // After a success, later Loading results leave the loaded menu in place
                    // instead of resetting the state to Loading.
                    if (menuState.value !is MenuState.DataLoaded) {
                        menuState.value = MenuState.Loading
                    }
                }
            }
        }
    }

    /**
     * Each call launches a new collector, so calling this twice collects the user flow twice.
     * debounce(100) passes only the last value of a burst whose items are under 100 ms apart.
     */
    fun getUserData() {
        getUserData
            .asFlow()
            .debounce(100)
            .onEach {
                when (it) {
                    is DataResult.Success -> {
                        // Non-success results are ignored, so userData keeps its previous value,
                        // which starts as UserData.INIT.
                        userData.value = it.result
                        isSharia = it.result.isSharia
                        userType = it.result.serviceType
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    fun checkKMMConfiguration() {
        checkKMMConfig.invoke {
            when (it) {
                is DataResult.Loading -> {}
                is DataResult.Success -> {
                    // Both branches report under the "homepage" screen tag. Success passes the
                    // result, and failure passes false plus the error message.
                    kmmAnalytics.onCheckKMMConfig("homepage", true, it.result)
                }
                is DataResult.Failure -> {
                    kmmAnalytics.onCheckKMMConfig("homepage", false, false, it.message)
                }
            }
        }
    }

    fun isSharia(): Boolean {
        return getUserDataLocal().isSharia
    }

    /**
     * Runs in a coroutine because emit is a suspend function. This clears a Success left by
     * resendEmail so that a later Success can be observed again.
     */
    fun setStateIdle() {
        viewModelScope.launch {
            resendVerificationEmailStatus.emit(ResendEmailStatus.Idle)
        }
    }

    fun resendEmail() {
        // Sends the current userData email, or an empty string when no address is present.
        resendVerificationEmail.asFlow(ResendVerificationEmail.Param(userData.value?.email?.address ?: ""))
            .onEach {
                when (it) {
                    is DataResult.Success -> {
                        _isLoading.postValue(false)
                        // Loading is cleared for every success. Only ResendEmailStatus.Success
                        // reaches the state flow, and Failed is turned into an error event; any
                        // other status is dropped.
                        if (it.result is ResendEmailStatus.Success) {
                            resendVerificationEmailStatus.emit(it.result)
                        } else if (it.result is ResendEmailStatus.Failed) {
                            dashboardEvent.setValue(DashboardEvent.Error(it.result.message))
                        }
                    }
                    is DataResult.Loading -> _isLoading.postValue(true)
                    is DataResult.Failure -> {
                        _isLoading.setValue(false)
                        dashboardEvent.setValue(DashboardEvent.Error(it.message))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Empty until getWebViewUrl succeeds, and reset to empty on failure.
     */
    var bnplDashboardUrl = ""

    fun getWebViewUrl(){
        getBnplWebViewUrl.invoke {
            when(it){
                is DataResult.Success -> {
                    _isLoading.setValue(false)
                    bnplDashboardUrl = it.result.url
                    // The URL is stored before the event fires, so an observer handling
                    // ShowOnBoardingBnpl reads the new value.
                    dashboardEvent.setValue(DashboardEvent.ShowOnBoardingBnpl)
                }
                is DataResult.Failure -> {
                    _isLoading.setValue(false)
                    // Failure is reported through the base error message rather than through
                    // dashboardEvent.
                    _errorMessage.setValue(it.message)
                    bnplDashboardUrl = ""
                }
                DataResult.Loading -> {
                    _isLoading.setValue(true)
                }
            }
        }
    }

    fun getUserClientKeyKredivo(): String {
        return "YOUR_KREDIVO_CLIENT_KEY"
    }

}
