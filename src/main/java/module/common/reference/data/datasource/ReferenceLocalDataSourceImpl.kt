/*
 * Serves reference URLs from the local database. Content URLs are read and written through one DAO
 * as mapped entities, and image URLs through another as key-value rows. Reads fall back to a
 * default when a key has no stored row, and caching hands a whole batch to a single insert call.
 */
package module.common.reference.data.datasource

import java.util.HashMap

import module.common.reference.data.database.dao.ContentUrlDao
import module.common.reference.data.database.dao.ImageUrlDao
import module.common.reference.data.database.entity.ImageUrlEntity
import module.common.reference.data.database.entity.toContentUrl
import module.common.reference.data.database.entity.toContentUrlEntity
import module.common.reference.domain.model.CONTENT_URL_INIT
import module.common.reference.domain.model.ContentUrl
import module.corecustomer.coredomain.reference.data.datasource.ReferenceLocalDataSource
import module.libraries.utilities.extension.transform

class ReferenceLocalDataSourceImpl constructor(
    private val contentUrlDao: ContentUrlDao,
    private val imageUrlDao: ImageUrlDao
) : ReferenceLocalDataSource {

    /**
     * A missing row yields CONTENT_URL_INIT rather than null, so callers get a ContentUrl even
     * before anything is cached.
     */
    override suspend fun getContentUrl(key: String): ContentUrl = contentUrlDao.getUrlByKey(key)?.toContentUrl() ?: CONTENT_URL_INIT

    override suspend fun cacheContentUrl(contents: List<ContentUrl>) {
        contentUrlDao.insertAllUrl(contents.transform { it.toContentUrlEntity() })
    }

    /**
     * Answers an empty string, not null, when no stored row matches the key.
     */
    override suspend fun getImageUrlByKey(param: String): String = imageUrlDao.getUrlByKey(param)?.value ?: ""

    override suspend fun cacheImageUrlList(remoteValues: HashMap<String, String>) {
        val urls: MutableList<ImageUrlEntity> = mutableListOf()
        for ((k, v) in remoteValues) {
            urls.add(ImageUrlEntity(k, v))
        }

        // All entries go to the DAO in one call; an empty map still makes the call, with an empty
        // list.
        imageUrlDao.insertAllUrl(urls)
    }
}
