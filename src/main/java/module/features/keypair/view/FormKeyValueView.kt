package module.features.keypair.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.feature.loading.BlockLoading
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.SnackbarAction
import module.features.keypair.R
import module.features.keypair.databinding.ViewTemplateFormContainerBinding
import module.features.keypair.loading.LoadingItemKeyPair
import module.features.keypair.model.FormItem
import module.features.keypair.record.CustomCollectionConfig
import module.libraries.widget.document.PdfDocument
import module.libraries.widget.document.PdfWriter
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.toPx
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem

/**
 * Shows form rows in a list with a status footer below them, and turns the same rows into a PDF
 * that can be printed, shared or opened. initializePdfWriter has to run first, or pdfWriter stays
 * null and the PDF calls produce no document.
 */
open class FormKeyValueView(
    context: Context,
    attrs: AttributeSet? = null
): BaseKeyPairView<ViewTemplateFormContainerBinding>(context, attrs), KeyPairContract {

    /**
     * Stays null until initializePdfWriter finds a FragmentActivity. Every PDF method reaches the
     * writer through ?., so a null writer skips the export without an error.
     */
    var pdfWriter: PdfWriter? = null

    /**
     * Holds the status that showLoading and dismissLoading set. It sits after the form rows in
     * mergeAdapter.
     */
    private val footerStatusAdapter: FooterStatusAdapter by lazy {
        FooterStatusAdapter(context, LoadingItemKeyPair)
    }

    /**
     * Puts sheetAdapter first and the footer after it, so the sheet's rows take the lowest
     * positions. notifyDataChanged and scrollTo count positions from that order.
     */
    private val mergeAdapter: ConcatAdapter by lazy {
        ConcatAdapter(sheetAdapter, footerStatusAdapter)
    }

    /**
     * as? gives null when the context is not a FragmentActivity, for example a wrapped context,
     * and then no PdfWriter is built.
     */
    private val activity: FragmentActivity? by lazy {
        context as? FragmentActivity
    }

    /**
     * Shared by all PDF methods: each shows it at the start and dismisses it once the writer call
     * has returned.
     */
    private val loading: BlockLoading? by lazy {
        BlockLoading(context)
    }

    /**
     * Action title of the snackbars that open the written file; sharePdfWithSnackBar uses
     * shareLabel instead.
     */
    private val openLabel: String by lazy {
        context.getString(R.string.keypair_label_open)
    }

    private val shareLabel: String by lazy {
        context.getString(R.string.keypair_label_share)
    }

    /**
     * Starts each success snackbar message, followed by a space and the document path.
     */
    private val prefixSuccessDownload : String by lazy {
        context.getString(R.string.keypair_label_prefix_success_download)
    }

    override val keyPairContainer: View by lazy { viewBinding.listForm }

    private companion object {
        /**
         * Gap in the default footer before its description text; it is converted by toPx before it
         * becomes a Spacer.
         */
        const val FOOTER_SPACING = 16
    }

    init {
        // Reads keypairBackgroundColor from the XML attributes, falling back to 0 when the
        // attribute is absent. The TypedArray is recycled right after this single read.
        getAttribute(attrs, R.styleable.template_keypair, 0).also { typedArray ->
            keyPairBackgroundColor = typedArray.getColor(R.styleable.template_keypair_keypairBackgroundColor, 0)
            typedArray.recycle()
        }
    }

    override fun bindLayout(): ViewTemplateFormContainerBinding {
        // Inflates with attachToRoot set to true, so the form layout becomes a child of this view.
        return ViewTemplateFormContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initializeCollection() {
        // Wires mergeAdapter to a vertical LinearLayoutManager. This first access also creates the
        // lazy adapters.
        viewBinding.listForm.apply {
            adapter = mergeAdapter
            layoutManager = LinearLayoutManager(this.context)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    fun notifyDataChanged() {
        // Posting moves the refresh onto the list's message queue, so it runs after the current
        // layout pass rather than during it.
        viewBinding.listForm.post {
            // Only the first formCollection.size positions are rebound; with 5 rows, positions 0
            // to 4 are refreshed and the footer status is left as it is.
            mergeAdapter.notifyItemRangeChanged(0, formCollection.size)
        }
    }

    /**
     * Must run before any PDF method. The authority is handed to PdfWriter together with the
     * masking drawable.
     */
    fun initializePdfWriter(authority: String) {
        pdfWriter = activity?.let {
            PdfWriter(it, authority, R.drawable.ic_masking)
        }
    }

    /**
     * Default arguments are evaluated at call time, so a call without them uses the rows, config
     * and default header and footer of that moment.
     */
    fun printPdf(
        fileName: String,
        formCollection: List<FormItem> = this.formCollection,
        customCollectionConfig: CustomCollectionConfig? = this.customCollectionConfig,
        headers: List<FormItem> = defaultHeader(),
        footers: List<FormItem> = defaultFooter()
    ) {
        // Builds and writes on the main thread. The list is still refreshed after the loading
        // block closes, even when there is no writer.
        CoroutineScope(Dispatchers.Main).launch {
            loading?.show()
            // Divider and SeparatorFull rows in the body become SeparatorList before rendering.
            // The header's Divider is kept, since only the body goes through
            // replaceDividerToSeparator.
            val printView = generatePdfView(
                formCollection.replaceDividerToSeparator(),
                customCollectionConfig,
                this@FormKeyValueView.keyPairBackgroundColor,
                headers,
                footers
            )
            pdfWriter?.printPdf(
                view = printView,
                fileName = fileName
            )
            loading?.dismiss()
            notifyDataChanged()
        }
    }

    /**
     * Same steps as printPdf, but the built view goes to the writer's share path.
     */
    fun sharePdf(
        fileName: String,
        formCollection: List<FormItem> = this.formCollection,
        customCollectionConfig: CustomCollectionConfig? = this.customCollectionConfig,
        headers: List<FormItem> = defaultHeader(),
        footers: List<FormItem> = defaultFooter()
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            loading?.show()
            pdfWriter?.sharePdf(
                view = generatePdfView(
                    formCollection.replaceDividerToSeparator(),
                    customCollectionConfig,
                    this@FormKeyValueView.keyPairBackgroundColor,
                    headers,
                    footers
                ),
                fileName = fileName
            )
            loading?.dismiss()
            notifyDataChanged()
        }
    }

    /**
     * Same steps as printPdf, but the built view goes to the writer's open path.
     */
    fun createPdf(
        fileName: String,
        formCollection: List<FormItem> = this.formCollection,
        customCollectionConfig: CustomCollectionConfig? = this.customCollectionConfig,
        headers: List<FormItem> = defaultHeader(),
        footers: List<FormItem> = defaultFooter()
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            loading?.show()
            pdfWriter?.openPdf(
                view = generatePdfView(
                    formCollection.replaceDividerToSeparator(),
                    customCollectionConfig,
                    this@FormKeyValueView.keyPairBackgroundColor,
                    headers,
                    footers
                ),
                fileName = fileName
            )
            loading?.dismiss()
            notifyDataChanged()
        }
    }

    /**
     * Unlike printPdf, this writes inside Dispatchers.Default, then offers a snackbar whose action
     * opens the written document.
     */
    fun printPdfWithSnackBar(
        fileName: String,
        formCollection: List<FormItem> = this.formCollection,
        customCollectionConfig: CustomCollectionConfig? = this.customCollectionConfig,
        headers: List<FormItem> = defaultHeader(),
        footers: List<FormItem> = defaultFooter()
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            loading?.show()
            // Filled from the writer's callback. Only a value assigned before withContext returns
            // is seen, so a null writer or a callback that never fires leaves it null.
            var pdfDocument: PdfDocument? = null
            withContext(Dispatchers.Default) {
                pdfWriter?.printPdf(
                    view = generatePdfView(
                        formCollection.replaceDividerToSeparator(),
                        customCollectionConfig,
                        keyPairBackgroundColor,
                        headers,
                        footers
                    ),
                    fileName = fileName
                ) { pdfDocument = this }
            }
            // Runs back on the main thread after withContext, where the loading block and the
            // snackbar are handled.
            openPdfWithSnackBar(pdfDocument)
        }
    }

    private fun openPdfWithSnackBar(pdfDocument: PdfDocument?) {
        // The loading is always dismissed. Refreshing and showing the snackbar happen only when a
        // document came back.
        loading?.dismiss()
        // The snackbar action reuses this PdfDocument's documentUri, so opening targets the file
        // that was just written.
        pdfDocument?.let {
            notifyDataChanged()
            SnackbarAction(
                context = context,
                content = AbstractSnackbar.Content(
                    "$prefixSuccessDownload ${it.documentPath}",
                    state = AbstractSnackbar.State.BASIC
                ),
                actionTitle = openLabel,
                completion = { _ -> pdfWriter?.openPdfFile(it.documentUri) }
            ).showSnackbar()
        }
    }

    /**
     * Writes through the writer's print path, like printPdfWithSnackBar, but the snackbar action
     * shares the file instead of opening it.
     */
    fun sharePdfWithSnackBar(
        fileName: String,
        formCollection: List<FormItem> = this.formCollection,
        customCollectionConfig: CustomCollectionConfig? = this.customCollectionConfig,
        headers: List<FormItem> = defaultHeader(),
        footers: List<FormItem> = defaultFooter()
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            loading?.show()
            var pdfDocument: PdfDocument? = null
            withContext(Dispatchers.Default) {
                pdfWriter?.printPdf(
                    view = generatePdfView(
                        formCollection.replaceDividerToSeparator(),
                        customCollectionConfig,
                        keyPairBackgroundColor,
                        headers,
                        footers
                    ),
                    fileName = fileName
                ) { pdfDocument = this }
            }
            sharePdfWithSnackBar(pdfDocument)
        }
    }

    /**
     * Mirrors openPdfWithSnackBar with shareLabel and sharePdfFile; a null document leads to no
     * refresh and no snackbar.
     */
    private fun sharePdfWithSnackBar(pdfDocument: PdfDocument?) {
        loading?.dismiss()
        pdfDocument?.let {
            notifyDataChanged()
            SnackbarAction(
                context = context,
                content = AbstractSnackbar.Content(
                    "$prefixSuccessDownload ${it.documentPath}",
                    state = AbstractSnackbar.State.BASIC
                ),
                actionTitle = shareLabel,
                completion = { _ -> pdfWriter?.sharePdfFile(it.documentUri) }
            ).showSnackbar()
        }
    }

    /**
     * Uses the writer's open path, whose callback yields a Uri rather than a PdfDocument.
     */
    fun createPdfWithSnackBar(
        fileName: String,
        formCollection: List<FormItem> = this.formCollection,
        customCollectionConfig: CustomCollectionConfig? = this.customCollectionConfig,
        headers: List<FormItem> = defaultHeader(),
        footers: List<FormItem> = defaultFooter()
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            loading?.show()
            var file: Uri? = null
            withContext(Dispatchers.Default) {
                pdfWriter?.openPdf(
                    view = generatePdfView(
                        formCollection.replaceDividerToSeparator(),
                        customCollectionConfig,
                        keyPairBackgroundColor,
                        headers,
                        footers
                    ),
                    fileName = fileName
                ) { file = it }
            }
            createPdfWithSnackBar(file)
        }
    }

    private fun createPdfWithSnackBar(uri: Uri?) {
        loading?.dismiss()
        uri?.let {
            notifyDataChanged()
            // The message uses Uri.path, so it shows only the path part of the Uri, not the full
            // Uri string.
            SnackbarAction(
                context = context,
                content = AbstractSnackbar.Content(
                    "$prefixSuccessDownload ${it.path}",
                    state = AbstractSnackbar.State.BASIC
                ),
                actionTitle = openLabel,
                completion = { _ -> pdfWriter?.openPdfFile(it) }
            ).showSnackbar()
        }
    }

    /**
     * Overload with a trailing lambda: instead of showing a snackbar, it runs action on the main
     * thread with the written PdfDocument as receiver, and only when one came back.
     */
    fun printPdf(
        fileName: String,
        formCollection: List<FormItem> = this.formCollection,
        customCollectionConfig: CustomCollectionConfig? = this.customCollectionConfig,
        headers: List<FormItem> = defaultHeader(),
        footers: List<FormItem> = defaultFooter(),
        action: PdfDocument.() -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            loading?.show()
            var file: PdfDocument? = null
            withContext(Dispatchers.Default) {
                pdfWriter?.printPdf(
                    view = generatePdfView(
                        formCollection.replaceDividerToSeparator(),
                        customCollectionConfig,
                        keyPairBackgroundColor,
                        headers,
                        footers
                    ),
                    fileName = fileName
                ) { file = this }
            }
            loading?.dismiss()
            file?.let {
                notifyDataChanged()
                // Runs after the dismiss and the refresh, so the caller's action starts with the
                // loading block already gone.
                it.action()
            }
        }
    }

    /**
     * Same pattern on the open path; the resulting Uri is the receiver of action.
     */
    fun createPdf(
        fileName: String,
        formCollection: List<FormItem> = this.formCollection,
        customCollectionConfig: CustomCollectionConfig? = this.customCollectionConfig,
        headers: List<FormItem> = defaultHeader(),
        footers: List<FormItem> = defaultFooter(),
        action: Uri.() -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            loading?.show()
            var file: Uri? = null
            withContext(Dispatchers.Default) {
                pdfWriter?.openPdf(
                    view = generatePdfView(
                        formCollection.replaceDividerToSeparator(),
                        customCollectionConfig,
                        keyPairBackgroundColor,
                        headers,
                        footers
                    ),
                    fileName = fileName
                ) { file = it }
            }
            loading?.dismiss()
            file?.let {
                notifyDataChanged()
                it.action()
            }
        }
    }

    /**
     * Returns a new list and leaves the receiver untouched. For example, [KeyTitleImage, Divider,
     * item, SeparatorFull] becomes [KeyTitleImage, SeparatorList, item, SeparatorList].
     */
    private fun List<FormItem>.replaceDividerToSeparator(): List<FormItem> {
        var index: Int = 0
        val newList = toMutableList()
        // Elements are replaced by index while iterating; set keeps the size the same, and index
        // follows the current position by hand.
        newList.forEach {
            if (it is FormItem.Divider || it is FormItem.SeparatorFull) {
                // Each replaced row gets its own new SeparatorList instance.
                newList[index] = FormItem.SeparatorList()
            }
            index++
        }
        return newList.toList()
    }

    /**
     * Builds a new PrintPdfView apart from the on-screen list, so the export renders its own copy
     * of the rows.
     */
    private fun generatePdfView(
        formCollection: List<FormItem>,
        customCollectionConfig: CustomCollectionConfig?,
        keyPairBackgroundColor: Int?,
        headers: List<FormItem>,
        footers: List<FormItem>
    ): PrintPdfView {
        return PrintPdfView(context).apply {
            this.keyPairBackgroundColor = keyPairBackgroundColor
            // A null config keeps whatever PrintPdfView starts with instead of overwriting it.
            customCollectionConfig?.let {
                this.customCollectionConfig = it
            }
            // The order is header, body, footer: 2 header rows, 5 body rows and 2 footer rows give
            // a 9-item collection.
            loadCollection(
                headers
                    .plus(formCollection)
                    .plus(footers)
            )
        }
    }

    /**
     * A receipt title with the masking image, followed by a Divider. It is built anew on each
     * call, so its strings come from the current context.
     */
    private fun defaultHeader() = listOf(
        // Title Receipt
        FormItem.KeyTitleImage(
            title = context.getString(R.string.cu_inquiry_label_transaction_receipt),
            picture = R.drawable.ic_masking
        ),
        // Receipt Separator
        FormItem.Divider()
    )

    /**
     * A Spacer and then the description text, placed after the body.
     */
    private fun defaultFooter() = listOf(
        // Footer spacing
        FormItem.Spacer(FOOTER_SPACING.toPx(context)),
        FormItem.KeyFooterContent(
            content = context.getString(R.string.cu_inquiry_label_transaction_receipt_description)
        )
    )

    fun showLoading() {
        // Empties the rows first, then sets the footer to its initial-load status.
        formCollection = arrayListOf()
        footerStatusAdapter.setCollection(StatusItem.InitialLoad())
    }

    fun dismissLoading() {
        // Idle replaces the initial-load status; the rows are left as they are.
        footerStatusAdapter.setCollection(StatusItem.Idle)
    }

    fun scrollTo(position: Int) {
        // The position counts across the concatenated list, so values past the sheet's rows reach
        // the footer status.
        viewBinding.listForm.smoothScrollToPosition(position)
    }

}
