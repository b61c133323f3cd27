/*
 * Internal qualifier for the application-id binding, usable only inside this module.
 */
package module.corecustomer.basedata

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class ApplicationId
