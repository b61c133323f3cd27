/*
 * Displays one merchant's details: the merchant arrives through the launch intent and is handed to
 * an injected presenter in onCreate, and the view-contract show callbacks then fill the screen.
 * The promo is rendered as styled HTML in a web view, and a missing phone number hides the contact
 * controls. Three buttons dial the merchant, open the QR scanner, or open the map for the same
 * merchant. Each resume records a screen view.
 */
package com.cyrezo.mwallet.feature.merchant

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.argument
import app.wallet.core.util.image.AvatarImageLoader
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.controller.HtmlBuilder
import com.cyrezo.mwallet.feature.map.ActivitySupportMap
import com.cyrezo.mwallet.feature.vision.ActivitySupportVision
import com.cyrezo.mwallet.model.ModelMerchant
import kotlinx.android.synthetic.main.activity_merchant_detail.*
import org.koin.android.ext.android.inject

open class ActivityMerchantDetail : BaseActivity(), ContractMerchantDetail.View {

    private var screenTitle: String = "Activity Merchant Detail"
    /**
     * Assigned only by showPhoneNumber with a non-empty value; otherwise the contact button is
     * hidden, since reading this property before assignment would throw.
     */
    private lateinit var phoneNumber: String

    /**
     * Koin resolves this lazily on first access and passes this activity under the key "view
     * feature" so the presenter can call back into the view; being open, a subclass may override
     * it.
     */
    open val presenter: ContractMerchantDetail.Action by inject { mapOf("view feature" to this) }

    /**
     * Read from the launch extras under the same key that start writes.
     */
    private val merchant: ModelMerchant.Merchant by argument("argument_merchant")

    override fun showPromo(promo: String?) {
        val customHTML = HtmlBuilder()
        // A null promo leaves the web view untouched.
        if (promo != null) {
            customHTML.setBackgroundColor("#FFFFFF")
            customHTML.setTextColor("#0A0B09")
            customHTML.setLineHeight(2f)
            customHTML.setCustomStyle("")
            view_merchant_detail_promo_webview?.settings?.javaScriptEnabled = true
            // The asset base URL lets relative links in the formatted HTML resolve to files
            // bundled in the app's assets.
            view_merchant_detail_promo_webview.loadDataWithBaseURL("file:///android_asset/", customHTML.format(promo), "text/html", "utf-8", null)
        }
    }
    override fun showIcon(icon: String?) {
        AvatarImageLoader.load(view_merchant_detail_icon_imageview, icon, this, R.drawable.ic_account_circle_black_24dp)
    }

    override fun showPhoneNumber(phone: String?) {
        // Both null and "" count as no number.
        if (phone != null && phone.isNotEmpty()) {
            phoneNumber = phone
        } else {
            view_merchant_detail_contact_merchant_action_button.visibility = View.GONE
            view_merchant_detail_desc1.visibility = View.GONE
        }
    }

    override val screenName: String get() {
        return screenTitle
    }

    override val layoutId: Int? get() {
        return R.layout.activity_merchant_detail
    }

    fun trackScreen() {
        screenTracker.trackScreen(this, "Merchant Detail")
    }

    override fun showImage(image: String?) {
        AvatarImageLoader.load(view_merchant_detail_image_imageview, image, this)
    }

    override fun showDistance(distance: String?) {
        view_merchant_detail_distance_textview?.text = getString(R.string.TCASH_FORM_BUILDER_DISTANCE, distance)
    }

    override fun showName(name: String?) {
        view_merchant_detail_name_textview?.text = name
    }

    override fun showAddress(address: String?) {
        view_merchant_detail_address_textview?.text = address
    }

    @OnClick(R.id.view_merchant_detail_contact_merchant_action_button)
    protected fun onContactMerchantClicked() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so
        // no call permission is needed.
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    @OnClick(R.id.view_merchant_detail_snap_qr_action_button)
    protected fun onSnapQRtoPayClicked() {
        ActivitySupportVision.companion.startScanner(this)
    }

    @OnClick(R.id.view_merchant_detail_map_action_button)
    protected fun onMapButtonClicked() {
        ActivitySupportMap.start(this, "action_merchant_map", "action_merchant_map", merchant = merchant)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // The first use of presenter here triggers its Koin lookup, and bindMerchant runs before
        // loadMerchant.
        presenter.bindMerchant(merchant)
        presenter.loadMerchant(merchant)
    }

    private fun setupToolbar() {
        setSupportActionBar(view_merchant_detail_toolbar)
        supportActionBar?.run {
            title = getString(R.string.TCASH_TITLE_DETAIL_MERCHANT)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the dialer, scanner or map is tracked
        // again.
        trackScreen()
    }

    companion object {
        fun start(context: Context, merchant: ModelMerchant.Merchant?) {
            val intent = Intent(context, ActivityMerchantDetail::class.java)
            intent.action = "action_merchant_detail"
            intent.putExtra("argument_merchant", merchant)
            context.startActivity(intent)
        }
    }
}
