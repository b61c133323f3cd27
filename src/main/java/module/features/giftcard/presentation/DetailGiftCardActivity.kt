/*
 * Shows one gift card's detail. The activity takes the payload stored for it in the activity data
 * manager and passes the payload's value to GiftCardDetailViewModel. It fills the views whenever
 * the view model's LiveData emits a detail. The payload is read lazily on first use inside
 * initializeView, so the lookup and any removal happen once per instance. The setup runs inside
 * requireActivityPayload, which receives a payload that may be null.
 */
package module.features.giftcard.presentation

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import module.corecustomer.basepresentation.BaseCustomerBindingActivity
import module.corecustomer.basepresentation.requireActivityPayload
import module.corecustomer.customerhub.feature.GiftCardDetailModule
import module.features.giftcard.domain.model.GiftCardDetail
import module.features.giftcard.presentation.databinding.ActivityGiftCardDetailBinding
import module.features.giftcard.presentation.viewmodel.GiftCardDetailViewModel
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl

import java.util.Locale

@AndroidEntryPoint(BaseCustomerBindingActivity::class)
class DetailGiftCardActivity : Hilt_DetailGiftCardActivity<ActivityGiftCardDetailBinding>() {

    // Payload stored for this activity by class name; null (and logged) when missing or of the wrong type
    private val giftCardDetailData: GiftCardDetailModule.Data? by lazy {
        try {
            val className = activity.javaClass.name
            // The key is the activity's class name in lower case; a missing entry throws, and the
            // catch below turns that into null.
            val payload = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            // A payload of any other type is rejected in the same way instead of being cast.
            if (payload !is GiftCardDetailModule.Data) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            val activityPayload: ActivityPayload = payload
            // A consumable payload is removed from the manager after this read; the lazy value
            // keeps the instance for this activity.
            if (activityPayload is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            payload
        } catch (e: Exception) {
            // Logs the whole payload and callback maps plus the exception message, then the lazy
            // value becomes null.
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
    }

    private val imageLoader: ImageLoader = ImageLoaderImpl()
    private val viewModel: GiftCardDetailViewModel by viewModels()

    override fun bindLayout(): ActivityGiftCardDetailBinding =
        ActivityGiftCardDetailBinding.inflate(layoutInflater)

    override fun initializeView(binding: ActivityGiftCardDetailBinding) {
        requireActivityPayload(giftCardDetailData) {
            setupToolbar()
            // Requests the detail with the payload's value; the result arrives through
            // giftCardDetailLiveData, observed next and tied to this activity's lifecycle.
            viewModel.getGiftCardDetail(it.payload)
            viewModel.giftCardDetailLiveData.observe(this@DetailGiftCardActivity) { giftCardDetail ->
                setupView(giftCardDetail)
            }
        }
    }

    /**
     * Each call overwrites every text view and reloads the card image, so repeated emissions
     * replace the shown detail.
     */
    fun setupView(data: GiftCardDetail) {
        viewBinding.viewGiftCardBalanceLabelTextview.text = data.amountBonbalTitle
        viewBinding.viewGiftCardBalanceTextview.text = data.amountBonbal
        viewBinding.viewGiftCardReceiverNameTextview.text = data.header
        viewBinding.viewGiftCardMessageTextview.text = data.content
        viewBinding.viewGiftCardSenderNameTextview.text = data.footer
        viewBinding.viewGiftCardInfoTextview.text = data.info
        // Loads data.imageCard into the detail image view with the view's own context and a corner
        // value of 10.
        imageLoader.loadRoundedWithoutPlaceHolderNoCache(
            viewBinding.viewGiftCardDetailImageview,
            data.imageCard,
            viewBinding.viewGiftCardDetailImageview.context,
            10)

        // The envelope image does not depend on the detail data and is set again on each call.
        viewBinding.viewGiftCardEnvelope.setImageResource(R.drawable.bg_giftcard_envelope)
    }

    private fun setupToolbar() {
        viewBinding.tbGiftCard.setTitle(R.string.la_giftcard_dashboard_appbar_detail_label)
        // The back icon defers to the activity's back handling instead of finishing the activity
        // directly.
        viewBinding.ivNavgationBack.setOnClickListener {
            activity.onBackPressed()
        }
    }
}
