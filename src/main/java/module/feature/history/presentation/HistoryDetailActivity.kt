/*
 * Shows the detail of one history transaction. It reads a HistoryModule.Data payload from
 * ActivityDataManager and asks HistoryDetailViewModel for that transaction's detail. On success it
 * renders the detail in the bill component, shows or hides the favorite controls, and passes the
 * transaction id, date and time to the live chat view model. The stored detail also feeds the
 * favorite dialog, whose metadata supplies the favorite fields. The toolbar download and share
 * items turn the rendered form into a PDF once a storage or media permission is granted.
 */
package module.feature.history.presentation

import module.corecustomer.basedata.ApplicationId
import android.Manifest
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerBindingActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import module.common.webview.presentation.CustomerEclipseFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.dialog.ErrorPermissionDialog
import module.corecustomer.customerhub.feature.GenericWebViewModule
import module.corecustomer.customerhub.feature.HistoryModule
import module.feature.eclipse.ui.EclipseWebViewManager
import module.feature.favorite.presentation.dialog.EditFavoriteDialog
import module.feature.history.R
import module.feature.history.databinding.ActivityHistoryDetailBinding
import module.feature.history.presentation.analytic.HistoryAnalytics
import module.feature.history.presentation.mapper.KeyValueListener
import module.feature.history.presentation.mapper.composeBillSection
import module.feature.history.presentation.mapper.toFormItemList
import module.feature.history.presentation.utils.setUpKeyValue
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.feature.user.presentation.livechat.LiveChatAccessViewModel
import module.features.keypair.model.FormItem
import module.fature.history.domain.model.HistoryDetail
import module.fature.history.domain.model.RequestHistoryDetailStatus
import module.feature.favorite.domain.model.StatusAddFavorite
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.widget.utilities.getDateTimeWithFormat
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import org.json.JSONObject

/**
 * Acts as the KeyValueListener for the bill items it builds, so item actions come back to
 * onClickItemAction.
 */
@AndroidEntryPoint(BaseCustomerBindingActivity::class)
class HistoryDetailActivity : Hilt_HistoryDetailActivity<ActivityHistoryDetailBinding>(),
    KeyValueListener {

    @Inject
    lateinit var analytics : HistoryAnalytics

    @Inject
    @ApplicationId
    lateinit var applicationID: String

    @Inject
    lateinit var genericWebViewModule: GenericWebViewModule

    @Inject
    lateinit var historyModule: HistoryModule

    /**
     * Holds the detail request status, the loaded detail and the add-to-favorite state.
     */
    private val historyDetailViewModel: HistoryDetailViewModel by viewModels()

    /**
     * Supplies the live chat url and receives the KYC query parameters once a detail loads.
     */
    private val liveChatAccessViewModel: LiveChatAccessViewModel by viewModels()

    // Payload handed over through ActivityDataManager; consumable payloads are removed once read
    private val historyDetailData: HistoryModule.Data? by lazy {
        // Any failure here is logged with both manager maps and yields null: a missing key, a
        // payload of the wrong type, or anything else thrown. With null, initializeView skips the
        // detail request entirely.
        try {
            // The lookup key is the activity class name in lower case.
            val className = activity.javaClass.name
            val payload = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (payload !is HistoryModule.Data) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            val activityPayload: ActivityPayload = payload
            // Because this is lazy, the payload is read once per activity instance, so removing a
            // consumable payload only affects later lookups by other instances.
            if (activityPayload is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            payload
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
    }

    private val permissionHelper by lazy {
        PermissionHelper(this)
    }

    private val errorPermissionDialog by lazy {
        ErrorPermissionDialog.build(this, applicationID)
    }

    private val eclipseWebViewManager: EclipseWebViewManager by lazy {
        EclipseWebViewManager(this)
    }
    /**
     * Built in CREATE state on first click of the favorite button.
     */
    private val favoriteDialog : EditFavoriteDialog by lazy {
         EditFavoriteDialog.build(this, EditFavoriteDialog.State.CREATE, object : EditFavoriteDialog.OnSubmitFavorite {
            override fun submit(description: String) {
                // If no detail has loaded yet, submit does nothing. The button is hidden until a
                // successful load anyway.
                val dataHistory = historyDetailViewModel.dataHistory
                if(dataHistory != null) {
                    // optString returns an empty string for any key missing from the metadata
                    // JSON, so absent fields are sent as empty strings.
                    JSONObject(dataHistory.metaData).let {
                        historyDetailViewModel.addToFavorite(
                            menuId = it.optString("menuId"),
                            customerNumber = it.optString("customerNumber"),
                            description = description,
                            bankCode = it.optString("bankCode"),
                            bankName = it.optString("bankName")
                        )
                    }
                }
            }

            override fun error(message: String) {
            }

        })
    }
    /**
     * A getter, so a fresh list of both view models is built on each access by the base activity.
     */
    override val viewModels: List<BaseCustomerViewModel> get() {
        return listOf(
            historyDetailViewModel,
            liveChatAccessViewModel
        )
    }

    override fun bindLayout(): ActivityHistoryDetailBinding {
        return ActivityHistoryDetailBinding.inflate(layoutInflater)
    }

    /**
     * Observers are registered and the toolbar and buttons set up before the detail request is
     * made, so the result has a screen ready to land in.
     */
    override fun initializeView(binding: ActivityHistoryDetailBinding) {
        initObserver()
        initAppBar()
        initButtons()
        analytics.setScreenTracker("History/Detail_Transaction", "HistoryDetailActivity")
        // The detail is requested only when the payload exists and both transactionId and
        // transactionStatus are non-empty. Otherwise the view stays unfilled.
        historyDetailData?.let { safeData ->
            if (
                (safeData.transactionId.isNotEmpty()
                ) &&
                safeData.transactionStatus.isNotEmpty()
            ) {
                historyDetailViewModel.requestHistoryDetail(
                    safeData.transactionId,
                    safeData.transactionStatus
                )
            }
        }
        // Gives the bill component the FileProvider authority built from the application id plus
        // ".provider", used when writing PDFs.
        initDownloadPdf()
    }

    private fun initObserver() {
        // Inside this block `this` is the emitted status value.
        observe(historyDetailViewModel.status) {
            val status = this
            if (status is RequestHistoryDetailStatus.Success) {
                // Kept on the view model so the favorite dialog can read its metaData later.
                historyDetailViewModel.dataHistory = status.data
                displayBillComponent(status.data)

                displayMenuOnToolbar(status.data)
                viewBinding.apply {
                    // Favorite controls appear only when the status is exactly "SUCCESS" and
                    // metaData is not empty. Any other combination hides all three views.
                    if (status.data.transactionStatus == "SUCCESS" && status.data.metaData != "") {
                        btnFavorite.visible()
                        txtFavorite.visible()
                        marginBtn.visible()
                    } else {
                        btnFavorite.gone()
                        txtFavorite.gone()
                        marginBtn.gone()
                    }
                }

                // The transaction id comes from the launching payload, not the response. The same
                // transaction date is formatted twice, once as date only (yyyy-MM-dd) and once as
                // time only (HH:mm:ss).
                liveChatAccessViewModel.addKYCQueryParam(
                    historyDetailData?.transactionId.orEmpty(),
                    status.data.transactionDate.getDateTimeWithFormat(format = "yyyy-MM-dd"),
                    status.data.transactionDate.getDateTimeWithFormat(format = "HH:mm:ss")
                )
            } else {
                // Loading, error or any other non-success status hides the favorite controls.
                viewBinding.apply {
                    btnFavorite.gone()
                    txtFavorite.gone()
                    marginBtn.gone()
                }
            }
        }
        // Only success, already-exists and limit outcomes give feedback. Every other state is
        // ignored.
        observe(historyDetailViewModel.favoriteState) {
            when (this) {
                StatusAddFavorite.Success -> {
                    showSuccessFavorite()
                }
                StatusAddFavorite.ErrorAlreadyExist -> {

                    val message = getString(R.string.la_favorite_snackbar_addfailedalreadyexist_label  )
                    showErrorFavorite(message)
                }
                StatusAddFavorite.ErrorLimit -> {
                    val message = getString(R.string.la_favorite_snackbar_addfailed_label)
                    showErrorFavorite(message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Clearing the toolbar menu removes both download and share items for non-downloadable
     * transactions. This happens only once a support action bar has been set by initAppBar.
     */
    private fun displayMenuOnToolbar(historyDetail: HistoryDetail) {
        if (historyDetail.isDownloadable.not()) {
            supportActionBar?.let {
                viewBinding.toolbarSupport.menu.clear()
            }
        }
    }

    private fun initAppBar() {
        viewBinding.toolbarSupport.let {
            setSupportActionBar(it)
            supportActionBar?.run {
                title = getString(R.string.la_dashboard_history_detail_appbar_label)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    private fun initButtons() {
        initButtonLiveChat()
        viewBinding.btnFavorite.setOnClickListener {
            favoriteDialog.show()
        }
    }


    /**
     * The url is read at click time, so it already includes any KYC parameters added after the
     * detail loaded.
     */
    private fun initButtonLiveChat() {
        viewBinding.btnHelp.setOnClickListener {
            eclipseWebViewManager.show(
                liveChatAccessViewModel.url,
                customizeFragment = CustomerEclipseFragment()
            )
        }
    }

    private fun initDownloadPdf() {
        viewBinding.billComponentView.run {
            // Prepares the bill component's PDF writer with the provider authority, for example
            // "a.b.provider" when the application id is "a.b".
            initializePdfWriter("$applicationID.provider")
        }
    }

    /**
     * The menu is inflated with both items up front. displayMenuOnToolbar later clears it when the
     * loaded detail is not downloadable.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_history_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.menu_item_download -> {
                onDownloadMenuClicked()
                return true
            }
            R.id.menu_item_share -> {
                onShareMenuClicked()
                return true
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The activity is passed both as context and as the KeyValueListener for the generated items.
     * The last flag is true only when transactionName is exactly "CBOP".
     */
    private fun displayBillComponent(historyDetail: HistoryDetail) {
        viewBinding.billComponentView.apply {
            setUpKeyValue(
                historyDetail.composeBillSection(this@HistoryDetailActivity).toFormItemList(
                    this@HistoryDetailActivity,
                    this@HistoryDetailActivity,
                    historyDetail.transactionStatus,
                    historyDetail.transactionDate,
                    historyDetail.transactionMfsTrxID,
                    historyDetail.transactionName == "CBOP"
                )
            )
        }
        // The help section stays hidden until a detail has been rendered at least once.
        viewBinding.containerHelp.visible()
    }

    /**
     * Requests the media permission on Android 13 and above, or the storage write permission below
     * that. The PDF is written only after the permission is granted.
     */
    private fun onDownloadMenuClicked() {
        permissionHelper
            .request(handleRequestPermissionStorageAndroid13())
            .listener(object : PermissionListener.Request {
                override fun granted() {
                    viewBinding.billComponentView.run {
                        // Divider items are left out of the PDF, and a single receipt title with
                        // an image is placed as the header.
                        this.printPdfWithSnackBar(
                            fileName = fileName,
                            formCollection = formCollection.filterNot { it is FormItem.Divider },
                            headers = listOf(
                                FormItem.KeyTitleImage(
                                    context.getString(R.string.cu_inquiry_label_transaction_receipt),
                                    R.drawable.ic_masking
                                )
                            )
                        )
                    }
                }

                // A denial shows the shared permission error dialog with a fixed description
                // string.
                override fun denied() {
                    errorPermissionDialog.apply {
                        setDescription(this@HistoryDetailActivity.getString(R.string.la_generaltransaction_bottomsheet_accesscamera_desc))
                        show()
                    }
                }

                // No rationale is shown, so the request flow ends without extra explanation.
                override fun showRequestPermissionRationale() {
                    // ignore
                }
            })
    }

    /**
     * API level 33 and above uses READ_MEDIA_IMAGES, lower levels use WRITE_EXTERNAL_STORAGE.
     */
    private fun handleRequestPermissionStorageAndroid13(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
    }

    /**
     * Follows the same permission flow as download, but hands the filtered form to sharePdf
     * instead of printing it.
     */
    private fun onShareMenuClicked() {
        permissionHelper
            .request(handleRequestPermissionStorageAndroid13())
            .listener(object : PermissionListener.Request {
                override fun granted() {
                    viewBinding.billComponentView.run {
                        this.sharePdf(
                            fileName = fileName,
                            formCollection = formCollection.filterNot { it is FormItem.Divider },
                            headers = listOf(
                                FormItem.KeyTitleImage(
                                    context.getString(R.string.cu_inquiry_label_transaction_receipt),
                                    R.drawable.ic_masking
                                )
                            )
                        )
                    }
                }

                override fun denied() {
                    errorPermissionDialog.apply {
                        setDescription(this@HistoryDetailActivity.getString(R.string.la_generaltransaction_bottomsheet_accesscamera_desc))
                        show()
                    }
                }

                override fun showRequestPermissionRationale() {
                    // ignore
                }
            })
    }

    /**
     * Recomputed on every access from the current clock, so download and share each get their own
     * timestamp. Two calls within the same second produce the same name.
     */
    private val fileName: String
        get() {
            // SimpleDateFormat here uses the default locale. The result looks like the fixed
            // prefix followed by eight date digits, an underscore and six time digits.
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            return "PayApp_RECEIPT_$timestamp"
        }

    companion object {
        private const val TAG = "url-live-chat"
    }

    /**
     * The base handling runs first. Only the OFFLINE state adds the offline snackbar here.
     */
    override fun handleConnectionState(connectionState: ConnectionState) {
        super.handleConnectionState(connectionState)
        if (connectionState == ConnectionState.OFFLINE) {
            showSnackBarOffline()
        }
    }

    /**
     * Success feedback for adding a favorite, using the basic snackbar style.
     */
    private fun showSuccessFavorite() {
        val content =
            AbstractSnackbar.Content(
                message = getString(R.string.la_favorite_snackbar_addsuccess_label),
                image = R.drawable.il_medium_graphicon_success,
                state = AbstractSnackbar.State.BASIC
            )
        Snackbar(this,content,).showSnackbar()
    }

    /**
     * Failure feedback for adding a favorite, with the message chosen by the favoriteState
     * observer.
     */
    private fun showErrorFavorite(message: String) {
        val content =
            AbstractSnackbar.Content(
                message = message,
                image = R.drawable.il_medium_graphicon_failed,
                state = AbstractSnackbar.State.ERROR
            )
        Snackbar(this,content,).showSnackbar()
    }

    /**
     * Reached from bill items created by toFormItemList. It opens the history module with the
     * clicked item's data.
     */
    override fun onClickItemAction(historyData: HistoryModule.Data) {
        activity.navigateTo(
            historyModule,
            historyData
        )
    }
}
