package module.features.keypair.view

import kotlin.jvm.internal.Ref
import module.libraries.widget.document.PdfDocument

// Stores the printed PDF document into the shared reference.
internal fun printPdfCallback(pdfDocument: Ref.ObjectRef<PdfDocument?>): PdfDocument.() -> Unit = {
    pdfDocument.element = this
}
