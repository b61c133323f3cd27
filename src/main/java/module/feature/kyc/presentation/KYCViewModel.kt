/*
 * Backs the KYC entry screen. It exposes the KYC status, which can be set directly or loaded
 * through GetKycState, and it resolves content URLs by key for the screen to open. Results go into
 * LiveData that the screen observes.
 */
package module.feature.kyc.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.kyc.domain.model.ContentUserFormData
import module.feature.kyc.domain.model.CustomerData
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.usecase.GetKycState
import module.libraries.datacore.usecase.DataResult

class KYCViewModel @Inject constructor(
    private val getKycState: GetKycState,
    private val getContentUrlByKey: GetContentUrlByKey
) : BaseCustomerViewModel(
    getKycState, getContentUrlByKey
) {

    /**
     * Only this class writes the status; observers get the read-only kycState view.
     */
    private var _kycState = MutableLiveData<KYCData>()
    val kycState: LiveData<KYCData> = _kycState
    val customerData = SingleEventLiveData<CustomerData>()
    val contentUserFormData = SingleEventLiveData<ContentUserFormData>()
    val url = SingleEventLiveData<String>()
    var isUpgradeRetry: Boolean = false
    var eventOrigin: String = ""

    fun setKycState(kycData: KYCData) {
        _kycState.value = kycData
    }

    fun loadKycState() {
        getKycState.invoke(
            handleDefault {
                _kycState.value = it
            }
        )
    }

    fun getUrl(key: String) {
        // Only a successful lookup publishes url; loading and failure results are ignored.
        getContentUrlByKey.invoke(key) {
            when (it) {
                is DataResult.Success -> {
                    url.value = it.result.value
                }
                else -> {}
            }
        }
    }
}
