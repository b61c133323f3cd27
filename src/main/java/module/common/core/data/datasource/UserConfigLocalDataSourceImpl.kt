package module.common.core.data.datasource

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import module.common.core.data.preference.ADS_ID
import module.common.core.data.preference.CorePreference
import module.common.core.data.preference.FIREBASE_ID
import module.common.core.data.preference.LANGUAGE
import module.common.core.data.preference.LOCATION
import module.common.core.data.preference.MSISDN
import module.common.core.data.preference.PUSH_ID
import module.common.core.domain.datasource.UserConfigLocalDataSource
import module.common.core.domain.model.Language
import module.common.core.domain.model.Location

/**
 * User settings kept in CorePreference: in memory through objectList and stored under the keys of
 * CorePreferenceKt. Language is stored as its value ("EN"/"ID"), "ID" when unset.
 */
class UserConfigLocalDataSourceImpl(
    val corePreference: CorePreference,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    context: Context
) : UserConfigLocalDataSource {

    override fun setLocation(location: Location) = corePreference.setValueSync(LOCATION, location)

    override fun getLocation(): Location = corePreference.getValueSync(LOCATION, Location.INIT)

    // Resumes with the last known location, or with an error when there is none or the task fails.
    @SuppressLint("MissingPermission")
    override suspend fun fetchLocation(): Location = suspendCoroutine { continuation ->
        val callback = LocationResultCallback(continuation)
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener { callback(it) }
            .addOnFailureListener { continuation.resumeWithException(it) }
    }

    override fun getLanguage(): Language =
        if (corePreference.getValueSync(LANGUAGE, Language.Bahasa.value) == Language.English.value) Language.English
        else Language.Bahasa

    override fun setLanguage(lng: Language) = corePreference.setValueSync(LANGUAGE, lng.value)

    override fun setMsisdn(msisdn: String?) = corePreference.setValueSync(MSISDN, msisdn.orEmpty())

    override fun getMsisdn(): String? = corePreference.getValueSync(MSISDN, "")

    // The journey id is the SHA-1 hex of the device id.
    override fun getJourneyId(deviceId: String?): String? =
        deviceId?.let { id -> Sha1MessageDigest().digest(id.toByteArray()).joinToString("") { "%02x".format(it) } }

    override fun clearMsisdn() = corePreference.clearValue(MSISDN)

    // Clears every key this source writes; device id, IMSI and token stay.
    override fun clearAllConfig() =
        listOf(LOCATION, LANGUAGE, MSISDN, PUSH_ID, FIREBASE_ID, ADS_ID).forEach(corePreference::clearValue)

    override fun cachePushId(pushId: String?) = corePreference.setValueSync(PUSH_ID, pushId.orEmpty())

    override fun getPushId(): String? = corePreference.getValueSync(PUSH_ID, "")

    override fun getFirebaseId(): String? = corePreference.getValueSync(FIREBASE_ID, "")

    override fun setFirebaseId(fid: String?) = corePreference.setValueSync(FIREBASE_ID, fid.orEmpty())

    override fun getAdsId(): String? = corePreference.getValueSync(ADS_ID, "")
}
