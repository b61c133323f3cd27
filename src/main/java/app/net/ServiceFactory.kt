/*
 * Each call builds a new Retrofit service and OkHttp client, with five-minute connect and read
 * timeouts and a Gson converter. Callers cast the returned Any to the interface they passed.
 */
package app.net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ServiceFactory {
    fun createService(url: String, clazz: Class<*>): Any = Retrofit.Builder()
        .baseUrl(url)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .addNetworkInterceptor(NetworkInterceptor())
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(clazz)
}
