/*
 * Shows the details of one past transaction passed in the launch intent, and lets the user save it
 * as a favorite or open help. onCreate sets up the toolbar and asks the injected presenter to
 * check favorite status for the history's transaction id and status. The remaining
 * HistoryDetailView overrides update the bill builder, date, barcode and buttons when called. A
 * favorite tap opens an input confirmation dialog tagged -3L. Its onConfirm callback forwards the
 * entered value to the presenter and flips the local isFavorite flag, and onFavoriteResult shows
 * the outcome as a toast.
 */
package com.cyrezo.mwallet.feature.transaction.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.google.zxing.BarcodeFormat
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.setBillStatus
import com.cyrezo.mwallet.feature.confirm.DialogInputConfirmation
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.model.ModelTransaction
import com.cyrezo.mwallet.service.QrCodeService
import kotlinx.android.synthetic.main.activity_history_detail.*
import org.koin.android.ext.android.inject
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.combineSections
import app.wallet.core.util.extension.DialogFragmentShower
import com.cyrezo.mwallet.custom.widget.setBills

open class ActivityHistoryDetail : BaseActivity(), HistoryDetailView, DialogInputConfirmation.Callback {

    /**
     * Set only after a confirmed save. Once true, later favorite taps open no dialog. It starts
     * false for every new instance.
     */
    private var isFavorite = false
    /**
     * Read from the intent extra stored by start under ARGUMENT_HISTORY. It can be null, in which
     * case onCreate skips the favorite check.
     */
    private val history by argument<ModelTransaction.History?>(ARGUMENT_HISTORY)

    /**
     * Koin injects the presenter with a parameter map that hands this activity over as its view.
     */
    val presenter: HistoryDetailAction by inject { mapOf("view feature" to this) }

    companion object Launcher {

        private const val ARGUMENT_HISTORY = "argument_history"

        fun start(context: Context, history: ModelTransaction.History?) {
            val intent = Intent(context, ActivityHistoryDetail::class.java)
            intent.action = "action_history_detail"
            // NEW_TASK lets start be called with a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(ARGUMENT_HISTORY, history)
            context.startActivity(intent)
        }
    }

    override fun hideBarcodeAndReference() {
        view_struk_payment_barcode_imageview?.visibility = View.GONE
        view_history_detail_reference_textview?.visibility = View.GONE
    }

    override fun showDate(date: String?) {
        if (date != null) {
            view_history_detail_date_textview?.text = date
        }
    }

    override fun showBarcode(reference: String?) {
        // A null reference is encoded as an empty string. If the generator returns null, the image
        // view is left unchanged, but the reference text below is still set.
        QrCodeService.BarcodeGenerator.generate(this, reference ?: "", BarcodeFormat.CODE_128)?.let {
            view_struk_payment_barcode_imageview?.setImageBitmap(it)
        }

        view_history_detail_reference_textview?.text =
                getString(R.string.TCASH_FORM_BUILDER_REF_NUMBER, reference)
    }

    override fun showLoading() {
        view_bill_builder.showLoading()
    }

    override fun hideLoading() {
        view_bill_builder.hideLoading()
    }

    override fun showDetails(history: ModelTransaction.History) {
        // The history's own details and the sections it builds for this context are merged, the
        // status is applied, and only then is the result handed to the bill builder.
        val bills = combineSections(
                history.details, history.buildSections(this)
        )

        bills.setBillStatus(this, history.transactionStatus)
        view_bill_builder.setBills(bills)
    }

    override fun hideFavoriteButton() {
        view_history_detail_action_save_button?.visibility = View.GONE
        view_support_review_desc_textview11?.visibility = View.GONE
    }

    override fun onConfirm(id: Long?, value: String?) {
        // -3L identifies the save-favorite confirmation dialog
        if (id == -3L) {
            presenter.addFavorite(value, history)
            // The flag and the red icon are set right after the request, before any result reaches
            // onFavoriteResult.
            isFavorite = true
            view_history_detail_action_save_button.setImageDrawable(ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_favorite_red_24dp
            ))
        }
    }

    override fun onFavoriteResult(message: String?) {
        // Only the exact string "action_success" counts as success. Any other message, including
        // null (which toString renders as "null"), is inserted into the failure text.
        val desc = when (message) {
            "action_success" -> getString(R.string.TCASH_DESC_SUCCESS_ADD_FAVORITE)
            else -> getString(R.string.TCASH_DESC_FAIL_ADD_FAVORITE, message.toString())
        }

        val toast = Toast.makeText(this, desc, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar()
        history?.run {
            presenter.checkFavorite(transactionMfsTrxID, transactionStatus)
        }
    }

    override fun onResume() {
        super.onResume()
        sendScreenView()
    }

    fun sendScreenView() {
        screenTracker.trackScreen(this, "History/Detail")
    }

    @OnClick(R.id.view_activity_transaction_direct_favorite_imageview)
    protected fun onFavoriteClicked() {
        if (isFavorite.not()) {
            // The null first argument and the -3L id are what onConfirm later matches to recognise
            // this dialog.
            val dialog = DialogInputConfirmation.newInstance(null, -3L)
            DialogFragmentShower.show(supportFragmentManager, dialog, "Dialog Input Confirmation")
        }
    }

    @OnClick(R.id.view_activity_transaction_direct_help_imageview)
    protected fun onHelpClicked() {
        ActivitySupportSettings.start(this, "action_help_support")
    }

    private fun setUpToolbar() {
        setSupportActionBar(view_activity_transaction_direct_toolbar)
        supportActionBar?.apply {
            title = getString(R.string.TCASH_TITLE_DETAIL_TRANSACTION)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * This label is separate from the "History/Detail" path that sendScreenView tracks on every
     * resume.
     */
    override val screenName: String? get() {
        return "Activity History Detail"
    }

    override val layoutId: Int? = R.layout.activity_history_detail
}
