/*
 * Runs the onboarding walkthrough: pages built from the view model's walkthrough list plus a
 * trailing web view page, a language picker, and a proceed action. The base pager activity
 * receives viewPager, tabLayout, callback and pagerList from here, and the callback toggles the
 * proceed button and logs analytics on each page change. Picking a language stores it through the
 * view model and relaunches the app. Proceeding marks the walkthrough seen and opens login.
 */
package module.feature.walkthrough.presentation

import android.content.Intent

import androidx.activity.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine

import module.common.core.domain.model.Language
import module.common.core.domain.usecase.GetLanguage
import module.corecustomer.basepresentation.BaseCustomerViewPagerActivity
import module.corecustomer.basepresentation.showDialog
import module.corecustomer.basepresentation.webview.GenericCustomerWebViewFragment
import module.corecustomer.customerhub.feature.LoginModule
import module.feature.selection.single.SingleSelectionSheet
import module.feature.walkthrough.R
import module.feature.walkthrough.databinding.ActivityWalkthroughBinding
import module.feature.walkthrough.presentation.analytics.WalkthroughAnalytics
import module.libraries.core.fragment.CoreFragment
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.libraries.widget.viewpager.reduceDragSensitivity
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

/**
 * An activity to show user about how the features in this app
 * work. Contains multiple screen with contents. User can click
 * Proceed button and it will navigate to Login.
 */
@AndroidEntryPoint(BaseCustomerViewPagerActivity::class)
internal class WalkthroughActivity : Hilt_WalkthroughActivity<ActivityWalkthroughBinding>() {

    override val viewPager: ViewPager2
        get() = viewBinding.viewWalktroughPagingViewpager

    override val tabLayout: TabLayout
        get() = viewBinding.viewWalktroughPagingTablayout

    /**
     * Runs on each page change: the proceed text and divider are shown only when position equals
     * itemCount - 1, so with itemCount 4 only position 3 shows them. Every change also logs the
     * page index and whether it is that last one.
     */
    override val callback: (Int) -> Unit
        get() = { position: Int ->
            when (position == itemCount - 1) {
                true -> {
                    viewBinding.viewWalkthroughActionNextTextview.visible()
                    viewBinding.divider.visible()
                }
                false -> {
                    viewBinding.viewWalkthroughActionNextTextview.gone()
                    viewBinding.divider.gone()
                }
            }
            walkthroughAnalytics.onWalkthroughProceed(
                lastPage = position.toString(),
                isWalkthroughCompleted = position == itemCount - 1,
                currentLanguage = walkthroughViewModel.getGetLanguage().invoke().value
            )
        }

    // region Properties
    @Inject
    lateinit var getLanguageusecase: GetLanguage

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var walkthroughAnalytics: WalkthroughAnalytics

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes.
     */
    private val walkthroughViewModel: WalkthroughViewModel by viewModels()

    /**
     * A dialog to display language alternatives.
     */
    private val languageDialog: SingleSelectionSheet by lazy {
        // Built lazily on first show and then reused. The item labels are the same strings that
        // onLanguageSelected compares against, so they must stay in sync.
        SingleSelectionSheet.build(
            title = getString(R.string.la_onb_wlk_title_language),
            list = listOf(
                SelectionItem(
                    cell = CellItem.Default(getString(R.string.la_onb_wlk_title_ind))
                ),
                SelectionItem(
                    cell = CellItem.Default(getString(R.string.la_onb_wlk_title_eng))
                ),
            ),
            null,
            callbackSelection = ::onLanguageSelected
        )
    }

    // endregion

    // region Overridden Function
    override fun bindLayout(): ActivityWalkthroughBinding {
        return ActivityWalkthroughBinding.inflate(layoutInflater)
    }

    override fun initializeView(binding: ActivityWalkthroughBinding) {
        super.initializeView(binding)
        binding.viewWalktroughPagingViewpager.reduceDragSensitivity()
        binding.viewWalkthroughLanguageStateTextview.setOnClickListener {
            showLanguageDialog()
        }
        // Any language other than English shows the Indonesian label.
        binding.viewWalkthroughLanguageStateTextview.setText(
            getString(if (getLanguageusecase.invoke() == Language.English) R.string.la_onb_wlk_title_eng else R.string.la_onb_wlk_title_ind)
        )
        binding.viewWalkthroughActionNextTextview.setOnClickListener {
            // Marks the walkthrough seen before leaving, and finish removes this screen so Back
            // from login does not return to it.
            walkthroughViewModel.setWalkThroughSeen()
            navigateTo(loginModule)
            finish()
        }
        initializeWalkthrough(viewModel = walkthroughViewModel)
    }
    // endregion

    // region Private function
    /**
     * Callback for language selection event. The callback
     * will be called when user finished selecting the
     * language from the [languageDialog]. It saves the selected
     * language and restarts the application.
     */
    private fun onLanguageSelected(byItem: String) {
        // Only an exact match with the English label selects English; any other string, such as
        // the Indonesian label, maps to Bahasa.
        val selectedLanguage = if (byItem == getString(R.string.la_onb_wlk_title_eng)) Language.English else Language.Bahasa
        // Logged before changeLanguage so currentLanguage still reports the language in use before
        // the switch.
        walkthroughAnalytics.onLanguageChanged(
            selectedLanguage = selectedLanguage.value,
            currentLanguage = walkthroughViewModel.getGetLanguage().invoke().value
        )
        walkthroughViewModel.changeLanguage(
            language = selectedLanguage
        )
        // Relaunches the app's launch activity in a cleared task so every screen is rebuilt with
        // the new language.
        val intent = Intent(packageManager.getLaunchIntentForPackage(packageName))
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Load the walkthrough list and the reference url, then
     * combine them into a list of walkthrough fragments followed
     * by a web view fragment and pass it to [setPagerList].
     */
    private fun initializeWalkthrough(viewModel: WalkthroughViewModel) {
        // Both loads are started before collecting. The pages appear only after referenceUrl and
        // walkthroughList have each emitted at least once.
        viewModel.getWalkthroughList()
        viewModel.getReferenceListByKey()
        with(lifecycleScope) {
            launch {
                // combine rebuilds the whole list whenever either source emits: one
                // WalkthroughFragment per walkthrough item by index, then the web view page last,
                // so three items give four pages.
                combine(
                    viewModel.referenceUrl().asFlow(),
                    viewModel.walkthroughList().asFlow()
                ) { url, walkthrough ->
                    val fragments = arrayListOf<CoreFragment>()
                    walkthrough.forEachIndexed { index, _ ->
                        fragments.add(WalkthroughFragment.build(index))
                    }
                    fragments.add(GenericCustomerWebViewFragment(url))
                    fragments
                }.collect {
                    // pagerList is inherited from the base activity, and each emission replaces
                    // it.
                    pagerList = it
                }
            }
        }
    }

    /**
     * Show a dialog containing list of language to be
     * chosen by user.
     */
    private fun showLanguageDialog() = supportFragmentManager.showDialog(
        languageDialog
    )
    // endregion
}
