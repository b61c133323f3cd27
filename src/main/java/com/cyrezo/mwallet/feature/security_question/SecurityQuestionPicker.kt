package com.cyrezo.mwallet.feature.security_question

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelSecurityQuestion
import wallet.shared.core.ui.base.BaseDialog

/**
 * Lists the security questions; the one tapped goes to the target fragment's Listener.
 */
class SecurityQuestionPicker : BaseDialog() {

    override val layoutId: Int = R.layout.dialog_picker_security_question

    private var questions: List<ModelSecurityQuestion.SecurityQuestion> = emptyList()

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
        fun <T> newInstance(target: T, questions: List<ModelSecurityQuestion.SecurityQuestion>): SecurityQuestionPicker
                where T : Fragment, T : Listener = SecurityQuestionPicker().apply {
            @Suppress("DEPRECATION")
            setTargetFragment(target, 0)
            this.questions = questions
        }
    }
}
