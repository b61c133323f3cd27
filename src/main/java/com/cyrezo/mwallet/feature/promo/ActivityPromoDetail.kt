/*
 * Shows a promo's details and routes the user to the action the promo defines. The activity is
 * launched through start with a promo and a layout type, and hands itself to a Koin-injected
 * presenter. In onCreate it asks that presenter for the detail and the action, and the presenter
 * answers through the view methods that fill the title, period, description, image, terms and
 * submit button. Tapping submit either opens a link directly or asks the presenter for a menu,
 * which comes back through openTransaction to start the promo transaction screen.
 */
package com.cyrezo.mwallet.feature.promo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import butterknife.OnClick

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.controller.HtmlTemplate
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.feature.transaction.promo.ActivityPromoTransaction
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelPromo

import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.orDefault
import com.cyrezo.mwallet.util.common.DeviceIdProvider
import app.wallet.core.util.image.ImageLoader

import kotlinx.android.synthetic.main.activity_promo_detail.*

import org.koin.android.ext.android.inject

class ActivityPromoDetail : BaseActivity(), ContractPromoDetail.View {

    companion object {
        private const val PROMO = "argument_promo"
        private const val LAYOUT_TYPE = "argument_detail_promo"

        /**
         * The promo and layout type are stored under the keys that the argument delegates below
         * read back.
         */
        fun start(context: Context, promo: ModelPromo.Promo?, layoutType: Int) {
            val intent = Intent(context, ActivityPromoDetail::class.java)
            intent.action = "action_promo_detail"
            intent.putExtra(PROMO, promo)
            intent.putExtra(LAYOUT_TYPE, layoutType)
            context.startActivity(intent)
        }
    }

    private val promo: ModelPromo.Promo? by argument(PROMO)
    private val layoutType: Int? by argument(LAYOUT_TYPE)
    override val layoutId: Int? = R.layout.activity_promo_detail
    override val screenName: String = "Activity Promo Detail"

    override fun reload() {
        showLoading()
    }

    /**
     * Koin's inject is lazy, so the presenter is created on first use in onCreate and receives
     * this activity under the "view feature" key.
     */
    val presenter: ContractPromoDetail.Action by inject { mapOf("view feature" to this) }

    override fun showTitle(title: String?) {
        view_promo_detail_title_textview?.text = title
    }

    override fun showPeriod(period: String?) {
        // A null or blank period hides the date, its label and the divider; otherwise the date
        // text is set and the label and divider are shown.
        if (period.isNullOrBlank()) {
            view_value_divider_view?.visibility = View.GONE
            view_promo_detail_period_date_textview?.visibility = View.GONE
            view_promo_detail_period_textview?.visibility = View.GONE
        } else {
            view_promo_detail_period_date_textview?.text = period
            view_promo_detail_period_textview?.visibility = View.VISIBLE
            view_value_divider_view?.visibility = View.VISIBLE
        }
    }

    override fun showDescription(description: String?) {
        view_promo_detail_description_textview?.text = description
    }

    override fun showImage(url: String?) {
        ImageLoader.loadImage(view_promo_detail_image_imageview, url, this)
    }

    override fun showTnc(tnc: String?) {
        val htmlTemplate = HtmlTemplate()
        // Null terms leave the web view untouched. The asset base URL makes relative references in
        // the built HTML resolve against the app's assets.
        if (tnc != null) {
            htmlTemplate.setBackgroundColor("#FFFFFF")
            htmlTemplate.setTextSize(1f)
            htmlTemplate.setFontFamily("")

            view_promo_detail_tnc_webview?.settings?.javaScriptEnabled = true
            view_promo_detail_tnc_webview.loadDataWithBaseURL("file:///android_asset/", htmlTemplate.build(tnc), "text/html", "utf-8", null)
        }
    }

    fun trackScreen() {
        screenTracker.trackScreen(this, "Promo Detail")
    }

    override fun openTransaction(menu: ModelMenu.Menu?) {
        ActivityPromoTransaction.start(this, promo, menu)
    }

    override fun setSubmitButton(title: String?, isDynamic: Boolean) {
        // The button and bottom bar share one visibility; the title goes through orDefault with
        // the apply-promo string as its default.
        view_promo_detail_action_submit_button?.visibility = if (isDynamic) View.VISIBLE else View.GONE
        view_promo_detail_bottom_bar_view?.visibility = if (isDynamic) View.VISIBLE else View.GONE
        view_promo_detail_action_submit_button?.text = title.orDefault(getString(R.string.TCASH_ACTION_APPLY_PROMO))
    }

    override fun close() {
        hideLoading()
    }

    override fun showToast(code: Int, message: String?) {
        // A null message shows no toast.
        message?.let {
            val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        presenter.fetchPromoDetail(promo)
        presenter.fetchPromoAction(promo)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a screen opened here records the view
        // again.
        trackScreen()
    }

    @OnClick(R.id.view_promo_detail_action_submit_button)
    protected fun onSubmitClicked() {
        // A null promo or action falls to the else branch. Landing and external actions both open
        // webviewUrl through DeviceIdProvider.openLink, while the web-view action opens it in-app
        // with the promo name as its title. Any other action requests the menu, using "0" when
        // menuId is missing, and the reply arrives in openTransaction.
        when (promo?.promoData?.action) {
            "DoOpenWebView" -> {
                val title: String? = promo?.name
                val url: String? = promo?.promoData?.webviewUrl

                ActivitySupportSettings.startDynamicContent(this, title, url)
            }
            "DoOpenLanding" -> {
                DeviceIdProvider.openLink(this, promo?.promoData?.webviewUrl)
            }
            "DoOpenExternal" -> {
                DeviceIdProvider.openLink(this, promo?.promoData?.webviewUrl)
            }
            else -> {
                val menuId = promo?.promoData?.menuId ?: "0"
                presenter.fetchMenu(menuId)
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(view_promo_detail_toolbar)

        supportActionBar?.apply {
            // -2, -17, -18 and -3 map to fixed titles, with -17 and -18 sharing one and -3
            // matching the default; -4 uses the promo name.
            val titleToolbar = when (layoutType) {
                -2 -> getString(R.string.TCASH_TITLE_PROMO)
                -17 -> getString(R.string.TCASH_TITLE_INFORMATION)
                -4 -> promo?.name?.let {
                    // substring(0..30) keeps 31 characters, so a 40-character name becomes its
                    // first 31 characters plus "...", while a name of 30 or fewer is kept whole; a
                    // missing promo or name gives a null title.
                    if (it.length > 30) it.substring(0..30) + "..." else it
                }
                -18 -> getString(R.string.TCASH_TITLE_INFORMATION)
                -3 -> getString(R.string.TCASH_TITLE_DETAIL_PROMO)
                else -> getString(R.string.TCASH_TITLE_DETAIL_PROMO)
            }
            setTitle(titleToolbar)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }
}
