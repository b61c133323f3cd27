/*
 * Dagger qualifier for marking Kue-specific Retrofit bindings; BINARY retention keeps it in the
 * class files.
 */
package module.features.kue.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class KueRetrofit
