/*
 * Builds an email entry screen from overridable text properties and reports each submit result to
 * two hook methods. During view setup, the four texts are pushed into the view model and their
 * LiveData is observed to fill the views, and the send button submits the entered text. State
 * changes from the view model then pick the hook: an error marks the input field and calls the
 * failure hook, while a submission calls the success hook. Both hooks are empty here, so
 * subclasses override them along with the texts.
 */
package com.quararo.email

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quararo.email.databinding.ViewTemplatesEmailBinding
import module.libraries.core.navigation.BaseNavigationFragment
import module.libraries.core.navigation.Router

open class EmailFragment<router: Router> :
    BaseNavigationFragment<ViewTemplatesEmailBinding, Router>(),
    EmailTemplate {


    /**
     * The viewModels() delegate scopes the view model to this fragment, so its LiveData keeps the
     * last texts and state while the view is rebuilt.
     */
    override val viewModel: EmailViewModel by viewModels()

    /**
     * These defaults, or a subclass's overrides, are pushed into the view model when the view is
     * set up; the shown texts come only from its LiveData.
     */
    override var title: String = "Email Verification"
    override var description: String = "Enter the verification code sent via SMS\\into number +62 800 0000 000"
    override var hint: String = "Enter your email"
    override var actionButtonTitle: String = "Send"

    override fun bindLayout(container: ViewGroup?): ViewTemplatesEmailBinding {
        return ViewTemplatesEmailBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: ViewTemplatesEmailBinding) {
        super.initializeView(binding)
        initializeSupport(binding)
        initializeState(binding)
    }

    private fun initializeSupport(binding: ViewTemplatesEmailBinding) {
        viewModel.setTitle(title)
        viewModel.setEmailDescription(description)
        viewModel.setEmailHint(hint)
        viewModel.setEmailActionTitle(actionButtonTitle)
        // These observers are registered after the setters above, yet they still get the current
        // values, because LiveData delivers its latest value to an observer once it becomes
        // active.
        observe(viewModel.emailTitle) {
            binding.emailTitle.text = it
        }
        observe(viewModel.emailDescription) {
            binding.emailDescription.text = it
        }
        observe(viewModel.emailHint) {
            binding.emailArea.setHint(it)
        }
        observe(viewModel.emailActionTitle) {
            binding.emailSend.text = it
        }
        // Passes the field's current text unchecked, so an empty field still produces a submitted
        // state carrying an empty string.
        binding.emailSend.setOnClickListener {
            viewModel.submitEmail(binding.emailArea.text)
        }
    }

    private fun initializeState(binding: ViewTemplatesEmailBinding) {
        observe(viewModel.emailState) { state ->
            when(state) {
                is EmailViewModel.EmailState.EmailLoading -> {}
                is EmailViewModel.EmailState.EmailError -> {
                    binding.emailArea.showError(true)
                    binding.emailArea.showErrorMessage(state.message)
                    onFailedInputEmail(state.message)
                }
                is EmailViewModel.EmailState.EmailSubmitted -> {
                    onSuccessInputEmail(state.email)
                }
            }
        }
    }

    /**
     * Empty by default; it runs after the field already shows the error flag and message.
     */
    override fun onFailedInputEmail(message: String) {
    }

    override fun onSuccessInputEmail(email: String) {
    }

}
