/*
 * Builds the live chat URL by fetching content values by key and, for a logged-in user, appending
 * an encrypted copy of the user's details. addKYCQueryParam starts a chain of steps. It fetches
 * the salt first. When the user is logged in, it then copies local user data into
 * userDataLiveChat. Last, it fetches the help-center content URL and stores it in url. Every
 * result updates the base class's _isLoading, and a failure also updates _errorMessage. url holds
 * DEFAULT_URL_LIVE_CHAT until the last fetch callback replaces it.
 */
package module.feature.user.presentation.livechat

import javax.inject.Inject
import module.common.core.domain.usecase.GetMSISDN
import module.common.core.domain.usecase.GetToken
import module.common.reference.domain.model.ContentUrl
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.addUriQueryParam
import module.feature.user.domain.model.UserData
import module.feature.user.domain.usecase.GetUserDataLocal
import module.libraries.coresec.implement.TaskCrypto
import module.libraries.datacore.usecase.DataResult
import module.libraries.utilities.extension.toStringJson
import timber.log.Timber

class LiveChatAccessViewModel @Inject constructor(
    private val getContentUrlByKey: GetContentUrlByKey,
    private val getUserDataLocal: GetUserDataLocal,
    private val getMSISDN: GetMSISDN,
    private val getToken: GetToken,
    private val taskCrypto: TaskCrypto
) : BaseCustomerViewModel(
    getMSISDN,
    getUserDataLocal,
    getContentUrlByKey
) {

    companion object {
        private const val QUERY_PARAM = "param"
        private const val QUERY_TIMESTAMP = "timestamp"
        private const val CREDENTIAL_SALT_LIVE_CHAT = "CREDENTIAL_SALT_LIVE_CHAT"
        private const val CONTENT_URL_LIVE_CHAT = "INFO_MAIN_LIVE_CHAT"
        private const val CONTENT_URL_INFO_HELP_CENTER = "INFO_MAIN_FAQ"
        private const val DEFAULT_URL_LIVE_CHAT = "https://livechat.app.example/?title=Live%20Chat&desc=Live%20Chat"
        private const val DEFAULT_URL_INFO_HELP_CENTER = "https://www.app.example/spr-webview/faq"
    }

    /**
     * One shared payload: addKYCQueryParam, setUserData and the fetch chain all write into this
     * instance, and its JSON is what gets encrypted.
     */
    val userDataLiveChat = UserDataLiveChat()
    var url = DEFAULT_URL_LIVE_CHAT
        private set

    /**
     * Replaced by the fetched salt, or kept as this constant when the fetched value is empty.
     */
    private var salt = "YOUR_LIVE_CHAT_SALT"
    /**
     * Lazy, so the first read fixes the value, and the encryption and the timestamp query
     * parameter both get the same milliseconds string.
     */
    val timestamp by lazy {
        "${System.currentTimeMillis()}"
    }

    /**
     * A non-null btID, date or time is copied into the payload, and a null one leaves the earlier
     * value in place.
     */
    fun addKYCQueryParam(btID: String? = null, date: String? = null, time: String? = null) {
        getContentUrl(CREDENTIAL_SALT_LIVE_CHAT)
        setBtId(btID)
        setTrxDateTime(date, time)
    }

    // Encrypts the user data as JSON with a key built from the fixed prefix and the salt
    private fun encryptData(timestamp: String, salt: String): String {
        // Serializes userDataLiveChat as it is at this moment, so fields set later are not part of
        // the encrypted param.
        return taskCrypto.encryptPlainText(this.userDataLiveChat.toStringJson(), "YOUR_LIVE_CHAT_KEY_PREFIX${salt}", timestamp)
    }

    private fun getContentUrl(key: String) {
        // On success the chain moves from the salt key to the help-center key, and a Failure at
        // any step ends the chain with only an error message.
        getContentUrlByKey.invoke(key) { result ->
            when (result) {
                is DataResult.Success -> {
                    _isLoading.value = false
                    when(key) {
                        CREDENTIAL_SALT_LIVE_CHAT -> {
                            salt = result.result.value.ifEmpty { "YOUR_LIVE_CHAT_SALT" }
                            // When logged in, user data is loaded before the URL fetch, so the
                            // payload is filled before it is encrypted.
                            if (isLogin()) getUserDataFromLocal() else getContentUrl(CONTENT_URL_INFO_HELP_CENTER)
                        }
                        CONTENT_URL_LIVE_CHAT, CONTENT_URL_INFO_HELP_CENTER -> {
                            // A logged-out user gets the raw fetched value, even if it is empty.
                            url = if (isLogin())  appendedUrlWithQueryParam(result.result) else result.result.value
                            Timber.tag("data_livechat").d(url)
                        }
                    }
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.value = result.message
                }
                is DataResult.Loading -> _isLoading.value = true
            }
        }
    }

    /**
     * An empty content value falls back to DEFAULT_URL_LIVE_CHAT before the param and timestamp
     * queries are added.
     */
    private fun appendedUrlWithQueryParam(contentUrl: ContentUrl): String {
        return contentUrl.value
            .ifEmpty { DEFAULT_URL_LIVE_CHAT }
            .addUriQueryParam(
                Pair(QUERY_PARAM, encryptData(timestamp, salt)),
                Pair(QUERY_TIMESTAMP, timestamp)
            )
    }

    private fun getUserDataFromLocal() {
        // No btID is passed here, so a btId set earlier is kept.
        setUserData(getUserDataLocal.invoke())
        getContentUrl(CONTENT_URL_INFO_HELP_CENTER)
    }

    private fun setUserDataLiveChat(userData: UserData) {
        this.userDataLiveChat.apply {
            name = userData.name
            email = userData.email.address
            msisdn = getMSISDN.invoke()
        }
    }

    private fun setBtId(btID: String?) {
        // Only a non-null id overwrites the field.
        btID?.let(userDataLiveChat::btId::set)
    }

    private fun setTrxDateTime(date: String?, time: String?) {
        date?.let(userDataLiveChat::date::set)
        time?.let(userDataLiveChat::time::set)
    }

    fun setUserData(userData: UserData, btID: String? = null) {
        setUserDataLiveChat(userData)
        setBtId(btID)
    }

    private fun isLogin(): Boolean {
        // A null or blank token counts as logged out.
        return getToken.invoke().token?.isNotBlank() == true
    }
}
