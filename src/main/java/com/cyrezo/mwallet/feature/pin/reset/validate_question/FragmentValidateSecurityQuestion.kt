/*
 * Runs the security-question step of a PIN reset: the user taps the question field to get a
 * question, types an answer and submits both to an injected presenter. Tapping the field asks the
 * presenter to load questions. The presenter answers either with showQuestionPicker, which opens a
 * picker dialog that reports back to this fragment, or with onQuestionsRequested, which goes on to
 * the host. A picked question is shown, its id is kept in selectedQuestionId and questionLoaded is
 * set, and the answer watcher needs that flag before it enables the submit button. A validated
 * answer is passed to the host activity through SecurityQuestionListener.
 */
package com.cyrezo.mwallet.feature.pin.reset.validate_question

import android.content.Context
import android.text.Editable
import androidx.appcompat.widget.AppCompatButton
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.DialogFragmentShower
import butterknife.OnClick
import butterknife.OnTextChanged
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.security_question.SecurityQuestionPicker
import com.cyrezo.mwallet.model.ModelSecurityQuestion
import kotlinx.android.synthetic.main.fragment_validate_security_question.*
import org.koin.android.ext.android.inject

/**
 * A simple [Fragment] subclass.
 */
class FragmentValidateSecurityQuestion : BaseFragment(), SecurityQuestionView, SecurityQuestionPicker.Listener {

    override val layoutId: Int
        get() = R.layout.fragment_validate_security_question

    override val keepAlive: Boolean = false

    /**
     * This is null until a question is picked, and a submit before then passes null as the id to
     * the presenter.
     */
    private var selectedQuestionId: Int? = null

    /**
     * Koin resolves this lazily on first use, with this fragment passed as the view under the key
     * "view securityPin".
     */
    val presenter: ContractValidateSecurityQuestion.Action by inject { mapOf("view securityPin" to this) }

    private var listener: SecurityQuestionListener? = null
    /**
     * Once a question has been shown this is set and never reset, so after the first pick the
     * button depends only on the answer length.
     */
    private var questionLoaded: Boolean = false

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen(requireActivity(), "reset_pin\\security_question")
    }

    @OnClick(R.id.view_validate_security_question_positive_button)
    protected fun onValidateAnswer() {
        presenter.validateAnswer(selectedQuestionId, (view_input_security_question_answer_edittext?.text).toString())
    }

    @OnTextChanged(value = [R.id.view_input_security_question_answer_edittext], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun onTextChanged(editable: Editable) {
        val button: AppCompatButton = view_validate_security_question_positive_button ?: return
        // The button needs a loaded question and at least two characters: with "a" it stays off,
        // and with "ab" it turns on once a question is shown.
        button.setEnabled(questionLoaded && editable.length > 1)
    }

    override fun onQuestionsRequested() {
        listener?.onQuestionsRequested()
    }

    override fun showQuestionPicker(collectionQuestions: List<ModelSecurityQuestion.SecurityQuestion>) {
        // The picker uses the activity's fragment manager, so if the fragment has no activity it
        // is not shown.
        activity?.supportFragmentManager?.run {
            DialogFragmentShower.show(this,
                    SecurityQuestionPicker.newInstance(this@FragmentValidateSecurityQuestion, collectionQuestions),
                    "Dialog Picker Security Question")
        }
    }

    override fun showSecurityQuestion(model: ModelSecurityQuestion.SecurityQuestion) {
        questionLoaded = true
        view_validate_security_question_positive_button?.let { validateButton ->
            validateButton.isEnabled = !view_input_security_question_answer_edittext?.text.isNullOrEmpty()
        }
        view_container_pertanyaan_security_question_textinputlayout.error = ""
        view_input_security_question_edittext.setText(model.getValue())
        selectedQuestionId = model.getId()
    }

    override fun onQuestionSelected(pickedQuestion: ModelSecurityQuestion.SecurityQuestion) = showSecurityQuestion(pickedQuestion)

    /**
     * The code is not used; only the message reaches the host, and only when the host is a
     * BaseActivity.
     */
    override fun showError(code: Int, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    @OnClick(R.id.view_input_security_question_edittext)
    protected fun onGetSecurityQuestion() {
        presenter.loadSecurityQuestions()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is read from activity, not from the passed context; a host that does not
        // implement the listener leaves it null, and question requests and validation results are
        // then dropped.
        this.listener = activity as? SecurityQuestionListener
    }

    override fun onDetach() {
        this.listener = null
        super.onDetach()
    }

    override fun onAnswerValidated() {
        listener?.onAnswerValidated()
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    interface SecurityQuestionListener {

        fun onQuestionsRequested()

        fun onAnswerValidated()

    }

    companion object
}
