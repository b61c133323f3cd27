/*
 * Collects an RFID number and a vehicle plate number ("nopol") and hands them to an injected
 * presenter, which drives the screen through the ContractAddRFID.View methods. Text watchers on
 * both fields update guide and type labels as the user types. Submitting builds
 * ModelFlo.SerialNumbers from the trimmed inputs and passes it to the presenter. When serial
 * numbers are notified back, they go to the host found in onAttach, and a confirmation dialog is
 * shown.
 */
package com.cyrezo.mwallet.feature.flo.rfid.addrfid

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.model.ModelFlo
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.feature.home.ActivityHome
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.DialogFragmentShower
import kotlinx.android.synthetic.main.fragment_add_rfid.*
import org.koin.android.ext.android.inject

open class FragmentAddRFID : BaseFragment(), ContractAddRFID.View {

    /**
     * Implemented by whichever host, parent fragment or activity, should receive the submitted
     * numbers.
     */
    interface SerialNumbersListener {
        fun onSerialNumbersSubmitted(serialNumbers: ModelFlo.SerialNumbers)
    }

    // The presenter is handed this fragment as its view under the "view flo" key
    val presenter: ContractAddRFID.Action by inject { mapOf("view flo" to this) }
    override val layoutId = R.layout.fragment_add_rfid
    fun isReady() = isLayoutReady

    private var isLayoutReady = false
    /**
     * Set in onAttach and cleared in onDetach; stays null when no host implements
     * SerialNumbersListener, so notifications are then dropped.
     */
    private var listener: SerialNumbersListener? = null
    /**
     * Holds only the most recently created dialog; each notify or error call replaces it.
     */
    private var confirmationDialog : DialogConfirmation? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        // Cleared before super so no callback can reach a host this fragment has left.
        listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment wins over the activity; as? yields null instead of throwing when the
        // chosen host does not implement the listener.
        this.listener = (parentFragment ?: activity) as? SerialNumbersListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both watchers touch the layout's views, so they are attached only once the view exists.
        setupRfidWatcher()
        setupNopolWatcher()
    }

    override fun goBack() {
        (activity as? BaseActivity)?.onBackPressed()
    }

    override fun notifySerialNumbers(numbers: ModelFlo.SerialNumbers) {
        // The host is told first; the dialog below is shown even when there is no listener.
        listener?.onSerialNumbersSubmitted(numbers)
        // Same call as in showErrorDialog except for the -21L argument.
        confirmationDialog = DialogConfirmation.companion.newStyledConfirmation(this, "Fragment Add RFID", -21L, "", "")
        confirmationDialog?.let {
            DialogFragmentShower.show(
                requireActivity().supportFragmentManager,
                it,
                "Dialog Confirmation"
            )
        }
    }

    override fun goToHome() {
        ActivityHome.startWithAction(requireContext(), "Fragment Add RFID")
    }

    override fun showErrorDialog() {
        confirmationDialog = DialogConfirmation.companion.newStyledConfirmation(this, "Fragment Add RFID", -22L, "", "")
        confirmationDialog?.let {
            DialogFragmentShower.show(
                requireActivity().supportFragmentManager,
                it,
                "Dialog Confirmation"
            )
        }
    }

    private fun setupNopolWatcher() {
        view_add_rfid_nopol_edittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Hide the guide once the first character is typed
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Trim means leading spaces don't count; typing "B" into an empty field gives
                // length 1 with before 0 and hides the guide, while deleting back to one character
                // has before > 0 and leaves it as is.
                if (charSequence.trim().length == 1 && before == 0) {
                    view_add_rfid_nopol_guide_textview?.visibility = View.GONE
                }
            }

        })
    }

    private fun setupRfidWatcher() {
        view_add_rfid_id_rfid_edittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The first two characters give the type label
                if (charSequence.trim().length == 2) {
                    // Typing "A" then "B" sets the label to the type label followed by "AB"; a
                    // third character leaves the label untouched.
                    view_add_rfid_golongan2_textview?.text = "${getString(R.string.TCASH_LABEL_TYPE)} ${charSequence.trim().subSequence(0, 2)}"
                }
                // Restores the type hint when an edit removes or replaces characters and leaves one.
                if (charSequence.trim().length == 1 && before > 0) {
                    view_add_rfid_golongan2_textview?.text = getString(R.string.TCASH_HINT_TYPE)
                }
                // Resets the guide text and hint color, undoing showEmptyRfidError, when the first
                // character is typed into an empty field.
                if (charSequence.trim().length == 1 && before == 0) {
                    view_add_rfid_id_rfid_guide_textview?.text = getString(R.string.TCASH_LABEL_IDENTITY_ID_HELPER)
                    view_add_rfid_id_rfid_guide_textview?.setTextColor(ContextCompat.getColor(requireContext(), R.color.TCASH_COLOR_TEXT_HINT))
                }
            }

        })
    }

    @OnClick(R.id.button_add_rfid_ok)
    protected fun onSubmitAddRFID() {
        // Both values are passed on trimmed and unchecked, so empty strings reach the presenter.
        val rfid = view_add_rfid_id_rfid_edittext?.text.toString().trim()
        val nopol = view_add_rfid_nopol_edittext?.text.toString().trim()
        val serialNumbers = ModelFlo.SerialNumbers(
            rfid,
            nopol
        )
        presenter.submitSerialNumbers(serialNumbers)
    }

    override fun showEmptyRfidError() {
        // Stays in the negative color until the RFID watcher resets it on the next first
        // character.
        view_add_rfid_id_rfid_guide_textview?.text = getString(R.string.TCASH_HINT_RFID_NUMBER_EMPTY)
        view_add_rfid_id_rfid_guide_textview?.setTextColor(ContextCompat.getColor(requireContext(), R.color.TCASH_COLOR_TEXT_NEGATIVE))
    }

    override fun showNopolGuide() {
        view_add_rfid_nopol_guide_textview.visibility = View.VISIBLE
    }

    companion object

}
