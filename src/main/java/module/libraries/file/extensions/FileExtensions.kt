package module.libraries.file.extensions

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.libraries.file.utilities.FileUtil.Companion.BYTE_ARRAY_SIZE
import module.libraries.file.utilities.FileUtil.Companion.MD5_BYTE_ARRAY_SIZE

/**
 * Extensions with context to perform file operation
 */
fun File.deleteIfExist() {
    if(exists()) {
        delete()
    }
}

suspend fun Context.createCopyAndReturnRealPath(uri: Uri, file: File): Uri = withContext(
    Dispatchers.IO) {
    // A source that cannot be opened (a null stream too) or a failure while copying is thrown to
    // the caller; the Uri of file is returned only after a complete copy.
    runCatching {
        contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(BYTE_ARRAY_SIZE)
                var read: Int
                // read returns -1 at end of stream, and a zero-byte read also ends the loop.
                while (inputStream.read(buffer).also { read = it } > 0) {
                    outputStream.write(buffer, 0, read)
                }
            }
        } ?: throw FileNotFoundException(uri.toString())
    }.getOrThrow()

    return@withContext Uri.fromFile(file)
}

fun File.calculateMD5(): String {
    val digest = MessageDigest.getInstance("MD5")
    return FileInputStream(this).use { inputStream ->
        val buffer = ByteArray(MD5_BYTE_ARRAY_SIZE)
        var bytesRead: Int

        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            digest.update(buffer, 0, bytesRead)
        }

        val hashBytes = digest.digest()
        val hexString = StringBuilder()
        // Each byte becomes two lowercase hex digits, so the 16-byte MD5 digest gives a
        // 32-character string.
        for (byte in hashBytes) {
            hexString.append(String.format("%02x", byte))
        }

        hexString.toString()
    }
}
