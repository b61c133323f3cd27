/*
 * Collects interceptors, an authenticator and a device logger, then on build turns a module's
 * server config into a pinned OkHttpClient and a Retrofit instance with a lenient Gson converter.
 * The add methods only record state in fields, so they must run before build to take effect, and
 * every later build reuses that state. The server config decides pinning, timeouts, whether debug
 * logging and Stetho are installed, and whether requests are redirected to the base URL's host.
 */
package module.common.core.data.rest

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import module.corecustomer.baseabstraction.DomainModule
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.basedata.ServerConfigBuilder
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class RetrofitBuilderImpl(
    private val networkServerConfigBuilder: ServerConfigBuilder
) : RetrofitBuilder {

    private var deviceLoggingInterceptor: Interceptor? = null
    private var mAuthenticator: Authenticator? = null
    /**
     * Kept across builds and never cleared, so adding the same interceptor twice installs it
     * twice.
     */
    private val interceptorList = arrayListOf<Interceptor>()

    /**
     * Created on the first debug build and shared by every client this builder makes; BODY level
     * logs full request and response bodies.
     */
    private val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return@lazy interceptor
    }

    private val stethoInterceptor: Interceptor by lazy {
        return@lazy StethoInterceptor()
    }

    override fun addInterceptor(vararg interceptor: Interceptor): RetrofitBuilderImpl {
        interceptor.forEach {
            interceptorList.add(it)
        }
        return this
    }

    override fun addAuthenticator(auth: Authenticator): RetrofitBuilder {
        mAuthenticator = auth
        return this
    }
    override fun addInterceptor(interceptor: List<Interceptor>): RetrofitBuilder {
        return addInterceptor(*interceptor.toTypedArray())
    }

    override fun addLoggingInterceptor(interceptor: Interceptor): RetrofitBuilder {
        deviceLoggingInterceptor = interceptor
        return this
    }

    override fun build(module: DomainModule): Retrofit {
        val networkConfig = networkServerConfigBuilder.build(module)
        val okBuilder = OkHttpClient.Builder()
        // The urlHome host and the base URL's host are pinned. Requests to other hosts are not pinned.
        okBuilder.certificatePinner(
            CertificatePinner.Builder()
            .add(networkConfig.serverConfig.urlHome, networkConfig.serverConfig.certificatePin)
            .add(networkConfig.serverConfig.baseUrl.toHttpUrl().host, networkConfig.serverConfig.certificatePin)
            .build()
        )
        // Application interceptors run in the order added (device logger, custom ones, HTTP
        // logger, then the host rewrite), so all of them see the URL before rewriting; Stetho, as
        // a network interceptor, sees the rewritten one.
        if (networkConfig.serverConfig.allowDebug) {
            deviceLoggingInterceptor?.let {
                okBuilder.addInterceptor(it)
            }
        }
        mAuthenticator?.let {
            okBuilder.authenticator(it)
        }
        interceptorList.forEach {
            okBuilder.addInterceptor(it)
        }
        if (networkConfig.serverConfig.allowDebug) {
            okBuilder.addInterceptor(httpLoggingInterceptor)
            okBuilder.addNetworkInterceptor(stethoInterceptor)
        }
        // One timeOut value, in seconds, sets both the connect and read timeouts; for example, 30
        // gives 30 s for each.
        okBuilder.connectTimeout(
            networkConfig.serverConfig.timeOut,
            TimeUnit.SECONDS
        )
        okBuilder.readTimeout(
            networkConfig.serverConfig.timeOut,
            TimeUnit.SECONDS
        )
        // A server that the setting names (its host is not the pinned home host) also takes the
        // absolute URLs that the APIs call, so every request of this client reaches it.
        val base = networkConfig.serverConfig.baseUrl.toHttpUrl()
        if (base.host != networkConfig.serverConfig.urlHome) {
            okBuilder.addInterceptor { chain ->
                val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
        val mClient = okBuilder.build()

        val builder = Retrofit.Builder()
        builder.baseUrl(networkConfig.serverConfig.baseUrl)
        // Lenient Gson accepts relaxed JSON, such as unquoted names, that strict parsing rejects.
        builder.addConverterFactory(
            CustomerGsonConverterFactory.create(
                GsonBuilder()
                    .setLenient()
                    .create()
            )
        )

        builder.client(mClient)
        return builder.build()
    }
}
