/*
 * Keeps inbox data on the device in two stores. The category list lives in a preference, with an
 * in-memory map in front of it, under one shared key. Inbox messages go through the DAO, tagged
 * with category and page. Category reads try the map first, then decode JSON from the preference,
 * and fall back to an empty SuccessLocal. Category writes update both the map and the preference,
 * so the next read is served from the map.
 */
package module.feature.inbox.data.datasource

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.feature.inbox.data.database.InboxDatabase
import module.feature.inbox.data.database.dao.InboxDao
import module.feature.inbox.data.database.entity.InboxEntity
import module.feature.inbox.data.preference.CategoryInboxPreference
import module.feature.inbox.domain.datasource.InboxLocalDataSource
import module.feature.inbox.domain.model.CategoryInbox
import module.feature.inbox.domain.model.Inbox
import module.feature.inbox.domain.model.RequestCategoryInboxStatus
import module.feature.inbox.domain.model.RequestInboxCollectionStatus
import module.libraries.utilities.extension.toStringJson
import module.libraries.utilities.extension.transform

/**
 * The preference is passed both to the base class and kept here, because the category methods call
 * its objectList map and getters directly.
 */
class InboxLocalDataSourceImpl (
    private val inboxDao: InboxDao,
    private val categoryInboxPreference: CategoryInboxPreference,
    database: InboxDatabase
) : BaseLocalDataSourceImpl(categoryInboxPreference, database),InboxLocalDataSource {

    override suspend fun getCategoryInbox(): RequestCategoryInboxStatus {
        // Every failure path returns this empty-list result, so callers never get an exception or
        // null from this method.
        val default = RequestCategoryInboxStatus.SuccessLocal(emptyList<CategoryInbox>())
        return try {
            // In-memory cache first, then the stored preference value
            val cached = categoryInboxPreference.objectList["CATEGORY_INBOX"]
            // The exact-class check means only a SuccessLocal value for this key counts as a hit;
            // any other value falls through to the preference.
            if (cached != null && cached.javaClass == RequestCategoryInboxStatus.SuccessLocal::class.java) {
                cached as RequestCategoryInboxStatus.SuccessLocal
            } else {
                withContext(Dispatchers.IO) {
                    val key = "CATEGORY_INBOX"
                    val kClass: KClass<*> = RequestCategoryInboxStatus.SuccessLocal::class
                    // kClass is fixed to SuccessLocal, which matches none of the String, Boolean
                    // or list types, so the else branch decides the value.
                    val stored: RequestCategoryInboxStatus.SuccessLocal? = when {
                        kClass == String::class ->
                            categoryInboxPreference.getString(key) as RequestCategoryInboxStatus.SuccessLocal?
                        kClass == Boolean::class ->
                            categoryInboxPreference.getBoolean(key) as RequestCategoryInboxStatus.SuccessLocal?
                        kClass == ArrayList::class || kClass == List::class ->
                            Gson().fromJson<RequestCategoryInboxStatus.SuccessLocal>(
                                categoryInboxPreference.getString(key),
                                object : TypeToken<List<RequestCategoryInboxStatus.SuccessLocal>>() {}.type
                            )
                        else -> {
                            val json = categoryInboxPreference.getString(key)
                            try {
                                Gson().fromJson(json, RequestCategoryInboxStatus.SuccessLocal::class.java)
                            } catch (e: JsonParseException) {
                                default
                            }
                        }
                    }
                    val value = stored ?: default
                    // The decoded value, or the empty default, is put in the map, so later calls
                    // skip the preference and JSON work.
                    categoryInboxPreference.objectList[key] = value
                    value
                }
            }
        } catch (e: Exception) {
            // Catches failures outside JsonParseException, for example a ClassCastException on the
            // map lookup.
            default
        }
    }

    override suspend fun cacheCategoryInboxCollection(data: List<CategoryInbox>) {
        withContext(Dispatchers.IO) {
            val key = "CATEGORY_INBOX"
            val value = RequestCategoryInboxStatus.SuccessLocal(data)
            // The map is updated before the preference write, so a read that follows sees the new
            // data even while the write is under way.
            categoryInboxPreference.objectList[key] = value
            // Simple types and lists are stored as they are, anything else as JSON
            val kClass: KClass<*> = RequestCategoryInboxStatus.SuccessLocal::class
            if (kClass == String::class || kClass == Boolean::class ||
                kClass == ArrayList::class || kClass == List::class
            ) {
                categoryInboxPreference.set(key, data)
            } else {
                // The whole SuccessLocal wrapper is saved as JSON, which is the shape the else
                // branch in getCategoryInbox decodes.
                categoryInboxPreference.set(key, Gson().toJson(value))
            }
        }
    }

    override suspend fun cacheListInboxCollection(page: Int, data: List<Inbox>, idCategory: Int) {
        // Each entity records idCategory and page, which getListInbox later uses to select rows.
        val entryData = data.transform {
            InboxEntity.fromInbox(it, idCategory, page)
        }
        inboxDao.insertInboxList(entryData)
    }

    override suspend fun getListInbox(idCategory:Int,page:Int) : RequestInboxCollectionStatus {
        // The count comes from getCount, which takes no category or page, so it is fetched
        // separately from the page rows.
        val count = inboxDao.getCount()
        val data = inboxDao.getInboxList(idCategory,page).transform {
            it.run { toInbox() }
        }
        return RequestInboxCollectionStatus.SuccessLocal(count, data)
    }

    override suspend fun clearInboxCollection() {
        // Only the DAO's inbox rows are cleared; the category list in the preference and the map
        // stays.
        inboxDao.clearInbox()
    }
}
