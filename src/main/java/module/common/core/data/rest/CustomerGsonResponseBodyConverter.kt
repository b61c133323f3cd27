/*
 * Turns a Retrofit response body into T with a Gson adapter, requires the whole body to be
 * consumed, and reports any failure as a BraneRoApiException with code GSON_CONVERTER_ERROR.
 */
package module.common.core.data.rest

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import module.libraries.datacore.neworkdata.BraneRoApiException
import okhttp3.ResponseBody
import retrofit2.Converter

class CustomerGsonResponseBodyConverter<T>(
    private val gson : Gson,
    private val adapter: TypeAdapter<T>
):Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        return try {
            val jsonReader = gson.newJsonReader(value.charStream())
            val result = adapter.read(jsonReader)
            // Trailing content after the first value, for example two concatenated objects, is
            // rejected rather than ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            result
        }catch (e:Exception){
            throw BraneRoApiException(GSON_CONVERTER_ERROR,e.message.toString())
        } finally {
            value.close()
        }
    }

    companion object{
        const val GSON_CONVERTER_ERROR="101"
    }
}
