/*
 * Marks which language entry is current and stores a newly chosen language. setListLanguage
 * changes the given entries in place and then publishes them. setLanguage stores the choice,
 * clears the menu cache and deletes the local promo collection. It then sets isSuccessSetLanguage
 * to true, which the activity observes to restart.
 */
package module.feature.user.presentation.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.core.domain.model.Language
import module.common.core.domain.usecase.GetLanguage
import module.common.core.domain.usecase.SetLanguage
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.menu.domain.usecase.ClearMenuCache
import module.feature.user.presentation.language.data.LanguageData
import module.features.promo.domain.usecase.DeleteLocalPromoCollection
import module.libraries.datacore.usecase.DataResult

class LanguageViewModel @Inject constructor(
    private val getLanguage: GetLanguage,
    private val setLanguage: SetLanguage,
    private val clearMenuCache: ClearMenuCache,
    private val deleteLocalPromoCollection: DeleteLocalPromoCollection
) : BaseCustomerViewModel() {

    private var _listLanguage = MutableLiveData<List<LanguageData>>()
    val listLanguage: LiveData<List<LanguageData>> = _listLanguage

    val isSuccessSetLanguage: LiveData<Boolean> = createMutableLiveData()

    fun setListLanguage(listLanguage: List<LanguageData>) {
        // Changes the caller's objects in place. For example, with Bahasa stored, ID becomes
        // active and EN inactive. With any other stored language, only EN is marked. An empty list
        // is still published.
        listLanguage.forEach {
            if (getLanguage() == Language.Bahasa){
                it.isActive = it.countryCode=="ID"
            } else {
                it.isActive = it.countryCode=="EN"
            }
        }

        _listLanguage.value = listLanguage
    }

    fun setLanguage(countryCode: String) {
        // Any code other than exactly "ID", including "id", maps to English.
        val language = if(countryCode == "ID") Language.Bahasa else Language.English
        // If the result is not Success, the method returns without clearing caches or setting the
        // flag.
        if (setLanguage(language) is DataResult.Success) {
            // clean menu collection after change language
            clearMenuCache(handleDefault { it ->
                // clean promo collection after change language
                deleteLocalPromoCollection{}
                // The flag is set inside the menu-clear callback, so it is set only after
                // clearMenuCache reports back through handleDefault.
                setValue(isSuccessSetLanguage, true)
            })
        }
    }
}
