/*
 * Follows the plain print path: replaceDividerToSeparator runs over formCollection,
 * generatePdfView renders it with keyPairBackgroundColor, headers and footers, and printPdf gets a
 * callback that copies the PdfDocument into the caller's reference.
 */
package module.features.keypair.view

import kotlin.jvm.internal.Ref
import module.features.keypair.model.FormItem
import module.features.keypair.record.CustomCollectionConfig
import module.libraries.widget.document.PdfDocument

// Returns null when no PDF writer is available.
internal suspend fun FormKeyValueView.writePrintPdfWithSnackBar(
    formCollection: List<FormItem>,
    customCollectionConfig: CustomCollectionConfig?,
    headers: List<FormItem>,
    footers: List<FormItem>,
    fileName: String,
    pdfDocument: Ref.ObjectRef<PdfDocument?>
): Unit? {
    val writer = pdfWriter ?: return null
    val view = generatePdfView(
        replaceDividerToSeparator(formCollection), customCollectionConfig, keyPairBackgroundColor, headers, footers
    )
    writer.printPdf(
        view, fileName,
        printPdfWithSnackBarCallback(pdfDocument)
    )
    // Unit tells the caller the print request reached a writer; pdfDocument.element is filled only
    // by the callback.
    return Unit
}
