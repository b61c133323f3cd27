/*
 * Runs a three-step identity check in one activity by swapping a KTP photo, form or face photo
 * fragment into a single container, with the steps numbered 3, 4 and 5. A companion starter sets
 * the intent action, and handleIntentAction reads it to choose the entry step, stored in
 * targetStep. setStep recolours the toolbar stepper and records currentStep. Fragment callbacks
 * move between steps. Back and the home arrow walk down through the steps until currentStep equals
 * targetStep, where an exit dialog appears; its negative answer finishes the activity.
 */
package com.cyrezo.mwallet.feature.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.feature.kyc.form.FragmentKYCForm
import com.cyrezo.mwallet.feature.kyc.form.FragmentKYCForm.FormListener
import com.cyrezo.mwallet.feature.kyc.photoface.FragmentKYCPhotoFace
import com.cyrezo.mwallet.feature.kyc.photoktp.FragmentKYCPhotoKTP
import com.cyrezo.mwallet.feature.kyc.photoktp.FragmentKYCPhotoKTP.PhotoKTPCallback
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation.ConfirmationListener
import com.cyrezo.mwallet.core.base.BaseActivity

open class ActivitySupportKYC : BaseActivity(), PhotoKTPCallback, FormListener,
    ConfirmationListener {

    override val screenName: String = "Activity Support EKYC"

    /**
     * Step last passed to setStep. It stays 0 until a known intent action runs, so steps 3, 4 and
     * 5 are the only other values set here.
     */
    private var currentStep: Int = 0

    /**
     * Holds the most recent exit dialog, replaced each time one is shown.
     */
    private var confirmDialog: DialogConfirmation? = null

    /**
     * Entry step fixed by the intent action. With no action or an unknown one it stays 0 like
     * currentStep, so the first back press goes straight to the exit dialog.
     */
    private var targetStep: Int = 0

    override val layoutId: Int? get() {
        return R.layout.activity_support_kyc
    }

    /**
     * Negative answer on the exit dialog closes the activity; the parameter is ignored.
     */
    override fun onNegative(param: Long?) {
        finish()
    }

    /**
     * Dismissing the dialog leaves the user on the current step.
     */
    override fun onDismiss(confirmType: Long?, origin: String?) {}

    /**
     * The positive answer also does nothing, so only the negative one exits.
     */
    override fun onPositive(confirmType: Long?) {}

    /**
     * Steps back without calling super, so system back never closes the activity directly. Entered
     * at 3 and now at 5: back shows the form (4), back again shows KTP (3), a third back equals
     * targetStep and opens the exit dialog. Below 4 and off the entry step, for example at 3 after
     * entering at 4, back does nothing.
     */
    override fun onBackPressed() {
        if (currentStep == this.targetStep) {
            showExitConfirmation()
        } else if (currentStep >= 5) {
            setStep(4)
            showFormFragment()
        } else if (currentStep >= 4) {
            setStep(3)
            showKtpPhotoFragment()
        }
    }

    /**
     * Moves to the face photo step.
     */
    override fun onCancel() {
        showFacePhotoFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // Runs on every creation, including recreation, so the flow restarts at the entry step and
        // replaces any restored fragment.
        handleIntentAction()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow follows the same step-back logic. Every item reports as handled.
        if (item?.itemId == android.R.id.home) onBackPressed()
        return true
    }

    /**
     * After the photo flow finishes, the form step follows.
     */
    override fun onPhotoFlowComplete() {
        showFormFragment()
    }

    /**
     * Retry returns to the KTP photo step from wherever it is called.
     */
    override fun onRetry() {
        showKtpPhotoFragment()
    }

    @OnClick(R.id.view_toolbar_kyc_third_step_imagebutton)
    protected fun onStepKYCFormSelected() {
        // Acts only from step 4 on; the stepper updates for steps 3 and 4 also disable this
        // button.
        if (currentStep >= 4) showFormFragment()
    }

    @OnClick(R.id.view_toolbar_kyc_first_step_imagebutton)
    protected fun onStepKYCPhotoSelected() {
        // Re-runs the intent dispatch, returning to the entry step and setting targetStep to the
        // same value again. It only acts once a valid action has set a step.
        if (currentStep >= 3) handleIntentAction()
    }

    private fun showFacePhotoFragment() {
        setStep(5)

        // replace drops whatever fragment is in the container and adds no back-stack entry. Each
        // visit gets a fresh fragment, and onBackPressed tracks the steps itself.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            findViewById<FrameLayout>(R.id.view_activity_support_kyc_container).id,
            FragmentKYCPhotoFace.newInstance()
        )
        fragmentTransaction.commit()
    }

    private fun showFormFragment() {
        setStep(4)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            findViewById<FrameLayout>(R.id.view_activity_support_kyc_container).id,
            FragmentKYCForm.newInstance()
        )
        fragmentTransaction.commit()
    }

    private fun handleIntentAction() {
        // A null or unrecognised action leaves both steps at 0 and the container empty.
        intent.action?.let { action ->
            when (action) {
                "action_kyc_photo" -> {
                    setStep(3)
                    // targetStep is assigned only in this dispatch, which is what lets
                    // onBackPressed know where the flow began.
                    targetStep = 3

                    showKtpPhotoFragment()
                }
                "action_kyc_form" -> {
                    setStep(4)
                    targetStep = 4

                    showFormFragment()
                }
                "action_kyc_face_photo" -> {
                    setStep(5)
                    targetStep = 5

                    showFacePhotoFragment()
                }
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, so only currentStep changes here. A value
     * outside 3 to 5 skips the stepper update but is still stored.
     */
    private fun setStep(targetStep: Int) {
        when (targetStep) {
            3 -> { updateStepperForKtpPhoto() }
            4 -> { updateStepperForForm() }
            5 -> { updateStepperForFacePhoto() }
        }

        // Stored after the stepper update, so the buttons' step guards see the new step on their
        // next click.
        currentStep = targetStep
    }

    /**
     * Same container swap as the other steps, using this fragment's create factory.
     */
    private fun showKtpPhotoFragment() {
        setStep(3)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            findViewById<FrameLayout>(R.id.view_activity_support_kyc_container).id,
            FragmentKYCPhotoKTP.create()
        )
        fragmentTransaction.commit()
    }

    /**
     * Final step: all three markers turn positive with main text colour. The first two buttons are
     * disabled, and the third keeps its current enabled state.
     */
    private fun updateStepperForFacePhoto() {
        findViewById<ImageButton>(R.id.view_toolbar_kyc_first_step_imagebutton)?.let {
            it.background = getDrawable(R.drawable.sp_widget_stepper_positive)
        }

        findViewById<ImageButton>(R.id.view_toolbar_kyc_second_step_imagebutton)?.let {
            it.background = getDrawable(R.drawable.sp_widget_stepper_positive)
        }

        findViewById<ImageButton>(R.id.view_toolbar_kyc_third_step_imagebutton)?.let {
            it.background = getDrawable(R.drawable.sp_widget_stepper_positive)
        }

        findViewById<TextView>(R.id.view_toolbar_kyc_first_step_textview)?.let {
            it.setTextColor(ContextCompat.getColor(this, R.color.TCASH_COLOR_TEXT_MAIN))
        }

        findViewById<TextView>(R.id.view_toolbar_kyc_second_step_textview)?.let {
            it.setTextColor(ContextCompat.getColor(this, R.color.TCASH_COLOR_TEXT_MAIN))
        }

        findViewById<TextView>(R.id.view_toolbar_kyc_third_step_textview)?.let {
            it.setTextColor(ContextCompat.getColor(this, R.color.TCASH_COLOR_TEXT_MAIN))
        }

        findViewById<ImageButton>(R.id.view_toolbar_kyc_first_step_imagebutton)?.let {
            it.isEnabled = false
        }

        findViewById<ImageButton>(R.id.view_toolbar_kyc_second_step_imagebutton)?.let {
            it.isEnabled = false
        }
    }

    /**
     * Form step: the first two markers turn positive, and the third is negative with hint text.
     * The first and third buttons are disabled, and the second is left as it was.
     */
    private fun updateStepperForForm() {
        findViewById<ImageButton>(R.id.view_toolbar_kyc_first_step_imagebutton)?.let {
            it.background = getDrawable(R.drawable.sp_widget_stepper_positive)
        }

        findViewById<ImageButton>(R.id.view_toolbar_kyc_second_step_imagebutton)?.let {
            it.background = getDrawable(R.drawable.sp_widget_stepper_positive)
        }

        findViewById<ImageButton>(R.id.view_toolbar_kyc_third_step_imagebutton)?.let {
            it.background = getDrawable(R.drawable.sp_widget_stepper_negative)
        }

        findViewById<TextView>(R.id.view_toolbar_kyc_first_step_textview)?.let {
            it.setTextColor(ContextCompat.getColor(this, R.color.TCASH_COLOR_TEXT_MAIN))
        }

        findViewById<TextView>(R.id.view_toolbar_kyc_second_step_textview)?.let {
            it.setTextColor(ContextCompat.getColor(this, R.color.TCASH_COLOR_TEXT_MAIN))
        }

        findViewById<TextView>(R.id.view_toolbar_kyc_third_step_textview)?.let {
            it.setTextColor(ContextCompat.getColor(this, R.color.TCASH_COLOR_TEXT_HINT))
        }

        findViewById<ImageButton>(R.id.view_toolbar_kyc_first_step_imagebutton)?.let {
            it.isEnabled = false
        }

        findViewById<ImageButton>(R.id.view_toolbar_kyc_third_step_imagebutton)?.let {
            it.isEnabled = false
        }
    }

    /**
     * KTP step: only the first marker is positive, and the second and third are disabled. The
     * first button's enabled state is untouched, and its click handler needs currentStep of at
     * least 3.
     */
    private fun updateStepperForKtpPhoto() {
        findViewById<ImageButton>(R.id.view_toolbar_kyc_first_step_imagebutton)?.let {
            it.background = getDrawable(R.drawable.sp_widget_stepper_positive)
        }

        findViewById<ImageButton>(R.id.view_toolbar_kyc_second_step_imagebutton)?.let {
            it.background = getDrawable(R.drawable.sp_widget_stepper_negative)
        }

        findViewById<ImageButton>(R.id.view_toolbar_kyc_third_step_imagebutton)?.let {
            it.background = getDrawable(R.drawable.sp_widget_stepper_negative)
        }

        findViewById<TextView>(R.id.view_toolbar_kyc_first_step_textview)?.let {
            it.setTextColor(ContextCompat.getColor(this, R.color.TCASH_COLOR_TEXT_MAIN))
        }

        findViewById<TextView>(R.id.view_toolbar_kyc_second_step_textview)?.let {
            it.setTextColor(ContextCompat.getColor(this, R.color.TCASH_COLOR_TEXT_HINT))
        }

        findViewById<TextView>(R.id.view_toolbar_kyc_third_step_textview)?.let {
            it.setTextColor(ContextCompat.getColor(this, R.color.TCASH_COLOR_TEXT_HINT))
        }

        findViewById<ImageButton>(R.id.view_toolbar_kyc_second_step_imagebutton)?.let {
            it.isEnabled = false
        }

        findViewById<ImageButton>(R.id.view_toolbar_kyc_third_step_imagebutton)?.let {
            it.isEnabled = false
        }
    }

    /**
     * Shows the up arrow, which onOptionsItemSelected sends to onBackPressed.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<WidgetCenterToolbar>(R.id.view_toolbar_kyc_header_toolbar))
        val actionBar = supportActionBar
        actionBar?.title = getText(R.string.TCASH_TITLE_KYC)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Hides the soft keyboard from the focused window before the dialog appears. A new dialog is
     * created on every call.
     */
    private fun showExitConfirmation() {
        val inputMethodManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )

        // -11 identifies this exit confirmation when the dialog reports back
        confirmDialog =
            DialogConfirmation.companion.newStyledConfirmation(null, this.screenName, -11L, "", "")
        // Shown through the activity's fragment manager, so the dialog reports back through this
        // activity's ConfirmationListener methods.
        confirmDialog?.show(supportFragmentManager, "Dialog Confirmation")
    }

    /**
     * Each starter sets one of the three action strings that handleIntentAction matches exactly. A
     * different string opens the activity with no step.
     */
    companion object {
        fun startFacePhotoActivity(context: Context) {
            val intent = Intent(context, ActivitySupportKYC::class.java)
            intent.action = "action_kyc_face_photo"
            context.startActivity(intent)
        }

        fun startFormActivity(context: Context) {
            val intent = Intent(context, ActivitySupportKYC::class.java)
            intent.action = "action_kyc_form"
            context.startActivity(intent)
        }

        fun startKtpPhotoActivity(context: Context) {
            val intent = Intent(context, ActivitySupportKYC::class.java)
            intent.action = "action_kyc_photo"
            context.startActivity(intent)
        }
    }
}
