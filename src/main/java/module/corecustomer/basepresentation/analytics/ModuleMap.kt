/*
 * Dagger qualifier annotation; kept in compiled classes but not visible to reflection.
 */
package module.corecustomer.basepresentation.analytics

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ModuleMap
