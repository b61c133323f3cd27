/*
 * Retrofit asks this factory for a converter for each body type. Responses get a
 * CustomerGsonResponseBodyConverter built from the Gson adapter for that type. Requests are handed
 * to a stock GsonConverterFactory that shares the same Gson.
 */
package module.common.core.data.rest

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson converters whose response side throws BraneRoApiException (code 101) on unreadable bodies;
 * request bodies are written as Retrofit's Gson converter does.
 */
class CustomerGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    private val requestFactory = GsonConverterFactory.create(gson)

    /**
     * Never returns null, so once this factory is consulted, every response type goes to this
     * converter.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> =
        CustomerGsonResponseBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        // The constructor is private, so this is the only way to get an instance.
        fun create(gson: Gson) = CustomerGsonConverterFactory(gson)
    }
}
