/*
 * Shows a promotional interstitial in a dialog that touching outside does not close, with a
 * presenter deciding what it shows. Once the view is created, the interstitial data from the
 * arguments goes to the presenter, which is then started and fills the title, subtitle, content,
 * image and action button through the display callbacks. Taps on the image and on the main button
 * both go to the presenter's selection handler. Dismissal notifies the presenter, and destruction
 * stops it.
 */
package com.cyrezo.mwallet.feature.promo

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.model.ModelVisualCode
import wallet.shared.core.ui.base.BaseDialog
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import app.wallet.core.util.image.AvatarImageLoader
import kotlinx.android.synthetic.main.dialog_promo_interstitial.*
import org.koin.android.ext.android.inject

open class DialogPromoInterstitial : BaseDialog(), PromoInterstitialView {

    override val layoutId = R.layout.dialog_promo_interstitial

    override val isCancellableOnTouchOutside = false

    // The presenter is handed this dialog as its view under the "view feature" key
    open val presenter: PromoInterstitialPresenter by inject { mapOf("view feature" to this) }

    /**
     * The key must match the one written in newInstance, and the stored value may be null because
     * newInstance accepts a nullable interstitial.
     */
    private val interstitial by argument<ModelVisualCode.Data>("argument_interstitial")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super, so the layout views exist before the presenter starts pushing content
        // into them.
        initPresenter()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Notifies the presenter before super.onDismiss runs.
        presenter.onDismissed()
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    @OnClick(R.id.view_promo_interstitial_action_close_imagebutton)
    protected fun onActionDismissDialogSelected() {
        dismiss()
    }

    @OnClick(R.id.view_promo_interstitial_content_imageview)
    protected fun onPromoInterstitialSelected() {
        // Tapping the image and tapping the main button call the same presenter handler, so both
        // react the same way.
        presenter.onInterstitialSelected()
    }

    @OnClick(R.id.view_promo_interstitial_action_main_button)
    protected fun onCallToActionSelected() {
        presenter.onInterstitialSelected()
    }

    override fun displayContent(value: String?) {
        // The safe call makes this a no-op when the synthetic view lookup returns null.
        view_promo_interstitial_content_textview?.run { text = value }
    }

    override fun displayTitle(value: String?) {
        view_promo_interstitial_title_title?.run { text = value }
    }

    override fun displayImage(value: String?) {

        AvatarImageLoader.loadImage(
            view_promo_interstitial_content_imageview,
            value,
            requireContext()
        )
    }


    override fun openDynamicContent(id: String?, url: String?) {
        // The url is passed before the id, the reverse of this method's parameters, and the dialog
        // then closes.
        ActivitySupportSettings.startDynamicContent(requireContext(), url, id)
        dismiss()
    }

    override fun displaySubTitle(value: String?) {
        view_promo_interstitial_sub_title_textview?.run { text = value }
    }

    override fun displayActionButton(label: String?) {
        // The button is shown only when the presenter supplies a label.
        view_promo_interstitial_action_main_button?.run { isVisible = true }
        view_promo_interstitial_action_main_button?.run { text = label }
    }

    private fun initPresenter() {
        // The interstitial is set before start, so start already has the data.
        presenter.setInterstitial(interstitial)
        presenter.start()
    }

    companion object {

        fun newInstance(target: Fragment?, interstitial: ModelVisualCode.Data?) =
            DialogPromoInterstitial().apply {
                setTargetFragment(target, 0)
                isShouldAvoidMultipleInstance = true
                withArguments(
                    "argument_interstitial" to interstitial
                )
            }.also { it.setTargetFragment(target, 0) }

    }

}
