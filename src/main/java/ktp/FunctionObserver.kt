/*
 * Lets a ValidationResultHandler act as a LiveData Observer by casting each change to a Resource.
 * Equality and hash follow the wrapped handler, so two wrappers of one handler match.
 */
package ktp

import androidx.lifecycle.Observer
import com.welsanex.kredivolibrary.bean.Resource
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val handler: ValidationResultHandler) : Observer<Any?>, FunctionAdapter {
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter
        && this.handler == other.getFunctionDelegate()
  }
  
  override fun hashCode(): Int {
    return handler.hashCode()
  }
  
  override fun getFunctionDelegate(): Function<*> {
    return handler
  }
  
  override fun onChanged(data: Any?) {
    // A value that is null or not a Resource makes this cast throw.
    handler.invoke(data as Resource<*>)
  }
}
