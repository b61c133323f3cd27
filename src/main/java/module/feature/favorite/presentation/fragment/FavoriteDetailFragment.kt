/*
 * Shows one saved favorite held by the activity-scoped shared view model and lets the user rename
 * it, delete it, or start a transaction from it. initializeView fills the header, wires the app
 * bar, the click listeners and the navigation observer. Rename and delete call use cases on the
 * fragment's own view model, and their callbacks toggle the activity's loading indicator, update
 * the shared view model, show a snackbar and send analytics. A successful rename or delete sets
 * dataHasChanged on the shared view model, while initView resets it to false. A transaction
 * request comes back as a menu and favorite pair through favoriteNavigation and goes to the
 * payment menu navigator, with this fragment as the callback.
 */
package module.feature.favorite.presentation.fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.activity.CustomerStateActivity
import module.corecustomer.customerhub.PaymentMenuNavigator
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.favorite.domain.usecase.RenameFavoriteById
import module.feature.favorite.presentation.FavoriteActivity
import module.feature.favorite.presentation.R
import module.feature.favorite.presentation.analytics.FavoriteAnalytics
import module.feature.favorite.presentation.databinding.FragmentFavoriteDetailBinding
import module.feature.favorite.presentation.dialog.EditFavoriteDialog
import module.feature.favorite.presentation.router.FavoriteRouter
import module.feature.favorite.presentation.viewmodel.FavoriteActivityViewModel
import module.feature.favorite.presentation.viewmodel.FavoriteDetailViewModel
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.features.menu.domain.model.Menu as FeatureMenu
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.datacore.usecase.DataResult
import module.libraries.image.ImageLoaderImpl

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class FavoriteDetailFragment: Hilt_FavoriteDetailFragment<FragmentFavoriteDetailBinding, FavoriteRouter>(), ModuleNavigation.ActivityCallback {

    @Inject
    lateinit var analyticsFavorite: FavoriteAnalytics

    @Inject
    lateinit var paymentMenuNavigator: PaymentMenuNavigator

    private val viewModel: FavoriteDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so selectedFavorite, categoryName and dataHasChanged outlive this
     * fragment and are seen by any other fragment of the same activity that reads this view model.
     */
    private val sharedViewModel: FavoriteActivityViewModel by activityViewModels()
    /**
     * The safe cast gives null when the host is not a CustomerStateActivity, and then every
     * showLoading and dismissLoading call below is skipped through the null-safe calls.
     */
    private val customerActivity by lazy { requireCustomerActivity() as? CustomerStateActivity }

    /**
     * Built once, on the first delete tap; its actions are set again in onDeleteFavorite on every
     * use.
     */
    private val confirmSheet by lazy {
        ConfirmSheet.build(
                requireContext(),
                getString(R.string.la_favorite_bottomsheet_delete_label),
                getString(R.string.la_favorite_bottomsheet_delete_desc),
                R.drawable.la_favorite_bottomsheet_delete_il_medium_inline
        )
    }

    private val editFavoriteDialog by lazy {
        // The tracker call sits inside the lazy block, so it fires only when the dialog is first
        // created, not on later openings.
        analyticsFavorite.setScreenTracker("Favorite/Favorite_Edit_Name_Dialog", FavoriteDetailFragment::class.java.simpleName)
        EditFavoriteDialog.build(requireContext(), object : EditFavoriteDialog.OnSubmitFavorite {
            override fun submit(description: String) {
                // With no selected favorite the submit does nothing: no use case call, no loading
                // and no analytics.
                sharedViewModel.selectedFavorite?.let { fav ->
                    viewModel.renameFavoriteById.invoke(RenameFavoriteById.Param(fav.id, description)) { result ->
                        when (result) {
                            is DataResult.Loading -> {
                                customerActivity?.showLoading()
                            }
                            is DataResult.Success -> {
                                customerActivity?.dismissLoading()
                                sharedViewModel.dataHasChanged = true
                                // Replacing the selection with a copy keeps the shared state in
                                // line with the server, so a later edit dialog opens with the new
                                // name.
                                sharedViewModel.selectedFavorite = fav.copy(description = description)
                                viewBinding.textTitle.text = description
                                showSnackBar(TYPE_RENAME)
                                analyticsRenameFavoriteSave("SUCCESS")
                            }
                            is DataResult.Failure -> {
                                customerActivity?.dismissLoading()
                                showSnackBarError(result.message)
                                // The failure message itself is sent as the analytics response,
                                // whereas delete failures send the fixed text FAILED.
                                analyticsRenameFavoriteSave(result.message)
                            }
                        }
                    }
                }
            }

            // Errors raised by the dialog are only reported to analytics; the rename use case is
            // not called.
            override fun error(message: String) {
                analyticsRenameFavoriteSave(message)
            }
        })
    }

    override fun bindLayout(container: ViewGroup?): FragmentFavoriteDetailBinding
            = FragmentFavoriteDetailBinding.inflate(layoutInflater)
    override val viewModels: List<BaseCustomerViewModel> get() = listOf(viewModel)

    override fun initializeView() {
        initAppBar()
        initEditButton()
        initButton()
        initView()
        observeNavigation()
    }

    /**
     * Runs on every resume, so the screen name goes back to the detail screen after the edit or
     * delete trackers have replaced it.
     */
    override fun onResume() {
        super.onResume()
        analyticsFavorite.setScreenTracker("Favorite/Favorite_Transaction_Detail", FavoriteDetailFragment::class.java.simpleName)
    }

    private fun initView() {
        sharedViewModel.let { parent ->
            with(viewBinding) {
                // Clearing the flag here means dataHasChanged only reflects a rename or delete
                // made since this view was last initialized.
                parent.dataHasChanged = false
                parent.selectedFavorite?.let { fav ->
                    textTitle.text = fav.description
                    ImageLoaderImpl().loadCenterCropWithoutPlaceHolderNoCache(imgTransaction, fav.imageUrl, requireContext())
                    textTransactionLabel.text = fav.customerNumber
                    // For example, a favorite with bankName "" shows its menuName as the title,
                    // and one with a bank name shows the bank name instead.
                    if(fav.bankName.isEmpty()) {
                        textTransactionTitle.text = fav.menuName
                    } else {
                        textTransactionTitle.text = fav.bankName
                    }
                }
            }
        }
    }

    private fun initAppBar() {
        (requireActivity() as FavoriteActivity).apply {
            setSupportActionBar(viewBinding.toolbarSupport)
            supportActionBar?.let {
                it.title = getString(R.string.la_favorite_detail_appbar_label)
                // This is called only when the action bar exists; without it onCreateOptionsMenu
                // is never invoked and the delete item never appears.
                setHasOptionsMenu(true)
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_detail_favorite, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id comes from the up arrow that initAppBar enables.
        if(item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        if(item.itemId == R.id.menu_item_delete) {
            onDeleteFavorite()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initEditButton() {
        viewBinding.textEdit.setOnClickListener {
            // A missing selection opens the dialog with an empty name instead of failing.
            openEditDialog(sharedViewModel.selectedFavorite?.description ?: "")
            analyticsFavorite.onFavoriteRename(sharedViewModel.selectedFavorite?.menuName ?: "", sharedViewModel.categoryName)
        }
    }

    private fun initButton() {
        viewBinding.btnTransaction.setOnClickListener {
            sharedViewModel.selectedFavorite?.let {
                viewModel.routingFavorite(it)
                analyticsFavorite.onFavoriteTransactionProceed(it.menuName, sharedViewModel.categoryName)
            }
        }
    }

    private fun observeNavigation() {
        observe(viewModel.favoriteNavigation) {
            val menu = it.first
            val favorite = it.second
            // For example, a P2P menu with bank name and bank code both set goes to goToMenuP2P
            // with those bank details, but a P2P favorite with an empty bank code falls back to
            // goToMenu with only the customer number.
            if(menu is FeatureMenu.P2P && (favorite.bankName.isNotEmpty() && favorite.bankCode.isNotEmpty())) {
                paymentMenuNavigator.goToMenuP2P(menu, favorite.customerNumber, favorite.bankCode, favorite.bankName, this@FavoriteDetailFragment)
            } else {
                paymentMenuNavigator.goToMenu(menu, favorite.customerNumber, this@FavoriteDetailFragment)
            }
        }
    }

    private fun openEditDialog(currentName: String) {
        editFavoriteDialog.apply {
            setCurrentName(currentName)
            show()
        }
    }

    private fun onDeleteFavorite() {
        analyticsFavorite.setScreenTracker("Favorite/Favorite_Delete_Confirmation", FavoriteDetailFragment::class.java.simpleName)
        analyticsFavorite.onFavoriteDelete(sharedViewModel.selectedFavorite?.menuName ?:"", sharedViewModel.categoryName)
        // The actions are set on every call before show. The confirm lambda reads selectedFavorite
        // when it is tapped, not when the sheet opens.
        confirmSheet.setPrimaryAction(getString(R.string.la_favorite_bottomsheet_delete_cancel_label)) { confirmSheet.dismiss() }
        // The secondary action is the confirming one; the primary action only dismisses the sheet.
        confirmSheet.setSecondaryAction(getString(R.string.la_favorite_bottomsheet_delete_conf_label)) {
            sharedViewModel.selectedFavorite?.let {
                viewModel.deleteFavoriteById.invoke(it.id) { result ->
                    when (result) {
                        is DataResult.Loading -> {
                            customerActivity?.showLoading()
                        }
                        is DataResult.Success -> {
                            customerActivity?.dismissLoading()
                            // After a successful delete the screen stays open, and only the flag
                            // and the snackbar report the change.
                            sharedViewModel.dataHasChanged = true
                            showSnackBar(TYPE_DELETE)
                            analyticsDeleteAgreed("SUCCESS")
                        }
                        is DataResult.Failure -> {
                            customerActivity?.dismissLoading()
                            showSnackBarError(result.message)
                            analyticsDeleteAgreed("FAILED")
                        }
                    }
                }
            }
        }
        confirmSheet.show()
    }

    private fun showSnackBar(type: Int) {
        // Any type other than the two constants gives an empty message, though both callers here
        // pass one of them.
        val message = when(type) {
            TYPE_RENAME -> getString(R.string.la_favorite_snackbar_editsuccess_label)
            TYPE_DELETE -> getString(R.string.la_favorite_snackbar_deletesuccess_label)
            else -> ""
        }

        // The same image is used for rename and delete messages.
        Snackbar(requireContext(), AbstractSnackbar.Content(
                message = message,
                image = R.drawable.la_favorite_snackbar_editsuccess_il_medium_graphicon,
                state = AbstractSnackbar.State.BASIC
        )).showSnackbar()
    }

    private fun analyticsRenameFavoriteSave(response: String) {
        // orEmpty turns a missing selection into an empty menu name, so the analytics event is
        // still sent.
        sharedViewModel.selectedFavorite?.menuName.orEmpty().let {
            analyticsFavorite.onFavoriteRenameSave(it, sharedViewModel.categoryName, response)
        }
    }

    private fun analyticsDeleteAgreed(response: String) {
        sharedViewModel.selectedFavorite?.menuName.orEmpty().let {
            analyticsFavorite.onFavoriteDeleteAgreed(it, sharedViewModel.categoryName, response)
        }
    }

    /**
     * Codes passed to showSnackBar to choose between the rename and delete success messages.
     */
    companion object {
        const val TYPE_RENAME = 1
        const val TYPE_DELETE = 2
    }
}
