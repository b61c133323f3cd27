/*
 * Reads and writes one BalanceLimit under the key BALANCE_LIMIT, keeping it both in the
 * preference's in-memory objectList map and in persistent preference storage. getBalanceLimit
 * checks the map first. If the value is not there, it parses the stored string with Gson on the IO
 * dispatcher and puts the result into the map, so later reads skip parsing. cacheBalanceLimit
 * writes the map and storage together, so the next read returns the cached value without touching
 * storage.
 */
package module.features.balance.data.datasource

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.features.balance.data.preference.BalancePreference
import module.features.balance.domain.abstraction.datasource.BalanceLimitLocalDataSource
import module.features.balance.domain.model.BALANCE_LIMIT_INIT
import module.features.balance.domain.model.BalanceLimit
import module.libraries.utilities.extension.toStringJson

internal class BalanceLimitLocalDataSourceImpl(
    private val balancePreference: BalancePreference
) : BaseLocalDataSourceImpl(balancePreference), BalanceLimitLocalDataSource {

    /**
     * A null or unparsable stored value yields BALANCE_LIMIT_INIT, which is then put into the map,
     * so later calls return it until cacheBalanceLimit replaces it. Any other exception also
     * returns BALANCE_LIMIT_INIT, but without caching it.
     */
    override suspend fun getBalanceLimit(): BalanceLimit {
        val defaultReturn = BALANCE_LIMIT_INIT
        return try {
            // in-memory cache first, then the stored preference
            val cached = balancePreference.objectList["BALANCE_LIMIT"]
            // The exact-class check means only a BalanceLimit entry is returned. An entry of any
            // other type under the same key is ignored and reloaded from storage.
            if (cached != null && cached.javaClass == BalanceLimit::class.java) {
                return cached as BalanceLimit
            }

            withContext(Dispatchers.IO) {
                val valueClass: KClass<*> = BalanceLimit::class
                // valueClass is always BalanceLimit::class here, so the else branch is the one
                // that runs.
                val loaded: BalanceLimit? = when (valueClass) {
                    String::class ->
                        balancePreference.getString("BALANCE_LIMIT") as BalanceLimit?
                    Boolean::class ->
                        balancePreference.getBoolean("BALANCE_LIMIT") as BalanceLimit?
                    ArrayList::class, List::class -> {
                        val json = balancePreference.getString("BALANCE_LIMIT")
                        Gson().fromJson<BalanceLimit>(
                            json,
                            object : TypeToken<List<BalanceLimit>>() {}.type
                        )
                    }
                    else -> {
                        val json = balancePreference.getString("BALANCE_LIMIT")
                        try {
                            // Gson returns null for null or empty json, and the elvis below turns
                            // that null into the default.
                            Gson().fromJson(json, BalanceLimit::class.java)
                        } catch (e: JsonParseException) {
                            defaultReturn
                        }
                    }
                }
                (loaded ?: defaultReturn)
                    .also {
                        (balancePreference.objectList as MutableMap<String, Any>)["BALANCE_LIMIT"] =
                            it
                    }
            }
        } catch (e: Exception) {
            // Also catches a failed cast of objectList to a mutable map or an error from storage;
            // in either case nothing is cached.
            defaultReturn
        }
    }

    override suspend fun cacheBalanceLimit(balanceLimit: BalanceLimit) {
        withContext(Dispatchers.IO) {
            (balancePreference.objectList as MutableMap<String, Any>)["BALANCE_LIMIT"] =
                balanceLimit

            // BalanceLimit is not among these classes, so the value is stored as its toStringJson
            // string, the form getBalanceLimit parses back with Gson.
            if (BalanceLimit::class in arrayOf(
                    String::class,
                    Boolean::class,
                    List::class,
                    ArrayList::class
                )
            ) {
                balancePreference.set("BALANCE_LIMIT", balanceLimit)
            } else {
                balancePreference.set("BALANCE_LIMIT", balanceLimit.toStringJson())
            }
        }
    }
}
