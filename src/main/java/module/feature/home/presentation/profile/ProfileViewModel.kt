/*
 * Backs a profile screen by loading the user's record, phone number, language, service type and
 * sharia data into LiveData fields, turning content keys into web-view states and running logout
 * as a chain of calls. refreshUserData raises the shimmer flag and fills the fields from the
 * getUserData handler. For full-service users it also waits for the KYC state before lowering the
 * flag. Logout runs requestLogout, then endUserSession, then clearMSISDN, each started from the
 * previous step's handler, and only then sets isUserLoggedOut.
 */
package module.feature.home.presentation.profile

import androidx.lifecycle.LiveData
import javax.inject.Inject
import module.common.core.domain.model.Language
import module.common.core.domain.usecase.ClearMSISDN
import module.common.core.domain.usecase.EndUserSession
import module.common.core.domain.usecase.GetLanguage
import module.common.core.domain.usecase.GetMSISDN
import module.common.core.domain.usecase.SetLanguage
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.home.presentation.profile.model.MenuSettingData
import module.feature.home.presentation.profile.model.WebViewUrlState
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.usecase.GetKycState
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.model.ShariaData
import module.feature.user.domain.model.UserData
import module.feature.user.domain.usecase.GetUserData
import module.feature.user.domain.usecase.RequestLogout
import module.feature.user.domain.usecase.RequestShariaData
import module.libraries.datacore.usecase.DataResult

class ProfileViewModel @Inject constructor(
        private val getUserData: GetUserData,
        private val getMSISDN: GetMSISDN,
        private val clearMSISDN: ClearMSISDN,
        private val getLanguage: GetLanguage,
        private val setLanguage: SetLanguage,
        private val requestsShariaData: RequestShariaData,
        private val requestLogout: RequestLogout,
        private val endUserSession: EndUserSession,
        private val getContentUrlByKey: GetContentUrlByKey,
        private val getKycState: GetKycState)
    : BaseCustomerViewModel(getUserData, getMSISDN, getLanguage, setLanguage, requestsShariaData, requestLogout, endUserSession, getContentUrlByKey, getKycState) {

    /**
     * Backing list for menuCollection; the setter refills this same list object rather than
     * replacing it.
     */
    private var menuSettingCollection: MutableList<MenuSettingData> = mutableListOf()

    val userMsisdn: LiveData<String> = this.createMutableLiveData()
    val userData: LiveData<UserData> = this.createMutableLiveData()
    val userServiceType: LiveData<Pair<ServiceType,Boolean>> = this.createMutableLiveData()
    val userShariaData: LiveData<ShariaData> = this.createMutableLiveData()
    val userEmail: LiveData<Email> = this.createMutableLiveData()
    val userIsSecurityQuestionSet: LiveData<Boolean> = this.createMutableLiveData()
    val userLanguage: LiveData<Language> = this.createMutableLiveData()
    val webViewUrlState: LiveData<WebViewUrlState> = this.createMutableLiveData()
    val isUserLoggedOut: LiveData<Boolean> = this.createMutableLiveData()
    val serviceType : LiveData<String> = this.createMutableLiveData()
    /**
     * Starts as true, so the shimmer shows until a refresh lowers it.
     */
    val isShowSimmer: LiveData<Boolean> = this.createMutableLiveData(true)

    /**
     * The getter hands out the mutable backing list typed as a read-only List.
     */
    var menuCollection: List<MenuSettingData>
        get() = menuSettingCollection
        set(menuList) {
            menuSettingCollection.clear()
            menuSettingCollection.addAll(menuList)
        }

    fun refreshUserData() {
        setValue(isShowSimmer,true)
        // The fields below are set only inside this handler, so they stay unset until user data
        // arrives.
        getUserData.invoke(this.handleDefault(false, false) {
            setValue(userMsisdn, getMSISDN.invoke())
            setValue(userData, it)
            setValue(userEmail, it.email)
            setValue(userIsSecurityQuestionSet,it.isSecurityQuestionSet)
            setValue(userLanguage, getLanguage.invoke())
            setValue(serviceType,it.serviceType.type)
            // Only full-service users need a KYC lookup; for example, a KYC Success with
            // isNeedSignWarning true gives Pair(FullService, true), and any other service type
            // gives Pair(type, false) at once.
            if(it.serviceType is ServiceType.FullService){
                // Both branches lower the shimmer, and any KYC result other than Success yields
                // false for the sign warning.
                val onKycState: (DataResult<KYCData>) -> Unit = this.handleDefault(false, false) {  kyc->
                    if(kyc is KYCData.Success){
                        setValue(isShowSimmer,false)
                        setValue(userServiceType, Pair(it.serviceType, kyc.isNeedSignWarning))
                    }else{
                        setValue(isShowSimmer,false)
                        setValue(userServiceType, Pair(it.serviceType, false))
                    }

                }
                // A failed lookup never reaches the callback above, so the shimmer is hidden here.
                getKycState.invoke { kycResult -> onKycState(kycResult); if (kycResult is DataResult.Failure) setValue(isShowSimmer,false) }
            }else{
                setValue(isShowSimmer,false)
                setValue(userServiceType, Pair(it.serviceType, false))
            }

        })
        // Started right after the user-data request rather than from its handler, so
        // userShariaData may be set before or after userData.
        requestShariaData()

    }

    private fun requestShariaData() {
        requestsShariaData.invoke(this.handleDefault(false, false) { setValue(userShariaData, it) })
    }

    /**
     * The action is the content key, such as CONTENT_URL_INFO_TNC, and the title is carried into
     * the resulting state; Offline keeps both so the same request can be issued again.
     */
    fun requestWebViewUrl(action: String, title: String) {
        getContentUrlByKey.invoke(action) {
            when (it) {
                is DataResult.Success -> setValue(webViewUrlState, WebViewUrlState.DataLoaded(title, it.result.value))
                is DataResult.Failure -> {
                    // 502 means the content service is unreachable
                    if (it.errorCode == 502) { setValue(webViewUrlState, WebViewUrlState.Offline(action, title)) }
                    else setValue(webViewUrlState, WebViewUrlState.Error(it.message))
                }
                else -> Unit
            }
        }
    }

    /**
     * Puts the URL state back to Default after a result has been handled.
     */
    fun resetWebViewUrlState() = setValue(webViewUrlState, WebViewUrlState.Default)

    fun setWebViewUrlState(state: WebViewUrlState) = setValue(webViewUrlState, state)

    /**
     * Each step starts only from the previous step's handler, so isUserLoggedOut is set only after
     * all three calls have completed.
     */
    fun requestLogout() {
        requestLogout.invoke(this.handleDefault(false, true) {
            endUserSession.invoke(this.handleDefault(true, false) {
                clearMSISDN.invoke(this.handleDefault(false, false) {
                    setValue(isUserLoggedOut, true)                    })
            })
        })
    }

    /**
     * Only stores the choice; userLanguage is refreshed on the next refreshUserData.
     */
    fun changeLanguage(language: Language) {
        setLanguage.invoke(language)
    }

    /**
     * Content keys passed as the action to requestWebViewUrl.
     */
    companion object {
        const val CONTENT_URL_INFO_TNC = "INFO_MAIN_TNC"
        const val CONTENT_URL_INFO_PRIVACY_POLICY = "INFO_MAIN_PRIVACY_POLICY"
    }
}
