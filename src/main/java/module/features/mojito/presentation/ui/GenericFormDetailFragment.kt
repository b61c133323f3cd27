/*
 * Shows the activity's current form in a dynamic form view and goes back to the previous screen on
 * submit. The view model comes from the hosting activity's store through the fragment-activity
 * providers, so currentForm and selectionList are the same instances the activity and sibling
 * fragments use. initializeView sets the app bar title and subscribes to selection lists;
 * onViewCreated loads the form and attaches the submit listener after the base setup.
 */
package module.features.mojito.presentation.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.dynamicform.model.FormData
import module.feature.dynamicform.view.DynamicView
import module.features.mojito.presentation.databinding.FragmentDetailGenericFormBinding
import module.features.mojito.presentation.navigation.GenericFormNavigation
import module.features.mojito.presentation.viewmodel.GenericFormActivityViewModel
import module.libraries.utilities.extension.transform
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class GenericFormDetailFragment : Hilt_GenericFormDetailFragment<FragmentDetailGenericFormBinding, GenericFormNavigation>() {

    // Shared with the hosting activity
    private val viewModel by createViewModelLazy(
        GenericFormActivityViewModel::class,
        FragmentActivityStoreProvider(this),
        FragmentActivityExtrasProvider(null, this),
        FragmentActivityFactoryProvider(this)
    )

    /**
     * Inflates without attaching to the container; the fragment framework adds the returned root
     * view itself.
     */
    override fun bindLayout(container: ViewGroup?): FragmentDetailGenericFormBinding {
        return FragmentDetailGenericFormBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The base setup runs first so the title and observer are added on top of it.
     */
    override fun initializeView(binding: FragmentDetailGenericFormBinding) {
        super.initializeView(binding)
        setTitle()
        observeSelectionList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the base class has set up viewBinding before the form
        // view is used.
        loadCurrentForm()
    }

    /**
     * The cast requires the host to be GenericFormActivity; any other host throws
     * ClassCastException here.
     */
    private fun setTitle() {
        (activity as GenericFormActivity).setAppbarTitle(viewModel.currentForm.titlePage)
    }

    private fun loadCurrentForm() {
        viewBinding.dynamicFormView.loadDynamicForm(viewModel.currentForm, "module.features.mojito.presentation")
        // Registering after loading means the listener belongs to the form just shown.
        viewBinding.dynamicFormView.onSubmitListener(this::onSubmitFormGroup)
    }

    /**
     * Each emitted selection is turned into default cells wrapped as SelectionItem and handed to
     * the form field matching its key and title.
     */
    private fun observeSelectionList() {
        observe(viewModel.selectionList) {
            viewBinding.dynamicFormView.loadItemsSelection(it.key, it.title, it.itemList.transform {
                SelectionItem(CellItem.Default(it))
            }.toMutableList())
        }
    }

    /**
     * Submitting only pops back to the previous destination in the navigation graph.
     */
    fun onSubmitFormGroup(data: FormData) {
        navigation.popBackStack()
    }
}
