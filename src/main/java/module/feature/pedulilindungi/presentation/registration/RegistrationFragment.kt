/*
 * Registration screen that collects a name and a 16-digit NIK, checks them on the device, and
 * submits them to the fragment-scoped RegistrationViewModel as a SubmitDataEvent. The screen
 * follows state: connect maps each RegistrationState.State to a UI action. Initial wires up the
 * fields, the consent checkbox and the submit button. Loading shows a spinner, Final hands off to
 * the activity-scoped shared view model, and ShowStaticWeb opens a web page. Taps on the consent
 * label's three links reach the view model as OpenInfo events, and back presses go to the shared
 * view model.
 */
package module.feature.pedulilindungi.presentation.registration

import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.customerhub.feature.GenericWebViewModule
import module.feature.pedulilindungi.domain.dto.RegistrationRequestDto
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiRouter
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.PeduliLindungiViewModel
import module.feature.pedulilindungi.presentation.R
import module.feature.pedulilindungi.presentation.base.BaseCustomerNavigationStateFragment
import module.feature.pedulilindungi.presentation.databinding.FragmentRegistrationBinding
import module.libraries.widget.field.contract.FieldContract
import module.libraries.widget.field.contract.ValidationListener
import module.libraries.widget.spanner.bold
import module.libraries.widget.spanner.color
import module.libraries.widget.spanner.FormatSpanner

@AndroidEntryPoint(BaseCustomerNavigationStateFragment::class)
class RegistrationFragment : Hilt_RegistrationFragment<
        FragmentRegistrationBinding,
        PeduliLindungiRouter,
        PeduliLindungiState.RegistrationState,
        PeduliLindungiEvent.RegistrationEvent.Event,
        PeduliLindungiState.RegistrationState.State,
        PeduliLindungiEvent,
        PeduliLindungiState
        >() {

    @Inject
    lateinit var genericWebViewModule: GenericWebViewModule

    // This value is both the NIK field's maximum input length and the exact length isValidEktpNum
    // requires, so changing it changes both.
    private val MAX_NIK_LENGTH = 16

    override val viewModel: RegistrationViewModel by viewModels()
    // Scoped to the activity rather than this fragment, so VerifiedEvent and BackEvent reach state
    // shared across the whole flow.
    override val sharedViewModel: PeduliLindungiViewModel by activityViewModels()
    // Built lazily because it needs string resources and requireContext. It is built once, on
    // first use in initializeState, and reused after that.
    private val agreementLabel by lazy { createAgreementLabel() }
    override val fragmentStateClass = PeduliLindungiState.RegistrationState::class

    override fun bindLayout(container: ViewGroup?): FragmentRegistrationBinding {
        return FragmentRegistrationBinding.inflate(this.layoutInflater, container, false)
    }

    // These are lazy for the same reason: getString needs the fragment to be attached.
    private val emptyErrorText by lazy { this.getString(R.string.la_pedulilindungi_form_textfieldempty_alert) }
    private val nikNotValidText by lazy { this.getString(R.string.la_pedulilindungi_form_nikerror_alert) }

    override fun initializeView() {
        super.initializeView()

        // dismissLoading runs before every state is handled, so a spinner from Loading is cleared
        // when any later state arrives.
        connect {
            dismissLoading()
            when (it) {
                PeduliLindungiState.RegistrationState.State.Final -> navigateSuccess()
                PeduliLindungiState.RegistrationState.State.Initial -> initializeState()
                PeduliLindungiState.RegistrationState.State.Loading -> showLoading()
                is PeduliLindungiState.RegistrationState.State.ShowStaticWeb -> openStaticWeb(it.url)
            }
        }
    }

    // Runs when the submit button is clicked. It submits only when both fields are non-empty and
    // the NIK passes isValidEktpNum. Otherwise each failing field gets its own message. For
    // example, an empty name and a 15-digit NIK show the empty alert on the name and the
    // invalid-NIK alert on the NIK.
    private fun checkDataValidation() {
        with(viewBinding) {
            if (fieldNik.text.length > 0 && fieldNama.text.length > 0 && isValidEktpNum(fieldNik.text)) {
                viewModel.addEvent(
                    PeduliLindungiEvent.RegistrationEvent.Event.SubmitDataEvent(
                        RegistrationRequestDto(
                            nama = fieldNama.text,
                            nik = fieldNik.text
                        )
                    )
                )
            } else {
                if(fieldNama.text.length == 0){
                    fieldNama.showErrorMessage(emptyErrorText)
                }
                // The empty check comes first, so an empty NIK shows the empty alert rather than
                // the invalid-NIK alert.
                if(fieldNik.text.length == 0){
                    fieldNik.showErrorMessage(emptyErrorText)
                } else if (!isValidEktpNum(fieldNik.text)) {
                    fieldNik.showErrorMessage(nikNotValidText)
                }
            }
        }
    }

    private fun initializeState() {
        with(viewBinding) {
            fieldNik.setInputType(InputType.TYPE_CLASS_NUMBER)
            fieldNik.setMaxLength(MAX_NIK_LENGTH)
            // The trailing lambda passes isValidEktpNum as the predicate. notMatch shows the
            // invalid-NIK alert and empty shows the empty alert.
            fieldNik.onValidationListener(
                object : ValidationListener.Validate {
                    override fun match(
                        input: FieldContract,
                        text: String
                    ) {
                        // Keeps the interface's default match handling.
                        super.match(input, text)
                    }

                    override fun empty(input: FieldContract, text: String) {
                        input.showErrorMessage(emptyErrorText)
                    }

                    override fun notMatch(input: FieldContract, text: String) {
                        input.showErrorMessage(nikNotValidText)
                    }

                },
                { isValidEktpNum(it) }
            )


            fieldNama.setInputType(InputType.TYPE_CLASS_TEXT)
            // Unlike the NIK field, no predicate is passed here.
            fieldNama.onValidationListener(
                object : ValidationListener.Validate {
                    override fun match(input: FieldContract, text: String) {
                        super.match(input, text)
                    }

                    override fun empty(input: FieldContract, text: String) {
                        input.showErrorMessage(emptyErrorText)
                    }

                    override fun notMatch(input: FieldContract, text: String) {
                        input.showErrorMessage(nikNotValidText)
                    }
                }
            )

            // LinkMovementMethod is what lets the ClickableSpans inside the label receive taps.
            chkAgreeement.movementMethod = LinkMovementMethod.getInstance()
            chkAgreeement.text = agreementLabel
            // The submit button's enabled state follows the consent checkbox on every change.
            chkAgreeement.setOnCheckedChangeListener { _, isChecked ->
                btnSubmit.isEnabled = isChecked
            }
            btnSubmit.setOnClickListener {
                checkDataValidation()
            }

            // On an error the spinner is dismissed and the message is shown in a snackbar, then
            // Resume is sent to the view model.
            observeOnce(viewModel.errorMessage) {
                dismissLoading()
                showSnackBarError(it)
                viewModel.addEvent(PeduliLindungiEvent.RegistrationEvent.Event.Resume)
            }
        }
    }

    private fun openStaticWeb(url: String) {
        // Resume is sent before navigating. The web module then shows the url under the form's app
        // bar title.
        viewModel.addEvent(PeduliLindungiEvent.RegistrationEvent.Event.Resume)
        navigateTo(
            featureModule = genericWebViewModule,
            payload = GenericWebViewModule.Payload(
                title = this.getString(R.string.la_pedulilindungi_form_appbar_label),
                url = url
            )
        )
    }

    // Success is not handled on this screen; VerifiedEvent goes to the activity-scoped view model.
    private fun navigateSuccess() {
        sharedViewModel.addEvent(PeduliLindungiEvent.VerifiedEvent)
    }

    // Each phrase is located in the full consent label with indexOf and replaced by a red, bold,
    // clickable copy of itself. Every replacement has the same length as the text it replaces, so
    // the indices, all computed before any replace, stay correct.
    private fun createAgreementLabel(): SpannableStringBuilder {
        val labelString = this.getString(R.string.la_pedulilindungi_form_consent_label)
        val tosplString = this.getString(R.string.la_pedulilindungi_form_consent_label_tospl)
        val tosplIndex = labelString.indexOf(tosplString)
        val pplString = this.getString(R.string.la_pedulilindungi_form_consent_label_pppl)
        val pplIndex = labelString.indexOf(pplString)
        val toslaString = this.getString(R.string.la_pedulilindungi_form_consent_label_tosla)
        val toslaIndex = labelString.indexOf(toslaString)


        val spanned = SpannableStringBuilder.valueOf(labelString)

        spanned.replace(
            tosplIndex,
            tosplIndex + tosplString.length,
            tosplString.color(ContextCompat.getColor(
                this.requireContext(),
                R.color.red
            )).bold().clickWithoutUnderline {
                viewModel.addEvent(PeduliLindungiEvent.RegistrationEvent.Event.OpenInfo.TosPL)
            }
        )

        spanned.replace(
            pplIndex,
            pplIndex + pplString.length,
            pplString.color(ContextCompat.getColor(
                this.requireContext(),
                R.color.red
            )).bold().clickWithoutUnderline {
                viewModel.addEvent(PeduliLindungiEvent.RegistrationEvent.Event.OpenInfo.PpPL)
            }
        )

        spanned.replace(
            toslaIndex,
            toslaIndex + toslaString.length,
            toslaString.color(ContextCompat.getColor(
                this.requireContext(),
                R.color.red
            )).bold().clickWithoutUnderline {
                viewModel.addEvent(PeduliLindungiEvent.RegistrationEvent.Event.OpenInfo.TosLA)
            }
        )

        return spanned
    }

    // Wraps the text in a ClickableSpan through FormatSpanner.applyTags. The span keeps the
    // default link drawing except for the underline, which is turned off.
    private fun CharSequence.clickWithoutUnderline(callback: () -> Unit): CharSequence {
        return with(FormatSpanner) { applyTags(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Cancels input events already queued for the view, such as a pending click,
                    // before running the callback.
                    view.cancelPendingInputEvents()
                    callback()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
        ) }
    }

    // For example, "3201234567890123" passes. "320123456789012" fails because it has 15
    // characters, and "32012345678901AB" fails the digit check.
    private fun isValidEktpNum(nik: String): Boolean {
        return nik.isNotEmpty() && nik.count() == MAX_NIK_LENGTH && isNumberOnly(nik)
    }

    private fun isNumberOnly(value: String): Boolean {
        // Only ASCII '0' to '9' count. Other Unicode digits, spaces or a '+' make the check fail,
        // unlike Char.isDigit.
        return value.all { it in '0'..'9' }
    }

    override fun onBackPressed() {
        // The back press is forwarded as a BackEvent carrying a new RegistrationState instead of
        // popping the screen here.
        sharedViewModel.addEvent(PeduliLindungiEvent.BackEvent(PeduliLindungiState.RegistrationState()))
    }

    override val listenBackPressed: Boolean
        get() = true
}
