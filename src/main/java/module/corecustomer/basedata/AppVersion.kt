/*
 * Injection qualifier that separates the app-version binding from other values of the same type.
 */
package module.corecustomer.basedata

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppVersion
