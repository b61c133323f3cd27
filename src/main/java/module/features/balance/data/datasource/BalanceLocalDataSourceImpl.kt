/*
 * Keeps the Balance in two layers under one key: an in-memory entry in
 * BalancePreference.objectList and a stored JSON string in the same preference. cacheBalance
 * writes both layers. getBalance (suspending, on the IO dispatcher) and getBalanceSync (blocking,
 * under a lock) check memory first. On a miss they decode the stored JSON and put the result back
 * into memory. Read failures caught here end in BALANCE_INIT rather than an exception.
 */
package module.features.balance.data.datasource

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.features.balance.data.preference.BalancePreference
import module.features.balance.domain.abstraction.datasource.BalanceLocalDataSource
import module.features.balance.domain.model.BALANCE_INIT
import module.features.balance.domain.model.Balance
import module.libraries.utilities.extension.toStringJson

class BalanceLocalDataSourceImpl(
    private val balancePreference: BalancePreference
) : BaseLocalDataSourceImpl(balancePreference), BalanceLocalDataSource {

    companion object {
        /**
         * The same key is used for the in-memory entry and the stored string, so both layers
         * always describe the same balance.
         */
        private const val CACHE_KEY = "BALANCE"
    }

    override suspend fun getBalance(): Balance {
        // This is the fallback when memory misses and the stored value can't be read or decoded.
        val result: Balance = BALANCE_INIT
        try {
            val cached = balancePreference.objectList[CACHE_KEY]
            // The check is an exact class match, so an entry of any other class is ignored and the
            // stored JSON is read instead.
            if (cached != null && cached::class == Balance::class) {
                return cached as Balance
            }
            // The preference read and the decode run on the IO dispatcher, and the block's value
            // becomes the return value.
            return withContext(Dispatchers.IO) {
                var returnObject: Any? = result
                when(Balance::class) {
                    String::class -> {
                        returnObject = balancePreference.getString(CACHE_KEY)
                    }
                    Boolean::class -> {
                        returnObject = balancePreference.getBoolean(CACHE_KEY)
                    }
                    ArrayList::class, List::class -> {
                        val storedJson: Any = balancePreference.getString(CACHE_KEY)
                        val type = object : TypeToken<List<Balance?>?>() {}.type
                        returnObject = Gson().fromJson<List<Balance>>(storedJson as String?, type)
                    }
                    else -> {
                        val storedJson = balancePreference.getString(CACHE_KEY)
                        try {
                            // A JsonParseException is swallowed, which leaves returnObject at
                            // BALANCE_INIT.
                            returnObject = Gson().fromJson(storedJson, Balance::class.java)
                        } catch (e: JsonParseException) {}
                    }
                }
                // A null decode result also falls back to BALANCE_INIT.
                val value = (returnObject ?: result) as Balance
                // The fallback is cached too. After a failed read, later calls return BALANCE_INIT
                // from memory until cacheBalance replaces it.
                balancePreference.objectList[CACHE_KEY] = value
                value
            }
        } catch (exception: Exception) {}
        // This is reached only when an Exception escapes the block above, because every successful
        // path returns earlier.
        return result
    }

    override fun getBalanceSync(): Balance{
        var result: Balance = BALANCE_INIT
        // Locking on the shared preference instance keeps concurrent getBalanceSync callers from
        // interleaving the memory check, the read and the memory update. The calling thread blocks
        // while it waits.
        synchronized(balancePreference){
            // The catch below takes any Throwable, so any failure in this block leaves result at
            // BALANCE_INIT.
            try {
                val cached = balancePreference.objectList[CACHE_KEY]
                if (cached != null && cached::class == Balance::class) {
                    result = cached as Balance
                } else {
                    var returnObject: Any? = result
                    when(Balance::class) {
                        String::class -> {
                            returnObject = balancePreference.getString(CACHE_KEY, result as String)
                        }
                        Boolean::class -> {
                            returnObject = balancePreference.getBoolean(CACHE_KEY)
                        }
                        ArrayList::class, List::class -> {
                            val storedJson: Any = balancePreference.getString(CACHE_KEY)
                            val type = object : TypeToken<List<Balance?>?>() {}.type
                            returnObject = Gson().fromJson<List<Balance>>(storedJson as String?, type)
                        }
                        else -> {
                            val storedJson = balancePreference.getString(CACHE_KEY)
                            try {
                                returnObject = Gson().fromJson(storedJson, Balance::class.java)
                            } catch (e: JsonParseException) {
                                returnObject = result
                            }
                        }
                    }
                    val value = (returnObject ?: result) as Balance
                    balancePreference.objectList[CACHE_KEY] = value
                    result = value
                }
            } catch (exception: Throwable) {}
        }
        return result
    }

    override suspend fun cacheBalance(balance: Balance) {
        withContext(Dispatchers.IO) {
            // Memory is updated before the write, so reads in this process see the new balance at
            // once.
            balancePreference.objectList[CACHE_KEY] = balance
            // Strings, booleans and lists are stored as they are, other types as JSON
            when(Balance::class) {
                String::class, Boolean::class, ArrayList::class, List::class -> {
                    balancePreference.set(CACHE_KEY, balance)
                }
                else -> {
                    // The Gson branches in getBalance and getBalanceSync decode this JSON text
                    // back into a Balance.
                    balancePreference.set(CACHE_KEY, balance.toStringJson())
                }
            }
        }
    }

}
