/*
 * Provides local storage for payment data through three separate caches. Recent transactions go
 * through the Room DAO, grouped by menu type and kept in list order. Denominations live only in
 * memory and are valid for one menu id at a time. The insider product is held both in the
 * preferences' in-memory objectList and as a persisted value, and every read and write of it is
 * synchronized on prefPurchase so both copies change together.
 */
package module.features.payment.data.datasource

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.features.payment.data.database.TransactionDatabase
import module.features.payment.data.database.dao.RecentTransactionDao
import module.features.payment.data.database.mapper.toRecentTransaction
import module.features.payment.data.database.mapper.toRecentTransactionEntity
import module.features.payment.data.preferences.PurchaseInsiderPreferences
import module.features.payment.domain.abstraction.datasource.TransactionLocalDataSource
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.domain.model.denom.TransactionDenomination
import module.libraries.utilities.extension.toStringJson
import module.libraries.utilities.extension.transform
import kotlin.reflect.KClass

class TransactionLocalDataSourceImpl(
    private val recentTransactionDao: RecentTransactionDao,
    database: TransactionDatabase,
    private val prefPurchase: PurchaseInsiderPreferences
) : BaseLocalDataSourceImpl(prefPurchase, database),
    TransactionLocalDataSource {

    /**
     * Holds only the denominations for the last cached menuId; menuId starts at -1, so no id
     * matches before the first cacheDenomTransaction.
     */
    private var cacheListDenom = listOf<TransactionDenomination>()
    private var menuId = -1

    override suspend fun getRecentTransaction(id: String): List<RecentTransaction> {
        return recentTransactionDao.getRecentTransactionByKey(id)
            .transform { it.toRecentTransaction() }
    }

    override suspend fun cacheRecentTransaction(recents: List<RecentTransaction>, menuType: String) {
        // Each item's position becomes its order, so the DAO's ascending sort returns the items as
        // given; for example, three items get orders 0, 1 and 2. Rows already stored for the menu
        // that are not in this list stay in place.
        val list = recents.mapIndexed { i, o -> o.toRecentTransactionEntity(menuType, i) }
        recentTransactionDao.insertAllRecentTransaction(list)
    }

    override suspend fun getDenomTransaction(id: Int): List<TransactionDenomination> {
        // A different id clears the cache instead of returning it. For example, after caching for
        // id 5, a call with 7 returns an empty list, and a later call with 5 also returns an empty
        // list.
        if (id != menuId) {
            cacheListDenom = emptyList()
        }

        return cacheListDenom
    }

    override suspend fun cacheDenomTransaction(denoms: List<TransactionDenomination>, id: Int) {
        cacheListDenom = denoms
        menuId = id
    }

    override suspend fun cacheInsiderProduct(purchaseInsiderProduct: PurchaseInsiderProduct) {
        synchronized(prefPurchase) {
            // The in-memory copy is set first, so getInsiderProduct returns it directly and parses
            // the persisted form only when that copy is missing.
            prefPurchase.objectList["PurchaseInsider"] = purchaseInsiderProduct
            // Simple types are stored directly, other objects as JSON
            val kClass: KClass<*> = PurchaseInsiderProduct::class
            when (kClass) {
                String::class, Boolean::class, ArrayList::class, List::class ->
                    prefPurchase.set("PurchaseInsider", purchaseInsiderProduct)
                else -> prefPurchase.set("PurchaseInsider", purchaseInsiderProduct.toStringJson())
            }
        }
    }

    override fun getInsiderProduct(): PurchaseInsiderProduct {
        val defaultProduct = PurchaseInsiderProduct("", "", listOf(), "", 0.0, "")
        // Stays the default product if anything inside the synchronized block throws.
        var product = defaultProduct
        synchronized(prefPurchase) {
            try {
                // In-memory value first, otherwise read from the stored preference and cache it
                val cached = prefPurchase.objectList["PurchaseInsider"]
                // Requires an exact class match; a cached value of any other type falls through to
                // reading the persisted preference.
                product = if (cached != null && cached.javaClass == PurchaseInsiderProduct::class.java) {
                    cached as PurchaseInsiderProduct
                } else {
                    val kClass: KClass<*> = PurchaseInsiderProduct::class
                    val stored = when (kClass) {
                        String::class ->
                            prefPurchase.getString("PurchaseInsider", defaultProduct as String) as PurchaseInsiderProduct
                        Boolean::class ->
                            prefPurchase.getBoolean("PurchaseInsider") as PurchaseInsiderProduct
                        ArrayList::class, List::class ->
                            Gson().fromJson<PurchaseInsiderProduct>(
                                prefPurchase.getString("PurchaseInsider"),
                                object : TypeToken<List<PurchaseInsiderProduct>>() {}.type
                            )
                        else -> try {
                            // Malformed JSON yields the default product instead of an exception.
                            Gson().fromJson(prefPurchase.getString("PurchaseInsider"), PurchaseInsiderProduct::class.java)
                        } catch (e: JsonParseException) {
                            defaultProduct
                        }
                    } ?: defaultProduct
                    // Because of the elvis fallback above, the value cached here is never null; a
                    // null parse result caches the default product.
                    prefPurchase.objectList["PurchaseInsider"] = stored
                    stored
                }
            } catch (e: Throwable) {
            }
        }
        return product
    }

    override suspend fun clearCache() {
        super.clearCache()
    }

    override fun clearInsiderProduct() {
        // Overwrites both copies with an empty product rather than removing the key, so
        // getInsiderProduct afterwards returns that empty product from memory.
        val product = PurchaseInsiderProduct("", "", listOf(), "", 0.0, "")
        synchronized(prefPurchase) {
            prefPurchase.objectList["PurchaseInsider"] = product
            val kClass: KClass<*> = PurchaseInsiderProduct::class
            when (kClass) {
                String::class, Boolean::class, ArrayList::class, List::class ->
                    prefPurchase.set("PurchaseInsider", product)
                else -> prefPurchase.set("PurchaseInsider", product.toStringJson())
            }
        }
    }
}
