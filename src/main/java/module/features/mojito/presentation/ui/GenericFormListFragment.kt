/*
 * Shows a list of dynamic forms and submits them, with a footer below the list that shows loading
 * placeholders, an error state with a retry, or nothing. LiveData from the activity-scoped view
 * model drives the adapters, the next button, the info text, the icon and the app bar title.
 * Tapping a form stores it as the current form and navigates to its detail. A submit result either
 * saves pending info and navigates to an info screen, or opens a URL outside the app and finishes
 * the activity.
 */
package module.features.mojito.presentation.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.dynamicform.model.FormData
import module.feature.snackbar.SnackBarError
import module.features.mojito.domain.model.FormSubmission
import module.features.mojito.presentation.R
import module.features.mojito.presentation.databinding.FragmentListGenericFormBinding
import module.features.mojito.presentation.navigation.GenericFormNavigation
import module.features.mojito.presentation.ui.adapter.FormListAdapter
import module.features.mojito.presentation.ui.shimmer.LoadingItemFormTemplate
import module.features.mojito.presentation.ui.utils.FormPendingInfo
import module.features.mojito.presentation.viewmodel.GenericFormActivityViewModel
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.utilities.visible
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import timber.log.Timber

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class GenericFormListFragment : Hilt_GenericFormListFragment<FragmentListGenericFormBinding, GenericFormNavigation>() {

    /**
     * Scoped to the host activity, so values set here, such as currentForm and pendingInfo, are
     * still held after this fragment navigates away.
     */
    private val viewModel by activityViewModels<GenericFormActivityViewModel>()

    private val listAdapter: FormListAdapter by lazy {
        FormListAdapter(requireContext())
    }
    private val footerStatusAdapter: FooterStatusAdapter by lazy {
        // The footer starts with four placeholder rows, so loading shows before the first emission
        // arrives.
        FooterStatusAdapter(requireContext(), LoadingItemFormTemplate).apply {
            setCollection(StatusItem.InitialLoad(4))
        }
    }
    /**
     * Form rows come first and the footer status rows follow them in one scrolling list.
     */
    private val mergeAdapter: ConcatAdapter by lazy { ConcatAdapter(listAdapter, footerStatusAdapter) }

    override fun bindLayout(container: ViewGroup?): FragmentListGenericFormBinding {
        return FragmentListGenericFormBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        observeList()
        observeSubmitStatus()
        observeUIState()
        setUpList()

        viewBinding.buttonActionNext.setOnClickListener {
            viewModel.submitForm()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        observe(viewModel.errorMessage) {
            SnackBarError(requireContext(), it).showSnackbar()
        }
    }

    /**
     * This only works inside GenericFormActivity, because the cast throws under any other host.
     */
    private fun setTitle(title: String) {
        (activity as GenericFormActivity).setAppbarTitle(title)
    }

    private fun observeList() {
        observe(viewModel.formList) { data ->
            footerStatusAdapter.setCollection(StatusItem.Idle)
            // The rows come from viewModel.formDatas, not from the emitted value, which only
            // supplies the button text, info, icon and title.
            listAdapter.setNewCollection(viewModel.formDatas)
            viewBinding.buttonActionNext.visible()
            viewBinding.poweredByContainer.visible()
            viewBinding.buttonActionNext.setText(data.textButton)
            viewBinding.formInfo.text = data.info
            // An empty icon URL skips loading and leaves the image view as it was.
            if (data.imageIconUrl.isNotEmpty()) {
                ImageLoaderImpl().loadWithoutPlaceholder(viewBinding.poweredByImage, data.imageIconUrl, requireContext())
            }
            setTitle(data.title)
        }
    }

    private fun observeSubmitStatus() {
        // Submission variants other than info and redirect fall to the empty branch and are
        // ignored.
        observeOnce(viewModel.formSubmitStatus) { data ->
            when (data) {
                is FormSubmission.FormSubmissionInfo -> {
                    // The info is saved on the shared view model before navigating, so it outlives
                    // this fragment.
                    viewModel.pendingInfo = FormPendingInfo(data.title, data.message)
                    navigation.navigateToInfo()
                }
                is FormSubmission.FormSubmissionRedirect -> openExternalContentAndExit(data.url)
                else -> { }
            }
        }
    }

    private fun observeUIState() {
        observe(viewModel.errorFetchList) {
            // Retry calls getForm again. The error state stays until isLoading or formList
            // replaces the footer.
            footerStatusAdapter.setCollection(
                StatusItem.Default(
                    title = getString(R.string.la_dynamicform_emptystate_errorloading_label),
                    description = getString(R.string.la_dynamicform_emptystate_errorloading_desc),
                    image = R.drawable.la_dynamicform_blocking_under_review_il_medium_inline,
                    action = getString(R.string.la_dynamicform_emptystate_errorloading_action),
                    actionListener = { viewModel.getForm() }
                )
            )
        }
        // Whichever of errorFetchList, isLoading and formList emits last decides the footer. For
        // example, a false isLoading that arrives after an error clears the error state.
        observe(viewModel.isLoading) {
            if (it) {
                footerStatusAdapter.setCollection(StatusItem.InitialLoad(4))
            } else {
                footerStatusAdapter.setCollection(StatusItem.Idle)
            }
        }
    }

    /**
     * If no app can open the URL, the method returns early, and the user stays on the list with no
     * message.
     */
    private fun openExternalContentAndExit(action: String) {
        try {
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action)))
        } catch (e: ActivityNotFoundException) {
            return
        }
        // The activity finishes only after the external activity has started.
        requireActivity().finish()
        Timber.tag("finish_affinity").d("Payment - GenericFormListFragment finish")
    }

    private fun setUpList() {
        listAdapter.setOnEventListener(::onFormClicked)
        viewBinding.rvListForm.apply {
            adapter = mergeAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * The tapped form is stored on the shared view model before navigating, so it is still held
     * after the screen changes.
     */
    internal fun onFormClicked(form: FormData) {
        viewModel.currentForm = form
        navigation.navigateToFormDetail()
    }

}
