/*
 * Shows one voucher's detail inside VoucherListActivity and uses the activity-scoped
 * VoucherActivityViewModel that it shares with that activity. When the view is set up, it asks the
 * view model for the detail of the selected voucher and observes the result. Each emitted detail
 * fills the image, the HTML texts, the limits and the action button, then rebuilds the two content
 * tabs. The action button passes a voucher code and id back to the activity. The title and the
 * click handling cast the host to VoucherListActivity, so the fragment assumes it is hosted there.
 */
package module.features.voucher.presentation.ui

import android.text.Html
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.features.voucher.domain.model.VoucherDetail
import module.features.voucher.presentation.R
import module.features.voucher.presentation.databinding.FragmentDetailVoucherBinding
import module.features.voucher.presentation.router.VoucherRouter
import module.features.voucher.presentation.viewmodel.VoucherActivityViewModel
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
internal class FragmentDetailVoucher :
    Hilt_FragmentDetailVoucher<FragmentDetailVoucherBinding, VoucherRouter>() {

    private val imageLoader: ImageLoader = ImageLoaderImpl()
    /**
     * Activity-scoped, so selectedVoucherId and the deeplink and redirect flags set by the
     * activity or sibling fragments can be read here.
     */
    private val viewModel: VoucherActivityViewModel by activityViewModels()
    /**
     * The current tab listener is kept so the next detail emission can remove it before a new one
     * is added.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null
    override fun bindLayout(container: ViewGroup?): FragmentDetailVoucherBinding {
        return FragmentDetailVoucherBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The request reads selectedVoucherId first, and only afterwards is isRedirectToDetail
     * cleared.
     */
    override fun initializeView() {
        requestDetailVoucher()
        viewModel.isRedirectToDetail = false
    }

    override fun initializeView(binding: FragmentDetailVoucherBinding) {
        super.initializeView(binding)
        (activity as VoucherListActivity).title =
            getString(R.string.la_voucher_detail_appbar_label)
    }

    private fun requestDetailVoucher() {
        viewModel.requestDetailVoucher(viewModel.selectedVoucherId)
        // Each emitted detail redraws the whole screen, image and texts first, and then the tabs.
        observe(viewModel.detailVoucher) {
            displayDetail(it)
            enableTab(it)
        }
    }

    private fun enableTab(voucherDetail: VoucherDetail) {
        val tabLayout = viewBinding.tabs
        // The tabs are cleared and rebuilt on every emission, so repeated details never add more
        // than two tabs.
        tabLayout.removeAllTabs()
        tabLayout.addTab(
            tabLayout.newTab().setText(getString(R.string.la_voucher_detail_tnc_label))
        )
        tabLayout.addTab(
            tabLayout.newTab().setText(getString(R.string.la_voucher_detail_howto_label))
        )
        // Removing the old listener keeps only one handler attached, and that handler holds the
        // latest voucherDetail.
        tabListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val contentTab = viewBinding.contentTab
                // Tabs are matched by their visible text against the same string resources used to
                // create them, so a tab with any other text leaves the content unchanged.
                if (tab?.text == getString(R.string.la_voucher_detail_tnc_label)) {
                    handleLoadWebView(contentTab, voucherDetail.toc)
                } else if (tab?.text == getString(R.string.la_voucher_detail_howto_label)) {
                    handleLoadWebView(contentTab, voucherDetail.howToUse)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // no-op
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }

        }.also {
            tabLayout.addOnTabSelectedListener(it)
            // The handler is run once by hand for the currently selected tab, so the content area
            // is filled without waiting for a tap. A null tab matches neither label.
            it.onTabSelected(tabLayout.getTabAt(tabLayout.selectedTabPosition))
        }
    }

    private fun handleLoadWebView(binding: TextView, value: String) {
        // Flag 0 is the legacy HTML mode, so the text shows the HTML as rendered text and not as
        // raw markup.
        binding.text = Html.fromHtml(value, 0)
    }

    private fun displayDetail(voucherDetail: VoucherDetail) {
        viewBinding.apply {
            // Loads without the cache and shows the placeholder drawable until the image arrives.
            imageLoader.loadWithPlaceHolderNoCache(
                view = imageVoucher,
                imagePath = voucherDetail.imageUrl,
                context = requireContext(),
                placeholder = R.drawable.la_vocher_placeholder_image_il_medium_inline
            )
            handleLoadWebView(labelDescValue, voucherDetail.detail)
            handleLoadWebView(labelSofValue, voucherDetail.eligibleSof)

            myVoucherCount.text = voucherDetail.limit
            minTransactionValue.text = voucherDetail.minimumTransaction
            // The label depends on whether the view model treats this code and id as use-later.
            viewVoucherActionUseButton.text =
                getString(
                    if (viewModel.isUseLater(
                            voucherCode = voucherDetail.code,
                            voucherId = voucherDetail.id
                        )
                    )
                        R.string.la_voucher_detail_uselater_action
                    else
                        R.string.la_voucher_detail_usenow_action
                )
            // When the detail was opened from a deeplink, the action button is hidden.
            if (viewModel.isFromDeeplink) {
                viewVoucherActionUseButton.gone()
            } else {
                viewVoucherActionUseButton.visible()
            }

            viewVoucherActionUseButton.setOnClickListener {
                val activity = (activity as VoucherListActivity)
                // The click checks isUseLater again at tap time instead of reusing the value that
                // set the label.
                if (viewModel.isUseLater(
                        voucherCode = voucherDetail.code, voucherId = voucherDetail.id
                    )
                ) {
                    // In the use-later case, empty strings are passed instead of this voucher's
                    // code and id.
                    activity.useVoucher("", "")
                } else {
                    activity.useVoucher(voucherDetail.code, voucherDetail.id)
                }
            }
        }
    }

}
