/*
 * Runs a three-step sign-up inside one activity: personal data, then email, then a security PIN,
 * each shown by replacing the fragment in a single container. Fragment callbacks move the flow
 * forward. A cleared photo opens the email step, an agreement opens the PIN step, and an entered
 * PIN goes to the injected presenter, which can later call openOffer to hand over to the home
 * screen. updateStepper keeps the three toolbar indicators and currentStep matched to the step
 * being shown, and the step buttons read currentStep so the user can only jump to steps already
 * reached. Profile pictures are saved to a private file off the main thread, and the saved path is
 * passed back to the personal data form.
 */
package com.cyrezo.mwallet.feature.register

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.util.helper.launchGlobal
import app.wallet.core.util.extension.AppRestarter
import app.wallet.core.util.extension.withArguments
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.email.FragmentEmail
import com.cyrezo.mwallet.feature.home.ActivityHome
import com.cyrezo.mwallet.feature.neoboarding.ActivityBoarding
import com.cyrezo.mwallet.feature.personal.FragmentPersonalData
import com.cyrezo.mwallet.feature.pin.FragmentSecurityPin
import kotlinx.android.synthetic.main.activity_support_register.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.jetbrains.anko.intentFor
import org.koin.android.ext.android.inject

class ActivitySupportRegister : BaseActivity(), ContractRegisterView, FragmentPersonalData.PhotoCallback,
    FragmentEmail.EmailFragmentListener, FragmentSecurityPin.PinListener {


    override val screenName: String = "Activity Support Register"
    /**
     * Index of the highlighted step, 0 to 2 in the shown calls; only updateStepper writes it and
     * the step button handlers read it.
     */
    private var currentStep: Int = 0

    companion object {
        /**
         * Starts the flow with an argument_action extra of action_register, using the given
         * context to launch it.
         */
        fun start(context: Context) {
            val intent = context.intentFor<ActivitySupportRegister>("argument_action" to "action_register")
            context.startActivity(intent)
        }
    }

    /**
     * Resolved lazily by Koin with this activity passed under the key view boarding, so the
     * presenter can call back into the ContractRegisterView methods here; it is stopped in
     * onDestroy.
     */
    val presenter: ContractRegister.Action by inject(parameters = { mapOf("view boarding" to this) })

    override val layoutId: Int? = R.layout.activity_support_register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // Every creation, including one with a saved state, starts over at step 0 with a fresh
        // personal data fragment.
        showPersonalDataStep()
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    private fun setupToolbar() {
        setSupportActionBar(view_toolbar_register_header_toolbar)
        supportActionBar?.apply {
            title = getText(R.string.TCASH_TITLE_REGISTER)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun showMessage(type: Int, message: String?) {
        // The type code is ignored; only the message text reaches the one-argument overload.
        showMessage(message)
    }

    /**
     * Two bitmaps are involved. An immutable copy goes to the presenter at once, while the
     * original is written to disk and then recycled on the IO dispatcher, so the presenter never
     * holds the bitmap that gets recycled. A null input gives a null copy, skips compression and
     * still writes an empty file whose path reaches the form.
     */
    override fun requestUploadImage(bitmap: Bitmap?) {

        // Stores the picture in internal storage, then passes its path to the personal data form
        val uploadBitmap = bitmap?.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        // NonCancellable keeps the write-and-notify block running once it has started.
        GlobalScope.launchGlobal(Dispatchers.IO + NonCancellable) {
            // Mode 0 is Context.MODE_PRIVATE, so each call overwrites the previous file instead of
            // appending to it.
            val stream = openFileOutput("BraneRo_profile.jpeg", 0)
            bitmap?.compress(Bitmap.CompressFormat.PNG, 80, stream)
            stream.close()
            bitmap?.recycle()
            withContext(Dispatchers.Main) {
                // Resolves the same file name written above to its absolute path; the update
                // switches to the main thread because it touches a fragment.
                updatePersonalData(getFileStreamPath("BraneRo_profile.jpeg").path)
            }
        }

        // Runs straight after the background write is launched, so the upload does not wait for
        // the file to be saved.
        presenter.uploadImage(uploadBitmap)
    }

    /**
     * Moves to the PIN step and puts a check icon on the second indicator. updateStepper only
     * changes scale and background, so the icon stays if the user later returns to an earlier
     * step.
     */
    override fun onSyariahAgreed() {
        updateStepper(2)
        view_toolbar_register_second_step_imagebutton?.setImageResource(R.drawable.ic_check_circle_black_18dp)

        this@ActivitySupportRegister.supportFragmentManager.commit {
            replace(view_activity_support_register_container.id, FragmentSecurityPin.newSignUpInstance(null))
        }
    }

    /**
     * Highlights one indicator: the chosen one is scaled to 1.1 with the positive background and
     * main text colour, and the other two are reset to scale 1 with the negative background and
     * hint colour. For example, position 1 enlarges only the second button. A position outside 0
     * to 2 changes no view but is still stored in currentStep.
     */
    private fun updateStepper(position: Int) {
        if (position == 0) {
            view_toolbar_register_first_step_imagebutton?.apply {
                scaleX = 1.1f ; scaleY = 1.1f
                setBackgroundResource(R.drawable.sp_widget_stepper_positive)
            }
            view_toolbar_register_second_step_imagebutton?.apply {
                scaleX = 1f ; scaleY = 1f
                setBackgroundResource(R.drawable.sp_widget_stepper_negative)
            }
            view_toolbar_register_third_step_imagebutton?.apply {
                scaleX = 1f ; scaleY = 1f
                setBackgroundResource(R.drawable.sp_widget_stepper_negative)
            }
            view_toolbar_register_first_step_textview?.apply {
                setTextColor(ContextCompat.getColor(this@ActivitySupportRegister, R.color.TCASH_COLOR_TEXT_MAIN))
            }
            view_toolbar_register_second_step_textview?.apply {
                setTextColor(ContextCompat.getColor(this@ActivitySupportRegister, R.color.TCASH_COLOR_TEXT_HINT))
            }
            view_toolbar_register_third_step_textview?.apply {
                setTextColor(ContextCompat.getColor(this@ActivitySupportRegister, R.color.TCASH_COLOR_TEXT_HINT))
            }
        } else if (position == 1) {
            view_toolbar_register_first_step_imagebutton?.apply {
                scaleX = 1f ; scaleY = 1f
                setBackgroundResource(R.drawable.sp_widget_stepper_negative)
            }
            view_toolbar_register_second_step_imagebutton?.apply {
                scaleX = 1.1f ; scaleY = 1.1f
                setBackgroundResource(R.drawable.sp_widget_stepper_positive)
            }
            view_toolbar_register_third_step_imagebutton?.apply {
                scaleX = 1f ; scaleY = 1f
                setBackgroundResource(R.drawable.sp_widget_stepper_negative)
            }
            view_toolbar_register_first_step_textview?.apply {
                setTextColor(ContextCompat.getColor(this@ActivitySupportRegister, R.color.TCASH_COLOR_TEXT_HINT))
            }
            view_toolbar_register_second_step_textview?.apply {
                setTextColor(ContextCompat.getColor(this@ActivitySupportRegister, R.color.TCASH_COLOR_TEXT_MAIN))
            }
            view_toolbar_register_third_step_textview?.apply {
                setTextColor(ContextCompat.getColor(this@ActivitySupportRegister, R.color.TCASH_COLOR_TEXT_HINT))
            }
        } else if (position == 2) {
            view_toolbar_register_first_step_imagebutton?.apply {
                scaleX = 1f ; scaleY = 1f
                setBackgroundResource(R.drawable.sp_widget_stepper_negative)
            }
            view_toolbar_register_second_step_imagebutton?.apply {
                scaleX = 1f ; scaleY = 1f
                setBackgroundResource(R.drawable.sp_widget_stepper_negative)
            }
            view_toolbar_register_third_step_imagebutton?.apply {
                scaleX = 1.1f ; scaleY = 1.1f
                setBackgroundResource(R.drawable.sp_widget_stepper_positive)
            }
            view_toolbar_register_first_step_textview?.apply {
                setTextColor(ContextCompat.getColor(this@ActivitySupportRegister, R.color.TCASH_COLOR_TEXT_HINT))
            }
            view_toolbar_register_second_step_textview?.apply {
                setTextColor(ContextCompat.getColor(this@ActivitySupportRegister, R.color.TCASH_COLOR_TEXT_HINT))
            }
            view_toolbar_register_third_step_textview?.apply {
                setTextColor(ContextCompat.getColor(this@ActivitySupportRegister, R.color.TCASH_COLOR_TEXT_MAIN))
            }
        }

        currentStep = position
    }

    /**
     * Passes the offer result flags to the home screen, tagged with this screen's name, and
     * finishes so back does not return to registration.
     */
    override fun openOffer(success: Boolean?, complexMessage: Boolean?, errorMessage: String?) {
        ActivityHome.startWithOffer(this, "Activity Support Register", success, complexMessage, errorMessage)
        finish()
    }

    /**
     * A new fragment is built on each call, so returning to this step shows a fresh form. This is
     * the only step added with a tag, which updatePersonalData and onBackPressed look up.
     */
    private fun showPersonalDataStep() {
        updateStepper(0)

        val fragmentPersonalData = FragmentPersonalData()
        fragmentPersonalData.withArguments("argument_origin" to "Activity Support Register")
        this@ActivitySupportRegister.supportFragmentManager.commit {
            replace(view_activity_support_register_container.id, fragmentPersonalData, "Fragment Support Personal")
        }
    }

    /**
     * Hides the soft keyboard while the PIN pad is shown and brings it back when the pad is
     * dismissed.
     */
    override fun notifyHostPinShown() {
        AppRestarter.hideKeyboard(this@ActivitySupportRegister, null)
    }

    override fun notifyHostDismiss() {
        AppRestarter.showKeyboard(this@ActivitySupportRegister, null)
    }

    /**
     * The PIN, which may be null, goes straight to the presenter without checks here.
     */
    override fun onPinEntered(pin: String?) {
        presenter.submitPin(pin)
    }

    /**
     * Runs on the main thread once the picture file is written. The form may have been replaced by
     * then, so it is looked up by tag instead of being kept as a reference.
     */
    fun updatePersonalData(picture: String?) {
        val fragmentPersonalData = this@ActivitySupportRegister.supportFragmentManager.findFragmentByTag("Fragment Support Personal") as? FragmentPersonalData

        // The form is updated only if it is still attached under its tag, which a later step may
        // have replaced, and is added.
        if (fragmentPersonalData != null && fragmentPersonalData.isAdded) {
            fragmentPersonalData.updateProfilePicture(picture)
        }
    }

    /**
     * Each selected photo triggers a new save and upload; a null photo is passed on unchanged.
     */
    override fun onPhotoSelected(photo: Bitmap?) {
        requestUploadImage(photo)
    }

    /**
     * Advances to the email step: indicator 1 is highlighted, the first indicator gets a check
     * icon, and a new email fragment replaces the container.
     */
    override fun onPhotoCleared() {
        updateStepper(1)
        view_toolbar_register_first_step_imagebutton?.setImageResource(R.drawable.ic_check_circle_black_18dp)

        this@ActivitySupportRegister.supportFragmentManager.commit {
            replace(view_activity_support_register_container.id, FragmentEmail.newInstance())
        }
    }

    /**
     * With exactly one back stack entry the activity closes. Otherwise the default pop runs first,
     * and the fragment then in the container is checked, so the tag seen belongs to the fragment
     * the pop revealed.
     */
    override fun onBackPressed() {
        if (this@ActivitySupportRegister.supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()

            val topFragment= supportFragmentManager.findFragmentById(view_activity_support_register_container.id)
            val tagOfTop = topFragment?.tag

            // Landing back on the personal data form also starts the boarding screen's register
            // flow, while this activity stays open.
            when(tagOfTop) {
                "Fragment Support Personal" -> ActivityBoarding.startRegister(this)
            }
        }

    }

    @OnClick(R.id.view_activity_support_register_personaldata_imagebutton)
    protected fun onStepPersonalDataSelected(){
        // Always true for the step values set here, so the first step can be reopened from any
        // step.
        if (currentStep >= 0) {
            showPersonalDataStep()
        }
    }

    @OnClick(R.id.view_activity_support_register_verifyemail_imagebutton)
    protected fun onStepEmailRegisterSelected(){
        // Allowed from step 1 or 2. From step 2 this lowers currentStep to 1, after which the PIN
        // button is ignored until onSyariahAgreed runs again.
        if (currentStep >= 1) {
            onPhotoCleared()
        }
    }

    @OnClick(R.id.view_activity_support_register_pinsetuppin_imagebutton)
    protected fun onStepGeneratePinSelected(){
        // Works only after step 2 has been reached; reopening it builds a new PIN fragment.
        if (currentStep >= 2) {
            onSyariahAgreed()
        }
    }
}
