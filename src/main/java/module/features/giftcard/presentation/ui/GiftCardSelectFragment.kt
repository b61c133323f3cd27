/*
 * Runs the screen where the user picks a gift card image from a horizontal snapping carousel and a
 * denomination from a two-column grid, then fills in the recipient and sender form before moving
 * on to the inquiry step. GiftCardSelectViewModel loads the denominations and the images, and
 * LiveData observers feed them into adapters. Each choice is written into the activity-scoped
 * GiftCardActivityViewModel, so the choices outlive this fragment's view. The form is hidden at
 * first and is shown once a denomination and an image are both set; no code here hides it again.
 */
package module.features.giftcard.presentation.ui

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.contact.ContactInfo
import module.feature.contact.ContactSheet
import module.features.giftcard.domain.model.GiftCardImage
import module.features.giftcard.presentation.GiftCardActivity
import module.features.giftcard.presentation.R
import module.features.giftcard.presentation.adapter.GiftCardAdapter
import module.features.giftcard.presentation.adapter.GiftCardLoadingSection
import module.features.giftcard.presentation.data.GiftCardDenomDataState
import module.features.giftcard.presentation.data.GiftCardImageDataState
import module.features.giftcard.presentation.databinding.FragmentGiftCardFormBinding
import module.features.giftcard.presentation.router.GiftCardNavigation
import module.features.giftcard.presentation.util.getSnapPosition
import module.features.giftcard.presentation.viewmodel.GiftCardActivityViewModel
import module.features.giftcard.presentation.viewmodel.GiftCardSelectViewModel
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.presentation.ui.adapter.transaction.TransactionDenomAdapter
import module.libraries.core.host.showDialog
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.utilities.extension.cleanPhone
import module.libraries.utilities.extension.formatPhone
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem

/**
 * Hilt generates Hilt_GiftCardSelectFragment as a subclass of BaseCustomerNavigationFragment, and
 * viewBinding and navigation come from that base.
 */
@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class GiftCardSelectFragment :
    Hilt_GiftCardSelectFragment<FragmentGiftCardFormBinding, GiftCardNavigation>() {
    private val viewModel: GiftCardSelectViewModel by viewModels()
    /**
     * Scoped to the host activity, so every fragment in GiftCardActivity sees the same selected
     * image, denomination id and form values.
     */
    private val activityViewModel: GiftCardActivityViewModel by activityViewModels()

    private val giftCardAdapter by lazy {
        GiftCardAdapter()
    }

    /**
     * Wraps the single image adapter in a ConcatAdapter, which is the adapter the carousel is
     * given.
     */
    private val giftCardMergeAdapter by lazy {
        ConcatAdapter(
            giftCardAdapter,
        )
    }
    private val transactionDenomAdapter by lazy {
        TransactionDenomAdapter(requireActivity())
    }
    /**
     * A footer under the denominations that shows placeholder cells while they load and nothing
     * once it is set to Idle.
     */
    private val denomStatusAdapter by lazy {
        FooterStatusAdapter(requireContext(), GiftCardLoadingSection())
    }

    /**
     * Denomination cells come first and the status footer after them, all in one grid.
     */
    private val denomMergeAdapter by lazy {
        ConcatAdapter(
            transactionDenomAdapter,
            denomStatusAdapter,
        )
    }

    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }

    /**
     * Makes the carousel settle on one image at a time, and is also used to find which image it
     * settled on.
     */
    private val snapHelper by lazy {
        PagerSnapHelper()
    }

    // Selects the gift card image the carousel snapped to.
    private val giftCardListScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on every scroll state change, including when a drag starts, so the
                // selection follows whatever item is snapped at that moment. The cast expects each
                // carousel item to be a GiftCardImage.
                activityViewModel.giftCardImg =
                    giftCardAdapter.getItemCollection()[snapHelper.getSnapPosition(recyclerView)] as GiftCardImage
                giftCardAdapter.updateSelectedPos(
                    snapHelper.getSnapPosition(recyclerView),
                )
                // If a denomination was already chosen, this reveals the form once an image is
                // selected by scrolling.
                checkDataDenom()
            }
        }
    }

    /**
     * Only the fragment-scoped view model is handed to the base class, and the activity-scoped one
     * is left out.
     */
    override val viewModels: List<BaseCustomerViewModel> get() = listOf(viewModel)

    /**
     * The container is not used, so the inflated root is not attached to it at inflation time.
     */
    override fun bindLayout(container: ViewGroup?): FragmentGiftCardFormBinding = FragmentGiftCardFormBinding.inflate(layoutInflater)

    /**
     * Loads start before the observers are registered, which is fine because LiveData gives a
     * newly active observer its latest value.
     */
    override fun initializeView(binding: FragmentGiftCardFormBinding) {
        super.initializeView(binding)
        setupView()
        callInit()
        setupObseverable()
        setTitleBar()
        setupRecylerView()
        setOnClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Done again on resume so the title and form visibility are restored when the user comes
        // back to this screen.
        setTitleBar()
        checkDataDenom()
    }

    private fun setTitleBar() {
        (activity as GiftCardActivity).setUpToolbarTitle(getString(R.string.la_giftcard_dashboard_appbar_label))
    }

    private fun setupView() {
        // The sender name is prefilled from the user's data and can still be edited.
        viewBinding.userInputForm.inputSenderName.setText(viewModel.getUserData().name)
        viewBinding.infoGifcard.showIconInfo(false)
    }

    private fun setupRecylerView() {
        // When a denomination is tapped, its id is stored and the form is revealed only if an
        // image is already selected. The cast expects each item to be a GiftCardDenomination.
        transactionDenomAdapter.setBindingEventListener { _, _, data ->
            activityViewModel.denomId = (data as TransactionDenomination.GiftCardDenomination).id
            checkGiftCardImage()
        }

        viewBinding.viewImageSelectGiftCard.apply {
            // Change animations are turned off, so rebinds from updateSelectedPos appear at once
            // without a cross-fade.
            itemAnimator?.changeDuration = 0
            adapter = giftCardMergeAdapter
            layoutManager =
                LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false,
                )
            isNestedScrollingEnabled = false
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(giftCardListScrollListener)
        }

        viewBinding.rvDenomList.apply {
            adapter = denomMergeAdapter
            // Two columns; the Loading state sets the span count back to 2 before showing
            // placeholders.
            layoutManager =
                GridLayoutManager(
                    requireContext(),
                    2,
                )
        }
    }

    private fun checkDataDenom() {
        // An empty denomId means no denomination has been tapped yet, so the form stays as it is.
        if (activityViewModel.denomId.isNotEmpty()) {
            viewBinding.userInputForm.root.visible()
        }
    }

    private fun checkGiftCardImage() {
        if (activityViewModel.giftCardImg != null) {
            viewBinding.userInputForm.root.visible()
        }
    }

    /**
     * Also used as the retry action from the offline view. It restores both content sections,
     * hides the offline layout and reloads both lists.
     */
    private fun callInit() {
        viewBinding.apply {
            viewImageSelectGiftCard.visible()
            layoutGiftDenom.visible()
            layoutOffline.gone()
        }
        viewModel.getDenomGiftCard()
        viewModel.getCardImageList()
    }

    private fun setupObseverable() {
        viewModel.dataDenom.observe(viewLifecycleOwner) {
            when (it) {
                is GiftCardDenomDataState.Empty -> {
                    denomStatusAdapter.setCollection(StatusItem.Idle)
                }

                is GiftCardDenomDataState.Error -> {
                    showErrorMessage(it.message)
                }

                is GiftCardDenomDataState.Loading -> {
                    (viewBinding.rvDenomList.layoutManager as GridLayoutManager).spanCount = 2
                    // Shows four placeholder cells, which fill two rows of the two-column grid.
                    denomStatusAdapter.setCollection(StatusItem.InitialLoad(4))
                }

                is GiftCardDenomDataState.SuccessGetData -> {
                    // Clears the placeholders. The denominations themselves arrive separately
                    // through denomValue.
                    denomStatusAdapter.setCollection(StatusItem.Idle)
                }

                is GiftCardDenomDataState.Offline -> {
                    showOffline()
                }
            }
        }

        viewModel.denomValue.observe(viewLifecycleOwner) {
            // Each emission reveals the title and info views and replaces the whole denomination
            // collection.
            showDenomTitle()
            transactionDenomAdapter.setNewCollection(it)
        }

        viewModel.giftCardList.observe(viewLifecycleOwner) {
            when (it) {
                is GiftCardImageDataState.Empty -> {
                }

                is GiftCardImageDataState.Error -> {
                    showErrorMessage(it.message)
                }

                is GiftCardImageDataState.Loading -> {}

                is GiftCardImageDataState.SuccessGetData -> {
                    // When no image is chosen yet, the first image becomes the default choice so
                    // that it matches the carousel's starting position. first() requires
                    // SuccessGetData to carry at least one image.
                    if (activityViewModel.giftCardImg == null) {
                        activityViewModel.giftCardImg = it.data.first()
                    }
                    // Images are added only while the adapter is empty, so repeated emissions do
                    // not duplicate items, and a later list is ignored once items are present.
                    if (giftCardAdapter.getItemCollection().isEmpty()) {
                        giftCardAdapter.addItemsToCollection(it.data)
                    }
                }
            }
        }
    }

    private fun showDenomTitle() {
        viewBinding.infoGifcard.visible()
        viewBinding.tvDenomTitle.visible()
    }

    /**
     * Hides the carousel and the denominations and offers callInit as the primary action to
     * reload.
     */
    private fun showOffline() {
        viewBinding.viewImageSelectGiftCard.gone()
        viewBinding.layoutGiftDenom.gone()
        viewBinding.layoutOffline.visible()
        viewBinding.contentState.setActionPrimary {
            callInit()
        }
    }

    /**
     * Checks all four fields instead of stopping at the first empty one, so every empty field
     * shows its own error. For example, with the receiver number and message empty, both fields
     * show the alert and the result is false.
     */
    private fun checkMandatory(): Boolean {
        var canShow = true
        if (viewBinding.userInputForm.inputRecieverNumber.text.isEmpty()) {
            viewBinding.userInputForm.inputRecieverNumber.showErrorMessage(getString(R.string.la_giftcard_dashboard_empty_alert))
            canShow = false
        }
        if (viewBinding.userInputForm.inputRecieverName.text.isEmpty()) {
            viewBinding.userInputForm.inputRecieverName.showErrorMessage(getString(R.string.la_giftcard_dashboard_empty_alert))
            canShow = false
        }
        if (viewBinding.userInputForm.inputCustomerSpecialMessage.text.isEmpty()) {
            viewBinding.userInputForm.inputCustomerSpecialMessage.showErrorMessage(getString(R.string.la_giftcard_dashboard_empty_alert))
            canShow = false
        }
        if (viewBinding.userInputForm.inputSenderName.text.isEmpty()) {
            viewBinding.userInputForm.inputSenderName.showErrorMessage(getString(R.string.la_giftcard_dashboard_empty_alert))
            canShow = false
        }
        return canShow
    }

    private fun setOnClickListener() {
        // The contact picker opens only after READ_CONTACTS is granted, and nothing here handles a
        // denial.
        viewBinding.userInputForm.inputRecieverNumber.setContactListener {
            permissionHelper
                .request("android.permission.READ_CONTACTS")
                .listener(
                    object : PermissionListener.Request {
                        override fun granted() {
                            val contactSheet =
                                ContactSheet.build(
                                    getString(R.string.la_giftcard_contact_list),
                                )

                            contactSheet.apply {
                                setContactInfoCallback {
                                    // A picked contact fills both the receiver number and the
                                    // receiver name.
                                    setPhoneNumber(it)
                                }
                            }
                            childFragmentManager.showDialog(contactSheet)
                        }
                    },
                )
        }

        viewBinding.userInputForm.buttonConfirmGiftcard.setOnClickListener {
            if (checkMandatory()) {
                viewBinding.userInputForm.apply {
                    // The values are copied into the activity view model before navigating, and
                    // the receiver number is passed through formatPhone on the way.
                    activityViewModel.note = inputCustomerSpecialMessage.text
                    activityViewModel.receiverName = inputRecieverName.text
                    activityViewModel.receiverNumber = inputRecieverNumber.text.formatPhone()
                    activityViewModel.senderName = inputSenderName.text
                    navigation.navigateToGiftInquiry()
                }
            }
        }

        // A tap on an image also sets the selection, next to the scroll listener that does the
        // same on snapping.
        giftCardAdapter.setOnEventListener {
            activityViewModel.giftCardImg = it
        }
    }

    fun setPhoneNumber(number: ContactInfo) {
        // The phone is cleaned before it is shown, and the contact's name replaces any receiver
        // name already typed.
        viewBinding.userInputForm.inputRecieverNumber.setText(number.phone.cleanPhone(number.phone))
        viewBinding.userInputForm.inputRecieverName.setText(number.name)
    }
}
