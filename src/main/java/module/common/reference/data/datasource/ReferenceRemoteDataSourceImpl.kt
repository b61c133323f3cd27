/*
 * Fetches reference data through Retrofit. Each call creates its API service, passes the response
 * through validateResponse from BaseRemoteImpl, and reshapes the result. Content URLs are mapped
 * to domain models, while image URLs are flattened into a key-to-value map.
 */
package module.common.reference.data.datasource

import java.util.HashMap

import module.common.reference.data.api.GetReferenceImageApi
import module.common.reference.data.api.GetReferenceUrlApi
import module.common.reference.domain.model.ContentUrl
import module.corecustomer.coredomain.reference.data.datasource.ReferenceRemoteDataSource
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.transform

import retrofit2.Retrofit

class ReferenceRemoteDataSourceImpl constructor(
    retrofit: Retrofit
) : BaseRemoteImpl(retrofit), ReferenceRemoteDataSource {

    override suspend fun fetchContentUrl(): List<ContentUrl> {
        // A new service is created on every call from the Retrofit instance held by
        // BaseRemoteImpl, since the constructor parameter is not kept as a field.
        val contentUrlService = retrofit.create(GetReferenceUrlApi.Api::class.java)
        return validateResponse(contentUrlService.collectionContentUrlAsync()).transform { it.toContentUrl() }
    }

    override suspend fun fetchImageUrls(): HashMap<String, String> {
        val imageUrlService = retrofit.create(GetReferenceImageApi.Api::class.java)
        val imageUrls = validateResponse(imageUrlService.collectionImageUrlAsync())

        val hashMapValue: HashMap<String, String> = hashMapOf()

        // Entries without a usable key are skipped
        for (imageUrl in imageUrls) {
            val key = imageUrl.key
            // A later entry with the same key overwrites the earlier one, and a null value is
            // stored as an empty string.
            if (!key.isNullOrBlank()) hashMapValue[key] = imageUrl.value.orEmpty()
        }

        return hashMapValue
    }
}
