/*
 * Hosts the generate-QR navigation graph beneath a two-tab segment control that switches between
 * the pay code and token screens. The base class builds a QRGenerateNavigation router from the
 * graph's NavController, and the tab listener drives that router. initView runs only after the
 * base view setup has finished.
 */
package module.features.qrgenerate.presentation.activity

import androidx.navigation.NavController
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.features.qrgenerate.presentation.R
import module.features.qrgenerate.presentation.databinding.ActivityQrGenerateBinding
import module.features.qrgenerate.presentation.navigation.QRGenerateNavigation
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
internal class QRGenerateActivity :
    Hilt_QRGenerateActivity<ActivityQrGenerateBinding, QRGenerateNavigation>() {
    override fun getFragmentContainerId(): Int = R.id.fragment_container
    override fun getNavigationGraphId(): Int = R.navigation.generate_qr_navigation
    override val appBarLayout: WidgetAppToolbar
        get() = viewBinding.areaAppBarLayout
    override val supportActionToolbar: WidgetCenterToolbar
        get() = viewBinding.toolbarSupport

    override fun getRouter(navController: NavController): QRGenerateNavigation {
        return QRGenerateNavigation(this, navController)
    }

    override fun bindLayout(): ActivityQrGenerateBinding {
        return ActivityQrGenerateBinding.inflate(layoutInflater)
    }

    override fun initializeView(binding: ActivityQrGenerateBinding) {
        super.initializeView(binding)
        initView()
    }

    private fun initView() {
        viewBinding.apply {
            // Tab order sets the positions: the pay code tab is added first as position 0 and the
            // token tab second as position 1. These match the cases in onTabSelected.
            widgetSegment.addTab(
                widgetSegment.newTab().setText(getString(R.string.la_generateqr_paycode_appbar_label))
            )
            widgetSegment.addTab(
                widgetSegment.newTab().setText(getString(R.string.la_generateqr_token_appbar_label))
            )
            // The first tab is selected before the listener is attached, so this selection
            // triggers no navigation. The screen shown at start is whatever the navigation graph
            // starts on.
            widgetSegment.getTabAt(0)?.select()
            widgetSegment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Positions other than 0 and 1 are ignored. If router is null, the safe calls
                    // turn the tap into a no-op. Reselecting the current tab does nothing.
                    when (tab.position) {
                        0 -> router?.navigateToPayCode()
                        1 -> router?.navigateToTokenCode()
                        else -> Unit
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
    }
}
