package module.libraries.widget.document

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.view.Display
import android.view.View

import androidx.core.content.FileProvider

import com.lowagie.text.Document
import com.lowagie.text.DocumentException
import com.lowagie.text.Element
import com.lowagie.text.Image
import com.lowagie.text.Rectangle

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import module.libraries.file.utilities.FileUtil

/**
 *  [PdfWriter.kt] acts as pdf creator in separate thread.
 *
 *  You can manage how to create your pdf using this program.
 *  After file successfully created, you can manage the treatment whether to share or storing only.
 *
 *  You need to create your own file provider to use the lib.
 *
 *  @param activity your activity
 *  @param uriAuthority authority for the file provider
 *  @param masking the id to be masked, if any
 *
 */
@Suppress("MemberVisibilityCanBePrivate", "unused", "Nothing to declare")
class PdfWriter(
    private val activity: Activity,
    private val uriAuthority: String,
    private val masking: Int? = null
) {

    private lateinit var fileName: String
    private lateinit var timeStamp: String
    private var uri: Uri? = null

    /**
     * Read once per instance, so every timestamp and the date passed to the high-OS path are the
     * same for this writer.
     */
    private val date by lazy { System.currentTimeMillis() }

    /**
     * Lazy, so the name is fixed on first read. Later createPdf calls on this instance keep that
     * first fileName and timestamp.
     */
    private val fullFileName by lazy {
        "${fileName}_$timeStamp.pdf"
    }

    /**
     * DIRECTORY_DOCUMENTS is only a folder name, so this is a relative path and not a location on
     * storage.
     */
    private val directory by lazy {
        File(Environment.DIRECTORY_DOCUMENTS, SUB_FOLDER)
    }

    private val fullPath by lazy {
        directory.toString() + File.separator + fullFileName
    }

    private val fileUtil by lazy {
        FileUtil(activity)
    }

    /**
     *  [printPdf] for printing pdf file.
     *  If uri is null, will created it, otherwise will open it directly as pdf file.
     *
     *  @param view the view that will be converted into pdf file
     *  @param fileName your file name to identify it
     */
    suspend fun printPdf(view: View, fileName: String) {
        withContext(Dispatchers.IO) {
            // uri is cached after the first successful createPdf, so later calls reopen that file
            // and ignore view and fileName.
            if (uri != null)
                openPdfFile(uri!!)
            else
                createPdf(view, fileName) {
                    openPdfFile(documentUri)
                }
        }
    }

    /**
     *  [sharePdf] for sharing pdf file.
     *  If uri is null, will created it, otherwise will share it directly as pdf file.
     *
     *  @param view the view that will be converted into pdf file
     *  @param fileName your file name to identify it
     */
    suspend fun sharePdf(view: View, fileName: String) {
        withContext(Dispatchers.IO) {
            if (uri != null)
                sharePdfFile(uri!!)
            else
                createPdf(view, fileName) {
                    sharePdfFile(documentUri)
                }
        }
    }

    /**
     *  [openPdf] for opening the file in reader appm if any.
     *  Created file will be opened automatically.
     *
     *  @param view the view that will be converted into pdf file
     *  @param fileName your file name to identify it
     */
    suspend fun openPdf(view: View, fileName: String) {
        withContext(Dispatchers.IO) {
            createPdf(view, fileName) {
                openPdfFile(documentUri)
            }
        }
    }

    /**
     *  [openPdf] for opening the file in reader appm if any.
     *  Created file will be opened automatically.
     *
     *  @param view the view that will be converted into pdf file
     *  @param fileName your file name to identify it
     *  @param action what you want to be done with the uri after the pdf is created
     */
    suspend fun openPdf(
        view: View,
        fileName: String,
        action: (Uri) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            createPdf(view, fileName) {
                action(documentUri)
            }
        }
    }

    /**
     * [printPdf] same as other function but in this one,
     * you get what inside the file, so you can handle the manipulation.
     *
     * @param view the view that will be converted into pdf file
     * @param fileName your file name to identify it
     * @param action what you want to be done after the pdf is created
     */
    suspend fun printPdf(view: View, fileName: String, action: PdfDocument.() -> Unit) {
        withContext(Dispatchers.IO) {
            if (uri != null)
                action(PdfDocument(uri!!, fullPath))
            else
                createPdf(view, fileName, action)
        }
    }

    /**
     *  private function for creating pdf file
     *  @param view the view that will be converted into pdf file
     *  @param fileName your file name to identify it
     *  @param action what you want to be done after the pdf is created
     */
    private suspend fun createPdf(
        view: View,
        fileName: String,
        action: PdfDocument.() -> Unit
    ) {
        timeStamp = SimpleDateFormat(DATE_FORMAT).format(date)
        val file = createFile(fileName)

        configureDocument(file, view)

        // A FileNotFoundException from the low-OS path falls back to createFileForHighOs. Other
        // exceptions propagate to the caller.
        val newUri = try {
            fileUtil.createFileForLowOs(uriAuthority, fullFileName, file)
        } catch (e: FileNotFoundException) {
            createFileForHighOs(file)
        }

        // On a null uri nothing is cached and action never runs, so the caller gets no callback.
        if (newUri != null) {
            uri = newUri
            action(PdfDocument(newUri, fullPath))
        }
    }

    /**
     * [createFileForHighOs] handle the process to create file and directories in higher API,
     * from API 29 and above.
     *
     * @param file the file itself
     */
    private fun createFileForHighOs(file: File): Uri? {
        var newUri: Uri?
        val uri = FileProvider.getUriForFile(
            activity,
            uriAuthority,
            file
        )

        if (uri != null) {
            // Below API 29 this branch yields null, so createPdf skips the action.
            newUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fileUtil.createFileForHighOs(
                    fullFileName,
                    date,
                    directory,
                    uri,
                    file,
                    "application/pdf"
                )
            } else
                null
        } else
            newUri = null

        return newUri
    }

    /**
     *  Get the rectangle size and measure it
     *
     *  @param view the view that will be converted into pdf file
     */
    private suspend fun getSizeRectangle(
        view: View
    ) = withContext(Dispatchers.Main) {
        val displayMetrics = DisplayMetrics()
        val display: Display = activity.windowManager.defaultDisplay
        display.getMetrics(displayMetrics)

        var width = displayMetrics.widthPixels
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        // AT_MOST caps the width at the screen width. UNSPECIFIED lets the view report its full
        // content height, so a long view becomes one tall page.
        view.measure(widthMeasureSpec, heightMeasureSpec);
        width = view.measuredWidth
        val height = view.measuredHeight

        // Pixels are used directly as PDF points, 1:1.
        Rectangle(width.toFloat(), height.toFloat())
    }

    /**
     *  [configureDocument] handling process to configure and measure content for document PDF
     *
     *  @param tempFile temporary document
     *  @param view the view that will be converted into pdf file
     */
    private suspend fun configureDocument(
        tempFile: File,
        view: View
    ) {
        ByteArrayOutputStream().use {
            val document = Document()
            document.pageSize = getSizeRectangle(view)

            // Initialize Document before creating bitmap
            initializeDocument(document, tempFile)
            document.open()

            createBitmap(view, it, masking)

            val img = Image.getInstance(it.toByteArray())
            // Margins are zeroed, so the scale below is the page width over the image width. For
            // example, a 1080 page and a 2160 image give 50%.
            document.setMargins(0.0f, 0.0f, 0.0f, 0.0f)
            img.scalePercent(
                (document.pageSize.width - document.leftMargin() - document.rightMargin() - 0) / img.width * 100 // scaling percent
            )

            img.alignment = Element.ALIGN_MIDDLE
            document.add(img)
            // close() finishes writing the PDF into tempFile; the uri steps after this read a
            // complete file.
            document.close()
        }
    }

    /**
     *  [initializeDocument] handles some initialization required for pdf writer
     *
     *  @param document the document
     *  @param tempFile the temporary document file
     */
    @Throws(DocumentException::class, FileNotFoundException::class)
    private fun initializeDocument(
        document: Document,
        tempFile: File
    ) {
        com.lowagie.text.pdf.PdfWriter.getInstance(document, FileOutputStream(tempFile))
    }

    /**
     *  [createBitmap] create a bitmap from the view given and compress it
     *
     *  @param view the view that will be converted into pdf file
     *  @param stream the byte stream for pdf creation purpose
     *  @param masking the id to be masked
     */
    private suspend fun createBitmap(
        view: View,
        stream: ByteArrayOutputStream,
        masking: Int? = null
    ) {
        val image = if(masking == null)
            view.getBitmapFromView(activity)
        else
            view.getBitmapFromView(activity, masking)
        // PNG is lossless, so Bitmap.compress ignores the quality value for it.
        image.compress(Bitmap.CompressFormat.PNG, DEFAULT_IMAGE_COMPRESSION, stream)
    }

    /**
     *  [createFile] default file creation function.
     *
     *  File will be stored in app specific external documents
     *
     *  @param fileName the file name for your pdf
     */
    private fun createFile(fileName: String) = File(
        activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
        "$fileName.pdf"
    ).apply {
        this@PdfWriter.fileName = fileName
        // Removes any earlier PDF with the same name, so only this run's output is in the file.
        if (exists()) delete()
    }

    /**
     *  [openPdfFile] open the pdf using suitable app
     *
     *  @param fileUri the pdf file
     */
    fun openPdfFile(fileUri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, "application/pdf")
        // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        // Lets the viewer read the content uri without holding storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }

    /**
     *  [sharePdfFile] share pdf file to another app
     *
     *  @param fileUri the pdf file
     */
    fun sharePdfFile(fileUri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setDataAndType(fileUri, "application/pdf")
        // ACTION_SEND receivers read the file from EXTRA_STREAM, not from the intent data.
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        activity.startActivity(intent)
    }

    companion object {
        /**
         * Digits only, with fields from year down to seconds, so names sort in time order.
         */
        private const val DATE_FORMAT = "yyyyMMdd_HHmmss"
        private const val DEFAULT_IMAGE_COMPRESSION = 50
        private const val SUB_FOLDER = "AppDocuments"
    }
}
