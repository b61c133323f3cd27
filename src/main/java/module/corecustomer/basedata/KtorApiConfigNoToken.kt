/*
 * Qualifier for the no-token Ktor API config binding.
 */
package module.corecustomer.basedata

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class KtorApiConfigNoToken
