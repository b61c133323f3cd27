/*
 * Lists a channel's products and turns a tapped product plus an entered PIN into a QRIS code, then
 * routes to the QRIS screen. initializeView requests the list using the channel code and meta from
 * the arguments, then wires a ConcatAdapter that shows product rows with a single status footer
 * beneath them. Loading and empty states clear the rows, while error and offline states only
 * replace the footer. Tapping a row stores the product on the view model and opens the activity's
 * PIN dialog. The qris result then closes that dialog, reports a wrong PIN or a locked account,
 * shows a message, or opens the offline dialog. Each cast requires the host activity to be a
 * BansosActivity.
 */
package module.features.bansos.presentation.ui

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.features.bansos.domain.model.BansosQRIS
import module.features.bansos.domain.model.Product
import module.features.bansos.presentation.R
import module.features.bansos.presentation.databinding.ListProductFragmentBinding
import module.features.bansos.presentation.router.BansosRouter
import module.features.bansos.presentation.state.ListProductState
import module.features.bansos.presentation.ui.adapter.BansosStatusItem
import module.features.bansos.presentation.ui.adapter.FooterBansosStatusAdapter
import module.features.bansos.presentation.ui.adapter.LoadingItemProduct
import module.features.bansos.presentation.ui.adapter.ProductAdapter
import module.features.bansos.presentation.utils.createOfflineDialog
import module.features.bansos.presentation.viewmodel.ListProductViewModel
import module.template.collection.collection.StatusItem

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class ListProductFragment : module.features.bansos.presentation.ui.Hilt_ListProductFragment<ListProductFragmentBinding, BansosRouter>() {
    internal val viewModel : ListProductViewModel by viewModels()

    /**
     * Adapters are lazy because requireContext throws until the fragment is attached, so they
     * cannot be built at field initialization.
     */
    private val listAdapter: ProductAdapter by lazy {
        ProductAdapter(requireContext())
    }

    private val statusAdapter: FooterBansosStatusAdapter by lazy {
        FooterBansosStatusAdapter(requireContext(), LoadingItemProduct)
    }

    /**
     * Product rows come first and the status adapter second, so loading, empty and error views
     * appear after any rows still shown.
     */
    private val concatAdapter: ConcatAdapter by lazy { ConcatAdapter(listAdapter, statusAdapter) }

    /**
     * Both arguments must be present as strings; the cast is not nullable, so a missing value
     * throws at first read, which is the request in initializeView.
     */
    internal val channelCode : String by lazy { arguments?.get("channel_code") as String }
    internal val channelMeta : String by lazy { arguments?.get("channel_meta") as String }

    // Retries the last QRIS generation once the connection is back
    private val dialogOffline by lazy {
        resources.createOfflineDialog(requireContext()) {
            // When the view model has no stored parameters the retry does nothing.
            viewModel.getGenerateQRISParam()?.let {
                viewModel.generateBansosQRIS(
                    pin = it.pin, channelCode = it.channelCode, channelMeta = it.channelMeta,
                    productId = it.productId, productMeta = it.productMeta
                )
            }
        }
    }

    override fun bindLayout(container: ViewGroup?): ListProductFragmentBinding {
        return ListProductFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        // The list is requested each time the view is initialized, before the observers below are
        // attached.
        viewModel.requestListProduct(
            channelCode = channelCode,
            channelMeta = channelMeta
            )
        setUpListVoucher()
    }

    private fun setUpListVoucher() {
        viewBinding.rvListProduct.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        observe(viewModel.listProduct) {
            // Error passes an empty action label with the server's correlation id, while Offline
            // passes the retry label and an empty correlation id.
            when (it) {
                is ListProductState.Success -> handleSuccessProduct(it.data)
                is ListProductState.Loading -> handleLoadingProduct()
                is ListProductState.Empty -> handleEmptyProduct()
                is ListProductState.Error -> handleErrorProduct(
                    it.title, it.desc, R.drawable.la_bansos_error_state, "",
                    correlationId = it.correlationId
                )
                is ListProductState.Offline -> handleErrorProduct(
                    getString(R.string.la_general_emptystate_offline_label),
                    getString(R.string.la_general_emptystate_offline_desc),
                    R.drawable.la_general_offline_il_medium,
                    getString(R.string.la_bansos_bottomsheet_offline_retry_action),
                    ""
                )
            }
        }

        observe(viewModel.isLoading) {
            setLoading(it)
        }

        viewModel.qris.observe(viewLifecycleOwner) {
            when (it) {
                is BansosQRIS.Success -> {
                    (activity as BansosActivity).closePinDialog()
                    // The PIN dialog is already closed here, so a null selectedProduct ends the
                    // flow with no navigation.
                    viewModel.selectedProduct?.let { product ->
                        router.navigateToQRIS(
                            it.qr,
                            product.id,
                            product.meta,
                            it.channelName,
                            channelCode,
                            channelMeta,
                            it.channelUrl
                        )
                    }
                }
                is BansosQRIS.WrongPin -> {
                    (activity as BansosActivity).wrongPin(it.message)
                }
                is BansosQRIS.LockedAccount -> {
                    (activity as BansosActivity).lockedAccount()
                }
                is BansosQRIS.Failed -> showErrorMessage(it.message)
                is BansosQRIS.Offline -> dialogOffline.show()
            }
        }

        // selectedProduct is stored before the PIN dialog opens so the success branch can read the
        // product's id and meta.
        listAdapter.setOnEventListener { product ->
            viewModel.selectedProduct = product
            (activity as BansosActivity).showPinDialog {
                viewModel.generateBansosQRIS(
                    pin = it,
                    channelCode = channelCode,
                    channelMeta = channelMeta,
                    productId = product.id,
                    productMeta = product.meta
                )
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoading("Loading")
        else dismissLoading()
    }

    private fun handleEmptyProduct() {
        // Old rows are removed so only the empty-state footer remains.
        listAdapter.clearCollection()
        statusAdapter.setCollection(
            StatusItem.Default(
                title = getString(R.string.la_bansos_support_empty_product_label),
                description = getString(R.string.la_bansos_support_empty_product_desc),
                image = R.drawable.la_bansos_empty_list_product
            )
        )
    }

    private fun handleErrorProduct(
        title: String,
        desc: String,
        illustration: Int,
        action: String?,
        correlationId: String
    ) {
        // The rows are not cleared, so products loaded earlier stay visible above the error. The
        // action re-requests the list with the same channel code and meta.
        statusAdapter.setCollection(
            BansosStatusItem.Error(
                title = title, description = desc, image = illustration,
                correlationId = correlationId, action = action, actionListener = {
                    viewModel.requestListProduct(
                        channelCode = channelCode, channelMeta = channelMeta)
                })
        )
    }

    private fun handleLoadingProduct() {
        // Rows are cleared so the loading footer is not shown below stale products.
        listAdapter.clearCollection()
        statusAdapter.setCollection(StatusItem.InitialLoad(1))
    }

    private fun handleSuccessProduct(items: List<Product>) {
        // The footer is set to Idle before the new rows arrive, so no status view remains below a
        // successful list.
        statusAdapter.setCollection(StatusItem.Idle)
        listAdapter.setNewCollection(items)
    }
}
