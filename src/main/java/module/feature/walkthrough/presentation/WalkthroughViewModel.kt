/*
 * Holds the walkthrough screen's data and actions. Results from the walkthrough and reference
 * lookups are pushed into private MutableLiveData and exposed only as read-only LiveData, while
 * the other methods forward to the language and seen-status use cases. Nothing loads until
 * getWalkthroughList or getReferenceListByKey is called, so observers see no value before then.
 */
package module.feature.walkthrough.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.common.core.domain.model.Language
import module.common.core.domain.usecase.GetLanguage
import module.common.core.domain.usecase.SetLanguage
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.feature.walkthrough.domain.model.Walkthrough
import module.feature.walkthrough.domain.usecase.GetWalkThrough
import module.feature.walkthrough.domain.usecase.SetWalkThroughSeenStatus
import module.libraries.core.viewmodel.BaseViewModel
import module.libraries.datacore.usecase.DataResult

internal class WalkthroughViewModel @Inject constructor(
    private val getWalkthrough: GetWalkThrough,
    private val getReferenceByKey: GetContentUrlByKey,
    private val setLanguage: SetLanguage,
    private val getLanguage: GetLanguage,
    private val setWalkthroughSeenStatus: SetWalkThroughSeenStatus
) : BaseViewModel(getWalkthrough, getReferenceByKey) {

    companion object {

        /**
         * Key passed to the content lookup in getReferenceListByKey.
         */
        const val key = "INFO_MAIN_PRIVACY_POLICY"

    }

    private val walkthroughList = MutableLiveData<List<Walkthrough>>()
    private val referenceUrl = MutableLiveData<String>()

    fun walkthroughList(): LiveData<List<Walkthrough>> = walkthroughList

    fun referenceUrl(): LiveData<String> = referenceUrl

    fun getGetLanguage(): GetLanguage = getLanguage

    fun getWalkthroughList() {
        // Failure publishes an empty list instead of leaving the value unset, so observers still
        // run and fall back to defaults, while any other result kind keeps the previous value.
        // Because values are assigned through setValue, this callback has to run on the main
        // thread.
        getWalkthrough.invoke {
            when (it) {
                is DataResult.Success -> walkthroughList.value = it.result
                is DataResult.Failure -> walkthroughList.value = emptyList()
                else -> {}
            }
        }
    }
    fun getReferenceListByKey() {
        // Success publishes the found entry's value; failure publishes an empty string, so empty
        // means no URL was found.
        getReferenceByKey.invoke(key) {
            when (it) {
                is DataResult.Success -> referenceUrl.value = it.result.value
                is DataResult.Failure -> referenceUrl.value = ""
                else -> {}
            }
        }
    }

    fun setWalkThroughSeen() {
        // Always records true, and the empty callback discards the result, so a failed save goes
        // unreported.
        setWalkthroughSeenStatus.invoke(true) {}
    }

    fun changeLanguage(language: Language) {
        setLanguage.invoke(language)
    }

}
