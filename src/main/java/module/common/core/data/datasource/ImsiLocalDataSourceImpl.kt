/*
 * Produces a persistent identifier under the "IMSI" key, kept in CorePreference's objectList cache
 * and stored preferences and regenerated only when both are blank. A new value comes first from a
 * config.txt entry under Documents/ExampleApp/ in shared storage, read through MediaStore; its
 * text is SHA-256 hashed and cut to 16 hex characters. Without that file, the SHA-256 of
 * ANDROID_ID is used. Before Android Q the telephony subscriber ID is preferred. From Q onward,
 * the hash is written to the shared file and then hashed again.
 */
package module.common.core.data.datasource

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.TelephonyManager
import module.common.core.data.preference.CorePreference
import module.common.core.domain.datasource.ImsiLocalDataSource
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale

internal class ImsiLocalDataSourceImpl(
    private val context: Context,
    private val corePreference: CorePreference
) : ImsiLocalDataSource {

    /**
     * Appended to the Documents directory, giving Documents/ExampleApp/ for both the insert and
     * the RELATIVE_PATH queries.
     */
    val path = "/ExampleApp/"
    val imsiFileName = "config"

    override fun getImsi(): String {
        var imsi = ""
        // The cache read and fill happen under the corePreference lock; any thrown error leaves
        // imsi empty, which forces generation below.
        synchronized(corePreference) {
            try {
                // Prefer the in-memory cache, otherwise load from storage and cache it
                val cached = corePreference.objectList["IMSI"]
                // Only a String cache entry is used; otherwise the stored value replaces it and is
                // cached even when empty.
                imsi = if (cached != null && cached.javaClass == String::class.java) {
                    cached as String
                } else {
                    val stored = corePreference.getString("IMSI", "") ?: ""
                    corePreference.objectList["IMSI"] = stored
                    stored
                }
            } catch (e: Throwable) {
            }
        }
        if (imsi.isBlank()) {
            imsi = createNewImsi()
            synchronized(corePreference) {
                corePreference.objectList["IMSI"] = imsi
                corePreference.set("IMSI", imsi)
            }
        }
        return imsi
    }

    private fun createNewImsi(): String {
        val pathToCheckImeiFromOtherApps = readImsi()

        // The file holds the first SHA-256 of ANDROID_ID, so hashing it again and taking 16
        // characters gives the same value the Android Q+ branch returned when it wrote the file.
        if (pathToCheckImeiFromOtherApps.isNotBlank())
            return getHash(pathToCheckImeiFromOtherApps).take(16)

        var imei = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        imei = getHash(imei)
        // Below Android Q the raw subscriber ID is returned when present; a null manager or ID
        // gives the single ANDROID_ID hash, and only an exception leads to the file write.
        imei = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                val tm: TelephonyManager? =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

                tm?.subscriberId ?: imei
            } catch (e: Exception) {
                writeImsi(imei)
                getHash(imei).take(16)
            }
        } else {
            // Android Q and later: the first hash goes to the shared file, and its second hash,
            // cut to 16 hex characters, is returned.
            writeImsi(imei)
            getHash(imei).take(16)
        }
        return imei
    }

    private fun getHash(imei: String): String {
        val algorithm: String = "SHA-256"
        var digest: MessageDigest? = null
        try {
            digest = MessageDigest.getInstance(algorithm)
        } catch (e: java.security.NoSuchAlgorithmException) {
        }
        digest?.reset()
        return if (digest != null) {
            val hashBytes = digest.digest(imei.toByteArray())
            // SHA-256 yields 32 bytes, so the pattern becomes %064X, padding the BigInteger to 64
            // hex digits so leading zeros are kept, before lowercasing; an empty string is
            // returned if the algorithm is unavailable.
            String.format("%0" + (hashBytes.size * 2) + "X", BigInteger(1, hashBytes))
                .lowercase(Locale.getDefault())
        } else ""
    }
    /**
     * checkFileAvailable overwrites an existing config.txt first; only when it returns false is a
     * new text/plain entry inserted and written. Failures are ignored.
     */
    private fun writeImsi(imeiHash : String){
        try {
            if (!checkFileAvailable(imeiHash)) {
                val cr: ContentResolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Downloads.DISPLAY_NAME, imsiFileName)
                contentValues.put(MediaStore.Downloads.MIME_TYPE, "text/plain")
                contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + path)
                // The insert targets the "external" volume up to Android P and "external_primary"
                // afterwards, while both lookups query "external".
                val uri = if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) MediaStore.Files.getContentUri("external") else MediaStore.Files.getContentUri("external_primary")
                val imagesUri: Uri? = cr.insert(uri, contentValues)
                if (imagesUri != null) {
                    val fos: OutputStream? = cr.openOutputStream(imagesUri)
                    fos?.write(imeiHash.toByteArray())
                    fos?.close()
                }
            }
        } catch (e: Exception) {
        }
    }

    // Overwrites the existing file with the hash when it is found
    private fun checkFileAvailable(imeiHash : String): Boolean {
        // Returns true only after writing into an entry whose display name is exactly config.txt;
        // no rows, no match, no stream or any exception gives false.
        return try {
            val collection = MediaStore.Files.getContentUri("external")
            val cursor = context.contentResolver.query(
                collection,
                null,
                MediaStore.Downloads.RELATIVE_PATH+"=?",

                arrayOf(Environment.DIRECTORY_DOCUMENTS+path),
                null
            ) ?: return false

            cursor.use { if(cursor.count!=0) {
                var imagesUri : Uri? = null
                while (cursor.moveToNext()){
                    val labelName = cursor.getString(cursor.getColumnIndex(MediaStore.Downloads.DISPLAY_NAME))
                    if(labelName == "$imsiFileName.txt"){
                        imagesUri = ContentUris.withAppendedId(
                            collection,
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Downloads._ID))
                        )
                        break
                    }
                }
                if(imagesUri == null){
                    false
                }else {
                    val fos: OutputStream = context.contentResolver.openOutputStream(imagesUri)
                        ?: return false
                    fos.write(imeiHash.toByteArray())
                    fos.close()
                    true
                }
            }else{
                false
            } }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns the UTF-8 text of the first matching entry under Documents/ExampleApp/, or an empty
     * string when the query, match, stream or read fails.
     */
    private fun readImsi(): String {
        try {
            val collection = MediaStore.Files.getContentUri("external")
            val cursor = context.contentResolver.query(
                collection,
                null,
                MediaStore.Downloads.RELATIVE_PATH+"=?",

                arrayOf(Environment.DIRECTORY_DOCUMENTS+path),
                null
            ) ?: return ""

            return cursor.use { if(cursor.count!=0) {
                var imagesUri : Uri? = null
                while (cursor.moveToNext()){
                    val labelName = cursor.getString(cursor.getColumnIndex(MediaStore.Downloads.DISPLAY_NAME))
                    // Unlike checkFileAvailable, this is a containment test, so a display name
                    // with extra characters around config.txt also matches.
                    if(labelName.contains("$imsiFileName.txt")){
                        imagesUri = ContentUris.withAppendedId(
                            collection,
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Downloads._ID))
                        )
                        break
                    }
                }
                if(imagesUri == null){
                    return ""
                }
                val fos: InputStream = context.contentResolver.openInputStream(imagesUri ?: return "") ?: return ""
                // The buffer is sized from available() and filled by a single read call.
                val arr = ByteArray(fos.available())
                fos.read(arr)
                fos.close()
                return String(arr,StandardCharsets.UTF_8)
            }else{
                return ""
            } }
        } catch (e: Exception) {
            return ""
        }
    }
}
