/*
 * Shows the screen where a user reviews their KYC data-update status, the reasons to update and
 * the terms, all filled in by a presenter. onCreate sets up the toolbar and asks the presenter for
 * content, and onResume calls the presenter's start on every resume. The presenter then calls back
 * into showInfo, showWhy, showTnc and loadBackground. The status string decides which title,
 * description, icon and action button appear. The action button opens the support flow, and the
 * help item in the toolbar opens an FAQ dialog.
 */
package com.cyrezo.mwallet.feature.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.adapter.list.CollectionAdapter
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.config.LocalConfiguration
import app.wallet.core.util.image.ImageLoader
import module.libraries.widget.adapter.decoration.GridDecoration
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.help.DialogFaqHelper
import com.cyrezo.mwallet.model.ModelKYC
import kotlinx.android.synthetic.main.activity_pengkinian_data.*
import org.koin.android.ext.android.inject

class ActivityPengkinianData : BaseActivity(), PengkinianDataView {

    // The presenter receives this activity as its view under the "view kyc" key
    val presenter: PengkinianDataAction by inject { mapOf("view kyc" to this) }
    /**
     * Both showWhy and showTnc replace this with a new adapter, so it only refers to whichever
     * list was built last.
     */
    private var adapter: CollectionAdapter? = null
    private var faqDialog: DialogFaqHelper? = null
    /**
     * Returned as screenName, so it names this screen wherever BaseActivity reads screenName.
     */
    private var pageTitle = "Activity Pengkinian Data"

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ActivityPengkinianData::class.java))
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(this.view_activity_pengkinian_data_toolbar)
        supportActionBar?.apply {
            title = getText(R.string.TCASH_TITLE_PENGKINIAN_DATA)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun openSupport() {
        ActivitySupportKYC.startKtpPhotoActivity(this)
    }

    override fun onRefresh() {
        presenter.loadContent()
    }

    override fun loadBackground(url: String?) {
        ImageLoader.loadImage(this.image_view_background_pengkinian_data, url, this)
    }

    /**
     * The toolbar is set up before content is requested, so the action bar exists before the
     * presenter calls any show method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        presenter.loadContent()
    }

    /**
     * This also runs on the first launch right after onCreate, so a fresh start triggers both
     * loadContent and start.
     */
    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    /**
     * A null status is treated as an empty string for every lookup. The title and the action
     * button are hidden when their configured text is blank, so an unknown status can leave only
     * the description showing.
     */
    override fun showInfo(status: String?) {
        this.view_pengkinan_data_info_title_textview?.apply {
            visibility = if (LocalConfiguration.getStatusTitle(baseContext, status ?: "").isBlank()) View.GONE else View.VISIBLE
            text = LocalConfiguration.getStatusTitle(baseContext, status ?: "")
        }
        this.view_pengkinian_data_info_desc_textview?.text = HtmlCompat.fromHtml(LocalConfiguration.getStatusDescription(baseContext, status ?: ""), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // No status icon appears for NONE or VERIFIED. Any other status, including an empty one,
        // looks up an icon through getStatusIcon.
        if (status == "NONE" || status == "VERIFIED") this.view_pengkinian_data_icon_imageview.visibility = View.GONE
        else this.view_pengkinian_data_icon_imageview.apply { visibility = View.VISIBLE; setImageDrawable(getDrawable(LocalConfiguration.getStatusIcon(status ?: ""))) }

        this.view_support_pengkinian_data_main_button?.apply {
            visibility = if (LocalConfiguration.getStatusAction(baseContext, status ?: "").isBlank()) View.GONE else View.VISIBLE
            text = LocalConfiguration.getStatusAction(baseContext, status ?: "")
        }
    }

    override val layoutId: Int? = R.layout.activity_pengkinian_data

    override val screenName: String get() = pageTitle

    override fun showWhy(why: ModelKYC.WhyItemsPengkinianData?) {
        this.view_pengkinan_data_why_title_textview?.text = why?.header
        val simpleDecoration = GridDecoration(1, resources.getDimensionPixelSize(R.dimen.TCASH_PADDING_DEXTAR), true, 0)
        val mLayoutManager = GridLayoutManager(this, 1).apply {
            orientation = RecyclerView.VERTICAL
        }
        // Each call builds a fresh adapter, so calling again replaces the list rather than
        // appending to the old items.
        adapter = CollectionAdapter(this, -47)
        this.view_why_collection_recyclerview?.layoutManager = mLayoutManager
        this.view_why_collection_recyclerview?.adapter = adapter
        // The decoration is added only when none exists yet, so repeated calls don't stack extra
        // spacing on the same RecyclerView.
        if (this.view_why_collection_recyclerview?.itemDecorationCount == 0) this.view_why_collection_recyclerview?.addItemDecoration(simpleDecoration)
        adapter?.run {
            items.addAll(why?.items ?: arrayListOf())
            setItemLimit(-6L)
            notifyDataSetChanged()
        }
    }

    override fun showTnc(tnc: ModelKYC.TncItemsPengkinianData?) {
        this.view_pengkinan_data_tnc_title_textview?.text = tnc?.header
        // Same layout as showWhy but with the null padding dimension, so the terms items have no
        // decoration gap.
        val simpleDecoration = GridDecoration(1, resources.getDimensionPixelSize(R.dimen.TCASH_PADDING_NULL), true, 0)
        val mLayoutManager = GridLayoutManager(this, 1).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapter = CollectionAdapter(this, -48)
        this.view_tnc_collection_recyclerview?.layoutManager = mLayoutManager
        this.view_tnc_collection_recyclerview?.adapter = adapter
        if (this.view_tnc_collection_recyclerview?.itemDecorationCount == 0) this.view_tnc_collection_recyclerview?.addItemDecoration(simpleDecoration)
        adapter?.run {
            items.addAll(tnc?.items ?: arrayListOf())
            setItemLimit(-6L)
            notifyDataSetChanged()
        }
    }

    @OnClick(R.id.view_support_pengkinian_data_main_button)
    protected fun onUpdateSelected() {
        openSupport()
    }

    @OnClick(R.id.view_help_activity_toolbar_textview)
    protected fun onHelpSelected() {
        // A new dialog is created on every tap and stored in faqDialog, replacing the earlier
        // reference.
        faqDialog = DialogFaqHelper.newInstance(null, "Activity Pengkinian Data", "action_pin_reset_ussd")
        faqDialog?.show(supportFragmentManager, "Dialog Faq And Helper")
    }
}
