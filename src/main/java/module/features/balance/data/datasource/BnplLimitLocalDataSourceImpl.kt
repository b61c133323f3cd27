/*
 * Keeps the BNPL limit and the BNPL onboarding flag in BalancePreference, with an in-memory map
 * (objectList) in front of the stored values. Each getter checks objectList under a lock on the
 * preference object and reads the stored value only on a miss. After a stored read, the getter
 * fills objectList with the result. Each chace method updates objectList and writes to storage
 * under the same lock, so a reader never sees only one of the two updated.
 */
package module.features.balance.data.datasource

import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlin.reflect.KClass
import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.features.balance.data.preference.BalancePreference
import module.features.balance.domain.abstraction.datasource.BnplLimitLocalDataSource
import module.features.balance.domain.model.BnplGetLimit
import module.libraries.datainfra.preference.BasePreference
import module.libraries.utilities.extension.toStringJson

class BnplLimitLocalDataSourceImpl(private val balancePreference: BalancePreference) : BaseLocalDataSourceImpl(balancePreference),
    BnplLimitLocalDataSource {

    /**
     * Returned when nothing usable is stored or reading throws.
     */
    private val bnplInit : BnplGetLimit = BnplGetLimit("",0, "", 0, false)

    // Reads from the in-memory cache first, falls back to the stored preference and caches the result.
    override fun getLimitBnpl(): BnplGetLimit {
        val preference: BasePreference = balancePreference
        var value: Any = bnplInit
        synchronized(preference) {
            try {
                // Checks the in-memory value first, so after one read or write, later calls skip
                // storage and parsing.
                val cached = preference.objectList["BNPL_LIMIT"]
                val loaded: Any
                // Needs an exact class match, so a value of any other type under this key is
                // ignored and read again from storage.
                if (cached != null && cached.javaClass == BnplGetLimit::class.java) {
                    loaded = cached as BnplGetLimit
                } else {
                    val kClass: KClass<*> = BnplGetLimit::class
                    // kClass is fixed to BnplGetLimit, so only the else branch can run here and
                    // the stored JSON is parsed into one BnplGetLimit.
                    var read: Any? = when (kClass) {
                        String::class -> preference.getString("BNPL_LIMIT", value as String) as BnplGetLimit
                        Boolean::class -> preference.getBoolean("BNPL_LIMIT") as BnplGetLimit
                        ArrayList::class, List::class -> Gson().fromJson<BnplGetLimit>(
                            preference.getString("BNPL_LIMIT"),
                            BnplGetLimitListTypeToken().type
                        )
                        else -> try {
                            Gson().fromJson(preference.getString("BNPL_LIMIT"), BnplGetLimit::class.java)
                        } catch (e: JsonParseException) {
                            // Malformed JSON yields the default instead of propagating the
                            // exception.
                            value
                        }
                    }
                    // Gson returns null for null or empty input, so with nothing stored the
                    // default is used.
                    if (read == null) {
                        read = value
                    }
                    val limit = read as BnplGetLimit
                    @Suppress("UNCHECKED_CAST")
                    (preference.objectList as MutableMap<String, Any>)["BNPL_LIMIT"] = limit
                    loaded = limit
                }
                value = loaded
            } catch (e: Throwable) {
            }
        }
        return value as BnplGetLimit
    }

    override suspend fun chaceLimitBnpl(bnplLimit: BnplGetLimit) {
        val preference: BasePreference = balancePreference
        // Locks the same object as the getters, so a read cannot interleave between the cache
        // update and the stored write.
        synchronized(preference) {
            @Suppress("UNCHECKED_CAST")
            (preference.objectList as MutableMap<String, Any>)["BNPL_LIMIT"] = bnplLimit
            val kClass: KClass<*> = BnplGetLimit::class
            // BnplGetLimit matches none of these classes, so the else branch stores JSON, which
            // getLimitBnpl parses back with Gson.
            if (kClass == String::class || kClass == Boolean::class || kClass == ArrayList::class || kClass == List::class) {
                preference.set("BNPL_LIMIT", bnplLimit)
            } else {
                preference.set("BNPL_LIMIT", bnplLimit.toStringJson())
            }
        }
    }

    // Reads from the in-memory cache first, falls back to the stored preference and caches the result.
    override fun isAlreadyOnBoardBnpl(): Boolean {
        val preference: BasePreference = balancePreference
        var value: Any = false
        synchronized(preference) {
            try {
                val cached = preference.objectList["BNPL_ON_BOARDING"]
                val loaded: Any
                // A cached Boolean is boxed, so the comparison uses the boxed java.lang.Boolean
                // class.
                if (cached != null && cached.javaClass == Boolean::class.javaObjectType) {
                    loaded = cached as Boolean
                } else {
                    val kClass: KClass<*> = Boolean::class
                    // kClass is Boolean, so only the getBoolean branch runs.
                    var read: Any? = when (kClass) {
                        String::class -> preference.getString("BNPL_ON_BOARDING", value as String) as Boolean
                        Boolean::class -> preference.getBoolean("BNPL_ON_BOARDING")
                        ArrayList::class, List::class -> Gson().fromJson<Boolean>(
                            preference.getString("BNPL_ON_BOARDING"),
                            BnplOnBoardingListTypeToken().type
                        )
                        else -> try {
                            Gson().fromJson(preference.getString("BNPL_ON_BOARDING"), Boolean::class.javaObjectType)
                        } catch (e: JsonParseException) {
                            value
                        }
                    }
                    if (read == null) {
                        read = value
                    }
                    // A stored read returns the flag, and a null read has already been replaced by
                    // false.
                    val onBoarded = read as Boolean
                    @Suppress("UNCHECKED_CAST")
                    (preference.objectList as MutableMap<String, Any>)["BNPL_ON_BOARDING"] = onBoarded
                    loaded = onBoarded
                }
                value = loaded
            } catch (e: Throwable) {
            }
        }
        return value as Boolean
    }

    override suspend fun chaceIsAlreadyOnBoardBnpl(isAlready: Boolean) {
        val preference: BasePreference = balancePreference
        synchronized(preference) {
            @Suppress("UNCHECKED_CAST")
            (preference.objectList as MutableMap<String, Any>)["BNPL_ON_BOARDING"] = isAlready
            val kClass: KClass<*> = Boolean::class
            // Boolean matches, so the flag is stored directly, which is the form getBoolean reads
            // back.
            if (kClass == String::class || kClass == Boolean::class || kClass == ArrayList::class || kClass == List::class) {
                preference.set("BNPL_ON_BOARDING", isAlready)
            } else {
                preference.set("BNPL_ON_BOARDING", isAlready.toStringJson())
            }
        }
    }
}
