/*
 * Qualifier for the default Retrofit builder binding, kept apart from the no-token one.
 */
package module.corecustomer.basedata

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultRetrofitBuilder
