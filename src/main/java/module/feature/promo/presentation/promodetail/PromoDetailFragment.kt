/*
 * Shows one promo's details in a sheet: title, end date, description, image, terms rendered as
 * HTML in a web view, and an optional action button. The requested promo and the page title come
 * from the activity-scoped PromoViewModel. A cached offline item is shown directly when its id
 * matches; otherwise the fragment-scoped PromoDetailViewModel fetches it, and showPromo runs on
 * each promoItem emission. The button routes by promo data kind: in-app web view, external browser
 * intent, or a menu lookup whose openMenu result then opens the pulsa flow.
 */
package module.feature.promo.presentation.promodetail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.feature.promo.presentation.PromoExternalRouter
import module.feature.promo.presentation.PromoViewModel
import module.feature.promo.presentation.anaytic.PromoAnalytic
import module.feature.promo.presentation.databinding.FragmentPromoDetailBinding
import module.feature.promo.presentation.promodetail.controller.ControllerContentBody
import module.features.promo.domain.model.PromoItem
import module.libraries.core.fragment.micfeat.BaseMicroFeatureFragment
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.image.ImageLoaderImpl

/**
 * Promo detail sheet. The promo to show is the one last set on the activity's PromoViewModel.
 */
@AndroidEntryPoint(BaseMicroFeatureFragment::class)
class PromoDetailFragment : Hilt_PromoDetailFragment<FragmentPromoDetailBinding, Unit>() {

    @Inject lateinit var promoExternalRouter: PromoExternalRouter

    @Inject lateinit var promoAnalytic: PromoAnalytic

    private val viewModel: PromoDetailViewModel by viewModels()
    /**
     * Activity scope lets values set by the screen that opened this sheet (title, requested promo,
     * offline copy, origin, list position) be read here.
     */
    private val promoViewModel: PromoViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?) =
        FragmentPromoDetailBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: FragmentPromoDetailBinding) {
        promoAnalytic.setScreenTracker("Promo/Detail", PromoDetailFragment::class.java.simpleName)
        binding.titlePage.text = promoViewModel.title
        // isCloseButtonVisible comes from the base fragment and already holds a View visibility
        // value.
        binding.closeSheet.visibility = isCloseButtonVisible
        binding.closeSheet.setOnClickListener { closeFragment() }

        // Every emission re-renders the whole detail, including the button and its click listener.
        observe(viewModel.promoItem) { showPromo(binding, it) }
        // Fires after getMenu is called from the Menu button branch; the pair is destructured as
        // menu id then msisdn, and the callback builder returns an empty ActivityCallback.
        observe(viewModel.openMenu) { (menuId, msisdn) ->
            promoExternalRouter.navigateToPulsa(msisdn, menuId, promoViewModel.title) {
                object : ModuleNavigation.ActivityCallback {}
            }
        }

        val offline = promoViewModel.promoItemOffline
        // The offline copy is used only when its id equals the requested promo; for example, an
        // offline item left over from another promo fails the check and the promo is fetched
        // instead.
        if (offline != null && offline.id == promoViewModel.promoItem) showPromo(binding, offline)
        else viewModel.getPromo(promoViewModel.promoItem)
    }

    private fun showPromo(binding: FragmentPromoDetailBinding, item: PromoItem) = with(binding) {
        viewPromoDetailTitleTextview.text = item.name
        viewPromoDetailPeriodDateTextview.text = item.endDate
        viewPromoDetailDescriptionTextview.text = item.description
        // A new loader is created per call, and the image is loaded without a placeholder.
        ImageLoaderImpl().loadWithoutPlaceholder(
            viewPromoDetailImageImageview, item.promoImage, requireContext(), null
        )
        // Every style option is set to zero or null, so the terms HTML gets only what
        // getStyledHtml builds from those values.
        val body = ControllerContentBody().apply {
            setFontProperty(0f)
            setBackgroundColor(null)
            setLinkColor(null)
            setProperties(null)
        }
        // The asset base URL lets the styled HTML refer to files in the app's assets folder by
        // relative path.
        viewPromoDetailWebview.loadDataWithBaseURL(
            "file:///android_asset/", body.getStyledHtml(item.term), "text/html", "UTF-8", null
        )

        // Only PromoWithAction items get a visible button, with their own label.
        if (item is PromoItem.PromoWithAction) {
            viewPromoDetailActionSubmitButton.visibility = View.VISIBLE
            viewPromoDetailActionSubmitButton.text = item.buttonText
            viewPromoDetailActionSubmitButton.setOnClickListener {
                // The CTA analytics event is logged before any navigation, on every click.
                promoAnalytic.onPromoCtaClick(
                    promoViewModel.eventOrigin, item.id, promoViewModel.positionList, item.name
                )
                // Menu does not navigate here: it asks the view model, and navigation happens
                // later in the openMenu observer.
                when (val data = item.promoData) {
                    is PromoItem.PromoWithAction.PromoData.WebView ->
                        promoExternalRouter.navigateToWebview(item.name, data.urlString)
                    is PromoItem.PromoWithAction.PromoData.External ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.urlString)))
                    is PromoItem.PromoWithAction.PromoData.Menu -> viewModel.getMenu(data.menuId)
                }
            }
        } else {
            // showPromo can run more than once, so the button is hidden explicitly in case an
            // earlier item had shown it.
            viewPromoDetailActionSubmitButton.visibility = View.GONE
        }
    }
}
