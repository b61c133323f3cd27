/*
 * Builds a Retrofit instance on the given client that converts bodies with Gson; Retrofit rejects
 * a base URL that does not end in a slash.
 */
package module.libraries.utilities.security.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun setupNetwork(baseUrl: String, okHttpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
