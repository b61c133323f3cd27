/*
 * Shows a language picker with two entries, ID and EN, and restarts into the home screen once a
 * choice is stored. initializeView first gives the view model the entry list. It then observes the
 * marked list to fill the RecyclerView, and each row click passes the entry's country code to the
 * view model. When isSuccessSetLanguage becomes true, the activity finishes its task and navigates
 * to HomeModule with the Account payload.
 */
package module.feature.user.presentation.language

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerToolbarActivity
import module.corecustomer.customerhub.feature.HomeModule
import module.feature.user.presentation.R
import module.feature.user.presentation.databinding.ActivityLanguageBinding
import module.feature.user.presentation.language.adapter.LanguageAdapter
import module.feature.user.presentation.language.data.LanguageData
import module.libraries.widget.toolbar.WidgetAppToolbar
import timber.log.Timber

@AndroidEntryPoint(BaseCustomerToolbarActivity::class)
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding>() {

    @Inject
    lateinit var home : HomeModule

    private val viewModel: LanguageViewModel by viewModels()

    override val isNeededToShowToolbarAction: Boolean = true

    /**
     * Lazy, so every list emission reuses the same adapter instance rather than creating a new
     * one.
     */
    internal val adapterLanguage: LanguageAdapter by lazy { LanguageAdapter() }

    override fun bindLayout(): ActivityLanguageBinding = ActivityLanguageBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar
        get() = viewBinding.areaAppBarLayout

    override val supportActionToolbar: Toolbar
        get() = viewBinding.toolbarSupport

    override fun initializeView(binding: ActivityLanguageBinding) {
        super.initializeView(binding)

        // Both entries start with isActive false; setListLanguage overwrites these flags from the
        // stored language before publishing the list.
        viewModel.setListLanguage(
            listOf(
                LanguageData(false, "ID", resources.getString(R.string.la_dashboard_profile_language_desc_bahasa)),
                LanguageData(false, "EN", resources.getString(R.string.la_dashboard_profile_language_desc_english)),
            )
        )

        setAppbarTitle(resources.getString(R.string.la_dashboard_profile_language_change_label))

        with(viewModel) {

            observe(listLanguage) {
                // The observed list is the lambda's receiver; each emission reassigns both the
                // layout manager and the adapter.
                binding.recyclerLanguage.let { recyclerView ->
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    adapterLanguage.apply {
                        setNewCollection(this@observe)
                        setOnEventListener { item ->
                            onLanguageClick(item)
                        }
                    }.also { recyclerView.adapter = it }
                }
            }

            observe(isSuccessSetLanguage) {
                // Only a true value restarts the app; false is ignored.
                if (this) {
                    // finishAffinity runs before navigateTo, so this activity and the ones below
                    // it in the task are finished rather than left behind the new home screen.
                    finishAffinity()
                    Timber.tag("finish_affinity").d("UJ - languange success set finish")
                    navigateTo(home, HomeModule.Payload.Account)
                }
            }

        }
    }

    internal fun onLanguageClick(item: LanguageData){
        // Only the country code is passed on; the clicked entry's isActive flag is not changed
        // here.
        viewModel.setLanguage(item.countryCode)
    }

}
