/*
 * Injection qualifier for the insider key binding.
 */
package module.corecustomer.basedata

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class InsiderKey
