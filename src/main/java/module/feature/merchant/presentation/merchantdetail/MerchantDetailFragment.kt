/*
 * Shows one merchant's details: name, address, description, formatted distance, a banner image and
 * a circle-cropped logo. The data comes from the merchantItem LiveData of a MerchantViewModel
 * scoped to the host activity, so other fragments of that activity work with the same instance.
 * initializeView subscribes once and refills every view on each emission. On each emission it also
 * rebinds the map link to the newest coordinates.
 */
package module.feature.merchant.presentation.merchantdetail

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.customerhelper.getDistanceMerchant
import module.feature.merchant.presentation.MerchantRouter
import module.feature.merchant.presentation.MerchantViewModel
import module.feature.merchant.presentation.R
import module.feature.merchant.presentation.databinding.FragmentMerchantDetailBinding
import module.libraries.image.ImageLoaderImpl

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class MerchantDetailFragment :
    Hilt_MerchantDetailFragment<FragmentMerchantDetailBinding, MerchantRouter>() {

    /**
     * activityViewModels returns the activity's instance, so this fragment reads state that
     * outlives its own lifecycle.
     */
    private val sharedViewModel: MerchantViewModel by activityViewModels()
    /**
     * Lazy because getString needs an attached context, which a plain field initializer would run
     * without.
     */
    override val appBarTitle: String by lazy {
        getString(R.string.la_nearbymerch_detail_appbar_label)
    }

    override fun bindLayout(container: ViewGroup?): FragmentMerchantDetailBinding {
        // attachToParent is false because the fragment adds the returned root to container itself.
        return FragmentMerchantDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        with(viewBinding) {
            // Merchant Detail Items
            observe(sharedViewModel.merchantItem) {
                idTvTitleMerchantDetail.text = name
                idTvDetailLocMerchantDetail.text = address
                idTvDetailMerchantDetail.text = description
                idTvDistanceMerchantDetail.text = distance.getDistanceMerchant()

                // Image Loader for banner and logo
                ImageLoaderImpl().loadWithoutPlaceholder(
                    idIvDetailMerchantDetail, imageBanner, requireContext()
                )
                ImageLoaderImpl().loadCircleCropWithoutPlaceHolderNoCache(
                    idIvLogoMerchantDetail, imageLogo, requireContext()
                )

                // The listener is replaced on each emission, so a tap uses the latest merchant's
                // coordinates.
                idTvSeeMapMerchantDetail.setOnClickListener {
                    // Builds a geo URI such as geo:-6.2,106.8 and pins the intent to the Google
                    // Maps package so no app chooser appears.
                    val gmmIntentUri = Uri.parse("geo:${latitude},${longitude}")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")
                    startActivity(mapIntent)

                }
            }
        }
    }
}
