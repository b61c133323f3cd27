/*
 * Collects a national ID number and a mother's maiden name, checks their lengths and passes them
 * to an injected presenter that submits the form. The presenter reports back through the view
 * contract: it toggles the host activity's loading state, shows errors as activity messages and
 * delivers a result that opens a confirmation dialog. The host activity, if it implements
 * FormListener, is told to retry on every countdown tick and to cancel whenever this fragment is
 * destroyed.
 */
package com.cyrezo.mwallet.feature.kyc.form

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.model.ModelKYC
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.AppRestarter
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.InputUtils
import app.wallet.core.util.extension.ViewUtils
import org.koin.android.ext.android.inject

class FragmentKYCForm : BaseFragment(), ContractKYCForm.View {

    private val layoutResId: Int = R.layout.fragment_kyc_form

    private var loaded = false

    /**
     * Created once in initFormData when the view is first built, then kept across view recreation,
     * so values set here survive until the fragment itself goes away.
     */
    private var formKyc: ModelKYC.FormKYC? = null

    /**
     * Set only when the host activity implements FormListener; otherwise every listener call below
     * is a no-op.
     */
    private var listener: FormListener? = null

    // The presenter receives this fragment as its view under the "view kyc" key
    val presenter: ContractKYCForm.Action by inject(parameters = { mapOf("view kyc" to this) })

    private lateinit var dialogConfirmation: DialogConfirmation

    /**
     * The tick value is ignored, so any tick asks the host to retry.
     */
    override fun onCountdownTick(value: Long?) {
        listener?.onRetry()
    }

    /**
     * The presenter is stopped before the base class pauses, so it has no chance to keep acting on
     * this paused view.
     */
    override fun onPause() {
        presenter.stop()
        super.onPause()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        sendTrackingEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFormData()
        setupFields()
    }

    override fun showError(errorCode: Int?, errorMessage: String?) {
        (activity as? BaseActivity)?.showMessage(errorMessage)
    }

    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun showKycResult(responseKyc: ModelKYC.ResponseKYC?) {
        // A new dialog is built for each result; the title and description come straight from the
        // response and may be null.
        dialogConfirmation = DialogConfirmation.companion.newStyledConfirmation(
            this@FragmentKYCForm,
            "Fragment KYC Form",
            -17L,
            responseKyc?.description,
            responseKyc?.title
        )
        DialogFragmentShower.show(requireFragmentManager(), dialogConfirmation, "Dialog Ghost Confirmation")
    }

    override val layoutId: Int get() {
        return layoutResId
    }

    @OnClick(R.id.button_kyc_form_submit)
    fun onSubmitKYCFormData() {
        val editTextKycFormMother =
            view?.findViewById<AppCompatEditText>(R.id.view_kyc_form_mother_field_edittext)
        // A whitespace-only name is cleared so the length check below rejects it; for example,
        // four spaces would have length 4 and pass, but become empty and fail as 0 < 3. A name
        // with surrounding spaces is submitted untrimmed.
        if (editTextKycFormMother?.text?.trim()?.isEmpty()!!) {
            editTextKycFormMother?.setText("")
        }

        val editTextKycFormId =
            view?.findViewById<AppCompatEditText>(R.id.view_kyc_form_id_field_edittext)
        // The ID is checked first, so only the first failing field gets an error and focus on each
        // tap; a missing field counts as length 0.
        if ((editTextKycFormId?.length() ?: 0) < 16) {
            editTextKycFormId?.error = getString(R.string.TCASH_SIGN_MINIMUM_DIGIT)
            // Asks the parent to bring the invalid field into view and focus.
            editTextKycFormId?.parent?.requestChildFocus(editTextKycFormId, editTextKycFormId)
            return
        }
        if ((editTextKycFormMother?.length() ?: 0) < 3) {
            editTextKycFormMother?.error =
                getString(R.string.TCASH_SIGN_MINIMUM_CHAR_MOTHER_NAME)
            editTextKycFormMother?.parent?.requestChildFocus(
                editTextKycFormMother,
                editTextKycFormMother
            )
            return
        }
        // Only reached after both checks pass, so both fields exist here.
        formKyc?.setNik(editTextKycFormId?.text.toString())
        formKyc?.setMotherMaidenName(editTextKycFormMother?.text.toString())
        presenter.submit(formKyc)
    }

    private fun initFormData() {
        if (formKyc == null) {
            formKyc = ModelKYC.FormKYC()
        }
    }

    private fun setupFields() {
        // Clearing the transformation method shows the ID digits as typed instead of masked.
        view?.findViewById<AppCompatEditText>(R.id.view_kyc_form_id_field_edittext)
            ?.apply { transformationMethod = null }
        view?.findViewById<AppCompatEditText>(R.id.view_kyc_form_id_field_edittext)
            ?.apply { InputUtils.setDigitsLimit(this, 16) }

        view?.findViewById<AppCompatEditText>(R.id.view_kyc_form_mother_field_edittext)
            ?.apply {
                InputUtils.setNameLimit(this, 50)
            }

        view?.findViewById<AppCompatEditText>(R.id.view_kyc_form_mother_field_edittext)
            ?.apply {
                // Pressing Go on the keyboard runs the same validation and submit as the button.
                ViewUtils.setEditorAction(this, EditorInfo.IME_ACTION_GO) {
                    onSubmitKYCFormData()
                }
            }
    }

    /**
     * Runs from onResume, so a screen event and a form event are sent each time the form becomes
     * visible again.
     */
    private fun sendTrackingEvents() {
        screenTracker.trackEvent(
            "EKYC Form",
            "Name" to "EKYC",
            "Type" to "Form"
        )
        screenTracker.trackScreen(requireActivity(), "Personal Data Form")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = activity as? FormListener
    }

    override fun onStart() {
        super.onStart()
        // Tracking is sent from onResume, once per showing.
    }

    interface FormListener {
        fun onCancel()

        fun onRetry()
    }

    override fun onDestroy() {
        // Runs on any destroy, so the host receives onCancel even after a completed submission.
        listener?.onCancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): FragmentKYCForm {
            return FragmentKYCForm().apply {
                arguments = Bundle().apply {
                    putString("argument_action", "action_kyc_form")
                }
            }
        }
    }
}
