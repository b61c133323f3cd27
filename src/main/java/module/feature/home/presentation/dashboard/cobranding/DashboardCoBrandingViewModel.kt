/*
 * Requests co-branding data through the GetCoBranding use case and turns each DataResult it
 * reports into a CoBrandingState on one state flow, plus a point label in the user's language on a
 * second flow. On success it also records the organization id and theme as analytics user
 * attributes before it publishes the loaded state. Both flows are exposed as MutableStateFlow, so
 * observers share them with this class.
 */
package module.feature.home.presentation.dashboard.cobranding

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import module.common.core.domain.model.Language
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.analytics.Analytics
import module.feature.home.presentation.dashboard.model.CoBrandingState
import module.feature.user.domain.usecase.GetCoBranding
import module.libraries.datacore.usecase.DataResult

class DashboardCoBrandingViewModel @Inject constructor(
    private val getCoBranding: GetCoBranding,
    private val userConfigRepository: UserConfigRepository,
    private val analytic: Analytics,
) : BaseCustomerViewModel(getCoBranding) {

    /**
     * Starts as Loading, becomes DataLoaded on success or Error on failure.
     */
    private val _coBrandingState = MutableStateFlow<CoBrandingState>(CoBrandingState.Loading)
    val coBrandingState: MutableStateFlow<CoBrandingState> = _coBrandingState

    /**
     * Stays empty until the first Success arrives; a later Failure leaves the last label as it
     * was.
     */
    private val _coBrandingPointLabel = MutableStateFlow("")
    val coBrandingPointLabel: MutableStateFlow<String> = _coBrandingPointLabel

    fun getCoBranding() {
        getCoBranding.invoke {
            when (it) {
                is DataResult.Loading -> {
                    // A Loading that arrives after data was already shown keeps DataLoaded, so a
                    // refresh does not blank the screen; an Error state is still replaced by
                    // Loading.
                    if (_coBrandingState.value !is CoBrandingState.DataLoaded) {
                        _coBrandingState.value = CoBrandingState.Loading
                    }
                }

                is DataResult.Success -> {
                    // The attributes are sent before the state changes, so they are set by the
                    // time observers react to DataLoaded.
                    analytic.putUserAttribute(
                            "id_organization" to it.result.idOrganization,
                            "theme" to it.result.theme)

                    _coBrandingState.value = CoBrandingState.DataLoaded(
                        idOrganization = it.result.idOrganization,
                        backgroundUrl = it.result.backgroundUrl,
                        braneRoUrl = it.result.braneroUrl,
                        coBrandIconUrl = it.result.coBrandOrganizationIconUrl,
                        coBrandHeaderUrl = it.result.coBrandHeaderUrl,
                        coBrandPoint = it.result.coBrandPoint,
                        coBrandPointEN = it.result.coBrandPointEN,
                        theme = it.result.theme
                    )
                    // The language is read when each success arrives: Bahasa picks coBrandPoint
                    // and any other language picks coBrandPointEN, so a later language change
                    // needs another fetch.
                    _coBrandingPointLabel.value = if (userConfigRepository.getLanguage() == Language.Bahasa) {
                        it.result.coBrandPoint
                    } else {
                        it.result.coBrandPointEN
                    }
                }

                is DataResult.Failure -> {
                    // Error replaces any earlier DataLoaded, while the point label keeps its last
                    // value.
                    _coBrandingState.value = CoBrandingState.Error(it.message)
                }
            }
        }
    }
}
