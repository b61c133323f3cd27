/*
 * Shows a bottom sheet listing the reasons for updating KYC data and its terms, and reports the
 * user's choice through an OnClickButtonPengkinianData callback. build creates the sheet, stores
 * the callback and shows it, and setViewData then fills the header image, titles and both lists
 * from a KYCData.Success. The close icon, the back key and a swipe to the hidden state all lead to
 * onCloseDialog, while the submit button leads to submitPengkinianData. The callback is a lateinit
 * field, so setOnClickButton must run before any of these events, or reading it throws.
 */
package module.feature.kyc.presentation.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import module.feature.kyc.databinding.DialogPengkinianDataBinding
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.presentation.adapter.ReasonPengkinianDataAdapter
import module.feature.kyc.presentation.adapter.TncPengkinianDataAdapter
import module.feature.kyc.presentation.analytic.KYCAnalytics
import module.libraries.core.sheet.BaseSheetDialog
import module.libraries.core.sheet.addCallback
import module.libraries.core.sheet.createShapeDrawable
import module.libraries.image.ImageLoaderImpl

class PengkinianDataDialog(
    context: Context,
    private val eKYCAnalytics: KYCAnalytics
) : BaseSheetDialog<DialogPengkinianDataBinding>(context) {

    /**
     * Set only through setOnClickButton; every close or submit path reads it.
     */
    private lateinit var _onClickButton: OnClickButtonPengkinianData

    /**
     * Lazy, so the adapter is created on first use, by either initRecycleReason or setViewData,
     * and both then share the same instance.
     */
    private val adapterReasonPengkinianData: ReasonPengkinianDataAdapter by lazy {
        ReasonPengkinianDataAdapter(context)
    }

    private val adapterTncItemPengkinianData: TncPengkinianDataAdapter by lazy {
        TncPengkinianDataAdapter(context)
    }

    override fun bindLayout(inflater: LayoutInflater): DialogPengkinianDataBinding = DialogPengkinianDataBinding.inflate(inflater)

    override fun initializeView(viewBinding: DialogPengkinianDataBinding) = with(viewBinding) {
        // Bottom sheet states: 2 = settling, 3 = expanded, 5 = hidden
        addCallback { view, status ->
            when(status) {
                // While settling or expanded, the view's background is replaced with the drawable
                // from createShapeDrawable.
                2, 3 -> ViewCompat.setBackground(view, view.createShapeDrawable())
                // Swiping the sheet away reaches this branch without going through the close icon,
                // so the callback is notified here as well.
                5 -> _onClickButton.onCloseDialog()
            }
        }

        initButtonClose()
        initRecycleReason()
        initRecycleTnc()
        initButtonSubmitPengkinianData()
    }

    private fun initButtonClose() {
        viewBinding.imgClose.setOnClickListener {
            // Dismisses before notifying, so the callback runs after the sheet is already closing.
            dismiss()
            _onClickButton.onCloseDialog()
        }
    }

    private fun initRecycleReason() {
        val layoutManager = LinearLayoutManager(context)
        viewBinding.recycleReason.apply {
            this.layoutManager = layoutManager
            this.adapter  = adapterReasonPengkinianData
        }
    }

    private fun initRecycleTnc() {
        val layoutManager = LinearLayoutManager(context)
        viewBinding.recycleTnc.apply {
            this.layoutManager = layoutManager
            this.adapter  = adapterTncItemPengkinianData
        }
    }

    private fun initButtonSubmitPengkinianData() {
        viewBinding.buttonPengkinianData.setOnClickListener {
            dismiss()
            _onClickButton.submitPengkinianData()
        }
    }

    fun setOnClickButton(onClickButton: OnClickButtonPengkinianData) {
        this._onClickButton = onClickButton
    }

    /**
     * A null argument changes nothing. The dialog is returned either way, so the call can be
     * chained.
     */
    fun setViewData(kycData: KYCData.Success?): PengkinianDataDialog {
        kycData?.let {
            ImageLoaderImpl().loadWithoutPlaceholder(
                viewBinding.imgHeader,
                it.headerImage,
                context
            )
            viewBinding.textTitleReason.text = it.why.header
            viewBinding.textTitleTnc.text = it.termConditions.header

            // Each adapter receives its section's items, and the matching header text is set just
            // above.
            adapterReasonPengkinianData.setNewCollection(it.why.items)
            adapterTncItemPengkinianData.setNewCollection(it.termConditions.items)
        }
        return this
    }

    override fun onBackPressed() {
        // The base handling runs first, then the sheet is dismissed and the callback is told it
        // closed.
        super.onBackPressed()
        this.dismiss()
        _onClickButton.onCloseDialog()
    }

    interface OnClickButtonPengkinianData {
        fun onCloseDialog()

        fun submitPengkinianData()
    }

    companion object {
        fun build(
            context: Context,
            eKycAnalytic: KYCAnalytics,
            onClickButton: OnClickButtonPengkinianData,
        ): PengkinianDataDialog {
            return PengkinianDataDialog(context, eKycAnalytic).apply {
                setOnClickButton(onClickButton)
                show()
            }
        }
    }
}
