/*
 * Shows a product's list of forms, opens a detail screen for each form, gathers the values each
 * detail screen returns, and hands them all back on a successful submit. setInput passes the
 * Product to FormViewModel, and observing the view model's product builds the toolbar,
 * description, list, agreement checkbox and submit button. Returned values update the adapter,
 * trigger a completeness check and go into dataMap, keyed by form tag. Submit states from the view
 * model either close the fragment and deliver Result(dataMap) or show an error snackbar.
 */
package module.feature.dynamicform.view.fragment

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.TreeMap
import module.feature.dynamicform.R
import module.feature.dynamicform.databinding.FragmentListPageBinding
import module.feature.dynamicform.databinding.ViewListPageBinding
import module.feature.dynamicform.model.Detail
import module.feature.dynamicform.model.FormData
import module.feature.dynamicform.model.Product
import module.feature.dynamicform.model.Result
import module.feature.dynamicform.state.SubmitState
import module.feature.dynamicform.view.adapter.DataAdapter
import module.feature.dynamicform.viewmodel.FormViewModel
import module.feature.snackbar.SnackBarError
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.fragment.micfeat.BaseMicroFeatureFactoryNavigationFragment
import module.libraries.core.host.Host
import module.libraries.core.navigation.Router
import module.libraries.core.navigation.transition.TransitionType
import module.libraries.widget.spanner.bold
import module.libraries.widget.spanner.color

class ListFragment :
    BaseMicroFeatureFactoryNavigationFragment<FragmentListPageBinding, Product, Result, Router>() {

    companion object {
        fun build(): ListFragment {
            return ListFragment()
        }
    }

    private lateinit var product: Product
    lateinit var formDetailFragment: DetailFragment
    /**
     * Created lazily because requireActivity only succeeds once the fragment is attached; detail
     * screens are shown in the dynamic_list_page container.
     */
    private val fragmentSupportManager: Host by lazy {
        Host(requireActivity(), R.id.dynamic_list_page)
    }
    /**
     * Must be assigned before any list item is tapped, since openForm reads it and an unset
     * lateinit throws.
     */
    lateinit var buildId: String
    override var enterAnimation: TransitionType = TransitionType.StartMainNavigationTransition
    override var exitAnimation: TransitionType = TransitionType.ExitMainNavigationTransition
    internal val dataAdapter: DataAdapter by lazy { DataAdapter(requireContext()) }
    internal val formViewModel by viewModels<FormViewModel>()
    /**
     * Outer key is a form's tag, inner map holds the values returned by that form's detail screen;
     * reopening the same form replaces its previous entry, and TreeMap keeps both levels sorted by
     * key.
     */
    internal val dataMap = TreeMap<String, TreeMap<String, String>>()

    override fun bindLayout(container: ViewGroup?): FragmentListPageBinding {
        return FragmentListPageBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: FragmentListPageBinding) {
        super.initializeView(binding)
        // The product can be null before setInput has run, and such emissions are skipped so the
        // view is only built from real data.
        observe(formViewModel.product){
            if (it != null) {
                configureList(it, binding, this@ListFragment)
            }
        }
    }

    private fun configureList(
        product: Product,
        binding: FragmentListPageBinding,
        listFragment: ListFragment
    ) {
        with(listFragment) {
            this@ListFragment.product = product
            // The tap listener is attached before the collection is loaded, so every item routes
            // taps to openForm.
            dataAdapter.setOnEventListener(::openForm)

            configureToolbar(binding, listFragment)
            configureView(binding, listFragment)

            dataAdapter.setNewCollection(this.product.formDataList)
        }
    }

    private fun ListFragment.configureView(
        fragmentListPageBinding: FragmentListPageBinding,
        listFragment: ListFragment
    ) {
        with(fragmentListPageBinding.dynamicArea) {
            descriptionTextView.text = listFragment.product.description
            configureRecyclerView(this)
            configureAgreementCheckBox(fragmentListPageBinding.dynamicArea)
            openDetailAction.apply {
                // The submit-state observer is registered before the button's click listener can
                // trigger submit.
                listFragment.formViewModel.configureObservers()
                text = listFragment.product.titleButton
                setOnClickListener { listFragment.formViewModel.submit() }
            }
        }
    }

    private fun ListFragment.configureToolbar(
        fragmentListPageBinding: FragmentListPageBinding,
        listFragment: ListFragment
    ) {
        with(fragmentListPageBinding.dynamicFormToolbar) {
            titlePage.text = listFragment.product.titlePage
            closeSheet.setOnClickListener { listFragment.closeFragment() }
        }
    }

    private fun ListFragment.configureRecyclerView(binding: ViewListPageBinding) {
        binding.recyclerView.apply {
            adapter = dataAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun ListFragment.configureAgreementCheckBox(binding: ViewListPageBinding) {
        with(binding.agreementCheckBox) {
            // The agreement label is a lazy property because its string and colour lookups need an
            // attached context.
            text = agreementLabel
            setOnCheckedChangeListener { _, isChecked ->
                formViewModel.isChecked(isChecked)
            }
        }
    }

    // Reacts to the outcome of a submit attempt.
    private fun FormViewModel.configureObservers() {
        observe(submitState) {
            when (this) {
                is SubmitState.IsCompleted -> {
                    // The fragment closes first, then the caller receives every form's values
                    // collected in dataMap so far.
                    closeFragment()
                    resultCallback?.result(Result(dataMap))
                }
                is SubmitState.IsNotChecked -> SnackBarError(requireContext(), labelFormsNotChecked).showSnackbar()
                is SubmitState.IsNotCompleted -> SnackBarError(requireContext(), labelFormsNotCompleted).showSnackbar()
                else -> Unit
            }
        }
    }

    /**
     * Builds prefix, space, agreement phrase in red and bold, space, suffix.
     */
    private val agreementLabel: SpannableStringBuilder by lazy {
        SpannableStringBuilder()
            .append(getString(R.string.cu_dynamic_label_prefix_agreement))
            .append(" ")
            .append(
                getString(R.string.cu_dynamic_label_agreement)
                    .color(ContextCompat.getColor(requireContext(), R.color.red))
                    .bold()
            )
            .append(" ")
            .append(getString(R.string.cu_dynamic_label_suffix_agreement))
    }

    internal fun openForm(formData: FormData) {
        // A new detail fragment is built for every tap, and the property keeps only the most
        // recent one.
        formDetailFragment = DetailFragment.build()
        fragmentSupportManager.show(
            Detail(formData, buildId),
            formDetailFragment
        ) {
            object : ResultCallback<Pair<FormData, TreeMap<String, String>>> {
                override fun result(result: Pair<FormData, TreeMap<String, String>>) {
                    // The FormData returned by the detail screen updates the matching list item,
                    // then completeness is re-checked over the adapter's whole collection before
                    // the values are stored under that form's tag.
                    dataAdapter.updateItems(*arrayOf(result.first))
                    formViewModel.checkIsCompleted(dataAdapter.getItemCollection())
                    dataMap[result.first.tag] = result.second
                }
            }
        }
    }

    override fun setInput(input: Product) {
        // Only forwards the product; the view itself is built when the observer in initializeView
        // receives it.
        formViewModel.setProduct(input)
    }

    /**
     * Lazy so that getString runs only after the fragment has a context.
     */
    private val labelFormsNotChecked: String by lazy {
        getString(R.string.cu_dynamic_label_forms_not_checked)
    }

    private val labelFormsNotCompleted: String by lazy {
        getString(R.string.cu_dynamic_label_forms_not_completed)
    }
}
