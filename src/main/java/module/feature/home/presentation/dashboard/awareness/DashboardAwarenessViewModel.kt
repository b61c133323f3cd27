/*
 * Loads the KYC state and, when it succeeds, the user data, storing the results in properties that
 * the awareness box reads when tapped.
 */
package module.feature.home.presentation.dashboard.awareness

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.model.KYCState
import module.feature.kyc.domain.usecase.GetKycState
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.usecase.GetUserData
import module.feature.user.domain.usecase.GetUserDataLocal

class DashboardAwarenessViewModel @Inject constructor
    (
    private val getKycState: GetKycState,
    private val getUserData: GetUserData,
    private val getUserDataLocal: GetUserDataLocal,
) :
    BaseCustomerViewModel() {

    // Assigned only on a KYC success.
    lateinit var kycState: KYCState
    var isNeedCompleteKyc = MutableStateFlow(false)
    var isNeedVerifyEmail = MutableStateFlow(false)
    var isNeedSetSecurityQuestion = MutableStateFlow(false)

    // kycState and isNeedCompleteKyc are set in the KYC callback itself, not after the user-data
    // request finishes.
    fun getAwareness() {
        getKycState.invoke(this.handleDefault {
            if (it is KYCData.Success) {
                getUserData(this.handleDefault {
                    // Only a Verified email status gives false; any other status gives true.
                    isNeedVerifyEmail.value =
                        it.email.emailStatus != EmailStatus.Verified
                    isNeedSetSecurityQuestion.value=
                        !it.isSecurityQuestionSet
                })

                // For example, a Verified state gives false, and any other state gives true.
                isNeedCompleteKyc.value = it.state !is KYCState.Verified
                kycState = it.state
            }
        })
    }
}
