/*
 * Shows the bonus balance screen. On setup it asks BonbalViewModel to fetch the bonus data and the
 * balance, then observes the view model's loading, error, data, connection and webview-url streams
 * to update views or navigate. The reload button repeats both fetches. The FAQ row asks the view
 * model for a url under a fixed key, and the reply opens a webview through the external router.
 */
package module.feature.bonbal.presentation.fragment

import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.ConnectionState
import module.feature.bonbal.presentation.R
import module.feature.bonbal.presentation.analytics.BonbalAnalytics
import module.feature.bonbal.presentation.databinding.FragmentBonbalDashboardBinding
import module.feature.bonbal.presentation.router.BonbalExternalRouter
import module.feature.bonbal.presentation.router.BonbalRouter
import module.feature.bonbal.presentation.viewmodel.BonbalViewModel
import module.features.balance.domain.model.Balance
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.invisible
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class BonbalDashboard :
    Hilt_BonbalDashboard<FragmentBonbalDashboardBinding, BonbalRouter>() {

    private var balanceUser: Balance? = null

    @Inject
    lateinit var bonbalAnalytics: BonbalAnalytics

    @Inject
    lateinit var bonbalExternalRouter: BonbalExternalRouter

    /**
     * Scoped to this fragment and also handed to the base class through viewModels.
     */
    private val viewModel by viewModels<BonbalViewModel>()

    override fun bindLayout(container: ViewGroup?): FragmentBonbalDashboardBinding {
        return FragmentBonbalDashboardBinding.inflate(layoutInflater)
    }

    override val viewModels: List<BaseCustomerViewModel> get() {
        return listOf(viewModel)
    }

    override fun initializeView() {
        initData()
        initObserver()
    }

    /**
     * Tracking here rather than in initializeView reports the screen each time it returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        bonbalAnalytics.setScreenTracker(
            BonbalAnalytics.SCREEN_BONUS_BALANCE,
            BonbalDashboard::class.java.simpleName
        )
    }

    private fun initData() {
        with(viewModel) {
            // Reload calls initData, so it retries both loads, not only the failed bonus fetch.
            fetchBonbal()
            loadBalance()
        }
    }

    private fun initObserver() {

        viewBinding.run {
            // The animation is set once here, and the isLoadingBonbal observer only shows or hides
            // it.
            shimmerBonbal.setAnimation(R.raw.la_dashboard_home_balance_an_medium_loadfirst)
            imgReload.setOnClickListener {
                initData()
            }
            imgPromo.setOnClickListener {
                // to promo
                bonbalExternalRouter.navigateToSeeAllPromo()
            }

            idLPertanyaanLayanan.setOnClickListener {
                viewModel.getUrlWebveiw(KEY_FAQ_BONBAL)
            }
        }

        // While loading, the shimmer takes the place of the amount text. When loading ends, the
        // text returns whatever the result.
        observe(viewModel.isLoadingBonbal) {
            if (this) {
                viewBinding.shimmerBonbal.visible()
                viewBinding.textBonbal.invisible()
            } else {
                viewBinding.shimmerBonbal.gone()
                viewBinding.textBonbal.visible()
            }
        }

        // An error swaps in the failure message and reveals reload. A later false value only hides
        // the icon and leaves the text to the bonbal observer.
        observe(viewModel.isErrorBonbal) {
            if (this) {
                viewBinding.apply {
                    textBonbal.text =
                        getString(R.string.la_bonbal_dashboard_failed_to_load)
                    imgReload.visible()
                }
            } else {
                viewBinding.apply {
                    imgReload.invisible()
                }
            }
        }

        observe(viewModel.bonbal) {
            val data = this!!
            with(viewBinding) {
                textBonbal.text = data.total.toString()
                // Only the first point's expiry is shown: with points expiring X then Y, the label
                // uses X. With no points, the label's visibility is left unchanged.
                if (data.points.isNotEmpty()) {
                    val expiredDate = data.points[0].expired.toString()
                    textDescBonbal.text = getString(
                        R.string.la_bonbal_dashboard_validity_label,
                        expiredDate
                    )
                    textDescBonbal.visible()
                }
            }
        }

        observe(viewModel.balance) {
            balanceUser = this
        }

        observe(viewModel.connectionState) {
            // Only the OFFLINE state reacts here, with a snackbar.
            if (this == ConnectionState.OFFLINE) {
                showSnackBarOffline()
            }

        }

        observe(viewModel.urlWebview) {
            // The title is always the FAQ label.
            val title: String = getString(R.string.la_bonbal_dashboard_faq_label)

            // an empty url falls back to the default FAQ page
            bonbalExternalRouter.navigateToWebview(
                title,
                if (this.length > 0) this else url
            )

        }
    }

    companion object {
        const val KEY_FAQ_BONBAL = "INFO FAQ BONBAL"
        const val url = "https://wallet.example/webview/bonbal/faq"

    }
}
