/*
 * Renders a form into a PDF through the view's pdfWriter and returns the resulting document
 * through a reference holder. Dividers in the form list are swapped for separators, then a bitmap
 * view is built from the items, headers, footers and the view's background color.
 */
package module.features.keypair.view

import kotlin.jvm.internal.Ref
import module.features.keypair.model.FormItem
import module.features.keypair.record.CustomCollectionConfig
import module.libraries.widget.document.PdfDocument

internal suspend fun FormKeyValueView.printSharedPdf(
    formCollection: List<FormItem>,
    customCollectionConfig: CustomCollectionConfig,
    headers: List<FormItem>,
    footers: List<FormItem>,
    fileName: String,
    pdfDocument: Ref.ObjectRef<PdfDocument>
) {
    // If pdfWriter is null, nothing is rendered and pdfDocument.element keeps whatever value it
    // already had.
    pdfWriter?.printPdf(
        bitmapView = generatePdfView(
            formCollection = formCollection.replaceDividerToSeparator(),
            customCollection = customCollectionConfig,
            backgroundColor = keyPairBackgroundColor,
            headers = headers,
            footers = footers,
        ),
        fileName = fileName,
        // Keeps the generated document for the caller
        callback = { pdfDocument.element = it }
    )
}
