/*
 * Lets the user pick a security question from a dialog and type an answer, then passes both and
 * the action argument to the host activity through AnswerListener. The host must implement
 * AnswerListener, or attaching throws. Pressing choose calls presenter.showQuestions, which calls
 * back showQuestionPicker to open SecurityQuestionPicker with this fragment as its listener.
 * onQuestionSelected stores the pick both here and in the presenter. Pressing save calls
 * presenter.submitAnswer, whose result arrives as onAnswerSubmitted or one of the error callbacks.
 * The save button stays disabled until a question is picked and the answer is non-blank and at
 * least two characters long.
 */
package com.cyrezo.mwallet.feature.security_question

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar
import com.cyrezo.mwallet.model.ModelSecurityQuestion
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import org.koin.android.ext.android.inject

class FragmentEditSecurityQuestion : BaseFragment(), SecurityQuestionView,
    SecurityQuestionPicker.Listener {

    override val layoutId: Int = R.layout.fragment_edit_security_question

    override val keepAlive: Boolean = false

    /**
     * This is read lazily from the arguments set by newInstance and is null if the fragment was
     * built without them.
     */
    private val action: String? by argument("argument_action")

    val presenter: SecurityQuestionPresenter by inject {
        mapOf(
            "view account" to this
        )
    }

    /**
     * Set in onAttach and cleared in onDetach, so no reference to a detached activity is kept.
     */
    private var listener: AnswerListener? = null

    /**
     * This stays false until a picker selection arrives. The text watcher reads it, so typing
     * alone cannot enable save.
     */
    private var hasSelectedQuestion: Boolean = false

    companion object {
        /**
         * Storing the action in the arguments bundle lets it survive fragment recreation, which a
         * constructor parameter would not.
         */
        fun newInstance(action: String): FragmentEditSecurityQuestion {
            return FragmentEditSecurityQuestion().apply {
                withArguments(
                    "argument_action" to action
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fails fast at attach time instead of silently dropping answers later.
        if (context !is AnswerListener)
            throw RuntimeException("$context must implement CallbackFragmentPinSecurityQuestion")
        this.listener = context
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupAnswerValidation()
        presenter.onViewReady()
    }

    /**
     * This runs after onViewCreated, so start follows onViewReady.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.start()
    }

    @OnClick(R.id.view_setup_security_question_choose_button)
    protected fun selectSecurityQuestionSelected() {
        presenter.showQuestions()
    }

    @OnClick(R.id.view_setup_security_question_positive_button)
    protected fun onSaveButtonSelected() {
        // The answer is read at click time and sent with the action, which may be null. The
        // outcome comes back through the view callbacks below.
        val answerText: String = requireView().findViewById<TextInputEditText>(R.id.view_input_jawaban_security_question_edittext).text.toString()
        presenter.submitAnswer(answerText, action)
        when(action){
            "add" -> { }
        }
        // The same event is tracked for every action.
        screenTracker.trackEvent("profile\\security_question\\add")

    }

    override fun onQuestionSelected(pickedQuestion: ModelSecurityQuestion.SecurityQuestion) {
        this.hasSelectedQuestion = true
        view?.findViewById<AppCompatButton>(R.id.view_setup_security_question_positive_button)?.let {
            // This re-checks the answer already typed, because it may have been entered before any
            // question was picked. For example, "ab" typed first leaves save disabled, and picking
            // a question then enables it.
            it.isEnabled = (view?.findViewById<TextInputEditText>(R.id.view_input_jawaban_security_question_edittext)?.text?.let { t -> t.isNotBlank() && t.length > 1 }) ?: false
        }
        // Clears any error left by showQuestionError.
        requireView().findViewById<TextInputLayout>(R.id.view_container_pertanyaan_security_question_textinputlayout).error = ""
        requireView().findViewById<TextInputEditText>(R.id.view_input_security_question_edittext).setText(pickedQuestion.getValue())
        // The presenter keeps the pick; onAnswerSubmitted reads it back through
        // getSelectedQuestion.
        presenter.setSelectedQuestion(pickedQuestion)
    }

    override fun showQuestionPicker(pickedQuestions: List<ModelSecurityQuestion.SecurityQuestion>) {
        // With no activity, the elvis return skips showing the dialog; otherwise it is hosted by
        // the activity's fragment manager.
        SecurityQuestionPicker.newInstance(this, pickedQuestions).show(
            activity?.supportFragmentManager ?: return, "Dialog Picker Security Question"
        )
    }

    override fun showQuestionError() {
        requireView().findViewById<TextInputLayout>(R.id.view_container_pertanyaan_security_question_textinputlayout).error = getString(R.string.TCASH_ERROR_SECURITY_QUESTION_SELECT_QUESTION)
    }

    override fun showAnswerError() {
        requireView().findViewById<TextInputLayout>(R.id.view_container_jawaban_security_question_textinputlayout).error = getString(R.string.TCASH_ERROR_SECURITY_QUESTION_ANSWER_QUESTION)
    }

    override fun onAnswerSubmitted(answerText: String, action : String) {
        // If the fragment is already detached, listener is null and the result is dropped.
        listener?.onAnswerSelected(presenter.getSelectedQuestion(), answerText, action)
    }

    private fun setupAnswerValidation() {
        requireView().findViewById<TextInputEditText>(R.id.view_input_jawaban_security_question_edittext).addTextChangedListener(
            object : TextWatcher {
                // "a" (length 1) and "  " (blank) keep save disabled, while "ok" enables it once a
                // question is picked. The answer error is cleared only for valid text, so invalid
                // input keeps any error already shown.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    view?.findViewById<AppCompatButton>(R.id.view_setup_security_question_positive_button)?.let {
                        it.isEnabled = hasSelectedQuestion && !s.isBlank() && s.length > 1
                    }
                    if (!s.isBlank() && s.length > 1) {
                        requireView().findViewById<TextInputLayout>(R.id.view_container_jawaban_security_question_textinputlayout).error = ""
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}

            }
        )
    }

    private fun setupToolbar() {
        requireView().findViewById<WidgetCenterToolbar>(R.id.view_setup_security_question_toolbar).apply {
            title = getString(R.string.TCASH_TITLE_SECURITY_QUESTION_TOOLBAR)
            navigationIcon = androidx.core.content.ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_back_black_24dp
            )
            // Back navigation is delegated to the activity's back handling.
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        // The presenter is stopped in onStop, before super, rather than when the view is
        // destroyed.
        presenter.stop()
        super.onStop()
    }

    /**
     * The question text may be null, but the action is always non-null here.
     */
    interface AnswerListener {
        fun onAnswerSelected(question: String?, answer: String?, action: String)
    }
}
