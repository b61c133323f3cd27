/*
 * Shows a dynamic form for a Detail received as input and returns the user's answers to the
 * caller. setInput stores the Detail in FormViewModel, and initializeView's observer sets up the
 * toolbar and the DynamicView from it. A submit from the form, and also back navigation, delivers
 * a Pair of the submitted FormData and the view's forms map through resultCallback. A delete
 * confirmation sets isDeleteData and resets the form, and a later data emission then navigates
 * back.
 */
package module.feature.dynamicform.view.fragment

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.dynamicform.R
import module.feature.dynamicform.databinding.FragmentDetailPageBinding
import module.feature.dynamicform.model.Detail
import module.feature.dynamicform.model.FormData
import module.feature.dynamicform.view.DynamicView
import module.feature.dynamicform.viewmodel.FormViewModel
import module.libraries.core.activity.hideKeyboard
import module.libraries.core.fragment.micfeat.BaseMicroFeatureFactoryNavigationFragment
import module.libraries.core.navigation.Router
import module.libraries.core.navigation.transition.TransitionType
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import java.util.TreeMap

class DetailFragment : BaseMicroFeatureFactoryNavigationFragment<FragmentDetailPageBinding, Detail, Pair<FormData, TreeMap<String, String>>, Router>() {

    companion object {
        fun build(): DetailFragment {
            return DetailFragment()
        }
    }

    /**
     * Assigned in configureDetail before the toolbar or form reads it; reading it before the first
     * non-null Detail arrives throws.
     */
    private lateinit var detail: Detail

    /**
     * Set by the delete confirmation and read by the data observer in configureObservers to leave
     * the screen.
     */
    var isDeleteData = false

    override var enterAnimation: TransitionType = TransitionType.StartMainNavigationTransition
    override var exitAnimation: TransitionType = TransitionType.ExitMainNavigationTransition

    private val labelActionDeleteDescription: String by lazy {
        getString(R.string.cu_dynamic_label_delete_description)
    }
    private val labelOk: String by lazy {
        getString(R.string.cu_dynamic_label_ok)
    }

    private val labelCancel: String by lazy {
        getString(R.string.cu_dynamic_label_cancel)
    }
    private val labelActionDeleteTitle: String by lazy {
        getString(R.string.cu_dynamic_label_delete_action_title)
    }

    /**
     * Lazy, so requireContext runs only when the sheet is first shown, while the fragment is
     * attached.
     */
    private val dialogActionDelete: ConfirmSheet by lazy {
        ConfirmSheet.build(
            requireContext(),
            labelActionDeleteTitle,
            labelActionDeleteDescription,
            R.drawable.il_large_graphicon_search_not_found
        ).setPrimaryAction(labelOk) {
            // Process for delete data (clear datas)
            isDeleteData = true
            viewBinding.dynamicFormView.resetItem()
        }.setSecondaryAction(labelCancel)
    }

    private val formViewModel: FormViewModel by viewModels()

    override fun bindLayout(container: ViewGroup?): FragmentDetailPageBinding = FragmentDetailPageBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: FragmentDetailPageBinding) {
        super.initializeView(binding)
        observe(formViewModel.detail) {
            // Null values from the view model are ignored, leaving the current form as it is.
            it?: kotlin.run { return@observe }
            configureDetail(it, binding)
        }
    }

    private fun configureDetail(detail: Detail, binding: FragmentDetailPageBinding) {
        this.detail = detail
        configureToolbar(binding)
        val dynamicView = binding.dynamicFormView
        configureDynamicView(dynamicView)
    }

    private fun configureDynamicView(dynamicFormView: DynamicView) {
        val formData: FormData = detail.formData
        // The form is loaded before the listeners and observers that depend on it are attached.
        dynamicFormView.loadDynamicForm(formData , detail.buildId)
        configureSubmitListener(dynamicFormView)
        configureObservers(dynamicFormView)
    }

    private fun configureToolbar(binding: FragmentDetailPageBinding) {
        with(binding.dynamicFormToolbar) {
            binding.dynamicFormToolbar.titlePage.text = detail.formData.titlePage
            binding.dynamicFormToolbar.closeSheet.setOnClickListener {
                onNavigationBack()
            }
        }
    }

    private fun configureSubmitListener(dynamicFormView: DynamicView) {
        dynamicFormView.onSubmitListener {
            // The fragment is closed first, which also hides the keyboard, and then the result is
            // delivered.
            closeFragment()
            resultCallback?.result(Pair(it, dynamicFormView.forms))
        }
    }

    private fun configureObservers(dynamicFormView: DynamicView) {
        observe(dynamicFormView.observeData()) {
            if (isDeleteData) onNavigationBack()
            val actionButton = viewBinding.dynamicFormToolbar.actionButton
            // The delete button appears only when the form is both optional and required;
            // otherwise it is hidden.
            actionButton.visibility = if (detail.formData.isOptional && detail.formData.isRequired) VISIBLE else GONE
            // The listener is reassigned on every emission, so at most one handler is ever active.
            actionButton.setOnClickListener {
                dialogActionDelete.show()
            }
        }
    }

    override fun onNavigationBack() {
        super.onNavigationBack()
        with(viewBinding.dynamicFormView) {
            // Going back also submits the form, so the caller receives the current answers even
            // without pressing submit.
            this.submit {
                resultCallback?.result(Pair(it, this.forms))
            }
        }
    }

    override fun closeFragment() {
        super.closeFragment()
        // Runs after the base close, for every close path, including the one from a submit.
        requireActivity().hideKeyboard()
    }

    fun loadItemsSelection(tag: String, title: String, selectionItem: List<SelectionItem<CellItem.Default>>, callback: ((String) -> Unit)? = null) {
        viewBinding.dynamicFormView.loadItemsSelection(tag, title, selectionItem, callback)
    }

    fun resetItem(key: String) = viewBinding.dynamicFormView.resetItem(key)

    /**
     * Only forwards the input; the view is configured once the observer in initializeView receives
     * it.
     */
    override fun setInput(input: Detail) {
        formViewModel.setDetail(input)
    }
}
