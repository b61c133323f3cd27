/*
 * Shows the security questions in a list dialog and returns the tapped one to the fragment that
 * opened it. newInstance records the caller as the target fragment and stores the list as Gson
 * JSON in the arguments. onViewCreated parses the list back and lists each question's getValue
 * text. A tap takes the question at that position, passes it to the target's Listener and
 * dismisses the dialog.
 */
package com.cyrezo.mwallet.feature.security_question

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelSecurityQuestion
import com.google.gson.Gson
import wallet.shared.core.ui.base.BaseDialog

/**
 * Lists the security questions; the one tapped goes to the target fragment's Listener.
 */
class SecurityQuestionPicker : BaseDialog() {

    override val layoutId: Int = R.layout.dialog_picker_security_question

    private val questionsJson by argument<String>("argument_questions")

    /**
     * Parsed once, on first use, and kept in the same order as the adapter, so a clicked position
     * picks the same question.
     */
    private val questions by lazy { Gson().fromJson(questionsJson, Array<ModelSecurityQuestion.SecurityQuestion>::class.java).toList() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ListView>(R.id.view_picker_security_question_listview).apply {
            adapter = ArrayAdapter(requireContext(), R.layout.holder_picker_security_question, questions.map { it.getValue() })
            setOnItemClickListener { _, _, position, _ ->
                @Suppress("DEPRECATION")
                (targetFragment as? Listener)?.onQuestionSelected(questions[position])
                dismiss()
            }
        }
    }

    interface Listener {
        fun onQuestionSelected(pickedQuestion: ModelSecurityQuestion.SecurityQuestion)
    }

    companion object {
        /**
         * The bounds make the target both a Fragment and a Listener, so for pickers built here the
         * cast made on a tap succeeds.
         */
        fun <T> newInstance(target: T, questions: List<ModelSecurityQuestion.SecurityQuestion>): SecurityQuestionPicker
                where T : Fragment, T : Listener = SecurityQuestionPicker().apply {
            @Suppress("DEPRECATION")
            setTargetFragment(target, 0)
            withArguments("argument_questions" to Gson().toJson(questions))
        }
    }
}
