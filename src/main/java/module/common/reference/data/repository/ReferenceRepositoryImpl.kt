/*
 * Serves reference content URLs and image URLs cache-first. Each lookup reads the local data
 * source, and on a miss fetches the whole set from the remote source, caches it locally and
 * answers from the fetched data. A content-URL miss is marked by CONTENT_URL_INIT, and an
 * image-URL miss by an empty string.
 */
package module.common.reference.data.repository

import module.common.reference.domain.model.CONTENT_URL_INIT
import module.common.reference.domain.model.ContentUrl
import module.corecustomer.coredomain.reference.data.datasource.ReferenceLocalDataSource
import module.corecustomer.coredomain.reference.data.datasource.ReferenceRemoteDataSource
import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.libraries.datainfra.repository.BaseRepositoryImpl

class ReferenceRepositoryImpl(
    val local: ReferenceLocalDataSource,
    private val remote: ReferenceRemoteDataSource
) : BaseRepositoryImpl(), ReferenceRepository {

    /**
     * A local miss triggers a full remote fetch and a linear scan. If local returns
     * CONTENT_URL_INIT for "x" and the remote list holds keys "a" and "x", the "x" entry is
     * returned; with no match, CONTENT_URL_INIT is returned.
     */
    override suspend fun getContentUrl(key: String): ContentUrl {

        val contentUrlFromLocal = local.getContentUrl(key)
        if (contentUrlFromLocal != CONTENT_URL_INIT) {
            return contentUrlFromLocal
        }

        val listContentUrls = fetchContentUrl()
        for (contentUrl in listContentUrls) {
            if (contentUrl.key == key) {
                return contentUrl
            }
        }

        return CONTENT_URL_INIT
    }

    override suspend fun fetchContentUrl(): List<ContentUrl> {

        val listContentUrls = remote.fetchContentUrl()
        // The cache write goes through runAsync, inherited from BaseRepositoryImpl, while the
        // fetched list itself is what gets returned.
        runAsync {
            local.cacheContentUrl(listContentUrls)
        }

        return listContentUrls

    }

    override suspend fun getImageUrlByKey(key: String): String {

        val imageUrlFromLocal = local.getImageUrlByKey(key)
        if (imageUrlFromLocal.isNotEmpty()) {
            return imageUrlFromLocal
        }

        val imageUrlFromRemote = remote.fetchImageUrls()
        // Unlike content URLs, the image map is cached directly in sequence, not through runAsync.
        local.cacheImageUrlList(imageUrlFromRemote)

        // A key missing from the remote map yields "", the same value as a local miss, so a later
        // call fetches remotely again.
        return imageUrlFromRemote[key] ?: ""

    }

}
