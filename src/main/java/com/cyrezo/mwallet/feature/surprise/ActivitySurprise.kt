/*
 * Shows one screen whose text and image are filled in by a presenter, using extras passed at
 * launch, and closes on either of its two buttons. Launcher.start packs the extras into the launch
 * intent. onCreate reads them back and gives them to the presenter before starting it, and
 * onDestroy stops the presenter before the base teardown. The presenter fills the layout through
 * setTitle, setSubtitle, setContent and loadIllustration.
 */
package com.cyrezo.mwallet.feature.surprise

import android.content.Context
import android.os.Bundle

import butterknife.OnClick

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelVisualCode

import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.argument
import app.wallet.core.util.image.ImageLoader

import kotlinx.android.synthetic.main.activity_support_surprise.*

import org.jetbrains.anko.internals.AnkoInternals
import org.koin.android.ext.android.inject

open class ActivitySurprise : BaseActivity(), SurpriseView {

    /**
     * The "argument_extras" key must match the key the extras property reads, or the screen gets
     * no data.
     */
    companion object Launcher {
        fun start(
            context: Context,
            extras: ModelVisualCode.Extras?
        ): Unit = context.startActivity(
            AnkoInternals.createIntent(
                context, ActivitySurprise::class.java,
                arrayOf(
                    "argument_action" to "action_surprise",
                    "argument_extras" to extras
                )
            )
        )
    }

    override var screenName: String? = "Core Activity"
    private val extras: ModelVisualCode.Extras by argument("argument_extras")
    /**
     * Koin's inject resolves lazily, so the presenter is created on first access, in start(), with
     * this activity passed under "view feature".
     */
    open val presenter: SurpriseAction by inject { mapOf("view feature" to this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        start()
    }

    override val layoutId: Int? = R.layout.activity_support_surprise

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    /**
     * setExtras must run before presenter.start so the presenter already has its data when it
     * begins filling the view.
     */
    private fun start() {
        presenter.setExtras(extras)
        presenter.start()
    }

    override fun setTitle(title: String?) {
        // The safe call skips the update when the view is not found in the current layout.
        view_support_surprise_title_title?.text = title
    }

    override fun setSubtitle(subtitle: String?) {
        view_support_surprise_sub_title_textview?.text = subtitle
    }

    override fun setContent(content: String?) {
        view_support_surprise_content_textview?.text = content
    }

    override fun loadIllustration(url: String?) {
        ImageLoader.load(view_support_surprise_illustration_imageview, url, this)
    }

    /**
     * Called from onResume, so the screen is tracked every time it returns to the foreground.
     */
    fun trackScreen() {
        screenTracker.trackScreen(this, "QRCode/Snap Surprise")
    }

    /**
     * Both buttons only finish the activity; neither sends anything back to the presenter.
     */
    @OnClick(R.id.view_support_surprise_action_main_button)
    fun onConfirmPromoSelected() {
        finish()
    }

    @OnClick(R.id.view_support_surprise_action_close_imagebutton)
    fun onClosePromoSelected() {
        finish()
    }
}
