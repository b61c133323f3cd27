/*
 * Adapts use cases to LiveData, converts objects between types through a Gson JSON round trip, and
 * turns null required fields into BraneRoApiException with code "39".
 */
package module.libraries.datainfra.util

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.util.IllegalFormatException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datacore.usecase.DataResult
import module.libraries.datacore.usecase.base.BaseTypeUseCase
import module.libraries.datacore.usecase.base.BaseTypeUseCaseParam
import module.libraries.utilities.extension.toStringJson

/**
 * The LiveData collects the use case flow using the use case scope's context.
 */
fun <Type> BaseTypeUseCase<Type>.asLiveData(): LiveData<DataResult<Type>> =
    asFlow().asLiveData(scope.coroutineContext)

fun <Type, Param> BaseTypeUseCaseParam<Type, Param>.asLiveData(param : Param): LiveData<DataResult<Type>> =
    asFlow(param).asLiveData(scope.coroutineContext)

// Converts this object to B through a JSON round trip, falling back to onException when null or unparseable.
suspend inline fun <reified A, reified B> A?.mapTo(noinline onException: () -> B): B {
    return try {
        // A null receiver returns the fallback without serializing; this early return works
        // because the function is inline.
        if (this == null)
            return onException()

        withContext(Dispatchers.IO) {
            val json = this@mapTo.toStringJson()
            // The inner catch covers JSON that can't become B; the outer one catches only
            // IllegalFormatException, so other exceptions propagate.
            try {
                Gson().fromJson(json, B::class.java)
            } catch (err: JsonParseException) {
                onException()
            }
        }
    } catch (err: IllegalFormatException) {
        onException()
    }
}

fun Parcelable.toStringJson(): String = Gson().toJson(this)

/**
 * It returns the receiver unchanged when non-null, so it can be chained in expressions.
 */
fun <Field> Field?.validateNotNull(): Field {
    return this
        ?: throw BraneRoApiException("39", "Required Field is Null")
}
