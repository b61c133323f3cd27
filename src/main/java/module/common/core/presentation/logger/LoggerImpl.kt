/*
 * Writes log entries to Cloud Firestore under paths built from the build flavor, a user or device
 * id, and the day. The public log and httpLog overloads turn their arguments into a map and pass
 * it to private writers. Those writers add the tag, device fields and timestamps, then call set on
 * a new document. The user id, app config, database and shared default fields are all lazy, so the
 * use cases and Firestore are first touched on the first write.
 */
package module.common.core.presentation.logger

import android.os.Build
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import module.common.core.domain.usecase.GetAppConfig
import module.common.core.domain.usecase.GetMSISDN
import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.basedata.AppVersion
import module.corecustomer.basedata.Logger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class LoggerImpl @Inject constructor(
    buildFlavorType: BuildFlavorType,
    getMSISDN: GetMSISDN,
    getAppConfig: GetAppConfig,
    @AppVersion version: String,
) : Logger {

    private val logPath by lazy { "android/logging/${buildFlavorType.name.lowercase(Locale.ROOT)}" }
    private val httpLogPath by lazy { "android/chuck/${buildFlavorType.name.lowercase(Locale.ROOT)}" }

    private val userId by lazy { getMSISDN() }
    private val userConfig by lazy { getAppConfig() }

    /**
     * Settings are applied right after getInstance because Firestore rejects settings changes once
     * the instance is in use. Persistence with a 2 MiB cache keeps writes queued while offline.
     */
    private val database by lazy {
        FirebaseFirestore.getInstance().apply {
            firestoreSettings = FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .setCacheSizeBytes(2097152L)
                .build()
        }
    }

    private val defaultData by lazy {
        hashMapOf(
            "deviceID" to userConfig.deviceId,
            "deviceModel" to DeviceModel.name,
            "deviceOS" to Build.VERSION.RELEASE,
            "appVersion" to version
        )
    }

    override fun log(tag: String, data: String) {
        // A single string is stored under the key "data".
        log(tag, hashMapOf("data" to data))
    }

    override fun log(tag: String, vararg data: Pair<String, String>) {
        log(tag, hashMapOf(*data))
    }

    override fun httpLog(tag: String, vararg data: Pair<String, String>) {
        httpLog(tag, hashMapOf(*data))
    }

    private fun log(tag: String, map: HashMap<String, String?>) {
        val currentTime = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val timeFormat = SimpleDateFormat("hh:mm:ss.SSS a zzz", Locale.getDefault())

        val date = dateFormat.format(Date(currentTime))
        val time = timeFormat.format(Date(currentTime))

        // The path is logPath/userId/date, with "0" as the user segment when the MSISDN is empty.
        // The document id is tag-millis, so tag "login" gives "login-<millis>".
        database
            .collection("$logPath/${if (userId.isNotEmpty()) userId else "0"}/$date")
            .document("$tag-$currentTime")
            .set(
                hashMapOf<String, Any?>(
                    "tag" to tag,
                    "deviceID" to userConfig.deviceId,
                ).apply {
                    // The caller's map goes in first, so defaultData overwrites any caller keys
                    // deviceID, deviceModel, deviceOS or appVersion. The timestamp, put last,
                    // overrides a caller "timestamp".
                    putAll(map)
                    putAll(defaultData)
                    put("timestamp", time)
                }
            )
    }

    private fun httpLog(tag: String, map: HashMap<String, String?>) {
        val currentTime = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val timeFormat = SimpleDateFormat("hh:mm:ss.SSS a zzz", Locale.getDefault())

        val date = dateFormat.format(Date(currentTime))
        val time = timeFormat.format(Date(currentTime))

        // HTTP logs are grouped by device id rather than by user.
        database
            .collection("$httpLogPath/${userConfig.deviceId}/$date")
            .document("$tag-$currentTime")
            .set(
                hashMapOf<String, Any?>(
                    "tag" to tag,
                    "deviceID" to userConfig.deviceId,
                    "deviceModel" to DeviceModel.name,
                    "deviceOS" to userConfig.osVersion,
                    "imsi" to userConfig.imsi
                ).apply {
                    putAll(map)
                    // This overwrites the deviceOS set above from userConfig.osVersion with
                    // Build.VERSION.RELEASE.
                    putAll(defaultData)
                    put("deviceTime", time)
                    // The server fills this placeholder at write time, so it can be compared with
                    // the device's local deviceTime.
                    put("serverTime", FieldValue.serverTimestamp())
                }
            )
    }

    private fun String.getSecureHash256(): String = try {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(
            toString().toByteArray(Charset.forName("UTF-8"))
        )
        hash.joinToString("") { "%02x".format(it) }
    } catch (e: NoSuchAlgorithmException) {
        ""
    }
}
