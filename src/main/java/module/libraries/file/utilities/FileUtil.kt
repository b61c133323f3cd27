/*
 * Publishes a file to shared storage for an Activity and returns a Uri for it. Below Android Q,
 * the source file is copied into a public Documents subfolder and exposed through a FileProvider.
 * From Q on, createFileForHighOs inserts a pending MediaStore row and then calls
 * createNewUriForHighOs, writeFileForHighOs and streamFileForHighOs in that order. These copy the
 * content behind uri into the row and then clear its pending flag. Either path deletes sourceFile
 * once the copy is done.
 */
package module.libraries.file.utilities

import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import module.libraries.file.extensions.deleteIfExist

class FileUtil(private val activity: Activity) {
    @Throws(FileNotFoundException::class)
    fun createFileForLowOs(
        uriAuthority: String,
        fullFileName: String,
        sourceFile: File,
    ): Uri {
        // Files land in Documents/SUB_FOLDER; for example, fullFileName "report.pdf" gives
        // Documents/Examplepay/report.pdf.
        val file = File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOCUMENTS), SUB_FOLDER)
        if (!file.exists()) {
            file.mkdirs()
        }
        val finalFile = File(file, fullFileName)
        // When sourceFile is missing, nothing is copied, yet a Uri for finalFile is still
        // returned.
        if (sourceFile.exists()) {
            // A finalFile of the same name is the same document, so copyTo replaces it.
            sourceFile.copyTo(finalFile, overwrite = true)
            sourceFile.delete()
        }

        // uriAuthority must name a FileProvider whose configured paths cover this folder, or
        // getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(activity, uriAuthority, finalFile)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun createFileForHighOs(
        fullFileName: String,
        date: Long,
        directory: File,
        uri: Uri,
        sourceFile: File,
        mimeType: String,
    ): Uri? {
        // If the stream comes back null, no MediaStore row is inserted and null is returned.
        val originalUri = activity.contentResolver.openInputStream(uri)
        val collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)

        val contentValues = ContentValues().apply {
            put(MediaStore.Files.FileColumns.DISPLAY_NAME, fullFileName)
            put(MediaStore.Files.FileColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.DATE_ADDED, date)
            put(MediaStore.MediaColumns.DATE_MODIFIED, date)
            // The directory's path gets a trailing separator, so File("Download/Examplepay")
            // becomes "Download/Examplepay/".
            put(MediaStore.MediaColumns.RELATIVE_PATH, "$directory" + File.separator)
            // A pending item stays hidden from other apps until IS_PENDING is set back to 0 after
            // writing.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        return originalUri?.use { stream ->
            createNewUriForHighOs(collection, contentValues, stream, sourceFile)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun createNewUriForHighOs(
        collection: Uri,
        contentValues: ContentValues,
        inputStream: InputStream,
        sourceFile: File,
    ): Uri? {
        // insert may return null, and then nothing is written and null is returned.
        val newUri = activity.contentResolver.insert(collection, contentValues)

        newUri?.let {
            try {
                writeFileForHighOs(it, inputStream)
            } catch (e: FileNotFoundException) {
                // The half-written row is removed so no pending entry is left behind.
                activity.contentResolver.delete(it, null, null)
                return null
            }
            // The cleared values hold only IS_PENDING 0, so the update changes just that column
            // and publishes the item.
            contentValues.clear()
            contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
            activity.contentResolver.update(it, contentValues, null, null)
            if (sourceFile.exists()) {
                sourceFile.delete()
            }
        }

        return newUri
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun writeFileForHighOs(newUri: Uri, inputStream: InputStream) {
        try {
            streamFileForHighOs(newUri, inputStream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            throw e
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    @Throws(FileNotFoundException::class)
    private fun streamFileForHighOs(
        newUri: Uri,
        inputStream: InputStream,
    ) {
        val fileDescriptors = activity.contentResolver.openFileDescriptor(newUri, "w")
        if (fileDescriptors != null) fileDescriptors.use {
            FileOutputStream(fileDescriptors.fileDescriptor).use { outputStream ->
                val buffer = ByteArray(BYTE_ARRAY_SIZE)
                var read: Int
                // A read that returns 0 or -1 ends the copy.
                while (inputStream.read(buffer).also { read = it } > 0) {
                    outputStream.write(buffer, 0, read)
                }
                inputStream.close()
                fileDescriptors.close()
            }
        }
    }

    fun createTempFile(
        activity: Activity,
        temporaryFileName: String,
    ): File {
        // Any older file with this name in the app's external Pictures folder is deleted, but no
        // new file is created.
        return File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            temporaryFileName)
            .apply {
                deleteIfExist()
            }
    }

    fun createTempFile(storageDir: File, temporaryFileName: String): File {
        return File(storageDir, temporaryFileName)
            .apply {
                deleteIfExist()
            }
    }

    companion object {
        const val SUB_FOLDER = "Examplepay"
        /**
         * This buffer size of 4096 bytes is also used by createCopyAndReturnRealPath, while
         * calculateMD5 reads in chunks of 8192 bytes.
         */
        const val BYTE_ARRAY_SIZE = 4 * 1024
        const val MD5_BYTE_ARRAY_SIZE = 8 * 1024
    }
}
