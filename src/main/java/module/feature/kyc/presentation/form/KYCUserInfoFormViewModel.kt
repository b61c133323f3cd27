/*
 * Supplies the occupation and source-of-income choices for a KYC user-info form as observable
 * lists. Each public fetch first asks the KMM config use case. A successful true value routes to
 * the multiplatform use case, whose items are mapped into the KYC model types. A false value
 * routes to the legacy KYC use case, whose results are used as they are. Both routes share the
 * inherited loading flag and write to the same backing LiveData, and a failed fetch publishes an
 * empty list rather than an error message. If the config call itself does not succeed, no list is
 * fetched and the previous value stays.
 */
package module.feature.kyc.presentation.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.branero.multiplatform.opor.domain.usecase.GetOccupationCollection
import com.branero.multiplatform.opor.domain.usecase.GetSourceOfIncome

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.kyc.domain.model.OccupationData
import module.feature.kyc.domain.model.OccupationKYC
import module.feature.kyc.domain.model.SourceIncome
import module.feature.kyc.domain.usecase.GetKYCOccupationCollection
import module.feature.kyc.domain.usecase.GetKYCSourceIncomeCollection
import module.feature.user.domain.usecase.GetKMMConfig
import module.libraries.datacore.usecase.DataResult

class KYCUserInfoFormViewModel @Inject constructor(
    private val getKYCOccupationCollection: GetKYCOccupationCollection,
    private val getKYCSourceIncomeCollection: GetKYCSourceIncomeCollection,
    private val getOccupationCollection: GetOccupationCollection,
    private val getSourceOfIncome: GetSourceOfIncome,
    private val getKMMConfig: GetKMMConfig
) : BaseCustomerViewModel(getKYCOccupationCollection, getKYCSourceIncomeCollection) {

    private var _occupationCollection = MutableLiveData<List<OccupationKYC>>()
    private var _sourceIncomeCollection = MutableLiveData<List<SourceIncome>>()

    /**
     * Read-only views of the private MutableLiveData, so only this view model can publish lists.
     */
    val occupationCollection: LiveData<List<OccupationKYC>> = _occupationCollection
    val sourceIncomeCollection: LiveData<List<SourceIncome>> = _sourceIncomeCollection

    // The KMM config decides between the multiplatform and the legacy use case
    fun getOccupationCollection() {
        // Loading and Failure from the config are ignored here: no fetch starts, and this call
        // does not touch the loading flag.
        getKMMConfig {
            if (it is DataResult.Success) {
                if (it.result.value) {
                    getOccupationsKMM()
                } else {
                    getOccupations()
                }
            }
        }
    }

    private fun getOccupationsKMM() {
        // The multiplatform use case reports with its own DataResult type. The fully qualified
        // names keep it apart from the imported legacy DataResult.
        getOccupationCollection {
            when (it) {
                is com.branero.multiplatform.core.datacore.usecase.DataResult.Success -> {
                    _isLoading.value = false
                    // Each item's value becomes OccupationData.defaultName and its highRisk flag
                    // is carried over; id and key are copied unchanged.
                    _occupationCollection.value = it.result.map { item ->
                        OccupationKYC(
                            id = item.id,
                            key = item.key,
                            data = OccupationData(
                                defaultName = item.value,
                                highRisk = item.highRisk
                            )
                        )
                    }
                }
                is com.branero.multiplatform.core.datacore.usecase.DataResult.Loading -> {
                    _isLoading.value = true
                }
                is com.branero.multiplatform.core.datacore.usecase.DataResult.Failure -> {
                    _isLoading.value = false
                    // An empty list on failure lets observers clear the choices, and no error
                    // message is raised.
                    _occupationCollection.value = listOf()
                }
            }
        }
    }

    private fun getOccupations() {
        getKYCOccupationCollection {
            when (it) {
                is DataResult.Success -> {
                    _isLoading.value = false
                    // Legacy results are already OccupationKYC items, so no mapping is needed.
                    _occupationCollection.value = it.result
                }
                is DataResult.Loading -> {
                    _isLoading.value = true
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    _occupationCollection.value = listOf()
                }
            }
        }
    }

    // The KMM config decides between the multiplatform and the legacy use case
    fun getSourceIncomeCollection() {
        getKMMConfig {
            if (it is DataResult.Success) {
                // True picks the multiplatform source and false the legacy one, the same rule as
                // for occupations.
                if (it.result.value) {
                    getSourceIncomeKMM()
                } else {
                    getSourceIncome()
                }
            }
        }
    }

    private fun getSourceIncomeKMM() {
        getSourceOfIncome {
            when (it) {
                is com.branero.multiplatform.core.datacore.usecase.DataResult.Success -> {
                    _isLoading.value = false
                    // Multiplatform items map field for field into SourceIncome: id, key and
                    // value.
                    _sourceIncomeCollection.value = it.result.map { item ->
                        SourceIncome(
                            id = item.id,
                            key = item.key,
                            value = item.value
                        )
                    }
                }
                is com.branero.multiplatform.core.datacore.usecase.DataResult.Loading -> {
                    _isLoading.value = true
                }
                is com.branero.multiplatform.core.datacore.usecase.DataResult.Failure -> {
                    _isLoading.value = false
                    _sourceIncomeCollection.value = listOf()
                }
            }
        }
    }

    private fun getSourceIncome() {
        getKYCSourceIncomeCollection {
            when (it) {
                is DataResult.Success -> {
                    _isLoading.value = false
                    // Legacy results are already SourceIncome items and are published unchanged.
                    _sourceIncomeCollection.value = it.result
                }
                is DataResult.Loading -> _isLoading.value = true
                is DataResult.Failure -> {
                    _isLoading.value = false
                    // Same empty-list fallback as the occupation fetch, with no error message.
                    _sourceIncomeCollection.value = listOf()
                }
            }
        }
    }

}
