/*
 * Keeps the security-question list as one JSON string under a single preference key, with an
 * in-memory copy in pref.objectList that reads check first. A read that finds no cached string
 * loads the value from preferences on the IO dispatcher and caches it. A write updates the cache
 * and preferences together. An empty or failed read turns into an empty list.
 */
package module.feature.securityquestion.data.datasource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.feature.securityquestion.data.preference.SecurityQuestionPreferences
import module.feature.securityquestion.domain.datasource.SecurityQuestionLocalDataSource
import module.feature.securityquestion.domain.model.SecurityQuestion

private const val KEY_SECURITY_QUESTION = "security_question"

class SecurityQuestionLocalDataSourceImpl(
    private val pref : SecurityQuestionPreferences
): BaseLocalDataSourceImpl(pref) , SecurityQuestionLocalDataSource {
    private val gson by lazy {
        Gson()
    }

    override suspend fun getSecurityQuestion(): List<SecurityQuestion> {
        // Cached value first, otherwise read from preferences and cache it; any failure yields ""
        val data = try {
            val cached = pref.objectList[KEY_SECURITY_QUESTION]
            if (cached is String) {
                cached
            } else {
                withContext(Dispatchers.IO) {
                    val value = pref.getString(KEY_SECURITY_QUESTION) ?: ""
                    // The empty string is cached too, so later reads skip preferences until
                    // setSecurityQuestion stores a value.
                    pref.objectList[KEY_SECURITY_QUESTION] = value
                    value
                }
            }
        } catch (ex : Exception) {
            ""
        }

        // An empty string, whether missing or from a failed read, gives emptyList(); any other
        // string is parsed as JSON.
        return takeIf { data.isEmpty() }?.let {
            emptyList()
        } ?: convertToList(data)
    }

    override suspend fun setSecurityQuestion(data: List<SecurityQuestion>) {
        val encode = convertToString(data)
        withContext(Dispatchers.IO) {
            // Updating the cache first means the next getSecurityQuestion returns this value
            // without reading preferences.
            pref.objectList[KEY_SECURITY_QUESTION] = encode
            pref.set(KEY_SECURITY_QUESTION, encode)
        }
    }

    override suspend fun clearSecurityQuestion() {
        pref.clearPrefAll()
    }

    private fun convertToString(data: List<SecurityQuestion>?): String {
        return gson.toJson(data)
    }

    private fun convertToList(data : String?): List<SecurityQuestion> {
        // The anonymous TypeToken subclass keeps the List<SecurityQuestion> element type, which
        // erasure would otherwise drop.
        val type = object : TypeToken<List<SecurityQuestion>>() {}.type
        return gson.fromJson(data, type)
    }
}
