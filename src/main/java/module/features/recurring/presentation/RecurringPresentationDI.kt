/*
 * Registers a Dagger singleton RecurringModule that carries the RecurringPaymentActivity class, so
 * the graph holds one shared entry for the recurring payment screen.
 */
package module.features.recurring.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.RecurringModule
import module.features.recurring.presentation.ui.RecurringPaymentActivity

@Module
object RecurringPresentationDI {
    @Provides
    @Singleton
    fun provideRecurringPresentationModule(): RecurringModule {
        return RecurringModule(RecurringPaymentActivity::class)
    }
}
