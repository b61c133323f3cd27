/*
 * Shows the account settings screen and acts on the user's choices there. The presenter loads
 * profile data and calls back into the ProfileView setters, which fill text views and icons; click
 * handlers bound with OnClick open other screens or ask the presenter to toggle a setting. Photo
 * changes go through ProfileActions, which leads to the gallery or camera launchers and the
 * permission dialogs, and their results return through onActivityResult to be drawn by
 * AvatarImageLoader. When the host activity's intent action is "Account", onResume reads one
 * action from the arguments and runs the matching click handler. A language change stores the
 * choice and restarts the app.
 */
package com.cyrezo.mwallet.feature.account.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.AppRestarter
import app.wallet.core.util.extension.FileUriResolver
import app.wallet.core.util.extension.EmailMasker
import app.wallet.core.util.image.AvatarImageLoader
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.controller.LanguageController
import com.cyrezo.mwallet.feature.account.changephoto.ChangePhotoActivity
import com.cyrezo.mwallet.feature.account.language.ActivityLanguagePicker
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.email.ActivityChangeEmail
import com.cyrezo.mwallet.feature.kyc.ActivityPengkinianData
import com.cyrezo.mwallet.feature.kyc.blocking.ActivitySupportBlockingKYC
import com.cyrezo.mwallet.feature.picker.photo.DialogPickerPhoto
import com.cyrezo.mwallet.feature.pin.changepin.ActivityChangePin
import com.cyrezo.mwallet.feature.security_question.ActivitySetupSecurityQuestion
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.feature.splash.ActivitySupportSplash
import com.cyrezo.mwallet.feature.wallet.ActivityManagementFunds
import kotlinx.android.synthetic.main.fragment_profile.*
import org.koin.android.ext.android.inject
import permissions.dispatcher.PermissionRequest

class FragmentProfile : BaseFragment(), ProfileView,DialogPickerPhoto.PhotoPickerListener {

    override val layoutId: Int
        get() = R.layout.fragment_profile


    override val showsToolbar: Boolean
        get() = true

    /**
     * Koin injects the presenter with this fragment passed under the key "view account". It is
     * started in onActivityCreated and stopped in onDestroy.
     */
    val presenter: ProfilePresenter by inject { mapOf("view account" to this) }
    /**
     * Holds the action name taken from the arguments. "no action" matches no branch in
     * dispatchPendingAction, so it acts as the idle value.
     */
    private var pendingAction: String? = "no action"
    /**
     * Copied from isVerified in setAccountType. When it is true, tapping the account type opens
     * the data update screen; null or false both take the presenter upgrade path.
     */
    private var dataUpdateRequired: Boolean? = false
    /**
     * Camera output location kept between launch and result, because onActivityResult loads the
     * camera photo (request code 200) from this URI and not from the returned intent.
     */
    private var photoUri: Uri? = null
    /**
     * Request code for ChangePhotoActivity; onActivityResult handles it the same way as the
     * gallery result.
     */
    private val changePhotoRequestCode = 101



    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These four loads are issued directly, while the next four are wrapped in the base
        // class's runAction.
        presenter.loadProfile()
        presenter.loadAccountType()
        presenter.loadAvatar()
        presenter.loadAppVersion()
        runAction {
            presenter.loadName()
            presenter.loadTapType()
            presenter.loadEmailStatus()
            presenter.loadSyariahStatus()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        trackSettingsScreen()

        val intent = requireActivity().intent

        // The argument is read only for the "Account" action, and the key is removed at once so a
        // later resume does not dispatch the same action again.
        if (intent.action == "Account") {

            pendingAction = arguments?.getString("argument_action")
            arguments?.remove("argument_action")

            dispatchPendingAction()
        }
    }

    /**
     * Runs on every resume, so each return to this screen is tracked as "Setting".
     */
    fun trackSettingsScreen() {
        screenTracker.trackScreen(requireActivity(), "Setting")
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun showError(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun openDashboard() {
        val intent = Intent(context, ActivitySupportSplash::class.java)
        // NEW_TASK with CLEAR_TASK starts the splash screen with "action_dashboard" as the root of
        // a fresh task, and finishAffinity closes this task's remaining activities.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.action = "action_dashboard"
        startActivity(intent)
        activity?.finishAffinity()
    }

    @OnClick(R.id.view_profile_security_question_container)
    protected fun onSecurityQuestionSelected() {
        // With a question already set, the blocking screen opens with reason -79; otherwise the
        // setup screen opens in create mode.
        if (presenter.hasSecurityQuestion()) {
            ActivitySupportBlocking.startBlocking(requireContext(), -79L)
        } else {
            ActivitySetupSecurityQuestion.launcher.start(requireContext(), "action_security_question_create")
        }
    }

    override fun setSecurityQuestionState(isSet: Boolean) {
        val state = getString(if (isSet)
            R.string.TCASH_STATE_SECURITY_QUESTION_SET
        else
            R.string.TCASH_STATE_SECURITY_QUESTION_NOT_SET)

        view_profile_security_question_textview?.text = state
    }

    @OnClick(R.id.view_profile_language_container)
    protected fun onChangeLanguageSelected() {
        (activity as? BaseActivity)?.getCurrentLanguage()?.let {
            startActivityForResult(
                    ActivityLanguagePicker.createIntent(requireActivity(), it),
                    LANGUAGE_REQUEST_CODE
            )
        }

    }

    override fun setLanguageType(language: String?) {
        // The upper-cased code is the fallback text, and only the exact values "EN" and "ID" are
        // replaced by localized labels. For example, "en" misses the case-sensitive match and
        // stays "EN", and "fr" shows "FR".
        view_profile_language_type_textview?.text = language?.toUpperCase()

       when(language){
            "EN" -> view_profile_language_type_textview?.text= getString(R.string.TCASH_MENU_LANGUAGE_EN)
            "ID" -> view_profile_language_type_textview?.text= getString(R.string.TCASH_MENU_LANGUAGE_ID)
        }


    }

    @OnClick(R.id.view_profile_change_pin_container)
    protected fun onChangeSecurityPinSelected() {
        ActivityChangePin.launch(requireContext())
    }

    @OnClick(R.id.view_profile_tapping_method_container)
    protected fun onChangeTappingMethod() {
        presenter.toggleTappingMethod()
    }

    @OnClick(R.id.view_profile_branero_syariah_container)
    protected fun onSyariahTap() {
        presenter.toggleSyariah()
    }

    @OnClick(R.id.view_profile_tos_container)
    protected fun onTosSelected() {
        ActivitySupportSettings.startDynamicContent(requireContext(), getString(R.string.TCASH_MENU_SETTINGS_TOS), action = "action_term_condition")
    }

    @OnClick(R.id.view_profile_email_container)
    protected fun onEditRegisterEmail() {
        ActivityChangeEmail.start(requireContext())
    }

    @OnClick(R.id.view_profile_payment_method_container)
    protected fun onPaymentMethodSelected() {
        ActivityManagementFunds.LAUNCHER.launchManagement(requireContext(), null)
    }

    @OnClick(R.id.view_profile_suggestion_container)
    protected fun onSuggestionSelected() {
        ActivitySupportSettings.start(requireContext(), "action_review")
    }

    @OnClick(R.id.view_profile_help_container)
    protected fun onSupportHelpSelected() {
        ActivitySupportSettings.startDynamicContent(requireContext(),
                getString(R.string.TCASH_MENU_SETTINGS_HELP_CENTER), action = "action_help_center")
    }

    @OnClick(R.id.view_profile_privacy_container)
    protected fun onPrivacyPolicySelected() {
        ActivitySupportSettings.startDynamicContent(requireContext(),
                getString(R.string.TCASH_MENU_SETTINGS_PRIVACY), action = "action_privacy_policy")
    }

    @OnClick(R.id.view_profile_section_logout_action_container)
    protected fun onSessionEndSelected() {
        // On confirm, the cached profile JPEG is deleted before logout. Because updateAvatar
        // prefers that file whenever it exists, the next load uses the presenter's avatar value
        // instead.
        showConfirmDialog(
                positiveClick = {
                    activity?.getFileStreamPath("BraneRo_profile.jpeg")?.let {
                        it.delete()
                    }
                    presenter.logout()
                    screenTracker.trackEvent("Log Out", "Screen" to "Setting")
                }
                , negativeClick = {
            dismissDialog()
        }
        )

    }

    override fun setAccountType(accountType: String?, isVerified: Boolean?) {
        dataUpdateRequired = isVerified
        view_profile_account_type_textview?.text = accountType
        // The trailing error icon is cleared only for a "FULL SERVICE" type (any letter case)
        // whose isVerified is not true; every other case shows it. For example, "full service"
        // with null clears the icon, with true shows it, and a null type shows it.
        if (accountType != null && accountType.equals("FULL SERVICE", ignoreCase = true)  && isVerified != true ) {
            view_profile_account_type_textview?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            view_profile_account_type_textview?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_outline_black_24dp, 0)
        }
    }



    @OnClick(R.id.view_profile_account_type_container)
    protected fun onChangeAccountType() {

        if (dataUpdateRequired == true) {
            ActivityPengkinianData.start(requireContext())
        } else {
            presenter.upgradeAccount()
        }
    }


    override fun openRegisterScreen() {
        ActivitySupportSettings.start(requireContext(), "action_tap_register")
    }

    override fun openRegisterScreenFromMenu() {
        ActivitySupportSettings.start(requireContext(), "action_tap_register")
    }

    override fun setName(name: String?) {
        view_profile_name_textview?.text = name
    }

    override fun setMsisdn(msisdn: String?) {
        view_profile_msisdn_textview?.text = "+$msisdn"
    }

    override fun setAppVersion(version: String?) {
        // A null version leaves the previous text unchanged.
        version?.let {
            view_profile_apps_version_textview?.text = getString(R.string.TCASH_FORM_BUILDER_APPS_VERSION, version)
        }
    }

    override fun setTapType(type: String?) {
        // Any value other than "PHONE" or "STICKER", null included, shows the not-set label.
        val resource = when (type) {
            "PHONE" -> R.string.TCASH_SIGN_NFC_PHONE
            "STICKER" -> R.string.TCASH_SIGN_NFC_STICKER
            else -> R.string.TCASH_SIGN_NFC_NOT_SET
        }
        view_profile_tap_type_textview?.text = getString(resource)
    }

    override fun setEmailStatus(email: String?, status: String?) {

        // Statuses other than "VERIFY" and "UNVERIFY", null included, leave the email row
        // unchanged. A verified email is shown masked and without the warning icon; an unverified
        // one shows the verify prompt with the icon.
        when (status) {
            "VERIFY" -> {
                view_email_management_send_email_textview?.text = email?.let { EmailMasker.mask(it) }
                view_email_management_send_email_textview?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            }

            "UNVERIFY" -> {
                view_email_management_send_email_textview?.text = getString(R.string.TCASH_MENU_SETTINGS_EMAIL_VERIFY)
                view_email_management_send_email_textview?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_outline_black_24dp, 0)
            }
        }
    }

    override fun setSyariahStatus(isActive: Boolean) {
        view_profile_branero_syariah_status_textview?.text = getString(if (isActive) R.string.TCASH_SIGN_SYARIAH_ACTIVE else R.string.TCASH_SIGN_SYARIAH_INACTIVE)
    }

    override fun openSyariahContent(url: String) {
        ActivitySupportSettings.startDynamicContent(requireContext(), getString(R.string.TCASH_MENU_SETTINGS_SYARIAH), url)
    }

    @OnClick(R.id.view_profile_badge_avatar_imageview)
    protected fun onProfileAvatarSelected() {
        // ProfileActions decides how the avatar picker opens. The gallery and camera choices below
        // go back through ProfileActions as well, so it can deal with permissions before the
        // launchers run.
        ProfileActions.openAvatarPicker(this)
    }

    /**
     * The dialog shown here lets the user continue or cancel the permission request.
     */
    fun onCameraPermissionNeeded(request: PermissionRequest) {
        showPermissionDialog(R.string.TCASH_SIGN_CAMERA_NEEDED, request)
    }



    fun onStoragePermissionNeeded(request: PermissionRequest) {
        showPermissionDialog(R.string.TCASH_SIGN_STORAGE_NEEDED, request)
    }

    override fun onPickPhotoFromGallery() {
        ProfileActions.openGallery(this)
    }

    override fun onCameraSelected() {
        ProfileActions.openCamera(this)
    }



    fun openChangePhoto(){
        startActivityForResult(Intent(context, ChangePhotoActivity::class.java), changePhotoRequestCode)
    }

    fun launchCameraIntent(){
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // photoUri stays null when the fragment has no activity, and then the camera receives no
        // usable output location.
        photoUri = activity?.let { FileUriResolver.getOutPutMediaUri(it) }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(intent, 200)

    }
    fun openGalleryPicker(){
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        startActivityForResult(Intent.createChooser(intent, getString(R.string.TCASH_TITLE_CHOOSE_IMAGE)), 100)

    }
    fun showCameraDeniedMessage() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_DENIED, Toast.LENGTH_SHORT).show()
    }

    fun showStorageDeniedMessage() {
        Toast.makeText(activity, R.string.TCASH_SIGN_STORAGE_DENIED, Toast.LENGTH_SHORT).show()
    }

    fun showCameraNeverMessage() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_NEVER, Toast.LENGTH_SHORT).show()
    }

    fun showStorageNeverMessage() {
        Toast.makeText(activity, R.string.TCASH_SIGN_STORAGE_NEVER, Toast.LENGTH_SHORT).show()
    }

    override fun updateAvatar(avatar: String?) {

        val activity = activity
        // The cached file in the app's file directory takes priority over the avatar value. That
        // value is used only when the file is missing or there is no activity, and a null value
        // then loads nothing.
        val file = activity?.getFileStreamPath("BraneRo_profile.jpeg")

            if (activity != null && file != null && file.exists()) {
                activity.getFileStreamPath("BraneRo_profile.jpeg")?.let {
                    AvatarImageLoader.load(view_profile_badge_avatar_imageview, it.path, requireContext(), R.drawable.ic_account_circle_black_24dp)
                }
            } else {
        avatar?.let {
            AvatarImageLoader.load(view_profile_badge_avatar_imageview, it, requireContext(), R.drawable.ic_account_circle_black_24dp)
        }
        }
    }

    override fun onKycStatusReceived(status: String?) {
        // Each KYC status maps to a reason code for the blocking screen. COMPLETED and VALIDATED
        // share a code, as do SELFIE and FORM, and an unknown or null status gets -32. For
        // example, "EXTRACT" starts the screen with -58.
        val reason = when (status) {
            "VERIFIED" -> -35L
            "REJECTED" -> -34L
            "COMPLETED",
            "VALIDATED" -> -33L
            "SELFIE",
            "FORM" -> -59L
            "EXTRACT" -> -58L
            "FAILED" -> -57L
            else -> -32L
        }
        (ActivitySupportBlockingKYC.companion.start(requireContext(),reason, null))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results are dropped for every request code. A cancelled camera attempt therefore
        // leaves photoUri set until the next camera launch replaces it.
        if (Activity.RESULT_OK != resultCode) {
            return
        }

        // Every successful result except the language request is treated as a photo result:
        // gallery (100) and change photo (101) load the avatar from the returned data URI path,
        // and camera (200) loads it from the saved output location.
        if (requestCode != LANGUAGE_REQUEST_CODE) {
            val path = if (requestCode == 200) photoUri else data?.data?.path
            AvatarImageLoader.load(view_profile_badge_avatar_imageview, path, requireContext(),R.drawable.sp_widget_avatar_circle_24dp)
        } else {
            val language = data?.getStringExtra("argument_language")
            handleLanguageChanged(language)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results are handed to ProfileActions together with this fragment, so it can
        // map them to the matching camera or storage callbacks.
        ProfileActions.handlePermissionResult(this, requestCode, grantResults)
    }

    private fun handleLanguageChanged(language: String?) {
        // The presenter has the final say; returning early leaves the stored language and the
        // running app unchanged.
        if (!presenter.canChangeLanguage(language)) {
            return
        }

        // The context is taken before finishAffinity, so the language is still stored after the
        // activities finish.
        val context = requireContext()
        LanguageController.setLanguage(context, language)
        activity?.finishAffinity()
        // The restart runs only if the fragment still has a context at this point.
        this.context?.let { AppRestarter.restart(it) }
    }

    private fun showPermissionDialog(titleResId: Int, callback: PermissionRequest) {
        val builder = AlertDialog.Builder(requireContext(), R.style.TCASH_Dialog_Alert)
        builder.setPositiveButton(R.string.TCASH_ACTION_ALLOW) { _, _ ->
            callback.proceed()
        }
        builder.setNegativeButton(R.string.TCASH_ACTION_DENY) { _, _ ->
            callback.cancel()
        }
        // The dialog cannot be dismissed, so the user has to press a button, and each button calls
        // either proceed or cancel on the request.
        builder.setCancelable(false)
        builder.setMessage(titleResId)
        builder.show()
    }

    private fun dispatchPendingAction() {
        when (pendingAction) {
            "nfc" -> onChangeTappingMethod()
            "upgrade" -> onChangeAccountType()
            "pin" -> onChangeSecurityPinSelected()
            "email" -> onEditRegisterEmail()
            "suggestion" -> onSuggestionSelected()
            "help" -> onSupportHelpSelected()
            "language" -> onChangeLanguageSelected()
            "change_photo" -> onProfileAvatarSelected()
        }
        // Reset after every dispatch so the next resume starts idle. A null value, from arguments
        // without the key, matches no branch and does nothing.
        pendingAction = "no action"
    }

    companion object {


        /**
         * 1700 is kept apart from the photo codes 100, 101 and 200, which lets onActivityResult
         * tell the language result from every photo result.
         */
        private const val LANGUAGE_REQUEST_CODE = 1700
    }


}
