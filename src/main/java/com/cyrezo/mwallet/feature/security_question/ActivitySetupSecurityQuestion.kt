package com.cyrezo.mwallet.feature.security_question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity

/**
 * Sets or edits the account's security question: hosts FragmentEditSecurityQuestion with the
 * action it was started with ("action_security_question_create" or "_edit"), and closes with
 * RESULT_OK once the answer is saved.
 */
class ActivitySetupSecurityQuestion : BaseActivity(), FragmentEditSecurityQuestion.AnswerListener {

    override val layoutId: Int? = R.layout.activity_setup_security_question

    override val screenName: String = "Activity Setup Security Question"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val action = intent.getStringExtra("argument_action").orEmpty()
            supportFragmentManager.beginTransaction()
                .replace(R.id.view_setup_security_question_container, FragmentEditSecurityQuestion.newInstance(action))
                .commit()
        }
    }

    override fun onAnswerSelected(question: String?, answer: String?, action: String) {
        setResult(RESULT_OK)
        finish()
    }

    companion object launcher {
        fun start(context: Context, action: String) {
            context.startActivity(Intent(context, ActivitySetupSecurityQuestion::class.java).putExtra("argument_action", action))
        }
    }
}
