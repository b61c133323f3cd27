/*
 * Qualifier for the no-token Ktor network builder, kept apart from the default binding.
 */
package module.corecustomer.basedata

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultKtorNetworkBuilderNoToken
