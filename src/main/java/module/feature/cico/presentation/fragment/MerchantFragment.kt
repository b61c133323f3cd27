/*
 * Builds a screen that shows a token menu entry and, in cash-out mode, a balance row and a
 * cash-out description. State comes from the activity-scoped CicoViewModel, so the mode flag and
 * balance come from the hosting activity's view model instance. initializeView first sets the host
 * toolbar, then adds the cash-out views, then inflates the token menu from its ViewStub.
 */
package module.feature.cico.presentation.fragment

import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.cico.presentation.CicoActivity
import module.feature.cico.presentation.R
import module.feature.cico.presentation.databinding.FragmentMerchantBinding
import module.feature.cico.presentation.router.CicoExternalRouter
import module.feature.cico.presentation.router.CicoRouter
import module.feature.cico.presentation.viewmodel.CicoViewModel
import module.libraries.widget.utilities.visible
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.collection.menu.ItemMenuIcon
import module.template.collection.databinding.ItemTemplateMenuIconBinding

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class MerchantFragment : Hilt_MerchantFragment<FragmentMerchantBinding, CicoRouter>() {

    /**
     * Hilt fills this field when the fragment attaches, so it is ready when the token menu is
     * clicked.
     */
    @Inject
    lateinit var cicoExternalRouter: CicoExternalRouter

    private val sharedViewModel: CicoViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): FragmentMerchantBinding =
        FragmentMerchantBinding.inflate(layoutInflater)

    /**
     * lazy reads the flag once, on first access; later changes in the view model are not picked
     * up.
     */
    override val showElevationAppBarLayout: Boolean by lazy {
        this.sharedViewModel.showElevationAppBar
    }

    override fun initializeView() {
        initAppBar()

        if (this.sharedViewModel.isCashOut) {
            initCashOutView()
        }
        renderMenuToken()
    }

    private fun initAppBar() {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // CicoActivity.
        val activity = requireActivity() as CicoActivity
        if (activity.supportActionBar != null) {
            activity.viewBinding.toolbarSupport.apply {
                // Menu items left by other screens sharing this toolbar are removed before the
                // title is set.
                menu.clear()
                title = activity.getString(R.string.la_cico_cashin_mitrapage_appbar_label)
            }
        }
    }

    private fun initCashOutView() {
        with(viewBinding) {
            containerBalance.visible()
            dividerBalance.visible()
            // Inside the lambda, this is the emitted balance, which is formatted into the label
            // each time the balance changes.
            observe(sharedViewModel.balance) {
                textBalance.text = getString(R.string.la_cico_appbar_rp_label, this)
            }
            textDesc.text = getString(R.string.la_cico_cashout_mitrapage_desc)
        }
    }

    private fun renderMenuToken() {
        renderMenu(
            inflatedItem = viewBinding.itemMenuToken,
            title = getString(R.string.la_cico_cashout_mitrapage_action),
            icon = R.drawable.ic_medium_outlinetint_lock,
            onClick = {
                cicoExternalRouter.navigateToTokenGenerate(sharedViewModel.isCashOut)
            }
        )
    }

    private fun renderMenuNearbyMerchant() {
        renderMenu(
            inflatedItem = viewBinding.itemMenuMerchant,
            title = getString(R.string.la_cico_cashin_mitrapage_searchmerchant_action),
            icon = R.drawable.ic_medium_outline_location,
            onClick = {
                showSnackBar("flow nearby merchant")
            }
        )
    }

    private fun renderMenu(
        inflatedItem: ViewStub,
        title: String,
        @DrawableRes icon: Int,
        onClick: () -> Unit
    ) {
        // A ViewStub can inflate only once; a second call on the same binding throws, so each menu
        // must render once per view.
        val itemView = inflatedItem.inflate()

        val menuItem = ItemMenuIcon()
        val bindItem = ItemTemplateMenuIconBinding.bind(itemView)
        menuItem.bindView(
            bindItem,
            SelectionItem(CellItem.Icon(title, icon)),
            title,
        )
        // The listener is set on the whole inflated row, not just its icon.
        itemView.setOnClickListener {
            onClick()
        }
    }

}
