/*
 * Declares a logger that takes a signing function, a user id supplier and attributes, then records
 * info and error events.
 */
package module.libraries.logging.log

import module.libraries.logging.analytic.AnalyticEvent
import java.util.HashMap

interface BaseLogger {
    fun setSignature(signature: (String) -> String)
    fun setUserId(userId: () -> String)
    fun setUserAttribute(attr: HashMap<String, Any>)
    fun putInfoLog(event: AnalyticEvent)
    fun putErrorLog(event: AnalyticEvent)
    fun isLoggable():Boolean
}
